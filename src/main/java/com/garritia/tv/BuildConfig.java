package com.garritia.tv;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
