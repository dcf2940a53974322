/*
 * Called once a TaskHandle completes, with that handle to query.
 */
package tasks;

public interface CompletionListener {
	void onComplete(TaskHandle task);
}
