/*
 * Base for operations that ApiClient either runs or fails and that callers wait on. ApiClient
 * calls run with the client found under getApi's key, or calls setFailedResult after a connection
 * failure. Both paths must end in complete, which stores the result and opens the single-use latch
 * that await blocks on. setResult hands raw results to the subclass's deliverResult, which turns
 * them into an ApiResult.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import api.ApiClient;
import api.ApiResult;
import api.ApiSpec;
import api.PendingApiResult;
import app.location.fused.Latches;
import support.ResultSink;

/**
 * An operation that ApiClient runs on the client of its API.
 */
public abstract class ApiOperation implements ResultSink, PendingApiResult {
	private final ApiSpec api;
	/**
	 * Counts down only once, so the first complete releases every waiter and later await calls
	 * return at once.
	 */
	private final CountDownLatch latch = new CountDownLatch(1);
	private volatile ApiResult result;

	protected ApiOperation(ApiSpec api, ApiClient client) {
		this.api = api;
	}

	public final ApiSpec getApi() {
		return api;
	}

	public final void run(ApiSpec.BaseClient client) {
		execute(client);
	}

	protected abstract void execute(ApiSpec.BaseClient client);

	public abstract void deliverResult(Object result);

	public abstract ApiResult createFailedResult(Status status);

	public final void complete(ApiResult result) {
		// The result is stored before the countdown, so a thread released from await reads it.
		this.result = result;
		latch.countDown();
	}

	@Override
	public final void setResult(Object result) {
		deliverResult(result);
	}

	@Override
	public final void setFailedResult(Status status) {
		complete(createFailedResult(status));
	}

	@Override
	public final ApiResult await() {
		// The boolean returned by the wait is ignored. The wait is capped at about 146 years, so
		// in practice await returns only after complete.
		Latches.awaitUninterruptibly(latch, Long.MAX_VALUE, TimeUnit.MILLISECONDS);
		return result;
	}
}
