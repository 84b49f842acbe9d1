/*
 * Function callback that starts payment for a table order: the argument is a list of indexes,
 * whose first index picks the draft order from the table order list, while the given order becomes
 * the current order before the pay activity opens.
 */
package app.ui.listener3;

import androidx.fragment.app.Fragment;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderPayActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import app.business.SessionState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TablePayAction implements Function1 {
    public final ShopTableInfoStatusInUseFragment fragment;
    public final List tables;
    public final OrderDto order;
    public final MemberCardInfo memberCardInfo;
    public final Integer orderCreateStyle;

    /**
     * The list holds OrderDto entries; its first entry gives the order type passed to the pay
     * activity.
     */
    public TablePayAction(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment, List list, OrderDto order,
            MemberCardInfo memberCardInfo, Integer orderCreateStyle) {
        this.fragment = shopTableInfoStatusInUseFragment;
        this.tables = list;
        this.order = order;
        this.memberCardInfo = memberCardInfo;
        this.orderCreateStyle = orderCreateStyle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Fragment fragment = this.fragment;
        List tables = this.tables;
        OrderDto order = this.order;
        Integer orderCreateStyle = this.orderCreateStyle;
        // The index list must not be empty and orderCreateStyle must not be null, or get(0) and
        // intValue throw.
        List orderIndexes = (List) obj;
        SessionState.draftOrder = (OrderDto) tables.get((Integer) orderIndexes.get(0));
        SessionState.currentOrder = order;
        fragment.startActivity(ShopTableOrderPayActivity.createIntent(fragment.requireActivity(), null, memberCardInfo, orderCreateStyle.intValue(),
                ((OrderDto) tables.get(0)).getOrderType()));
        return null;
    }
}
