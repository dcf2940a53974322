package app.location.fused;

import com.google.android.gms.location.LocationUpdate;
import com.google.android.gms.location.LocationUpdateCallbackStub;

import support.ListenerRef;

final class ListenerHolderCallback extends LocationUpdateCallbackStub {
	private ListenerRef holder;

	ListenerHolderCallback(ListenerRef holder) {
		this.holder = holder;
	}

	final synchronized void clear() {
		holder.clear();
	}

	final synchronized void setHolder(ListenerRef holder) {
		if (this.holder != holder) {
			this.holder.clear();
			this.holder = holder;
		}
	}

	@Override
	public final void onLocationUpdate(LocationUpdate update) {
		ListenerRef holder;
		// Only the read is locked and dispatch runs outside the lock, so a slow listener does not
		// hold up a concurrent setHolder.
		synchronized (this) {
			holder = this.holder;
		}
		holder.dispatch(new ListenerNotifier(this, update));
	}
}
