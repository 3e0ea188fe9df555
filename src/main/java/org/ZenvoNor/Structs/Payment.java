package org.ZenvoNor.Structs;

/**
 * A purchase as reported to the game (Payments.onPurchaseTrack).
 */
public class Payment {
}
