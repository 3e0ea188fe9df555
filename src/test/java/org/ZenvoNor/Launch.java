package org.ZenvoNor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would and, in the native game's place, buys the item named by
 * -Ditem (none: it only starts): mvn -B test -Dtest=Launch -Ditem=<item id>
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void run() {
		Robolectric.buildActivity(MainActivity.class).setup();
		System.out.println("started: " + MainActivity.getContext().getPackageName()
				+ " " + PlatformUtils.getVersionName() + ", OpenUDID " + PlatformUtils.getUniqueID(true));
		String sItem = System.getProperty("item", "");
		if (!sItem.isEmpty()) {
			Payments.buyItem(sItem);
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("Constants: Game_GoodsID=" + Constants.Game_GoodsID + " GoodsID="
					+ Constants.GoodsID + " GoodsName=" + Constants.GoodsName + " GoodsPrice="
					+ Constants.GoodsPrice + " GoodsStrPrice=" + Constants.GoodsStrPrice);
		}
	}
}
