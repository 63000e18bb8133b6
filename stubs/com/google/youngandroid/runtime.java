// Stands in for the component runtime's Scheme module com.google.youngandroid.runtime: the primitives, coercions and
// component calls that a compiled form runs on. A list is a Pair headed by the symbol *list*, so that it can grow in place.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
	static final runtime $instance = new runtime();
	static final SimpleSymbol LIST_HEADER = SimpleSymbol.valueOf("*list*");
	static final Object NOT_COERCED = new Object();
	public static final Location $Stthe$Mnnull$Mnvalue$St = Location.make(SimpleSymbol.valueOf("*the-null-value*"));
	public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make(SimpleSymbol.valueOf("*this-is-the-repl*"));
	public static final Location $Stthis$Mnform$St = Location.make(SimpleSymbol.valueOf("*this-form*"));
	public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
	public static final ModuleMethod yail$Mnlist$Qu = new ModuleMethod($instance, 2, "yail-list?", 4097);
	public static final ModuleMethod yail$Mnlist$Mnmember$Qu = new ModuleMethod($instance, 3, "yail-list-member?", 8194);
	public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 4, "yail-equal?", 8194);
	public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 5, "yail-list-add-to-list!", -4095);

	// The module body: a built app is not the live-development REPL.
	@Override
	public void run() {
		$Stthe$Mnnull$Mnvalue$St.set(null);
		$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
	}

	public static void initRuntime(Object arg) {
		$Stthis$Mnform$St.set(Form.activeForm);
	}

	@Override
	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		switch (method.selector) {
		case 1:
			return Pair.make(LIST_HEADER, LList.makeList(args, 0));
		case 2:
			return Boolean.valueOf(isYailList(args[0]));
		case 3:
			for (Object item : items(args[1])) {
				if (yailEqual(args[0], item)) {
					return Boolean.TRUE;
				}
			}
			return Boolean.FALSE;
		case 4:
			return Boolean.valueOf(yailEqual(args[0], args[1]));
		case 5:
			Pair last = (Pair) args[0];
			while (last.getCdr() != LList.Empty) {
				last = (Pair) last.getCdr();
			}
			last.setCdr(LList.makeList(args, 1));
			return Values.empty;
		default:
			return super.applyN(method, args);
		}
	}

	static boolean isYailList(Object value) {
		return value instanceof Pair && ((Pair) value).getCar() == LIST_HEADER;
	}

	// The items of a list.
	static List<Object> items(Object yailList) {
		return Arrays.asList(((LList) ((Pair) yailList).getCdr()).toArray());
	}

	// Numbers are equal by value, anything else by its text.
	static boolean yailEqual(Object a, Object b) {
		if (a instanceof Number && b instanceof Number) {
			return ((Number) a).doubleValue() == ((Number) b).doubleValue();
		}
		// Unlike the runtime's yail-equal?, which compares two texts that read as numbers by their
		// value, this stub compares them as text, so "1" and "1.0" differ.
		return String.valueOf(a).equals(String.valueOf(b));
	}

	// The value as the type (any, text, number, boolean or list) takes it, or NOT_COERCED.
	static Object coerce(Object value, Object type) {
		switch (type.toString()) {
		case "text":
			// This stub rejects a Boolean here, unlike the component runtime, which turns a
			// boolean into "true" or "false" when text is expected.
			return value instanceof CharSequence || value instanceof Number ? value.toString() : NOT_COERCED;
		case "number":
			// Only a Number passes in this stub, while the runtime's number coercion also accepts
			// text that reads as a number, such as "12".
			return value instanceof Number ? value : NOT_COERCED;
		case "boolean":
			return value instanceof Boolean ? value : NOT_COERCED;
		case "list":
			value = sanitizeComponentData(value);
			return isYailList(value) ? value : NOT_COERCED;
		default:
			return value;
		}
	}

	static Object[] coerceArgs(LList args, LList types, String operation) {
		ArrayList<Object> coerced = new ArrayList<>();
		for (Object rest = args, type = types; rest != LList.Empty; rest = ((Pair) rest).getCdr(), type = ((Pair) type).getCdr()) {
			Object value = coerce(((Pair) rest).getCar(), ((Pair) type).getCar());
			if (value == NOT_COERCED) {
				throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + args, "Bad arguments to " + operation);
			}
			coerced.add(value);
		}
		return coerced.toArray();
	}

	public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
		return primitive.applyN(coerceArgs(args, types, name));
	}

	// Calls the component's method, handing it Java values: a list as a java.util.List.
	public static Object callComponentMethod(Symbol componentName, Symbol methodName, LList args, LList types) throws Throwable {
		Object[] values = coerceArgs(args, types, methodName.toString());
		Object[] call = new Object[values.length + 2];
		call[0] = lookupAndVerifyComponent(componentName);
		call[1] = methodName;
		for (int i = 0; i < values.length; i++) {
			call[i + 2] = isYailList(values[i]) ? items(values[i]) : values[i];
		}
		return sanitizeComponentData(Invoke.invoke.applyN(call));
	}

	public static Object $PcSetAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) throws Throwable {
		Object coerced = coerce(value, type);
		if (coerced == NOT_COERCED) {
			throw new YailRuntimeError("Property setter was expecting a " + type + " for " + property + " but got " + value, "Property Setter");
		}
		return Invoke.invoke.apply3(component, property, coerced);
	}

	public static Object lookupAndVerifyComponent(Symbol name) throws Throwable {
		Object component = Invoke.invoke.apply4($Stthis$Mnform$St.get(), "lookupInFormEnvironment", name, null);
		if (component == null) {
			throw new YailRuntimeError("Component does not exist: " + name, "Error");
		}
		return component;
	}

	public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
		Invoke.invoke.apply4($Stthis$Mnform$St.get(), "addToGlobalVarEnvironment", name, value);
		return null;
	}

	public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
		Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St.get(), "global$Mnvar$Mnenvironment");
		return globals.isBound(name) ? globals.get(name) : defaultValue;
	}

	public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
		return Invoke.invoke.apply4($Stthis$Mnform$St.get(), "addToFormEnvironment", name, value);
	}

	public static Object addComponentWithinRepl(Symbol containerName, Object componentType, Symbol componentName, Object init) throws Throwable {
		Object component = Invoke.make.apply2(componentType, lookupAndVerifyComponent(containerName));
		SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St.get(), componentName, component);
		addToCurrentFormEnvironment(componentName, component);
		return init == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(init);
	}

	public static Object yailForEach(Procedure procedure, Object list) throws Throwable {
		Object yailList = coerce(list, "list");
		if (yailList == NOT_COERCED) {
			throw new YailRuntimeError("The second argument to foreach is not a list: " + list, "Bad list argument to foreach");
		}
		for (Object item : items(yailList)) {
			procedure.apply1(item);
		}
		return Values.empty;
	}

	// What a component or an event gives, as runtime values: a java.util.List as a list.
	public static Object sanitizeComponentData(Object data) {
		if (data instanceof List) {
			ArrayList<Object> items = new ArrayList<>();
			for (Object item : (List<?>) data) {
				items.add(sanitizeComponentData(item));
			}
			return Pair.make(LIST_HEADER, LList.makeList(items.toArray(), 0));
		}
		return data;
	}
}
