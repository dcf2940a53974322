/*
 * Binder interface that delivers one Status: the Stub reads transaction 1's parcel into a Status
 * and hands it to onStatus on the implementer.
 */
package support;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.location.fused.BinderStub;
import app.location.fused.ParcelCodec;

public interface IStatusListener extends android.os.IInterface {
	void onStatus(Status status);

	/**
	 * Transaction 1 carries the status.
	 */
	abstract class Stub extends BinderStub implements IStatusListener {
		protected Stub() {
			super("support.IStatusListener");
		}

		@Override
		protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
			if (code != 1) {
				// Any other code is reported as not handled.
				return false;
			}
			var status = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
			// This runs before onStatus, so the listener is called only after the parcel has
			// passed this check.
			ParcelCodec.checkFullyRead(data);
			onStatus(status);
			return true;
		}
	}
}
