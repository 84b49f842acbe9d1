/*
 * Applies a text height picked from a drop-down to one bill format view, then has the activity's
 * bill format layout notify its adapters so the edited format shows the new height.
 */
package app.ui.listener;

import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.melvitix.tool.base.BaseActivity;

import app.model.setting.TaggedValue;

public class FormatViewTextHeightListener implements DropDownSelectBoxes.OnChangeListener<Integer> {
   public final SettingBillFormatEditActivity activity;
   public final FormatView formatView;

   public FormatViewTextHeightListener(SettingBillFormatEditActivity activity, FormatView formatView) {
      this.activity = activity;
      this.formatView = formatView;
   }

   @Override
   public void onChange(TaggedValue<Integer> item) {
      // The tagged value is unboxed here, so a null value throws a NullPointerException before the
      // format view changes.
      this.formatView.setTextHeight(item.value.intValue());
      BaseActivity activity = this.activity;
      ((ActivitySettingBillFormatEditBinding) activity.Binding).billFormatLayout.notifyAdapters();
   }
}
