/*
 * Opens the reason picker when a reason is tapped on a refund row. It builds a
 * ShopTableRefundReasonDialogFragment from the group and child positions, and the reasons
 * BrabeViaModel returns for scene id 3. The row's already-selected reasons and custom reason are
 * passed in too, and the fragment is shown under the tag "reason".
 */
package app.ui.listener;

import app.vip.model.BrabeViaModel;

import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundSelectProductActivity;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundReasonDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTableRefundReasonListener implements ShopTableRefundAdapter.ReasonClickListener {

    public final OrderRefundSelectProductActivity activity;

    public ShopTableRefundReasonListener(OrderRefundSelectProductActivity orderRefundSelectProductActivity) {
        this.activity = orderRefundSelectProductActivity;
    }

    @Override // com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter.ReasonClickListener
    public final void onItemReasonClick(int groupPosition, int childPosition, ShopTableRefundProductProxy shopTableRefundProductProxy) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // A new BrabeViaModel is made on every tap, and the proxy's current selections go in, so
        // the dialog opens with that row's present choices.
        ShopTableRefundReasonDialogFragment.newInstance(groupPosition, childPosition, new BrabeViaModel().getReasonsBySceneId(3), shopTableRefundProductProxy.getSelectedReasons(), shopTableRefundProductProxy.getCustomReason()).show(this.activity.getSupportFragmentManager(), "reason");
    }
}
