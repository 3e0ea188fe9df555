package org.ZenvoNor.Structs;

/**
 * A shop price as reported to the game (Payments.onPricesUpdatedSuccess).
 */
public class ShopPrices {
}
