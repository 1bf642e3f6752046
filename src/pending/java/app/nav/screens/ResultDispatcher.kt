/*
 * Routes activity results to their handlers, where kind picks how the result and the target are
 * cast and which branch runs. Permission results update the camera and microphone state flags and
 * are saved. Instant-debit, Google Pay and pending-request results are turned into result or state
 * objects first. The remaining kinds pass the result straight to a function, activity or view
 * model. Each instance is built for one kind with a matching target, and any other pairing fails
 * at the first cast.
 */
package app.nav.screens

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.analytics.ErrorReporter
import app.analytics.GooglePayErrorCode
import app.analytics.GooglePayUnexpectedErrorCode
import app.paymentmethod.FunctionReferenceAdapter
import app.challenge.ChallengeResult
import app.checkout.ui.DispatchingLambda
import app.errors.ErrorInfo
import app.events.ResultEvent
import app.googlepay.GooglePayResult
import app.googlepaylauncher.GooglePayCanceled
import app.googlepaylauncher.GooglePayErrorResult
import app.googlepaylauncher.PaymentDataCoroutine
import app.googlepaylauncher.PaymentMethodCanceled
import app.googlepaylauncher.PaymentMethodError
import app.checkout.WindowStyle
import app.instantdebits.EmptyMarker
import app.instantdebits.EmptyResult
import app.instantdebits.ErrorResult
import app.instantdebits.InstantDebitsEvent
import app.instantdebits.InstantDebitsFailure
import app.instantdebits.InstantDebitsResultData
import app.instantdebits.InstantDebitsSuccess
import app.link.LinkResult
import app.link.LinkViewModel
import app.model.ParsedApiConfig
import app.ui.form.FailureOutcome
import app.ui.form.SuccessOutcome
import app.requests.FailureResult
import app.requests.FailureWrapper
import app.requests.ParamsMapper
import app.requests.PaymentResult
import app.requests.PendingRequests
import app.requests.RequestListener
import app.requests.SuccessResult
import app.requests.SuccessWrapper
import app.threeds.ChallengeCallback
import app.vision.InstructionStates
import app.wallet.GooglePayIntent
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import io.intercom.android.sdk.activities.IntercomSheetActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * A kind whose result or target has the wrong runtime type throws ClassCastException as soon as a
 * result arrives.
 */
