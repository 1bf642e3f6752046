/*
 * Undoes the volume changes made for the test and, when asked, frees the media player. It restores
 * the music and notification streams to the activity's initial volumes, then, if releasePlayer is
 * true, launches ReleaseMediaCoroutine on the activity's lifecycle scope. create keeps the
 * launching scope, used only as the log tag. The body does not suspend and returns Unit even after
 * an error.
 */
package app.nav.screens;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.auth2.FormatUtilsKt;
import app.coroutine.SuspendLambda;

import scope.CoroutineBuilders;
import scope.CoroutineScope;

import unit.Unit;

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import functions.Function2;

import results.ResultKt;

public final class ReleaseMediaIfNeededCoroutine extends SuspendLambda implements Function2 {
   public final VisionTestActivity activity;
   public final boolean releasePlayer;
   public Object scope;

   public ReleaseMediaIfNeededCoroutine(VisionTestActivity activity, boolean releasePlayer, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.releasePlayer = releasePlayer;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ReleaseMediaIfNeededCoroutine coroutine = new ReleaseMediaIfNeededCoroutine(this.activity, this.releasePlayer, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReleaseMediaIfNeededCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      VisionTestActivity activity = this.activity;
      CoroutineScope scope = (CoroutineScope)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      try {
         // With no audio manager the volumes are skipped, but the player can still be released
         // below.
         if (activity.audioManager != null) {
            // stream 3 is music, stream 5 is notifications
            Number musicVolume = activity.getInitialMusicVolume();
            // A null initial volume leaves that stream unchanged.
            if (musicVolume != null) {
               int volume = musicVolume.intValue();
               activity.getAudioManager().setStreamVolume(3, volume, 0);
            }

            Number notificationVolume = activity.getInitialNotificationVolume();
            if (notificationVolume != null) {
               int volume = notificationVolume.intValue();
               activity.getAudioManager().setStreamVolume(5, volume, 0);
            }
         }

         // Volumes are restored before the release is launched; launch hands back without waiting
         // for ReleaseMediaCoroutine to finish.
         if (this.releasePlayer) {
            ReleaseMediaCoroutine release = new ReleaseMediaCoroutine(activity, null);
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, release, 3);
         }
      } catch (Exception e) {
         // Exceptions from this block, such as from setStreamVolume or the launch call, land here
         // and are logged and swallowed.
         String tag = FormatUtilsKt.classNameOf(scope);
         Log.e(tag, "Failed to release media", e);
      }

      return Unit.INSTANCE;
   }
}
