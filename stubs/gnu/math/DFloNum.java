// Stands in for Kawa's gnu.math.DFloNum: a double-precision real number.
package gnu.math;

public class DFloNum extends RealNum {
	private DFloNum(double value) {
		super(value);
	}

	public static DFloNum make(double value) {
		return new DFloNum(value);
	}

	@Override
	public String toString() {
		return Double.toString(value);
	}
}
