/*
 * Drives Payments.buyItem from the game's side. It checks what lands in Constants, in the game
 * buffer and in the SensorsDataAPI log. MiCommplatform answers PAY_FAILED (-1) unless
 * setPaying(true), so most purchases here are reported as failed.
 */
package org.ZenvoNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class PaymentsTest extends AppStart {
	@Test
	public void buyItemPaysForTheItemAndTellsTheGameItFailedWhenUnpaid() {
		Payments.buyItem("com.lorvelin.zenvonor.currencypack.bag");
		idle();
		// The item id is looked up into Constants; the two asserts on price show 5.0 written as
		// "5.00".
		assertEquals("a02", Constants.GoodsID);
		assertEquals("一包钻石(50个)", Constants.GoodsName);
		assertEquals(5.0f, Constants.GoodsPrice, 0);
		assertEquals("5.00", Constants.GoodsStrPrice);
		assertTrue(game.toString().contains("game: onPurchaseFailed com.lorvelin.zenvonor.currencypack.bag -1"));
		// The first SensorsDataAPI log line is the tracked event. Its text starts with the event
		// name and includes the properties, such as the goods name.
		String sTracked = ShadowLog.getLogsForTag("SensorsDataAPI").get(0).msg;
		assertTrue(sTracked, sTracked.startsWith("CL_ViewProduct") && sTracked.contains("一包钻石(50个)"));
	}

	@Test
	public void paidPurchaseReachesTheGameAsSuccess() {
		MiCommplatform.getInstance().setPaying(true);
		try {
			Payments.buyItem("com.lorvelin.zenvonor.subscription.d01");
			idle();
		} finally {
			// The MiCommplatform singleton is shared, so resetting it in finally keeps later tests
			// from seeing paid purchases.
			MiCommplatform.getInstance().setPaying(false);
		}
		assertTrue(game.toString().contains("game: onPurchaseSuccess com.lorvelin.zenvonor.subscription.d01"));
	}

	/**
	 * A MainActivity whose mipay throws, which covers a payment that cannot start at all.
	 */
	public static class UnreachableStore extends MainActivity {
		@Override
		public void mipay() throws RemoteException {
			throw new RemoteException("store unreachable");
		}
	}

	@Test
	public void paymentThatCannotStartIsReportedAsFailed() {
		// Its onCreate replaces the static instance that getContext returns.
		Robolectric.buildActivity(UnreachableStore.class).setup();
		Payments.buyItem("com.lorvelin.zenvonor.currencypack.pile");
		idle();
		assertTrue(game.toString().contains("game: onPurchaseFailed com.lorvelin.zenvonor.currencypack.pile -1"));
	}

	@Test
	public void unknownItemKeepsThePreviousItemsValues() {
		Payments.buyItem("com.lorvelin.zenvonor.currencypack.box");
		// With an unknown id, Game_GoodsID takes the new id, but GoodsID and the price keep the
		// box item's values (a04, 20.00). The game is still told the purchase failed.
		Payments.buyItem("unknown.item");
		idle();
		assertEquals("unknown.item", Constants.Game_GoodsID);
		assertEquals("a04", Constants.GoodsID);
		assertEquals("20.00", Constants.GoodsStrPrice);
		assertTrue(game.toString().contains("game: onPurchaseFailed unknown.item -1"));
	}

	@Test
	public void starterPackIsNotTracked() {
		Payments.buyItem("com.lorvelin.zenvonor.starterpack.d01");
		idle();
		assertEquals("b01", Constants.GoodsID);
		// The starter pack leaves no tracking log.
		assertTrue(ShadowLog.getLogsForTag("SensorsDataAPI").isEmpty());
	}
}
