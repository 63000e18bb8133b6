// Stands in for Kawa's gnu.mapping.Values: Values.empty is no value.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
	public static final Values empty = new Values();

	public static void writeValues(Object value, Consumer out) {
		// Values.empty is written as one object here, while Kawa writes nothing.
		out.writeObject(value);
	}
}
