package org.ZenvoNor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelin.ZenvoNor.mi.R;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

import org.OpenUDID.OpenUDID_manager;

/**
 * The start: shows the launch image and hands itself to the game's helpers.
 */
public class MainActivity extends Activity {
	static {
		System.loadLibrary("ZenvoNor");
	}

	private static MainActivity s_pInstance = null;

	public static Context getContext() {
		return s_pInstance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		s_pInstance = this;
		PlatformUtils.Init(this);
		Payments.onCreate(this);
		OpenUDID_manager.sync(this);
		setContentView(R.layout.splash);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			PlatformUtils.processExtras(extras);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!Payments.onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		Payments.onDestroy();
		super.onDestroy();
	}

	/**
	 * Pays for the item that Payments.buyItem put in Constants and hands the answer to the game.
	 */
	public void mipay() throws RemoteException {
		MiCommplatform.getInstance().miUniPay(this, Constants.GoodsID, Constants.GoodsName,
				Constants.GoodsPrice, new OnPayProcessListener() {
			@Override
			public void finishPayProcess(int code) {
				if (code == MiCommplatform.PAY_SUCCESS) {
					Payments.onPurchaseSuccess(Constants.Game_GoodsID);
				} else {
					Payments.onPurchaseFailed(Constants.Game_GoodsID, code);
				}
			}
		});
	}

	/**
	 * Takes the launch image off the screen; the game may call it from its own thread.
	 */
	public void removeLaunchImage() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				View pLaunchImage = findViewById(R.id.start_img);
				if (pLaunchImage != null) {
					((ViewGroup) pLaunchImage.getParent()).removeView(pLaunchImage);
				}
			}
		});
	}
}
