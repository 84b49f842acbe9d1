/*
 * Answers a four-argument callback (an order, its split orders, a member card and an integer) by
 * building a bill-picking dialog over the split names. The fragment supplies the activity and the
 * title. A TablePayAction built from all four arguments is handed to the dialog as its confirm
 * action. invoke always returns null.
 */
package app.ui.listener3;

import androidx.fragment.app.FragmentActivity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import app.ui.dialog.ListPickDialog2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class ConfirmSplitDialogInvoker implements Function4 {
    public final ShopTableInfoStatusInUseFragment fragment;

    public ConfirmSplitDialogInvoker(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment = this.fragment;
        OrderDto orderDto = (OrderDto) p1;
        List list = (List) p2;
        MemberCardInfo memberCardInfo = (MemberCardInfo) p3;
        Integer num = (Integer) p4;
        FragmentActivity requireActivity = shopTableInfoStatusInUseFragment.requireActivity();
        String string = shopTableInfoStatusInUseFragment.getString(R.string.title_pick_bills_to_checkout);
        // Each split order gives its split name, in the same order as the list that is also passed
        // to TablePayAction.
        List splitNames = CollectionsKt.map(list, OrderDto::getSplitName);
        List singletonList = Collections.singletonList(0);
        TablePayAction tablePayAction = new TablePayAction(shopTableInfoStatusInUseFragment, list, orderDto, memberCardInfo, num);
        // These checks throw NullPointerException on a null value before the dialog is built;
        // requireActivity has already thrown if the fragment is not attached.
        Intrinsics.checkNotNullParameter(requireActivity, "activity");
        Intrinsics.checkNotNullParameter(string, "title");
        Intrinsics.checkNotNullParameter(splitNames, "data");
        Intrinsics.checkNotNullParameter(tablePayAction, "onConfirm");
        new ListPickDialog2(requireActivity, string, splitNames, singletonList, false, false, true, true, true, null, tablePayAction, 512);
        return null;
    }
}
