/*
 * Raises the test's audio when media starts: the music stream goes to the activity's maximum music
 * volume and, when the speech recognizer config disables the beep, the notification stream goes to
 * its minimum. create keeps the launching scope so invokeSuspend can use it as the log tag. The
 * body runs once without suspending and returns Unit whether or not any volume changed.
 */
package app.nav.screens;

import android.util.Log;

import app.auth2.FormatUtilsKt;
import app.coroutine.SuspendLambda;

import scope.CoroutineScope;

import unit.Unit;

import com.velrevex.tallatro.feature.vision_test.model.VisionTestConfig;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import functions.Function2;

import results.ResultKt;

public final class InitMediaCoroutine extends SuspendLambda implements Function2 {
   public final VisionTestActivity activity;
   public Object scope;

   public InitMediaCoroutine(VisionTestActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      InitMediaCoroutine coroutine = new InitMediaCoroutine(this.activity, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((InitMediaCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      VisionTestActivity activity = this.activity;
      CoroutineScope scope = (CoroutineScope)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      try {
         // Without an audio manager nothing is changed and no error is raised.
         if (activity.audioManager != null) {
            // stream 3 is music, stream 5 is notifications
            Number musicVolume = activity.getMaxMusicVolume();
            // A null volume leaves that stream as it is.
            if (musicVolume != null) {
               int volume = musicVolume.intValue();
               // Flag 0 asks AudioManager to change the level without showing volume UI or playing
               // a sound.
               activity.getAudioManager().setStreamVolume(3, volume, 0);
            }

            boolean beepEnabled = ((VisionTestConfig)activity.getViewModel().config.getValue()).getSpeechRecognizerConfig().getEnableBeep();
            // With the beep enabled the notification stream keeps its current level.
            if (!beepEnabled) {
               Number notificationVolume = activity.getMinNotificationVolume();
               if (notificationVolume != null) {
                  int volume = notificationVolume.intValue();
                  activity.getAudioManager().setStreamVolume(5, volume, 0);
               }
            }
         }
      } catch (Exception e) {
         // Reached for any Exception in the block, including a null or wrong-typed config value;
         // it is logged, not rethrown, so the coroutine still completes.
         String tag = FormatUtilsKt.classNameOf(scope);
         Log.e(tag, "Unable to initMedia()", e);
      }

      return Unit.INSTANCE;
   }
}
