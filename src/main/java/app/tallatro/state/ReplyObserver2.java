/*
 * Callback for biometric authentication replies on MainViewModel2. For a successful reply with a
 * non-null BiometricState, it launches two coroutines in the view model's scope: a biometric setup
 * job on the IO dispatcher, and a BrandsCollector given that state. Any other reply, including a
 * success with null data, is ignored.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.api.ApiReply;

import app.biometric.BiometricAuthCallback;
import app.biometric.BiometricState;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReplyObserver2 extends BiometricAuthCallback {
    public final MainViewModel2 viewModel;

    public ReplyObserver2(MainViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void postReply(ApiReply reply) {
        if (reply instanceof ApiReply.OnSuccessNext) {
            ApiReply.OnSuccessNext onSuccessNext = (ApiReply.OnSuccessNext) reply;
            BiometricState biometricState = (BiometricState) onSuccessNext.toData();
            if (biometricState != null) {
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
                // dispatchers is only null-checked here through getClass; the IO dispatcher itself
                // comes straight from Dispatchers.getIO.
                this.viewModel.dispatchers.getClass();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                BuildersKt.launch(viewModelScope, ioDispatcher, CoroutineStart.DEFAULT, BiometricSetupContinuationKt.biometricSetupContinuation(this.viewModel));
                // Both jobs start at once with default start, and neither waits for the other.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrandsCollector(this.viewModel, biometricState, null));
            }
        }
    }
}
