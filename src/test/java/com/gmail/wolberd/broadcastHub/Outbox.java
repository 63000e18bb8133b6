package com.gmail.wolberd.broadcastHub;

import android.app.PendingIntent;
import android.telephony.SmsManager;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * The phone's outbox: keeps every text sent, where ShadowSmsManager keeps only the last.
 */
@Implements(SmsManager.class)
public class Outbox extends ShadowSmsManager {
	// Each text sent, as "number: body", oldest first.
	static final ArrayList<String> sent = new ArrayList<>();

	@Implementation
	@Override
	protected void sendTextMessage(String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent) {
		// Keeps the shadow's own record of the last text as well.
		super.sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent);
		// The list is static and outlives each test and each Screen1, so callers clear it before
		// they compare.
		sent.add(destinationAddress + ": " + text);
	}
}
