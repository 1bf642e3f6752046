package app.nav.screens;

import app.flow4.DialogButton;

public abstract class DismissActionMapping {
   /**
    * Indexed by DialogButton ordinal and holding switch case labels. Slots left at 0 fall to the
    * default branch.
    */
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[DialogButton.values().length];

      // NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at 0.
      try {
         DialogButton action = DialogButton.DISMISS;
         mapping[6] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         DialogButton action = DialogButton.DISMISS;
         mapping[9] = 2;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
