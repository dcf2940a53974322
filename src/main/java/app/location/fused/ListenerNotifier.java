package app.location.fused;

import com.google.android.gms.location.LocationUpdate;
import com.google.android.gms.location.LocationUpdateListener;

import support.ListenerRef;

/**
 * Carries one value to each listener the holder dispatches to. A failed delivery does nothing.
 */
final class ListenerNotifier implements ListenerRef.Notifier {
	final LocationUpdate update;

	ListenerNotifier(ListenerHolderCallback callback, LocationUpdate update) {
		this.update = update;
	}

	@Override
	public final void notifyListener(Object listener) {
		((LocationUpdateListener) listener).onLocationUpdate(update);
	}

	@Override
	public final void onNotifyFailed() {
	}
}
