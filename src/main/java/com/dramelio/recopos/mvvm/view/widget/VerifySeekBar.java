/*
 * Runs the confirm gesture from the bar's own listener callbacks, and only the release of the
 * thumb is judged. The verified flag and the disabled state together keep onVerified from firing
 * twice until reset clears both.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Slide-to-confirm bar: dragging the thumb to the end reports onVerified once; letting go earlier
 * slides it back to the start. reset() makes it usable again.
 */
public class VerifySeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    public interface OnVerifyListener {
        void onVerified();
    }

    public OnVerifyListener confirmListener;
    public boolean verified;

    public VerifySeekBar(Context context) {
        this(context, null);
    }

    public VerifySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a max of 100 the thumb counts as at the end only at progress 100: a release at 99
        // sends it back to 0.
        setMax(100);
        // The bar listens to itself, so a listener set later from outside replaces this one and
        // ends the check.
        setOnSeekBarChangeListener(this);
    }

    public void setConfirmListener(OnVerifyListener listener) {
        this.confirmListener = listener;
    }

    public void reset() {
        verified = false;
        setEnabled(true);
        setProgress(0);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (verified) {
            return;
        }
        if (getProgress() < getMax()) {
            setProgress(0);
            return;
        }
        verified = true;
        setEnabled(false);
        if (confirmListener != null) {
            confirmListener.onVerified();
        }
    }
}
