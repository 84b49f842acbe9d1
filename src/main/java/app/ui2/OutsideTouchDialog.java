/*
 * A Dialog that reports touches landing outside its window to an optional listener. onTouchEvent
 * receives the events the window's own views did not consume. It reports those whose coordinates
 * fall beyond the decor view's bounds plus the window touch slop, then always hands the event on
 * to the Dialog's default handling.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.annotation.NonNull;

public class OutsideTouchDialog extends Dialog {
    public OnTouchOutsideListener outsideTouchListener;

    public OutsideTouchDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener set, the event goes straight to the default handling.
        if (outsideTouchListener != null) {
            boolean b = false;
            Context context = getContext();
            int x = (int) event.getX();
            int y = (int) event.getY();
            ViewConfiguration vc = ViewConfiguration.get(context);
            int slop = vc.getScaledWindowTouchSlop();
            Window w = getWindow();
            if (w != null) {
                View decor = w.getDecorView();
                // Coordinates are relative to the window, and the slop widens the bounds: with a
                // slop of 16 and a width of 600, x = 610 counts as inside and x = 620 as outside.
                if (x < -slop || y < -slop || x > (decor.getWidth() + slop) || y > (decor.getHeight() + slop)) {
                    b = true;
                }
            } else {
                b = false;
            }
            if (b) {
                // Every outside event fires this, whatever its action, so one gesture can fire it
                // several times.
                outsideTouchListener.onTouchOutside();
            }
        }
        // Passing the event on keeps cancel-on-touch-outside working alongside the listener.
        return super.onTouchEvent(event);
    }

    public interface OnTouchOutsideListener {
        void onTouchOutside();
    }

    public void setOnTouchOutsideListener(OnTouchOutsideListener outsideTouchListener) {
        this.outsideTouchListener = outsideTouchListener;
    }
}
