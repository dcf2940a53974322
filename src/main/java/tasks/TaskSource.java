/*
 * Write side of a TaskHandle. Only the first setResult or setException takes effect, because the
 * future ignores later completions.
 */
package tasks;

public final class TaskSource {
	private final TaskHandle task = new TaskHandle();

	public final TaskHandle getTask() {
		return task;
	}

	public final void setResult(Object result) {
		task.future.complete(result);
	}

	public final void setException(Exception exception) {
		task.future.completeExceptionally(exception);
	}
}
