/*
 * Resets a fixed MediaPlayer when playback completes, returning it to the idle state so a new data
 * source can be set.
 */
package app.nav.screens;

import android.media.MediaPlayer;

public final class MediaResetListener implements MediaPlayer.OnCompletionListener {
   public final int variant;
   public final MediaPlayer player;

   public MediaResetListener(MediaPlayer player, int variant) {
      super();
      this.variant = variant;
      this.player = player;
   }

   @Override
   public final void onCompletion(MediaPlayer completed) {
      // Resets the stored player, not the completed argument; every variant does the same.
      MediaPlayer player = this.player;
      switch(this.variant) {
         case 0:
            player.reset();
            break;
         default:
            player.reset();
      }

   }
}
