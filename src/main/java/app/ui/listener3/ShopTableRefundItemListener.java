/*
 * When a product's refund reason entry is clicked in the refund adapter, opens a reason dialog
 * fragment for that product. It is seeded with the activity view model's reason list and the
 * product's selected reasons and custom reason.
 */
package app.ui.listener3;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundReasonDialogFragment;

/**
 * 每项商品详细信息退款原因列表点击
 */
public final class ShopTableRefundItemListener implements ShopTableRefundAdapter.ReasonClickListener {

    public final ShopTableRefundActivity activity;

    public ShopTableRefundItemListener(@NonNull ShopTableRefundActivity fragment) {
        this.activity = fragment;
    }

    @Override
    public void onItemReasonClick(int parentPosition, int position, @NonNull ShopTableRefundProductProxy shopTableRefundProductProxy) {
        ShopTableRefundActivity shopTableRefundActivity = activity;
        // The parent and child positions are passed through unchanged. The dialog is shown on the
        // activity's support fragment manager under the tag "reason".
        ShopTableRefundReasonDialogFragment.newInstance(parentPosition, position, shopTableRefundActivity.viewModel.reasons, shopTableRefundProductProxy.getSelectedReasons(), shopTableRefundProductProxy.getCustomReason()).show(shopTableRefundActivity.getSupportFragmentManager(), "reason");
    }
}
