/*
 * Stand-in for the game's native library (the game engine), which is not here. Under Robolectric
 * the project's native methods reach these shadows, which print each call the game receives.
 */
package game;

import org.ZenvoNor.Payments;
import org.ZenvoNor.PlatformUtils;
import org.ZenvoNor.Structs.ValueObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class NativeGame {
	@Implements(Payments.class)
	public static class PaymentsNatives {
		@Implementation
		protected static void onPurchaseSuccess(String sGoodsId) {
			System.out.println("game: onPurchaseSuccess " + sGoodsId);
		}

		@Implementation
		protected static void onPurchaseFailed(String sGoodsId, long lErrorCode) {
			System.out.println("game: onPurchaseFailed " + sGoodsId + " " + lErrorCode);
		}
	}

	@Implements(PlatformUtils.class)
	public static class PlatformUtilsNatives {
		@Implementation
		protected static void processExtrasNativeOne(String sKey, ValueObject pValue) {
			System.out.println("game: processExtrasNativeOne " + sKey + " " + pValue);
		}
	}
}
