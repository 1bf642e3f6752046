/*
 * Composable lambda that replays a call for one ComposableContent. Mode 0 renders it through
 * renderContent and any other mode through renderOverlay, each time with the stored flags or-ed
 * with 1 and passed through updateChangedFlags.
 */
package app.ui.settings;

import runtime.ComposeUtils;
import runtime.Composer;

import app.compose.lambdas.ComposableContent;

import functions.BinaryLambda;
import core.Unit;

/**
 * Lambda forwarding one fixed content and its folded flags to a composable.
 */
public final class ComposableWrapper implements BinaryLambda {
  public final int mode;

  /**
   * The third argument picks the mode, so the caller chooses content or overlay when constructing
   * the object.
   */
  public ComposableWrapper(ComposableContent arg0, int arg1, int arg2) {
    mode = arg2;
    this.content = arg0;
    this.flags = arg1;
  }

  @Override
  public Object invoke(Object arg0, Object arg1) {
    switch (mode) {
      case 0: {
        Composer composer0 = (Composer) arg0;
        // The incoming flag value is unboxed but never used. Only the stored flags reach the
        // render call.
        int nint = ((Integer) arg1).intValue();
        int nint1 = ComposeUtils.updateChangedFlags(this.flags | 1);
        PaymentSheetDependencies.renderContent(this.content, composer0, nint1);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer1 = (Composer) arg0;
        int nint = ((Integer) arg1).intValue();
        int nint1 = ComposeUtils.updateChangedFlags(this.flags | 1);
        PaymentSheetDependencies.renderOverlay(this.content, composer1, nint1);
        return Unit.INSTANCE;
      }
    }
  }

  public final ComposableContent content;
  public final int flags;
}
