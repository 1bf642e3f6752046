/*
 * Marks checkout types as Parcelable without declaring any members.
 */
package app.compose.lambdas;

import android.os.Parcelable;

public interface CheckoutParcelable extends Parcelable {
}
