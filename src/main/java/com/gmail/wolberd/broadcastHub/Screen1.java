/*
 * Runs an Android screen that keeps a list of phone numbers. A listed sender's text becomes the
 * outgoing Message and the list is walked with a per-number procedure. Any other sender is either
 * added to the list, shown in a label and saved in TinyDB (after texting "joinabc") or sent
 * joining instructions. The constructor creates ModuleMethod handles on one frame object.
 * run(CallContext) either applies each definition at once when the runtime reports a REPL, or
 * queues globals, promises, components and events in cons lists that $define later replays in a
 * fixed order. dispatchEvent routes component events to handlers bound in the form environment,
 * and processException reports failures.
 */
package com.gmail.wolberd.broadcastHub;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.Label;
import com.google.devtools.simple.runtime.components.android.Texting;
import com.google.devtools.simple.runtime.components.android.TinyDB;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Screen1 controller class
 */
public class Screen1 extends Form implements Runnable {
	/**
	 * Null from run(CallContext) until $define assigns this form; every container method returns
	 * it, so container promises must be forced only after that assignment.
	 */
	public static Screen1 Screen1;
	/**
	 * Thunk and procedure handles, each a ModuleMethod on the shared frame told apart only by its
	 * selector number; they stay null until a Screen1 is constructed, and each construction
	 * overwrites them.
	 */
	static ModuleMethod NULL_VALUE_THUNK = null;
	static ModuleMethod MAKE_LIST_THUNK = null;
	static ModuleMethod TEXT_THUNK = null;
	static ModuleMethod DISPLAY_LIST_REPL_THUNK = null;
	static ModuleMethod APPEND_PHONE_REPL_PROC = null;
	static ModuleMethod DISPLAY_LIST_THUNK = null;
	static ModuleMethod DISPLAY_LIST_PROC = null;
	static ModuleMethod APPEND_PHONE_PROC = null;
	static ModuleMethod SCREEN_TITLE_THUNK = null;
	static ModuleMethod LABEL1_INIT_REPL_THUNK = null;
	static ModuleMethod LABEL1_CONTAINER_PROMISE = null;
	static ModuleMethod LABEL1_INIT_THUNK = null;
	static ModuleMethod BROADCAST_LIST_LABEL_INIT_REPL_THUNK = null;
	static ModuleMethod BROADCAST_LIST_LABEL_CONTAINER_PROMISE = null;
	static ModuleMethod BROADCAST_LIST_LABEL_INIT_THUNK = null;
	static ModuleMethod LABEL2_INIT_REPL_THUNK = null;
	static ModuleMethod LABEL2_CONTAINER_PROMISE = null;
	static ModuleMethod LABEL2_INIT_THUNK = null;
	static ModuleMethod LOG_LABEL_INIT_REPL_THUNK = null;
	static ModuleMethod LOG_LABEL_CONTAINER_PROMISE = null;
	static ModuleMethod LOG_LABEL_INIT_THUNK = null;
	static ModuleMethod TINYDB_CONTAINER_PROMISE = null;
	static ModuleMethod TEXTING_CONTAINER_PROMISE = null;
	static ModuleMethod FOR_EACH_BROADCAST_PROC = null;
	/**
	 * Interned names used to address components, properties, argument types, handlers and runtime
	 * hooks; symbols compare by identity, so the same symbol object serves both for binding and
	 * for lookup.
	 */
	static final SimpleSymbol LIST_SYMBOL = SimpleSymbol.valueOf("list");
	static final SimpleSymbol ANY_SYMBOL = SimpleSymbol.valueOf("any");
	static final SimpleSymbol LOOKUP_HANDLER_SYMBOL = SimpleSymbol.valueOf("lookup-handler");
	static final SimpleSymbol DISPATCH_EVENT_SYMBOL = SimpleSymbol.valueOf("dispatchEvent");
	static final SimpleSymbol PROCESS_EXCEPTION_SYMBOL = SimpleSymbol.valueOf("process-exception");
	static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = SimpleSymbol.valueOf("add-to-form-do-after-creation");
	static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL = SimpleSymbol.valueOf("add-to-global-vars");
	static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL = SimpleSymbol.valueOf("add-to-components");
	static final SimpleSymbol ADD_TO_EVENTS_SYMBOL = SimpleSymbol.valueOf("add-to-events");
	static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = SimpleSymbol.valueOf("add-to-global-var-environment");
	static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = SimpleSymbol.valueOf("is-bound-in-form-environment");
	static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = SimpleSymbol.valueOf("lookup-in-form-environment");
	static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL = SimpleSymbol.valueOf("add-to-form-environment");
	static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL = SimpleSymbol.valueOf("android-log-form");
	static final SimpleSymbol DEBUG_FORM_SYMBOL = SimpleSymbol.valueOf("*debug-form*");
	static final SimpleSymbol CLOSE_BRACKET_SYMBOL = SimpleSymbol.valueOf("*close-bracket*");
	static final SimpleSymbol RESULT_INDICATOR_SYMBOL = SimpleSymbol.valueOf("*result-indicator*");
	static final SimpleSymbol FAILURE_SYMBOL = SimpleSymbol.valueOf("*failure*");
	static final SimpleSymbol RETURN_TAG_ENDER_SYMBOL = SimpleSymbol.valueOf("*return-tag-ender*");
	static final SimpleSymbol BLOCK_ID_INDICATOR_SYMBOL = SimpleSymbol.valueOf("*block-id-indicator*");
	static final SimpleSymbol OPEN_BRACKET_SYMBOL = SimpleSymbol.valueOf("*open-bracket*");
	static final SimpleSymbol MESSAGE_RECEIVED_SYMBOL = SimpleSymbol.valueOf("MessageReceived");
	static final SimpleSymbol TEXTING1_MESSAGE_RECEIVED_SYMBOL = SimpleSymbol.valueOf("Texting1$MessageReceived");
	static final SimpleSymbol TEXT_SYMBOL = SimpleSymbol.valueOf("text");
	/**
	 * Argument-type list (text, any) passed with the StoreValue call, as a Scheme list whose pairs
	 * also carry source positions.
	 */
	static final PairWithPosition STORE_VALUE_ARGS = PairWithPosition.make(TEXT_SYMBOL, PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 491530), "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 491523);
	static final SimpleSymbol STORE_VALUE_SYMBOL = SimpleSymbol.valueOf("StoreValue");
	/**
	 * Argument types (list, any) for the add-items-to-list primitive: the list first, then the
	 * item.
	 */
	static final PairWithPosition ADD_ITEMS_ARGS = PairWithPosition.make(LIST_SYMBOL, PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 454666), "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 454659);
	/**
	 * Argument types (any, any) for the equality test against "joinabc".
	 */
	static final PairWithPosition EQUALS_ARGS = PairWithPosition.make(ANY_SYMBOL, PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 434185), "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 434179);
	/**
	 * Four text types, one for each of the four pieces joined into the log line in
	 * Texting1$MessageReceived.
	 */
	static final PairWithPosition MAKE_TEXT_ARGS = PairWithPosition.make(TEXT_SYMBOL, PairWithPosition.make(TEXT_SYMBOL, PairWithPosition.make(TEXT_SYMBOL, PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 393236), "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 393231), "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 393226), "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 393219);
	static final SimpleSymbol SEND_MESSAGE_SYMBOL = SimpleSymbol.valueOf("SendMessage");
	static final SimpleSymbol PHONE_NUMBER_SYMBOL = SimpleSymbol.valueOf("PhoneNumber");
	static final SimpleSymbol MESSAGE_SYMBOL = SimpleSymbol.valueOf("Message");
	/**
	 * Argument types (any, list) for the is-in-list test: the sender's number, then the broadcast
	 * list.
	 */
	static final PairWithPosition IS_IN_LIST_ARGS = PairWithPosition.make(ANY_SYMBOL, PairWithPosition.make(LIST_SYMBOL, LList.Empty, "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 319497), "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 319491);
	/**
	 * Component class names as Kawa strings; each type appears twice, once for the REPL path and
	 * once for the queued path, and both spell the same class.
	 */
	static final FString TEXTING_TYPE_PROMISE = new FString("com.google.devtools.simple.runtime.components.android.Texting");
	static final SimpleSymbol TEXTING1_SYMBOL = SimpleSymbol.valueOf("Texting1");
	static final FString TEXTING_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.Texting");
	static final FString TINYDB_TYPE_PROMISE = new FString("com.google.devtools.simple.runtime.components.android.TinyDB");
	static final FString TINYDB_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.TinyDB");
	static final FString LABEL_TYPE_LOG_PROMISE = new FString("com.google.devtools.simple.runtime.components.android.Label");
	static final SimpleSymbol LOG_LABEL_SYMBOL = SimpleSymbol.valueOf("LogLabel");
	static final FString LABEL_TYPE_LOG_REPL = new FString("com.google.devtools.simple.runtime.components.android.Label");
	static final FString LABEL_TYPE_LABEL2_PROMISE = new FString("com.google.devtools.simple.runtime.components.android.Label");
	/**
	 * Font size 18 applied to Label2; Label1 uses its own constant with the same value.
	 */
	static final DFloNum LABEL2_FONT_SIZE = DFloNum.make(18);
	static final SimpleSymbol LABEL2_SYMBOL = SimpleSymbol.valueOf("Label2");
	static final FString LABEL_TYPE_LABEL2_REPL = new FString("com.google.devtools.simple.runtime.components.android.Label");
	static final FString LABEL_TYPE_BROADCAST_PROMISE = new FString("com.google.devtools.simple.runtime.components.android.Label");
	static final IntNum WIDTH_VALUE = IntNum.make(-2);
	static final SimpleSymbol WIDTH_SYMBOL = SimpleSymbol.valueOf("Width");
	static final IntNum HEIGHT_VALUE = IntNum.make(200);
	static final SimpleSymbol HEIGHT_SYMBOL = SimpleSymbol.valueOf("Height");
	static final FString LABEL_TYPE_BROADCAST_REPL = new FString("com.google.devtools.simple.runtime.components.android.Label");
	static final FString LABEL_TYPE_LABEL1_PROMISE = new FString("com.google.devtools.simple.runtime.components.android.Label");
	static final SimpleSymbol NUMBER_TYPE_SYMBOL = SimpleSymbol.valueOf("number");
	static final DFloNum LABEL1_FONT_SIZE = DFloNum.make(18);
	static final SimpleSymbol FONT_SIZE_SYMBOL = SimpleSymbol.valueOf("FontSize");
	static final SimpleSymbol BOOLEAN_TYPE_SYMBOL = SimpleSymbol.valueOf("boolean");
	static final SimpleSymbol FONT_BOLD_SYMBOL = SimpleSymbol.valueOf("FontBold");
	static final SimpleSymbol LABEL1_SYMBOL = SimpleSymbol.valueOf("Label1");
	static final FString LABEL_TYPE_LABEL1_REPL = new FString("com.google.devtools.simple.runtime.components.android.Label");
	static final SimpleSymbol INITIALIZE_SYMBOL = SimpleSymbol.valueOf("Initialize");
	static final SimpleSymbol SCREEN1_INITIALIZE_SYMBOL = SimpleSymbol.valueOf("Screen1$Initialize");
	/**
	 * Single argument type (any) for the is-a-list test in Screen1$Initialize.
	 */
	static final PairWithPosition IS_LIST_ARGS = PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 163843);
	/**
	 * Single argument type (text) for TinyDB1.GetValue, whose only argument is the tag
	 * "broadcastList".
	 */
	static final PairWithPosition GET_VALUE_ARGS = PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 139267);
	static final SimpleSymbol GET_VALUE_SYMBOL = SimpleSymbol.valueOf("GetValue");
	static final SimpleSymbol TINYDB1_SYMBOL = SimpleSymbol.valueOf("TinyDB1");
	static final SimpleSymbol TITLE_SYMBOL = SimpleSymbol.valueOf("Title");
	/**
	 * Argument types (text, text, text) for joining the old label text, a newline and one phone
	 * number.
	 */
	static final PairWithPosition APPEND_PHONE_ARGS = PairWithPosition.make(TEXT_SYMBOL, PairWithPosition.make(TEXT_SYMBOL, PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 81935), "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 81930), "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 81923);
	static final PairWithPosition APPEND_PHONE_REPL_ARGS = PairWithPosition.make(TEXT_SYMBOL, PairWithPosition.make(TEXT_SYMBOL, PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 81935), "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 81930), "/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 81923);
	static final SimpleSymbol TEXT_PROPERTY_SYMBOL = SimpleSymbol.valueOf("Text");
	static final SimpleSymbol BROADCAST_LIST_LABEL_SYMBOL = SimpleSymbol.valueOf("BroadcastListLabel");
	static final SimpleSymbol DISPLAY_BROADCAST_LIST_SYMBOL = SimpleSymbol.valueOf("displayBroadcastList");
	static final SimpleSymbol VALUE_FROM_DB_SYMBOL = SimpleSymbol.valueOf("valueFromDB");
	static final SimpleSymbol BROADCAST_LIST_SYMBOL = SimpleSymbol.valueOf("BroadcastList");
	static final SimpleSymbol THE_NULL_VALUE_SYMBOL = SimpleSymbol.valueOf("*the-null-value*");
	static final SimpleSymbol GET_SYMBOL = SimpleSymbol.valueOf("get");
	static final SimpleSymbol SHOW_SYMBOL = SimpleSymbol.valueOf("show");
	/**
	 * Passed as the duration argument to Toast.makeText in processException.
	 */
	static final IntNum TOAST_DURATION = IntNum.make(5);
	static final SimpleSymbol GET_MESSAGE_SYMBOL = SimpleSymbol.valueOf("getMessage");
	static final SimpleSymbol MAKE_TEXT_SYMBOL = SimpleSymbol.valueOf("makeText");
	static final Class TOAST_CLASS = Toast.class;
	static final SimpleSymbol REPL_SYMBOL = SimpleSymbol.valueOf("repl");
	static final SimpleSymbol SCREEN1_SYMBOL = SimpleSymbol.valueOf("Screen1");
	/**
	 * Thread-local locations holding the marker objects that processException reads to bracket and
	 * tag its REPL error report; each is read with get(), which throws if the marker was never
	 * bound.
	 */
	static final Location OPEN_BRACKET_LOCATION = ThreadLocation.getInstance(OPEN_BRACKET_SYMBOL, null);
	static final Location BLOCK_ID_INDICATOR_LOCATION = ThreadLocation.getInstance(BLOCK_ID_INDICATOR_SYMBOL, null);
	static final Location RETURN_TAG_ENDER_LOCATION = ThreadLocation.getInstance(RETURN_TAG_ENDER_SYMBOL, null);
	static final Location FAILURE_LOCATION = ThreadLocation.getInstance(FAILURE_SYMBOL, null);
	static final Location RESULT_INDICATOR_LOCATION = ThreadLocation.getInstance(RESULT_INDICATOR_SYMBOL, null);
	static final Location CLOSE_BRACKET_LOCATION = ThreadLocation.getInstance(CLOSE_BRACKET_SYMBOL, null);
	public Label BroadcastListLabel;
	public Label Label1;
	public Label Label2;
	public Label LogLabel;
	public Texting Texting1;
	public TinyDB TinyDB1;
	/**
	 * Queued component descriptors, newest first; each entry is (container promise, type name,
	 * field symbol, init thunk or #f).
	 */
	public LList components$Mnto$Mncreate;
	/**
	 * Queued (component . event) pairs that $define registers with EventDispatcher.
	 */
	public LList events$Mnto$Mnregister;
	/**
	 * Queued promises, newest first, forced by $define after globals exist and before components
	 * are created.
	 */
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Maps component names, handler names and the repl flag to values; dispatchEvent and
	 * lookupHandler read it.
	 */
	public Environment form$Mnenvironment;
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Separate environment for global variables, named after the form with "-global-vars"
	 * appended.
	 */
	public Environment global$Mnvar$Mnenvironment;
	/**
	 * Queued (variable thunk) pairs, newest first; $define applies each thunk to get the initial
	 * value.
	 */
	public LList global$Mnvars$Mnto$Mncreate;
	/**
	 * Debug flag read by androidLogForm; run(CallContext) sets it to false, which silences
	 * logging.
	 */
	public final Location $Stdebug$Mnform$St;
	/**
	 * Handles that expose this form's own methods to Scheme code, created in the constructor on
	 * the shared frame.
	 */
	public final ModuleMethod android$Mnlog$Mnform;
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnevents;
	public final ModuleMethod add$Mnto$Mncomponents;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	public final ModuleMethod process$Mnexception;
	public final ModuleMethod dispatchEvent;
	public final ModuleMethod lookup$Mnhandler;
	public final ModuleMethod $define;
	public final ModuleMethod Screen1$Initialize;
	public final ModuleMethod Texting1$MessageReceived;

