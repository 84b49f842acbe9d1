/*
 * Shows toasts built from a custom layout holding a single TextView, positioned 100 dp above the
 * bottom of the screen. Every public show variant ignores null or empty messages and otherwise
 * sends the message to makeToast with a short, long or caller-given duration before showing it.
 * Toasts are built on the application context, so they do not depend on any activity. getToastView
 * separately inflates and caches one copy of the same layout.
 */
package app.util;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.core.BaseApplication;

import com.dramelio.recopos.R;

/**
 * makeToast returns a toast without calling show, which this suppression keeps lint from flagging.
 */
@SuppressLint("ShowToast")
public class ToastUtils {

    public static void showLongToast(final String message) {
        if (message != null && !message.equals("")) {
            Toast toast = makeToast(message, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Behaves the same as showLongToast.
     */
    public static void showLongToastAlt(final String message) {
        if (message != null && !message.equals("")) {
            Toast toast = makeToast(message, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    public static void showShortToast(final String message) {
        if (message != null && !message.equals("")) {
            Toast toast = makeToast(message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * duration is passed straight to Toast.setDuration, normally Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showToast(final String message, final int duration) {
        if (message != null && !message.equals("")) {
            Toast toast = makeToast(message, duration);
            toast.show();
        }
    }

    public static void show(final String message) {
        showShortToast(message);
    }

    public static void show(final String message, final int duration) {
        showToast(message, duration);
    }

    public static void showShort(final String message) {
        showShortToast(message);
    }

    public static void showLong(final String message) {
        showLongToast(message);
    }

    /** A warning stays up for the long duration. */
    public static void showWarning(final String message) {
        showLongToast(message);
    }

    public static Toast makeToast(final String message, final int duration) {
        Toast toast = new Toast(BaseApplication.appContext);
        // A fresh view is inflated for each toast, because one view can belong to only one toast
        // at a time.
        View view = LayoutInflater.from(BaseApplication.appContext).inflate(R.layout.toast_layout, null);
        TextView tv = view.findViewById(R.id.toast_text);
        tv.setText(message);
        toast.setView(view);
        toast.setDuration(duration);
        // The y offset converts 100 dp to pixels with the screen density, e.g. 200 px at density
        // 2.0.
        toast.setGravity(Gravity.BOTTOM, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, BaseApplication.appContext.getResources().getDisplayMetrics()));
        return toast;
    }

    public static View toastView;

    /**
     * Inflated on the first call and reused afterwards; this view is never the one makeToast puts
     * into a toast.
     */
    public static View getToastView() {
        if (toastView == null)
            toastView = LayoutInflater.from(BaseApplication.appContext).inflate(R.layout.toast_layout, null);
        return toastView;
    }
}
