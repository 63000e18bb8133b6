// Stands in for Kawa's gnu.math.IntNum: an exact integer.
package gnu.math;

public class IntNum extends RealNum {
	private IntNum(int value) {
		super(value);
	}

	public static IntNum make(int value) {
		return new IntNum(value);
	}

	@Override
	public String toString() {
		return Integer.toString(intValue());
	}
}
