package app.nav.screens;

import dialog.DialogAction;

public abstract class DismissActionMapping {
   /**
    * Indexed by DialogAction ordinal and holding switch case labels. Slots left at 0 fall to the
    * default branch.
    */
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[DialogAction.values().length];

      // NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at 0.
      try {
         DialogAction action = DialogAction.DISMISS;
         mapping[6] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         DialogAction action = DialogAction.DISMISS;
         mapping[9] = 2;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
