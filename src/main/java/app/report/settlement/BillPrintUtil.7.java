package app.report.settlement;

import android.content.Context;
import android.text.TextUtils;
import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.util.DateUtils;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableOrderInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariablePaymentEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableShopInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableTakeAwayInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import common.base.util.CoroutineUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fills the "{title}" placeholders of a bill template with order, shop, takeaway and payment
 * values, and builds the daily settlement for a one-day window.
 */
public class BillPrintUtil {

    /**
     * 填充订单变量
     *
     * @param content 小票内容
     * @param order   订单
     * @param isScan  是否为扫码点单
     */
    public static String fillOrderVariables(
            Context context,
            HardwareDto hardware,
            OrderDto order,
            ScanTakeAwayOrderDto scanTakeAwayOrderDto,
            String content,
            boolean isScan,
            BillFormatDto billFormat,
            boolean isShowLargeFont) {
        // Tokens are filled in three groups in a fixed order: order info, shop info, and then
        // takeaway info. The takeaway group runs only with a scan order.
        StringBuilder fillContent = new StringBuilder(content);
        // 订单信息
        for (VariableOrderInfoEnum item : VariableOrderInfoEnum.values()) {
            // The placeholder is "{" + localized title + "}", so it is built from the current
            // resources. A template written with titles in another language will not match, and
            // its tokens stay as they are.
            String variable = FormatUtils.newBuilderString("{").append(context.getResources().getString
                    (item.getTitle())).append("}").toString();
            // Presence is tested against the original template, not the partly filled text. So
            // which tokens get filled never depends on text inserted by an earlier replacement.
            if (content.contains(variable)) {
                String replace = fillContent.toString();
                int orderType = item.getType();
                String sourceContent = "";

                if (order != null) {
                    // This attaches the order to the current DAO session so the lazily read lists
                    // below (anti-settlements, products, payments) can resolve. It must run before
                    // any of them is accessed.
                    order.__setDaoSession(BaseDao.getDaoSession());
                }
                // A null order gives an empty list, so the cancel-person and cancel-time tokens
                // print nothing.
                List<AntiSettlement> antiSettlements = order == null ? new ArrayList<AntiSettlement>() :
                        order.getAntiSettlements();
                // Scan fields are used only when isScan is set and the scan order exists. When
                // isScan is set but the scan order is null, neither branch below fills a value.
                boolean isScanOrder = isScan && scanTakeAwayOrderDto != null;

                StringBuilder sb = new StringBuilder();
                double productCountTotal = 0;

                switch (orderType) {
                    case 1:
                        // 桌号
                        if (isScanOrder) {
                            sourceContent = scanTakeAwayOrderDto.getOrderTable();
                        } else if (!isScan && order != null && null != order.getOrderTable()) {
                            sourceContent = order.getOrderTable();
                        }

                        // The label is added only for a non-empty table, so a blank table removes
                        // the token rather than printing a bare "Table:".
                        if (AppUtils.isNotEmpty(sourceContent)) {
                            sb.append(context.getResources().getString(R.string.table_num));
                            sb.append(":");
                            sb.append(sourceContent);
                        }
                        break;
                    case 2:
                        // 订单号
                        if (isScanOrder) {
                            sourceContent = scanTakeAwayOrderDto.getOrderNumber();
                        } else if (!isScan && order != null) {
                            sourceContent = order.getOrderNumber();
                        }
                        sb.append(sourceContent);
                        break;
                    case 3:
                        // 流水号
                        if (isScanOrder) {
                            sourceContent = scanTakeAwayOrderDto.getDeliveryOrderNumber();
                        } else if (!isScan && order != null) {
                            sourceContent = order.getOrderNumber();
                        }
                        sb.append(sourceContent);
                        break;
                    case 4:
                        // 点单员
                        if (order != null) {
                            sourceContent = order.getUserName();
                        }
                        sb.append(sourceContent);
                        break;
                    case 5:
                        // 取消订单人
                        if (antiSettlements != null && antiSettlements.size() > 0) {
                            AntiSettlement antiLastSettlement = (AntiSettlement) FormatUtils.lastItem(antiSettlements, 1);
                            sb.append(antiLastSettlement.getUserName());
                        }
                        break;
                    case 6:
                        // 买单员
                        if (order != null) {
                            sourceContent = order.getUserName();
                        }
                        sb.append(sourceContent);
                        break;
                    case 7:
                        // 点单设备
                        if (order != null) {
                            sourceContent = order.getDeviceName();
                        }
                        sb.append(sourceContent);
                        break;
                    case 8:
                        // 点单时间
                        long createTime = 0;
                        if (isScanOrder) {
                            createTime = scanTakeAwayOrderDto.getCreateTime();
                        } else if (!isScan && order != null) {
                            createTime = order.getCreateTime();
                        }
                        if (order != null) {
                            sourceContent = PosHelper.formatTimeByResource(createTime);
                        }
                        sb.append(sourceContent);
                        break;
                    case 9:
                        // 取消订单时间
                        if (antiSettlements != null && antiSettlements.size() > 0) {
                            AntiSettlement antiLastSettlement = (AntiSettlement) FormatUtils.lastItem(antiSettlements, 1);
                            sb.append(PosHelper.formatTimeByResource(antiLastSettlement.getCreateTime()));
                        }
                        break;
                    case 10:
                        // 打印时间
                        if (order != null) {
                            // The print time is the current clock, and it is printed only when an
                            // order is given.
                            sb.append(PosHelper.formatTimeByResource(System.currentTimeMillis()));
                        }
                        break;
                    case 11:
                        // 订单金额
                        double total = 0;
                        // A scan order prints its settlement sum for both the amount and the
                        // received tokens. A regular order prints settlementSum here and actualSum
                        // for the received token.
                        if (isScanOrder) {
                            total = scanTakeAwayOrderDto.getSettlementSum();
                        } else if (!isScan && order != null) {
                            total = order.getSettlementSum();
                        }
                        sb.append(PosHelper.formatDecimal(total, false));
                        break;
                    case 12:
                        // 实收
                        double money = 0;
                        if (isScanOrder) {
                            money = scanTakeAwayOrderDto.getSettlementSum();
                        } else if (!isScan && order != null) {
                            money = order.getActualSum();
                        }
                        sb.append(PosHelper.formatDecimal(money, false));
                        break;
                    case 13:
                        // 找零
                        if (order != null) {
                            sourceContent = PosHelper.formatDecimal(order.getChangeSum(), false);
                        }
                        sb.append(sourceContent);
                        break;
                    case 14:
                        // 商品数（合计）
                        if (isScanOrder) {
                            for (Product product : scanTakeAwayOrderDto.getProducts()) {
                                productCountTotal = ExtUtilKt.addCount(productCountTotal, product.getFinalCount());
                            }
                        } else if (!isScan && order != null) {
                            // billFormat is dereferenced here, so it must be non-null whenever
                            // this token is present for a non-scan order. A value of 1 counts only
                            // lines whose compatCount is above 0; any other value counts every
                            // line.
                            if (billFormat.getIsShowRefundedProduct() == 1) {
                                // 如果显示已退菜品，单独统计未退菜品数量
                                for (Product product : order.getProducts()) {
                                    if (product.getCompatCount() > 0) {
                                        productCountTotal = ExtUtilKt.addCount(productCountTotal, product.getDisplayCount());
                                    }
                                }
                            } else {
                                for (Product product : order.getProducts()) {
                                    productCountTotal = ExtUtilKt.addCount(productCountTotal, product.getDisplayCount());
                                }
                            }
                        }
                        // The cast truncates, so fractional counts are cut. For example, counts
                        // 2.5 and 1 sum to 3.5 but print as 3.
                        sb.append((int) productCountTotal);
                        break;
                    case 15:
                        // 商品合计(赠送不统计)
                        double price;
                        double productPriceTotal = 0;
                        // The scan branch multiplies finalPrice by compatCount and keeps gifted
                        // items. The order branch multiplies the takeaway-aware price by
                        // finalCount and skips isGive == 1. For example, 10.00 x 2 plus a gifted
                        // 5.00 x 1 gives 20.00 on the order branch.
                        if (isScanOrder) {
                            for (Product product : scanTakeAwayOrderDto.getProducts()) {
                                // 已退单品不算入小计
                                if (product.getCompatCount() > 0) {
                                    price = ExtUtilKt.multiply(product.getFinalPrice(), product.getCompatCount());
                                    productPriceTotal = ExtUtilKt.add(productPriceTotal, price);
                                }
                            }
                        } else if (!isScan && order != null) {
                            if (billFormat.getIsShowRefundedProduct() == 1) {
                                // 如果显示已退菜品，单独统计未退菜品合计
                                for (Product product : order.getProducts()) {
                                    if (product.getCompatCount() > 0) {
                                        double productPrice = getProductPriceWithTakeaway(order, product);
                                        if (product.getIsGive() != 1) {
                                            price = ExtUtilKt.multiply(productPrice, product.getFinalCount());
                                            productPriceTotal = ExtUtilKt.add(productPriceTotal, price);
                                        }
                                    }
                                }
                            } else {
                                for (Product product : order.getProducts()) {
                                    double productPrice = getProductPriceWithTakeaway(order, product);
                                    if (product.getIsGive() != 1) {
                                        price = ExtUtilKt.multiply(productPrice, product.getFinalCount());
                                        productPriceTotal = ExtUtilKt.add(productPriceTotal, price);
                                    }
                                }
                            }
                        }
                        sb.append(PosHelper.formatDecimal(productPriceTotal, false));
                        break;
                    case 16:
                        // 备注
                        if (isScanOrder) {
                            if (AppUtils.isNotEmpty(scanTakeAwayOrderDto.getRemarks())) {
                                sourceContent = scanTakeAwayOrderDto.getRemarks();
                            }
                        } else if (!isScan && order != null) {
                            if (AppUtils.isNotEmpty(order.getRemarks())) {
                                sourceContent = order.getRemarks();
                            }
                        }
                        sb.append(sourceContent);
                        break;
                    case 17:
                        // 点单设备
                        if (null != hardware) {
                            sb.append(hardware.getName());
                        }
                        break;
                    case 18:
                        // 出货换购小计
                        double returnPrice;
                        double commonTotal = 0;
                        if (isScanOrder) {
                            for (Product x : scanTakeAwayOrderDto.getProducts()) {
                                returnPrice = ProductExtensionKt.getItemPrice(x);
                                // This sum uses plain double arithmetic rather than the ExtUtilKt
                                // helpers, so it is rounded only when formatted. For example, 0.1
                                // x 3 accumulates as 0.30000000000000004 before formatDecimal.
                                commonTotal += x.getSettlementCount() * returnPrice;
                            }
                        } else if (!isScan && order != null) {
                            // 排除被退的菜品
                            for (Product x : order.getProducts()) {
                                if (x.getCompatCount() > 0) {
                                    returnPrice = ProductExtensionKt.getItemPrice(x);
                                    commonTotal += x.getSettlementCount() * returnPrice;
                                }
                            }
                        }
                        sb.append(PosHelper.formatDecimal(commonTotal, false));
                        break;
                    case 19:
                        // 桌台
                        if (order != null) {
                            sourceContent = order.getTableName();
                        }
                        if (!TextUtils.isEmpty(sourceContent)) {
                            sb.append(context.getResources().getString(R.string.table));
                            sb.append(":");
                            sb.append(sourceContent);
                        }
                        break;
                    case 20:
                        // 就餐人数
                        int tableNumberOfPeople = 0;
                        if (order != null) {
                            tableNumberOfPeople = order.getTableNumberOfPeople();
                        }
                        // Zero diners omits the whole labelled line.
                        if (tableNumberOfPeople != 0) {
                            sb.append(context.getResources().getString(R.string.dining_people_num));
                            sb.append(":");
                            sb.append(tableNumberOfPeople);
                        }
                        break;
                    case 21:
                        // 抹零
                        if (order != null) {
                            sourceContent = PosHelper.formatDecimal(order.getRounding(), false);
                        }
                        sb.append(sourceContent);
                        break;
                    case 22:
                        // 服务费
                        if (isScanOrder && !scanTakeAwayOrderDto.isComingTakeAwayOrder() || !isScan) {
                            double serviceFee = 0.0;
                            // 对拆分后的账单，需要额外计算服务费
                            if (null != order && order.getParentId() != null && AppUtils.isNotEmpty(order.getPayments())) {
                                List<Payment> tipPayments = i.p.f_2.j(order.getPayments(), TipsPaymentPredicate.INSTANCE);
                                if (AppUtils.isNotEmpty(tipPayments)) {
                                    serviceFee += i.p.f_2.T(tipPayments, Payment::getValue);
                                }
                            }
                            if (order != null && null != order.getOrderTips()) {
                                for (Tip next : order.getOrderTips()) {
                                    serviceFee += next.getTipAmount();
                                }
                            }
                            sb.append(PosHelper.formatDecimal(serviceFee, false));
                        }
                        break;
                    case 23:
                        // 会员账户余额
                        if (order != null && order.getVipSettlementRes() != null) {
                            Double surplusCashGive1 = order.getVipSettlementRes().getSurplusGiveCash();
                            Double surplusCash1 = order.getVipSettlementRes().getSurplusPrincipal();
                            // Gift cash and principal are added, and a null part counts as 0. For
                            // example, 20.00 gift plus 100.00 principal prints 120.00.
                            double balanceTotal = 0;
                            if (surplusCashGive1 != null) {
                                balanceTotal += surplusCashGive1;
                            }
                            if (surplusCash1 != null) {
                                balanceTotal = balanceTotal + surplusCash1;
                            }
                            sb.append(PosHelper.formatDecimal(balanceTotal, false));
                        }
                        break;
                    case 24:
                        // 会员账户积分
                        if (order != null && order.getVipSettlementRes() != null) {
                            Double surplusPoint1 = order.getVipSettlementRes().getSurplusPoint();
                            // Points are truncated to an int, and a null value prints 0.
                            sb.append(surplusPoint1 == null ? 0 : surplusPoint1.intValue());
                        }
                        break;
                    case 25:
                        // 分单名
                        if (order != null && (billFormat.getBillType() == 3 || billFormat.getBillType() == 4)) {
                            if (isShowLargeFont || order.getOrderType() == 3) {
                                sb.append(context.getResources().getString(R.string.split_name_bill_print));
                                sb.append(":");
                                sb.append(order.getSplitName());
                            }
                        }
                        break;
                    case 26:
                        // 商品金额
                        if (isScanOrder && !scanTakeAwayOrderDto.isComingTakeAwayOrder() || !isScan) {
                            // This prints the localized column header, not a monetary amount.
                            sb.append(AppHelper.getStringById(R.string.amount_column));
                        }
                        break;
                    default:
                        break;
                }

                // String.replace swaps every occurrence, so a token repeated in the template gets
                // the same value each time. A case that leaves sb empty removes the token instead
                // of keeping it.
                String result = replace.replace(variable, sb.toString());
                // 清除以前的字符串缓存
                fillContent.setLength(0);
                fillContent.append(result);
            }
        }

        // 店铺信息
        for (VariableShopInfoEnum item : VariableShopInfoEnum.values()) {
            // Shop tokens read SessionState.getShop() without a null check, so a shop must be in
            // session whenever any of these tokens is present.
            String variable = FormatUtils.newBuilderString("{").append(context.getResources().getString
                    (item.getTitle())).append("}").toString();
            if (content.contains(variable)) {
                String replace = fillContent.toString();
                int orderType = item.getType();
                StringBuilder sb = new StringBuilder();
                switch (orderType) {
                    case 1:
                        // 商铺名称
                        sb.append(SessionState.getShop().getName());
                        break;
                    case 2:
                        // 电话
                        sb.append(SessionState.getShop().getShopTel());
                        break;
                    case 3:
                        // 地址
                        sb.append(SessionState.getShop().getAddress());
                        break;
                    case 4:
                        // 店铺备注
                        sb.append(SessionState.getShop().getTicketRemark());
                        break;
                    case 5:
                        // The order's own shop name is used here rather than the session shop, and
                        // it is left blank when the order is null or the name is empty.
                        if (null != order) {
                            String shopNames = order.getShopName();
                            if (AppUtils.isNotEmpty(shopNames)) {
                                sb.append(shopNames);
                            }
                        }
                        break;
                    case 6:
                        // 邮编
                        if (AppUtils.isNotEmpty(SessionState.getShop().getPostcode())) {
                            sb.append(AppHelper.getStringById(R.string.zip_code_title));
                            sb.append(":");
                            sb.append(SessionState.getShop().getPostcode());
                        }
                        break;
                    case 7:
                        // RFC
                        if (AppUtils.isNotEmpty(SessionState.getShop().getRfc())) {
                            sb.append(AppHelper.getStringById(R.string.rfc_title));
                            sb.append(":");
                            sb.append(SessionState.getShop().getRfc());
                        }
                        break;
                    default:
                        break;
                }
                String result = replace.replace(variable, sb.toString());
                // 清除以前的字符串缓存
                fillContent.setLength(0);
                fillContent.append(result);
            }
        }

        // 是否是外卖
        if (scanTakeAwayOrderDto != null) {
            // Each token present in the template resolves the rider afresh before its switch runs.
            for (VariableTakeAwayInfoEnum item : VariableTakeAwayInfoEnum.values()) {
                String variable = FormatUtils.newBuilderString("{").append(context.getResources().getString
                        (item.getTitle())).append("}").toString();
                if (content.contains(variable)) {
                    String replace = fillContent.toString();
                    int orderType = item.getType();
                    StringBuilder sb = new StringBuilder();
                    List<TakeAwayOrderRiderStatusDto> riderStatus =
                            scanTakeAwayOrderDto.getTakeAwayOrderRiderStatusDtos();
                    TakeAwayOrderRiderStatusDto rider = null;
                    // With one entry it is used directly. With more, a copy is sorted and its
                    // first entry taken, so the order of the DTO's own list is left untouched.
                    if (riderStatus != null && !riderStatus.isEmpty()) {
                        if (riderStatus.size() == 1) {
                            rider = riderStatus.get(0);
                        } else {
                            List<TakeAwayOrderRiderStatusDto> list = new ArrayList<>();
                            list.addAll(riderStatus);
                            if (list.size() > 1) {
                                CoroutineUtils.sortWith(list, new RiderStatusTimeComparator<>());
                            }
                            rider = list.get(0);
                        }
                    }

                    // The order's rider list is consulted only when the scan order yielded no
                    // rider. It is sorted with TakeAwayStatusTimeComparator instead of
                    // RiderStatusTimeComparator.
                    if (rider == null && null != order) {
                        List<TakeAwayOrderRiderStatusDto> riderStatus1 = order.getTakeAwayOrderRiderStatus();
                        if (riderStatus1 != null && !riderStatus1.isEmpty()) {
                            if (riderStatus1.size() == 1) {
                                rider = riderStatus1.get(0);
                            } else {
                                List<TakeAwayOrderRiderStatusDto> list = new ArrayList<>();
                                list.addAll(riderStatus1);
                                if (list.size() > 1) {
                                    CoroutineUtils.sortWith(list, new TakeAwayStatusTimeComparator<>());
                                }
                                rider = list.get(0);
                            }
                        }
                    }

                    switch (orderType) {
                        case 1:
                            // 外卖单号
                            sb.append("#");
                            sb.append(scanTakeAwayOrderDto.getDeliveryOrderNumber());
                            break;
                        case 2:
                            // 三方单号
                            if (AppUtils.isNotEmpty(scanTakeAwayOrderDto.getExternalId())) {
                                sb.append(scanTakeAwayOrderDto.getExternalId());
                            } else {
                                sb.append(scanTakeAwayOrderDto.getOrderNumber());
                            }
                            break;
                        case 3:
                            // 订单来源
                            String handler = SourceEnum.getSourceNameByChannelType(scanTakeAwayOrderDto.getChannelType());
                            // A channel type with no source name falls back to the R.string.uber
                            // text.
                            sb.append(AppUtils.isNotEmpty(handler) ? handler : AppHelper.getStringById(R.string.uber));
                            break;
                        case 4:
                            // 客户姓名
                            sb.append(AppHelper.getStringById(R.string.take_away_customer_name));
                            sb.append(":");
                            sb.append(scanTakeAwayOrderDto.getCustomerName());
                            break;
                        case 5:
                            // 客户电话
                            sb.append(AppHelper.getStringById(2131886563));
                            sb.append(":");
                            sb.append(scanTakeAwayOrderDto.getPhoneNumber());
                            break;
                        case 6:
                            // 外卖配送地址
                            if (!scanTakeAwayOrderDto.isComingTakeAwayOrder()) {
                                sb.append(AppHelper.getStringById(R.string.take_away_delivery_address));
                                sb.append(":");
                                sb.append(scanTakeAwayOrderDto.getAddress());
                            }
                            break;
                        case 7:
                            // 配送员
                            sb.append(rider == null ? "" : rider.getRiderName());
                            break;
                        case 8:
                            // 配送员电话
                            sb.append(rider == null ? "" : rider.getRiderPhone());
                            break;
                        case 9:
                            // 外卖预计送达时间
                            if (scanTakeAwayOrderDto.getExpectedArrivedTime() > 0 && !scanTakeAwayOrderDto.isComingTakeAwayOrder()) {
                                sb.append(AppHelper.getStringById(R.string.take_away_delivery_time_title));
                                sb.append(PosHelper.formatTimeByResource(scanTakeAwayOrderDto.getExpectedArrivedTime()));
                            }
                            break;
                        case 10:
                            // 订单类型
                            sb.append(
                                    scanTakeAwayOrderDto.getDeliveryType() == 1 ? AppHelper.getStringById(R.string.uber_type_planned) :
                                            AppHelper.getStringById(R.string.take_away_now_customer)
                            );
                            break;
                        case 11:
                            // 外卖费用
                            sb.append(PosHelper.formatDecimal(scanTakeAwayOrderDto.getDeliveryFee().doubleValue(), false));
                            break;
                        case 12:
                            // 餐具数量
                            sb.append(scanTakeAwayOrderDto.formatQuantityOfTableware());
                            break;
                        default:
                            break;
                    }
                    String result = replace.replace(variable, sb.toString());
                    // 清除以前的字符串缓存
                    fillContent.setLength(0);
                    fillContent.append(result);
                }
            }
        }

        return fillContent.toString();
    }

