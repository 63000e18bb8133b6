// Stands in for Kawa's gnu.mapping.CallContext: the thread's call state, holding where results are written.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
	private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
	public Consumer consumer;

	public static CallContext getInstance() {
		return current.get();
	}
}
