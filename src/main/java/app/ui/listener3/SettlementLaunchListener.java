/*
 * Once permission is granted, opens the settlement screen for the first order in the fragment's
 * view model. An order without a parent id is settled itself. An order with a parent is settled
 * through the parent order looked up by id, and nothing opens if that lookup finds no order.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusAntiFragment;

import app.report.settlement.PermissionChecker;


import java.util.List;
import app.check.util.AppUtils;

/**
 * 授权后打开第一张订单的结算页；该订单有父订单时结算父订单
 */
public final class SettlementLaunchListener implements PermissionChecker.PermissionCallback {
    public final ShopTableInfoStatusAntiFragment fragment;

    public SettlementLaunchListener(ShopTableInfoStatusAntiFragment shopTableInfoStatusAntiFragment) {
        this.fragment = shopTableInfoStatusAntiFragment;
    }

    @Override
    public final void onAuthorized(String str) {
        ShopTableInfoStatusAntiFragment fragment = this.fragment;
        // An empty order list opens nothing. The list itself must be non-null, or isEmpty throws.
        List<OrderDto> value = fragment.binding.getViewModel().orders.getValue();
        if (!value.isEmpty()) {
            OrderDto it = value.get(0);
            // No parent id: the first order's own id is passed to the settlement intent.
            if (AppUtils.isEmptyValue(it.getParentId())) {
                fragment.resultLauncher.launch(ShopTableOrderSettlementActivity.newIntent(fragment.requireContext(), it.getId(), 0));
            } else {
                // With a parent id, the parent is read through GreenDaoUtil. If the lookup returns
                // nothing, no screen is launched.
                OrderDto queryOrderById = GreenDaoUtil.queryOrderById(it.getParentId());
                if (AppUtils.isNotEmpty(queryOrderById)) {
                    fragment.resultLauncher.launch(ShopTableOrderSettlementActivity.newIntent(fragment.requireContext(), queryOrderById.getId(), 0));
                }
            }
        }
    }
}
