/*
 * RxJava subscribe body that prepares a refund for a scan order that has already been paid. It
 * converts the order to an OrderDto and attaches an AntiSettlement copying the order's sums and
 * payments plus the current device and user. It also wraps every product in a refund proxy
 * covering its full count. On the master device it assigns an order number locally and launches
 * ScanOrderVipRefundActivity or ScanOrderRefundActivity through the fragment's launcher; other
 * devices request the number through LanModel and ScanOrderRefundHandler.
 */
package app.ui.listener3;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.AppLogger;
import app.util.DeviceSerial;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderVipRefundActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.collections.CollectionsKt;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PaidScanOrderRefundSubscriber implements ObservableOnSubscribe {
    public final ScanOrderDto paidOrder;
    public final ShopTableInfoStatusScanOrderFragment fragment;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ScanOrderDto paidOrder = this.paidOrder;
        ShopTableInfoStatusScanOrderFragment fragment = this.fragment;
        int emptyIndex = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
        Intrinsics.checkNotNullParameter(paidOrder, "$paidScanOrderDto");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "it");
        OrderDto dto = paidOrder.convert2ScanOrderDto();
        // A fresh random id and the current time identify this AntiSettlement; its actual, change
        // and payment values are copied from the converted order.
        AntiSettlement settlement = new AntiSettlement(DeviceSerial.randomUuid(), System.currentTimeMillis());
        settlement.setActualSum(dto.getActualSum());
        settlement.setChangeSum(dto.getChangeSum());
        settlement.setPayments(dto.getPayments());
        // Device fields come from the current shop and user fields from SessionState.currentUser,
        // so both must be set before this runs.
        settlement.setDeviceId(SessionState.getShop().getDeviceId());
        settlement.setDeviceName(SessionState.getShop().getDeviceName());
        settlement.setUserId(SessionState.currentUser.getId());
        settlement.setUserName(SessionState.currentUser.getNickName());
        dto.addAntiSettlements(settlement);
        Iterable products = paidOrder.getProducts();
        Intrinsics.checkNotNullExpressionValue(products, "paidScanOrderDto.products");
        // The list is presized to the product count, with 10 used when the Iterable is not a
        // Collection.
        ArrayList<ShopTableRefundProductProxy> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (Product product : (Iterable<Product>) products) {
            // Every product is refunded in full: the product and its proxy both get the whole
            // compat count (a line with count 3 refunds 3), and every proxy carries the same
            // cancellation reason.
            product.setOrderCompatRefundQuantity(product.getCompatCount());
            ShopTableRefundProductProxy proxy = new ShopTableRefundProductProxy(product);
            proxy.setCompatRefundQuantity(product.getCompatCount());
            proxy.setRefundReason(fragment.getString(R.string.cancellation_of_scan_order));
            list.add(proxy);
        }
        // The result callback is installed before any launch, so a result from either refund
        // activity finds it in place.
        fragment.activityResultCallback = new PaidScanOrderResultCallback(paidOrder, fragment);
        // The table settlement sum and close time are set before the order number is assigned, so
        // both paths see them.
        dto.setTableSettlementSum(dto.getSettlementSum());
        dto.setCloseTime(System.currentTimeMillis());
        // Only the master device issues order numbers itself; other devices pass the prepared dto
        // and refund list to ScanOrderRefundHandler and get the number over the LAN.
        if (SessionState.getShop().isMaster()) {
            dto.setOrderNumber(AppHelper.nextOrderNumber());
            AppHelper.restoreOrderNumber();
            dto.getOrderNumber();
            dto.getId();
            AppLogger.logWarning("扫码点餐已付订单获取订单编号:" + dto.getOrderNumber() + " 扫码订单id:" + dto.getId());
            // The refund list is published through SessionState before either activity is
            // launched.
            SessionState.refundProducts = list;
            // The VIP refund screen is used only when the order contains a VIP payment and a
            // payment with type 2 and scene 2 is found; otherwise control falls through to the
            // ordinary refund screen.
            if (dto.containsVipPay()) {
                Payment payment = PosHelper.findPaymentByTypeAndScene(2, 2);
                Handler mainHandler = ExtUtilKt.mainHandler;
                if (AppUtils.isNotEmpty(payment)) {
                    ActivityResultLauncher<Intent> launcher = fragment.activityLauncher;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when this runs.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(dto, "this");
                    // This path carries the order in the intent and returns early, so
                    // SessionState.draftOrder is not set here.
                    launcher.launch(ScanOrderVipRefundActivity.Companion.createIntent(context, dto));
                    return;
                }
            }
            ActivityResultLauncher<Intent> launcher = fragment.activityLauncher;
            Context context = fragment.requireContext();
            // The ordinary refund activity receives the order through SessionState.draftOrder
            // rather than through the intent.
            SessionState.draftOrder = dto;
            launcher.launch(new Intent(context, ScanOrderRefundActivity.class));
        } else {
            LanModel.INSTANCE.getOrderNumber(new ScanOrderRefundHandler(dto, list, fragment));
        }
    }

    public PaidScanOrderRefundSubscriber(ScanOrderDto scanOrderDto, ShopTableInfoStatusScanOrderFragment scanOrderFragment) {
        this.paidOrder = scanOrderDto;
        this.fragment = scanOrderFragment;
    }
}