    public static DailySettlementDto dailySettlement(long startTime, List<OrderDto> orders,
                                                     List<CashPaymentRecordDto> cashPaymentRecordDtos,
                                                     List<VipStatementDto> vipStatements,
                                                     List<Payment> payList, List<VipCreditSettlementDto>
                                                             vipCreditSettlementDtoList) {
        // The end of the window is one calendar day after startTime via DateUtils.addDays. A start
        // at midnight ends at the next midnight.
        Date todayEndDate = DateUtils.addDays(new Date(startTime), 1);
        return buildDailySettlement(startTime,
                todayEndDate.getTime(),
                orders,
                cashPaymentRecordDtos,
                vipStatements,
                payList,
                vipCreditSettlementDtoList);
    }

    /**
     * 前端根据支付方式显示多币种时填充小票变量
     */
    public static String fillPaymentVariables(Context context, Payment payment, String content) {
        // This uses the same token scheme as fillOrderVariables but covers payment fields only.
        // payment must be non-null whenever a payment token is present.
        StringBuilder fillContent = new StringBuilder(content);
        for (VariablePaymentEnum item : VariablePaymentEnum.values()) {
            String variable = FormatUtils.newBuilderString("{").append(context.getResources().getString
                (item.getTitle())).append("}").toString();
            if (content.contains(variable)) {
                String replace = fillContent.toString();
                int orderType = item.getType();

                StringBuilder sb = new StringBuilder();
                // There is no default branch, so an unmatched type replaces its token with an
                // empty string.
                switch (orderType) {
                    case 1:
                        // 支付方式,大:小票
                        sb.append(payment.getName());
                        break;
                    case 2:
                        // 支付价格,大小票
                        if (payment.isForeignCurrency()) {
                            sb.append(String.format(AppHelper.getStringById(R.string.multi_payment_price_tips),
                                PosHelper.formatDecimal(payment.getCurrencyAmount().doubleValue(), false),
                                PosHelper.formatDecimal(payment.getValue(), false),
                                LanguageCountry.currencyUnitName()));
                        } else {
                            sb.append(PosHelper.formatDecimal(payment.getValue(), false));
                        }
                        break;
                }

                String result = replace.replace(variable, sb.toString());
                // 清除以前的字符串缓存
                fillContent.setLength(0);
                fillContent.append(result);
            }
        }

        return fillContent.toString();
    }
}
