/*
 * Deletes the selected row of a bill format being edited. It removes the row from both of the
 * layout's edit adapters and then hides the card view of the edit screen.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditBinding;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditAdapter;
import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;
import com.melvitix.tool.base.BaseActivity;

public final class BillFormatRowRemoveClickListener implements View.OnClickListener {
    private final SettingBillFormatEditActivity activity;

    public BillFormatRowRemoveClickListener(SettingBillFormatEditActivity settingBillFormatEditActivity) {
        this.activity = settingBillFormatEditActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;

        // Binding is read through the BaseActivity reference and cast to the bill format edit
        // binding type.
        BillFormatLayout billFormatLayout = ((ActivitySettingBillFormatEditBinding) activity.Binding).billFormatLayout;

        // Each adapter removes the row at its own selected position. The second removal uses the
        // second adapter's selection, not the index removed from the first.
        SettingBillFormatEditAdapter itemAdapter = billFormatLayout.adapter58;
        itemAdapter.remove(itemAdapter.getSelectedPosition());

        itemAdapter = billFormatLayout.adapter80;
        itemAdapter.remove(itemAdapter.getSelectedPosition());

        ((ActivitySettingBillFormatEditBinding) activity.Binding).cardView.setVisibility(View.GONE);
    }
}
