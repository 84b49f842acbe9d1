/*
 * Toggles the tapped string in SimpleCheckedTextViewAdapter's checked list and follows the
 * adapter's single-choice and keep-one-checked flags. The list is edited here and the adapter is
 * not notified.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.SimpleCheckedTextViewAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleCheckedTextViewClickListener implements View.OnClickListener {
    public final SimpleCheckedTextViewAdapter adapter;
    public final ViewHolder holder;

    public SimpleCheckedTextViewClickListener(SimpleCheckedTextViewAdapter simpleCheckedTextViewAdapter, ViewHolder viewHolder) {
        this.adapter = simpleCheckedTextViewAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        SimpleCheckedTextViewAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Items are matched by string equality, so rows with the same label share one checked
        // state.
        String text = adapter.getItems().get(holder.getAdapterPosition());
        if (!adapter.getCheckedItemList().contains(text)) {
            // Single-choice mode clears the list first, leaving only the new text checked.
            if (adapter.getSingleChoice()) {
                adapter.getCheckedItemList().clear();
            }
            adapter.getCheckedItemList().add(text);
        } else if (!adapter.getKeepOneChecked() || adapter.getCheckedItemList().size() > 1) {
            // Example: with keepOneChecked on and only this text checked, the size is 1 and the
            // tap is ignored. With two texts checked, this one is removed.
            adapter.getCheckedItemList().remove(text);
        }
    }
}
