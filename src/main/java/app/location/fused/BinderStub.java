package app.location.fused;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
	protected BinderStub(String iface) {
		attachInterface(this, iface);
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// codes above the user range are system transactions handled by Binder itself
		if (code > Binder.LAST_CALL_TRANSACTION) {
			// If Binder handles the system code itself, stop here. Otherwise the code still falls
			// through to dispatchTransaction.
			if (super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
			// A user-range call must carry the same descriptor; on a mismatch, enforceInterface
			// throws before dispatch.
			data.enforceInterface(getInterfaceDescriptor());
		}
		return dispatchTransaction(code, data, reply, flags);
	}

	protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
