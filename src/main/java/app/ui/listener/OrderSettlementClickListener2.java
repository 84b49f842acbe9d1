/*
 * On a dialog click in the settlement screen, selects the first takeaway in the view model's
 * takeaway list, if there is one. The dialog is then closed either way.
 */
package app.ui.listener;

import java.util.List;

import android.os.Handler;
import android.view.View;


import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSettlementClickListener2 implements View.OnClickListener {
    public final /* synthetic */ OrderSettlementActivity activity;
    public final /* synthetic */ ViewDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderSettlementActivity orderSettlementActivity = this.activity;
        ViewDialog viewDialog = this.dialog;
        // Each check throws if the activity or dialog captured at construction is null.
        Intrinsics.checkNotNullParameter(orderSettlementActivity, "this$0");
        Intrinsics.checkNotNullParameter(viewDialog, "$dialog");
        // getValue can return null before any value is set. isNotEmpty treats null and empty
        // alike, and in both cases the current selection is left unchanged.
        List<Takeaway> observableList = orderSettlementActivity.getViewModel().takeawayListLiveData.getValue();
        Handler handler = ExtUtilKt.mainHandler;
        if (AppUtils.isNotEmpty(observableList)) {
            // setValue updates the selection at once and notifies active observers. LiveData
            // requires this call on the main thread.
            orderSettlementActivity.getViewModel().selectedTakeawayLiveData.setValue(observableList.get(0));
        }
        // The dialog closes whether or not a takeaway was selected.
        viewDialog.dismiss();
    }

    public OrderSettlementClickListener2(OrderSettlementActivity orderSettlementActivity, ViewDialog viewDialog) {
        this.activity = orderSettlementActivity;
        this.dialog = viewDialog;
    }
}
