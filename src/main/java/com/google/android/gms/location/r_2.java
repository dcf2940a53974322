package com.google.android.gms.location;

/**
 * Listens for location updates.
 */
public interface r_2 extends i_2 {
}
