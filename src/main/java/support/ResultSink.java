/*
 * Receives one outcome, either a result object or a failure Status.
 */
package support;

import com.google.android.gms.common.api.Status;

public interface ResultSink {
	void setResult(Object result);

	void setFailedResult(Status status);
}
