/*
 * Shared helpers for the app's screens: text checks and formatters for dates, phone numbers,
 * addresses, money amounts and words, a time-of-day greeting, a window brightness toggle, and
 * conversion of HTML into Compose styled text. The functions don't call each other, apart from
 * parseDate using classNameOf for its log tag. The only shared state is the date format below,
 * which parseDate reads. The app locale is also shared, by that format and by isUsPhoneNumber.
 */
@file:JvmName("FormatUtilsKt")

package app.auth2

import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import app.biometric.EmailPatterns
import app.flow4.FieldState
import com.velrevex.tallatro.model.Address
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import util.localeDefault as appLocale

/**
 * One instance serves every parseDate call; its pattern expects a three-letter month name in the
 * app locale, a two-digit day and a four-digit year.
 */
val dateFormat: SimpleDateFormat = SimpleDateFormat(
    "MMM dd, yyyy",
    appLocale
)

fun Any.classNameOf(): String {
    val data: String = this.javaClass.simpleName
    // Anonymous classes have an empty simpleName, so a fixed fallback keeps log tags non-empty.
    return if (data.length == 0) "Anon" else data
}

@JvmName("classNameOfValue")
fun classNameOf(value: Any): String = value.classNameOf()

fun setScreenBrightness(window: Window, bright: Boolean) {
    val layoutParams: WindowManager.LayoutParams = window.attributes
    if (bright) {
        // 1f forces full brightness.
        layoutParams.screenBrightness = 1f
    } else {
        // A negative value hands brightness back to the system setting.
        layoutParams.screenBrightness = -1f
    }
    // The attributes are written back so the window applies the change.
    window.attributes = layoutParams
}

fun formatDecimal(decimalPlaces: Int, n: kotlin.Double): String {
    // Builds the pattern at run time, so decimalPlaces 2 and 3.14159 give "3.14".
    return "%.${decimalPlaces}f".format(n)
}

fun withText(state: FieldState?, text: String): FieldState {
    if (state != null) {
        // An existing state keeps all its other fields and only its text is replaced; a null state
        // gets a new FieldState with defaults elsewhere.
        return state.copy(text = TextFieldValue(text))
    }
    return FieldState(text = TextFieldValue(text))
}

fun String.isEmail(): Boolean {
    if (this.length == 0) return false
    return EmailPatterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun Address.formatAddress(): String {
    val format: String
    // With an empty second line the format joins the empty line2 straight onto the city, giving
    // two output lines instead of three.
    if (this.line2.length == 0) {
        format = "%s\n%s%s, %s %s"
    } else {
        format = "%s\n%s\n%s, %s %s"
    }
    val s: String
    if (this.country == "US") {
        // US postal codes are shortened to the part before the dash
        s = String.format(
            format, *arrayOf<Any>(
                this.street,
                this.line2,
                this.city,
                this.state,
                this.postalCode.split("-")[0]
            )
        )
    } else {
        s = String.format(
            format, *arrayOf<Any>(
                this.street,
                this.line2,
                this.city,
                this.state,
                this.postalCode
            )
        )
    }
    return s;
}

fun String.parseDate(): Date? {
    try {
        return dateFormat.parse(this)
    } catch (e: Exception) {
        // The tag is the receiver's class name, so it is "String".
        Log.e(this.classNameOf(), "Unable to format date", e)
        return null
    }
}

fun String.formatPhone(country: String?): String {
    var phone: String = this
    if (country == "US") {
        try {
            // Only the last ten characters are used, so "15551234567" becomes "(555)-123-4567";
            // non-digits are not stripped, and input shorter than six characters makes substring
            // throw, which is logged and the input is returned unchanged.
            val digits: String = phone.takeLast(10)
            val substring: String = digits.substring(0, 3)
            val substring2: String = digits.substring(3, 6)
            val substring3: String = digits.substring(6)
            phone = String.format(
                "(%s)-%s-%s", *arrayOf<Any>(
                    substring,
                    substring2,
                    substring3
                )
            )
        } catch (e: Exception) {
            Log.e("String.formatPhone", "failed", e)
        }
    } else {
        // A null result from PhoneNumberUtils falls back to the unformatted text.
        phone = PhoneNumberUtils.formatNumber(phone, country) ?: phone
    }
    return phone
}

fun String.isUsPhoneNumber(): Boolean {
    val locale: Locale = appLocale
    // Any app locale other than US returns false whatever the text.
    if (locale != Locale.US) {
        return false
    }
    val buffer = StringBuilder()
    val length: Int = this.length
    var i: Int = 0
    while (i < length) {
        val c: Char = this[i]
        if (c in '0'..'9') {
            buffer.append(c)
        }
        i += 1
    }
    // Only digits count, so "(555) 123-4567" passes while "15551234567" has eleven digits and
    // fails.
    return buffer.toString().length == 10
}

fun kotlin.Long.toDecimal(): BigDecimal {
    // The value is read as hundredths: 1234 becomes 12.34 by way of a double, and
    // BigDecimal(Double) keeps that double's exact binary value rather than a two-digit scale.
    if (this == 0L) {
        return BigDecimal.ZERO
    }
    return BigDecimal(
        this.toDouble() / 100
    )
}

fun getGreeting(): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.setTime(Date())
    val data: Int = calendar.get(11)
    // Field values 6 through 11 give morning, 12 through 16 afternoon, and every other value,
    // including 0 to 5, falls to evening.
    if (6 <= data && data < 12) {
        return "Good" + " morning"
    }
    if (12 <= data && data < 17) {
        return "Good" + " afternoon"
    } else {
        return "Good" + " evening"
    }
}

fun java.util.Date.toUtcMillis(): kotlin.Long {
    val calendar: Calendar = Calendar.getInstance()
    calendar.setTimeInMillis(this.getTime())
    val data: Int = calendar.get(15) + calendar.get(16)
    // The shift is applied to the calendar's own instant, so the result differs from the input by
    // the summed field values; a zero sum returns the input unchanged.
    calendar.add(14, -data)
    return calendar.toInstant().toEpochMilli()
}

fun String.reformatWords(): String {
    // Splits on single spaces, so repeated spaces leave empty words; only each word's first
    // character is raised, e.g. "new york" gives "New York".
    return split(" ").joinToString(" ", transform = { word -> word.replaceFirstChar { it.uppercase() } })
}

fun String.parseHtml(): AnnotatedString {
    val spanned: Spanned = Html.fromHtml(this, 63)
    val builder = AnnotatedString.Builder()
    // The plain text goes in first so span offsets from the Spanned line up with the builder's
    // indices.
    builder.append(spanned.toString())
    // Every span type is fetched, but only the three handled below add styles; other spans are
    // dropped and their text stays unstyled.
    val spans: Array<Any> = spanned.getSpans(0, spanned.length, Any::class.java)
    for (span in spans) {
        val start: Int = spanned.getSpanStart(span)
        val end: Int = spanned.getSpanEnd(span)
        if (span is StyleSpan) {
            // Typeface styles: 1 = bold, 2 = italic, 3 = bold italic
            when (span.style) {
                1 -> {
                    builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                }
                2 -> {
                    builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                }
                3 -> {
                    builder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                        start,
                        end
                    )
                }
            }
        } else if (span is UnderlineSpan) {
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        } else if (span is ForegroundColorSpan) {
            // foregroundColor is an ARGB int, which Compose's Color(Int) takes directly.
            builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
        }
    }
    return builder.toAnnotatedString()
}
