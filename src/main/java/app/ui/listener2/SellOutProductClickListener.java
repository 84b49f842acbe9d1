/*
 * Passes a tap on a sell-out product row to the adapter's itemClickListener, with the row binding,
 * the product and the position from bind time.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSellOutProductBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.SellOutProductAdapter;

public class SellOutProductClickListener implements View.OnClickListener {

    public final SellOutProductAdapter adapter;
    public final ItemSellOutProductBinding binding;
    public final ProductDto dto;
    public final int position;

    public SellOutProductClickListener(SellOutProductAdapter adapter, ItemSellOutProductBinding binding, ProductDto dto, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // There is no null check here, so the adapter's itemClickListener must be set before any
        // row is tapped, or a NullPointerException is thrown.
        adapter.itemClickListener.onItemClick(v, binding, dto, position);
    }
}
