/*
 * Editor action listener for the refund reason dialog. It hides the soft keyboard for action ID 0
 * and leaves every other action to the text view.
 */
package app.ui.listener3;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundReasonDialogFragment;

import java.util.Objects;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ShopTableRefundReasonDialogFragment fragment;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ShopTableRefundReasonDialogFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 0 is the value of both EditorInfo.IME_NULL and IME_ACTION_UNSPECIFIED. Returning false
        // for other IDs lets the text view apply its default handling.
        if (actionId != 0) {
            return false;
        }
        ((InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Returning true marks the action as consumed.
        return true;
    }

    public EditorActionListener(ShopTableRefundReasonDialogFragment fragment) {
        this.fragment = fragment;
    }
}
