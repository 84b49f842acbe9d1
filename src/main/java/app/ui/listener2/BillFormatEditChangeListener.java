package app.ui.listener2;

import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditTextAdapter;

import app.ui.listener.BillFormatEditItemListener;

/**
 * Redraws the bill preview when a text cell of a list row changes. The screen is reached through
 * the list adapter's item listener; without one nothing happens.
 */
public class BillFormatEditChangeListener implements SettingBillFormatEditTextAdapter.OnChangeListener {
    public final SettingBillFormatEditListAdapter adapter;

    public BillFormatEditChangeListener(SettingBillFormatEditListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChange() {
        if (adapter.onItemListener != null) {
            BillFormatEditItemListener itemListener = (BillFormatEditItemListener) adapter.onItemListener;
            ((ActivitySettingBillFormatEditBinding) itemListener.activity.Binding).billFormatLayout.notifyAdapters();
        }
    }
}
