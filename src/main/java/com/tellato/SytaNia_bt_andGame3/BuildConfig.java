package com.tellato.SytaNia_bt_andGame3;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
