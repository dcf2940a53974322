/*
 * A callback with a single method, so a lambda can implement it.
 */
package com.google.android.gms.location;

public interface FlushListener {
	void onFlushComplete();
}
