/*
 * Checks MainActivity's start-up and two PlatformUtils calls that act on the screen: the launch
 * image shows and goes away, intent extras reach the game, and the exit dialog's two buttons
 * behave differently. Game calls are read from the buffer that AppStart fills.
 */
package org.ZenvoNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import com.lorvelin.ZenvoNor.mi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

public class MainActivityTest extends AppStart {
	@Test
	public void startShowsTheLaunchImageAndHandsTheExtrasToTheGame() {
		// One extra gives exactly one processExtrasNativeOne call, here with key push and value
		// gift.
		Intent pIntent = new Intent(activity, MainActivity.class).putExtra("push", "gift");
		MainActivity pStarted = Robolectric.buildActivity(MainActivity.class, pIntent).setup().get();
		// onCreate overwrites the static instance, so getContext now returns this second activity
		// rather than the one AppStart built.
		assertSame(pStarted, MainActivity.getContext());
		ImageView pImage = pStarted.findViewById(R.id.start_img);
		assertEquals(R.drawable.splash3, shadowOf(pImage.getDrawable()).getCreatedFromResId());
		assertTrue(game.toString().contains("game: processExtrasNativeOne push gift"));
	}

	@Test
	public void unscheduleLocalNotificationsRemovesTheLaunchImage() {
		PlatformUtils.unscheduleLocalNotifications();
		// Any work posted to the main thread must run before the view is looked up again.
		idle();
		assertNull(activity.findViewById(R.id.start_img));
	}

	@Test
	public void exitDialogEndsTheAppOnlyWhenConfirmed() {
		PlatformUtils.showSystemDialog("bye");
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

		PlatformUtils.showSystemDialog("bye");
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
