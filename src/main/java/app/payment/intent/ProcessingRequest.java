/*
 * A Parcelable request that creates a w1_2 flow from a pending flag.
 */
package app.payment.intent;

import Ja.w1_2;

import android.os.Parcelable;

public interface ProcessingRequest extends Parcelable {
    w1_2 createFlow(boolean isPending, zb.g_2 continuation);
}
