/*
 * An exception that carries a Status and uses the status text, such as Status{code=8}, as its
 * message.
 */
package api;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends Exception {
	private final Status status;

	public ApiStatusException(Status status) {
		super(status.toString());
		this.status = status;
	}

	public final Status getStatus() {
		return status;
	}
}
