/*
 * Adds the clicked material row's item to AllMaterialAdapter's selected materials list. The item
 * is looked up in the adapter's current list by the holder's position at click time.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.bean.SelectedMaterial;
import com.dramelio.recopos.mvvm.view.adapter.AllMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialSelectClickListener implements View.OnClickListener {
    public final AllMaterialAdapter adapter;
    public final ViewHolder holder;

    public MaterialSelectClickListener(AllMaterialAdapter allMaterialAdapter, ViewHolder viewHolder) {
        this.adapter = allMaterialAdapter;
        this.holder = viewHolder;
    }

    public final void onClick(View view) {
        AllMaterialAdapter allMaterialAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(allMaterialAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // NO_POSITION means the row has no current place in the list, such as while it is being
        // removed; indexing the list with it would fail.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        SelectedMaterial selectedMaterial = (SelectedMaterial) allMaterialAdapter.getCurrentList().get(viewHolder.getAdapterPosition());
        // The contains check keeps each material in the selection at most once. A second click on
        // a selected row changes nothing and never removes it.
        if (!allMaterialAdapter.getSelectMaterials().contains(selectedMaterial)) {
            List<SelectedMaterial> list = allMaterialAdapter.getSelectMaterials();
            Intrinsics.checkNotNullExpressionValue(selectedMaterial, "item");
            list.add(selectedMaterial);
        }
    }
}
