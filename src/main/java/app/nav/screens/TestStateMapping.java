/*
 * Maps each TestState ordinal to the case labels 1 to 11 used by CancelTestCoroutine, in test
 * order from PrecheckStarting through Complete. The array is sized to TestState.values() at class
 * load, and any state not listed, or whose constant is missing at runtime, keeps 0 and takes the
 * default branch. Example: RightEyeStarting yields 7, which selects the right-eye screen.
 */
package app.nav.screens;

import com.velrevex.tallatro.feature.vision_test.model.TestState;

public abstract class TestStateMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[TestState.values().length];

      // Each lookup has its own try, so one missing constant does not stop the others from being
      // filled.
      try {
         mapping[TestState.PrecheckStarting.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TestState.Precheck.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TestState.PrecheckComplete.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TestState.TestStarting.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TestState.LeftEyeStarting.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TestState.LeftEye.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TestState.RightEyeStarting.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TestState.RightEye.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TestState.BothEyesStarting.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TestState.BothEyes.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[TestState.Complete.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
