// Stands in for the component runtime's Form: a screen, laying out its components in a column and raising its Initialize event.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.events.EventDispatcher;

public abstract class Form extends Activity implements HandlesEventDispatching {
	// The form that the runtime works on.
	public static Form activeForm;
	private static final long TOAST_INTERVAL_MILLIS = 2000;
	private long lastToastTime = -TOAST_INTERVAL_MILLIS;
	LinearLayout column;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		setContentView(column);
		activeForm = this;
		try {
			$define();
		} catch (Throwable thrown) {
			throw new RuntimeException(thrown);
		}
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	public abstract void $define() throws Throwable;

	public void Title(String title) {
		setTitle(title);
	}

	// At most one toast every TOAST_INTERVAL_MILLIS.
	public boolean toastAllowed() {
		long now = System.currentTimeMillis();
		if (now - lastToastTime < TOAST_INTERVAL_MILLIS) {
			return false;
		}
		lastToastTime = now;
		return true;
	}

	// Texting starts listening for incoming texts once the form is built.
	public void callInitialize(Object component) {
		if (component instanceof Texting) {
			((Texting) component).Initialize();
		}
	}
}
