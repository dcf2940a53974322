/*
 * Waits on a CountDownLatch without letting interrupts end the wait; ApiOperation.await relies on
 * it.
 */
package app.location.fused;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Latches {
	private Latches() {
	}

	/**
	 * Waits through interrupts, then interrupts the thread again if it was interrupted. Returns
	 * whether the latch reached zero in time.
	 */
	public static boolean awaitUninterruptibly(CountDownLatch latch, long timeout, TimeUnit unit) {
		var interrupted = false;
		// Caps the wait at Long.MAX_VALUE / 2 nanoseconds so that adding it to nanoTime cannot
		// overflow; Long.MAX_VALUE milliseconds from ApiOperation would overflow without the cap.
		var deadline = System.nanoTime() + Math.min(unit.toNanos(timeout), Long.MAX_VALUE / 2);
		try {
			while (true) {
				try {
					// Each retry after an interrupt waits only the time left before the fixed
					// deadline.
					return latch.await(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
				} catch (InterruptedException e) {
					interrupted = true;
				}
			}
		} finally {
			if (interrupted) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
