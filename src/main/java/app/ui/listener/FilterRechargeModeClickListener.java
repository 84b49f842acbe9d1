/*
 * Handles a click in the member statement filter screen. When the filter condition's menu type is
 * 2, it opens a single-pick list of recharge mode names; for a null or any other menu type the
 * click does nothing. The picked entry goes to a PaymentModeSelectAction bound to this activity.
 */
package app.ui.listener;

import android.view.View;

import app.ui.dialog.ListPickDialog2;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.RechargeMode;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.ListUtils;
import kotlin.collections.CollectionsKt;

public final class FilterRechargeModeClickListener implements View.OnClickListener {

    public final VipStatementFilterConditionActivity activity;

    public FilterRechargeModeClickListener(VipStatementFilterConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VipStatementFilterConditionActivity activity = this.activity;
        VipStatementReq curr = activity.condition;
        Integer menuType = curr.menuType;
        // menuType is a boxed Integer; the null check comes first so that unboxing for the == 2
        // test cannot throw.
        if (menuType != null && menuType == 2) {
            String title = activity.getString(R.string.text_property_payment_mode);
            Iterable<RechargeMode> collection = activity.getViewModel().posDataCache.getRechargeModes();
            // The capacity is the collection's size when it is a Collection, otherwise 10.
            ArrayList<String> destinationCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
            // Names are added in the same order as the modes, so entry i of the list is the name
            // of the i-th recharge mode.
            for (RechargeMode item : collection) {
                destinationCollection.add(item.getName());
            }
            List<String> list = destinationCollection;
            // Index 0 starts out selected, so the first recharge mode is preselected.
            ArrayList selectItem = ListUtils.arrayListOf(new Integer[]{0});
            // No reference to the dialog is kept; the result is handled by the
            // PaymentModeSelectAction created for this activity.
            new ListPickDialog2(activity, title, list, selectItem, false, false, false, false, false, null, new PaymentModeSelectAction(activity), 1008);
        }
    }

}
