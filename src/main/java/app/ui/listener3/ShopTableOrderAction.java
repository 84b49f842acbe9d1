/*
 * Submits the session's draft order for the fragment's table. It first fills in the table, area,
 * user and device fields and a job user id, then branches on the shop role. A master device
 * submits on a cached thread pool and then triggers printing. Any other device marks virtual
 * tables and places the order through a coroutine on the IO dispatcher, with a confirm action as
 * the result callback.
 */
package app.ui.listener3;

import kotlin.jvm.functions.Function1;
import com.dramelio.recopos.databinding.FragmentOrderingBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.vip.model.LanShopTableModel;
import app.vip.model.PlaceAnOrderTaskKt;
import app.vip.model.ShopTableRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ShopTableOrderAction implements Function0 {

    public ShopTableOrderAction(ShopTableOrderFragment fragment) {
        this.fragment = fragment;
    }

    public final ShopTableOrderFragment fragment;

    @Override
    public final Object invoke() {
        ShopTableOrderFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);

        // The draft order is shared session state and is changed in place, so these fields stay on
        // it after this call.
        OrderDto order = SessionState.draftOrder;
        order.setTableUuid(fragment.table.getTableUuid());
        order.setTableAreaId(fragment.table.getAreaUuid());

        order.setUserId(SessionState.currentUser.getId());
        order.setUserName(SessionState.currentUser.getNickName());

        order.setDeviceId(SessionState.getShop().getDeviceId());
        order.setDeviceName(SessionState.getShop().getDeviceName());
        {
            // An existing job user id is kept; only an empty one is looked up by table uuid, and a
            // missing entry becomes an empty string, not null.
            if (AppUtils.isEmptyValue(order.getJobUserId())) {
                String userIdInTable = ShopTableRepository.getInstance().jobUserIds
                    .get(fragment.table.getTableUuid());
                if (AppUtils.isEmptyValue(userIdInTable)) {
                    userIdInTable = "";
                }
                order.setJobUserId(userIdInTable);
            }
        }

        if (SessionState.getShop().isMaster()) {
            // The dialog dismissal, the print-view click and the print refresh follow this call
            // here without using any result from it.
            ExtUtilKt.runOnCachedPool(null, new ShopTableOrderSubmitCallback(fragment, order));
            PosHelper.dismissProgressDialog();
            ((FragmentOrderingBinding) fragment.binding).callPrintView.performClick();
            PosHelper.refreshPrinting();
        } else {
            // For a virtual table, bit 2 is set when it has an origin table, whose uuid is copied;
            // otherwise the origin is cleared and bit 4 is set. Both are ORed in, so the other
            // flag bits are kept.
            if (fragment.table.getVirtual()) {
                if (AppUtils.isNotEmpty(fragment.table.getOriginTableUuid())) {
                    order.setOriginTableUuid(fragment.table.getOriginTableUuid());
                    order.setFlag((order.getFlag() | 2));
                } else {
                    order.setOriginTableUuid(null);
                    order.setFlag((order.getFlag() | 4));
                }
            }

            LanShopTableModel lanShopTableModel = LanShopTableModel.instance;
            TableOrderConfirmAction confirmAction = new TableOrderConfirmAction(fragment, order);
            Intrinsics.checkNotNullParameter(order, "orderDto");
            Intrinsics.checkNotNullParameter(confirmAction, "result");
            // Because it runs in GlobalScope, the order placement is not cancelled when the
            // fragment goes away.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> PlaceAnOrderTaskKt.placeAnOrderTask(order, (Function1) confirmAction, continuation));
        }
        return null;
    }
}
