/*
 * Stand-in for the Sensors Data analytics SDK: logs each tracked event with its properties
 * instead of sending it.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException;

import org.json.JSONObject;

public class SensorsDataAPI {
	private static final SensorsDataAPI s_pInstance = new SensorsDataAPI();

	public static SensorsDataAPI sharedInstance(Context pContext) {
		return s_pInstance;
	}

	public void track(String sEventName, JSONObject pProperties) throws InvalidDataException {
		if (sEventName == null || sEventName.isEmpty()) {
			throw new InvalidDataException("event name is empty");
		}
		Log.i("SensorsDataAPI", sEventName + " " + pProperties);
	}
}
