package com.google.android.gms.location;

/**
 * Listens for location updates.
 */
public interface LocationListener extends LocationUpdateListener {
}
