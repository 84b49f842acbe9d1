package app.report.settlement;

import android.content.Context;
import android.text.TextUtils;
import com.dramelio.recopos.mvvm.model.bean.Discount;
import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableDiscountEntryInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.ui.listener3.ProductMerger;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.vip.model.ShopTableModel;
import ext.collection.ListUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for the daily settlement report, print-task dispatch, service-charge
 * applicability, handover state, payment ordering and discount line templates.
 */
public class BillPrintUtil {
    /**
     * 营业状况
     */
    public static OperationStatus getNewOperation(List<OrderDto> orders){
        OperationStatus operationStatus = new OperationStatus();
        //订单统计
        List<DsStatistics> operationDetails = new ArrayList<>();
        //净收入
        DsStatistics netAmount = new DsStatistics(0);
        //Ⅰ销售额
        DsStatistics productsSaleSum = new DsStatistics(1);
        //折扣总额
        DsStatistics discountSumAll = new DsStatistics(2);
        //减类目成本
        DsStatistics productCostSum = new DsStatistics(3);
        //Ⅱ营业额
        DsStatistics turnover = new DsStatistics(4);
        //退单额
        DsStatistics refundAmount = new DsStatistics(5);
        //税额
        DsStatistics taxSumAll = new DsStatistics(6);
        //服务费
        DsStatistics serviceSum = new DsStatistics(7);
        //第三方外卖金额
        DsStatistics takeAwayAmount = new DsStatistics(8);
        //外卖配送费用统计
        DsStatistics deliveryFeeAmount = new DsStatistics(9);
        //小费
        DsStatistics tipsAmount= new DsStatistics(10);


        //优惠统计
        List<DsStatistics> promotionDetails = new ArrayList<>();
        //I 优惠金额
        DsStatistics promotionAmount = new DsStatistics(0);
        //第三方金额
        DsStatistics takeAwaySum = new DsStatistics(1);
        DsStatistics discountSum = new DsStatistics(2);
        //赠送金额
        DsStatistics giftProductSum = new DsStatistics(3);
        //抹零
        DsStatistics roundingSum = new DsStatistics(4);
        //滴滴优惠券合计
        DsStatistics discountDidiSum = new DsStatistics(5);
        //滴滴渠道补贴
        DsStatistics channelDisSum = new DsStatistics(6);

        // 服务费折扣
        DsStatistics serviceDiscountSum = new DsStatistics(-1);

        // 赠送折扣
        DsStatistics giftDiscountSum = new DsStatistics(-2);
        // 特价折扣
        DsStatistics bargainDiscountSum = new DsStatistics(-3);

        for (OrderDto orderDto : orders) {

            switch (orderDto.getOrderType()) {
                case 0://正常订单
                    List<Discount> discounts = orderDto.getDiscounts();
                    // A null or empty discount list counts as 0, so the order is not counted in
                    // discountSum.
                    double discount = AppUtils.isNotEmpty(discounts) ? ListUtils.sumOf(discounts, Discount::getPrice) : 0;// 整单折扣
                    List<ServiceDiscountResult> serviceDiscounts = orderDto.getServiceDiscounts();
                    double serviceDiscount = AppUtils.isNotEmpty(serviceDiscounts) ? ListUtils.sumOf(serviceDiscounts, ServiceDiscountResult::getPrice) : 0; //服务费折扣
                    // 商品销售(不能加上减类目)
                    List<Product> products = orderDto.getProducts();
                    // Only order types 0, 1 and 5 raise the sales count, but every normal order
                    // raises the ticket count on turnover.
                    if(orderDto.getType() == 0 || orderDto.getType() == 5 || orderDto.getType() == 1){//类目
                        productsSaleSum.setCompatCount(productsSaleSum.getCompatCount() + 1);
                    }
                    //小票数量
                    turnover.setCompatCount(turnover.getCompatCount() + 1);
                    // 优惠金额合计
                    if(discount != 0){
                        discountSum.setCompatCount(discountSum.getCompatCount() + 1);
                        discountSum.setValue(discountSum.getValue() + discount);
                    }
                    if(serviceDiscount != 0){
                        serviceDiscountSum.setCompatCount(serviceDiscountSum.getCompatCount() + 1);
                        serviceDiscountSum.setValue(serviceDiscountSum.getValue() + serviceDiscount);
                    }


                    //抹零
                    double rounding = orderDto.getRounding();
                    // Rounding can be either sign. It is subtracted, not added, in both the
                    // overall discount total and the promotion total.
                    if(rounding != 0){
                        roundingSum.setCompatCount(roundingSum.getCompatCount() + 1);
                        roundingSum.setValue(roundingSum.getValue() + rounding);
                    }

                    // 滴滴优惠券金额
                    double didiDiscountAmount = 0;
                    double didiChannelAmount = 0;
                    if (orderDto.getDidiDiscount() != null) {
                        // Channel flag 256 books the order-level Didi amount as a coupon. Any
                        // other flag books it as a channel subsidy. Product-level coupons further
                        // down also add to the coupon row and to didiDiscountAmount.
                        if (orderDto.getChannelSourceFlag() == 256) {
                            discountDidiSum.setCompatCount(discountDidiSum.getCompatCount() + 1);
                            discountDidiSum.setValue(discountDidiSum.getValue() + orderDto.getDidiDiscount().getDidiDiscountPrice());
                            didiDiscountAmount += orderDto.getDidiDiscount().getDidiDiscountPrice();
                        } else {
                            channelDisSum.setCompatCount(channelDisSum.getCompatCount() + 1);
                            channelDisSum.setValue(channelDisSum.getValue() +  orderDto.getDidiDiscount().getDidiDiscountPrice());
                            didiChannelAmount += orderDto.getDidiDiscount().getDidiDiscountPrice();
                        }
                    }
                    // 赠送金额
                    double giftProductTotal = 0;
                    // 第三方优惠金额
                    double takeAwayAmoutTotal = 0;
                    //特价折扣金额
                    double bargainAmoutTotal = 0;
                    //赠送折扣金额
                    double giftAmoutTotal = 0;

                    // A given product adds its full line amount (finalCount * revisionPrice) to
                    // the gift row. Any other product can add third-party, bargain and
                    // gift-discount amounts, and every product adds to sales or cost.
                    for (Product product : products) {
                        //处理折后价
                        //已减优惠后价格
                        double revisionPrice = PosHelper.getRevisionPriceOrTotal(product);
                        //已减优惠的单价
                        double singleDiscountAmout = ProductExtensionKt.getSingleDiscountPrice(product);
                        //获取特价优惠后的金额
                        double bargainDiscountAmout = ProductExtensionKt.getBargainDiscountPrice(product);
                        //获取赠送优惠后的金额
                        double giftDiscountAmout = ProductExtensionKt.getGiftDiscountPrice(product);

                        // 赠送金额合计
                        if(product.getIsGive() == 1) {
                            giftProductSum.setCompatCount(giftProductSum.getCompatCount() + product.getFinalCount());
                            giftProductSum.setValue(giftProductSum.getValue() + product.getFinalCount() * revisionPrice);
                            giftProductTotal += (product.getFinalCount() * revisionPrice);
                        }else{
                            // 外卖单第三方金额合计
                            if(singleDiscountAmout != 0 && orderDto.isThirdTakeAwayOrder()){
                                takeAwaySum.setCompatCount(takeAwaySum.getCompatCount() + product.getFinalCount());
                                takeAwaySum.setValue(takeAwaySum.getValue() + product.getFinalCount() * singleDiscountAmout);
                                takeAwayAmoutTotal += (product.getFinalCount() * singleDiscountAmout);
                            }
                            //特价折扣统计
                            if(bargainDiscountAmout!= 0 ){
                                bargainDiscountSum.setCompatCount(product.getCompatCount() + ProductExtensionKt.getBarginPriceCount(product));
                                bargainDiscountSum.setValue(bargainDiscountSum.getValue() + bargainDiscountAmout);
                                bargainAmoutTotal += bargainDiscountAmout;
                            }

                            // 赠送折扣统计
                            if (giftDiscountAmout != 0) {
                                giftDiscountSum.setCompatCount(giftDiscountSum.getCompatCount() + ProductExtensionKt.getGiftCount(product));
                                giftDiscountSum.setValue(giftDiscountSum.getValue() + giftDiscountAmout);
                                giftAmoutTotal += giftDiscountAmout;

                            }
                        }

                        // 滴滴优惠券优惠合计
                        if (product.getDidiDiscountType() == 1) {
                            discountDidiSum.setCompatCount(discountDidiSum.getCompatCount() + product.getFinalCount());
                            discountDidiSum.setValue(discountDidiSum.getValue() + (product.getFinalCount() * product.getDidiDiscountPrice()));
                            didiDiscountAmount = product.getFinalCount() * product.getDidiDiscountPrice() + didiDiscountAmount;
                        }

                        // 普通类目做销售额统计  //自定义类目做类目成本统计
                        if (product.getCategoryId().equals("0")) {
                            if(product.getFinalCount()>0){//自定义类目类目成本
                                productCostSum.setCompatCount(productCostSum.getCompatCount() + 1);

                                // 被减的组合商品
                                List<Product> productList=product.getProducts();
                                //计算得成单价
                                double costSumTotal = 0;
                                for (Product productCost : productList) {
                                    //成单价 单个单价*数量
                                    double singlePrice=PosHelper.getProductTotalPrice(productCost);
                                    costSumTotal += product.getFinalCount() * singlePrice;

                                    // 销售统计
                                    productsSaleSum.setValue(productsSaleSum.getValue() + (product.getFinalCount() * singlePrice));
                                }
                                productCostSum.setValue(productCostSum.getValue() + (costSumTotal - product.getFinalCount() * revisionPrice));

                            }
                        }else{
                            productsSaleSum.setValue(productsSaleSum.getValue() + (product.getFinalCount() * revisionPrice));
                        }
                    }
                    //总优惠
                    if(discount != 0||serviceDiscount != 0||takeAwayAmoutTotal != 0 || giftProductTotal != 0 || rounding != 0 || didiDiscountAmount != 0 || didiChannelAmount != 0){
                        discountSumAll.setCompatCount(discountSumAll.getCompatCount() + 1);
                        discountSumAll.setValue(discountSumAll.getValue() +
                                discount + takeAwayAmoutTotal  + bargainAmoutTotal + giftAmoutTotal + giftProductTotal -
                                        rounding + didiDiscountAmount + serviceDiscount + didiChannelAmount);
                    }
                    //税额
                    if (orderDto.getTaxes() != null && orderDto.getTaxes().size() > 0) {
                        for (Tax tax : orderDto.getTaxes()) {
                            taxSumAll.setCompatCount(taxSumAll.getCompatCount() + 1);
                            taxSumAll.setValue(taxSumAll.getValue() + tax.getSum());
                        }
                    }
                    //服务费
                    List<ServiceChargeResult> serviceChargeResults = orderDto.getServiceChargeResults();
                    if (serviceChargeResults != null && serviceChargeResults.size() > 0) {
                        for (ServiceChargeResult serviceChargeResult: serviceChargeResults) {
                            serviceSum.setCompatCount(serviceSum.getCompatCount() + 1);
                            serviceSum.setValue(serviceSum.getValue() + serviceChargeResult.getAmount());
                        }
                    }
                    //第三方外卖金额
                    if(!TextUtils.isEmpty(orderDto.getOrderTakeawayId())){
                        takeAwayAmount.setCompatCount(takeAwayAmount.getCompatCount() + 1);
                        // The third-party amount comes from the stored takeaway record with this
                        // id, not from the order itself.
                        double orderTakeawayAmount = BaseDao.getDaoSession().getOrderTakeawayDtoDao().load(orderDto.getOrderTakeawayId()).getAmount();
                        takeAwayAmount.setValue(takeAwayAmount.getValue() + orderTakeawayAmount);
                    }
                    //外卖配送费用
                    if(orderDto.getChannelType() == 7){
                        deliveryFeeAmount.setCompatCount(deliveryFeeAmount.getCompatCount() + 1);
                        deliveryFeeAmount.setValue(deliveryFeeAmount.getValue() + orderDto.getDeliveryFee());
                    }
                    //小费
                    List<Tip> orderTips = orderDto.getOrderTips();
                    if (AppUtils.isNotEmpty(orderTips)) {
                        // The tip count grows by the number of tips, not by one per order.
                        tipsAmount.setCompatCount(tipsAmount.getCompatCount() + orderTips.size());
                        tipsAmount.setValue(tipsAmount.getValue() + ListUtils.sumOf(orderTips,Tip::getTipAmount));
                    }
                    break;
                case 1://退单
                case 4:
                    refundAmount.setCompatCount(refundAmount.getCompatCount() + 1);
                    refundAmount.setValue(refundAmount.getValue() + orderDto.getRefundSum());
                    break;
            }
        }

        //Ⅰ 销售额=
        // 商品销售（100）-折扣总额（6）-减类目成本（10）+第三方外卖金额（出单）（12）+服务费（1）

        double productsSale = productsSaleSum.getValue() - discountSumAll.getValue() -
                productCostSum.getValue();
        productsSale += takeAwayAmount.getValue();
        //加服务费
        productsSale = productsSale + serviceSum.getValue();

        //Ⅱ 营业额
        double turnOver = productsSale + taxSumAll.getValue() + deliveryFeeAmount.getValue();
        double turnOverTotal = turnOver + tipsAmount.getValue();
        // Net income is computed from this rounded turnover and the rounded refund, so both must
        // be rounded before the subtraction.
        turnover.setValue(AppUtils.roundDouble(turnOverTotal,2 ));
        operationDetails.add(turnover);

        takeAwayAmount.setValue(AppUtils.roundDouble(takeAwayAmount.getValue(),2));
        productsSaleSum.setValue(AppUtils.roundDouble(productsSaleSum.getValue(),2));
        operationDetails.add(productsSaleSum);

        discountSumAll.setValue(AppUtils.roundDouble(discountSumAll.getValue(),2));
        operationDetails.add(discountSumAll);

        productCostSum.setValue(AppUtils.roundDouble(productCostSum.getValue(),2));
        operationDetails.add(productCostSum);

        taxSumAll.setValue(AppUtils.roundDouble(taxSumAll.getValue(),2));
        operationDetails.add(taxSumAll);

        // Service, delivery and tip rows are added with their unrounded sums.
        operationDetails.add(serviceSum);
        operationDetails.add(takeAwayAmount);
        operationDetails.add(deliveryFeeAmount);
        operationDetails.add(tipsAmount);

        refundAmount.setValue(AppUtils.roundDouble(refundAmount.getValue(),2));
        operationDetails.add(refundAmount);
        // 净收入
        double net = turnover.getValue() - refundAmount.getValue();
        netAmount.setValue(AppUtils.roundDouble(net, 2));
        // Inserted last at index 0, so net income always comes first, followed by turnover in
        // insertion order.
        operationDetails.add(0,netAmount);


        bargainDiscountSum.setValue(AppUtils.roundDouble(bargainDiscountSum.getValue(), 2));
        promotionDetails.add(bargainDiscountSum);

        giftDiscountSum.setValue(AppUtils.roundDouble(giftDiscountSum.getValue(), 2));
        promotionDetails.add(giftDiscountSum);

        serviceDiscountSum.setValue(AppUtils.roundDouble(serviceDiscountSum.getValue(), 2));
        promotionDetails.add(serviceDiscountSum);

        takeAwaySum.setValue(AppUtils.roundDouble(takeAwaySum.getValue(),2));
        promotionDetails.add(takeAwaySum);

        discountSum.setValue(AppUtils.roundDouble(discountSum.getValue(),2));
        promotionDetails.add(discountSum);

        giftProductSum.setValue(AppUtils.roundDouble(giftProductSum.getValue(),2));
        promotionDetails.add(giftProductSum);

        roundingSum.setValue(AppUtils.roundDouble(roundingSum.getValue(),2));
        promotionDetails.add(roundingSum);


        // A Didi row appears only when its sum is positive. Otherwise it is left out of both the
        // list and the promotion total.
        if(discountDidiSum.getValue() > 0){
            discountDidiSum.setValue(AppUtils.roundDouble(discountDidiSum.getValue(),2));
            promotionDetails.add(discountDidiSum);
        }
        if(channelDisSum.getValue() > 0){
            channelDisSum.setValue(AppUtils.roundDouble(channelDisSum.getValue(),2));
            promotionDetails.add(channelDisSum);
        }
        // 优惠总额从分列表里面计算获得
        for(DsStatistics dsStatistics : promotionDetails){
            if(dsStatistics.getType() == 4){//抹零加法需减去
                promotionAmount.setValue(AppUtils.roundDouble(promotionAmount.getValue() - dsStatistics.getValue(),2));
            }else{
                promotionAmount.setValue(AppUtils.roundDouble(promotionAmount.getValue() + dsStatistics.getValue(),2));
            }
        }
        promotionDetails.add(0, promotionAmount);
        operationStatus.setOrderOperation(operationDetails);
        operationStatus.setOfferDetails(promotionDetails);
        return operationStatus;
    }

