/*
 * Handles a tap on a tip option. Only a tip of type 1 acts: the first time, it builds and shows a
 * centered custom tip dialog whose buttons are wired to the activity and to the view model's
 * checked tip list, then sets the activity's settlement flag. On every type-1 tap it dismisses the
 * dialog given at construction, and taps on other tip types do nothing.
 */
package app.ui.listener;

import android.view.Gravity;

import android.view.View;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderSettlementTipsBinding;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;

import app.response.util.FormatUtils;
import app.ui2.ViewDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TipDialogItemHandler extends OptionAdapter.ItemClickListener {
    public final OrderSettlementActivity activity;
    public final ViewDialog dialog;

    public TipDialogItemHandler(OrderSettlementActivity activity, ViewDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(OptionAdapter.OptionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Tip tip = (Tip) item;
        if (tip.getType() == 1) {
            OrderSettlementActivity orderSettlementActivity = this.activity;
            // The clear, clear-checked and confirm handlers all share this checked tip list, so
            // they act on the same selection.
            ObservableList<Tip> observableList = orderSettlementActivity.getViewModel().tipOptionAdapter.checkedItemList;
            // The custom tip dialog is built only once per activity
            if (!this.activity.getSettlementFlag()) {
                LayoutInflater layoutInflater = orderSettlementActivity.getLayoutInflater();
                int initMarker = DialogOrderSettlementTipsBinding.INIT_MARKER;
                DialogOrderSettlementTipsBinding binding = DialogOrderSettlementTipsBinding.inflate(layoutInflater);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            layoutInflater\n        )");
                final ViewDialog viewDialog = new ViewDialog(orderSettlementActivity.getActivity(), binding.getRoot(), Gravity.CENTER);
                // Outside touches are routed to DialogDismissCallback, and cancelOnTouchOutside is
                // set to false before applyConfig() is called.
                viewDialog.dialog.setOnTouchOutsideListener(new DialogDismissCallback(binding));
                viewDialog.cancelOnTouchOutside = false;
                viewDialog.applyConfig();
                binding.clearButton.setOnClickListener(new OrderSettlementClearClickListener(viewDialog, orderSettlementActivity, observableList));
                binding.tipsButtonA.setOnClickListener(new OrderSettlementTipsClickListener(binding, orderSettlementActivity));
                binding.tipsButtonB.setOnClickListener(new SettlementTipsClickListener(binding, orderSettlementActivity));
                binding.clearCheckedButton.setOnClickListener(new ClearCheckedListener(observableList, orderSettlementActivity, viewDialog));
                // The confirm handler gets the tapped tip as well as the binding, the activity,
                // the checked list and the dialog.
                binding.tipsConfirmButton.setOnClickListener(new OrderSettlementTipsConfirmListener(binding, tip, orderSettlementActivity, observableList, viewDialog));
                // Initial look: button A is green with white text and panel A is shown, while
                // button B is white with black text and panel B is hidden.
                binding.tipsButtonA.setBackgroundResource(R.drawable.bg_button_green_5_dp);
                FormatUtils.setActivityTextColor(orderSettlementActivity, (int) R.color.color_text_white, binding.tipsTextA);
                binding.tipsButtonB.setBackgroundResource(R.drawable.bg_button_white_5_dp);
                FormatUtils.setActivityTextColor(orderSettlementActivity, (int) R.color.color_text_black, binding.tipsTextB);
                binding.tipsPanelA.setVisibility(View.VISIBLE);
                binding.tipsPanelB.setVisibility(View.GONE);
                viewDialog.show();
                // The flag is set only after the dialog is shown, and later type-1 taps then skip
                // building a second dialog.
                orderSettlementActivity.setSettlementFlag(true);
            }
            // The dialog given at construction is closed on every type-1 tap, whether or not the
            // tip dialog was built.
            this.dialog.dismiss();
        }
    }
}
