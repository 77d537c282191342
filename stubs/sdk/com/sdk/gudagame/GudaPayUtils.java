/* Stand-in for the Guda pay SDK: isBilling answers that billing is on. */
package com.sdk.gudagame;

import android.content.Context;

public class GudaPayUtils {
	public static void isBilling(Context context, GudaPayCallback callback) {
		callback.onResult(true, null);
	}
}
