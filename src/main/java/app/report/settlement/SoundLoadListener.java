/*
 * Sets SoundEffectPlayer.loaded to true as soon as any sample finishes loading, whatever its
 * sample id or status code.
 */
package app.report.settlement;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public static final SoundLoadListener INSTANCE = new SoundLoadListener();

    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        SoundEffectPlayer.loaded = true;
    }
}
