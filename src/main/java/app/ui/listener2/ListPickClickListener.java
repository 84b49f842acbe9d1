/*
 * Updates the selection state of a pick list when a row is tapped, then forwards the tap to the
 * adapter's click handler. The adapter owns a per-row list of selected flags and the index of the
 * last selected row; this listener reads and writes both and notifies the adapter of each row
 * whose flag it changes. How a tap changes the flags depends on whether the tapped row is the last
 * selected one, whether empty selection is allowed and whether several rows may be selected.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.ListPickAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ListPickClickListener implements View.OnClickListener {
    public final ListPickAdapter adapter;
    public final int position;
    public final ViewHolder holder;
    public final String item;

    public ListPickClickListener(ListPickAdapter adapter, int position, ViewHolder holder, String item) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ListPickAdapter adapter = this.adapter;
        int position = this.position;
        ViewHolder holder = this.holder;
        String item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // A position outside the current list leaves the selection alone but still reaches the
        // click handler below.
        if (position >= 0 && position < adapter.getCurrentList().size()) {
            if (position != adapter.getLastSelectedIndex()) {
                // With empty selection allowed the tap toggles this row; in single-select mode
                // only an unselected row is toggled, so it can be switched on here but not off.
                if (adapter.getAllowEmpty()) {
                    if (adapter.getMultiSelect() || !adapter.getSelectedStates().get(position)) {
                        adapter.getSelectedStates().set(position, !adapter.getSelectedStates().get(position));
                        adapter.notifyItemChanged(position);
                        adapter.setLastSelectedIndex(position);
                    }
                } else {
                    // Without empty selection the tapped row is always set on and the previous row
                    // is cleared, so the selection moves: last index 2 and a tap at 5 set flag 5,
                    // clear flag 2, refresh both rows and make 5 the last index.
                    adapter.getSelectedStates().set(position, Boolean.TRUE);
                    int oldPosition = adapter.getLastSelectedIndex();
                    // A negative or too large last index means there is no earlier row to clear.
                    if (oldPosition >= 0 && oldPosition < adapter.getSelectedStates().size()) {
                        adapter.getSelectedStates().set(oldPosition, Boolean.FALSE);
                        adapter.notifyItemChanged(adapter.getLastSelectedIndex());
                    }
                    adapter.setLastSelectedIndex(position);
                    adapter.notifyItemChanged(position);
                }
            } else {
                // Tapping the last selected row again toggles it in multi-select mode; in
                // single-select mode a row that is already on stays on.
                if (adapter.getMultiSelect() || !adapter.getSelectedStates().get(position)) {
                    adapter.getSelectedStates().set(position, !adapter.getSelectedStates().get(position));
                    adapter.notifyItemChanged(position);
                }
            }
        }

        // The handler runs on every tap, after any selection change, with the holder's binding and
        // the position captured at construction.
        Function4 function4 = adapter.onClickHandler;
        if (function4 != null) {
            ViewDataBinding dataBinding = holder.binding;
            Intrinsics.checkNotNullExpressionValue(dataBinding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(item, "item");
            function4.invoke(view, dataBinding, item, position);
        }
    }
}
