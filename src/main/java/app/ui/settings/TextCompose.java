/*
 * Two-mode composable lambda that replays a stored call. Mode 0 renders a card label from a
 * string, a modifier and a CardStyle; any other mode renders a BaseEvent from a BigDecimal and two
 * click actions. The generic slots value, target and extra hold different types in each mode and
 * invoke casts them back, so each instance must come from the matching constructor.
 */
package app.ui.settings;

import java.math.BigDecimal;

import androidx.compose.ui.Modifier;

import runtime.Composer;
import runtime.ComposeUtils;

import functions.BinaryLambda;
import functions.ClickAction;

import styles.CardStyle;

import cards.CardLabels;

import components.BaseEvent;

import core.Unit;

/**
 * Lambda forwarding fixed arguments to a composable fragment.
 */
public final class TextCompose implements BinaryLambda {
  public final int mode;

  /**
   * In this mode changedFlags holds a plain int that goes straight to BaseEvent.render as its
   * first argument, and flags is the field that gets folded.
   */
  public TextCompose(int arg0, BigDecimal arg1, ClickAction arg2, ClickAction arg3, int arg4) {
    mode = 1;
    this.changedFlags = arg0;
    this.value = arg1;
    this.target = arg2;
    this.extra = arg3;
    this.flags = arg4;
  }

  public TextCompose(String arg0, Modifier arg1, CardStyle arg2, int arg3, int arg4) {
    mode = 0;
    this.value = arg0;
    this.target = arg1;
    this.extra = arg2;
    this.changedFlags = arg3;
    this.flags = arg4;
  }

  @Override
  public Object invoke(Object arg0, Object arg1) {
    switch (mode) {
      case 0: {
        Composer composer0 = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Sets the lowest bit of the stored flags before updateChangedFlags; for example, 6
        // becomes 7. The Integer passed in is unboxed but not used.
        int nint = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        CardLabels.render((String) this.value, (Modifier) this.target, (CardStyle) this.extra, composer0, nint, this.flags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer1 = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Here flags, not changedFlags, is or-ed with 1 and folded, and changedFlags goes through
        // unchanged.
        int nint = ComposeUtils.updateChangedFlags(this.flags | 1);
        BaseEvent.render(this.changedFlags, (BigDecimal) this.value, (ClickAction) this.target, (ClickAction) this.extra, composer1, nint);
        return Unit.INSTANCE;
      }
    }
  }

  public final Object value;
  public final Object target;
  public final Object extra;
  public final int changedFlags;
  public final int flags;
}
