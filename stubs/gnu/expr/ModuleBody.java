// Stands in for Kawa's gnu.expr.ModuleBody: a compiled module, whose methods are applied by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
	public Object apply0(ModuleMethod method) throws Throwable {
		throw wrongArguments(method, 0);
	}

	public Object apply1(ModuleMethod method, Object a) throws Throwable {
		throw wrongArguments(method, 1);
	}

	public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
		throw wrongArguments(method, 2);
	}

	public Object apply3(ModuleMethod method, Object a, Object b, Object c) throws Throwable {
		throw wrongArguments(method, 3);
	}

	public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable {
		throw wrongArguments(method, 4);
	}

	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		switch (args.length) {
		case 0:
			return apply0(method);
		case 1:
			return apply1(method, args[0]);
		case 2:
			return apply2(method, args[0], args[1]);
		case 3:
			return apply3(method, args[0], args[1], args[2]);
		case 4:
			return apply4(method, args[0], args[1], args[2], args[3]);
		default:
			throw wrongArguments(method, args.length);
		}
	}

	static IllegalArgumentException wrongArguments(ModuleMethod method, int count) {
		return new IllegalArgumentException("call to '" + method.name + "' has the wrong number of arguments (" + count + ")");
	}

	/**
	 * Unlike Kawa, this stub never runs ctx.runUntilDone() first, and it rethrows checked
	 * throwables unchanged where Kawa wraps them in WrappedException.
	 */
	public static void runCleanup(CallContext ctx, Throwable thrown, Consumer consumer) {
		ctx.consumer = consumer;
		if (thrown != null) {
			throw ModuleBody.<RuntimeException>rethrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
