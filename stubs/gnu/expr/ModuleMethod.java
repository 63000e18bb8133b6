// Stands in for Kawa's gnu.expr.ModuleMethod: a procedure that hands its calls to its module, with its selector.
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;

public class ModuleMethod extends Procedure {
	public final ModuleBody module;
	public final int selector;
	public final Object name;
	public final int numArgs;
	private final HashMap<String, Object> properties = new HashMap<>();

	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		this.module = module;
		this.selector = selector;
		this.name = name;
		this.numArgs = numArgs;
	}

	/**
	 * Nothing in this stub reads the stored properties back, whereas Kawa's getProperty returns
	 * them.
	 */
	public void setProperty(String key, Object value) {
		properties.put(key, value);
	}

	@Override
	public Object apply0() throws Throwable {
		return module.apply0(this);
	}

	@Override
	public Object apply1(Object a) throws Throwable {
		return module.apply1(this, a);
	}

	@Override
	public Object apply2(Object a, Object b) throws Throwable {
		return module.apply2(this, a, b);
	}

	@Override
	public Object apply3(Object a, Object b, Object c) throws Throwable {
		return module.apply3(this, a, b, c);
	}

	@Override
	public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
		return module.apply4(this, a, b, c, d);
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		return module.applyN(this, args);
	}
}
