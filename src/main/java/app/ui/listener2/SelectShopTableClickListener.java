/*
 * Routes a click on a shop-table row to the table list adapter's item click listener, with the
 * view, the row binding, the table data and a position, all fixed at construction.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSelectShopTableListBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.SelectShopTableListAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class SelectShopTableClickListener implements View.OnClickListener {
    public final SelectShopTableListAdapter adapter;
    public final ItemSelectShopTableListBinding binding;
    public final ShopTableDto dto;
    public final int position;

    public SelectShopTableClickListener(SelectShopTableListAdapter adapter, ItemSelectShopTableListBinding binding, ShopTableDto dto, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The listener is read from the adapter on each click, so one set after the row was bound
        // still receives the click. When it is null, the click is ignored.
        BaseRecyclerViewAdapter.ItemClickListener<ItemSelectShopTableListBinding, ShopTableDto> itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, binding, dto, position);
        }
    }
}
