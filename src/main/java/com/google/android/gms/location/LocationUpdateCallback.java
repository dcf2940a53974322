/*
 * Binder interface for delivering updates; LocationUpdateCallbackStub supplies both its receiving
 * side and its sending side.
 */
package com.google.android.gms.location;

import android.os.IInterface;

public interface LocationUpdateCallback extends IInterface {
	void onLocationUpdate(LocationUpdate update);
}
