package app.ui.helper;

import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

public final class SeekBarInvalidateRunnable implements Runnable {
    public final int progress;
    public final SimpleSeekBar this$0;

    public SeekBarInvalidateRunnable(SimpleSeekBar simpleSeekBar, int i) {
        this.this$0 = simpleSeekBar;
        this.progress = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The thumb state is assigned before invalidate, so the redraw uses the new progress
        // value.
        this.this$0.thumbState = this.progress;
        this.this$0.invalidate();
    }
}
