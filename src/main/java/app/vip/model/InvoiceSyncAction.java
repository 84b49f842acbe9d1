/*
 * Handles the result list of an invoice sync. Each result's cold order is loaded, given the
 * invoiced flag and upload status 0, and saved back. The affected order ids, plus the parent ids
 * of split-settlement orders, are posted to ShopTableOrderLiveData. When the device is online,
 * InvoiceStatusUpdate is then started on the IO dispatcher. onFinsh runs either at once for an
 * empty or null list, or later through InvoiceResultCallback, which runs it whatever the outcome.
 */
package app.vip.model;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.SuccessInvoicedRes;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.check.util.AppUtils;
import app.core.BaseApplication;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InvoiceSyncAction extends Lambda implements Function3 {
    public final Function0<Unit> onFinsh;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj4) {
        invoke(((Boolean) obj).booleanValue(), (String) obj2, (List) obj4);
        return Unit.INSTANCE;
    }

    public InvoiceSyncAction(Function0<Unit> function0) {
        // Arity 3 matches the (Boolean, String, List) arguments of the generic invoke.
        super(3);
        onFinsh = function0;
    }

    public final void invoke(boolean success, String msg, List<SuccessInvoicedRes> list) {
        // A null message throws before any order is touched.
        Intrinsics.checkNotNullParameter(msg, "s");

        Function0<Unit> onFinish = onFinsh;

        // A null or empty list finishes at once. The null check and the emptiness check below then
        // stop, so nothing more runs.
        if (AppUtils.isEmptyValue(list)) {
            onFinish.invoke();
        }

        Function0<Unit> onError = onFinsh;
        if (list == null) {
            return;
        }
        List<SuccessInvoicedRes> successInvoicedList = list;
        if (!AppUtils.isEmptyValue(successInvoicedList)) {
            org.greenrobot.greendao.AbstractDao coldOrderDtoDao = BaseDao.getDaoSession().getColdOrderDtoDao();
            List<ColdOrderDto> updatedOrderList = new ArrayList<>();
            for (SuccessInvoicedRes res : successInvoicedList) {
                // Orders are looked up by the result's order id. Results with no local cold order
                // are skipped and do not show up in the posted ids.
                ColdOrderDto coldOrderDto = (ColdOrderDto) coldOrderDtoDao.load(res.getOrderId());
                if (AppUtils.isNotEmpty(coldOrderDto)) {
                    coldOrderDto.setIsInvoiced(res.isInvoice());
                    coldOrderDto.setUploadStatus(0);
                    updatedOrderList.add(coldOrderDto);
                }
            }

            // The changed orders are saved in one batch before their ids are posted, so listeners
            // read the updated rows.
            BaseDao.insertList(coldOrderDtoDao, updatedOrderList);

            // Capacity is sized from the updated list, using its size when it is a collection and
            // 10 otherwise.
            List<String> orderIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updatedOrderList, 10));
            Iterator iterator = updatedOrderList.iterator();
            while (iterator.hasNext()) {
                orderIds.add(((ColdOrderDto) iterator.next()).getId());
            }

            // Wrapped as a mutable list so that parent ids can be appended in the loop below.
            List<String> orderIdList = TypeIntrinsics.asMutableList(orderIds);

            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(updatedOrderList, 10));
            for (ColdOrderDto coldOrder : updatedOrderList) {
                // Split-settlement orders also get their own invoice status updated, and their
                // parent id is added. For example, updated orders A and B, where B is split with
                // parent P, give the id list [A, B, P].
                if (coldOrder.isSplitSettlementOrder()) {
                    InvoiceModel invoiceModel = InvoiceModel.INSTANCE;
                    String coldOrderId = coldOrder.getId();
                    Intrinsics.checkNotNullExpressionValue(coldOrderId, "it.id");
                    InvoiceModel.updateOrderInvoiceStatus(coldOrderId);
                    orderIdList.add(coldOrder.getParentId());
                }
                arrayList2.add(Unit.INSTANCE);
            }

            // The ids are posted before the network check, so listeners are told even when the
            // status hand-off is skipped.
            ShopTableOrderLiveData.INSTANCE.postOrderIds(orderIdList);

            InvoiceModel invoiceModel = InvoiceModel.INSTANCE;
            // onError is the same onFinsh, so both the offline path and the coroutine result end
            // in onFinsh.
            InvoiceResultCallback invoiceCallback = new InvoiceResultCallback(onError);
            Intrinsics.checkNotNullParameter(orderIdList, "list");
            Intrinsics.checkNotNullParameter(invoiceCallback, "result");

            // When offline, the callback gets a string-resource message first. The hand-off below
            // is then skipped.
            if (!PosHelper.isNetworkConnected(BaseApplication.appContext)) {
                invoiceCallback.invoke(false, AppHelper.getStringById(R.string.ERR_INTERNET_DISCONNECTED));
                return;
            }

            // Launched in GlobalScope, so it is not tied to any screen lifecycle.
            // InvoiceStatusUpdate gets false, the full id list and the callback.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new InvoiceStatusUpdate(false, orderIdList, invoiceCallback).invoke(continuation));
        }
    }
}
