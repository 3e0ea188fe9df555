/*
 * Bridges purchase requests to the activity's payment flow. buyItem maps a store item ID to a
 * name, a price and a short goods ID kept in Constants. It then posts the activity's mipay call to
 * the main thread and records a product-view analytics event. Failures go back to native code
 * through the declared native callbacks, and onCreate must run first.
 */
package org.ZenvoNor;

import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException;

import org.ZenvoNor.Structs.Payment;
import org.ZenvoNor.Structs.ShopPrices;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment helper class.
 *
 */
public class Payments
{
	/**
	 * Activity used by buyItem; set by onCreate, so buyItem throws a NullPointerException if
	 * onCreate has not run.
	 */
	static MainActivity s_pActivity = null;

	public static void onCreate(MainActivity pActivity)
	{
		s_pActivity = pActivity;
	
	}

	public static void onDestroy()
	{
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent data)
	{
		return false;

	}

	public static void initProductList(String[] arrItems)
	{
		
	}
	/**
	 * Callbacks implemented in native code; within this class only onPurchaseFailed is invoked,
	 * from buyItem's failure path.
	 */
	public static native void onPurchaseTrack(Payment pPayment);
	public static native void onPurchaseSuccess(String sGoodsId);
	public static native void onPurchaseFailed(String sGoodsId, long lErrorCode);
	public static native void onPricesUpdatedSuccess(ShopPrices[] arrPrices);
	public static native void onPricesUpdatedFailed();
	public static void buyItem(final String sItemID) {
		Constants.Game_GoodsID = sItemID;
		// Each known ID sets all four goods fields. An unknown ID matches no case, so those fields
		// keep the previous purchase's values while Game_GoodsID already holds the new ID.
		// Example: the bag pack sets 5.00f, "5.00" and a02.
		switch(sItemID){
		
		case "com.lorvelin.zenvonor.starterpack.d01":
			Constants.GoodsName = "新手礼包";
			Constants.GoodsPrice = (float) 6.00;
			Constants.GoodsStrPrice = "6.00";
			Constants.GoodsID = "b01";
			break;
		case "com.lorvelin.zenvonor.currencypack.pile":
			Constants.GoodsName = "一堆钻石(10个)";
			Constants.GoodsPrice = (float) 2.00;
			Constants.GoodsStrPrice = "2.00";
			Constants.GoodsID = "a01";
			break;
		case "com.lorvelin.zenvonor.currencypack.bag":
			Constants.GoodsName = "一包钻石(50个)";
			Constants.GoodsPrice = (float) 5.00;
			Constants.GoodsStrPrice = "5.00";
			Constants.GoodsID = "a02";
			break;
		case "com.lorvelin.zenvonor.currencypack.basket":
			Constants.GoodsName = "一篮钻石(120个)";
			Constants.GoodsPrice = (float) 10.00;
			Constants.GoodsStrPrice = "10.00";
			Constants.GoodsID = "a03";
			break;
		
		case "com.lorvelin.zenvonor.currencypack.box":
			Constants.GoodsName = "一筐钻石(260个)";
			Constants.GoodsPrice = (float) 20.00;
			Constants.GoodsStrPrice = "20.00";
			Constants.GoodsID = "a04";
			break;
		case "com.lorvelin.zenvonor.currencypack.chest":
			Constants.GoodsName = "一箱钻石(510个)";
			Constants.GoodsPrice = (float) 30.00;
			Constants.GoodsStrPrice = "30.00";
			Constants.GoodsID = "a05";
			break;
		case "com.lorvelin.zenvonor.subscription.d01":
			Constants.GoodsName = "超值金矿";
			Constants.GoodsPrice = (float) 25.00;
			Constants.GoodsStrPrice = "25.00";
			Constants.GoodsID = "c01";
			break;
		}
		
		// mipay runs later on the main looper's thread, after the Constants fields above are set,
		// so buyItem returns before payment starts.
		Handler handler = new Handler(s_pActivity.getMainLooper()); 
        Runnable runnable = new Runnable(){  
            @Override  
            public void run() {  
            	try {
					s_pActivity.mipay();
				} catch (RemoteException e) {
					e.printStackTrace();
					// A RemoteException is reported to native code as a failure with code -1 for
					// the stored item ID.
					onPurchaseFailed(Constants.Game_GoodsID, -1);
				}
            }};  
            handler.post(runnable);  
		// 新手礼包不统计
		if(!"com.lorvelin.zenvonor.starterpack.d01".equals(sItemID))
		{
			// Sent on the calling thread, possibly before the posted payment runs; ProductPrice is
			// the float, e.g. 10.0 for the basket pack, and errors are only logged.
			JSONObject properties;
			try {
				properties = new JSONObject();
				properties.put("ProductName", Constants.GoodsName);
				properties.put("ProductPrice", Constants.GoodsPrice);
				SensorsDataAPI.sharedInstance(s_pActivity).track("CL_ViewProduct",properties);
			} catch (InvalidDataException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
