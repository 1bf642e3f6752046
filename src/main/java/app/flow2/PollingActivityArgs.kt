package app.flow2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the polling screen is started with (its intent's "extra_args"): the intent's client secret, the time limit
 * and the wait before the first poll in seconds, the most polls, the cancel button's text and the account.
 */
@Parcelize
data class PollingActivityArgs(
    val clientSecret: String,
    val timeoutInSeconds: Int,
    val intervalInSeconds: Int,
    val maxAttempts: Int,
    val ctaText: Int,
    val stripeAccountId: String?,
) : Parcelable
