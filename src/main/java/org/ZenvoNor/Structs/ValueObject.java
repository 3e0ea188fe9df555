/*
 * Wraps each value of an Android Bundle for the game; getHashMapFromBundle builds a new map
 * holding one wrapper per key of the bundle.
 */
package org.ZenvoNor.Structs;

import android.os.Bundle;

import java.util.HashMap;

/**
 * One value of a bundle, as handed to the game.
 */
public class ValueObject {
	public final Object m_pValue;

	private ValueObject(Object pValue) {
		m_pValue = pValue;
	}

	@Override
	public String toString() {
		// String.valueOf prints a null value as "null" instead of throwing.
		return String.valueOf(m_pValue);
	}

	public static HashMap<String, ValueObject> getHashMapFromBundle(Bundle extras) {
		HashMap<String, ValueObject> mapItems = new HashMap<String, ValueObject>();
		for (String sKey : extras.keySet()) {
			// The raw object is kept, so an int extra 7 stays an Integer and prints as "7".
			mapItems.put(sKey, new ValueObject(extras.get(sKey)));
		}
		return mapItems;
	}
}
