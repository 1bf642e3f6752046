/*
 * Returns a value from a PollingActivity each time it is invoked, chosen by an integer kind fixed
 * at construction.
 */
package app.flow2

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import kotlin.time.Duration.Companion.seconds

// Provides one of the activity's values, selected by kind.
internal class PollingArgsProvider(
    private val activity: PollingActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 throws IllegalArgumentException when the intent has no args extra.
        0 -> requireNotNull(
            activity.intent.getParcelableExtra<PollingActivityArgs>("extra_args")
        )
        // Kind 1 turns second counts into Durations.
        1 -> PollingArgs(
            activity.f().clientSecret,
            activity.f().timeoutInSeconds.seconds,
            activity.f().intervalInSeconds.seconds,
            activity.f().maxAttempts,
            activity.f().ctaText,
            activity.f().stripeAccountId,
        )
        else -> activity.c
    }
}
