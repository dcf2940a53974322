package app.location.fused;

import android.location.Location;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import tasks.CompletionListener;
import tasks.TaskHandle;

final class LastLocationListener implements CompletionListener {
	private final AtomicReference reference;
	private final CountDownLatch latch;

	LastLocationListener(AtomicReference reference, CountDownLatch latch) {
		this.reference = reference;
		this.latch = latch;
	}

	@Override
	public final void onComplete(TaskHandle task) {
		// A failed task leaves the reference unset, so the waiting thread reads null.
		if (task.isSuccessful()) {
			reference.set((Location) task.getResult());
		}
		// Counted down on every outcome, so a finished task never leaves the waiter running out
		// the timeout.
		latch.countDown();
	}
}
