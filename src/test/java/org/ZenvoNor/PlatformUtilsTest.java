/*
 * Covers the PlatformUtils calls the game makes: ids, version, mail, the store link, URLs, assets,
 * language, extras, time conversion and folder creation. Started intents are read from the
 * activity's shadow, toasts from ShadowToast, and game calls from the printed buffer.
 * TemporaryFolder gives each test a fresh directory and removes it afterwards.
 */
package org.ZenvoNor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.io.File;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PlatformUtilsTest extends AppStart {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String nextStartedUrl() {
		// getNextStartedActivity takes the intent off Robolectric's queue, so each call returns
		// the intent started after the previous one.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void permanentUniqueIdStaysAcrossRestartAndOtherIdsAreNew() {
		// true asks for the permanent id. It must stay the same after a second activity start runs
		// OpenUDID_manager.sync again, whereas false gives a different id on every call.
		String sId = PlatformUtils.getUniqueID(true);
		assertEquals(sId, PlatformUtils.getUniqueID(true));
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(sId, PlatformUtils.getUniqueID(true));
		assertNotEquals(PlatformUtils.getUniqueID(false), PlatformUtils.getUniqueID(false));
	}

	@Test
	public void versionComesFromTheManifest() {
		// Both values are read from the test build's manifest.
		assertEquals(1, PlatformUtils.getVersionCode());
		assertEquals("1.0", PlatformUtils.getVersionName());
	}

	@Test
	public void sendEmailStartsAChooserAroundTheMail() {
		PlatformUtils.sendEmail("Hi", "<b>body</b>", "a@b.c");
		// The mail intent is wrapped in a chooser; the inner SEND intent carries the subject, the
		// HTML body and an array of recipients.
		Intent pChooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, pChooser.getAction());
		Intent pSend = pChooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, pSend.getAction());
		assertEquals("text/html", pSend.getType());
		assertEquals("Hi", pSend.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("<b>body</b>", pSend.getStringExtra(Intent.EXTRA_TEXT));
		assertArrayEquals(new String[] { "a@b.c" }, pSend.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void rateUsOpensTheStoreThenTheWebPageThenShowsAToast() {
		PlatformUtils.showRateUsDialog("any");
		assertEquals("market://details?id=com.lorvelin.ZenvoNor.mi", nextStartedUrl());

		// Once checkActivities is on, Robolectric refuses intents that nothing resolves, so
		// neither link can open and a toast is shown instead.
		shadowOf(activity.getApplication()).checkActivities(true);
		PlatformUtils.showRateUsDialog("any");
		assertEquals("You don't have any app that can open this link", ShadowToast.getTextOfLatestToast());

		String sWeb = "http://play.google.com/store/apps/details?id=com.lorvelin.ZenvoNor.mi";
		// Registering a resolver for the web URL only lets the fallback link start.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(sWeb)), new ResolveInfo());
		PlatformUtils.showRateUsDialog("any");
		assertEquals(sWeb, nextStartedUrl());
	}

	@Test
	public void openUrlViewsIt() {
		PlatformUtils.openURLInExternalBrowser("https://example.com/news");
		assertEquals("https://example.com/news", nextStartedUrl());
	}

	@Test
	public void folderContentListsAssetsAndNothingForAnUnknownFolder() {
		assertArrayEquals(new String[] { "file.txt" }, PlatformUtils.getFolderContent("folder"));
		// An unknown asset folder yields an empty array, not null.
		assertEquals(0, PlatformUtils.getFolderContent("no_such_folder").length);
	}

	@Test
	public void languageIsTheImageDialogFlagAndDeviceNameTheModel() {
		assertEquals("0", PlatformUtils.getLanguage());
		assertEquals(Build.MODEL, PlatformUtils.getDeviceName());
	}

	@Test
	public void extrasReachTheGameOneByOne() {
		// A string and an int each reach the game as their own call, and ValueObject prints the
		// int as 7.
		Bundle pExtras = new Bundle();
		pExtras.putString("gift", "gold");
		pExtras.putInt("level", 7);
		PlatformUtils.processExtras(pExtras);
		assertTrue(game.toString().contains("game: processExtrasNativeOne gift gold"));
		assertTrue(game.toString().contains("game: processExtrasNativeOne level 7"));
	}

	@Test
	public void timesConvertInTheDefaultZoneAndUnparsableTextGivesNow() {
		TimeZone pSaved = TimeZone.getDefault();
		// Kolkata is UTC+05:30. So 90 seconds after the epoch, 00:01:30 UTC, becomes
		// 05:31:30+0530, and parsing 00:01:30+0000 gives back 90.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		try {
			assertEquals("1970-01-01T05:31:30+0530", PlatformUtils.convertTimeToString(90));
			assertEquals(90, PlatformUtils.convertStringToTime("1970-01-01T00:01:30+0000"));
			// The offset of 5.5 hours is reported as 5 whole hours.
			assertEquals(5, PlatformUtils.getTimezoneHoursOffset());
			long lNow = System.currentTimeMillis() / 1000;
			// Text that cannot be parsed gives the current time in seconds; the 2-second margin
			// covers the clock moving between the two readings.
			assertTrue(Math.abs(PlatformUtils.convertStringToTime("not a date") - lNow) <= 2);
		} finally {
			// The default zone is global to the JVM, so it is restored even when an assert fails.
			TimeZone.setDefault(pSaved);
		}
	}

	@Test
	public void createFolderMakesItWithItsParents() {
		// The parent a does not exist yet, so createFolder has to create both levels.
		File pPath = new File(folder.getRoot(), "a/b");
		PlatformUtils.createFolder(pPath.getPath());
		assertTrue(pPath.isDirectory());
	}
}
