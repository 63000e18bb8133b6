package com.gmail.wolberd.broadcastHub;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: runs the app on a phone under Robolectric. -Dsteps lists the steps, split by "|": "number=body" delivers an
 * incoming text, "restart" restarts the app. After launching and after each step it prints what the screen shows and the
 * texts that the app sent. Also the tests' phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Outbox.class)
public class Phone {
	ActivityController<Screen1> app;

	// Launches Screen1 as the launcher does.
	Screen1 launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() takes the activity through create, start and resume, so the form is built and
		// showing before this returns.
		app = Robolectric.buildActivity(Screen1.class, launchIntent).setup();
		return app.get();
	}

	// Finishes Screen1, whose alert goes with it, and launches a new one in the same app.
	Screen1 restart() {
		// Dismissed first so that alert() does not report the old screen's alert for the new one.
		AlertDialog alert = alert();
		if (alert != null) {
			alert.dismiss();
		}
		app.get().finish();
		// finish() alone runs no lifecycle under Robolectric; the controller drives pause, stop
		// and destroy.
		app.pause().stop().destroy();
		return launch();
	}

	// Delivers an incoming text as the phone does: an SMS_RECEIVED broadcast of an SMS-DELIVER PDU.
	static void receive(String number, String body) {
		Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
		// "pdus" and "format" are the extras that Telephony.Sms.Intents.getMessagesFromIntent
		// reads.
		intent.putExtra("pdus", new Object[] { pdu(number, body) });
		intent.putExtra("format", "3gpp");
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		// Broadcasts go through the main looper, so it is idled to have the app handle the text
		// before this returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// An SMS-DELIVER PDU (3GPP TS 23.040) from the number, with the body in UCS-2.
	static byte[] pdu(String number, String body) {
		// The number must be digits after an optional leading "+"; any other character gives a
		// wrong nibble.
		String digits = number.replace("+", "");
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(0); // no service centre address
		pdu.write(0x04); // SMS-DELIVER, no more messages to send
		pdu.write(digits.length());
		pdu.write(number.startsWith("+") ? 0x91 : 0x81);
		// Digits go in pairs, low nibble first, and an odd last digit is padded with F: "15550001"
		// gives 51 55 00 10.
		for (int i = 0; i < digits.length(); i += 2) {
			int next = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
			pdu.write(next << 4 | digits.charAt(i) - '0');
		}
		pdu.write(0); // protocol identifier
		pdu.write(0x08); // UCS-2
		pdu.writeBytes(new byte[] { 0x62, 0x21, 0x21, 0, 0, 0, 0 }); // sent 2026-12-12 00:00:00
		byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
		// The length counts octets, 2 per UTF-16 unit, and write keeps only the low byte, so the
		// body must stay under 128 units; "hi" gives 4.
		pdu.write(text.length);
		pdu.writeBytes(text);
		return pdu.toByteArray();
	}

	// The form's column of labels.
	static ViewGroup column(Screen1 screen) {
		return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
	}

	// The texts of the labels in the form's column, in order.
	static List<String> labels(Screen1 screen) {
		ViewGroup column = column(screen);
		List<String> labels = new ArrayList<>();
		for (int i = 0; i < column.getChildCount(); i++) {
			labels.add(((TextView) column.getChildAt(i)).getText().toString());
		}
		return labels;
	}

	// The alert that the screen shows, if any.
	static AlertDialog alert() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// The latest alert is kept even once dismissed, so only a showing one counts.
		return alert != null && alert.isShowing() ? alert : null;
	}

	static void print(String step, Screen1 screen) {
		System.out.println("== " + step);
		System.out.println("title: " + screen.getTitle());
		for (String label : labels(screen)) {
			System.out.println("label: \"" + label.replace("\n", "\\n") + "\"");
		}
		AlertDialog alert = alert();
		if (alert != null) {
			System.out.println("alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage() + " ["
					+ alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText() + "]");
		}
		for (String text : Outbox.sent) {
			System.out.println("sent to " + text);
		}
		// Cleared after printing so that each step lists only the texts it caused.
		Outbox.sent.clear();
	}

	@Test
	public void run() {
		print("launch", launch());
		// With no steps the split gives one empty step, which matches neither branch, so only the
		// launch is printed.
		for (String step : System.getProperty("steps", "").split("\\|")) {
			if (step.equals("restart")) {
				print("restart", restart());
			} else if (step.contains("=")) {
				// Split at the first "=", so a body may itself hold "=".
				int split = step.indexOf('=');
				receive(step.substring(0, split), step.substring(split + 1));
				print("text from " + step.substring(0, split) + ": \"" + step.substring(split + 1) + "\"", app.get());
			}
		}
	}
}
