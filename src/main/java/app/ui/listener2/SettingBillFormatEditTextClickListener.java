/*
 * Forwards a tap on a bill-format edit row to the adapter's itemClickListener. It passes the
 * clicked view, the row binding, its FormatView and the position captured when the listener was
 * built; with no listener set, the tap is ignored.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingBillFormatEditTextBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditTextAdapter;

public class SettingBillFormatEditTextClickListener implements View.OnClickListener {
    public final SettingBillFormatEditTextAdapter adapter;
    public final ItemSettingBillFormatEditTextBinding binding;
    public final FormatView formatView;
    public final int position;

    public SettingBillFormatEditTextClickListener(SettingBillFormatEditTextAdapter adapter, ItemSettingBillFormatEditTextBinding binding, FormatView formatView, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.formatView = formatView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // itemClickListener is read from the adapter on each click, so a listener assigned after
        // binding still receives taps.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, binding, formatView, position);
        }
    }
}
