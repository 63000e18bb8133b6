// Stands in for the component runtime's Texting: sends texts with SmsManager and raises MessageReceived for each text that comes in.
package com.google.devtools.simple.runtime.components.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import com.google.devtools.simple.runtime.events.EventDispatcher;

public class Texting {
	private final Form form;
	private String phoneNumber = "";
	private String message = "";

	public Texting(Form container) {
		form = container;
	}

	public void PhoneNumber(String number) {
		phoneNumber = number;
	}

	public void Message(String text) {
		message = text;
	}

	public void SendMessage() {
		SmsManager.getDefault().sendTextMessage(phoneNumber, null, message, null, null);
	}

	// Listens for incoming texts while the form runs.
	void Initialize() {
		form.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (!form.isDestroyed()) {
					for (SmsMessage received : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
						EventDispatcher.dispatchEvent(Texting.this, "MessageReceived", received.getOriginatingAddress(), received.getMessageBody());
					}
				}
			}
		}, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
	}
}
