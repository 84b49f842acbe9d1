/*
 * Forwards a click on a selected product row in the hardware settings to the adapter's item
 * listener. It passes the row binding, the product and the position captured at construction. The
 * listener is read at click time, so one set after binding is used, and the click does nothing
 * while none is set.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingHardwareProductSelectedBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareProductSelectedAdapter;

public class HardwareProductSelectedClickListener implements View.OnClickListener {
        
    public final SettingHardwareProductSelectedAdapter adapter;
    public final ItemSettingHardwareProductSelectedBinding binding;
    public final ProductDto dto;
    public final int position;


    public HardwareProductSelectedClickListener(SettingHardwareProductSelectedAdapter adapter, ItemSettingHardwareProductSelectedBinding binding, ProductDto dto, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position and product are fixed values from bind time, not looked up again from the
        // list.
        if (adapter.itemClickListener != null){
            adapter.itemClickListener.onItemClick(v,binding,dto,position);
        }
    }
}
