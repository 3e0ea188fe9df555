/*
 * Stand-in for the Xiaomi game SDK (sign-in and billing), which can't be had here. The exit
 * dialog is a real dialog; a payment answers unpaid unless a test has called setPaying(true).
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

public class MiCommplatform {
	public static final int PAY_SUCCESS = 0;
	public static final int PAY_FAILED = -1;
	public static final int EXIT_CONFIRMED = 10001;
	public static final int EXIT_CANCELLED = 10002;

	private static final MiCommplatform s_pInstance = new MiCommplatform();
	private boolean m_bPaying = false;

	public static MiCommplatform getInstance() {
		return s_pInstance;
	}

	/** For tests only: whether a payment goes through. */
	public void setPaying(boolean bPaying) {
		m_bPaying = bPaying;
	}

	public void miUniPay(Activity pActivity, String sGoodsId, String sName, float fPrice,
			OnPayProcessListener pListener) {
		Log.i("MiCommplatform", "pay " + sGoodsId + " " + sName + " " + fPrice);
		pListener.finishPayProcess(m_bPaying ? PAY_SUCCESS : PAY_FAILED);
	}

	public void miAppExit(Activity pActivity, final OnExitListner pListener) {
		new AlertDialog.Builder(pActivity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						pListener.onExit(EXIT_CONFIRMED);
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						pListener.onExit(EXIT_CANCELLED);
					}
				})
				.show();
	}
}
