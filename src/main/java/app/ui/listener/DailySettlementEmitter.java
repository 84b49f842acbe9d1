/*
 * Builds daily-settlement records for an RxJava Observable. For each key in the bean's order list,
 * it takes that key's orders, cash payments, member statements, booking deposits and member credit
 * settlements and asks BillPrintUtil for a settlement. It then marks and saves the settled orders
 * and emits every settlement as one list.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.DailySettingCheckBean;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.report.settlement.BillPrintUtil;
import app.response.util.FormatUtils;
import app.vip.model.CashPayUploader;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class DailySettlementEmitter implements ObservableOnSubscribe {
    public final DailySettingCheckBean settingCheckBean;

    public DailySettlementEmitter(DailySettingCheckBean dailySettingCheckBean) {
        this.settingCheckBean = dailySettingCheckBean;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        DailySettingCheckBean bean = this.settingCheckBean;
        ArrayList list = new ArrayList<>();
        // Keys are read by position with keyAt, and the same key indexes every other per-key
        // collection in the bean.
        for (int i = 0; i < bean.getOrderList().size(); i++) {
            long keyAt = bean.getOrderList().keyAt(i);
            List orders = (List) bean.getOrderList().get(keyAt);
            DailySettlementDto dto = BillPrintUtil.dailySettlement(keyAt, orders,
                    (List) bean.getCashPaymentRecordDtos().get(keyAt),
                    (List) bean.getVipStatementDtos().get(keyAt),
                    (List) bean.getBookDepositPayment().get(keyAt),
                    (List) bean.getVipCreditSettlements().get(keyAt));
            // A null result leaves that key's orders untouched and adds nothing to the list.
            if (dto != null) {
                // 标记订单已日结并重置上传状态
                for (OrderDto order : (List<OrderDto>) orders) {
                    order.setIsDailySettlement(1);
                    order.setUploadStatus(0);
                }
                BaseDao.updateInTx(BaseDao.getDaoSession().getOrderDtoDao(), orders);
                list.add(dto);
            }
            // This runs for every key, whether or not a settlement was built.
            CashPayUploader.instance.uploadCashPayments(null);
        }
        // One onNext carries all settlements, so with no keys, or no key producing one, an empty
        // list is emitted.
        emitter.onNext(list);
    }
}
