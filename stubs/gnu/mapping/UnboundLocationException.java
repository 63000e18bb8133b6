// Stands in for Kawa's gnu.mapping.UnboundLocationException: reading a location that holds no value.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
	private String place = "";

	public UnboundLocationException(Object name) {
		super("unbound location " + name);
	}

	public void setLine(String file, int line, int column) {
		place = " at " + file + ":" + line + ":" + column;
	}

	@Override
	public String getMessage() {
		return super.getMessage() + place;
	}
}
