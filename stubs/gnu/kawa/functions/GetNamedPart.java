// Stands in for Kawa's gnu.kawa.functions.GetNamedPart: object:name, the object's public method of that name as a procedure.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart extends Procedure {
	public static final GetNamedPart getNamedPart = new GetNamedPart();

	@Override
	public Object applyN(Object[] args) {
		return new Procedure() {
			@Override
			public Object applyN(Object[] methodArgs) throws Throwable {
				Object[] call = new Object[methodArgs.length + 2];
				call[0] = args[0];
				call[1] = args[1];
				System.arraycopy(methodArgs, 0, call, 2, methodArgs.length);
				return Invoke.invoke.applyN(call);
			}
		};
	}
}
