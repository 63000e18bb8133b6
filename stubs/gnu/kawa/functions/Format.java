// Stands in for Kawa's gnu.kawa.functions.Format: with the destination #f, gives the text of a format in which each ~A takes the next argument's display text.
package gnu.kawa.functions;

public class Format {
	public static Object format(Object destination, String format, Object... args) {
		StringBuilder text = new StringBuilder();
		int next = 0;
		for (int i = 0; i < format.length(); i++) {
			// Only ~A expands here, unlike Kawa.
			if (format.startsWith("~A", i) && next < args.length) {
				text.append(args[next++]);
				i++;
			} else {
				text.append(format.charAt(i));
			}
		}
		return text.toString();
	}
}
