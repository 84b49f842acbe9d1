/*
 * Click handler that leaves the option editing screen by finishing the hosting activity. Unlike
 * the confirm listener, it writes back no option counts and posts no edit event.
 */
package app.ui.listener3;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductOptionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditOrderProductCloseListener implements View.OnClickListener {
    public final EditOrderProductOptionFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int defaultPosition = EditOrderProductOptionFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        fragment.requireActivity().finish();
    }

    public EditOrderProductCloseListener(EditOrderProductOptionFragment fragment) {
        this.fragment = fragment;
    }
}
