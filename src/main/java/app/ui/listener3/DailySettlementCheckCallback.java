/*
 * Callback that, on success, builds the daily settlement check data and emits it to an RxJava
 * emitter, and on failure forwards the error. When the prebuilt bean has no orders, it works out
 * the current business day from the shop's begin and end times. It then queries archived orders,
 * cash records, member statements, deposits and member credit settlements for that day, and emits
 * a new bean built from them. If a daily settlement already exists for that day, nothing is
 * queried and the emitted bean holds empty arrays.
 */
package app.ui.listener3;

import android.util.LongSparseArray;

import androidx.annotation.Nullable;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.BillPrintUtil;
import app.response.util.FormatUtils;
import app.util.DateUtils;
import app.vip.model.BookingShopTableModel;
import app.vip.model.ResultCallback;

import com.dramelio.recopos.mvvm.model.bean.DailySettingCheckBean;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import io.reactivex.ObservableEmitter;

public class DailySettlementCheckCallback implements ResultCallback {
    public final ObservableEmitter emitter;

    public DailySettlementCheckCallback(SettingDailySettlementFragment fragment, ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFail(@Nullable Throwable E) {
        // The failure goes to the subscriber unchanged, which ends the stream.
        emitter.onError(E);
    }

    @Override
    public void onSuccess() {
        // A bean whose order list is not empty is emitted as it is; only an empty order list leads
        // to the archived-data lookup below.
        DailySettingCheckBean bean = BillPrintUtil.buildDailySettingCheckBean();
        if (AppUtils.isEmptyValue(bean.getOrderList())) {
            // 截取开始时间 和 结束时间
            String[] beginTimeStr = SessionState.getShop().getBeginTime().split(":");
            // Begin and end times are expected as "HH:mm". A value without a colon or with
            // non-numeric parts throws from the array index or parseInt, and any fields after the
            // minutes are ignored.
            int[] startTimes = new int[]{Integer.parseInt(beginTimeStr[0]), Integer.parseInt(beginTimeStr[1])};
            String[] endTimeStr = SessionState.getShop().getEndTime().split(":");
            int[] endTimes = new int[]{Integer.parseInt(endTimeStr[0]), Integer.parseInt(endTimeStr[1])};
            long endTimeInMillis = DateUtils.timeOfDayMillis(endTimes[0], endTimes[1], 0, 0);
            long beginTimeInMillis = DateUtils.timeOfDayMillis(startTimes[0], startTimes[1], 0, 0);
            // 获取现在的时间
            Calendar calendar = Calendar.getInstance();
            // 设置时间
            calendar.setTimeInMillis(System.currentTimeMillis());
            // 小时
            calendar.set(Calendar.HOUR_OF_DAY, startTimes[0]);
            // 分钟
            calendar.set(Calendar.MINUTE, startTimes[1]);
            // 秒钟
            calendar.set(Calendar.SECOND, 0);
            // 毫秒
            calendar.set(Calendar.MILLISECOND, 0);
            // Each array maps a business-day start time to that day's records; at most one key,
            // startTime, is filled here.
            LongSparseArray<List<OrderDto>> orders = new LongSparseArray<>();
            LongSparseArray<List<CashPaymentRecordDto>> cashes = new LongSparseArray<>();
            LongSparseArray<List<VipStatementDto>> vips = new LongSparseArray<>();
            LongSparseArray<List<Payment>> deposits = new LongSparseArray<>();
            LongSparseArray<List<VipCreditSettlementDto>> vipCreditSettlements = new LongSparseArray<>();
            long startTime;
            // Example: hours 10:00 to 02:00 have a begin later than the end, so the day crosses
            // midnight; at 01:00 now is before today's 10:00, so the start moves back to yesterday
            // 10:00 and the end becomes today 09:59:59.999. Hours 09:00 to 22:00 always start
            // today at 09:00.
            if (beginTimeInMillis > endTimeInMillis) {
                // 营业时间跨过零点
                if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
                    // 如果现在的时间 > 今天的开始时间的毫秒数
                    // 开始时间 = 今天
                    startTime = calendar.getTimeInMillis();
                } else {
                    // 如果现在的时间 < 今天的开始时间的毫秒数
                    // 开始时间 = 昨天
                    startTime = DateUtils.addDays(calendar.getTime(), -1).getTime();
                }
            } else {
                // 营业时间未跨零点
                // 开始时间 = 今天
                startTime = calendar.getTimeInMillis();
            }
            // 结束时间 = 开始时间 + 1天 - 1毫秒
            long endTime = DateUtils.addDays(new Date(startTime), 1).getTime() - 1;
            FormatUtils.newBuilderString("订单数据开始查询日期:")
                    .append(new Date(startTime))
                    .append("  订单数据结束查询日期:")
                    .append(new Date(endTime))
                    .toString();
            // 如果当天 已经保存过日结了 不用再次查询
            if(AppUtils.isEmptyValue(GreenDaoUtil.queryDailySettlementByStartTime(
                    DateUtils.startOfDay(new Date(startTime)).getTime(),
                    DateUtils.endOfDay(new Date(startTime)).getTime()))){
                // 在归档的库中查询主订单
                List<OrderDto> orderDtos = GreenDaoUtil.querySettlementOrderFromColdData(startTime, endTime);
                // 现金记录 包括存取款
                List<CashPaymentRecordDto> cashPaymentList = GreenDaoUtil.queryCashPaymentRecord(startTime, endTime);
                // 会员充值记录 以及充值支付状态
                List<VipStatementDto> vipStatementDtos = GreenDaoUtil.queryVipStatement(startTime, endTime);
                // 查询订金支付的记录
                List<Payment> depositList = BookingShopTableModel.instance.queryDepositPaymentsBetween(startTime, endTime);
                // 储值卡信用充值记录信息
                List<VipCreditSettlementDto>  vipCreditSettlementDtos = GreenDaoUtil.queryVipCreditSettlementStatement(startTime,endTime);
                // If any of these four lists has records, all five lists are stored under the
                // start time; otherwise every array stays empty.
                if(AppUtils.isNotEmpty(orderDtos) || AppUtils.isNotEmpty(cashPaymentList)
                        || AppUtils.isNotEmpty(vipStatementDtos) || AppUtils.isNotEmpty(depositList)){
                    // 查询结果集不为空
                    orders.put(startTime, orderDtos);
                    cashes.put(startTime, cashPaymentList);
                    vips.put(startTime, vipStatementDtos);
                    deposits.put(startTime, depositList);
                    vipCreditSettlements.put(startTime, vipCreditSettlementDtos);
                }
            }
            // The trailing true flag and the arrays keyed by start time replace the bean built by
            // BillPrintUtil.
            bean = new DailySettingCheckBean(orders,cashes,vips,deposits,vipCreditSettlements,true);
        }
        // 订单查询完毕 回发
        emitter.onNext(bean);
    }
}
