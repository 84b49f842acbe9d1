/*
 * Builds one daily settlement per key of the check bean's order map when subscribed, and emits
 * them together as a single list. For each key it collects that key's orders, cash payment
 * records, member statements, deposit payments and credit settlements, using an empty list for a
 * missing entry, and passes them to BillPrintUtil.dailySettlement. When a settlement comes back,
 * that key's orders are flagged as settled, marked for upload and copied into the cold order
 * table.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.DailySettingCheckBean;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.report.settlement.BillPrintUtil;
import app.response.util.FormatUtils;
import app.vip.model.CashPayUploader;
import app.vip.model.OrderDtoKt;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DailySettlementEmitter implements ObservableOnSubscribe {
    public final DailySettingCheckBean checkBean;

    public DailySettlementEmitter(DailySettingCheckBean dailySettingCheckBean) {
        this.checkBean = dailySettingCheckBean;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        DailySettingCheckBean dailySettingCheckBean = this.checkBean;
        ArrayList arrayList = new ArrayList();
        // Keys are visited by index through size and keyAt, and each key is then used to look up
        // every other map.
        for (int i = 0; i < dailySettingCheckBean.getOrderList().size(); i++) {
            long keyAt = dailySettingCheckBean.getOrderList().keyAt(i);
            List list = (List) FormatUtils.getOrEmptyList(dailySettingCheckBean.getOrderList(), keyAt);
            DailySettlementDto dailySettlement = BillPrintUtil.dailySettlement(keyAt, list, (List) FormatUtils.getOrEmptyList(dailySettingCheckBean.getCashPaymentRecordDtos(), keyAt), (List) FormatUtils.getOrEmptyList(dailySettingCheckBean.getVipStatementDtos(), keyAt), (List) FormatUtils.getOrEmptyList(dailySettingCheckBean.getBookDepositPayment(), keyAt), (List) FormatUtils.getOrEmptyList(dailySettingCheckBean.getVipCreditSettlements(), keyAt));
            if (dailySettlement != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    OrderDto orderDto = (OrderDto) it.next();
                    // The flags are set on the in-memory orders before the conversion below, so
                    // the cold copies carry settlement flag 1 and upload status 0.
                    orderDto.setIsDailySettlement(1);
                    orderDto.setUploadStatus(0);
                }
                BaseDao.insertList(BaseDao.getDaoSession().getColdOrderDtoDao(), CollectionsKt.map(list, OrderDtoKt::toColdOrderDto));
                // A null settlement leaves its orders untouched and adds nothing, so the emitted
                // list can be shorter than the key count, or empty.
                arrayList.add(dailySettlement);
            }
            // This upload call runs once per key, whether or not a settlement was built.
            CashPayUploader.instance.uploadCashPayments(null);
        }
        // A single onNext carries the whole list, and this method does not call onComplete; an
        // exception thrown in the loop reaches the subscriber as an error, and nothing is emitted.
        emitter.onNext(arrayList);
    }
}
