/*
 * Forwards a click on a product category row in the hardware settings to the adapter's item
 * listener. It passes the row binding, the category and the position captured at construction. The
 * listener is read at click time, so one set after binding is used, and the click does nothing
 * while none is set.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingHardwareProductCategoryBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareProductCategoryAdapter;

public class HardwareProductCategoryClickListener implements View.OnClickListener {

    public final SettingHardwareProductCategoryAdapter adapter;
    public final ItemSettingHardwareProductCategoryBinding binding;
    public final CategoryDto dto;
    public final int position;

    public HardwareProductCategoryClickListener(SettingHardwareProductCategoryAdapter adapter, ItemSettingHardwareProductCategoryBinding binding, CategoryDto dto, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null){
            // The position and category are fixed values from bind time, not looked up again from
            // the list.
            adapter.itemClickListener.onItemClick(v,binding,dto,position);
        }
    }
}
