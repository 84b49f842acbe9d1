/*
 * Reacts to a width choice in the bill format editor's drop-down: the chosen integer becomes the
 * format view's text width, then the bill format layout refreshes its adapters so the new width is
 * shown.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;

import app.model.setting.TaggedValue;

public class FormatWidthSelectListener implements DropDownSelectBoxes.OnChangeListener<Integer> {

    public final SettingBillFormatEditActivity activity;
    public final FormatView formatView;

    public FormatWidthSelectListener(SettingBillFormatEditActivity activity, FormatView formatView) {
        this.activity = activity;
        this.formatView = formatView;
    }

    @Override
    public void onChange(TaggedValue<Integer> item) {
        // item.value is unboxed here, so a null value would throw before the layout is refreshed.
        formatView.setTextWidth(item.value.intValue());
        activity.Binding.billFormatLayout.notifyAdapters();
    }
}
