// Stand-in for Stripe Android's PollingActivity (intent status polling): the screen class the payment code refers to,
// with its launch arguments (f()), its view model factory (c) and its view model (d), app.flow2.PollingViewModel, which
// the first commit's PollingArgsProvider kinds 0 to 2 build them from. Its content is the first commit's PollingActivityContent
// (kind 2: the polling screen in a bottom sheet, in the payment theme).
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import android.os.Bundle
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.flow2.PollingActivityArgs
import app.flow2.PollingArgs
import app.flow2.PollingActivityContent
import app.flow2.PollingArgsProvider
import app.flow2.PollingViewModel
import app.polling.JobHolder

open class PollingActivity : ComponentActivity() {
    private val args by lazy { PollingArgsProvider(this, 0)() as PollingActivityArgs }

    fun f(): PollingActivityArgs = args

    @JvmField internal var c: ViewModelProvider.Factory = Factory { PollingArgsProvider(this, 1)() as PollingArgs }

    @JvmField internal val d: Lazy<PollingViewModel> = viewModels { PollingArgsProvider(this, 2)() as ViewModelProvider.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PollingActivityContent(this, 2).invoke(currentComposer, 0) }
    }

    /** Makes the polling view model over the arguments [args] gives. */
    private class Factory(private val args: () -> PollingArgs) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            PollingViewModel(args(), JobHolder(), SystemClock::elapsedRealtime, extras.createSavedStateHandle()) as T
    }
}
