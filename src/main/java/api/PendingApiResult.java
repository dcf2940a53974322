/*
 * The handle a caller waits on; ApiOperation implements it with a latch.
 */
package api;

public interface PendingApiResult {
	/**
	 * Blocks until the operation has its result.
	 */
	ApiResult await();
}
