package app.nav.screens;

import testinstruction.FailureReason;

public abstract class CantHearSwitchMap {
   /**
    * Only slot 0 is set, to label 1. Every other FailureReason ordinal maps to 0.
    */
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[FailureReason.values().length];

      try {
         FailureReason reason = FailureReason.CantHearFail;
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
