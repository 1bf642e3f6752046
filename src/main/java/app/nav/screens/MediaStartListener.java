/*
 * Starts playback of a media player once the player reports that it is prepared.
 */
package app.nav.screens;

import android.media.MediaPlayer;

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity;

public final class MediaStartListener implements MediaPlayer.OnPreparedListener {
    public final int variant;
    /**
     * onPrepared starts this stored player, not the player passed to the callback.
     */
    public final MediaPlayer player;

    public MediaStartListener(MediaPlayer mediaPlayer, int i) {
        this.variant = i;
        this.player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.player;
        switch (this.variant) {
            case 0:
                int i = VisionTestActivity.defaultFlag;
                mediaPlayer2.start();
                return;
            default:
                int i2 = VisionTestInstructionsActivity.DEFAULT_FLAG;
                mediaPlayer2.start();
                return;
        }
    }
}
