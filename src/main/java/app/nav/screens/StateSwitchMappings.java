/*
 * Builds four lookup tables at class load, each indexed by an enum ordinal and holding switch case
 * labels, where 0 means the default branch. Table 0 covers DialogButton, table 1 DistanceStatus,
 * table 2 TestState and table 3 HearingFailureType, and each array is as long as its enum's
 * values(). Every assignment sits in its own try, so a NoSuchFieldError for a missing constant
 * leaves only that slot at 0.
 */
package app.nav.screens;

import com.velrevex.tallatro.feature.vision_test.model.TestState;

import app.flow4.DialogButton;

import testinstruction.HearingFailureType;
import testinstruction.DistanceStatus;

public abstract class StateSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;
   public static final int[] $EnumSwitchMapping$2;
   public static final int[] $EnumSwitchMapping$3;

   static {
      int[] actionMapping = new int[DialogButton.values().length];

      try {
         DialogButton action = DialogButton.DISMISS;
         // Slot 6 is a fixed index, so DialogButton needs at least seven constants; an
         // ArrayIndexOutOfBoundsException is not caught here and would abort class initialization.
         actionMapping[6] = 1;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = actionMapping;
      int[] phaseMapping = new int[DistanceStatus.values().length];

      try {
         DistanceStatus phase = DistanceStatus.Init;
         phaseMapping[2] = 1;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$1 = phaseMapping;
      int[] stateMapping = new int[TestState.values().length];

      try {
         // Labels here follow a different order from TestStateMapping: LeftEye gets 8 here but 6
         // there, so a switch must read the table it was written against.
         stateMapping[TestState.LeftEyeStarting.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMapping[TestState.RightEyeStarting.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMapping[TestState.BothEyesStarting.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMapping[TestState.PrecheckStarting.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMapping[TestState.Precheck.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMapping[TestState.PrecheckComplete.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMapping[TestState.TestStarting.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMapping[TestState.LeftEye.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMapping[TestState.RightEye.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMapping[TestState.BothEyes.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMapping[TestState.Complete.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$2 = stateMapping;
      int[] failureMapping = new int[HearingFailureType.values().length];

      try {
         HearingFailureType reason = HearingFailureType.CantHearFail;
         // Slots 0 and 3 get labels 1 and 2; every other HearingFailureType ordinal stays at the
         // default.
         failureMapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         HearingFailureType reason = HearingFailureType.CantHearFail;
         failureMapping[3] = 2;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$3 = failureMapping;
   }
}