    //打印任务 增加
    public synchronized static void dispatchBill(String printer, String printerTag, OrderDto order, ScanTakeAwayOrderDto scanTakeAwayOrderDto, Bill bill, int orderMode, boolean skipOrderBills) {
        OrderDto printOrder;
        // 类型0、1以外的单据使用订单副本
        if (bill.getType() != 0 && bill.getType() != 1 && AppUtils.isNotEmpty(order)) {
            printOrder = JsonUtil.deepCopy(order, OrderDto.class);
            printOrder.setProducts(ListUtils.filter(printOrder.getProducts(), GiftCountOperator.INSTANCE));
        } else {
            printOrder = order;
        }
        int i = 0;
        boolean isScanTakeAwayOrder;
        // The order's own flag wins whenever an order is given. The separate DTO is consulted only
        // when the order is null.
        if (order == null) {
            isScanTakeAwayOrder = scanTakeAwayOrderDto != null && scanTakeAwayOrderDto.isScanTakeAwayOrder();
        } else {
            isScanTakeAwayOrder = order.isScanTakeAwayOrder();
        }
        // The order's stored scan-takeaway DTO is used only when none was passed in.
        ScanTakeAwayOrderDto takeAwayOrder = isScanTakeAwayOrder && scanTakeAwayOrderDto == null && order != null
                ? order.getScanTakeAwayOrderDto() : scanTakeAwayOrderDto;
        int type = bill.getType();
        // Types -20 and -10 insert bill.getCount() plain tasks. A count of 0 or less inserts
        // nothing.
        if (type != -20 && type != -10) {
            switch (type) {
                case 0:
                    // skipOrderBills suppresses only types 0, 3 and 4. Every type prints only when
                    // status is 1.
                    if (bill.getStatus() == 1 && !skipOrderBills) {
                        printRemainingProducts(printer, printOrder, takeAwayOrder, bill, isScanTakeAwayOrder);
                    }
                    break;
                case 1:
                    if (bill.getStatus() == 1) {
                        addPrintTasks(printer, printerTag, printOrder, takeAwayOrder, bill, orderMode, isScanTakeAwayOrder);
                    }
                    break;
                case 2:
                    if (bill.getStatus() == 1) {
                        addPrintTasksPerProduct(printer, printerTag, printOrder, takeAwayOrder, bill, orderMode, isScanTakeAwayOrder);
                    }
                    break;
                case 3:
                    if (bill.getStatus() == 1 && !skipOrderBills) {
                        if (AppUtils.isNotEmpty(printOrder)) {
                            printOrder.setProducts(ProductMerger.merge(printOrder.getProducts()));
                        }
                        insertSimplePrintTasks(printer, printOrder, takeAwayOrder, bill, isScanTakeAwayOrder);
                    }
                    break;
                case 4:
                    if (bill.getStatus() == 1 && !skipOrderBills) {
                        if (AppUtils.isNotEmpty(printOrder)) {
                            printOrder.setProducts(ProductMerger.merge(printOrder.getProducts()));
                        }
                        insertBillPrintTasks(printer, printOrder, takeAwayOrder, bill, isScanTakeAwayOrder);
                    }
                    break;
                case 5:
                    if (bill.getStatus() == 1) {
                        addRefundPrintTasks(printer, printerTag, printOrder, takeAwayOrder, bill, isScanTakeAwayOrder);
                    }
                    break;
                case 6:
                    // 仅退单打印
                    if (bill.getStatus() == 1 && (printOrder.getOrderType() == 1 || printOrder.getOrderType() == 4)) {
                        while (i < bill.getCount()) {
                            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(printer, printOrder, takeAwayOrder, bill.getType()));
                            i++;
                        }
                    }
                    break;
                case 7:
                    if (bill.getStatus() == 1) {
                        createPrintTasksForBill(printer, printerTag, printOrder, takeAwayOrder, bill, orderMode, isScanTakeAwayOrder);
                    }
                    break;
                case 8:
                    if (bill.getStatus() == 1) {
                        insertPositionedPrintTasks(printer, printerTag, printOrder, takeAwayOrder, bill, isScanTakeAwayOrder);
                    }
                    break;
                default:
                    break;
            }
        } else if (bill.getStatus() == 1) {
            while (i < bill.getCount()) {
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(printer, printOrder, takeAwayOrder, bill.getType()));
                i++;
            }
        }
    }

    //打印任务 批量增加
    public static void dispatchBills(String printer1, String printer2, OrderDto order,
                                     ScanTakeAwayOrderDto scanTakeAwayOrderDto,
                                     List<Bill> bills, int orderMode, boolean skipOrderBills) {
        for (Bill bill : bills) {
            dispatchBill(printer1, printer2, order, scanTakeAwayOrderDto, bill,
                    orderMode, skipOrderBills);
        }
    }


    /**
     * 判断服务费
     */
    public static boolean isChargeApplicable(ServiceCharge serviceCharge,String seatId){
       boolean applicable = false;
        boolean isTemporaryTable = false;//是否临时台
        boolean isTableSplit = false;//是否拆分台
        boolean noTable = false;//不设置台
        boolean isTableCharge = false;//指定台

        ShopTableDto shopTable = null;
        if(AppUtils.isNotEmpty(seatId)){
            ShopTableModel shopTableModel = ShopTableModel.getInstance();
            // Clearing the DAO identity cache makes the load read the current table row, not a
            // cached entity.
            shopTableModel.shopTableDtoDao.detachAll();
            shopTable = shopTableModel.shopTableDtoDao.load(seatId);
        }
        //是否临时台
        if(shopTable!=null&&shopTable.isTemporaryTable() ){
            isTemporaryTable = true;
        }
        //是否拆分台
        if(shopTable!=null&&shopTable.isSplitChildTable() ){
            isTableSplit = true;
        }
        //不设置台
        if(AppUtils.isEmptyValue(serviceCharge.getShopTableList())&&seatId==null){
            noTable = true;
        }
        //指定台
        if(serviceCharge.getShopTableList()!=null&&serviceCharge.getShopTableList().contains(seatId)){
            isTableCharge = true;
        }

        if((isTemporaryTable&&serviceCharge.getApplyTempTable()==1)||(isTableSplit&&serviceCharge.getApplySplitTable()==1)||noTable||isTableCharge){
            applicable = true;
        }
        return applicable;
    }


    /**
     * 交班完成状态
     * true 已交班 , false 未交班
     */
    public static boolean isHandoverCompleted() {
        // With no handover records at all, handover is reported as completed.
        if (BaseDao.count(BaseDao.getDaoSession().getHandoverDtoDao()) == 0) {
            return true;
        }
        List<HandoverDto> handoverDtos = GreenDaoUtil.queryHandoverPagination(1, 1);
        // Only the single record on the first page of size 1 is checked. Status 1 means handed
        // over.
        if (handoverDtos != null && handoverDtos.get(0).getHandoverStatus() == 1) {
            return true;
        }
        return false;
    }


    //按收款方式排序
    public static void sortPaymentsByCashSort(List<DsPayment> dsPaymentList) {
        for (DsPayment dsPayment : dsPaymentList) {
            dsPayment.setType(GreenDaoUtil.queryCashPaySort(dsPayment.getPaymentId()));
        }
        ListUtils.sortBy(dsPaymentList,DsPayment::getType);
    }

    /**
     * Every task gets a fresh id, the current time and status 0. For third-party takeaway orders,
     * a missing scan DTO falls back to the order's own.
     */
    public static PrintTask createPrintTask(String printer, OrderDto order,
                                             ScanTakeAwayOrderDto scanTakeAwayOrderDto, int type) {
        PrintTask task = new PrintTask();
        task.setId(DeviceSerial.randomUuid());
        task.setPosName(SessionState.getShop().getDeviceName());
        task.setPrinterName(printer);
        task.setOrderDto(order);

        if (order != null && order.isThirdTakeAwayOrder() && scanTakeAwayOrderDto == null) {
            scanTakeAwayOrderDto = order.getScanTakeAwayOrderDto();
        }

        task.setScanTakeAwayOrderDto(scanTakeAwayOrderDto);
        task.setType(type);
        task.setTime(System.currentTimeMillis());
        task.setStatus(0);
        return task;
    }


    //按收款方式排序
    public static void resortPaymentsByCashSort(List<DsPayment> dsPayments) {
        for (DsPayment payment : dsPayments) {
            payment.setType(GreenDaoUtil.queryCashPaySort(payment.getPaymentId()));
        }
        ListUtils.sortBy(dsPayments, DsPayment::getType);
    }


    /**
     * Only the first two VariableDiscountEntryInfoEnum values are handled. The placeholder is "{"
     * + localized title + "}", and every occurrence of it in the line is replaced.
     */
    public static String fillDiscountTemplate(Context context, Discount discount, String lineFormat) {
        String disName = null;
        StringBuilder stringBuilder = new StringBuilder(lineFormat);

        VariableDiscountEntryInfoEnum[] values = VariableDiscountEntryInfoEnum.values();
        // 折扣专用，支持两个, 单据专用
        for (int i = 0; i < 2; i++) {
            VariableDiscountEntryInfoEnum item = values[i];

            StringBuilder sb = new StringBuilder("{").append(context.getResources().getString(item.getTitle())).append("}");
            String variableDiscountName = sb.toString();

            if (lineFormat.contains(variableDiscountName)) {
                String oldValue = stringBuilder.toString();
                disName = "disCount:" + discount;
                StringBuilder sb1;
                switch (item.getType()) {
                    case 1:
                        // 根据折扣类型修改
                        sb1 = new StringBuilder();
                        sb1.append(discount.getName());
                        // The value is appended as a double, so a discount named VIP with value 10
                        // becomes "VIP(-10.0%)". A value of 0 or less leaves just the name.
                        double value = discount.getValue();
                        if(value > 0){
                            sb1.append("(-");
                            sb1.append(value);
                            sb1.append("%)");
                        }

                        break;
                    case 2:
                        sb1 = new StringBuilder();
                        sb1.append(PosHelper.formatDecimal(discount.getPrice(), false));

                        break;
                    default:
                        // Any other entry type removes the placeholder, replacing it with an empty
                        // string.
                        sb1 = new StringBuilder();
                        break;
                }

                String newValue = oldValue.replace(variableDiscountName, sb1.toString());
                stringBuilder.setLength(0);
                stringBuilder.append(newValue);
            }
        }
        return stringBuilder.toString();
    }


}
