/*
 * Applies a bold choice from a drop-down to one bill-format element, then asks the edit screen's
 * format layout to refresh its adapters so the preview reflects the change.
 */
package app.ui.listener;

import app.model.setting.TaggedValue;

import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.melvitix.tool.base.BaseActivity;

public class BoldSelectListener implements DropDownSelectBoxes.OnChangeListener<Integer> {
   public final SettingBillFormatEditActivity activity;
   public final FormatView formatView;

   public BoldSelectListener(SettingBillFormatEditActivity activity, FormatView formatView) {
      this.activity = activity;
      this.formatView = formatView;
   }

   @Override
   public void onChange(TaggedValue<Integer> selected) {
      // The value is written to the element first, so the adapter refresh on the next lines
      // renders the new setting.
      this.formatView.setBold(((Integer)selected.value).intValue());
      BaseActivity activity = this.activity;
      ((ActivitySettingBillFormatEditBinding)activity.Binding).billFormatLayout.notifyAdapters();
   }
}