	/**
	 * Creates the debug flag location and one ModuleMethod per callable, all bound to a single
	 * frame whose $main points back here. No environment or component exists yet; run(CallContext)
	 * and $define build those later. ModuleInfo.register is called first, so the module is
	 * registered before any handle is made.
	 */
	public Screen1() {
		ModuleInfo.register(this);
		$Stdebug$Mnform$St = Location.make(DEBUG_FORM_SYMBOL);
		Screen1$frame frame = new Screen1$frame();
		// The frame dispatches every selector call to methods of this instance, so $main must be
		// set before any handle is used.
		frame.$main = this;
		android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYMBOL, 4097);
		add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
		lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
		is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
		add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
		add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYMBOL, 8194);
		add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYMBOL, 16388);
		add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
		add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
		process$Mnexception = new ModuleMethod(frame, 11, PROCESS_EXCEPTION_SYMBOL, 4097);
		dispatchEvent = new ModuleMethod(frame, 12, DISPATCH_EVENT_SYMBOL, 16388);
		lookup$Mnhandler = new ModuleMethod(frame, 13, LOOKUP_HANDLER_SYMBOL, 8194);
		// Handle whose thunk seeds *the-null-value* when $define builds the global variables.
		NULL_VALUE_THUNK = new ModuleMethod(frame, 14, null, 0);
		NULL_VALUE_THUNK.setProperty("source-location", "/tmp/runtime2019887837547025611.scm:516");
		$define = new ModuleMethod(frame, 15, "$define", 0);
		MAKE_LIST_THUNK = new ModuleMethod(frame, 16, null, 0);
		TEXT_THUNK = new ModuleMethod(frame, 17, null, 0);
		APPEND_PHONE_REPL_PROC = new ModuleMethod(frame, 18, null, 4097);
		DISPLAY_LIST_REPL_THUNK = new ModuleMethod(frame, 19, null, 0);
		APPEND_PHONE_PROC = new ModuleMethod(frame, 20, null, 4097);
		DISPLAY_LIST_PROC = new ModuleMethod(frame, 21, null, 0);
		DISPLAY_LIST_THUNK = new ModuleMethod(frame, 22, null, 0);
		SCREEN_TITLE_THUNK = new ModuleMethod(frame, 23, null, 0);
		Screen1$Initialize = new ModuleMethod(frame, 24, SCREEN1_INITIALIZE_SYMBOL, 0);
		LABEL1_INIT_REPL_THUNK = new ModuleMethod(frame, 25, null, 0);
		LABEL1_CONTAINER_PROMISE = new ModuleMethod(frame, 26, null, 0);
		LABEL1_INIT_THUNK = new ModuleMethod(frame, 27, null, 0);
		BROADCAST_LIST_LABEL_INIT_REPL_THUNK = new ModuleMethod(frame, 28, null, 0);
		BROADCAST_LIST_LABEL_CONTAINER_PROMISE = new ModuleMethod(frame, 29, null, 0);
		BROADCAST_LIST_LABEL_INIT_THUNK = new ModuleMethod(frame, 30, null, 0);
		LABEL2_INIT_REPL_THUNK = new ModuleMethod(frame, 31, null, 0);
		LABEL2_CONTAINER_PROMISE = new ModuleMethod(frame, 32, null, 0);
		LABEL2_INIT_THUNK = new ModuleMethod(frame, 33, null, 0);
		LOG_LABEL_INIT_REPL_THUNK = new ModuleMethod(frame, 34, null, 0);
		LOG_LABEL_CONTAINER_PROMISE = new ModuleMethod(frame, 35, null, 0);
		LOG_LABEL_INIT_THUNK = new ModuleMethod(frame, 36, null, 0);
		TINYDB_CONTAINER_PROMISE = new ModuleMethod(frame, 37, null, 0);
		TEXTING_CONTAINER_PROMISE = new ModuleMethod(frame, 38, null, 0);
		FOR_EACH_BROADCAST_PROC = new ModuleMethod(frame, 39, null, 4097);
		Texting1$MessageReceived = new ModuleMethod(frame, 40, TEXTING1_MESSAGE_RECEIVED_SYMBOL, 8194);
	} // end of constructor

	// Each definition is applied at once when running in the REPL, otherwise it is queued for $define.
	public final void run(CallContext ctx) throws Throwable {
		Consumer result = ctx.consumer;
		((Runnable) require.find("com.google.youngandroid.runtime")).run();
		// Logging stays off, so each androidLogForm call below returns Values.empty without
		// calling Log.i.
		$Stdebug$Mnform$St.set(Boolean.FALSE);
		// Environment names come from the form symbol: "Screen1" for components and handlers,
		// "Screen1-global-vars" for globals.
		form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYMBOL));
		global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1_SYMBOL), "-global-vars").toString());
		// Reset together with the queues so that a second run starts from empty lists and no form
		// reference.
		Screen1 = null;
		form$Mnname$Mnsymbol = SCREEN1_SYMBOL;
		events$Mnto$Mnregister = LList.Empty;
		components$Mnto$Mncreate = LList.Empty;
		global$Mnvars$Mnto$Mncreate = LList.Empty;
		form$Mndo$Mnafter$Mncreation = LList.Empty;
		// The repl entry decides which branch processException takes; lookups made before this
		// point fall back to false.
		addToFormEnvironment(REPL_SYMBOL, Boolean.FALSE);
		((Runnable) require.find("com.google.youngandroid.runtime")).run();
		Object isRepl;
		Object thisForm;
		// Each definition rereads the REPL flag; if it is unbound, the exception gets a source
		// position attached and is rethrown, which aborts the remaining definitions.
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 7, 1);
			throw e;
		}
		// In the REPL, BroadcastList is bound now to a fresh empty list and the result is echoed
		// to the caller's consumer; otherwise the thunk is queued and applied in $define.
		if (isRepl != Boolean.FALSE) {
			Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(BROADCAST_LIST_SYMBOL,
					runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), result);
		} else {
			addToGlobalVars(BROADCAST_LIST_SYMBOL, MAKE_LIST_THUNK);
		}
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 12, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			// valueFromDB starts as the string "text" and is overwritten when Screen1$Initialize
			// reads TinyDB.
			Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(VALUE_FROM_DB_SYMBOL, "text"), result);
		} else {
			addToGlobalVars(VALUE_FROM_DB_SYMBOL, TEXT_THUNK);
		}
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 14, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			// displayBroadcastList holds a procedure handle, not a value; Screen1$Initialize and
			// the join branch apply it with no arguments.
			Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(DISPLAY_BROADCAST_LIST_SYMBOL, DISPLAY_LIST_REPL_THUNK), result);
		} else {
			addToGlobalVars(DISPLAY_BROADCAST_LIST_SYMBOL, DISPLAY_LIST_THUNK);
		}
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 30, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			// The REPL sets the title immediately; the queued path wraps the same setter in a
			// Promise, so it runs once when $define forces it.
			Values.writeValues(runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(SCREEN1_SYMBOL), TITLE_SYMBOL,
					"Screen1", TEXT_SYMBOL), result);
		} else {
			addToFormDoAfterCreation(new Promise(SCREEN_TITLE_THUNK));
		}
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 32, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			// The handler is bound under the symbol Screen1$Initialize, the name dispatchEvent
			// looks up by.
			runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_SYMBOL, Screen1$Initialize);
		} else {
			addToFormEnvironment(SCREEN1_INITIALIZE_SYMBOL, Screen1$Initialize);
		}
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 32, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			try {
				thisForm = runtime.$Stthis$Mnform$St.get();
			} catch (UnboundLocationException e) {
				e.setLine("/tmp/runtime2019887837547025611.scm", 599, 91);
				throw e;
			}
			// The REPL registers the event with the current form right away; otherwise the
			// (Screen1 . Initialize) pair waits for $define to register it.
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) thisForm, "Screen1", "Initialize");
		} else {
			addToEvents(SCREEN1_SYMBOL, INITIALIZE_SYMBOL);
		}
		// The field is cleared here and filled in $define by setting the field whose name matches
		// the component symbol.
		Label1 = null;
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 52, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, LABEL_TYPE_LABEL1_REPL, LABEL1_SYMBOL, LABEL1_INIT_REPL_THUNK), result);
		} else {
			// The container is wrapped in a Promise because Screen1 is still null now; forcing it
			// in $define yields the form.
			addToComponents(new Promise(LABEL1_CONTAINER_PROMISE), LABEL_TYPE_LABEL1_PROMISE, LABEL1_SYMBOL, LABEL1_INIT_THUNK);
		}
		BroadcastListLabel = null;
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 57, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, LABEL_TYPE_BROADCAST_REPL, BROADCAST_LIST_LABEL_SYMBOL,
					BROADCAST_LIST_LABEL_INIT_REPL_THUNK), result);
		} else {
			addToComponents(new Promise(BROADCAST_LIST_LABEL_CONTAINER_PROMISE), LABEL_TYPE_BROADCAST_PROMISE, BROADCAST_LIST_LABEL_SYMBOL,
					BROADCAST_LIST_LABEL_INIT_THUNK);
		}
		Label2 = null;
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 62, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, LABEL_TYPE_LABEL2_REPL, LABEL2_SYMBOL, LABEL2_INIT_REPL_THUNK), result);
		} else {
			addToComponents(new Promise(LABEL2_CONTAINER_PROMISE), LABEL_TYPE_LABEL2_PROMISE, LABEL2_SYMBOL, LABEL2_INIT_THUNK);
		}
		LogLabel = null;
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 67, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, LABEL_TYPE_LOG_REPL, LOG_LABEL_SYMBOL, LOG_LABEL_INIT_REPL_THUNK), result);
		} else {
			addToComponents(new Promise(LOG_LABEL_CONTAINER_PROMISE), LABEL_TYPE_LOG_PROMISE, LOG_LABEL_SYMBOL, LOG_LABEL_INIT_THUNK);
		}
		TinyDB1 = null;
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 71, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			// TinyDB1 and Texting1 pass #f as the initializer, so $define skips them in the
			// property step but still creates and initializes them.
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, TINYDB_TYPE_REPL, TINYDB1_SYMBOL, Boolean.FALSE), result);
		} else {
			addToComponents(new Promise(TINYDB_CONTAINER_PROMISE), TINYDB_TYPE_PROMISE, TINYDB1_SYMBOL, Boolean.FALSE);
		}
		Texting1 = null;
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 73, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, TEXTING_TYPE_REPL, TEXTING1_SYMBOL, Boolean.FALSE), result);
		} else {
			addToComponents(new Promise(TEXTING_CONTAINER_PROMISE), TEXTING_TYPE_PROMISE, TEXTING1_SYMBOL, Boolean.FALSE);
		}
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 74, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(TEXTING1_MESSAGE_RECEIVED_SYMBOL, Texting1$MessageReceived);
		} else {
			addToFormEnvironment(TEXTING1_MESSAGE_RECEIVED_SYMBOL, Texting1$MessageReceived);
		}
		try {
			isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/1305936528877_57737545122_61-0/youngandroidproject/../src/com/example/broadcastHub/Screen1.yail", 74, 1);
			throw e;
		}
		if (isRepl != Boolean.FALSE) {
			try {
				thisForm = runtime.$Stthis$Mnform$St.get();
			} catch (UnboundLocationException e) {
				e.setLine("/tmp/runtime2019887837547025611.scm", 599, 91);
				throw e;
			}
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) thisForm, "Texting1", "MessageReceived");
		} else {
			addToEvents(TEXTING1_SYMBOL, MESSAGE_RECEIVED_SYMBOL);
		}
		// Called after every definition has been applied or queued.
		runtime.initRuntime(Boolean.FALSE);
	}

	/**
	 * Returns Log.i's result as an IntNum when the debug flag is anything but false, and
	 * Values.empty otherwise. A null message is passed on as a null string.
	 */
	public Object androidLogForm(Object message) {
		Object debugForm;
		try {
			debugForm = $Stdebug$Mnform$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/runtime2019887837547025611.scm", 278, 10);
			throw e;
		}
		return debugForm != Boolean.FALSE ? IntNum.make(Log.i("YAIL", message == null ? null : message.toString())) : Values.empty;
	}

	/**
	 * Logs the binding through androidLogForm, then puts it; binding a name again replaces the
	 * earlier value.
	 */
	public void addToFormEnvironment(Symbol name, Object value) {
		androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
		form$Mnenvironment.put(name, value);
	}

	/**
	 * Returns defaultValue when the environment does not exist yet or the name is unbound. For
	 * example, a lookup of repl before run(CallContext) finds a null environment and yields the
	 * default.
	 */
	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		boolean hasEnvironment = form$Mnenvironment != null;
		return (hasEnvironment ? !form$Mnenvironment.isBound(name) : !hasEnvironment) ? defaultValue : form$Mnenvironment.get(name);
	}

	/**
	 * Requires run(CallContext) to have created form$Mnenvironment; unlike
	 * lookupInFormEnvironment, it has no null check.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return form$Mnenvironment.isBound(name);
	}

	/**
	 * Same as addToFormEnvironment, but for the global-variable environment.
	 */
	public void addToGlobalVarEnvironment(Symbol name, Object value) {
		androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value));
		global$Mnvar$Mnenvironment.put(name, value);
	}

	/**
	 * Prepends, so the list holds events newest first; $define walks it in that order without
	 * reversing.
	 */
	public void addToEvents(Object componentName, Object eventName) {
		events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
	}

	/**
	 * Builds the four-element descriptor that $define reads with car (container), cadr (type),
	 * caddr (name) and cadddr (initializer).
	 */
	public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
		components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), components$Mnto$Mncreate);
	}

	/**
	 * Prepends a two-element list; $define reverses the queue so variables are created in
	 * definition order.
	 */
	public void addToGlobalVars(Object var, Object val) {
		global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * Prepends; $define reverses the list and forces the promises oldest first.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
	}

	// In the REPL the error is shown as a toast and written to the output port; otherwise an alert ends the app.
	public Object processException(Object ex) {
		try {
			Values result;
			// Reads the repl entry of the form environment, which defaults to false when unbound.
			if (lookupInFormEnvironment(REPL_SYMBOL) != Boolean.FALSE) {
				if (toastAllowed()) {
					// Calls Toast.makeText(this, ex.getMessage(), TOAST_DURATION).show() through
					// Kawa's reflective invoke and named-part lookup.
					Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { TOAST_CLASS,
							MAKE_TEXT_SYMBOL, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL)), TOAST_DURATION }),
							SHOW_SYMBOL));
					// The report is nine strings joined in order: open bracket, "Problem",
					// block-id indicator, "0", return-tag ender, failure marker, result indicator,
					// the exception message, close bracket.
					Object[] parts = new Object[9];
					Object openBracket;
					try {
						openBracket = OPEN_BRACKET_LOCATION.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime2019887837547025611.scm", 369, 33);
						throw e;
					}
					parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, GET_SYMBOL));
					parts[1] = "Problem";
					Object blockIdIndicator;
					try {
						blockIdIndicator = BLOCK_ID_INDICATOR_LOCATION.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime2019887837547025611.scm", 371, 33);
						throw e;
					}
					parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, GET_SYMBOL));
					parts[3] = "0";
					Object returnTagEnder;
					try {
						returnTagEnder = RETURN_TAG_ENDER_LOCATION.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime2019887837547025611.scm", 373, 33);
						throw e;
					}
					parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, GET_SYMBOL));
					Object failure;
					try {
						failure = FAILURE_LOCATION.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime2019887837547025611.scm", 374, 33);
						throw e;
					}
					parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, GET_SYMBOL));
					Object resultIndicator;
					try {
						resultIndicator = RESULT_INDICATOR_LOCATION.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime2019887837547025611.scm", 375, 33);
						throw e;
					}
					parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, GET_SYMBOL));
					parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));
					Object closeBracket;
					try {
						closeBracket = CLOSE_BRACKET_LOCATION.get();
					} catch (UnboundLocationException e) {
						e.setLine("/tmp/runtime2019887837547025611.scm", 377, 33);
						throw e;
					}
					parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, GET_SYMBOL));
					// Writes the joined report to the current output port, and forceOutput flushes
					// it.
					ports.display(strings.stringAppend(parts));
					ports.forceOutput();
					result = Values.empty;
				} else {
					result = Values.empty;
				}
			} else {
				// The alert title is the YAIL error type for a YailRuntimeError and "Runtime
				// Error" for anything else; a null message is passed as null.
				Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));
				RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
						ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
				result = Values.empty;
			}
			return result;
		} catch (Throwable thrown) {
			// Any Throwable from reporting escapes unwrapped and unchecked through rethrow.
			throw rethrow(thrown);
		}
	}

	@Override
	public void dispatchEvent(Object componentObject, String registeredComponentName, String eventName, Object[] args) {
		SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
		if (isBoundInFormEnvironment(registeredObject)) {
			if (lookupInFormEnvironment(registeredObject) == componentObject) {
				Object handler = lookupHandler(registeredComponentName, eventName);
				try {
					// The Java argument array becomes a Scheme list, which is spread as the
					// handler's arguments.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
				} catch (Throwable exception) {
					androidLogForm(exception.getMessage());
					processException(exception);
				}
			}
		} else {
			EventDispatcher.unregisterEventForDelegation(registeredComponentName, eventName);
		}
	}

	/**
	 * Builds the full event name with EventDispatcher.makeFullEventName, converts it to a symbol
	 * and looks it up with a default of false; null names are passed on as null.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
	}

	/**
	 * Order matters here. Errors from run are reported but creation continues. Screen1 is set
	 * before the queued container promises are forced, so they yield this form. Globals and
	 * after-creation promises come before components, and every component is created and bound
	 * before any initializer looks one up by name. Only YailRuntimeError is caught after run;
	 * other failures propagate.
	 */
	public void $define() throws Throwable {
		Language.setDefaultLanguage(Scheme.getInstance());
		try {
			run();
		} catch (Exception exception) {
			androidLogForm(exception.getMessage());
			processException(exception);
		}
		Screen1 = this;
		addToFormEnvironment(SCREEN1_SYMBOL, this);
		// Registers each queued (component . event) pair with EventDispatcher; the list is walked
		// newest first.
		for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
			Object eventInfo = ((Pair) events).getCar();
			Object componentName = lists.car.apply1(eventInfo);
			String componentNameString = componentName == null ? null : componentName.toString();
			Object eventName = lists.cdr.apply1(eventInfo);
			EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
		}
		try {
			// Prepended last, so after the reverse it is created last. For example,
			// [displayBroadcastList, valueFromDB, BroadcastList] becomes BroadcastList,
			// valueFromDB, displayBroadcastList, then *the-null-value*.
			addToGlobalVars(THE_NULL_VALUE_SYMBOL, NULL_VALUE_THUNK);
			for (Object varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = ((Pair) varValPairs).getCdr()) {
				Object varVal = ((Pair) varValPairs).getCar();
				Object var = lists.car.apply1(varVal);
				Object valThunk = lists.cadr.apply1(varVal);
				// Applies the queued thunk with no arguments and binds the result, not the thunk,
				// in the global environment.
				addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
			}
			for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
				// Forcing a Promise runs its thunk only once, so the title setter queued in run
				// executes exactly here.
				misc.force(((Pair) thunks).getCar());
			}
			// Reversed once and walked three times, so the later passes see components in
			// definition order.
			LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
			// Create every component and bind it to its field and in the form environment.
			for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
				Object componentInfo = ((Pair) descriptors).getCar();
				Object componentName = lists.caddr.apply1(componentInfo);
				// Constructs the component from its class name, passing the forced container,
				// which is this form, as the constructor argument.
				Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), misc.force(lists.car.apply1(componentInfo)));
				// Stores the object in the public field of the same name (for example Label1),
				// which is why those fields are public and named exactly like the symbols.
				SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
				addToFormEnvironment((Symbol) componentName, componentObject);
			}
			// Then run the property initializers.
			for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
				Object componentInfo = ((Pair) descriptors).getCar();
				Object initThunk = lists.cadddr.apply1(componentInfo);
				if (initThunk != Boolean.FALSE) {
					Scheme.applyToArgs.apply1(initThunk);
				}
			}
			// Finally let each component finish its own initialization.
			for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
				Object componentInfo = ((Pair) descriptors).getCar();
				Object componentName = lists.caddr.apply1(componentInfo);
				// Reads the component back from its field, so a failed field set above would
				// surface here too.
				callInitialize(SlotGet.field.apply2(this, componentName));
			}
		} catch (YailRuntimeError exception) {
			processException(exception);
		}
	}

	/**
	 * Converts each symbol to its name, collects the names in reverse, restores the order with
	 * reverseInPlace and joins them into one symbol; for example, the symbols a and b give the
	 * symbol ab. A non-symbol argument causes a ClassCastException.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
		LList names = LList.Empty;
		Object rest = LList.makeList(argsArray, 0);
		while (rest != LList.Empty) {
			Pair pair = (Pair) rest;
			rest = pair.getCdr();
			names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
		}
		return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
	}

	static Object nullValue() { return null; }

	/**
	 * Clears the label first so the list is redrawn from scratch rather than appended to the old
	 * rendering. It then passes APPEND_PHONE_PROC and the current BroadcastList (looked up with
	 * *the-null-value* as fallback) to runtime.yailForEach.
	 */
	static Object clearAndDisplayList() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL), TEXT_PROPERTY_SYMBOL, "", TEXT_SYMBOL);
		Object theNullValue;
		try {
			theNullValue = runtime.$Stthe$Mnnull$Mnvalue$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/runtime2019887837547025611.scm", 218, 63);
			throw e;
		}
		return runtime.yailForEach(APPEND_PHONE_PROC, runtime.lookupGlobalVarInCurrentFormEnvironment(BROADCAST_LIST_SYMBOL, theNullValue));
	}

	static Procedure displayListProc() { return DISPLAY_LIST_PROC; }

	/**
	 * Same as clearAndDisplayList, but uses the REPL procedure handle.
	 */
	static Object clearAndDisplayListInRepl() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL), TEXT_PROPERTY_SYMBOL, "", TEXT_SYMBOL);
		Object theNullValue;
		try {
			theNullValue = runtime.$Stthe$Mnnull$Mnvalue$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/runtime2019887837547025611.scm", 218, 63);
			throw e;
		}
		return runtime.yailForEach(APPEND_PHONE_REPL_PROC, runtime.lookupGlobalVarInCurrentFormEnvironment(BROADCAST_LIST_SYMBOL, theNullValue));
	}

	/**
	 * Reads the tag "broadcastList" from TinyDB1 into valueFromDB. When that value is a YAIL list,
	 * it replaces BroadcastList and the list label is redrawn by applying displayBroadcastList.
	 * Otherwise BroadcastList keeps its earlier value and Values.empty is returned.
	 */
	public Object Screen1$Initialize() throws Throwable {
		runtime.addGlobalVarToCurrentFormEnvironment(VALUE_FROM_DB_SYMBOL,
				runtime.callComponentMethod(TINYDB1_SYMBOL, GET_VALUE_SYMBOL, LList.list1("broadcastList"), GET_VALUE_ARGS));
		Object theNullValue;
		try {
			theNullValue = runtime.$Stthe$Mnnull$Mnvalue$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/runtime2019887837547025611.scm", 218, 63);
			throw e;
		}
		Object result;
		// Each global lookup passes *the-null-value* as the fallback, read fresh from its location
		// before the call.
		if (runtime.callYailPrimitive(runtime.yail$Mnlist$Qu, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(VALUE_FROM_DB_SYMBOL, theNullValue)),
				IS_LIST_ARGS, "is a list?") != Boolean.FALSE) {
			try {
				theNullValue = runtime.$Stthe$Mnnull$Mnvalue$St.get();
			} catch (UnboundLocationException e) {
				e.setLine("/tmp/runtime2019887837547025611.scm", 218, 63);
				throw e;
			}
			runtime.addGlobalVarToCurrentFormEnvironment(BROADCAST_LIST_SYMBOL,
					runtime.lookupGlobalVarInCurrentFormEnvironment(VALUE_FROM_DB_SYMBOL, theNullValue));
			try {
				theNullValue = runtime.$Stthe$Mnnull$Mnvalue$St.get();
			} catch (UnboundLocationException e) {
				e.setLine("/tmp/runtime2019887837547025611.scm", 218, 63);
				throw e;
			}
			result = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(DISPLAY_BROADCAST_LIST_SYMBOL, theNullValue));
		} else {
			result = Values.empty;
		}
		return result;
	}

	/**
	 * Each setter looks up Label1 by name, so it must run after $define has bound the component:
	 * bold, size 18, then the heading text.
	 */
	static Object label1PropertiesInRepl() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL1_SYMBOL), FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL1_SYMBOL), FONT_SIZE_SYMBOL, LABEL1_FONT_SIZE, NUMBER_TYPE_SYMBOL);
		return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL1_SYMBOL), TEXT_PROPERTY_SYMBOL, "Registered Phone Numbers", TEXT_SYMBOL);
	}

	/**
	 * Returns the static form reference, which is null until $define assigns it.
	 */
	static Screen1 label1Container() { return Screen1; }

	static Object label1Properties() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL1_SYMBOL), FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL1_SYMBOL), FONT_SIZE_SYMBOL, LABEL1_FONT_SIZE, NUMBER_TYPE_SYMBOL);
		return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL1_SYMBOL), TEXT_PROPERTY_SYMBOL, "Registered Phone Numbers", TEXT_SYMBOL);
	}

	static Screen1 broadcastListLabelContainer() { return Screen1; }

	/**
	 * Sets height, placeholder text and width; the text is replaced whenever the list is redrawn.
	 */
	static Object broadcastListLabelProperties() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL), HEIGHT_SYMBOL, HEIGHT_VALUE, NUMBER_TYPE_SYMBOL);
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL), TEXT_PROPERTY_SYMBOL, "Broadcast List", TEXT_SYMBOL);
		return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL), WIDTH_SYMBOL, WIDTH_VALUE, NUMBER_TYPE_SYMBOL);
	}

	static Object broadcastListLabelPropertiesInRepl() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL), HEIGHT_SYMBOL, HEIGHT_VALUE, NUMBER_TYPE_SYMBOL);
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL), TEXT_PROPERTY_SYMBOL, "Broadcast List", TEXT_SYMBOL);
		return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL), WIDTH_SYMBOL, WIDTH_VALUE, NUMBER_TYPE_SYMBOL);
	}

	/**
	 * REPL variant of Label2's bold, size 18 and "Activity Log" text.
	 */
	static Object label2PropertiesInRepl() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL2_SYMBOL), FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL2_SYMBOL), FONT_SIZE_SYMBOL, LABEL2_FONT_SIZE, NUMBER_TYPE_SYMBOL);
		return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL2_SYMBOL), TEXT_PROPERTY_SYMBOL, "Activity Log", TEXT_SYMBOL);
	}

	static Screen1 label2Container() { return Screen1; }

	static Object label2Properties() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL2_SYMBOL), FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL2_SYMBOL), FONT_SIZE_SYMBOL, LABEL2_FONT_SIZE, NUMBER_TYPE_SYMBOL);
		return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LABEL2_SYMBOL), TEXT_PROPERTY_SYMBOL, "Activity Log", TEXT_SYMBOL);
	}

	/**
	 * LogLabel gets only a height and width here; its text is built up by
	 * Texting1$MessageReceived.
	 */
	static Object logLabelSizeInRepl() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LOG_LABEL_SYMBOL), HEIGHT_SYMBOL, HEIGHT_VALUE, NUMBER_TYPE_SYMBOL);
		return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LOG_LABEL_SYMBOL), WIDTH_SYMBOL, WIDTH_VALUE, NUMBER_TYPE_SYMBOL);
	}

	static Screen1 logLabelContainer() { return Screen1; }

	static Object logLabelSize() throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LOG_LABEL_SYMBOL), HEIGHT_SYMBOL, HEIGHT_VALUE, NUMBER_TYPE_SYMBOL);
		return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LOG_LABEL_SYMBOL), WIDTH_SYMBOL, WIDTH_VALUE, NUMBER_TYPE_SYMBOL);
	}

	static Screen1 tinyDB1Container() { return Screen1; }

	static Screen1 texting1Container() { return Screen1; }

	// Members' messages are forwarded to the whole list; anyone else may join by texting "joinabc".
	public Object Texting1$MessageReceived(Object number, Object text) throws Throwable {
		Object sanitizedNumber = runtime.sanitizeComponentData(number);
		Object sanitizedText = runtime.sanitizeComponentData(text);
		Object theNullValue;
		try {
			theNullValue = runtime.$Stthe$Mnnull$Mnvalue$St.get();
		} catch (UnboundLocationException e) {
			e.setLine("/tmp/runtime2019887837547025611.scm", 218, 63);
			throw e;
		}
		Object result;
		if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu,
				LList.list2(sanitizedNumber, runtime.lookupGlobalVarInCurrentFormEnvironment(BROADCAST_LIST_SYMBOL, theNullValue)),
				IS_IN_LIST_ARGS, "is in list?") != Boolean.FALSE) {
			// Message must be set before the list is walked, because the per-number send reuses
			// whatever Message holds.
			runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTING1_SYMBOL), MESSAGE_SYMBOL, sanitizedText, TEXT_SYMBOL);
			try {
				theNullValue = runtime.$Stthe$Mnnull$Mnvalue$St.get();
			} catch (UnboundLocationException e) {
				e.setLine("/tmp/runtime2019887837547025611.scm", 218, 63);
				throw e;
			}
			runtime.yailForEach(FOR_EACH_BROADCAST_PROC, runtime.lookupGlobalVarInCurrentFormEnvironment(BROADCAST_LIST_SYMBOL, theNullValue));
			// The newest entry goes on top: with sender 5551234 and old log "X", the label becomes
			// "message from:5551234 broadcast\nX".
			result = runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(LOG_LABEL_SYMBOL), TEXT_PROPERTY_SYMBOL,
					runtime.callYailPrimitive(strings.string$Mnappend,
							LList.list4("message from:", sanitizedNumber, " broadcast\n",
									runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(LOG_LABEL_SYMBOL), TEXT_PROPERTY_SYMBOL))),
							MAKE_TEXT_ARGS, "make text"), TEXT_SYMBOL);
		} else {
			// Set before either reply text, so the single SendMessage at the end goes back to the
			// sender.
			runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTING1_SYMBOL), PHONE_NUMBER_SYMBOL, sanitizedNumber, TEXT_SYMBOL);
			// Compared with the runtime's yail-equal? primitive; any other text falls to the
			// instructions branch.
			if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedText, "joinabc"), EQUALS_ARGS, "=") != Boolean.FALSE) {
				try {
					theNullValue = runtime.$Stthe$Mnnull$Mnvalue$St.get();
				} catch (UnboundLocationException e) {
					e.setLine("/tmp/runtime2019887837547025611.scm", 218, 63);
					throw e;
				}
				// Mutates the BroadcastList object in place; nothing rebinds the global.
				runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
						LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(BROADCAST_LIST_SYMBOL, theNullValue), sanitizedNumber),
						ADD_ITEMS_ARGS, "add items to list");
				try {
					theNullValue = runtime.$Stthe$Mnnull$Mnvalue$St.get();
				} catch (UnboundLocationException e) {
					e.setLine("/tmp/runtime2019887837547025611.scm", 218, 63);
					throw e;
				}
				Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(DISPLAY_BROADCAST_LIST_SYMBOL, theNullValue));
				runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTING1_SYMBOL), MESSAGE_SYMBOL,
						"Congrats, you have joined the abc broadcast list", TEXT_SYMBOL);
				try {
					theNullValue = runtime.$Stthe$Mnnull$Mnvalue$St.get();
				} catch (UnboundLocationException e) {
					e.setLine("/tmp/runtime2019887837547025611.scm", 218, 63);
					throw e;
				}
				// Persists under the same "broadcastList" tag that Screen1$Initialize reads, so
				// the list survives a restart.
				runtime.callComponentMethod(TINYDB1_SYMBOL, STORE_VALUE_SYMBOL,
						LList.list2("broadcastList", runtime.lookupGlobalVarInCurrentFormEnvironment(BROADCAST_LIST_SYMBOL, theNullValue)),
						STORE_VALUE_ARGS);
			} else {
				runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTING1_SYMBOL), MESSAGE_SYMBOL,
						" To join this broadcast list, text 'joinabc' to this number.", TEXT_SYMBOL);
			}
			result = runtime.callComponentMethod(TEXTING1_SYMBOL, SEND_MESSAGE_SYMBOL, LList.Empty, LList.Empty);
		}
		return result;
	}

	/**
	 * Addresses Texting1 to one number and sends whatever Message currently holds, so the caller
	 * must set Message first.
	 */
	static Object sendTextToNumber(Object number) throws Throwable {
		runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(TEXTING1_SYMBOL), PHONE_NUMBER_SYMBOL, number, TEXT_SYMBOL);
		return runtime.callComponentMethod(TEXTING1_SYMBOL, SEND_MESSAGE_SYMBOL, LList.Empty, LList.Empty);
	}

	/**
	 * Each call builds a fresh empty YAIL list.
	 */
	static Object makeListValue() throws Throwable {
		return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
	}

	static String textValue() { return "text"; }

	/**
	 * Same text join as appendPhoneNumber, differing only in its argument-type list.
	 */
	static Object appendPhoneNumberInRepl(Object pnumber) throws Throwable {
		return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL), TEXT_PROPERTY_SYMBOL,
				runtime.callYailPrimitive(strings.string$Mnappend,
						LList.list3(runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL),
								TEXT_PROPERTY_SYMBOL)), "\n", pnumber), APPEND_PHONE_REPL_ARGS, "make text"), TEXT_SYMBOL);
	}

	/**
	 * Appends a newline and the number to the label's current text: "A" with 5551234 gives
	 * "A\n5551234". A cleared label therefore starts with a newline.
	 */
	static Object appendPhoneNumber(Object pnumber) throws Throwable {
		return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL), TEXT_PROPERTY_SYMBOL,
				runtime.callYailPrimitive(strings.string$Mnappend,
						LList.list3(runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(BROADCAST_LIST_LABEL_SYMBOL),
								TEXT_PROPERTY_SYMBOL)), "\n", pnumber), APPEND_PHONE_ARGS, "make text"), TEXT_SYMBOL);
	}

	static Object screenTitle() throws Throwable {
		return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(SCREEN1_SYMBOL), TITLE_SYMBOL, "Screen1", TEXT_SYMBOL);
	}

	/**
	 * Convenience overload that falls back to false for an unbound name.
	 */
	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	@Override
	public void run() {
		CallContext ctx = CallContext.getInstance();
		Consumer consumer = ctx.consumer;
		ctx.consumer = VoidConsumer.instance;
		Throwable error;
		try {
			run(ctx);
			error = null;
		} catch (Throwable thrown) {
			error = thrown;
		}
		ModuleBody.runCleanup(ctx, error, consumer);
	}

	/**
	 * Casts to an inferred unchecked type, so any Throwable, checked or not, is thrown unchanged
	 * without a throws clause at the call site; it never returns normally, so callers write "throw
	 * rethrow(...)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
