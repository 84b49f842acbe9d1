package app.report.settlement;

import android.content.Context;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.util.DateUtils;
import app.util.JsonUtil;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableDiscountEntryInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableServiceChargeEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableTaxEnum;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 打印订单 */
public class BillPrintUtil {

    /**
     * 新增待打印任务：称重商品生成一张小票，其他商品按数量每件生成一张相同的小票；
     * 新增的objOrder和objTakeAwayOrder为复制出的对象，避免修改原订单的引用。
     */
    public static void addPrintTasks(List<PrintTask> printTasks, Product product, String ids, OrderDto orderDto, ScanTakeAwayOrderDto takeAwayOrderDto, Bill bill, String billContent, boolean isScanOrder) {
        OrderDto objOrder;
        ScanTakeAwayOrderDto objTakeAwayOrder;
        // Only the order type being printed is deep-copied, so setting its product list leaves the
        // caller's order untouched; the other order is passed through as received.
        if (isScanOrder) {
            objTakeAwayOrder = JsonUtil.deepCopyByClass(takeAwayOrderDto, ScanTakeAwayOrderDto.class);
            objOrder = orderDto;
        } else {
            objTakeAwayOrder = takeAwayOrderDto;
            objOrder = JsonUtil.deepCopyByClass(orderDto, OrderDto.class);
        }

        // ids is matched as a substring, so any id text found anywhere in the string qualifies the
        // product.
        if (product.isCommodity() || ids.contains(product.getId())) {
            // A weighed product yields exactly one task with its full weight, because splitting by
            // count is meaningless for weight.
            if (product.isWeightType()) {
                Product newProduct = JsonUtil.deepCopyByClass(product, Product.class);
                if (isScanOrder) {
                    objTakeAwayOrder.setProducts(Collections.singletonList(newProduct));
                } else {
                    objOrder.setProducts(Collections.singletonList(newProduct));
                }
                printTasks.add(createPrintTask(billContent, objOrder, objTakeAwayOrder, bill.getType()));
            } else {
                // The quantity is cast to int, so a count of 2.7 yields two tasks and a count of 0
                // or less yields none; each task carries a single-unit copy of the product.
                for (int i = 0; i < (int) product.getCompatCount(); i++) {
                    Product newProduct = JsonUtil.deepCopyByClass(product, Product.class);
                    newProduct.setCompatCount(1d);
                    if (isScanOrder) {
                        // The same copied order is reused on every iteration, and its product list
                        // is replaced each time.
                        objTakeAwayOrder.setProducts(Collections.singletonList(newProduct));
                    } else {
                        objOrder.setProducts(Collections.singletonList(newProduct));
                    }
                    //按数量逐件生成打印任务
                    printTasks.add(createPrintTask(billContent, objOrder, objTakeAwayOrder, bill.getType()));
                }
            }
        }
    }


    /**
     * 服务费
     */
    public static String fillServiceCharge(Context context, ServiceChargeResult serviceChargeResult, String billContent) {
        StringBuilder sb = new StringBuilder(billContent);

        VariableServiceChargeEnum[] chargeEnums = VariableServiceChargeEnum.values();
        // Only the first two enum constants are handled, so the enum must declare at least two.
        for (int i = 0; i < 2; i++) {
            VariableServiceChargeEnum chargeEnum = chargeEnums[i];
            String key = "{" + context.getResources().getString(chargeEnum.getTitle()) + "}";

            // The check runs against the original text, but the replacement runs on the
            // accumulated text; every occurrence of the placeholder is replaced.
            if (billContent.contains(key)) {
                String current = sb.toString();

                StringBuilder data = new StringBuilder();

                switch (chargeEnum.getType()) {
                    case 1:
                        // Renders as name(value%), e.g. a value of 10 prints as "(10%)".
                        data.append(serviceChargeResult.getServiceChargeName())
                                .append("(")
                                .append(serviceChargeResult.getServiceChargeValue())
                                .append("%)");
                        break;
                    case 2:
                        data.append(PosHelper.formatDecimal(serviceChargeResult.getAmount(), false));
                        break;

                    // Any other type replaces the placeholder with an empty string.
                    default:
                        break;
                }

                final String result = current.replace(key, data.toString());
                sb.setLength(0);
                sb.append(result);
            }
        }
        return sb.toString();
    }


