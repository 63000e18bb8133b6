// Stands in for the component runtime's EventDispatcher: keeps which form handles which component's event, and hands events on.
package com.google.devtools.simple.runtime.events;

import com.google.devtools.simple.runtime.components.HandlesEventDispatching;

import java.util.ArrayList;

public class EventDispatcher {
	// Each registration: the form, the component name and the event name.
	private static final ArrayList<Object[]> registrations = new ArrayList<>();

	public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatchDelegate, String componentName, String eventName) {
		registrations.add(new Object[] { dispatchDelegate, componentName, eventName });
	}

	public static synchronized void unregisterEventForDelegation(String componentName, String eventName) {
		registrations.removeIf(registration -> registration[1].equals(componentName) && registration[2].equals(eventName));
	}

	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}

	// Hands the event to each form registered for it, which checks that the component is the one it registered.
	public static void dispatchEvent(Object component, String eventName, Object... args) {
		Object[][] current;
		synchronized (EventDispatcher.class) {
			current = registrations.toArray(new Object[0][]);
		}
		for (Object[] registration : current) {
			if (registration[2].equals(eventName)) {
				((HandlesEventDispatching) registration[0]).dispatchEvent(component, (String) registration[1], eventName, args);
			}
		}
	}
}
