/*
 * Composable lambda that replays a BaseEvent.renderSection call with a stored weight and
 * ComposableLambda. It folds the stored index, or-ed with 1, into the changed flags.
 */
package app.ui.settings;

import runtime.Composer;

import runtime.ComposeUtils;

import composables.ComposableLambda;

import functions.BinaryLambda;

import components.BaseEvent;

import core.Unit;

/** Lambda forwarding a weight and its content into a section composable. */
public final class ContentRowComposable implements BinaryLambda {
  public final int mode;

  public ContentRowComposable(float arg0, ComposableLambda arg1, int arg2, int arg3) {
    // Both mode values lead to the same renderSection call, so the mode does not change what is
    // drawn.
    mode = arg3;
    weight = arg0;
    style = arg1;
    index = arg2;
  }

  @Override
  public Object invoke(Object arg0, Object arg1) {
    switch (mode) {
      case 0: {
        Composer composer0 = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The caller's Integer argument is unboxed and ignored. For example, an index of 4 becomes
        // 5 before updateChangedFlags.
        int nint = ComposeUtils.updateChangedFlags(this.index | 1);
        BaseEvent.renderSection(
            this.weight, this.style, composer0, nint);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer1 = (Composer) arg0;
        ((Integer) arg1).intValue();
        int nint = ComposeUtils.updateChangedFlags(this.index | 1);
        BaseEvent.renderSection(
            this.weight, this.style, composer1, nint);
        return Unit.INSTANCE;
      }
    }
  }

  public final float weight;
  public final ComposableLambda style;
  public final int index;
}
