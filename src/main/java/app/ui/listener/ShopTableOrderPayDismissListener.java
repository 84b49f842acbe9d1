/*
 * Decides where the app goes after the table-order payment dialog closes. For an order of type 3
 * it loads the parent order. If the parent is settled, it clears split-bill temp data, unlocks the
 * split table, resets SessionState and returns to MainActivity; if not, it opens the split screen
 * chosen by payMode. Any other order type unlocks the current device, resets the buffers and
 * returns to MainActivity. SessionState is global, so this clearing affects every screen that
 * reads it.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.content.Intent;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.AppLogger;
import app.util.ActivityStack;
import app.vip.model.ShopTableLockManager;
import app.vip.model.SplitBillHelper;
import com.dramelio.recopos.app.service.ScanOrderAutoAcceptService;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderPayActivity;
import com.dramelio.recopos.mvvm.view.activity.SplitBillByPercentageActivity;
import com.dramelio.recopos.mvvm.view.activity.SplitBillByProductActivity;

import java.util.List;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ShopTableOrderPayDismissListener implements DialogInterface.OnDismissListener {
    public final ShopTableOrderPayActivity activity;

    public ShopTableOrderPayDismissListener(ShopTableOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ShopTableOrderPayActivity activity = this.activity;
        AppLogger.logWarning("房台结算完成，执行dismiss");
        if (activity.order.getOrderType() == 3) {
            // The parent order must exist in the local store, because its settle status is read
            // right away; status 2 counts as completed.
            OrderDto parentOrder = GreenDaoUtil.queryOrderById(activity.order.getParentId());
            boolean completed = parentOrder.getSettleStatus() == 2;
            if (completed) {
                String orderUuid;
                // Split data is keyed by the top-level order: the parent's own parent id if it has
                // one, otherwise the parent's id.
                if (AppUtils.isNotEmpty(parentOrder.getParentId())) {
                    orderUuid = parentOrder.getParentId();
                } else {
                    orderUuid = parentOrder.getId();
                }
                SplitBillHelper.INSTANCE.deleteSplitBillInfoTemp(orderUuid, ShopTableOrderPayAction.instance);
                ShopTableLockManager.instance.unlockSplitTable(activity.order.getTableUuid());
                // When the shop's auto-clear-when-reverse setting is on, the table is recorded in
                // ScanOrderAutoAcceptService as the last reversed table.
                if (SessionState.getShop().isAutoClearWhenReverse()) {
                    ScanOrderAutoAcceptService.Companion.setLastReverseTableId(activity.order.getTableUuid());
                }
                // The text buffer is reset and the product list is cleared in place, so any other
                // holder of that list also sees it empty.
                SessionState.textBuffer = "";
                List<Product> productBuffer = SessionState.productBuffer;
                if (productBuffer != null) {
                    productBuffer.clear();
                }

                // The settled split branch drops all three shared order references, but it leaves
                // orderBuffer alone.
                SessionState.currentOrder = null;
                SessionState.draftOrder = null;
                SessionState.heldOrder = null;
                // CLEAR_TOP with SINGLE_TOP brings the existing MainActivity forward and finishes
                // the activities above it, instead of stacking a new copy.
                ActivityStack.startActivityWithFlags(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                AppLogger.logWarning("执行dismiss，remove Activity完毕");
            } else {
                // Pay mode: 2 = split by product, 1 = split by percentage, 3 = back to main
                if (activity.payMode == 2) {
                    MemberCardInfo memberCardInfo = activity.memberCard;
                    Integer authMode = activity.authMode;
                    // Both split screens get the same member card and auth mode extras. A payMode
                    // other than 1, 2 or 3 starts nothing.
                    activity.startActivity(AnkoInternals.createIntent(activity, SplitBillByProductActivity.class, new Pair[] {
                            new Pair<>("memberCardInfo", memberCardInfo),
                            new Pair<>("authMode", authMode)
                    }).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                } else if (activity.payMode == 1) {
                    MemberCardInfo memberCardInfo = activity.memberCard;
                    Integer authMode = activity.authMode;
                    activity.startActivity(AnkoInternals.createIntent(activity, SplitBillByPercentageActivity.class, new Pair[]{
                            new Pair<>("memberCardInfo", memberCardInfo),
                            new Pair<>("authMode", authMode)
                    }).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                } else if (activity.payMode == 3){
                    ActivityStack.startActivityWithFlags(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    AppLogger.logWarning("执行dismiss，remove Activity完毕");
                }
            }
        } else {
            // Non-split orders release this device's lock rather than a lock on a specific table.
            ShopTableLockManager.instance.unlockCurrentDevice();
            if (SessionState.getShop().isAutoClearWhenReverse()) {
                ScanOrderAutoAcceptService.Companion.setLastReverseTableId(activity.order.getTableUuid());
            }
            SessionState.textBuffer = "";
            List<Product> productBuffer = SessionState.productBuffer;
            if (productBuffer != null) {
                productBuffer.clear();
            }
            // Unlike the split branch, this path also clears orderBuffer, but it resets only
            // currentOrder among the order references.
            List<OrderDto> orderBuffer = SessionState.orderBuffer;
            if (orderBuffer != null) {
                orderBuffer.clear();
            }
            SessionState.currentOrder = null;
            ActivityStack.startActivityWithFlags(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            AppLogger.logWarning("执行dismiss，remove Activity完毕");
        }
    }
}
