/*
 * Click listener that closes the fragment's current popup. The popup is fetched at click time, and
 * a click while none exists does nothing.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import app.ui2.ViewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TakeAwayDialogCloseListener implements View.OnClickListener {
    public final TakeAwayDynamicFragment fragment;
    public TakeAwayDialogCloseListener(TakeAwayDynamicFragment takeAwayDynamicFragment) {
        this.fragment = takeAwayDynamicFragment;
    }

    @Override
    public final void onClick(View view) {
        TakeAwayDynamicFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewDialog viewDialog = fragment.getPopup();
        if (viewDialog != null) {
            viewDialog.dismiss();
        }
    }
}
