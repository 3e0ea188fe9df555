/*
 * Stand-in for the Xiaomi game SDK: told the code of a payment's outcome.
 */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
