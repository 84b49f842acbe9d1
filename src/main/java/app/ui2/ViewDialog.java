/*
 * Wraps a content view in a dialog that sits at the bottom or centre of the screen. By default the
 * view sits inside a MeasureScrollView, and the window's width and height follow the view's
 * laid-out size on every layout change. setSize swaps the scroll wrapper out for a fixed size.
 * Setters only change layoutParams, so applyConfig must follow to push them and the
 * cancel-on-touch-outside flag to the window. dismiss releases everything on the main thread,
 * after which the instance can no longer be shown.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dramelio.recopos.R;
import com.melvitix.tool.widget.MeasureScrollView;

public class ViewDialog {
    public OutsideTouchDialog dialog;
    public WindowManager.LayoutParams layoutParams;
    public Window window;
    public View contentView;
    public MeasureScrollView scrollView;
    public Activity activity;
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean cancelOnTouchOutside = true;

    public ViewDialog applyConfig() {
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        window.setAttributes(layoutParams);
        return this;
    }

    /**
     * gravity must be Gravity.BOTTOM or Gravity.CENTER; no dialog is created for any other value.
     */
    public ViewDialog(Activity act, View view, int gravity) {
        this.contentView = view;
        scrollView = new MeasureScrollView(act);
        scrollView.container.addView(view);
        activity = act;
        if (gravity == Gravity.BOTTOM) {
            dialog = new OutsideTouchDialog(act, R.style.DialogStyleBottom);
        } else if (gravity == Gravity.CENTER) {
            dialog = new OutsideTouchDialog(act, R.style.DialogStyleCenter);
        }
        dialog.setContentView(scrollView);

        window = dialog.getWindow();
        layoutParams = window.getAttributes();
        layoutParams.gravity = gravity;
        window.setAttributes(layoutParams);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // size the window to the content once it has been laid out
        scrollView.addOnLayoutChangeListener(new MeasureScrollView.LayoutListener() {
            @Override
            public void onLayoutChanged() {
                // Copies the content's measured pixel size into the window so the dialog wraps its
                // content.
                layoutParams.width = view.getWidth();
                layoutParams.height = view.getHeight();
                window.setAttributes(layoutParams);
            }
        });
    }

    /**
     * Clears every reference and dismisses the dialog; afterwards isShowing is false and show does
     * nothing because activity is null.
     */
    public final void release() {
        try {
            if (scrollView != null) {
                scrollView.container.removeAllViews();
                scrollView.release();
                scrollView = null;
            }
            if (contentView != null) {
                contentView = null;
            }
            if (activity != null) {
                activity = null;
            }
            if (window != null) {
                window = null;
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void dismiss() {
        // Dialog dismissal belongs on the main thread, so calls from other threads are posted to
        // the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            release();
        } else {
            handler.post(this::release);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public ViewDialog setSize(int width, int height) {
        // The view is detached from the scroll container first, because a view that still has a
        // parent cannot become the dialog's content; scrollView is null afterwards, so this can be
        // called once.
        scrollView.container.removeAllViews();
        scrollView.release();
        scrollView = null;
        dialog.setContentView(contentView);
        // Takes effect only when applyConfig sets the attributes on the window.
        layoutParams.width = width;
        layoutParams.height = height;
        return this;
    }

    public void show() {
        try {
            // Showing a dialog for a finishing activity is skipped.
            if (activity != null && !activity.isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
