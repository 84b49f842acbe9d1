package app.report.settlement;

import android.app.Activity;
import android.content.Context;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.ActivityStack;
import app.util.DeviceUtils;
import app.util.JsonUtil;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.andserver.DispatchPrintTask;
import com.dramelio.recopos.mvvm.model.lan.andserver.DispatchPrintTaskByBill;
import com.melvitix.tool.bean.Bean;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// Creates, inserts and dispatches print tasks for bills, orders and hardware.
// Members used here and declared in the other parts of this class:
//   public static OrderDto filterRefundedProducts(OrderDto order, BillFormatDto billFormat)
//   public static synchronized void dispatchBill(String hardwareName, String productIds, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, Bill bill, int mode, boolean takeAway)
//   public static void dispatchBills(String hardwareName, String productIds, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, List<Bill> bills, int mode, boolean takeAway)
//   public static PrintTask createPrintTask(String hardwareName, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, int mode)
//   public static void addPrintTasks(List<PrintTask> tasks, Product product, String productIds, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, Bill bill, String hardwareName, boolean takeAway)
//   public static boolean isAreaAllowed(OrderDto order, HardwareDto hardware)
public class BillPrintUtil {

    /**
     * Inserts one print task per unit of each product this hardware should print, and repeats the
     * whole pass bill.getCount() times. Weighed products always give a single task, because their
     * count is not a number of units. For other products the count is truncated by the int cast,
     * so a count of 2.5 gives 2 tasks and a count below 1 gives none.
     */
    public static void createPrintTasksForBill(String name, String productIds, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, Bill bill, int mode, boolean isFees) {
        for (int i = 0; i < bill.getCount(); i++) {
            if (isFees) {
                // Each task gets a copy whose product list is replaced with one product just
                // before insertion, so takeAwayOrder itself keeps its full list.
                ScanTakeAwayOrderDto awayOrder = JsonUtil.deepCopyByClass(takeAwayOrder, ScanTakeAwayOrderDto.class);
                for (Product product : takeAwayOrder.getProducts()) {
                    if (product.getCategoryId().equals("0")) {
                        for (Product selectedProduct : product.getProducts()) {
                            if (selectedProduct.isCommodity() || productIds.contains(selectedProduct.getId())) {//根据商品id查询当前硬件是否应该打印
                                if (selectedProduct.isWeightType()) {//处理称重类型的商品
                                    Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);
                                    awayOrder.setProducts(Collections.singletonList(temp));
                                    BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, order, awayOrder, bill.getType()));
                                } else {
                                    for (int n = 0; n < (int) selectedProduct.getCompatCount(); n++) {//生成N份打印任务
                                        Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);
                                        temp.setCompatCount(1);
                                        awayOrder.setProducts(Collections.singletonList(temp));
                                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, order, awayOrder, bill.getType()));
                                    }
                                }
                            }
                        }
                    } else if (product.isCommodity() || productIds.contains(product.getId())) {//根据商品id查询当前硬件是否应该打印
                        if (product.isWeightType()) {//处理称重类型的商品
                            Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                            awayOrder.setProducts(Collections.singletonList(temp));
                            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, order, awayOrder, bill.getType()));
                        } else {
                            for (int n = 0; n < (int) product.getCompatCount(); n++) {//生成N份打印任务
                                Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                                temp.setCompatCount(1);
                                awayOrder.setProducts(Collections.singletonList(temp));
                                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, order, awayOrder, bill.getType()));
                            }
                        }
                    }
                }
            } else {
                OrderDto orderCopy = JsonUtil.deepCopyByClass(order, OrderDto.class);
                // Refund pass. Only refunded quantity is printed, as a negative count with the
                // refund quantity cleared. A refund of 3 non-weighed units gives 3 tasks of count
                // -1, and a weighed refund of 1.5 gives one task of count -1.5. On-hold status is
                // not checked in this branch.
                if (mode == 4) {//处理退货流水
                    for (Product product : order.getProducts()) {
                        if (product.getCategoryId().equals("0")) {
                            for (Product selectedProduct : product.getProducts()) {
                                if (selectedProduct.isCommodity() || productIds.contains(selectedProduct.getId())) {//根据商品id查询当前硬件是否应该打印
                                    if (selectedProduct.getCompatRefundQuantity() > 0) {//退货数量大于0，才生成退货流水
                                        if (selectedProduct.isWeightType()) {//处理称重类型的商品
                                            Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);//创建一个商品副本
                                            temp.setCompatRefundQuantity(0);
                                            temp.setCompatCount(-selectedProduct.getCompatRefundQuantity());
                                            orderCopy.setProducts(Collections.singletonList(temp));
                                            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                        } else {
                                            for (int n = 0; n < (int) selectedProduct.getCompatRefundQuantity(); n++) {//处理多份需要拆单打印的情况
                                                Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);
                                                temp.setCompatRefundQuantity(0);
                                                temp.setCompatCount(-1);
                                                orderCopy.setProducts(Collections.singletonList(temp));
                                                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (product.isCommodity() || productIds.contains(product.getId())) {//根据商品id查询当前硬件是否应该打印
                            if (product.getCompatRefundQuantity() > 0) {//退货数量大于0，才生成退货流水
                                if (product.isWeightType()) {//处理称重类型的商品
                                    Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                                    temp.setCompatRefundQuantity(0);
                                    temp.setCompatCount(-product.getCompatRefundQuantity());
                                    orderCopy.setProducts(Collections.singletonList(temp));
                                    BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                } else {
                                    for (int n = 0; n < (int) product.getCompatRefundQuantity(); n++) {//处理多份需要拆单打印的情况
                                        Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                                        temp.setCompatRefundQuantity(0);
                                        temp.setCompatCount(-1);
                                        orderCopy.setProducts(Collections.singletonList(temp));
                                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                    }
                                }
                            }
                        }
                    }
                } else {//其它单据类型
                    for (Product product : order.getProducts()) {
                        if (product.getCategoryId().equals("0")) {
                            for (Product selectedProduct : product.getProducts()) {
                                if (isPrintable(selectedProduct)) {
                                    if (selectedProduct.isCommodity() || productIds.contains(selectedProduct.getId())) {//根据商品id查询当前硬件是否应该打印
                                        if (selectedProduct.isWeightType()) {//处理称重类型的商品
                                            Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);
                                            orderCopy.setProducts(Collections.singletonList(temp));
                                            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                        } else {
                                            // Every one of the N tasks below is built from the
                                            // same orderCopy, and its single product (count 1) is
                                            // not changed between them. They are collected and
                                            // inserted as one batch.
                                            Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);
                                            temp.setCompatCount(1);
                                            orderCopy.setProducts(Collections.singletonList(temp));
                                            List<PrintTask> printTasks = new ArrayList<>();
                                            for (int n = 0; n < (int) selectedProduct.getCompatCount(); n++) {//生成N份打印任务
                                                PrintTask task = createPrintTask(name, orderCopy, takeAwayOrder, bill.getType());
                                                printTasks.add(task);
                                            }
                                            BaseDao.insertList(BaseDao.getDaoSession().getPrintTaskDao(), printTasks);
                                        }
                                    }
                                }
                            }
                        } else if (isPrintable(product)) {
                            if (product.isCommodity() || productIds.contains(product.getId())) {//根据商品id查询当前硬件是否应该打印
                                if (product.isWeightType()) {//处理称重类型的商品
                                    Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                                    orderCopy.setProducts(Collections.singletonList(temp));
                                    BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                } else {
                                    Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                                    temp.setCompatCount(1);
                                    orderCopy.setProducts(Collections.singletonList(temp));
                                    for (int n = 0; n < (int) product.getCompatCount(); n++) {//生成N份打印任务
                                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 挂起的商品只有在店铺设置允许时才打印
     */
    public static boolean isPrintable(Product product) {
        return product.getIsOnHold() != 1 || (product.getIsOnHold() == 1 && ShopInfoStore.getCurrentShop().getPrintOnHoldProduct());
    }

    /**
     * Prints only products that still have unrefunded quantity. A product with count 3 and refund
     * 1 is kept with its numbers unchanged, while count 3 with refund 3 is dropped. Nothing is
     * inserted when no product remains.
     */
    public static void printRemainingProducts(String hardwareName, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, Bill bill, boolean isTakeAwayBill) {
        List<Product> remainingProducts = new ArrayList<>();//没有退货完的商品
        OrderDto copyOrder = null;
        if (isTakeAwayBill) {//处理外卖流水
            for (Product product : takeAwayOrder.getProducts()) {
                if (product.getCompatCount() - product.getCompatRefundQuantity() > 0) {//剩余未退货商品
                    remainingProducts.add(product);
                }
            }
            // The take-away order is changed in place, so the caller's object loses its fully
            // refunded products. copyOrder stays null on this path.
            takeAwayOrder.setProducts(remainingProducts);
        } else {//处理堂食流水
            for (Product product : order.getProducts()) {
                if (product.getCompatCount() - product.getCompatRefundQuantity() > 0) {//剩余未退货商品
                    remainingProducts.add(product);
                }
            }
            // Dine-in works on a copy so the caller's order keeps all its products.
            copyOrder = JsonUtil.deepCopyByClass(order, OrderDto.class);
            copyOrder.setProducts(remainingProducts);
        }
        for (int i = 0; i < bill.getCount(); i++) {
            if (remainingProducts.size() > 0) {
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(hardwareName, copyOrder, takeAwayOrder, bill.getType()));
            }
        }
    }

    /**
     * 当前 Activity 可用时在主线程执行任务，否则 3 秒后由定时器执行
     */
    public static void postToMainThread() {
        // With no live Activity the work is retried from a Timer after 3000 ms. Each such call
        // starts a new Timer.
        final Context context = ActivityStack.getCurrentContext();
        if (context instanceof Activity) {//判断当前是否在Activity上下文中工作
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                Timer print = new Timer();
                TimerTask restartTask = new RestartTimerTask();
                print.schedule(restartTask, 3000);
            } else {
                activity.runOnUiThread(new CancelConfirmDialogTask(context));
            }
        } else {
            Timer print = new Timer();
            TimerTask restartTask = new RestartTimerTask();
            print.schedule(restartTask, 3000);
        }
    }

    /**
     * Only type 0 hardware bound to this shop's device id, and allowed for the order's area, gets
     * tasks. Each event mode picks a different bill list and a different filter mode: event 3 uses
     * filter 4, and event 4 uses filter 5. An unknown mode creates nothing.
     */
    public static void createPrintTasksForEvent(OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, int mode, boolean isTakeAwayBill) {
        if (SessionState.hardwareList.size() > 0) {
            for (HardwareDto hardwareDto : SessionState.hardwareList) {
                boolean isCurrentDevice = hardwareDto.getType() == 0 && hardwareDto.getDeviceId().equals(SessionState.getShop().getDeviceId()) && BillPrintUtil.isAreaAllowed(order, hardwareDto);//该硬件属于当前打印终端
                if (isCurrentDevice) {
                    switch (mode) {
                        case 1://点单流水
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsAfterOrdering(), 0), mode, isTakeAwayBill);
                            break;
                        case 2://结算流水
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsAfterPayment(), 1), mode, isTakeAwayBill);
                            break;
                        case 3://退货流水
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsAfterRefund(), 4), mode, isTakeAwayBill);
                            break;
                        case 4://订单退款流水
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsAfterRefundTime(), 5), mode, isTakeAwayBill);
                            break;
                        case 5: //外卖订单确认
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsTakeAwayAfterConfirm(), 2), mode, isTakeAwayBill);
                            break;
                        case 6: //顾客下单 已接受支付状态
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsTakeAwayAfterPayment(), 3), mode, isTakeAwayBill);
                            break;
                        // Takes only the reserved bill types from the after-ordering list, without
                        // the mode filter.
                        case 101: {//只取点单后流水中的保留类型
                            List<Bill> reservedBills = new ArrayList<>();
                            for (Bill bill : hardwareDto.getBillsAfterOrdering()) {
                                if (BillTypeFilter.reservedTypes.contains(bill.getType())) {
                                    reservedBills.add(bill);
                                }
                            }
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, reservedBills, mode, isTakeAwayBill);
                            break;
                        }
                        // Builds a one-copy bill of type 5 instead of reading the hardware's
                        // configured lists.
                        case 201: {
                            Bill bill = new Bill();
                            bill.setType(5);
                            bill.setStatus(1);
                            bill.setCount(1);
                            dispatchBill(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, bill, mode, isTakeAwayBill);
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Posted for every hardware in the list, including skipped ones and unknown modes.
                AppUtils.postEvent("Print_Task_Create_Success;;" + hardwareDto.getName());
            }
        }
    }

    /**
     * 按流水类型查找商品的打印任务
     *
     * @param hardwareName 硬件名称
     * @param order        订单对象
     * @param takeAwayBill 外卖流水
     * @param bill         流水实例
     * @param isTakeAway   是否外卖
     */
    public static void insertBillPrintTasks(String hardwareName, OrderDto order, ScanTakeAwayOrderDto takeAwayBill, Bill bill, boolean isTakeAway) {
        OrderDto copyOrder = null;
        List<Product> productPrints = new ArrayList<>();
        if (isTakeAway) {
            for (Product product : takeAwayBill.getProducts()) {
                if (product.getFinalCount() > 0) { //最终数量大于0，才生成流水
                    productPrints.add(product);
                }
            }
            takeAwayBill.setProducts(productPrints);
        } else {
            BillFormatDto billFormat = GreenDaoUtil.findBillFormatByBillType(bill.getType());
            copyOrder = BillPrintUtil.filterRefundedProducts(order, billFormat);
        }
        for (int i = 0; i < bill.getCount(); i++) {
            if ((isTakeAway ? productPrints : copyOrder.getProducts()).size() > 0) { //商品不为空才生成打印任务
                PrintTask task = BillPrintUtil.createPrintTask(hardwareName, copyOrder, takeAwayBill, bill.getType());
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), task);
            }
        }
    }

    /**
     * 生成带分位序号的小票打印任务
     *
     * @param hardwareName 硬件名称
     * @param productIds   商品 ID 列表
     * @param order        订单信息
     * @param takeAwayBill 外卖订单信息
     * @param bill         流水信息
     * @param isTakeAway   是否外卖
     */
    public static void insertPositionedPrintTasks(String hardwareName, String productIds, OrderDto order, ScanTakeAwayOrderDto takeAwayBill, Bill bill, boolean isTakeAway) {
        List<PrintTask> list = new ArrayList<>(); //用于多份商品，自动分位的打印任务
        for (int i = 0; i < bill.getCount(); i++) {
            if (isTakeAway) {
                for (Product product : takeAwayBill.getProducts()) {
                    if (product.getCategoryId().equals("0")) {
                        for (Product selectProduct : product.getProducts()) {
                            addPrintTasks(list, selectProduct, productIds, order, takeAwayBill, bill, hardwareName, true);
                        }
                    } else {
                        addPrintTasks(list, product, productIds, order, takeAwayBill, bill, hardwareName, true);
                    }
                }
            } else {
                for (Product product : order.getProducts()) {
                    if (product.getCategoryId().equals("0")) {
                        for (Product selectProduct : product.getProducts()) {
                            addPrintTasks(list, selectProduct, productIds, order, takeAwayBill, bill, hardwareName, false);
                        }
                    } else {
                        addPrintTasks(list, product, productIds, order, takeAwayBill, bill, hardwareName, false);
                    }
                }
            }
        }
        for (int i = 0; i < list.size(); i++) {
            PrintTask task = list.get(i);
            task.setPosition(i + 1);
            task.setCount(list.size());
            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), task);
        }
    }

    /**
     * 保存小票打印任务
     *
     * @param hardwareName 硬件名称
     * @param order        订单对象
     * @param takeAwayBill 外卖对象
     * @param bill         流水实例
     * @param isTakeAway   是否外卖
     */
    public static void insertSimplePrintTasks(String hardwareName, OrderDto order, ScanTakeAwayOrderDto takeAwayBill, Bill bill, boolean isTakeAway) {
        OrderDto copyOrder = null;
        List<Product> productPrints = new ArrayList<>();
        if (isTakeAway) {
            for (Product product : takeAwayBill.getProducts()) {
                if (AppUtils.divideDecimal(product.getCompatCount(), product.getCompatRefundQuantity()).doubleValue() > 0) { //最终数量大于0，才生成流水
                    productPrints.add(product);
                }
            }
            takeAwayBill.setProducts(productPrints);
        } else {
            BillFormatDto billFormat = GreenDaoUtil.findBillFormatByBillType(bill.getType());
            copyOrder = BillPrintUtil.filterRefundedProducts(order, billFormat);
        }
        for (int i = 0; i < bill.getCount(); i++) {
            PrintTask task = BillPrintUtil.createPrintTask(hardwareName, copyOrder, takeAwayBill, bill.getType());
            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), task);
        }
    }

    /**
     * Local tasks are created first, then the event is forwarded over the LAN. Receiving a
     * dispatchPrintTask sets the take-away flag for local task creation. An incoming task is
     * forwarded unchanged. Otherwise a new one is built with this device's IP as the source.
     */
    public static void dispatchPrintTask(OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, int mode, DispatchPrintTask dispatchPrintTask) {
        createPrintTasksForEvent(order, takeAwayOrder, mode, dispatchPrintTask != null);
        String selfDeviceIp = DeviceUtils.getLocalIp(); // 本机地址
        // An empty incoming source IP falls back to this device's IP.
        String targetDeviceIp = dispatchPrintTask != null && !dispatchPrintTask.getSourceIp().isEmpty() ? dispatchPrintTask.getSourceIp() : selfDeviceIp;
        DispatchPrintTask task = dispatchPrintTask != null ? dispatchPrintTask : new DispatchPrintTask(targetDeviceIp, order == null ? null : order.getId(), takeAwayOrder == null ? null : takeAwayOrder.getId(), order, takeAwayOrder, mode);
        Bean<DispatchPrintTask> bean = PosHelper.wrapBean(task);
        String json;
        Type type = new DispatchPrintTaskBeanToken().getType();
        json = JsonUtil.gson.toJson(bean, type);
        if (SessionState.getShop() != null && SessionState.getShop().isMaster()) {//当前设备就是主机
            // The message id joins the order id, take-away id and event as a string, so a null id
            // appears as "null".
            String messageId = "" + task.getOrderId() + task.getTakeAwayOrderId() + task.getEvent();
            LanModel.INSTANCE.dispatchPrintTaskToLan(messageId, json, task.getSourceIp());
        } else {//给LAN主机发送打印任务
            LanModel.INSTANCE.sendPrintTaskToMaster(json);
        }
    }

    /**
     * Unlike createPrintTasksForEvent, this uses default hardware of any type and ignores the
     * area. It always dispatches with mode -1 and take-away false. Modes for which createBill
     * returns null print nothing, yet the event is still posted for every hardware.
     */
    public static void printToDefaultDevices(OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, int mode) {
        if (SessionState.hardwareList.size() > 0) {
            for (HardwareDto hardwareDto : SessionState.hardwareList) {
                if (hardwareDto.getIsDefault() == 1 && hardwareDto.getDeviceId().equals(SessionState.getShop().getDeviceId())) {//该硬件属于当前打印终端
                    Bill bill = PrinterHelper.createBill(mode);
                    if (bill != null) {
                        bill.setStatus(1);
                        dispatchBill(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, bill, -1, false);
                    }
                }
                AppUtils.postEvent("Print_Task_Create_Success;;" + hardwareDto.getName());
            }
        }
    }

    /**
     * 让当前终端的默认打印机打印订单流水，主机再分发到局域网
     *
     * @param order 订单信息
     * @param mode  打印类型
     */
    public static void dispatchBillPrint(OrderDto order, int mode) {
        // A null order returns before anything else, since both the hardware checks and the LAN
        // message read it.
        if (order == null) return;
        if (SessionState.hardwareList.size() > 0) {
            for (HardwareDto hardwareDto : SessionState.hardwareList) {
                // Only default hardware of type 0 on this device and in the order's area.
                boolean isCurrentDevice = hardwareDto.getType() == 0 && hardwareDto.getIsDefault() == 1 && hardwareDto.getDeviceId().equals(SessionState.getShop().getDeviceId()) && BillPrintUtil.isAreaAllowed(order, hardwareDto); //该硬件属于当前打印终端
                if (isCurrentDevice) {
                    Bill bill = PrinterHelper.createBill(mode);
                    if (bill != null) {
                        bill.setStatus(1);
                        dispatchBill(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, null, bill, -1, false);
                        // Posted only when a bill was actually dispatched, unlike the per-hardware
                        // events in the methods above.
                        AppUtils.postEvent("Print_Task_Create_Success;;" + hardwareDto.getName());
                    }
                }
            }
        }
        // Only the master forwards to the LAN, using its master IP and no take-away id. Any other
        // device prints locally only.
        if (SessionState.getShop() != null && SessionState.getShop().isMaster()) {//当前设备就是主机
            DispatchPrintTaskByBill task = new DispatchPrintTaskByBill(SessionState.getShop().getMasterIp(), order.getId(), null, order, -1, mode);
            Bean<DispatchPrintTaskByBill> bean = PosHelper.wrapBean(task);
            String json;
            Type type = new DispatchPrintTaskByBillBeanToken().getType();
            json = JsonUtil.gson.toJson(bean, type);
            String messageId = "" + task.getOrderId() + task.getTakeAwayOrderId() + task.getEvent();
            LanModel.INSTANCE.dispatchPrintTaskToLanByBill(messageId, json);
        }
    }

    /**
     * Spreads finalMoney over the products left after filtering. Every product after the first
     * gets its share from the price ratio, and the first product takes whatever is left, so the
     * shares always add up to finalMoney exactly. Example: finalMoney 10 over three products
     * priced 10 with count 1. Scale is 0.3333, so products 2 and 3 get 3.333 each (6.666
     * together), and product 1 gets the residue 3.334.
     */
    public static void applyDiscountPrice(List<Product> products, double finalMoney) {
        if (products != null) {
            products = i.p.f_2.j(products, ProductSettledFilter.INSTANCE);
            i.p.f_2.P(products, Product::getFinalCount);
        }
        if (AppUtils.isNotEmpty(products)) {
            // A single product takes the whole finalMoney with no ratio, so no residue can arise.
            if (products.size() == 1) {
                Product product = products.get(0);
                product.setDiscountPrice(finalMoney);// 设置优惠后的总价
                product.setAverageDiscountPrice(PosHelper.roundDouble(finalMoney, product.getSettlementCount()));// 设置优惠后的均价
                // Products with category id "0" carry sub-products, which split the parent's
                // average discounted price the same way, recursively.
                if (product.getCategoryId().equals("0")) {
                    applyDiscountPrice(product.getProducts(), product.getAverageDiscountPrice());
                }
            } else {
                double totalProductPrice = i.p.f_2.T(products, ProductTotalPrice.instance);
                double scale = PosHelper.roundDoubleTo(finalMoney, totalProductPrice, 4);
                double discountedTotal = 0;
                // Starting at index 1 is deliberate, because index 0 is filled from the residue
                // below. Starting at 0 would count the first product twice.
                for (int i = 1; i < products.size(); i++) {// 遍历第一位之后的商品并计算优惠后的总价
                    Product product = products.get(i);
                    product.setAverageDiscountPrice(AppUtils.multiplyDecimal(product.getFinalPrice(), scale).doubleValue());// 根据价格比例取优惠后的均价，此时均价不一定是操作人期望的小数点位数
                    product.setDiscountPrice(AppUtils.multiplyDecimal(product.getAverageDiscountPrice(), product.getSettlementCount()).doubleValue());// 商品优惠后的总价
                    double discountPrice = product.getDiscountPrice();
                    if (product.getCategoryId().equals("0")) {
                        applyDiscountPrice(product.getProducts(), product.getAverageDiscountPrice());
                    }
                    discountedTotal = AppUtils.addDecimal(discountedTotal, discountPrice).doubleValue();
                }
                double residue = AppUtils.subtractDecimal(finalMoney, discountedTotal).doubleValue();// 优惠后的总价减去前面算出的优惠折扣，得到第一位商品分摊的价格
                products.get(0).setDiscountPrice(residue);// 设置第一位商品优惠后的总价
                // The first product's average can differ from the others because it absorbs the
                // rounding residue.
                products.get(0).setAverageDiscountPrice(PosHelper.roundDouble(residue, products.get(0).getSettlementCount()));// 设置第一件商品优惠分摊后的均价（因为舍入问题，该商品单价可能与其他商品的单价不一致，重建订单时需要考虑）
                if (products.get(0).getCategoryId().equals("0")) {
                    applyDiscountPrice(products.get(0).getProducts(), products.get(0).getAverageDiscountPrice());
                }
            }
        }
    }
}
