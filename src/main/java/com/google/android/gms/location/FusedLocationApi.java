/*
 * The app-facing location calls, each taking the connected ApiClient. The two update calls return
 * handles to await, while getCurrentLocation returns a Location directly.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import api.ApiClient;
import api.PendingApiResult;

public interface FusedLocationApi {
	PendingApiResult requestLocationUpdates(
		ApiClient client, LocationRequest request, LocationListener listener, Looper looper);

	Location getCurrentLocation(ApiClient client);

	PendingApiResult removeLocationUpdates(ApiClient client, LocationListener listener);
}
