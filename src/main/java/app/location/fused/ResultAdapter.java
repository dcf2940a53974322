package app.location.fused;

import com.google.android.gms.common.api.Status;

import api.ApiClient;
import api.ApiResult;

/**
 * Base for operations on LocationApis.API.
 */
abstract class ResultAdapter extends com.google.android.gms.common.api.internal.a_2 {
	public ResultAdapter(ApiClient client) {
		super(LocationApis.API, client);
	}

	@Override
	public final void b(Object result) {
		super.k((ApiResult) result);
	}

	@Override
	public final ApiResult g(Status status) {
		// A status is returned as the result itself.
		return status;
	}
}
