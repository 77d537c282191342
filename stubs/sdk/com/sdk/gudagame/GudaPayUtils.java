package com.sdk.gudagame;

import android.content.Context;

/** Stand-in for the Guda pay SDK: isBilling answers that billing is on. */
public class GudaPayUtils {
	public static void isBilling(Context context, GudaPayCallback callback) {
		callback.onResult(true, null);
	}
}
