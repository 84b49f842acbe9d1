/*
 * Handles the confirm button of the scan-order refusal dialog. Each accepted click dismisses the
 * dialog and then takes one of two paths. If any scan order is paid, the first paid one goes to
 * the Rx emitter for the subscriber to handle. Otherwise the orders in refundList are refused. A
 * master shop publishes the refusal over MQTT and clears its local orders and table at once, while
 * other devices send it from a coroutine. Clicks that come too soon after the previous one are
 * ignored.
 */
package app.ui.listener3;

import app.vip.model.ScanOrderModel;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.ScanOrderAcceptResult;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseReq;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusScanOrderViewModel;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.mvvm.tasks.ClearTableCallback;
import app.vip.model.LanScanOrderModel;
import app.mvvm.tasks.NoOpAction2;
import app.mvvm.tasks.ScanOrderRefuseHandler;
import app.ui2.ViewDialog;
import app.util.JsonUtil;
import app.vip.model.ShopTableRepository;
import io.reactivex.ObservableEmitter;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ConfirmRefundClickListener implements View.OnClickListener {

    /**
     * Shared holder for the time of the latest click. A click is acted on only when more than
     * debounceMillis has passed since the click before it.
     */
    public final LongRef lastClickTime;
    /**
     * Minimum gap in milliseconds between clicks that are acted on; ScanOrderDialogFactory passes
     * 2000.
     */
    public final long debounceMillis;

    public final ViewDialog dialog;
    /**
     * Searched for a paid order; if one is found it is emitted and nothing is refused.
     */
    public final List scanOrders;
    /**
     * Orders to refuse when scanOrders holds no paid entry. The LAN path puts only its first
     * element into the request.
     */
    public final List refundList;
    public final ShopTableInfoStatusScanOrderFragment fragment;
    /**
     * Receives the first paid ScanOrderDto through onNext.
     */
    public final ObservableEmitter emitter;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The test is strictly greater. With 2000, a click exactly 2000 ms after the previous one
        // does nothing, and so does a click 1500 ms after it.
        if (currentTimeMillis - lastClickTime.element > debounceMillis) {
            // Dismissed before either branch runs, so the dialog closes whether an order is
            // emitted, refused or nothing else happens.
            this.dialog.dismiss();
            List list = this.scanOrders;
            Intrinsics.checkNotNullExpressionValue(list, "list");
            Iterator it = list.iterator();
            Object next = null;
            // Linear search that stops at the first order whose isPaid() is true. next stays null
            // when the list is empty or no order is paid.
            while (true) {
                if (it.hasNext()) {
                    Object next2 = it.next();
                    if (((ScanOrderDto) next2).isPaid()) {
                        next = next2;
                        break;
                    }
                } else {
                    break;
                }
            }
            ScanOrderDto dto = (ScanOrderDto) next;
            // With no paid order, refusal runs only if refundList has entries; an empty refundList
            // means the click just closes the dialog.
            if (dto == null) {
                List refundList = this.refundList;
                Handler mainHandler = ExtUtilKt.mainHandler;
                if (AppUtils.isNotEmpty(refundList)) {
                    int emptyIndex = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
                    ShopTableInfoStatusScanOrderViewModel model = fragment.getViewModel();
                    List list2 = this.refundList;
                    ShopTableScanOrderCallback shopTableScanOrderCallback = new ShopTableScanOrderCallback(this.fragment);
                    Objects.requireNonNull(model);
                    Intrinsics.checkNotNullParameter(list2, "refundList");
                    Intrinsics.checkNotNullParameter(shopTableScanOrderCallback, "result");
                    // A master shop publishes the refusal over MQTT itself. Other devices send it
                    // through LanScanOrderModel.refuseScanOrder.
                    if (SessionState.getShop().isMaster()) {
                        List<ScanOrderDto> list3 = list2;
                        // Presized to the refundList size; one result with code 2 is added for
                        // each order id.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                        for (ScanOrderDto dto2 : list3) {
                            String id = dto2.getId();
                            Intrinsics.checkNotNullExpressionValue(id, "it.id");
                            arrayList.add(new ScanOrderAcceptResult(2, id));
                        }
                        MqttBean mqttBean = new MqttBean();
                        mqttBean.setType("orderReceipt");
                        mqttBean.setData(arrayList);
                        // The topic and the bean type are the same string, and the payload is the
                        // whole bean serialized as JSON.
                        MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
                        // Every current scan order is deleted as refused, not only those in
                        // refundList.
                        ScanOrderModel.INSTANCE.deleteScanOrders(model.scanOrders.getValue());
                        // Read again after deleteScanOrders. The table lookup runs only when the
                        // list still holds at least one order, and it uses the first order's
                        // tableUuid.
                        List list4 = (List) model.scanOrders.getValue();
                        if (!(list4 == null || AppUtils.isEmptyValue(list4))) {
                            ShopTableDto dto3 = ShopTableRepository.getInstance().findTable(((ScanOrderDto) list4.get(0)).getTableUuid());
                            // A clear-table message is sent only when the table status is 0, but
                            // the virtual table is removed whenever this block runs.
                            if (dto3.getStatus() == 0) {
                                ShopTableRepository.getInstance().sendClearTable(dto3, 1);
                            }
                            ShopTableRepository.getInstance().removeVirtualTable(dto3);
                        }
                        // The master path reports success directly, without waiting on any result
                        // callback.
                        shopTableScanOrderCallback.invoke(Boolean.TRUE);
                    } else {
                        // The LAN path needs the selected table; checkNotNull throws if
                        // model.shopTable holds no value.
                        Object value = model.shopTable.getValue();
                        Intrinsics.checkNotNull(value);
                        String tableUuid = ((ShopTableDto) value).getTableUuid();
                        Intrinsics.checkNotNullExpressionValue(tableUuid, "shopTable.value!!.tableUuid");
                        // Built from the first refundList element only.
                        ScanOrderRefuseReq req = new ScanOrderRefuseReq(
                                false,
                                (ScanOrderDto) list2.get(0),
                                null,
                                null
                        );
                        // On success, ClearTableCallback wraps the fragment callback. On failure,
                        // ScanOrderRefuseHandler is given the whole refundList. The finally slot
                        // gets NoOpAction2.
                        ClearTableCallback onSuccess = new ClearTableCallback(model, shopTableScanOrderCallback);
                        ScanOrderRefuseHandler onFail = new ScanOrderRefuseHandler(list2);
                        NoOpAction2 onFinally = NoOpAction2.INSTANCE;
                        // Runs refuseScanOrder on the IO dispatcher inside the view model's scope,
                        // so the network call stays off the click thread and is tied to that view
                        // model.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                (scope, continuation) -> LanScanOrderModel.INSTANCE.refuseScanOrder(tableUuid, req, onSuccess, onFail, onFinally, continuation));
                    }
                }
            } else {
                // A paid order is handed to the subscriber instead of being refused here.
                emitter.onNext(dto);
            }
        }
        // Written for every click, including ignored ones. Rapid repeated taps therefore keep
        // pushing the window forward: after an accepted tap, taps every 1500 ms are all ignored.
        lastClickTime.element = currentTimeMillis;
    }

    public ConfirmRefundClickListener(LongRef lastClickTime, long debounceMillis, ViewDialog viewDialog, List list, List list2, ShopTableInfoStatusScanOrderFragment fragment, ObservableEmitter emitter) {
        this.lastClickTime = lastClickTime;
        this.debounceMillis = debounceMillis;
        this.dialog = viewDialog;
        this.scanOrders = list;
        this.refundList = list2;
        this.fragment = fragment;
        this.emitter = emitter;
    }
}
