// Stands in for Kawa's gnu.kawa.functions.GetNamedPart: object:name, a procedure that calls the object's public method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart extends Procedure {
	public static final GetNamedPart getNamedPart = new GetNamedPart();

	@Override
	public Object applyN(Object[] args) {
		return new Procedure() {
			@Override
			public Object applyN(Object[] noArgs) throws Throwable {
				// The call's arguments are dropped, unlike Kawa.
				return Invoke.invoke.apply2(args[0], args[1]);
			}
		};
	}
}
