/*
 * Plays two alert sounds from one SoundPool, which initSound creates and which must exist before
 * either play method runs. Each play method does nothing until loaded is true. Each sound keeps
 * its own timestamp and plays at most once per 2000 ms.
 */
package app.report.settlement;

import android.content.Context;
import android.media.SoundPool;

import com.dramelio.recopos.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SoundEffectPlayer {
    public static final SoundEffectPlayer INSTANCE = null;
    public static SoundPool sp;
    /**
     * Maps keys 1 and 2 to the sample IDs that SoundPool.load returns.
     */
    public static final Map<Integer, Integer> soundIds = new LinkedHashMap();
    public static long lastPlay1Time;
    public static long lastPlay2Time;
    public static boolean loaded;

    /** Loads the two alert sounds: 1 for scan orders, 2 for takeaway orders. */
    public static final void initSound(Context context) {
        sp = new SoundPool.Builder().setMaxStreams(2).build();
        sp.setOnLoadCompleteListener(SoundLoadListener.INSTANCE);
        soundIds.put(1, sp.load(context, R.raw.scan_order_alter_1, 1));
        soundIds.put(2, sp.load(context, R.raw.take_away_alter_1, 1));
    }

    public static final void playScanOrderSound() {
        if (loaded) {
            // The check is strictly greater: with the last play at 5000 ms, a call at 7000 is
            // skipped and a call at 7001 plays. The timestamp is set before play is called.
            if (System.currentTimeMillis() - lastPlay1Time > 2000) {
                lastPlay1Time = System.currentTimeMillis();
                SoundPool sp2 = sp;
                if (sp2 == null) {
                    // This call throws, so the assignment on the next line is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    sp2 = null;
                }
                Integer num = soundIds.get(1);
                Intrinsics.checkNotNull(num);
                // Plays at full volume on both channels, with priority 1, no loop (0) and normal
                // rate (1.0).
                sp2.play(num.intValue(), 1.0f, 1.0f, 1, 0, 1.0f);
            }
        }
    }

    public static final void playTakeAwaySound() {
        if (loaded) {
            if (System.currentTimeMillis() - lastPlay2Time > 2000) {
                lastPlay2Time = System.currentTimeMillis();
                SoundPool sp2 = sp;
                if (sp2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    sp2 = null;
                }
                Integer num = soundIds.get(2);
                Intrinsics.checkNotNull(num);
                sp2.play(num.intValue(), 1.0f, 1.0f, 1, 0, 1.0f);
            }
        }
    }
}