    /**
     * 检查是否可以进行日结
     *
     * @param callbackFun 回调
     */
    public static void checkSettlementToday(Function1<Boolean, Unit> callbackFun) {
        if (SessionState.getShop().isMaster()) {
            // Only the most recent settlement (page 0, size 1) decides the result.
            List<DailySettlementDto> dailySettlementDtos = GreenDaoUtil.queryDailySettlementPagination(0, 1);
            // With no settlement record yet, settlement is reported as not allowed.
            if (dailySettlementDtos == null || dailySettlementDtos.size() == 0) {
                callbackFun.invoke(false);
                return;
            }
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            int year = now.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added to get the calendar month.
            int month = now.get(Calendar.MONTH) + 1;
            int date = now.get(Calendar.DAY_OF_MONTH);

            DailySettlementDto latestSettlement = dailySettlementDtos.get(0);

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(latestSettlement.getStartTime());
            int startYear = startCalendar.get(Calendar.YEAR);
            int startMonth = startCalendar.get(Calendar.MONTH) + 1;
            int startDate = startCalendar.get(Calendar.DAY_OF_MONTH);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(latestSettlement.getEndTime());
            int endYear = endCalendar.get(Calendar.YEAR);
            int endMonth = endCalendar.get(Calendar.MONTH) + 1;
            int endDate = endCalendar.get(Calendar.DAY_OF_MONTH);


            StringBuilder nowStr = new StringBuilder();
            nowStr.append("now:").append(year).append("/").append(month).append("/").append(date).append(" \n")
                    .append("startTime:").append(startYear).append("/").append(startMonth).append("/").append(startDate).append(" \n")
                    .append(" endTime:").append(endYear).append("/").append(endMonth).append("/").append(endDate).append("\n")
                    .append("nowDate:").append(new Date()).append("\n")
                    .append(" startDate:").append(new Date(latestSettlement.getStartTime())).append("\n")
                    .append(" endDate:").append(new Date(latestSettlement.getEndTime())).append("\n")
                    .append(" startTime").append(SessionState.getShop().getBeginTime()).append("\n")
                    .append(" endTime:").append(SessionState.getShop().getEndTime());
            nowStr.toString();
            // If the last settlement started and ended on the same day, it is allowed only when
            // today is that day.
            if (startYear == endYear && startDate == endDate && startMonth == endMonth) {// 同一天
                callbackFun.invoke(date == startDate && year == startYear && month == startMonth);
            } else if (year == startYear && date == startDate && month == startMonth) {// 今天是最后一次日结的开始日期
                callbackFun.invoke(true);
            } else if (year == endYear && date == endDate && month == endMonth) {
                // The shop begin time is expected in "HH:mm" form; a value without ':' makes index
                // 1 throw.
                String[] startTime = SessionState.getShop().getBeginTime().split(":");
                long curTime = DateUtils.toMillisOfDay(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), now.get(Calendar.MILLISECOND));
                long startTimeTime = DateUtils.toMillisOfDay(Integer.parseInt(startTime[0]), Integer.parseInt(startTime[1]), 0, 0);
                // For example, with a begin time of "06:00", a check at 05:30 returns true and a
                // check at 06:00 returns false.
                callbackFun.invoke(curTime < startTimeTime);

            } else {
                callbackFun.invoke(false);
            }
        } else {
            // A non-master device gets the answer from the LAN model instead of the local
            // database.
            LanModel.INSTANCE.getDailyStatusToday(callbackFun);
        }
    }


    /**
     * 整单优惠
     */
    public static String fillDiscount(Context context, ServiceDiscountResult serviceDiscountResult, String billContent) {
        StringBuilder sb = new StringBuilder(billContent);

        VariableDiscountEntryInfoEnum[] discountEnums = VariableDiscountEntryInfoEnum.values();
        // As with service charge, only the first two discount enum constants are used.
        for (int i = 0; i < 2; i++) {
            VariableDiscountEntryInfoEnum discountEnum = discountEnums[i];
            String key = "{" + context.getResources().getString(discountEnum.getTitle()) + "}";

            if (billContent.contains(key)) {
                String current = sb.toString();//多次匹配，传给value以后setLength为0，在去转换为String值，已保证下次加载数据没有杂数据

                StringBuilder data = new StringBuilder();

                switch (discountEnum.getType()) {
                    case 1:
                        data.append(serviceDiscountResult.getDiscountName());
                        break;
                    // The price is formatted through PosHelper.formatDecimal with false, the same
                    // call used for the other amounts.
                    case 2:
                        data.append(PosHelper.formatDecimal(serviceDiscountResult.getPrice(), false));
                        break;

                    default:
                        break;
                }

                final String result = current.replace(key, data.toString());
                sb.setLength(0);
                sb.append(result);
            }
        }
        return sb.toString();
    }

    /**
     * 对列表中的非商品类产品调用flattenDefaultOptions
     */
    public static void printNonCommodities(List<Product> rootProducts) {
        if (AppUtils.isNotEmpty(rootProducts)) {
            for (Product product : rootProducts) {
                // Only non-commodity products are flattened; commodities are left as they are.
                if (!product.isCommodity()) {
                    flattenDefaultOptions(product);
                }
            }
        }
    }

    /**
     * 填充tax
     */
    public static String fillTax(Context context, Tax tax, String billContent) {
        StringBuilder sb = new StringBuilder(billContent);

        VariableTaxEnum[] taxs = VariableTaxEnum.values();
        // Only the first two tax enum constants are read; type 1 prints name(value%) and type 2
        // prints the formatted sum.
        for (int i = 0; i < 2; i++) {
            VariableTaxEnum taxEnum = taxs[i];
            String key = "{" + context.getResources().getString(taxEnum.getTitle()) + "}";

            if (billContent.contains(key)) {
                String current = sb.toString();

                StringBuilder data = new StringBuilder();

                switch (taxEnum.getType()) {
                    case 1:
                        data.append(tax.getName())
                                .append("(").append(tax.getValue()).append("%)");
                        break;
                    case 2:
                        data.append(PosHelper.formatDecimal(tax.getSum(), false));
                        break;

                    default:
                        break;
                }
                final String result = current.replace(key, data.toString());
                sb.setLength(0);
                sb.append(result);
            }
        }

        return sb.toString();
    }



}
