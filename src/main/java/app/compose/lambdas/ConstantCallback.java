/*
 * Zero-argument click action that, when invoked, passes one fixed value to a wrapped
 * single-argument callback and returns Unit. The value depends only on the kind given at
 * construction. It may be a boolean, an outcome or run-state singleton, a newly built Config, a
 * sheet-state singleton, an editing or dialog value, or one of several event singletons. Nothing
 * is kept between calls, so repeated invocations with the same kind send the same value, apart
 * from kind 6, which builds a new Config each time.
 */
package app.compose.lambdas;

import kotlin.jvm.functions.Function1;

import app.tallatro.state.BuildWidgetUrlEvent;
import app.tallatro.state.ClearSelectionsEvent;
import app.tallatro.state.ClearWidgetEvent;
import app.tallatro.state.DownloadGuideEvent;
import actions.LoadEvent;
import app.tallatro.state.RefreshEvent;
import app.tallatro.state.ReselectProductEvent;
import actions.ResetEvent;
import actions.SaveEvent;
import app.tallatro.state.ToggleEvent;
import callbacks.ClickAction;
import config.Config;
import config.Empty;
import core.Unit;
import app.flow4.DialogButton;
import app.tallatro.event.ExpiryDateSelectEvent;
import app.tallatro.event.RxEditingState;
import outcome.Cancelled;
import outcome.Completed;
import runstate.Started;
import runstate.Stopped;
import app.sheet.ui.ClosedSheetState;
import app.sheet.ui.ErrorSheetState;
import app.sheet.ui.LoadingSheetState;
import app.sheet.ui.ReadySheetState;
import app.sheet.ui.SavingSheetState;
import app.sheet.ui.SelectedSheetState;

public final class ConstantCallback implements ClickAction {
    /**
     * Receives the value; invoke casts nothing, so this callback must accept whatever type the
     * chosen kind sends.
     */
    public final Function1 callback;
    /**
     * Selects the value sent; callers pick it by number, as ComposableHandlers does with 1, so
     * renumbering the cases changes what existing callers send.
     */
    public final int kind;

