/*
 * Gives the Status of a finished operation; Status and v_2 both implement it.
 */
package api;

import com.google.android.gms.common.api.Status;

public interface ApiResult {
	Status getStatus();
}
