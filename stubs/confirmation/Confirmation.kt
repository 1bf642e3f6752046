// Stands in for the payment sheet's confirmation handler types (parameters, results, launcher registration) under the names of confirmation.
package confirmation

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import metadata.IntentInfo
import strings.CountryOption

/** What a confirmation runs with: the sheet's appearance and the intent being confirmed. */
class ConfirmationParameters(val appearance: Any?, val intent: IntentInfo)

/** How a confirmation ended. */
interface ConfirmationResult

enum class ErrorKind { INTERNAL, PAYMENT, FATAL }

/** A failed confirmation: its cause, the message shown, and the kind of failure. */
class FailedResult(val cause: Throwable, val message: CountryOption, val type: ErrorKind) : ConfirmationResult

/** The arguments a launched confirmation left behind for its result: the option, the parameters and the launch data. */
class PendingArguments(val option: Any?, val parameters: ConfirmationParameters?, val launchData: Any?)

/** Saved arguments by key. */
class ArgumentStore(val handle: SavedStateHandle) {
    fun read(key: String): Any? = handle.get<Any?>(key)
}

/** Turns a launcher's result into a confirmation result. */
fun interface ResultMapper {
    fun map(option: Any?, parameters: ConfirmationParameters?, launchData: Any?, result: Parcelable): ConfirmationResult
}

/** A launcher registered for one confirmation option: where its arguments are kept and how its result is read. */
class ResultRegistration(val argumentStore: ArgumentStore, val key: String, val resultMapper: ResultMapper)
