/*
 * On click, redraws the currently selected row of both adapter58 and adapter80 in the bill format
 * layout, then hides the card view.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;

/**
 * Click listener that refreshes the selected bill format items and hides the card view
 */
public class BillFormatEditClickListener implements View.OnClickListener {
    public final SettingBillFormatEditActivity activity;

    public BillFormatEditClickListener(SettingBillFormatEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingBillFormatEditActivity instance = activity;
        BillFormatLayout billFormatLayout = instance.Binding.billFormatLayout;
        // Only the selected rows are notified, so the other rows keep their drawn state. Each
        // index comes from that adapter's own getSelectedPosition.
        billFormatLayout.adapter58.notifyItemChanged(billFormatLayout.adapter58.getSelectedPosition());
        billFormatLayout.adapter80.notifyItemChanged(billFormatLayout.adapter80.getSelectedPosition());
        instance.Binding.cardView.setVisibility(View.GONE);
    }
}
