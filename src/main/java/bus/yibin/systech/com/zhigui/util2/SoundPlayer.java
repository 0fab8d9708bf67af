/*
 * Plays an asset sound a set number of times. The constructor prepares a MediaPlayer on the asset,
 * and play starts it while playedCount is below loopCount. Each completion increments playedCount
 * and calls play again, and once the limit is reached stop resets the count.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class SoundPlayer {
    private MediaPlayer player;
    private int loopCount;
    /**
     * Counts finished playbacks, not starts.
     */
    int playedCount = 0;

    public SoundPlayer(int loopCount, Context c, String fileName) {
        try {
            this.loopCount = loopCount;
            this.player = new MediaPlayer();
            loadSource(c, fileName);
            // Each completion routes back through playNext, which drives the looping.
            player.setOnCompletionListener((mediaPlayer) -> playNext());
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadSource(Context context, String fileName) {
        try {
            AssetFileDescriptor descriptor = context.getAssets().openFd(fileName);
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // The descriptor can be closed once setDataSource returns.
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void playNext() {
        playedCount++;
        play();
    }

    public void play() {
        // With loopCount 3, play starts at counts 0, 1 and 2, and after the third completion stop
        // runs. A loopCount of 0 or less plays nothing.
        if (loopCount - playedCount > 0) {
            player.start();
        } else {
            stop();
        }
    }

    /**
     * Stops audio that is currently playing and always resets the loop count. After stopping the
     * player is prepared again so that play() can start it.
     */
    public void stop() {
        // After a natural completion the player is no longer playing, so only the count is zeroed,
        // and a later play starts again from the completed state.
        if (player.isPlaying()) {
            player.pause();
            player.stop();
            try {
                player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        playedCount = 0;
    }

}
