/*
 * Stand-in for the OpenUDID library, which no registry serves: an id made once and kept in the
 * app's SharedPreferences.
 */
package org.OpenUDID;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OpenUDID_manager {
	private static final String PREFS_NAME = "openudid_prefs";
	private static final String PREF_KEY = "openudid";
	private static String s_sOpenUDID = null;

	public static void sync(Context pContext) {
		SharedPreferences pPrefs = pContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String sId = pPrefs.getString(PREF_KEY, null);
		if (sId == null) {
			sId = UUID.randomUUID().toString().replace("-", "");
			pPrefs.edit().putString(PREF_KEY, sId).commit();
		}
		s_sOpenUDID = sId;
	}

	public static boolean isInitialized() {
		return s_sOpenUDID != null;
	}

	public static String getOpenUDID() {
		return s_sOpenUDID;
	}
}
