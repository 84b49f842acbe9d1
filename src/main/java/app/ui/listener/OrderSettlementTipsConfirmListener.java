/*
 * Confirm handler for the order settlement tips dialog. It reads the custom tip text field when
 * that layout is visible, and the preset tip value view otherwise. It writes the chosen type and
 * value into the Tip object and publishes that object as the view model's selectedTip. An empty or
 * non-positive choice clears the checked item list and sets selectedTip to null.
 */
package app.ui.listener;

import android.view.View;

import androidx.databinding.ObservableList;

import com.dramelio.recopos.databinding.DialogOrderSettlementTipsBinding;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;

public final class OrderSettlementTipsConfirmListener implements View.OnClickListener {
    public final OrderSettlementActivity activity;
    public final DialogOrderSettlementTipsBinding binding;
    public final ViewDialog dialog;
    /**
     * Checked items in the dialog, cleared whenever no tip is chosen.
     */
    public final ObservableList checkedItemList;
    /**
     * Changed in place and then published; each confirm of this listener reuses the same instance.
     */
    public final Tip tip;

    public OrderSettlementTipsConfirmListener(DialogOrderSettlementTipsBinding dialogOrderSettlementTipsBinding, Tip tip, OrderSettlementActivity orderSettlementActivity, ObservableList observableList, ViewDialog viewDialog) {
        this.binding = dialogOrderSettlementTipsBinding;
        this.tip = tip;
        this.activity = orderSettlementActivity;
        this.checkedItemList = observableList;
        this.dialog = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogOrderSettlementTipsBinding dialogOrderSettlementTipsBinding = this.binding;
        Tip tip = this.tip;
        OrderSettlementActivity orderSettlementActivity = this.activity;
        ObservableList observableList = this.checkedItemList;
        ViewDialog viewDialog = this.dialog;
        // Visibility of the custom tip layout picks the input source: the custom text field if
        // visible, otherwise the preset value view.
        if (dialogOrderSettlementTipsBinding.layoutCustomTip.getVisibility() == View.VISIBLE) {
            String obj = dialogOrderSettlementTipsBinding.etCustomTip.getText().toString();
            // Any non-empty text that parses as a number, including "0", is taken as a type 1 tip.
            // Text that does not parse keeps the dialog open. Empty text clears both
            // the checked items and the selected tip.
            if (AppUtils.isNotEmpty(obj)) {
                double parseDouble;
                try {
                    parseDouble = Double.parseDouble(obj);
                } catch (NumberFormatException e) {
                    // Returning here skips dismiss and the flag reset, so the dialog stays open
                    // and the selection is unchanged.
                    return;
                }
                tip.setTipType(1);
                // Example: the text "12.5" gives tip type 1 with value 12.5.
                tip.setTipValue(parseDouble);
                orderSettlementActivity.getViewModel().selectedTip.setValue(tip);
            } else {
                observableList.clear();
                orderSettlementActivity.getViewModel().selectedTip.setValue(null);
            }
        } else {
            // Preset values use tip type 0 and must be strictly positive; 0.0 clears the tip here,
            // while custom text "0" is accepted.
            double valueOfDouble = dialogOrderSettlementTipsBinding.tipValueView.getValueOfDouble();
            if (valueOfDouble > 0.0d) {
                tip.setTipType(0);
                tip.setTipValue(valueOfDouble);
                orderSettlementActivity.getViewModel().selectedTip.setValue(tip);
            } else {
                observableList.clear();
                orderSettlementActivity.getViewModel().selectedTip.setValue(null);
            }
        }
        // Runs on every path that sets or clears a tip, so settlementFlag is reset either way.
        viewDialog.dismiss();
        orderSettlementActivity.setSettlementFlag(false);
    }
}
