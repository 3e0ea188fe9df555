/*
 * Stand-in for the Xiaomi game SDK: told the code of the exit dialog's answer.
 */
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
	void onExit(int errorCode);
}
