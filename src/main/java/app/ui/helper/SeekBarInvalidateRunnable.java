/*
 * When run, stores the captured value as the seek bar's thumb state and invalidates the bar so it
 * redraws with it on the next draw pass.
 */
package app.ui.helper;

import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

public final class SeekBarInvalidateRunnable implements Runnable {
    public final int progress;
    public final SimpleSeekBar simpleSeekBar;

    public SeekBarInvalidateRunnable(SimpleSeekBar simpleSeekBar, int i) {
        this.simpleSeekBar = simpleSeekBar;
        this.progress = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.simpleSeekBar.thumbState = this.progress;
        this.simpleSeekBar.invalidate();
    }
}
