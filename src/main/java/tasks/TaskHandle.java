/*
 * Read side of a task backed by a CompletableFuture that only TaskSource completes. Every getter
 * and listener here goes through that one future.
 */
package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

/**
 * The outcome of a TaskSource. A CancellationException as the failure counts as canceled.
 */
public final class TaskHandle {
	final CompletableFuture<Object> future = new CompletableFuture<>();

	/**
	 * A listener added after completion runs at once.
	 */
	public final void addOnCompleteListener(CompletionListener listener) {
		future.whenComplete((result, exception) -> listener.onComplete(this));
	}

	public final boolean isSuccessful() {
		// True only once the task is done without an exception, so a pending task is neither
		// successful nor failed.
		return future.isDone() && !future.isCompletedExceptionally();
	}

	public final boolean isCanceled() {
		return future.isCancelled();
	}

	public final Exception getException() {
		try {
			// getNow on a pending future returns the null default, so an unfinished task reports
			// no exception.
			future.getNow(null);
			return null;
		} catch (CancellationException e) {
			return e;
		} catch (CompletionException e) {
			// getNow wraps the stored failure in a CompletionException. The cast holds because
			// TaskSource's only failure setter takes an Exception.
			return (Exception) e.getCause();
		}
	}

	public final Object getResult() {
		// A failed task throws here, with a CancellationException or a CompletionException, and a
		// pending task gives null.
		return future.getNow(null);
	}
}
