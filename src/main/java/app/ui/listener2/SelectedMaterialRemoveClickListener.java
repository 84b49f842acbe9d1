/*
 * Removes an item from the adapter's selected-materials list when its row is clicked, finding the
 * item by the holder's current adapter position.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.SelectedMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedMaterialRemoveClickListener implements View.OnClickListener {
    public final SelectedMaterialAdapter adapter;
    public final ViewHolder holder;

    public SelectedMaterialRemoveClickListener(SelectedMaterialAdapter selectedMaterialAdapter, ViewHolder viewHolder) {
        this.adapter = selectedMaterialAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        SelectedMaterialAdapter selectedMaterialAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(selectedMaterialAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // Taken at click time rather than at bind time, so rows shifted by earlier removals still
        // remove their own item.
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION is -1, not a valid list index, so the click is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        selectedMaterialAdapter.getSelectMaterials().remove(position);
    }
}
