/*
 * Loads an asset into the activity's MediaPlayer and starts asynchronous preparation.
 * invokeSuspend resets the player, points it at the slice of the file described by the
 * AssetFileDescriptor, then calls prepareAsync, which returns before the player is ready. Any
 * throwable, including checked ones such as IOException from setDataSource, is rethrown unchanged.
 */
package app.nav.screens;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import app.coroutine.SuspendLambda;

import scope.CoroutineScope;

import unit.Unit;

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import functions.Function2;

import results.ResultKt;

import java.io.FileDescriptor;

public final class PrepareMediaCoroutine extends SuspendLambda implements Function2 {
   public final VisionTestActivity activity;
   public final AssetFileDescriptor descriptor;

   public PrepareMediaCoroutine(VisionTestActivity activity, AssetFileDescriptor descriptor, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.descriptor = descriptor;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new PrepareMediaCoroutine(this.activity, this.descriptor, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PrepareMediaCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         MediaPlayer player = this.activity.mediaPlayer;
         // setDataSource is only allowed in the idle state, so the player is reset first, which
         // also discards whatever was loaded before; it must not have been released.
         player.reset();
         AssetFileDescriptor descriptor = this.descriptor;
         FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
         // Offset and declared length pick out the asset's bytes inside a shared file, so reading
         // starts at startOffset, not at byte 0.
         long startOffset = descriptor.getStartOffset();
         long length = descriptor.getDeclaredLength();
         player.setDataSource(fileDescriptor, startOffset, length);
         player.prepareAsync();
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // rethrow throws by itself; the throw keyword only lets the catch block end without a
         // return value.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
