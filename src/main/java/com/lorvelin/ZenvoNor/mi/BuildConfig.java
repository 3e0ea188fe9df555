package com.lorvelin.ZenvoNor.mi;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
