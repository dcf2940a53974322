package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import api.ApiClient;
import api.PendingApiResult;

public interface k_2 {
	PendingApiResult a(ApiClient client, LocationRequest request, r_2 listener, Looper looper);

	Location b(ApiClient client);

	PendingApiResult c(ApiClient client, r_2 listener);
}