class ResultDispatcher(val kind: Int, val target: Any) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                // The map goes from permission name to whether it was granted. Only camera and
                // microphone entries change view model state, but every entry, other permissions
                // included, is passed to its own persist coroutine.
                val results = result as Map<String, Boolean>
                val a = target as VisionTestInstructionsActivity
                for (entry in results.entries) {
                    val (key, value) = entry
                    when (key) {
                        Manifest.permission.CAMERA -> {
                            val state = (a.getViewModel().states as InstructionStates).cameraPermissionState
                            state.value = value
                        }
                        Manifest.permission.RECORD_AUDIO -> {
                            val state = (a.getViewModel().states as InstructionStates).microphonePermissionState
                            state.value = value
                        }
                    }
                    a.lifecycleScope.launch(block = PersistSettingCoroutine(a, entry))
                }
            }

            1 -> {
                val r = result as ResultEvent
                val targetLambda = target as FunctionReferenceAdapter
                targetLambda.function.invoke(r)
            }

            2 -> {
                // The lambda is read from the state only when the result arrives, so whichever
                // callback was stored last receives it.
                val t = target as MutableState<(kotlin.Any?) -> kotlin.Unit>
                t.value(result)
            }

            3 -> {
                val event = result as InstantDebitsEvent
                val targetLambda = target as DispatchingLambda
                // Empty maps to EmptyMarker and failure to an ErrorResult holding its error.
                // Success with no account data becomes an ErrorResult with an
                // IllegalArgumentException; otherwise the token and account fields become
                // InstantDebitsResultData. Any other event subtype throws.
                val resultState = when (event) {
                    is EmptyResult -> EmptyMarker
                    is InstantDebitsSuccess -> {
                        val paymentMethodData = event.payload
                        val bankAccountData = paymentMethodData.account
                        if (bankAccountData == null) {
                            ErrorResult(
                                IllegalArgumentException("instant debits data cannot be null")
                            )
                        } else {
                            val linkingBankAccountId = bankAccountData.accountId
                            val last4 = bankAccountData.isDefault
                            InstantDebitsResultData(
                                paymentMethodData.token,
                                bankAccountData.bankAccount,
                                bankAccountData.accountType,
                                linkingBankAccountId,
                                last4
                            )
                        }
                    }
                    is InstantDebitsFailure -> {
                        val ex = event.error
                        ErrorResult(ex)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                targetLambda.invoke(resultState)
            }

            4 -> {
                val gpResult = result as GooglePayResult
                val activity = target as GooglePayLauncherActivity

                // Status code 0 means success, 16 means canceled
                when (val status = gpResult.status.statusCode) {
                    0 -> {
                        val intentData = gpResult.data as GooglePayIntent?
                        if (intentData != null) {
                            var resultJson = intentData.resultJson
                            // JSONObject throws JSONException if resultJson is not valid JSON, and
                            // that exception leaves this callback before any payment starts.
                            val jsonObject = JSONObject(resultJson)

                            val paymentIntent = ParsedApiConfig.parse(jsonObject)
                            var systemBarColor: Int? = null
                            // The status bar color is read only up to API level 34. On later
                            // releases, or when the activity has no window, systemBarColor stays
                            // null.
                            if (Build.VERSION.SDK_INT <= 34) {
                                val window = activity.window
                                val color = if (window != null) {
                                    val statusBarColor = window.statusBarColor

                                    Integer.valueOf(statusBarColor)
                                } else {
                                    null
                                }
                                systemBarColor = color
                            }
                            val jitter = WindowStyle(activity, systemBarColor)
                            activity.getViewModel().startPayment(jitter, paymentIntent)
                        } else {
                            // A success status with no data is reported as an unexpected error.
                            // The flow still completes with an error result, so the caller gets a
                            // completion either way.
                            val stateHolder = activity.stateHolder.value as ErrorReporter

                            val errorCode = GooglePayUnexpectedErrorCode.GOOGLE_PAY_MISSING_INTENT_DATA
                            stateHolder.report(errorCode)

                            activity.getViewModel()
                                .createCompleted(GooglePayErrorResult(RuntimeException("Google Pay missing result data.")))
                        }
                    }

                    16 -> {
                        // Cancellation completes without reporting anything to the error reporter.
                        activity.getViewModel().createCompleted(GooglePayCanceled)
                    }

                    else -> {
                        // Any other status is reported as GOOGLE_PAY_FAILED, with the message
                        // (empty if null) and the code as extra params. The flow then completes
                        // with an error whose text holds both: status 8 with a null message gives
                        // "Google Pay failed with error 8: ".
                        val stateHolder = activity.stateHolder.value as ErrorReporter

                        val errorCode = GooglePayErrorCode.GOOGLE_PAY_FAILED
                        var statusMessage = gpResult.status.statusMessage
                        val pairs = arrayOf(
                            Pair("status_message", statusMessage ?: ""),
                            Pair("status_code", status.toString())
                        )
                        stateHolder.report(errorCode, additionalParams = mapOf(*pairs))

                        val statusMessage2 = gpResult.status.statusMessage
                        activity.getViewModel().createCompleted(
                            GooglePayErrorResult(
                                RuntimeException(
                                    "Google Pay failed with error $status: ${statusMessage2 ?: ""}"
                                )
                            )
                        )
                    }
                }
            }

            5 -> {
                val gpResult = result as GooglePayResult
                val activity = target as GooglePayPaymentMethodLauncherActivity

                // Status code 0 means success, 16 means canceled
                when (val status = gpResult.status.statusCode) {
                    0 -> {
                        val intentData = gpResult.data as GooglePayIntent?
                        if (intentData != null) {
                            // The payment data is processed in a coroutine in the activity's
                            // lifecycle scope, so the work is cancelled if the activity is
                            // destroyed first.
                            activity.lifecycleScope.launch(block = PaymentDataCoroutine(activity, intentData))
                        } else {
                            val stateHolder = activity.stateHolder.value as ErrorReporter

                            val errorCode = GooglePayUnexpectedErrorCode.GOOGLE_PAY_MISSING_INTENT_DATA
                            stateHolder.report(errorCode)

                            // Unlike the launcher above, this activity exposes its outcome by
                            // setting the view model's state value, not by completing.
                            activity.getViewModel().states.value =
                                PaymentMethodError(
                                    RuntimeException("Google Pay failed with missing data."),
                                    1
                                )
                        }
                    }

                    16 -> {
                        activity.getViewModel().states.value =
                            PaymentMethodCanceled
                    }

                    else -> {
                        val stateHolder = activity.stateHolder.value as ErrorReporter

                        val errorCode = GooglePayErrorCode.GOOGLE_PAY_FAILED
                        val statusMessage = gpResult.status.statusMessage
                        val pairs = arrayOf(
                            Pair("status_message", statusMessage ?: ""),
                            Pair("status_code", status.toString())
                        )
                        stateHolder.report(errorCode, additionalParams = mapOf(*pairs))

                        val statusMessage2 = gpResult.status.statusMessage
                        val exception = RuntimeException(
                            "Google Pay failed with error $status: ${statusMessage2 ?: ""}"
                        )

                        // The numeric status is turned into the error state's code: 7 gives 3, 10
                        // gives 2, and any other status, such as 8, gives 1.
                        val errorCode2 = if (status == 7) {
                            3
                        } else if (status == 10) {
                            2
                        } else {
                            1
                        }
                        activity.getViewModel().states.value =
                            PaymentMethodError(exception, errorCode2)
                    }
                }
            }

            6 -> {
                val activity = target as IntercomSheetActivity
                val r = result as ActivityResult
                // The sheet result is handed to the activity class's static handler along with the
                // instance it belongs to.
                IntercomSheetActivity.onSheetResult(activity, r)
            }

            // Kinds 7 to 9 pass the cast result unchanged to the view model, callback or activity
            // that is their target.
            7 -> {
                val linkResult = result as LinkResult
                val activity = target as LinkViewModel

                activity.handleResult(linkResult)
            }

            8 -> {
                val r = result as ChallengeResult
                val targetLambda = target as ChallengeCallback

                targetLambda.invoke(r)
            }

            9 -> {
                val r2 = result as ErrorInfo
                val activity = target as Stripe3ds2TransactionActivity

                activity.onError(r2)
            }

            else -> {
                val paymentResponse = result as PaymentResult
                val service = target as PendingRequests

                // Listeners are held by weak reference under the response id. If there is no
                // entry, or the listener has been collected, no callback runs, but the id is still
                // removed below.
                val entry = service.listeners[paymentResponse.id]
                val listenerRef = entry as WeakReference<RequestListener?>?
                listenerRef?.get()?.let { request ->
                    val wrapper = when (paymentResponse) {
                        is SuccessResult -> {
                            SuccessWrapper(paymentResponse.params)
                        }

                        is FailureResult -> {
                            FailureWrapper(paymentResponse.params)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }

                    // Params are turned into a map only when present, so null params give a null
                    // map.
                    val requestParams = wrapper.params()?.let {
                        ParamsMapper.toMap(
                            it,
                            null
                        )
                    }
                    // Success always yields an outcome, even with a null map, while failure with a
                    // null map yields null and the callback is skipped.
                    val status = when (wrapper) {
                        is SuccessWrapper -> {
                            SuccessOutcome(requestParams)
                        }

                        is FailureWrapper -> {
                            requestParams?.let { FailureOutcome(it) }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (status != null) {
                        // The listener's callback may itself be null, in which case the outcome is
                        // dropped.
                        request.callback?.invoke(status)
                    }
                }
                // Removal happens whether or not a callback ran, so a later result with the same
                // id finds no listener.
                service.listeners.remove(paymentResponse.id)
            }
        }
    }
}
