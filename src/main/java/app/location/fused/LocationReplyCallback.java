/*
 * Binder interface for one-off location replies, named by DESCRIPTOR; LocationCallbackStub reads
 * its transaction 1.
 */
package app.location.fused;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Transaction 1 carries a Status and then a Location, each as ParcelCodec writes a parcelable.
 */
public interface LocationReplyCallback extends IInterface {
	String DESCRIPTOR = "app.location.fused.LocationReplyCallback";

	void onLocationResult(Status status, Location location);
}
