/*
 * Forwards a click on a hardware setting product row to the adapter's item click listener. It
 * passes the binding, product DTO and position captured when the listener was created.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingHardwareProductBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class SettingHardwareProductClickListener implements View.OnClickListener {
    public final com.dramelio.recopos.mvvm.view.adapter.SettingHardwareProductAdapter adapter;
    public final ItemSettingHardwareProductBinding binding;
    public final ProductDto dto;
    public final int position;

    public SettingHardwareProductClickListener(com.dramelio.recopos.mvvm.view.adapter.SettingHardwareProductAdapter adapter,
                                        ItemSettingHardwareProductBinding binding,
                                        ProductDto dto,
                                        int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View v) {
        // The listener is read on each click, so it may be set or replaced after the row is bound,
        // and a null listener drops the click; the stored position is passed, not the holder's
        // current one.
        BaseRecyclerViewAdapter.ItemClickListener<ItemSettingHardwareProductBinding, ProductDto> listener = this.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(v, this.binding, this.dto, this.position);
        }
    }
}
