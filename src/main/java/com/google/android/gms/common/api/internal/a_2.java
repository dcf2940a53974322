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
public abstract class a_2 implements ResultSink, PendingApiResult {
	private final ApiSpec api;
	private final CountDownLatch latch = new CountDownLatch(1);
	private volatile ApiResult result;

	protected a_2(ApiSpec api, ApiClient client) {
		this.api = api;
	}

	public final ApiSpec getApi() {
		return api;
	}

	public final void run(ApiSpec.BaseClient client) {
		r(client);
	}

	protected abstract void r(ApiSpec.BaseClient client);

	public abstract void b(Object result);

	public abstract ApiResult g(Status status);

	public final void k(ApiResult result) {
		this.result = result;
		latch.countDown();
	}

	@Override
	public final void setResult(Object result) {
		b(result);
	}

	@Override
	public final void setFailedResult(Status status) {
		k(g(status));
	}

	@Override
	public final ApiResult await() {
		Latches.awaitUninterruptibly(latch, Long.MAX_VALUE, TimeUnit.MILLISECONDS);
		return result;
	}
}
