/*
 * Applies the overflow mode picked in a dropdown to one bill format element, then refreshes the
 * bill format layout's adapters so the change is drawn at once.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;

import app.model.setting.TaggedValue;

public class OverflowSelectListener implements DropDownSelectBoxes.OnChangeListener<Integer>
{
    public final SettingBillFormatEditActivity activity;
    public final FormatView formatView;

    public OverflowSelectListener(SettingBillFormatEditActivity activity, FormatView formatView)
    {
        this.activity = activity;
        this.formatView = formatView;
    }

    @Override
    public void onChange(TaggedValue<Integer> taggedValue)//溢出方式
    {
        // Only the integer value is stored; the tag is ignored.
        formatView.setOverflow(taggedValue.value.intValue());
        // Without this refresh the new overflow setting would not be redrawn until something else
        // updates the layout.
        activity.Binding.billFormatLayout.notifyAdapters();
    }
}
