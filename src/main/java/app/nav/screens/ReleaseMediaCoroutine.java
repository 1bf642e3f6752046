/*
 * Releases the activity's MediaPlayer. invoke builds a copy through create, ignoring the scope,
 * and runs invokeSuspend once with Unit, which returns without suspending.
 */
package app.nav.screens;

import android.media.MediaPlayer;

import app.coroutine.SuspendLambda;

import scope.CoroutineScope;

import unit.Unit;

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import functions.Function2;

import results.ResultKt;

public final class ReleaseMediaCoroutine extends SuspendLambda implements Function2 {
   public final VisionTestActivity activity;

   public ReleaseMediaCoroutine(VisionTestActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ReleaseMediaCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReleaseMediaCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MediaPlayer player = this.activity.mediaPlayer;
      // After release the player cannot be reset or prepared again, so PrepareMediaCoroutine must
      // not run on this same player afterwards.
      player.release();
      return Unit.INSTANCE;
   }
}
