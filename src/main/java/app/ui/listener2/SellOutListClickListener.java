/*
 * Relays a click on a sell-out list row to the adapter's itemClickListener with the row binding,
 * its ProductDto and its position; without that listener the click has no effect.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSellOutListBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.SellOutListAdapter;

public class SellOutListClickListener implements View.OnClickListener {

    public final SellOutListAdapter adapter;

    public final ItemSellOutListBinding binding;

    public final ProductDto dto;

    public final int position;


    /**
     * The position is fixed here and reported as given, not looked up again on click.
     */
    public SellOutListClickListener(SellOutListAdapter adapter, ItemSellOutListBinding binding, ProductDto dto, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, binding, dto, position);
        }
    }

}
