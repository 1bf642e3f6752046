package app.biometric

import android.util.Patterns
import java.util.regex.Pattern

/** The platform's e-mail address pattern, under the name the form checks use. */
object EmailPatterns {
    @JvmField
    val EMAIL_ADDRESS: Pattern = Patterns.EMAIL_ADDRESS
}
