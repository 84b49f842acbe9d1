/*
 * Runs after a permission check passes and opens the refund screen for the table's main order. It
 * reads the order list from the fragment's table view model and looks for the main order in it. If
 * the list has orders but none is the main one, it rebuilds the main order from cold data, using
 * the parent id of the first order that passes RefundableOrderFilter, and reopens and stores it.
 * The refund activity then gets the main order id and the authorizing user id as extras.
 */
package app.ui.listener3;

import android.content.Context;
import android.content.Intent;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundActivity;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.report.settlement.PermissionChecker;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public final class InUseRefundClickListener implements PermissionChecker.PermissionCallback {
    public final ShopTableInfoStatusInUseFragment fragment;

    public InUseRefundClickListener(ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAuthorized(String authorizedUserId) {
        ShopTableInfoStatusInUseFragment fragment = this.fragment;
        List orders = fragment.tableInfoViewModel.orders.getValue();

        Context context = fragment.requireContext();

        JoinPoint.StaticPart staticPart = ShopTableRefundActivity.refundClickJoinPoint;
        OrderDto mainOrder = PosHelper.findMainOrder(orders);
        // Recovery runs only when orders exist but findMainOrder returned null.
        if (AppUtils.isNotEmpty(orders) && mainOrder == null) {
            // restore the main order from cold data
            OrderDto innerOrder = (OrderDto) CollectionsKt.firstOrNull(orders, RefundableOrderFilter.INSTANCE);
            if (AppUtils.isNotEmpty(innerOrder)) {
                mainOrder = GreenDaoUtil.queryOrderByIdFromColdData(innerOrder.getParentId());
                if (mainOrder != null) {
                    // A close time of 0 reopens the order. It is the same value the table query in
                    // ScanOrderRefundSubscriber uses to find orders that are not closed.
                    mainOrder.setTableCloseTime(0L);
                    BaseDao.insert(BaseDao.getDaoSession().getOrderDtoDao(), mainOrder);
                }
            }
        }
        // If the list is null or empty, or no main order was found or restored, an
        // IllegalStateException is thrown and no activity starts.
        if (orders != null && !orders.isEmpty() && mainOrder != null) {
            fragment.startActivity((new Intent(context, ShopTableRefundActivity.class)).putExtra("mainOrderId", mainOrder.getId()).putExtra("authorizedUserId", authorizedUserId));
        } else {
            throw new IllegalStateException("订单记录为空");
        }
    }
}
