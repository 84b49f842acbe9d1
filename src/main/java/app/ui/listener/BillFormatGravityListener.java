/*
 * Applies a gravity chosen in a drop-down to one bill-format view, then asks the bill format
 * layout to refresh its adapters.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;

import app.model.setting.TaggedValue;

public class BillFormatGravityListener implements DropDownSelectBoxes.OnChangeListener<Integer> {
    public final SettingBillFormatEditActivity activity;
    public final FormatView formatView;

    public BillFormatGravityListener(SettingBillFormatEditActivity activity, FormatView formatView) {
        this.activity = activity;
        this.formatView = formatView;
    }

    @Override
    public void onChange(TaggedValue<Integer> value) {
        // The view is updated first, so the adapters that are notified next read the new gravity.
        formatView.setGravity(value.value);
        activity.Binding.billFormatLayout.notifyAdapters();
    }
}
