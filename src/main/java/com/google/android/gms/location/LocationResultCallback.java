/*
 * Abstract callback that receives a batch of locations as a LocationResult.
 */
package com.google.android.gms.location;

public abstract class LocationResultCallback {
	public abstract void onLocationResult(LocationResult result);
}
