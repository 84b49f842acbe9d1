/*
 * Handles clicks inside a bill-format text row on the format edit screen. The clicked view's id
 * picks the action. The attributes icon opens the attribute display for the row's format view. The
 * variable icon stores that view and its row binding on the activity, then starts the variable
 * picker with the view's type, source and text type. Clicks on any other id do nothing.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.os.Bundle;
import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingBillFormatEditTextBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditVariableActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.util.ActivityStack;

import java.util.Objects;

public class BillFormatRowClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
   public final SettingBillFormatEditActivity activity;
   public final FormatRow row;

   public BillFormatRowClickListener(SettingBillFormatEditActivity activity, FormatRow row) {
      this.activity = activity;
      this.row = row;
   }

   @Override
   public void onItemClick(View view, Object item, Object data, int position) {
      // The adapter passes the row binding as item and the format view as data; any other pair
      // fails here with a ClassCastException.
      ItemSettingBillFormatEditTextBinding binding = (ItemSettingBillFormatEditTextBinding)item;
      FormatView formatView = (FormatView)data;
      int id;
      Objects.requireNonNull(this.activity);
      id = view.getId();
      if (id != R.id.iv_bill_format_attrs) {
         if (id == R.id.iv_bill_format_variable) {
            // remember the edited view, then pick a variable for it
            SettingBillFormatEditActivity activity = this.activity;
            activity.selectedView = formatView;
            activity.textEditBinding = binding;
            Bundle extras = new Bundle();
            extras.putInt("type", formatView.getType());
            extras.putInt("source", formatView.getSource());
            extras.putInt("textType", formatView.getTextType());
            // Both activity fields are assigned before the start call, so selectedView and
            // textEditBinding already refer to this row when the picker screen opens.
            ActivityStack.startActivityWithExtras(SettingBillFormatEditVariableActivity.class, extras);
         }
      } else {
         SettingBillFormatEditActivity.showViewAttributes(this.activity, formatView);
      }

   }
}
