package app.location.fused;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiOperation;

import api.ApiClient;
import api.ApiResult;

abstract class ResultAdapter extends ApiOperation {
	public ResultAdapter(ApiClient client) {
		super(LocationApis.API, client);
	}

	@Override
	public final void deliverResult(Object result) {
		super.complete((ApiResult) result);
	}

	@Override
	public final ApiResult createFailedResult(Status status) {
		// A Status already serves as an ApiResult here, so no wrapper object is created.
		return status;
	}
}
