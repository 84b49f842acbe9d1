/*
 * Shows a view in a wrap-content PopupWindow anchored below another view, optionally dimming the
 * activity behind it. The constructor creates the popup, and setup configures touch handling and
 * registers the dismiss callback. showAt lowers the activity window's alpha to 0.4, and the
 * dismiss callback registered in setup restores it to 1 before notifying an optional
 * DismissListener. setup must therefore run before the first showAt, or the dim is never undone.
 */
package app.ui2;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper {
    public PopupWindow popupWindow;
    /**
     * Read both when showing and when dismissing; changing it while the popup is up leaves the
     * window at alpha 0.4.
     */
    public boolean dimBackground = true;
    public Activity activity;
    public DismissListener dismissListener;

    public PopupHelper setup() {
        popupWindow.setTouchable(true);
        // A background drawable together with outside-touchable lets taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Not focusable, so the activity underneath keeps key input.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimBackground) {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 1f;
                    activity.getWindow().setAttributes(params);
                }
                if (dismissListener != null)
                    dismissListener.onDismiss();
            }
        });
        return this;
    }


    public interface DismissListener {
        void onDismiss();
    }

    public PopupHelper(Activity act, View view) {
        activity = act;
        popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
    }

    /**
     * Offsets are in pixels, relative to the anchor's bottom-left corner.
     */
    public void showAt(View anchor, int xOff, int yOff) {
        if (dimBackground) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.4f;
            activity.getWindow().setAttributes(params);
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }
}
