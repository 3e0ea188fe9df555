/*
 * Static helpers for platform services: identifiers, version info, email, browser and store
 * intents, asset listing, time conversion, folders and app exit. Init stores the activity that
 * unscheduleLocalNotifications and showSystemDialog dereference. The other helpers reach the
 * context through MainActivity.getContext(). processExtras hands bundle entries to native code one
 * at a time, and the notification scheduling methods have empty bodies.
 */
package org.ZenvoNor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.ZenvoNor.Structs.ValueObject;
import org.OpenUDID.OpenUDID_manager;

/**
 * Different utils related to platform-specific.
 * 
 */

public class PlatformUtils {
	/**
	 * Set by Init; must be non-null before unscheduleLocalNotifications or showSystemDialog is
	 * called.
	 */
	static MainActivity s_pContext = null;
	private static Toast mToast;
	public static void Init(MainActivity pContext) {
		s_pContext = pContext;
	}

	/**
	 * When bPermanent is true, spins on the calling thread until OpenUDID reports initialized.
	 * Otherwise each call returns a new random UUID.
	 */
	public static String getUniqueID(boolean bPermanent) {
		String sRetValue = "";
		if (bPermanent) {
			while (!OpenUDID_manager.isInitialized()) {}
			sRetValue = OpenUDID_manager.getOpenUDID();
		} else {
			UUID pUUID = UUID.randomUUID();
			sRetValue = pUUID.toString();
		}
		
		return sRetValue;
	}

	public static int getVersionCode() {
		// versionCode in AndroidManifest.xml file
		PackageInfo pInfo = null;
		try {
			// Flag 0 asks only for basic package info; both version getters repeat this same
			// lookup of the app's own package.
			pInfo = MainActivity.getContext().getPackageManager()
					.getPackageInfo(MainActivity.getContext().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return pInfo.versionCode;
	}

	public static String getVersionName() {
		// versionName in AndroidManifest.xml file
		PackageInfo pInfo = null;
		try {
			pInfo = MainActivity.getContext().getPackageManager()
					.getPackageInfo(MainActivity.getContext().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return pInfo.versionName;
	}

	public static void sendEmail(String sSubject, String sBody, String sAddress) {
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { sAddress });
		intent.putExtra(Intent.EXTRA_SUBJECT, sSubject);
		intent.putExtra(Intent.EXTRA_TEXT, sBody);

		// The chooser lets the user pick among installed apps that accept a send intent of this
		// type instead of opening one directly.
		intent.setType("text/html");
		MainActivity.getContext().startActivity(Intent.createChooser(intent, "Send mail"));
	}

	public static void openURLInExternalBrowser(String sURL) {
		MainActivity.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sURL)));
	}

	public static String getLanguage() {
		return Constants.sShowImageDig;
	}

	public static String[] getFolderContent(String sPath) {
		// Starts as an empty array, so an IOException from the asset listing yields zero entries
		// rather than null.
		String strings[] = new String[0];
		try {
			strings = MainActivity.getContext().getAssets().list(sPath);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strings;
	}

	public static void showRateUsDialog(String sGameId) {
		final boolean bIsAndroidMarket = true;

		try {
			MainActivity.getContext().startActivity(
					new Intent(Intent.ACTION_VIEW, Uri.parse((bIsAndroidMarket ? "market://details?id="
							: "amzn://apps/android?p=")
							+ MainActivity.getContext().getPackageName())));
		} catch (ActivityNotFoundException anfe) {
			try {
				MainActivity.getContext().startActivity(
						new Intent(
								Intent.ACTION_VIEW,
								Uri.parse((bIsAndroidMarket ? "http://play.google.com/store/apps/details?id="
										: "http://www.amazon.com/gp/mas/dl/android?p=")
										+ MainActivity.getContext().getPackageName())));
			} catch (ActivityNotFoundException anfe2) {
				Toast.makeText(MainActivity.getContext(),
						"You don't have any app that can open this link",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	public static void scheduleLocalNotification(int iInSeconds,
			String sMessage, int iTag, HashMap<String, ValueObject> mapItems) {

	}

	public static void unscheduleLocalNotificationsWithTag(int iTag) {

	}

	public static void unscheduleLocalNotifications() {
		// Only asks the activity to remove its launch image; nothing here tracks notifications.
		s_pContext.removeLaunchImage();
		
	}

	public static void processExtras(Bundle extras) {

		// Each map entry goes to processExtrasNativeOne in the map's iteration order;
		// processExtrasNative is not called here.
		HashMap<String, ValueObject> mapItems = ValueObject
				.getHashMapFromBundle(extras);
		Iterator<Map.Entry<String, ValueObject>> it = mapItems.entrySet().iterator();

		while (it.hasNext()) {
			Map.Entry<String, ValueObject> pair = it.next();
			PlatformUtils.processExtrasNativeOne(pair.getKey(), pair.getValue());
		}
	}

	/**
	 * Passes one extra entry to native code.
	 */
	public static native void processExtrasNativeOne(String sKey,
			ValueObject pValue);

	/**
	 * Passes all extra entries to native code.
	 */
	public static native void processExtrasNative(
			HashMap<String, ValueObject> mapItems);

	public static String convertTimeToString(long lTimeStampInSec) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
				Locale.ENGLISH);

		// Seconds are scaled to milliseconds for the formatter, e.g. 90 becomes 90000. The offset
		// is written in Z form such as +0800, using the device's default time zone.
		return sdf.format(lTimeStampInSec * 1000);
	}

	public static long convertStringToTime(String sDate) {
		Date pDate = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
				Locale.ENGLISH);

		try {
			pDate = sdf.parse(sDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// If parsing fails, pDate keeps its initial current time, so the result is now in seconds.
		// Integer division drops the milliseconds, e.g. 1500 ms gives 1.
		return pDate.getTime() / 1000;
	}

	public static void showSystemDialog(String text){
		Log.i("showSystemDialog",text);
		// Shows the SDK's exit confirmation. Only code 10001 finishes the activity and kills the
		// process, and any other code leaves the app running.
		MiCommplatform.getInstance().miAppExit(s_pContext, new OnExitListner(){
	        @Override
	        public void onExit(int errorCode) {
	        	Log.e("errorCode===", String.valueOf(errorCode));
	            // 10001: user confirmed exit
	            if (errorCode == 10001) {
	            	s_pContext.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
	            }
	        }
	    });
	}
	
	public static void createFolder(String sPath) {
		File pNewDirectory = new File(sPath);
		// mkdirs also creates missing parent folders; its boolean result is ignored, so a failed
		// creation goes unreported.
		if (!pNewDirectory.exists()) {
			pNewDirectory.mkdirs();
		}
	}
	public static int getTimezoneHoursOffset() {
		GregorianCalendar gc = new GregorianCalendar();
		// getRawOffset leaves out daylight saving, and convert truncates toward zero, e.g.
		// 19800000 ms (5.5 h) gives 5 and -12600000 ms gives -3.
		int iOffsetMS = gc.getTimeZone().getRawOffset();
		// return in HOURS
		return (int) TimeUnit.HOURS.convert(iOffsetMS,
				TimeUnit.MILLISECONDS);
	}
	
	public static void exitApp(){
		// Ends the process with status 0 without finishing the activity first, unlike
		// showSystemDialog.
		System.exit(0);
	}
	public static String getDeviceName() {
		  return Build.MODEL;
		}

}