    /**
     * Arguments are stored without checks; a null callback only fails, with a
     * NullPointerException, when invoke runs.
     */
    public ConstantCallback(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    /**
     * Each case calls the callback synchronously and then returns Unit; the callback's own return
     * value is discarded and any exception it throws reaches the caller of invoke.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 22 both send Boolean.TRUE, and kinds 1 and 23 both send Boolean.FALSE.
            case 0:
                Boolean bool = Boolean.TRUE;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = Boolean.FALSE;
                this.callback.invoke(bool2);
                return Unit.INSTANCE;
            case 2:
                Cancelled cancelled = Cancelled.INSTANCE;
                this.callback.invoke(cancelled);
                return Unit.INSTANCE;
            case 3:
                Completed completed = Completed.INSTANCE;
                this.callback.invoke(completed);
                return Unit.INSTANCE;
            case 4:
                Started started = Started.INSTANCE;
                this.callback.invoke(started);
                return Unit.INSTANCE;
            case 5:
                Stopped stopped = Stopped.INSTANCE;
                this.callback.invoke(stopped);
                return Unit.INSTANCE;
            case 6:
                // Every other case reads a static field, while this one builds a new Config on
                // each invocation; the three nulls and 7 are passed as they stand.
                Config config = new Config(null, null, null, 7);
                this.callback.invoke(config);
                return Unit.INSTANCE;
            case 7:
                Empty empty = Empty.INSTANCE;
                this.callback.invoke(empty);
                return Unit.INSTANCE;
            // Kinds 8 and 11 send the same SelectedSheetState value.
            case 8:
                SelectedSheetState selectedSheetState = SelectedSheetState.INSTANCE;
                this.callback.invoke(selectedSheetState);
                return Unit.INSTANCE;
            case 9:
                ErrorSheetState errorSheetState = ErrorSheetState.INSTANCE;
                this.callback.invoke(errorSheetState);
                return Unit.INSTANCE;
            case 10:
                ClosedSheetState closedSheetState = ClosedSheetState.INSTANCE;
                this.callback.invoke(closedSheetState);
                return Unit.INSTANCE;
            case 11:
                SelectedSheetState selectedSheetState2 = SelectedSheetState.INSTANCE;
                this.callback.invoke(selectedSheetState2);
                return Unit.INSTANCE;
            case 12:
                ReadySheetState readySheetState = ReadySheetState.INSTANCE;
                this.callback.invoke(readySheetState);
                return Unit.INSTANCE;
            case 13:
                SavingSheetState savingSheetState = SavingSheetState.INSTANCE;
                this.callback.invoke(savingSheetState);
                return Unit.INSTANCE;
            case 14:
                LoadingSheetState loadingSheetState = LoadingSheetState.INSTANCE;
                this.callback.invoke(loadingSheetState);
                return Unit.INSTANCE;
            case 15:
                RxEditingState rxEditingState = RxEditingState.instance;
                this.callback.invoke(rxEditingState);
                return Unit.INSTANCE;
            case 16:
                ExpiryDateSelectEvent expiryDateSelectEvent = ExpiryDateSelectEvent.instance;
                this.callback.invoke(expiryDateSelectEvent);
                return Unit.INSTANCE;
            case 17:
                DialogButton dialogButton = DialogButton.DISMISS;
                this.callback.invoke(dialogButton);
                return Unit.INSTANCE;
            case 18:
                RefreshEvent refreshEvent = RefreshEvent.INSTANCE;
                this.callback.invoke(refreshEvent);
                return Unit.INSTANCE;
            case 19:
                ResetEvent resetEvent = ResetEvent.INSTANCE;
                this.callback.invoke(resetEvent);
                return Unit.INSTANCE;
            case 20:
                LoadEvent loadEvent = LoadEvent.INSTANCE;
                this.callback.invoke(loadEvent);
                return Unit.INSTANCE;
            case 21:
                SaveEvent saveEvent = SaveEvent.INSTANCE;
                this.callback.invoke(saveEvent);
                return Unit.INSTANCE;
            case 22:
                Boolean bool3 = Boolean.TRUE;
                this.callback.invoke(bool3);
                return Unit.INSTANCE;
            case 23:
                Boolean bool4 = Boolean.FALSE;
                this.callback.invoke(bool4);
                return Unit.INSTANCE;
            case 24:
                ReselectProductEvent reselectProductEvent = ReselectProductEvent.INSTANCE;
                this.callback.invoke(reselectProductEvent);
                return Unit.INSTANCE;
            case 25:
                DownloadGuideEvent downloadGuideEvent = DownloadGuideEvent.INSTANCE;
                this.callback.invoke(downloadGuideEvent);
                return Unit.INSTANCE;
            case 26:
                BuildWidgetUrlEvent buildWidgetUrlEvent = BuildWidgetUrlEvent.INSTANCE;
                this.callback.invoke(buildWidgetUrlEvent);
                return Unit.INSTANCE;
            case 27:
                ClearWidgetEvent clearWidgetEvent = ClearWidgetEvent.INSTANCE;
                this.callback.invoke(clearWidgetEvent);
                return Unit.INSTANCE;
            case 28:
                ToggleEvent toggleEvent = ToggleEvent.INSTANCE;
                this.callback.invoke(toggleEvent);
                return Unit.INSTANCE;
            // Any kind not listed, including 29 and above or a negative number, ends here and
            // sends ClearSelectionsEvent, so an out-of-range kind is never rejected.
            default:
                ClearSelectionsEvent clearSelectionsEvent = ClearSelectionsEvent.INSTANCE;
                this.callback.invoke(clearSelectionsEvent);
                return Unit.INSTANCE;
        }
    }
}
