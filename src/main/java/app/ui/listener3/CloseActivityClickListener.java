/*
 * Click listener that closes the whole host activity of the edit-order sellout fragment, not just
 * the fragment; requireActivity throws if the fragment is no longer attached.
 */
package app.ui.listener3;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductSelloutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final EditOrderProductSelloutFragment fragment;

    public CloseActivityClickListener(EditOrderProductSelloutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().finish();
    }

}
