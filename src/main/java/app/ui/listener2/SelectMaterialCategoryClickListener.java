/*
 * Toggles the tapped MaterialCategory in and out of the adapter's selectedCategories list, then
 * has the adapter redraw just that row. The selection lives in the adapter and is matched by item,
 * while the position is used only to fetch the item and to refresh the row.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.model.bean.MaterialCategory;
import com.dramelio.recopos.mvvm.view.adapter.SelectMaterialCategoryAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import java.util.List;

public final class SelectMaterialCategoryClickListener implements View.OnClickListener {
    public final SelectMaterialCategoryAdapter adapter;
    public final ViewHolder holder;

    public SelectMaterialCategoryClickListener(SelectMaterialCategoryAdapter selectMaterialCategoryAdapter, ViewHolder viewHolder) {
        this.adapter = selectMaterialCategoryAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        SelectMaterialCategoryAdapter selectMaterialCategoryAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        // A holder without a current adapter position (negative) is ignored, since the list cannot
        // be indexed with it.
        if (viewHolder.getAdapterPosition() < 0) {
            return;
        }
        MaterialCategory item = (MaterialCategory) selectMaterialCategoryAdapter.getCurrentList().get(viewHolder.getAdapterPosition());
        // Membership uses the list's contains and remove, so it relies on MaterialCategory's
        // equals, and remove drops only the first matching entry.
        if (selectMaterialCategoryAdapter.getSelectedCategories().contains(item)) {
            selectMaterialCategoryAdapter.getSelectedCategories().remove(item);
        } else {
            List<MaterialCategory> mutableList = selectMaterialCategoryAdapter.getSelectedCategories();
            mutableList.add(item);
        }
        selectMaterialCategoryAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
    }
}
