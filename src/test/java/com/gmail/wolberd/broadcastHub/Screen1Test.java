/*
 * Drives Screen1 through Phone the way a user would: each test launches the app, delivers texts
 * with Phone.receive, and then checks the labels, the texts captured in Outbox.sent and what
 * TinyDB keeps. Outbox.sent is shared by every test and every screen, so tests clear it between
 * steps and compare only what the latest texts caused.
 */
package com.gmail.wolberd.broadcastHub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One test for each of the app's jobs, run on the phone as a user runs them, and the rules that they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Outbox.class)
public class Screen1Test {
	/**
	 * The leading + makes Phone.pdu mark these numbers as international, and the asserts expect
	 * the app to see them with the +.
	 */
	static final String MEMBER = "+15550001";
	static final String OTHER_MEMBER = "+15550002";
	static final String STRANGER = "+15559999";
	/**
	 * The texts are compared exactly, so HELP must keep its leading space.
	 */
	static final String WELCOME = "Congrats, you have joined the abc broadcast list";
	static final String HELP = " To join this broadcast list, text 'joinabc' to this number.";
	final Phone phone = new Phone();

	/**
	 * Outbox.sent is static, so without this, texts sent by an earlier test in the same JVM would
	 * show up in this test's asserts.
	 */
	@Before
	public void emptyOutbox() {
		Outbox.sent.clear();
	}

	/**
	 * Index counts down the form's column: 0 and 2 are the headings, 1 is the broadcast list and 3
	 * is the activity log.
	 */
	static TextView label(Screen1 screen, int index) {
		return (TextView) Phone.column(screen).getChildAt(index);
	}

	@Test
	public void startShowsTitleAndLabels() {
		Screen1 screen = phone.launch();
		assertEquals("Screen1", screen.getTitle());
		assertEquals(Arrays.asList("Registered Phone Numbers", "Broadcast List", "Activity Log", ""), Phone.labels(screen));
		for (int index : new int[] { 0, 2 }) {
			assertEquals(Typeface.BOLD, label(screen, index).getTypeface().getStyle());
			assertEquals(18f, label(screen, index).getTextSize(), 0.01f);
		}
		assertEquals(200, label(screen, 1).getLayoutParams().height);
		assertEquals(200, label(screen, 3).getLayoutParams().height);
		assertNotNull(screen.TinyDB1);
		assertNotNull(screen.Texting1);
	}

	@Test
	public void joinAddsTheNumberSavesTheListAndWelcomes() throws Throwable {
		Screen1 screen = phone.launch();
		Phone.receive(MEMBER, "joinabc");
		// Each join appends "\n" plus the number, so a single member gives "\n+15550001".
		assertEquals("\n" + MEMBER, Phone.labels(screen).get(1));
		assertEquals(List.of(MEMBER + ": " + WELCOME), Outbox.sent);
		assertEquals(List.of(MEMBER), screen.TinyDB1.GetValue("broadcastList"));
	}

	@Test
	public void anyOtherTextFromAStrangerGetsHelp() throws Throwable {
		Screen1 screen = phone.launch();
		// "Joinabc" differs from "joinabc" only in case, yet it still gets help, so the keyword
		// match is case-sensitive.
		Phone.receive(STRANGER, "Joinabc");
		Phone.receive(STRANGER, "");
		assertEquals(List.of(STRANGER + ": " + HELP, STRANGER + ": " + HELP), Outbox.sent);
		assertEquals("Broadcast List", Phone.labels(screen).get(1));
		// With nothing stored under the tag, GetValue gives "", which shows that no number was
		// saved.
		assertEquals("", screen.TinyDB1.GetValue("broadcastList"));
	}

	@Test
	public void memberTextGoesToEveryMemberAndIsLoggedNewestFirst() {
		Screen1 screen = phone.launch();
		Phone.receive(MEMBER, "joinabc");
		Phone.receive(OTHER_MEMBER, "joinabc");
		assertEquals("\n" + MEMBER + "\n" + OTHER_MEMBER, Phone.labels(screen).get(1));
		Outbox.sent.clear();
		Phone.receive(MEMBER, "hello all");
		Phone.receive(OTHER_MEMBER, "hi");
		// Each broadcast goes to every member, the sender included, in the order they joined.
		assertEquals(List.of(MEMBER + ": hello all", OTHER_MEMBER + ": hello all", MEMBER + ": hi", OTHER_MEMBER + ": hi"), Outbox.sent);
		// Each log line ends with "\n" and goes on top, so the latest sender comes first.
		assertEquals("message from:" + OTHER_MEMBER + " broadcast\nmessage from:" + MEMBER + " broadcast\n", Phone.labels(screen).get(3));
	}

	@Test
	public void memberWhoTextsJoinabcIsSentABroadcastAndNotAddedTwice() {
		Screen1 screen = phone.launch();
		Phone.receive(MEMBER, "joinabc");
		Outbox.sent.clear();
		Phone.receive(MEMBER, "joinabc");
		// A member's "joinabc" is broadcast like any other text: the sole member gets it back, and
		// no welcome is sent.
		assertEquals(List.of(MEMBER + ": joinabc"), Outbox.sent);
		assertEquals("\n" + MEMBER, Phone.labels(screen).get(1));
	}

	@Test
	public void restartRestoresTheListAndOnlyTheNewScreenAnswers() {
		phone.launch();
		Phone.receive(MEMBER, "joinabc");
		Phone.receive(OTHER_MEMBER, "joinabc");
		Screen1 screen = phone.restart();
		assertEquals("\n" + MEMBER + "\n" + OTHER_MEMBER, Phone.labels(screen).get(1));
		Outbox.sent.clear();
		Phone.receive(MEMBER, "hello");
		// Each member gets exactly one copy, so the finished screen's receiver did not answer a
		// second time.
		assertEquals(List.of(MEMBER + ": hello", OTHER_MEMBER + ": hello"), Outbox.sent);
	}

	@Test
	public void failedHandlerShowsAnAlertThatEndsTheApp() {
		Screen1 screen = phone.launch();
		Phone.receive(MEMBER, "joinabc");
		// An empty body from a member makes the handler fail, while from a stranger it only gets
		// help.
		Phone.receive(MEMBER, "");
		AlertDialog alert = Phone.alert();
		assertEquals("Runtime Error", shadowOf(alert).getTitle());
		assertEquals("Invalid message body", shadowOf(alert).getMessage());
		assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Runs what the button click queued on the main looper, so the dialog's listener has
		// called finish before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}
}
