/*
 * Handles a change of menu selection on the VIP statement screen. The first selected position, or
 * 0 when the list is empty, indexes the statement API's sort options, and each option pairs a menu
 * type id with its label. When the type differs from the request's current one, the request's
 * filters are reset. The label and type are then stored, and the fragment at the same position is
 * shown.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementViewModel;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipStatementMenuSelectAction extends Lambda implements Function1 {
    public final VipStatementActivity activity;

    public VipStatementMenuSelectAction(VipStatementActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object positionList) {
        // Unchecked cast: the selection callback must pass a List of Integer.
        invoke((List<Integer>) positionList);
        return Unit.INSTANCE;
    }

    //选择改变时调用
    public final void invoke(List<Integer> positionList) {
        Intrinsics.checkNotNullParameter(positionList, "positionList");
        VipStatementActivity activity = this.activity;
        final int defaultTab = VipStatementActivity.defaultTab;
        Integer menuType = activity.getViewModel().getRequest().menuType;
        ArrayList<Pair<Integer, String>> list = this.activity.getViewModel().getStatementApi().getSortOptions();
        Integer zero = 0;
        // An empty selection falls back to position 0, so the first sort option is used. A
        // position past the end of the options list throws.
        int intValue = ((Number) list.get(((Number) ExtUtilKt.firstOrDefault(positionList, zero)).intValue()).getFirst()).intValue();
        // A null menuType, as before any type has been chosen, counts as a change and also
        // triggers the reset.
        if (menuType == null || menuType.intValue() != intValue) {
            VipStatementViewModel model = this.activity.getViewModel();
            // 518400000 ms is 6 × 86400000, so the range runs from six days ago through today,
            // seven calendar dates in all, formatted as dd-MM-yyyy.
            model.getRequest().startTime = DateUtils.format(new Date(System.currentTimeMillis() - 518400000), "dd-MM-yyyy");
            model.getRequest().endTime = DateUtils.format(new Date(), "dd-MM-yyyy");
            VipStatementReq request = model.getRequest();
            request.memberName = null;
            request.createBy = null;
            request.deviceUuid = null;
            request.paymentMode = null;
            request.type = null;
            request.orderName = null;
            // The sort order returns to descending along with the cleared filters.
            request.orderType = "desc";
        }
        VipStatementActivity activity2 = this.activity;
        activity2.Binding.menuTypeText.setText((CharSequence) ((Pair) activity2.getViewModel().getStatementApi().getSortOptions().get(((Number) ExtUtilKt.firstOrDefault(positionList, zero)).intValue())).getSecond());
        this.activity.getViewModel().getRequest().menuType = (Integer) ((Pair) this.activity.getViewModel().getStatementApi().getSortOptions().get(((Number) ExtUtilKt.firstOrDefault(positionList, zero)).intValue())).getFirst();
        // The fragment is chosen by list position, not by the menu type id stored above.
        this.activity.showFragment(((Number) ExtUtilKt.firstOrDefault(positionList, zero)).intValue());
    }
}
