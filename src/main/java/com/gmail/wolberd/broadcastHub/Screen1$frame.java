/*
 * Routes a call on one of Screen1's ModuleMethods to the matching Screen1 code. It picks first by
 * argument count (apply0, apply1, apply2, apply4) and then by the method's selector number.
 * Instance work goes through $main, and the other selectors call static Screen1 methods. Calls
 * whose Java method returns nothing give Values.empty. A selector not listed for that count falls
 * to ModuleBody's handler for the same count.
 */
package com.gmail.wolberd.broadcastHub;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Screen1's module frame: applies each of Screen1's ModuleMethods by its selector.
 */
public class Screen1$frame extends ModuleBody {
	/**
	 * The Screen1 instance that selectors such as 15, 24 and the environment calls act on; while
	 * it is null, those cases throw NullPointerException.
	 */
	public Screen1 $main;

	@Override
	public Object apply0(ModuleMethod method) throws Throwable {
		switch (method.selector) {
		case 14:
			return Screen1.nullValue();
		case 15:
			// $define() returns nothing, so the call gives Values.empty as its result.
			$main.$define();
			return Values.empty;
		case 16:
			return Screen1.makeListValue();
		case 17:
			return Screen1.textValue();
		case 19:
			return Screen1.clearAndDisplayListInRepl();
		case 21:
			return Screen1.clearAndDisplayList();
		case 22:
			return Screen1.displayListProc();
		case 23:
			return Screen1.screenTitle();
		case 24:
			return $main.Screen1$Initialize();
		case 25:
			return Screen1.label1PropertiesInRepl();
		case 26:
			return Screen1.label1Container();
		case 27:
			return Screen1.label1Properties();
		case 28:
			return Screen1.broadcastListLabelPropertiesInRepl();
		case 29:
			return Screen1.broadcastListLabelContainer();
		case 30:
			return Screen1.broadcastListLabelProperties();
		case 31:
			return Screen1.label2PropertiesInRepl();
		case 32:
			return Screen1.label2Container();
		case 33:
			return Screen1.label2Properties();
		case 34:
			return Screen1.logLabelSizeInRepl();
		case 35:
			return Screen1.logLabelContainer();
		case 36:
			return Screen1.logLabelSize();
		case 37:
			return Screen1.tinyDB1Container();
		case 38:
			return Screen1.texting1Container();
		default:
			return super.apply0(method);
		}
	}

	@Override
	public Object apply1(ModuleMethod method, Object a) throws Throwable {
		switch (method.selector) {
		case 1:
			return $main.androidLogForm(a);
		// Selector 3 appears here with one argument and in apply2 with two, so the same lookup
		// runs with or without a second argument.
		case 3:
			return $main.lookupInFormEnvironment((Symbol) a);
		case 5:
			// Boxes the Java boolean into one of the shared Boolean constants, because the caller
			// expects an object.
			return $main.isBoundInFormEnvironment((Symbol) a) ? Boolean.TRUE : Boolean.FALSE;
		case 10:
			$main.addToFormDoAfterCreation(a);
			return Values.empty;
		case 11:
			return $main.processException(a);
		case 18:
			return Screen1.appendPhoneNumberInRepl(a);
		case 20:
			return Screen1.appendPhoneNumber(a);
		case 39:
			return Screen1.sendTextToNumber(a);
		default:
			return super.apply1(method, a);
		}
	}

	@Override
	public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
		switch (method.selector) {
		case 2:
			$main.addToFormEnvironment((Symbol) a, b);
			return Values.empty;
		case 3:
			return $main.lookupInFormEnvironment((Symbol) a, b);
		case 6:
			$main.addToGlobalVarEnvironment((Symbol) a, b);
			return Values.empty;
		case 7:
			$main.addToEvents(a, b);
			return Values.empty;
		case 9:
			$main.addToGlobalVars(a, b);
			return Values.empty;
		case 13:
			return $main.lookupHandler(a, b);
		case 40:
			return $main.Texting1$MessageReceived(a, b);
		default:
			return super.apply2(method, a, b);
		}
	}

	@Override
	public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable {
		switch (method.selector) {
		case 8:
			$main.addToComponents(a, b, c, d);
			return Values.empty;
		case 12:
			// The casts need a String component name, a String event name and an Object[] of
			// arguments; anything else throws ClassCastException before the event is dispatched.
			$main.dispatchEvent(a, (String) b, (String) c, (Object[]) d);
			return Values.empty;
		default:
			return super.apply4(method, a, b, c, d);
		}
	}
}
