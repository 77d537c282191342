/* Stand-in for the Guda pay SDK's callback: only the member the game implements. */
package com.sdk.gudagame;

public interface GudaPayCallback {
	void onResult(boolean isBilling, Object obj);
}
