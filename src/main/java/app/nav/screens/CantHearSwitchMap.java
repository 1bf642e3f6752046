package app.nav.screens;

import testinstruction.HearingFailureType;

public abstract class CantHearSwitchMap {
   /**
    * Only slot 0 is set, to label 1. Every other HearingFailureType ordinal maps to 0.
    */
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[HearingFailureType.values().length];

      try {
         HearingFailureType reason = HearingFailureType.CantHearFail;
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
