// Stands in for Kawa's gnu.kawa.reflect.Invoke: make (a new instance), invoke (an object's method) and invokeStatic (a class's
// method), each chosen by name and by the arguments that it takes.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke extends Procedure {
	public static final Invoke make = new Invoke('N');
	public static final Invoke invoke = new Invoke('V');
	public static final Invoke invokeStatic = new Invoke('S');
	private final char kind;

	private Invoke(char kind) {
		this.kind = kind;
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		Object target = args[0];
		Class<?> type = kind == 'V' ? target.getClass() : target instanceof Class ? (Class<?>) target : Class.forName(target.toString());
		int first = kind == 'N' ? 1 : 2;
		// The first fitting member wins here, while Kawa picks the most specific.
		for (Executable candidate : kind == 'N' ? type.getConstructors() : type.getMethods()) {
			Object[] values = kind == 'N' || candidate.getName().equals(args[1].toString()) ? convert(candidate.getParameterTypes(), args, first) : null;
			if (values != null) {
				try {
					return candidate instanceof Constructor ? ((Constructor<?>) candidate).newInstance(values)
							: ((Method) candidate).invoke(kind == 'S' ? null : target, values);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
		throw new NoSuchMethodException(type.getName() + (kind == 'N' ? "" : "." + args[1]) + " for " + (args.length - first) + " arguments");
	}

	// The arguments from first on as the parameter types take them (a number as an int or a float), or null where they don't fit.
	private static Object[] convert(Class<?>[] types, Object[] args, int first) {
		if (types.length != args.length - first) {
			return null;
		}
		Object[] values = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object arg = args[first + i];
			// Numbers convert only to int or float here, unlike Kawa.
			if (types[i] == int.class && arg instanceof Number) {
				values[i] = ((Number) arg).intValue();
			} else if (types[i] == float.class && arg instanceof Number) {
				values[i] = ((Number) arg).floatValue();
			} else if (types[i] == boolean.class && arg instanceof Boolean || (arg == null ? !types[i].isPrimitive() : types[i].isInstance(arg))) {
				values[i] = arg;
			} else {
				return null;
			}
		}
		return values;
	}
}
