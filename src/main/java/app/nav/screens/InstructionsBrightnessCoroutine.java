/*
 * Loads the bundled "starting test" clip into the instructions activity's media player as a
 * one-shot coroutine body. invokeSuspend opens the raw resource, records its descriptor on the
 * activity, resets the player, points it at the clip and starts asynchronous preparation, then
 * returns without suspending.
 */
package app.nav.screens;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import cd.Unit;
import com.velrevex.tallatro.R;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity;
import Dd.CoroutineScope;
import gd.Continuation;
import app.coroutine.SuspendLambda;
import rd.ComposableLambda;
import s5.ResultKt;

/**
 * Plays the "starting test" clip from the audio step, the step before brightness (kind 4 of
 * VisionInstructionsAction). The activity's player starts once prepared and resets itself when
 * the clip ends.
 */
public final class InstructionsBrightnessCoroutine extends SuspendLambda implements ComposableLambda {
   public final VisionTestInstructionsActivity activity;
   public InstructionsBrightnessCoroutine(VisionTestInstructionsActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }
   @Override
   public final Continuation create(Object obj, Continuation continuation){
      return new InstructionsBrightnessCoroutine(activity, continuation);
   }
   @Override
   public final Object invoke(Object obj, Object obj2){
      // Each call makes a fresh coroutine through create and runs its body once, directly; the
      // result is always Unit.
      InstructionsBrightnessCoroutine coroutine = (InstructionsBrightnessCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj){
      ResultKt.throwOnFailure(obj);
      AssetFileDescriptor clip = activity.getResources().openRawResourceFd(R.raw.utterance_starting_test_en);
      activity.setAssetFd(clip);
      MediaPlayer player = activity.getMediaPlayer();
      // Resetting returns the player to its idle state, which setDataSource needs even if a clip
      // was loaded before.
      player.reset();
      try {
         // The offset and declared length pick the clip out of the packaged file that the raw
         // resource descriptor points into.
         player.setDataSource(clip.getFileDescriptor(), clip.getStartOffset(), clip.getDeclaredLength());
      } catch (java.io.IOException e) {
         // The checked IOException is rethrown unchecked because invokeSuspend cannot declare it.
         throw new RuntimeException(e);
      }
      // Preparation runs in the background, so this returns at once rather than waiting for the
      // player.
      player.prepareAsync();
      return Unit.INSTANCE;
   }
}
