package com.sdk.gudagame;

/** Stand-in for the Guda pay SDK's callback: only the member the game implements. */
public interface GudaPayCallback {
	void onResult(boolean isBilling, Object obj);
}
