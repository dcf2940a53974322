package app.location.fused;

import support.ResultSink;

/**
 * Passes each delivered result, unchanged, to the wrapped result sink.
 */
final class ResultNotifier extends ResultCallbackStub {
	final ResultSink callback;

	ResultNotifier(ResultSink callback) {
		this.callback = callback;
	}

	@Override
	public final void onResult(com.google.android.gms.location.v_2 result) {
		callback.setResult(result);
	}
}
