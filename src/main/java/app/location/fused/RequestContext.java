/*
 * A Parcelable type that declares no members of its own.
 */
package app.location.fused;

public interface RequestContext extends android.os.Parcelable {
}
