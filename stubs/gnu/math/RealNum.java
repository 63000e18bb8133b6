// Stands in for Kawa's gnu.math.RealNum: a real number, the base of IntNum and DFloNum.
package gnu.math;

public abstract class RealNum extends Number {
	final double value;

	RealNum(double value) {
		this.value = value;
	}

	@Override
	public int intValue() {
		return (int) value;
	}

	@Override
	public long longValue() {
		return (long) value;
	}

	@Override
	public float floatValue() {
		return (float) value;
	}

	@Override
	public double doubleValue() {
		return value;
	}
}
