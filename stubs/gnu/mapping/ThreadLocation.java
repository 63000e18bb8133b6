// Stands in for Kawa's gnu.mapping.ThreadLocation: a location named by a symbol, unbound until it is set.
package gnu.mapping;

public class ThreadLocation extends Location {
	private ThreadLocation(Symbol name) {
		super(name);
	}

	public static ThreadLocation getInstance(Symbol name, Object property) {
		// The value here is shared by all threads, unlike Kawa.
		return new ThreadLocation(name);
	}
}
