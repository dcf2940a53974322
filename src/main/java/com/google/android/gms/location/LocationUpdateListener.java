/*
 * Listener for one LocationUpdate at a time; LocationListener extends it, so the example's lambda
 * implements this method.
 */
package com.google.android.gms.location;

public interface LocationUpdateListener {
	void onLocationUpdate(LocationUpdate update);
}
