/*
 * Prints the current shift handover when confirmed from a print-options dialog. It deep-copies the
 * session's handover record and removes the income overview and operation status sections whose
 * boxes are unchecked. It then sends the copy to each default printer registered for this shop's
 * device and finally dismisses the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.DialogSettingHandoverDetailsPrintBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHandoverDetailsActivity;
import com.melvitix.tool.base.BaseActivity;

import app.business.SessionState;
import app.print.ReceiptPrinter;
import app.ui2.ViewDialog;
import app.util.JsonUtil;

import java.util.Objects;

public final class HandoverPrintClickListener implements View.OnClickListener {
    public final SettingHandoverDetailsActivity activity;
    public final DialogSettingHandoverDetailsPrintBinding binding;
    public final ViewDialog dialog;

    public HandoverPrintClickListener(SettingHandoverDetailsActivity settingHandoverDetailsActivity, DialogSettingHandoverDetailsPrintBinding dialogSettingHandoverDetailsPrintBinding, ViewDialog viewDialog) {
        this.activity = settingHandoverDetailsActivity;
        this.binding = dialogSettingHandoverDetailsPrintBinding;
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        DialogSettingHandoverDetailsPrintBinding printBinding = this.binding;
        ViewDialog viewDialog = this.dialog;
        Objects.requireNonNull(baseActivity);
        // Clearing sections on a copy keeps SessionState.handoverRecord intact, so later prints
        // still have both sections available.
        HandoverDto handoverDto = JsonUtil.deepCopyByClass(SessionState.handoverRecord, HandoverDto.class);
        if (!printBinding.incomeOverviewCheck.isChecked()) {
            handoverDto.setIncomeOverview(null);
        }
        if (!printBinding.operationStatusCheck.isChecked()) {
            handoverDto.setOperationStatus(null);
        }
        // With no hardware registered, nothing prints, but the dialog still closes.
        if (SessionState.hardwareList.size() > 0) {
            // print on every default printer bound to this device
            for (HardwareDto hardwareDto : SessionState.hardwareList) {
                // A printer qualifies only when its default flag is 1 and its device id equals the
                // shop's; several matches print several copies.
                if (hardwareDto.getIsDefault() == 1 && hardwareDto.getDeviceId().equals(SessionState.getShop().getDeviceId())) {
                    ReceiptPrinter.printHandover(baseActivity.getActivity(), hardwareDto, handoverDto);
                }
            }
        }
        viewDialog.dismiss();
    }
}
