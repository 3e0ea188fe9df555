/*
 * Stand-in for the Sensors Data analytics SDK: thrown for an event it refuses.
 */
package com.sensorsdata.analytics.android.sdk.exceptions;

public class InvalidDataException extends Exception {
	public InvalidDataException(String sMessage) {
		super(sMessage);
	}
}
