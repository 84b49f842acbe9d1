package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.bean.SelectedMaterial;
import com.dramelio.recopos.mvvm.view.adapter.AllMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import java.util.List;

import i.u.c.j_2;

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
        j_2.h(allMaterialAdapter, "this$0");
        j_2.h(viewHolder, "$holder");
        // The item is looked up by the holder's position at click time.
        SelectedMaterial selectedMaterial = (SelectedMaterial) allMaterialAdapter.getItem(viewHolder.getAdapterPosition());
        // Clicks only ever add an item. An item already in selectedMaterials (by equals) is not
        // added again, and nothing is removed here.
        if (!allMaterialAdapter.selectedMaterials.contains(selectedMaterial)) {
            List<SelectedMaterial> list = allMaterialAdapter.selectedMaterials;
            j_2.g(selectedMaterial, "item");
            list.add(selectedMaterial);
        }
    }
}
