package app.report.settlement;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillPrintUtil {

    /**
     * Builds the daily settlement overview from orders, cash records, member statements, log
     * payments and credit settlements. orders is iterated directly and must not be null. The other
     * lists are only read when AppUtils.isNotEmpty passes.
     */
    public static IncomeOverview buildIncomeOverview(final List<OrderDto> orders, final List<CashPaymentRecordDto> recordDtoList, final List<VipStatementDto> vipStatementList, final List<Payment> payments, final List<VipCreditSettlementDto> creditSettlementList) {
        IncomeOverview overview = new IncomeOverview();
        Map<String, DsPayment> showPayToCurPaymentMap = new HashMap<>();
        Map<String, DsPayment> showBackPayToCurPaymentMap = new HashMap<>();
        Map<String, DsPayment> saleRewardsPaymentMap = new HashMap<>();
        Map<String, DsPayment> vipCustompaybackPaymentMap = new HashMap<>();

        // 现金支出记录
        Map<String, DsPayment> cashPayExpendRecordMap = new HashMap<>();
        // 现金收入记录
        Map<String, DsPayment> cashPayIncomeRecordMap = new HashMap<>();
        // 会员收入
        Map<String, DsPayment> vipIncomeRecordMap = new HashMap<>();
        // 会员支出
        Map<String, DsPayment> vipExpendRecordMap = new HashMap<>();
        // 会员挂账
        Map<String, DsPayment> vipCreditRecordMap = new HashMap<>();

        //所有订单 收款信息
        for (OrderDto item : orders) {
            // Orders with null or empty payments add nothing.
            if (item.getPayments() != null && item.getPayments().size() > 0) {
                for (Payment payment : item.getPayments()) {
                    // Entries are keyed by payment name, so payments that share a name merge into
                    // one line and keep the id, type, currency and rate of the first one seen. A
                    // fresh entry reaches its map only through the count checks below.
                    DsPayment showToCurPayment = showPayToCurPaymentMap.get(payment.getName());
                    if (showToCurPayment == null) {
                        showToCurPayment = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
                    }
                    DsPayment backPayToCurPayment = showBackPayToCurPaymentMap.get(payment.getName());
                    if (backPayToCurPayment == null) {
                        backPayToCurPayment = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
                    }
                    DsPayment saleRewardsPayment = saleRewardsPaymentMap.get(payment.getName());
                    if (saleRewardsPayment == null) {
                        saleRewardsPayment = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
                    }

                    DsPayment vipCustompaybackPayment = vipCustompaybackPaymentMap.get(payment.getName());
                    if (vipCustompaybackPayment == null) {
                        vipCustompaybackPayment = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
                    }

                    // Type 0 counts as a sale, types 1 and 4 as returns; any other type adds
                    // nothing here, and the checks below then only act on totals that earlier
                    // orders built.
                    switch (item.getOrderType()) {
                        case 0:
                            showToCurPayment.setCount(showToCurPayment.getCount() + 1);
                            showToCurPayment.setValue(showToCurPayment.getValue() + payment.getValue());
                            //折合金额累加
                            showToCurPayment.setCurrencyAmount(showToCurPayment.getCurrencyAmount() + payment.getCurrencyAmount());
                            // Revenue type 0 goes to the operating breakdown only when it is not a
                            // discount, and type 1 goes to the non-operating breakdown. Any other
                            // revenue type is counted in sales only.
                            switch (payment.getRevenueType()) {
                                case 0:
                                    if (payment.getIsDiscount() == 0) {
                                        saleRewardsPayment.setCount(saleRewardsPayment.getCount() + 1);
                                        saleRewardsPayment.setValue(saleRewardsPayment.getValue() + payment.getValue());
                                    }
                                    break;
                                case 1:
                                    vipCustompaybackPayment.setCount(vipCustompaybackPayment.getCount() + 1);
                                    vipCustompaybackPayment.setValue(vipCustompaybackPayment.getValue() + payment.getValue());
                                    break;

                            }
                            break;
                        case 1: //历史及退款
                        case 4:
                            backPayToCurPayment.setCount(backPayToCurPayment.getCount() + 1);
                            backPayToCurPayment.setValue(backPayToCurPayment.getValue() + payment.getValue());
                            break;
                        default:
                    }


                    //只保留支付大于零的
                    if (showToCurPayment.getCount() > 0) {
                        double tempShowToCurPaymentAmount = showToCurPayment.getValue();
                        //判断是否是现金
                        if (payment.getType() == 1 && payment.getIsTips() !=1) { //找零扣除 && 非小费
                            // Change is subtracted from the running total for this name, not from
                            // this payment alone: 50 already summed plus 100 paid with 20 change
                            // stores 130. Tip payments keep their full amount.
                            tempShowToCurPaymentAmount = tempShowToCurPaymentAmount - item.getChangeSum();
                        }
                        // Only a positive result is written back and put in the map; a result of
                        // zero or less leaves the entry holding the sum before deduction.
                        if (tempShowToCurPaymentAmount > 0) {
                            showToCurPayment.setValue(AppUtils.roundDouble(tempShowToCurPaymentAmount, 2));
                            showPayToCurPaymentMap.put(payment.getName(), showToCurPayment);
                        }
                    }
                    if (backPayToCurPayment.getCount() > 0) {
                        backPayToCurPayment.setValue(AppUtils.roundDouble(backPayToCurPayment.getValue(), 2));
                        showBackPayToCurPaymentMap.put(payment.getName(), backPayToCurPayment);
                    }

                    if (saleRewardsPayment.getCount() > 0) {
                        double tempSaleRewardsPaymentAmount = saleRewardsPayment.getValue();
                        //判断是否是现金
                        if (payment.getType() == 1 && payment.getIsTips() !=1) { //找零扣除
                            tempSaleRewardsPaymentAmount = tempSaleRewardsPaymentAmount - item.getChangeSum();
                        }
                        if (tempSaleRewardsPaymentAmount > 0) {
                            saleRewardsPayment.setValue(AppUtils.roundDouble(tempSaleRewardsPaymentAmount, 2));
                            saleRewardsPaymentMap.put(payment.getName(), saleRewardsPayment);
                        }
                    }

                    if (vipCustompaybackPayment.getCount() > 0) {
                        double tempVipPaymentAmount = vipCustompaybackPayment.getValue();
                        //判断是否是现金
                        if (payment.getType() == 1 && payment.getIsTips() !=1) { //找零扣除
                            tempVipPaymentAmount = tempVipPaymentAmount - item.getChangeSum();
                        }
                        if (tempVipPaymentAmount > 0) {
                            vipCustompaybackPayment.setValue(AppUtils.roundDouble(tempVipPaymentAmount, 2));
                            vipCustompaybackPaymentMap.put(payment.getName(), vipCustompaybackPayment);
                        }
                    }
                }
            }
        }


        //日结日志收款
        if (AppUtils.isNotEmpty(payments)) {
            for (Payment payment : payments) {
                DsPayment showToCurPayment = showPayToCurPaymentMap.get(payment.getName());
                if (showToCurPayment == null) {
                    showToCurPayment = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
                }
                DsPayment backPayToCurPayment = showBackPayToCurPaymentMap.get(payment.getName());
                if (backPayToCurPayment == null) {
                    backPayToCurPayment = new DsPayment(payment);
                }
                // Scene 4 adds to sales and scene 6 to returns, under the same name keys as the
                // orders, so both sources merge into one line per name. Other scenes add nothing.
                if (payment.getScene() == 4) {
                    showToCurPayment.setCount(showToCurPayment.getCount() + 1);
                    showToCurPayment.setValue(showToCurPayment.getValue() + payment.getValue());
                    //折合金额累加
                    showToCurPayment.setCurrencyAmount(showToCurPayment.getCurrencyAmount() + payment.getCurrencyAmount());
                } else if (payment.getScene() == 6) {
                    backPayToCurPayment.setCount(backPayToCurPayment.getCount() + 1);
                    backPayToCurPayment.setValue(backPayToCurPayment.getValue() + payment.getValue());
                }

                if (showToCurPayment.getCount() > 0) {
                    showToCurPayment.setValue(AppUtils.roundDouble(showToCurPayment.getValue(), 2));
                    showPayToCurPaymentMap.put(payment.getName(), showToCurPayment);
                }
                if (backPayToCurPayment.getCount() > 0) {
                    backPayToCurPayment.setValue(AppUtils.roundDouble(backPayToCurPayment.getValue(), 2));
                    showBackPayToCurPaymentMap.put(payment.getName(), backPayToCurPayment);
                }
            }
        }

        //销售收入
        overview.setSalesRevenue(new ArrayList<>(showPayToCurPaymentMap.values()));
        //销售支出
        overview.setReturnExpenses(new ArrayList<>(showBackPayToCurPaymentMap.values()));

        // These totals feed today's income: sales 100 − returns 20 + cash income 10 − cash expense
        // 5 + member income 50 − member expense 30 + credit 15 = 120, rounded to 2 places once at
        // the end. Each summed value was already rounded. The two breakdown lists are not part of
        // this total.
        double saleTotal = 0.0;
        for (DsPayment item : overview.getSalesRevenue()) {
            saleTotal = saleTotal + item.getValue();
        }
        double returnTotal = 0.0;
        for (DsPayment item : overview.getReturnExpenses()) {
            returnTotal = returnTotal + item.getValue();
        }

        //所有销售记录
        ArrayList<DsPayment> totalList = new ArrayList<>(saleRewardsPaymentMap.values());
        //非现金收益方式
        List<DsPayment> filterPaymentRevenue = i.p.f_2.j(totalList, DsPaymentNotTypeOneFilter.INSTANCE);
        //现金收益方式
        List<DsPayment> cashPaymentRevenue = i.p.f_2.j(totalList, DsPaymentTypeOneFilter.INSTANCE);
        //现金收益
        if (AppUtils.isNotEmpty(cashPaymentRevenue)) {
            Payment payment = PosHelper.getCashPayment(1);
            DsPayment dsPayment = new DsPayment(payment.getId(), payment.getName());
            for (DsPayment item : cashPaymentRevenue) {
                dsPayment.setValue(dsPayment.getValue() + item.getValue());
                dsPayment.setCount(dsPayment.getCount() + item.getCount());
            }
            // Every cash-type entry collapses into one entry named after
            // PosHelper.getCashPayment(1). Cash of 30 over 2 payments and 20 over 1 payment become
            // one entry of 50 with count 3. The list returned for the non-cash split must accept
            // add.
            filterPaymentRevenue.add(dsPayment);
        }

        //所有非营业收入记录
        ArrayList<DsPayment> vipCustompaybackTotalList = new ArrayList<>(vipCustompaybackPaymentMap.values());
        //非现金方式
        List<DsPayment> vipCustompaybackFilterPaymentRevenue = i.p.f_2.j(vipCustompaybackTotalList, DsPaymentNotCashFilter.INSTANCE);
        //现金方式
        List<DsPayment> vipCustompaybackCashPaymentRevenue = i.p.f_2.j(vipCustompaybackTotalList, DsPaymentCashFilter.INSTANCE);
        //现金收益
        if (AppUtils.isNotEmpty(vipCustompaybackCashPaymentRevenue)) {
            Payment payment = PosHelper.getCashPayment(1);
            DsPayment dsPayment = new DsPayment(payment.getId(), payment.getName());
            for (DsPayment item : vipCustompaybackCashPaymentRevenue) {
                dsPayment.setValue(dsPayment.getValue() + item.getValue());
                dsPayment.setCount(dsPayment.getCount() + item.getCount());
            }
            // Same merge as for operating revenue: all cash entries become one line with summed
            // value and count.
            vipCustompaybackFilterPaymentRevenue.add(dsPayment);
        }

        //营业收入
        overview.setRevenueBreakdown(filterPaymentRevenue);
        //非销售日志记录
        overview.setNonRevenueBreakdown(vipCustompaybackFilterPaymentRevenue);

        double totalNonPayExpend = 0.0;
        double totalNonPayIncome = 0.0;
        if (AppUtils.isNotEmpty(recordDtoList)) {
            for (CashPaymentRecordDto item : recordDtoList) {
                int paymentType = item.getRevenueType();
                String paymentId = item.getRecordTypeId();
                // Revenue type 1 is expense and type 2 is income. Entries are keyed by record type
                // id and take the name of the first record seen; other types are skipped.
                switch (paymentType) {
                    case 1: {
                        DsPayment toPayment = cashPayExpendRecordMap.get(paymentId);
                        if (toPayment == null) {
                            toPayment = new DsPayment(paymentId, item.getRecordTypeName());
                            cashPayExpendRecordMap.put(paymentId, toPayment);
                        }
                        toPayment.setCount(toPayment.getCount() + 1);
                        toPayment.setValue(toPayment.getValue() + item.getAmount());
                        totalNonPayExpend += item.getAmount();
                    }
                    break;
                    case 2: {
                        DsPayment toPayment = cashPayIncomeRecordMap.get(paymentId);
                        if (toPayment == null) {
                            toPayment = new DsPayment(paymentId, item.getRecordTypeName());
                            cashPayIncomeRecordMap.put(paymentId, toPayment);
                        }
                        toPayment.setCount(toPayment.getCount() + 1);
                        toPayment.setValue(toPayment.getValue() + item.getAmount());
                        totalNonPayIncome += item.getAmount();
                    }
                    break;

                }
            }
        }

        double totalVipIncome = 0.0;
        double totalVipExpend = 0.0;

        if (AppUtils.isNotEmpty(vipStatementList)) {
            for (VipStatementDto item : vipStatementList) {
                int paymentType = item.getMenuType();
                // Keyed by payment mode, so statements with the same mode share one line, named
                // from the first statement seen.
                String menuTypeId = String.valueOf(item.getPaymentMode());

                // A null amount counts as zero. A non-numeric string makes Double.parseDouble
                // throw NumberFormatException, which ends the whole build.
                double amount = item.getAmount() == null ? 0.0 : Double.parseDouble(item.getAmount());
                switch (paymentType) {
                    // Menu type 2 is income; types 4 and 5 are both expense. Other menu types are
                    // left out of the records and of the total.
                    case 2:
                        DsPayment toVipIncome = vipIncomeRecordMap.get(menuTypeId);
                        if (AppUtils.isEmptyValue(toVipIncome)) {
                            toVipIncome = new DsPayment(menuTypeId, item.getPaymentModeStr());
                            vipIncomeRecordMap.put(menuTypeId, toVipIncome);
                        }
                        toVipIncome.setCount(toVipIncome.getCount() + 1);
                        toVipIncome.setValue(toVipIncome.getValue() + amount);
                        totalVipIncome += amount;
                        break;
                    case 4:
                    case 5:

                        DsPayment toVipExpend = vipExpendRecordMap.get(menuTypeId);
                        if (AppUtils.isEmptyValue(toVipExpend)) {
                            toVipExpend = new DsPayment(menuTypeId, item.getPaymentModeStr());
                            vipExpendRecordMap.put(menuTypeId, toVipExpend);
                        }
                        toVipExpend.setCount(toVipExpend.getCount() + 1);
                        toVipExpend.setValue(toVipExpend.getValue() + amount);
                        totalVipExpend += amount;
                        break;
                }
            }
        }
        double totalVipCredit = 0.0;
        if (AppUtils.isNotEmpty(creditSettlementList)) {
            for (VipCreditSettlementDto item : creditSettlementList) {
                List<PaymentData> paymentDataList = item.getPaymentModes();
                if (AppUtils.isNotEmpty(paymentDataList)) {
                    for (PaymentData paymentData : paymentDataList) {
                        String menuTypeId = String.valueOf(paymentData.getPaymentType());
                        DsPayment paymentToRecord = vipCreditRecordMap.get(menuTypeId);
                        if (AppUtils.isEmptyValue(paymentToRecord)) {
                            // The key is the mode type as a string, and the name is looked up with
                            // 8 and that type.
                            paymentToRecord = new DsPayment(menuTypeId, PosHelper.findPaymentName(8, paymentData.getPaymentType()));
                            vipCreditRecordMap.put(menuTypeId, paymentToRecord);
                        }
                        // The count grows once per payment mode line, so a settlement paid two
                        // ways counts twice.
                        paymentToRecord.setCount(paymentToRecord.getCount() + 1);
                        paymentToRecord.setValue(paymentToRecord.getValue() + paymentData.getAmount());
                        totalVipCredit += paymentData.getAmount();
                    }
                }
            }
        }


        //今日收益 销售和记录汇总
        overview.setTodayIncome(AppUtils.roundDouble(saleTotal - returnTotal + totalNonPayIncome - totalNonPayExpend + totalVipIncome - totalVipExpend + totalVipCredit, 2));
        //营业支出
        List<DsPayment> expendRecord = new ArrayList<>(cashPayExpendRecordMap.values());
        // Only the two cash record lists are re-sorted; the other lists keep HashMap order, which
        // is unspecified.
        resortPaymentsByCashSort(expendRecord);
        overview.setCashPayExpendRecord(expendRecord);
        //营业收入
        List<DsPayment> incomeRecord = new ArrayList<>(cashPayIncomeRecordMap.values());
        resortPaymentsByCashSort(incomeRecord);
        overview.setCashPayIncomeRecord(incomeRecord);
        //会员收入
        overview.setVipIncomeRecord(new ArrayList<>(vipIncomeRecordMap.values()));
        //会员支出
        overview.setVipExpendRecord(new ArrayList<>(vipExpendRecordMap.values()));
        //会员挂账
        overview.setVipCreditRecord(new ArrayList<>(vipCreditRecordMap.values()));
        return overview;
    }



    /**
     * Adds the product's compat count to the caller's map under "productId/defaultSpecId". Product
     * 12 with default spec 3, counted 1.5 and then 2, leaves "12/3" at 3.5. A null product, a null
     * spec list or no default spec adds nothing.
     */
    public static void accumulateProductCount(final Product product, Map<String, Double> productCountMap) {
        if (product == null) {
            return;
        }
        List<Specs> specsList = product.getSpecs();
        if (specsList == null) {
            return;
        }
        Specs dSpecs = PosHelper.getDefaultSpecs(specsList);
        if (dSpecs == null) {
            return;
        }

        final String productKey = product.getId() + "/" + dSpecs.getId();
        Double productCount = productCountMap.get(productKey);
        if (productCount == null) {
            productCount = 0.0;
        }
        productCount += product.getCompatCount();
        productCountMap.put(productKey, productCount);
    }
}
