/*
 * Manages locally stored takeaway orders. It checks incoming orders against the local catalogue
 * for missing products, sold-out specs and changed prices, then accepts or rejects them and
 * publishes the outcome over MQTT. It also tracks delivery-status changes, marks orders paid,
 * turns finished orders into cold orders (with a refund copy when needed) and soft-deletes them.
 * All state lives in static DAOs and a content URI set by the static block. Most write paths
 * follow the same tail: persist with updateInTx, notify scanOrderUri observers, schedule an upload
 * on master shops, and re-dispatch each order through TakeawayDispatcher. A status update to 700
 * runs markPaid and then setFinish, and setFinish runs saveConvertedOrder and then markDeleted.
 */
package app.vip.model;

import android.net.Uri;
import android.os.Handler;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.MqttTakeAwayOrderStatus;
import com.dramelio.recopos.mvvm.model.bean.MqttUploadTakeAwayStatus;
import com.dramelio.recopos.mvvm.model.bean.PayTakeAwayOrderBean;
import com.dramelio.recopos.mvvm.model.bean.Rider;
import com.dramelio.recopos.mvvm.model.bean.ScanOrderAcceptResultForTakeAway;
import com.dramelio.recopos.mvvm.model.bean.ScanOrderUpdate;
import com.dramelio.recopos.mvvm.model.bean.ScanOrderUpdateKt;
import com.dramelio.recopos.mvvm.model.bean.SelloutReason;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PreOrderPreparationDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto;
import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDtoDao;
import com.dramelio.recopos.mvvm.model.workmanager.TakeAwayVipPayRefundWork;
import com.dramelio.recopos.mvvm.model.workmanager.UploadTakeAwayOrderWork;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.model.email.api.PosApi;
import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.provider.CustomProvider;
import app.report.settlement.BillPrintUtil;
import app.response.util.FormatUtils;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import kotlin.collections.CollectionsKt;
import app.util.ListUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.service.MqttAndroidClient;
import app.vip.pos.mvvm.model.PreOrderModel;

/**
 * Every method is an instance method reached through INSTANCE, but the data the methods touch is
 * held in the static fields below. No instance fields exist, so every call shares the same DAOs
 * and URI.
 */
public final class ScanTakeAwayOrderManager {

    /**
     * Receives the cold copy of each converted order, and of any refund order, written by
     * saveConvertedOrder.
     */
    public static final ColdOrderDtoDao coldOrderDtoDao;
    /**
     * Holds rider status history rows, which updateDeliveryStatus inserts at most once for each
     * pair of order id and delivery status.
     */
    public static final TakeAwayOrderRiderStatusDtoDao riderStatusDtoDao;
    /**
     * Static initializers run in textual order, so this field is set before the static block below
     * calls INSTANCE.scheduleUpload(). Moving it below that block would leave INSTANCE null there.
     */
    public static final ScanTakeAwayOrderManager INSTANCE = new ScanTakeAwayOrderManager();
    /**
     * Built in the static block from FormatUtils.getGsonList with the PosApi interface class.
     */
    public static final PosApi api;
    /**
     * Content URI under CustomProvider.CUSTOM_CONTENT_URI that is notified after each write to the
     * order table, so observers of it can reload.
     */
    public static final Uri scanOrderUri;
    /**
     * DAO for the takeaway order table. Every lookup, update and soft delete in this class goes
     * through it.
     */
    public static final ScanTakeAwayOrderDtoDao scanTakeAwayOrderDtoDao;

    // default-argument bridge: the map argument is always replaced by null
    public static Map findSoldOutSpecsDefault(ScanTakeAwayOrderManager orderSyncer, List list, Map map, int flags) {
        int defaultMask = flags & 2;
        return orderSyncer.findSoldOutSpecs(list, null);
    }

    /**
     * Flattens product trees recursively. A product whose category id is "0" is treated as a
     * container and only its children are visited. Every other product appends its id to list and
     * adds its compatCount to the running total for each of its spec ids in map. Example: two leaf
     * products that both carry spec "s1", with counts 2 and 3, leave map with s1 = 5.0. The list
     * can hold duplicate ids when a product appears more than once.
     */
    public static final void itemList(List<String> list, Map<String, Double> map, List<? extends Product> productList) {
        for (Product product : productList) {
            // Objects.equals tolerates a null category id, and such a product is handled as a
            // leaf.
            if (Objects.equals(product.getCategoryId(), "0")) {
                List<Product> products = product.getProducts();
                itemList(list, map, products);
            } else {
                list.add(product.getId());
                for (Specs specs : product.getSpecs()) {
                    String specsId = specs.getId();
                    Double current = map.get(specs.getId());
                    // A missing map entry counts as 0.0. The product's full count is added to
                    // every one of its specs, so a leaf with two specs raises both totals.
                    map.put(specsId, Double.valueOf(product.getCompatCount() + (current == null ? 0.0d : current.doubleValue())));
                }
            }
        }
    }

    /**
     * Collects the order products that the local catalogue cannot serve. Products come from orders
     * that are not third-party, and each one is looked up by id in the product table. A product is
     * added when no row exists, or when the row is not a packet and its spec ids do not include
     * the id of the product's first spec. The two conditions exclude each other, so each product
     * occurrence is added at most once. A packet found locally is never checked at the spec level.
     */
    public final List<Product> findMissingProducts(List<? extends ScanTakeAwayOrderDto> list) {
        ArrayList missingProducts = FormatUtils.copyListRequired(list, "orderList");
        ArrayList<ScanTakeAwayOrderDto> ownOrders = new ArrayList<>();
        for (ScanTakeAwayOrderDto order : list) {
            if (!order.isThirdParty()) {
                ownOrders.add(order);
            }
        }
        ArrayList<Product> products = new ArrayList<>();
        for (ScanTakeAwayOrderDto order : ownOrders) {
            List<Product> orderProducts = order.getProducts();
            ListUtils.addAll(products, orderProducts);
        }
        for (Product product : products) {
            // One DAO load per product occurrence, so a product that appears in several orders is
            // looked up several times.
            ProductDto productDto = (ProductDto) BaseDao.getDaoSession().getProductDtoDao().load(product.getId());
            if (productDto == null) {
                missingProducts.add(product);
            }
            if (productDto != null && !productDto.isPacket()) {
                Iterable<Specs> localSpecs = productDto.getSpecs();
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                // when the argument is not a Collection.
                ArrayList<String> localSpecsIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localSpecs, 10));
                Iterator<Specs> it = localSpecs.iterator();
                while (it.hasNext()) {
                    localSpecsIds.add(it.next().getId());
                }
                // The product must carry at least one spec, because get(0) throws on an empty
                // list.
                if (!localSpecsIds.contains(((Specs) product.getSpecs().get(0)).getId())) {
                    missingProducts.add(product);
                }
            }
        }
        return missingProducts;
    }

    /**
     * Returns, for each spec of a locally known product, the quantity still available when that
     * quantity is lower than what the orders ask for. Ordered totals per spec id come from
     * itemList. Only top-level order products whose id exists in the product table are passed to
     * SelloutCalculator. When map is non-null, a SelloutReason is filled for every consumed spec,
     * not just the sold-out ones. Example: spec s1 ordered 5 times in total; consumeProduct
     * returns 3, so s1 -> 3.0 is returned. If it returns -2, the value is clamped and s1 -> 0.0 is
     * returned. If it returns 5, s1 is left out.
     */
    public final Map<Specs, Double> findSoldOutSpecs(List<? extends ScanTakeAwayOrderDto> list, Map<Specs, SelloutReason> map) {
        LinkedHashMap<String, Double> orderedCounts = new LinkedHashMap<>();
        ArrayList<String> productIds = new ArrayList<>();
        for (ScanTakeAwayOrderDto scanTakeAwayOrderDto : list) {
            List<Product> products = scanTakeAwayOrderDto.getProducts();
            // Counts are taken across every order passed in, so two orders that each ask for 2 of
            // a spec are compared against 4.
            itemList(productIds, orderedCounts, products);
        }
        QueryBuilder<ProductDto> queryBuilder = BaseDao.getDaoSession().getProductDtoDao().queryBuilder();
        String columnName = ProductDtoDao.Properties.Id.columnName;
        // The whereIn query matches on the id column. Duplicate ids in productIds only repeat
        // values inside the IN list.
        Iterable<ProductDto> dbProductList = ExtUtilKt.whereIn(queryBuilder, columnName, productIds).list();
        ArrayList<String> dbProductIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dbProductList, 10));
        Iterator<ProductDto> it = dbProductList.iterator();
        while (it.hasNext()) {
            dbProductIds.add(it.next().getId());
        }
        // Unlike itemList, this only gathers top-level products, so children inside category "0"
        // containers are not consumed individually.
        ArrayList<Product> allProducts = new ArrayList<>();
        Iterator<? extends ScanTakeAwayOrderDto> it2 = list.iterator();
        while (it2.hasNext()) {
            List<Product> products = it2.next().getProducts();
            ListUtils.addAll(allProducts, products);
        }
        ArrayList<Product> knownProducts = new ArrayList<>();
        Iterator<Product> it3 = allProducts.iterator();
        while (it3.hasNext()) {
            Product next = it3.next();
            if (dbProductIds.contains(next.getId())) {
                knownProducts.add(next);
            }
        }
        SelloutCalculator selloutCalculator = SelloutCalculator.INSTANCE;
        // The calculator singleton is cleared both before prepareDetails and again after the
        // consume loop. As a result, each call to this method begins and ends with clearCaches.
        selloutCalculator.clearCaches();
        selloutCalculator.prepareDetails(knownProducts);
        Map remaining = new LinkedHashMap();
        Iterator<Product> it4 = knownProducts.iterator();
        while (it4.hasNext()) {
            Product product = it4.next();
            // consumeProduct runs once for each spec of a product, with the product's whole count.
            // If an equal Specs key shows up again, the later put replaces the earlier value and
            // reason.
            for (Specs specs : product.getSpecs()) {
                if (map == null) {
                    SelloutCalculator calculator = SelloutCalculator.INSTANCE;
                    remaining.put(specs, calculator.consumeProduct(product, product.getCompatCount(), null));
                } else {
                    SelloutReason selloutReason = new SelloutReason();
                    SelloutCalculator calculator = SelloutCalculator.INSTANCE;
                    remaining.put(specs, calculator.consumeProduct(product, product.getCompatCount(), selloutReason));
                    map.put(specs, selloutReason);
                }
            }
        }
        SelloutCalculator.INSTANCE.clearCaches();
        // Negative remaining values become 0.0, so callers can read 0.0 as "none left" and any
        // positive value as a partial quantity.
        for (Specs specs : (Set<Specs>) remaining.keySet()) {
            if (remaining.get(specs) != null) {
                Object value = remaining.get(specs);
                if (((Number) value).doubleValue() < 0.0d) {
                    remaining.put(specs, Double.valueOf(0.0d));
                }
            }
        }
        LinkedHashMap soldOut = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) remaining.entrySet()) {
            double doubleValue = ((Number) entry.getValue()).doubleValue();
            Double ordered = orderedCounts.get(((Specs) entry.getKey()).getId());
            // When no ordered count exists for the spec id, the threshold becomes 99999999.0. Any
            // remaining value below it is then reported.
            if (doubleValue < (ordered == null ? 99999999.0d : ordered.doubleValue())) {
                soldOut.put(entry.getKey(), entry.getValue());
            }
        }
        return soldOut;
    }

    /**
     * Reports order specs whose price differs from the locally stored spec with the same id. For
     * each product, the spec source is the custom menu product keyed by category id plus product
     * id, when its menu has scene 2 and is enabled. Otherwise the ProductDto with that id is used.
     * Sources that are not found contribute no specs. An order spec with no local match is not
     * reported here.
     */
    public final List<Specs> findPriceChangedSpecs(List<? extends ScanTakeAwayOrderDto> list) {
        ArrayList ownOrders = FormatUtils.copyListRequired(list, "orderList");
        for (ScanTakeAwayOrderDto order : list) {
            if (!order.isThirdParty()) {
                ownOrders.add(order);
            }
        }
        ArrayList<Product> products = new ArrayList<>();
        for (ScanTakeAwayOrderDto scanTakeAwayOrderDto : (ArrayList<ScanTakeAwayOrderDto>) ownOrders) {
            List<Product> orderProducts = scanTakeAwayOrderDto.getProducts();
            ListUtils.addAll(products, orderProducts);
        }
        ArrayList<Specs.ProvideSpecs> providers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator<Product> it = products.iterator();
        while (true) {
            // Reset on every pass, so a custom menu entry that fails the scene or enabled test
            // falls back to the product table instead of keeping the previous product's source.
            Specs.ProvideSpecs provideSpecs = null;
            if (!it.hasNext()) {
                break;
            }
            Product product = it.next();
            // The key is a plain string concatenation, for example category "c1" and product "p9"
            // give "c1p9".
            CustomMenuProductDto customMenuProductDto = (CustomMenuProductDto) BaseDao.getDaoSession().getCustomMenuProductDtoDao().load(product.getCategoryId() + product.getId());
            if (customMenuProductDto != null) {
                CustomMenuDto customMenuDto = customMenuProductDto.getCategoryDto().getCustomMenuDto();
                if (customMenuDto.getMenuScene() == 2 && customMenuDto.isEnabled()) {
                    provideSpecs = customMenuProductDto;
                }
                if (provideSpecs == null) {
                    provideSpecs = BaseDao.getDaoSession().getProductDtoDao().load(product.getId());
                }
            } else {
                provideSpecs = BaseDao.getDaoSession().getProductDtoDao().load(product.getId());
            }
            providers.add(provideSpecs);
        }
        ArrayList<Specs> localSpecsList = new ArrayList<>();
        for (Specs.ProvideSpecs provider : providers) {
            // A null source yields an empty list, so a product unknown in both tables adds nothing
            // to localSpecsList.
            List specsList = provider != null ? provider.specsList() : null;
            if (specsList == null) {
                specsList = CollectionsKt.emptyList();
            }
            ListUtils.addAll(localSpecsList, specsList);
        }
        ArrayList<Specs> orderSpecsList = new ArrayList<>();
        for (Product product : products) {
            List<Specs> specs = product.getSpecs();
            ListUtils.addAll(orderSpecsList, specs);
        }
        ArrayList<Specs> changedSpecs = new ArrayList<>();
        Iterator<Specs> it2 = orderSpecsList.iterator();
        while (it2.hasNext()) {
            Specs orderSpecs = it2.next();
            // A linear scan for each order spec that stops at the first local spec with an equal
            // id. If several sources share a spec id, the earliest one in localSpecsList sets the
            // comparison price.
            Iterator<Specs> it3 = localSpecsList.iterator();
            Specs localSpecs;
            while (true) {
                if (!it3.hasNext()) {
                    localSpecs = null;
                    break;
                }
                localSpecs = it3.next();
                if (Objects.equals(localSpecs.getId(), orderSpecs.getId())) {
                    break;
                }
            }
            if (localSpecs != null) {
                // Exact double comparison: 10.0 against 10.000001 is reported as changed.
                if (!(localSpecs.getPrice() == orderSpecs.getPrice())) {
                    changedSpecs.add(orderSpecs);
                }
            }
        }
        return changedSpecs;
    }

    /**
     * Finishes the eligible orders in the list. Each non-deleted order that meets any of three
     * tests is selected. Selected orders are saved as cold orders, soft-deleted, and the
     * scan-order subset is announced over MQTT. Afterwards every order in the input list is
     * re-dispatched, including those that were not selected. A null list does nothing.
     */
    public final void setFinish(List<? extends ScanTakeAwayOrderDto> list) {
        if (list != null) {
            ArrayList<ScanTakeAwayOrderDto> finishedOrders = new ArrayList<>();
            for (ScanTakeAwayOrderDto scanTakeAwayOrderDto : list) {
                // Selected when not deleted and one of these holds: a coming order at status 700;
                // delivery type 1 at status 600 or higher; or delivery type other than 1, paid,
                // and not a coming order. Example: type 1 at status 650 qualifies; type 2 that is
                // unpaid does not.
                if (((scanTakeAwayOrderDto.isComingOrder() && scanTakeAwayOrderDto.getDeliveryStatus() == 700)
                        || (scanTakeAwayOrderDto.getDeliveryType() == 1 && scanTakeAwayOrderDto.getDeliveryStatus() >= 600)
                        || (scanTakeAwayOrderDto.getDeliveryType() != 1 && scanTakeAwayOrderDto.getPaid() && !scanTakeAwayOrderDto.isComingOrder()))
                        && !scanTakeAwayOrderDto.getDelete()) {
                    finishedOrders.add(scanTakeAwayOrderDto);
                }
            }
            Iterator<ScanTakeAwayOrderDto> it = finishedOrders.iterator();
            while (it.hasNext()) {
                ScanTakeAwayOrderDto finishedOrder = it.next();
                // Settled and refund are true together only for delivery type 1 at status 900,
                // which then also creates and prints a refund order. Type 1 at 650 is stored with
                // order status 0 and settle status 0. Saving happens before markDeleted, so each
                // cold copy is taken from the row before it is flagged deleted.
                INSTANCE.saveConvertedOrder(finishedOrder, finishedOrder.getDeliveryStatus() == 900 && finishedOrder.getDeliveryType() == 1, finishedOrder.getDeliveryStatus() == 900 && finishedOrder.getDeliveryType() == 1, true);
                AppUtils.postEvent("Order_Pay_Complete");
            }
            // Runs even when nothing was selected. With an empty list no rows change, but the URI
            // is still notified and master shops still reschedule the upload.
            INSTANCE.markDeleted(finishedOrders);
            ArrayList<ScanTakeAwayOrderDto> scanOrders = new ArrayList<>();
            Iterator<ScanTakeAwayOrderDto> it2 = finishedOrders.iterator();
            while (it2.hasNext()) {
                ScanTakeAwayOrderDto next = it2.next();
                if (next.isScanTakeAwayOrder()) {
                    scanOrders.add(next);
                }
            }
            Handler handler = ExtUtilKt.mainHandler;
            if (AppUtils.isNotEmpty(scanOrders)) {
                ArrayList<ScanOrderUpdate> updates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scanOrders, 10));
                for (ScanTakeAwayOrderDto scanOrder : scanOrders) {
                    // One update per scan order, carrying its id, table and number. The whole
                    // batch goes out in a single publish.
                    updates.add(new ScanOrderUpdate(7, scanOrder.getId(), 2, scanOrder.getOrderTable(), scanOrder.getOrderNumber()));
                }
                MyMqttService.publish("scanOrderUpdate", ScanOrderUpdateKt.createScanOrderUpdate(updates));
            }
        }
        // This loop covers the whole input, so orders that did not qualify are still
        // re-dispatched.
        if (list != null) {
            for (ScanTakeAwayOrderDto scanTakeAwayOrderDto : list) {
                TakeawayDispatcher orderDialogHolder = TakeawayDispatcher.instance;
                String id = scanTakeAwayOrderDto.getId();
                TakeawayDispatcher.redispatchTakeAwayOrder(id);
            }
        }
    }

    /**
     * Converts a takeaway order and inserts it as a cold order, with order status 1 when
     * createRefund is set and settle status 2 when settled is set. With createRefund, it also
     * builds and inserts a refund order that points back through oldId and oldOrderNumber, clones
     * every product and payment, and takes the refund sum from actualSum. print is only read
     * inside the refund branch, so without createRefund nothing is printed.
     */
    public final void saveConvertedOrder(ScanTakeAwayOrderDto scanTakeAwayOrderDto, boolean settled, boolean createRefund, boolean print) {
        OrderDto convertToOrder = scanTakeAwayOrderDto.convertToOrder(true);
        convertToOrder.setOrderStatus(createRefund ? 1 : 0);
        convertToOrder.setSettleStatus(settled ? 2 : 0);
        ColdOrderDtoDao coldDao = coldOrderDtoDao;
        BaseDao.insert(coldDao, OrderDtoKt.toColdOrderDto(convertToOrder));
        if (createRefund) {
            OrderDto orderDto = new OrderDto();
            orderDto.setId(DeviceSerial.randomUuid());
            orderDto.setOldId(convertToOrder.getId());
            orderDto.setShopId(convertToOrder.getShopId());
            orderDto.setDeviceId(convertToOrder.getDeviceId());
            orderDto.setDeviceName(convertToOrder.getDeviceName());
            orderDto.setUserId(convertToOrder.getUserId());
            orderDto.setUserName(convertToOrder.getUserName());
            orderDto.setOrderTable(convertToOrder.getOrderTable());
            // The refund order takes a fresh number from nextOrderNumber, and restoreOrderNumber
            // is called once the order is built. acceptOrders uses the same pairing.
            orderDto.setOrderNumber(AppHelper.nextOrderNumber());
            orderDto.setOldOrderNumber(convertToOrder.getOrderNumber());
            orderDto.setOrderType(1);
            orderDto.setCreateTime(System.currentTimeMillis());
            orderDto.setCloseTime(System.currentTimeMillis());
            orderDto.setOrderStatus(1);
            Iterable<Product> products = convertToOrder.getProducts();
            ArrayList<Product> refundProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            Iterator<Product> it = products.iterator();
            while (it.hasNext()) {
                Product clone = it.next().clone();
                double finalPrice = clone.getFinalPrice();
                // returnAmount = finalPrice * count - discountPrice - serviceDiscountPrice +
                // serviceChargeAmount + (taxAmount unless the price includes tax) + roundingPrice,
                // computed with the ExtUtilKt helpers. Example: 10 * 2 - 1 - 0 + 0.5 + 1.2 +
                // (-0.2) = 20.5.
                clone.setReturnAmount(ExtUtilKt.add(ExtUtilKt.add(ExtUtilKt.add(ExtUtilKt.subtract(ExtUtilKt.subtract(ExtUtilKt.multiply(finalPrice, clone.getCompatCount()), clone.getDiscountPrice()), clone.getServiceDiscountPrice()), clone.getServiceChargeAmount()), clone.isPriceIncludesTax() ? 0.0d : clone.getTaxAmount()), clone.getRoundingPrice()));
                refundProducts.add(clone);
            }
            orderDto.setProducts(refundProducts);
            orderDto.setTotalSum(convertToOrder.getTotalSum());
            orderDto.setTaxes(convertToOrder.getTaxes());
            orderDto.setServiceChargeResults(convertToOrder.getServiceChargeResults());
            orderDto.setRounding(convertToOrder.getRounding());
            orderDto.setOrderTips(convertToOrder.getOrderTips());
            orderDto.setSettlementSum(convertToOrder.getSettlementSum());
            Iterable<Payment> payments = convertToOrder.getPayments();
            ArrayList<Payment> refundPayments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));
            Iterator<Payment> it2 = payments.iterator();
            while (it2.hasNext()) {
                Payment clonedPayment = it2.next().clone();
                // Each cloned payment gets scene 2. The payments of the original order are left as
                // they were.
                clonedPayment.setScene(2);
                refundPayments.add(clonedPayment);
            }
            orderDto.setPayments(refundPayments);
            orderDto.setRefundSum(convertToOrder.getActualSum());
            orderDto.setAntiSettlements(convertToOrder.getAntiSettlements());
            orderDto.setVersionCode(convertToOrder.getVersionCode());
            orderDto.setVersionName(convertToOrder.getVersionName());
            orderDto.setTableNumberOfPeople(convertToOrder.getTableNumberOfPeople());
            orderDto.setSettleStatus(2);
            orderDto.setChannelType(convertToOrder.getChannelType());
            orderDto.setChannelSourceFlag(convertToOrder.getChannelSourceFlag());
            orderDto.setCustomerName(convertToOrder.getCustomerName());
            orderDto.setCustomerPhone(convertToOrder.getCustomerPhone());
            orderDto.setCustomerAddress(convertToOrder.getCustomerAddress());
            orderDto.setDeliveryFee(convertToOrder.getDeliveryFee());
            orderDto.setTaxes(convertToOrder.getTaxes());
            orderDto.setTakeAwayOrderRiderStatus(convertToOrder.getTakeAwayOrderRiderStatus());
            orderDto.setDidiDiscount(convertToOrder.getDidiDiscount());
            orderDto.setDeliveryOrderNumber(convertToOrder.getDeliveryOrderNumber());
            orderDto.setExternalId(convertToOrder.getExternalId());
            orderDto.setExpectedArrivedTime(convertToOrder.getExpectedArrivedTime());
            orderDto.setTakeAwayServicePrice(convertToOrder.getTakeAwayServicePrice());
            orderDto.setMemberId(convertToOrder.getMemberId());
            orderDto.setMemberCardTypeId(convertToOrder.getMemberCardTypeId());
            orderDto.setCardName(convertToOrder.getCardName());
            orderDto.setMemberName(convertToOrder.getMemberName());
            orderDto.setCardNumber(convertToOrder.getCardNumber());
            AppHelper.restoreOrderNumber();
            BaseDao.insert(coldOrderDtoDao, OrderDtoKt.toColdOrderDto(orderDto));
            String memberId = orderDto.getMemberId();
            Handler handler = ExtUtilKt.mainHandler;
            if (AppUtils.isNotEmpty(memberId)) {
                // member payments are refunded by a background work request
                String oldOrderId = convertToOrder.getId();
                String refundOrderId = orderDto.getId();
                // The tag includes the original order id. Cancelling by tag therefore replaces
                // only an earlier pending refund for this same order, and refund work for other
                // orders is not touched.
                String tag = TakeAwayVipPayRefundWork.class.getName() + oldOrderId;
                WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag);
                // If the work fails, it is retried with linear backoff starting at 10 seconds. The
                // input data links the original order id to the new refund order id.
                WorkRequest request = FormatUtils.buildWorkRequest(new OneTimeWorkRequest.Builder(TakeAwayVipPayRefundWork.class)
                        .setInputData(new Data.Builder().putString("old_order_id", oldOrderId).putString("refund_order_id", refundOrderId)
                        .build()).setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS).addTag(tag),
                        "Builder(TakeAwayVipPayRe\u2026\n                .build()", "workRequest");
                FormatUtils.enqueueWork(BaseApplication.appContext, request, "getInstance(MyApplicatio\u2026t()).enqueue(workRequest)");
            }
            // Prints the refund order and the takeaway order on the default devices, then
            // dispatches a second print task with a different code.
            if (print) {
                BillPrintUtil.printToDefaultDevices(orderDto, scanTakeAwayOrderDto, 6);
                BillPrintUtil.dispatchPrintTask(orderDto, scanTakeAwayOrderDto, 201, null);
            }
        }
    }

    /**
     * Soft delete: rows are flagged and kept. listByDeleted, queryByStatus and queryOrders all
     * filter on the flag. The list is saved in one transaction and observers are notified. On
     * master shops, the pending upload work is then replaced inline, with the same steps as
     * scheduleUpload. The list must not be null.
     */
    public final void markDeleted(List<? extends ScanTakeAwayOrderDto> list) {
        Iterator<? extends ScanTakeAwayOrderDto> it = list.iterator();
        while (it.hasNext()) {
            it.next().setDelete(true);
        }
        BaseDao.updateInTx(scanTakeAwayOrderDtoDao, (List<ScanTakeAwayOrderDto>) list);
        BaseApplication.appContext.getContentResolver().notifyChange(scanOrderUri, null);
        if (SessionState.getShop().isMaster()) {
            UploadTakeAwayOrderWork uploadTakeAwayOrderWork = UploadTakeAwayOrderWork.self;
            String tag = UploadTakeAwayOrderWork.className;
            // Cancelling by tag before enqueueing means that repeated calls replace any request
            // still pending under the tag, rather than piling up new requests.
            WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag);
            WorkRequest build = new OneTimeWorkRequest.Builder(UploadTakeAwayOrderWork.class).setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS).addTag(tag).build();
            OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) build;
            WorkManager.getInstance(BaseApplication.appContext).enqueue(oneTimeWorkRequest);
        }
    }

    /**
     * Adds up tax sums. An empty list returns 0.0. A null list is not handled and throws.
     */
    public final double sumTaxes(List<? extends Tax> taxes) {
        if (taxes.isEmpty()) {
            return 0.0d;
        }
        double sum = 0.0d;
        for (Tax tax : taxes) {
            sum += tax.getSum();
        }
        return sum;
    }

    /**
     * Returns null when no row has this id.
     */
    public final ScanTakeAwayOrderDto findById(String id) {
        return (ScanTakeAwayOrderDto) scanTakeAwayOrderDtoDao.load(id);
    }

    /**
     * Returns every order whose delete flag equals the argument, in no explicit order.
     */
    public final List<ScanTakeAwayOrderDto> listByDeleted(boolean deleted) {
        QueryBuilder<ScanTakeAwayOrderDto> queryBuilder = scanTakeAwayOrderDtoDao.queryBuilder();
        queryBuilder.where(ScanTakeAwayOrderDtoDao.Properties.Delete.eq(Boolean.valueOf(deleted)), new WhereCondition[0]);
        return queryBuilder.list();
    }

    /**
     * Selects orders that are not deleted and whose delivery status is one of the given values.
     */
    public final List<ScanTakeAwayOrderDto> queryByStatus(int... status) {
        QueryBuilder<ScanTakeAwayOrderDto> queryBuilder = scanTakeAwayOrderDtoDao.queryBuilder();
        queryBuilder.where(ScanTakeAwayOrderDtoDao.Properties.DeliveryStatus.in(ListUtils.toList(status)), ScanTakeAwayOrderDtoDao.Properties.Delete.eq(Boolean.FALSE));
        return queryBuilder.list();
    }

    /**
     * Observers are notified on every call. Only master shops reschedule the upload.
     */
    public final void notifyDataChanged() {
        BaseApplication.appContext.getContentResolver().notifyChange(scanOrderUri, null);
        if (SessionState.getShop().isMaster()) {
            scheduleUpload();
        }
    }

    /**
     * Marks each order paid at the current time and replaces its payments with a single cash
     * payment. Pay user id and name are taken from the bean when it supplies them. Each field
     * falls back on its own to the current session user, so the id can come from the bean while
     * the name falls back. Afterwards the list is persisted, observers are notified, master shops
     * reschedule the upload, and every order is re-dispatched.
     */
    public final void markPaid(List<? extends ScanTakeAwayOrderDto> scanOrderDtoList, PayTakeAwayOrderBean payTakeAwayOrderBean) {
        for (ScanTakeAwayOrderDto scanTakeAwayOrderDto : scanOrderDtoList) {
            scanTakeAwayOrderDto.setPaid(true);
            scanTakeAwayOrderDto.setPayTime(System.currentTimeMillis());
            String payUserId;
            // The assignment inside the condition keeps the bean's value unless the bean is null
            // or returns null.
            if (payTakeAwayOrderBean == null || (payUserId = payTakeAwayOrderBean.getPayUserId()) == null) {
                payUserId = SessionState.currentUser.getId();
            }
            scanTakeAwayOrderDto.setPayUserId(payUserId);
            String payUserName;
            if (payTakeAwayOrderBean == null || (payUserName = payTakeAwayOrderBean.getPayUserName()) == null) {
                payUserName = SessionState.currentUser.getNickName();
            }
            scanTakeAwayOrderDto.setPayUserName(payUserName);
            ArrayList<Payment> payments = new ArrayList<>();
            Payment payment = PosHelper.getCashPayment(1);
            double total = scanTakeAwayOrderDto.getTotal();
            boolean isThirdParty = scanTakeAwayOrderDto.isThirdParty();
            double taxSum = 0.0d;
            if (isThirdParty) {
                taxSum = sumTaxes(scanTakeAwayOrderDto.getTaxes());
            }
            // Taxes are only added for third-party orders. Example: a third-party total of 30 with
            // taxes of 2.5 and 1.5 gives a payment of 34. A non-third-party total of 30 gives 30.
            payment.setValue(total + taxSum);
            Handler handler = ExtUtilKt.mainHandler;
            // Device id and name are only copied when the bean is present. Otherwise they keep
            // whatever getCashPayment set.
            if (AppUtils.isNotEmpty(payTakeAwayOrderBean)) {
                payment.setDeviceId(payTakeAwayOrderBean.getDeviceId());
                payment.setDeviceName(payTakeAwayOrderBean.getDeviceName());
            }
            payments.add(payment);
            scanTakeAwayOrderDto.setPayments(payments);
        }
        BaseDao.updateInTx(scanTakeAwayOrderDtoDao, (List<ScanTakeAwayOrderDto>) scanOrderDtoList);
        BaseApplication.appContext.getContentResolver().notifyChange(scanOrderUri, null);
        if (SessionState.getShop().isMaster()) {
            scheduleUpload();
        }
        for (ScanTakeAwayOrderDto scanTakeAwayOrderDto : scanOrderDtoList) {
            TakeawayDispatcher orderDialogHolder = TakeawayDispatcher.instance;
            String id = scanTakeAwayOrderDto.getId();
            TakeawayDispatcher.redispatchTakeAwayOrder(id);
        }
    }

    /**
     * Works out the accept result for every order and sends all of them in one orderReceipt
     * message. It then moves each order to status 200 and persists it. Coming orders are either
     * queued for later preparation or numbered and printed at once. Sold-out specs, price-changed
     * spec ids and missing product ids are each computed once, across all orders together, before
     * any result is built.
     */
    public final void acceptOrders(List<? extends ScanTakeAwayOrderDto> scanOrderDtoList) {
        LinkedHashMap<Specs, SelloutReason> selloutReasons = new LinkedHashMap<>();
        Map<Specs, Double> soldOutSpecs = findSoldOutSpecs(scanOrderDtoList, selloutReasons);
        List<Specs> priceChangedSpecs = findPriceChangedSpecs(scanOrderDtoList);
        ArrayList<String> priceChangedSpecsIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(priceChangedSpecs, 10));
        Iterator<Specs> it = priceChangedSpecs.iterator();
        while (it.hasNext()) {
            priceChangedSpecsIds.add(it.next().getId());
        }
        List<Product> missingProducts = findMissingProducts(scanOrderDtoList);
        ArrayList<String> missingProductIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(missingProducts, 10));
        Iterator<Product> it2 = missingProducts.iterator();
        while (it2.hasNext()) {
            missingProductIds.add(it2.next().getId());
        }
        ArrayList<ScanOrderAcceptResultForTakeAway> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scanOrderDtoList, 10));
        for (ScanTakeAwayOrderDto scanTakeAwayOrderDto : scanOrderDtoList) {
            String id = scanTakeAwayOrderDto.getId();
            // Each result starts as type 1 with reason type 0 and an empty reason. Lines are added
            // to it as the products are examined.
            ScanOrderAcceptResultForTakeAway acceptResult = new ScanOrderAcceptResultForTakeAway(1, id, 0, "", scanTakeAwayOrderDto.getChannelType());
            for (Product product : scanTakeAwayOrderDto.getProducts()) {
                // For a packet, checks run in this order: not found, sold out, confirm. Price
                // changes are not checked for packets.
                if (product.isPacket()) {
                    List<Product> products = product.getProducts();
                    ArrayList childSpecs = FormatUtils.copyListChecked(products, "product.products");
                    Iterator<Product> it5 = products.iterator();
                    while (it5.hasNext()) {
                        List<Specs> specs = it5.next().getSpecs();
                        ListUtils.addAll(childSpecs, specs);
                    }
                    // Keeps only the sold-out entries whose spec belongs to one of the packet's
                    // children.
                    LinkedHashMap<Specs, Double> packetSoldOut = new LinkedHashMap<>();
                    for (Map.Entry<Specs, Double> entry : soldOutSpecs.entrySet()) {
                        if (childSpecs.contains(entry.getKey())) {
                            packetSoldOut.put(entry.getKey(), entry.getValue());
                        }
                    }
                    if (missingProductIds.contains(product.getId())) {
                        acceptResult.addNotFound(product, product.getCompatCount());
                    } else if (AppUtils.isNotEmpty(packetSoldOut)) {
                        // The remaining quantities of the children are summed. Example: packet
                        // count 3 and a child remaining of 1 give a sold-out quantity of 2, with
                        // stock checked against 1. A sum of 0 marks the whole packet count as sold
                        // out, and no stock check is made.
                        Double sum = ListUtils.sum(packetSoldOut.values());
                        double doubleValue = sum.doubleValue();
                        if (doubleValue == 0.0d) {
                            acceptResult.addSoldOut(product, product.getCompatCount(), null);
                        } else {
                            acceptResult.addSoldOut(product, product.getCompatCount() - doubleValue, null);
                            acceptResult.addConfirm(product, product.getCompatCount());
                            for (Product childProduct : product.getProducts()) {
                                // The test is on the packet's product type, not the child's. Each
                                // child's first spec has its productId filled from the child when
                                // empty, before the stock check.
                                if (product.getProductType() == 1) {
                                    AvailableStockCalculator stockRecorder = AvailableStockCalculator.INSTANCE;
                                    Specs childProductSpecs = (Specs) childProduct.getSpecs().get(0);
                                    if (AppUtils.isEmptyValue(childProductSpecs.getProductId())) {
                                        childProductSpecs.setProductId(childProduct.getId());
                                    }
                                    stockRecorder.checkSpecsStock(childProductSpecs, doubleValue, true, false);
                                }
                            }
                        }
                    } else {
                        acceptResult.addConfirm(product, product.getCompatCount());
                        for (Product childProduct : product.getProducts()) {
                            if (product.getProductType() == 1) {
                                AvailableStockCalculator stockRecorder = AvailableStockCalculator.INSTANCE;
                                Specs childProductSpecs = (Specs) childProduct.getSpecs().get(0);
                                if (AppUtils.isEmptyValue(childProductSpecs.getProductId())) {
                                    childProductSpecs.setProductId(childProduct.getId());
                                }
                                stockRecorder.checkSpecsStock(childProductSpecs, product.getCompatCount(), true, false);
                            }
                        }
                    }
                } else {
                    // A non-packet product is judged by its first spec only. Checks run in this
                    // order: not found, price inconsistent, sold out, confirm.
                    Specs specs = (Specs) product.getSpecs().get(0);
                    if (AppUtils.isEmptyValue(specs.getProductId())) {
                        specs.setProductId(product.getId());
                    }
                    String specsId = specs.getId();
                    if (missingProductIds.contains(product.getId())) {
                        acceptResult.addNotFound(product, product.getCompatCount());
                    } else if (priceChangedSpecsIds.contains(specsId)) {
                        acceptResult.addPriceInconsistent(product, product.getCompatCount());
                    } else if (soldOutSpecs.containsKey(specs)) {
                        Double remaining = soldOutSpecs.get(specs);
                        double doubleValue = remaining.doubleValue();
                        if (doubleValue == 0.0d) {
                            acceptResult.addSoldOut(product, product.getCompatCount(), selloutReasons.get(specs));
                        } else {
                            acceptResult.addSoldOut(product, product.getCompatCount() - doubleValue, selloutReasons.get(specs));
                            acceptResult.addConfirm(product, product.getCompatCount());
                            if (product.getProductType() == 1) {
                                AvailableStockCalculator stockRecorder = AvailableStockCalculator.INSTANCE;
                                stockRecorder.checkSpecsStock(specs, doubleValue, true, false);
                            }
                        }
                    } else {
                        acceptResult.addConfirm(product, product.getCompatCount());
                        // A confirmed product only triggers a stock check when it has product type
                        // 1 and PosHelper can find its product id.
                        if (product.getProductType() == 1 && PosHelper.getProductById(specs.getProductId()) != null) {
                            AvailableStockCalculator stockRecorder = AvailableStockCalculator.INSTANCE;
                            stockRecorder.checkSpecsStock(specs, product.getCompatCount(), true, false);
                        }
                    }
                }
            }
            ProductDtoDao productDtoDao = BaseDao.getDaoSession().getProductDtoDao();
            QueryBuilder<ProductDto> queryBuilder = productDtoDao.queryBuilder();
            String columnName = ProductDtoDao.Properties.Id.columnName;
            Iterable<Product> orderProducts = scanTakeAwayOrderDto.getProducts();
            ArrayList<String> productIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderProducts, 10));
            Iterator<Product> it7 = orderProducts.iterator();
            while (it7.hasNext()) {
                productIds.add(it7.next().getId());
            }
            // After the checks, the product rows stored for this order's product ids are reloaded
            // and written back in one transaction.
            BaseDao.updateInTx(productDtoDao, ExtUtilKt.whereIn(queryBuilder, columnName, productIds).list());
            results.add(acceptResult);
        }
        MqttBean mqttBean = new MqttBean();
        mqttBean.setType("orderReceipt");
        mqttBean.setData(results);
        MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
        // The in-memory status is set to 200 first. updateDeliveryStatus then loads the stored
        // row, raises it if it is lower, and publishes the consume message. Because 200 is neither
        // 700 nor 800, no paid, finish or delete path runs.
        for (ScanTakeAwayOrderDto scanTakeAwayOrderDto : scanOrderDtoList) {
            scanTakeAwayOrderDto.setDeliveryStatus(200);
            ScanTakeAwayOrderManager orderSyncer = INSTANCE;
            String id = scanTakeAwayOrderDto.getId();
            orderSyncer.updateDeliveryStatus(new MqttTakeAwayOrderStatus(id, 200, null, System.currentTimeMillis()));
            if (scanTakeAwayOrderDto.isComingOrder()) {
                PreOrderModel preOrderModel = PreOrderModel.INSTANCE;
                // orders picked up more than 30 seconds from now are scheduled for later preparation
                if (preOrderModel.subtractPrepareTime(scanTakeAwayOrderDto.getPickUpTime()) - System.currentTimeMillis() > 30000L) {
                    BaseDao.insert(preOrderModel.getPrepareDao(), new PreOrderPreparationDto(DeviceSerial.randomUuid(), scanTakeAwayOrderDto.getId(), preOrderModel.subtractPrepareTime(scanTakeAwayOrderDto.getPickUpTime()), System.currentTimeMillis(), 0, 0));
                    PreOrderModel.INSTANCE.isEnabledFlag().set(true);
                } else {
                    // The order number comes from nextOrderNumber, followed by restoreOrderNumber,
                    // the same pairing used in saveConvertedOrder. The table value comes from
                    // TableProvider.nextOrderNumber.
                    scanTakeAwayOrderDto.setOrderNumber(AppHelper.nextOrderNumber());
                    TableProvider tableProvider = TableProvider.INSTANCE;
                    scanTakeAwayOrderDto.setOrderTable(TableProvider.nextOrderNumber());
                    AppHelper.restoreOrderNumber();
                    ScanOrderUpdate[] scanOrderUpdates = new ScanOrderUpdate[1];
                    int channelType = scanTakeAwayOrderDto.getChannelType();
                    String orderId = scanTakeAwayOrderDto.getId();
                    String orderTable = scanTakeAwayOrderDto.getOrderTable();
                    String orderNumber = scanTakeAwayOrderDto.getOrderNumber();
                    scanOrderUpdates[0] = new ScanOrderUpdate(channelType, orderId, 1, orderTable, orderNumber);
                    MyMqttService.publish("scanOrderUpdate", ScanOrderUpdateKt.createScanOrderUpdate(ListUtils.asList(scanOrderUpdates)));
                    // Prints with code 6 and no converted order.
                    BillPrintUtil.dispatchPrintTask(null, scanTakeAwayOrderDto, 6, null);
                }
            }
        }
        // Saves the in-memory orders, including any numbers and tables set in the loop above. This
        // runs after updateDeliveryStatus has already written the status.
        BaseDao.updateInTx(scanTakeAwayOrderDtoDao, (List<ScanTakeAwayOrderDto>) scanOrderDtoList);
        BaseApplication.appContext.getContentResolver().notifyChange(scanOrderUri, null);
        if (SessionState.getShop().isMaster()) {
            INSTANCE.scheduleUpload();
        }
        for (ScanTakeAwayOrderDto scanTakeAwayOrderDto : scanOrderDtoList) {
            TakeawayDispatcher orderDialogHolder = TakeawayDispatcher.instance;
            String id = scanTakeAwayOrderDto.getId();
            TakeawayDispatcher.redispatchTakeAwayOrder(id);
        }
    }

    /**
     * Publishes a type 2 receipt with the given reason type and text, sets status 800 and
     * soft-deletes the order, so both the status and the delete flag are saved. A refund cold
     * order is saved, not settled and not printed, when the order is a paid third-party order or
     * its channel source flag is 128 or 4096. The order is always re-dispatched.
     */
    public final void rejectOrder(ScanTakeAwayOrderDto scanTakeAwayOrderDto, String reason, int reasonType) {
        // Wraps the single order in a list so the result can be built with the same shape used by
        // acceptOrders. The loop runs exactly once.
        Iterable<ScanTakeAwayOrderDto> orders = CollectionsKt.listOf(scanTakeAwayOrderDto);
        ArrayList<ScanOrderAcceptResultForTakeAway> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
        Iterator<ScanTakeAwayOrderDto> it = orders.iterator();
        while (it.hasNext()) {
            String id = it.next().getId();
            results.add(new ScanOrderAcceptResultForTakeAway(2, id, reasonType, reason, scanTakeAwayOrderDto.getChannelType()));
        }
        MqttBean mqttBean = new MqttBean();
        mqttBean.setType("orderReceipt");
        mqttBean.setData(results);
        MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
        scanTakeAwayOrderDto.setDeliveryStatus(800);
        markDeleted(CollectionsKt.listOf(scanTakeAwayOrderDto));
        if ((scanTakeAwayOrderDto.isThirdParty() && scanTakeAwayOrderDto.getPaid()) || scanTakeAwayOrderDto.getChannelSourceFlag() == 128 || scanTakeAwayOrderDto.getChannelSourceFlag() == 4096) {
            saveConvertedOrder(scanTakeAwayOrderDto, false, true, false);
            AppUtils.postEvent("Order_Pay_Complete");
        }
        TakeawayDispatcher orderDialogHolder = TakeawayDispatcher.instance;
        String orderId = scanTakeAwayOrderDto.getId();
        TakeawayDispatcher.redispatchTakeAwayOrder(orderId);
    }

    /**
     * Returns false and does nothing when an order with this id already exists, so a repeated
     * delivery of the same order is ignored. Otherwise the order number and cached table are
     * restored or saved before the insert. The new order then goes through notifyDataChanged and
     * updateDeliveryStatus with its own status. That adds a rider history row if none exists and
     * publishes the consume message. An incoming status of 700 or 800 also triggers the
     * paid/finish or delete path.
     */
    public final boolean insertOrderIfNew(ScanTakeAwayOrderDto scanTakeAwayOrderDto) {
        ScanTakeAwayOrderDtoDao orderDao = scanTakeAwayOrderDtoDao;
        if (orderDao.load(scanTakeAwayOrderDto.getId()) != null) {
            return false;
        }
        AppHelper.restoreOrderNumber();
        AppHelper.saveCachedOrderTable();
        BaseDao.insert(orderDao, scanTakeAwayOrderDto);
        notifyDataChanged();
        MqttTakeAwayOrderStatus mqttTakeAwayOrderStatus = new MqttTakeAwayOrderStatus(scanTakeAwayOrderDto.getId(), scanTakeAwayOrderDto.getDeliveryStatus(), null, System.currentTimeMillis());
        updateDeliveryStatus(mqttTakeAwayOrderStatus);
        return true;
    }

    /**
     * searchType 0 matches order numbers that end with value, and 1 matches phone numbers that end
     * with value. Any other type ignores value and filters on the channel source flag in
     * orderChannel. Example: value "23" matches order number "0123". Every type also requires a
     * status in deliveryStatus and the order not being deleted.
     */
    public final List<ScanTakeAwayOrderDto> queryOrders(int searchType, String value, List<Integer> orderChannel, int... deliveryStatus) {
        ScanTakeAwayOrderDtoDao orderDao = scanTakeAwayOrderDtoDao;
        orderDao.queryBuilder();
        WhereCondition statusCondition = ScanTakeAwayOrderDtoDao.Properties.DeliveryStatus.in(ListUtils.toMutableList(deliveryStatus));
        WhereCondition filterCondition;
        if (searchType == 0) {
            filterCondition = ScanTakeAwayOrderDtoDao.Properties.OrderNumber.like("%" + value);
        } else if (searchType != 1) {
            filterCondition = ScanTakeAwayOrderDtoDao.Properties.ChannelSourceFlag.in(orderChannel);
        } else {
            filterCondition = ScanTakeAwayOrderDtoDao.Properties.PhoneNumber.like("%" + value);
        }
        QueryBuilder<ScanTakeAwayOrderDto> queryBuilder = orderDao.queryBuilder();
        queryBuilder.where(statusCondition, ScanTakeAwayOrderDtoDao.Properties.Delete.eq(Boolean.FALSE), filterCondition);
        return queryBuilder.list();
    }

    /**
     * Applies a delivery status received from MQTT. Ids that are not stored are ignored
     * completely, with nothing published. The stored status only moves forward: stored 200 with
     * incoming 100 stays at 200, while incoming 600 is written. A rider history row is inserted
     * only if none exists for this order and status. The consume message is always published with
     * the incoming status, even when it did not raise the stored one.
     */
    public final void updateDeliveryStatus(MqttTakeAwayOrderStatus mqttTakeAwayOrderStatus) {
        ScanTakeAwayOrderDtoDao orderDao = scanTakeAwayOrderDtoDao;
        ScanTakeAwayOrderDto scanTakeAwayOrderDto = (ScanTakeAwayOrderDto) orderDao.load(mqttTakeAwayOrderStatus.getId());
        if (scanTakeAwayOrderDto != null) {
            // Strict comparison, so an equal status causes no write.
            if (scanTakeAwayOrderDto.getDeliveryStatus() < mqttTakeAwayOrderStatus.getDeliveryStatus()) {
                scanTakeAwayOrderDto.setDeliveryStatus(mqttTakeAwayOrderStatus.getDeliveryStatus());
                BaseDao.update(orderDao, scanTakeAwayOrderDto);
            }
            ScanTakeAwayOrderManager orderSyncer = INSTANCE;
            TakeAwayOrderRiderStatusDtoDao takeAwayOrderRiderStatusDtoDao = riderStatusDtoDao;
            QueryBuilder<TakeAwayOrderRiderStatusDto> queryBuilder = takeAwayOrderRiderStatusDtoDao.queryBuilder();
            // History rows are matched on order id and status together. A second message with the
            // same status does not add a new rider row, even when the rider details differ.
            queryBuilder.where(TakeAwayOrderRiderStatusDtoDao.Properties.ScanTakeAwayOrderId.eq(mqttTakeAwayOrderStatus.getId()), TakeAwayOrderRiderStatusDtoDao.Properties.DeliveryStatus.eq(Integer.valueOf(mqttTakeAwayOrderStatus.getDeliveryStatus())));
            Collection collection = queryBuilder.list();
            if (collection == null || collection.isEmpty()) {
                TakeAwayOrderRiderStatusDto takeAwayOrderRiderStatusDto = new TakeAwayOrderRiderStatusDto();
                takeAwayOrderRiderStatusDto.setId(DeviceSerial.randomUuid());
                takeAwayOrderRiderStatusDto.setScanTakeAwayOrderId(mqttTakeAwayOrderStatus.getId());
                takeAwayOrderRiderStatusDto.setVersionCode(52);
                takeAwayOrderRiderStatusDto.setVersionName("1.4.7.23");
                takeAwayOrderRiderStatusDto.setUpdateTime(mqttTakeAwayOrderStatus.getUpdateTime());
                takeAwayOrderRiderStatusDto.setDeliveryStatus(mqttTakeAwayOrderStatus.getDeliveryStatus());
                Rider rider = mqttTakeAwayOrderStatus.getRider();
                if (rider != null) {
                    takeAwayOrderRiderStatusDto.setRiderStatus(rider.getRiderStatus());
                    takeAwayOrderRiderStatusDto.setCompanyCode(rider.getCompanyCode());
                    takeAwayOrderRiderStatusDto.setCompanyName(rider.getCompanyName());
                    takeAwayOrderRiderStatusDto.setRiderPhone(rider.getRiderPhone());
                    takeAwayOrderRiderStatusDto.setRiderName(rider.getRiderName());
                }
                BaseDao.insert(takeAwayOrderRiderStatusDtoDao, takeAwayOrderRiderStatusDto);
            }
            String id = mqttTakeAwayOrderStatus.getId();
            int deliveryStatus = mqttTakeAwayOrderStatus.getDeliveryStatus();
            MqttAndroidClient client = MyMqttService.client;
            MqttBean mqttBean = new MqttBean();
            mqttBean.setType("takeawayOrderStatusConsume");
            mqttBean.setData(new MqttUploadTakeAwayStatus(SessionState.getShop().getId(), id, deliveryStatus));
            MyMqttService.publish("takeawayOrderStatusConsume", JsonUtil.toJson(mqttBean));
            int newDeliveryStatus = mqttTakeAwayOrderStatus.getDeliveryStatus();
            // Status 700 marks an unpaid order paid and then finishes it through setFinish. Status
            // 800 soft-deletes it. Other statuses only reach notifyDataChanged. The order object
            // passed on is the one loaded here, so it already holds the raised status.
            if (newDeliveryStatus != 700) {
                if (newDeliveryStatus == 800) {
                    orderSyncer.markDeleted(ListUtils.asList(new ScanTakeAwayOrderDto[]{scanTakeAwayOrderDto}));
                }
            } else {
                if (!scanTakeAwayOrderDto.getPaid()) {
                    orderSyncer.markPaid(ListUtils.asList(new ScanTakeAwayOrderDto[]{scanTakeAwayOrderDto}), null);
                }
                orderSyncer.setFinish(ListUtils.asList(new ScanTakeAwayOrderDto[]{scanTakeAwayOrderDto}));
            }
            orderSyncer.notifyDataChanged();
        }
    }

    /**
     * Cancels everything tagged with the upload work's class name, then enqueues a new one-time
     * upload. If the upload fails it is retried with linear 10-second backoff, and each call
     * replaces whatever was pending under the tag.
     */
    public final void scheduleUpload() {
        UploadTakeAwayOrderWork uploadTakeAwayOrderWork = UploadTakeAwayOrderWork.self;
        String tag = UploadTakeAwayOrderWork.className;
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag);
        WorkRequest build = new OneTimeWorkRequest.Builder(UploadTakeAwayOrderWork.class).setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS).addTag(tag).build();
        OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) build;
        WorkManager.getInstance(BaseApplication.appContext).enqueue(oneTimeWorkRequest);
    }

    static {
        // The DAOs must be assigned before the purge and back-fill below, which read them.
        // INSTANCE was already created by its earlier initializer.
        ColdOrderDtoDao coldOrderDao = BaseDao.getDaoSession().getColdOrderDtoDao();
        coldOrderDtoDao = coldOrderDao;
        riderStatusDtoDao = BaseDao.getDaoSession().getTakeAwayOrderRiderStatusDtoDao();
        // A PosApi instance built through FormatUtils.getGsonList.
        api = (PosApi) FormatUtils.getGsonList("getRetrofit()", PosApi.class);
        Uri parse = Uri.parse(CustomProvider.CUSTOM_CONTENT_URI + "ScanTakeAwayOrder/");
        scanOrderUri = parse;
        ScanTakeAwayOrderDtoDao orderDao = BaseDao.getDaoSession().getScanTakeAwayOrderDtoDao();
        scanTakeAwayOrderDtoDao = orderDao;
        // purge orders created more than 90 days ago
        QueryBuilder<ScanTakeAwayOrderDto> queryBuilder = orderDao.queryBuilder();
        // Deletes the rows in SQL without detaching entities, so copies of purged orders that
        // greenDAO has already cached can still be returned by its identity scope.
        queryBuilder.where(ScanTakeAwayOrderDtoDao.Properties.CreateTime.lt(Long.valueOf(System.currentTimeMillis() - 7776000000L)), new WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
        // orders stored without a version name get their delivery status from the received flag
        QueryBuilder<ScanTakeAwayOrderDto> queryBuilder2 = scanTakeAwayOrderDtoDao.queryBuilder();
        queryBuilder2.where(ScanTakeAwayOrderDtoDao.Properties.VersionName.isNull(), new WhereCondition[0]);
        List<ScanTakeAwayOrderDto> list = queryBuilder2.list();
        if (list != null) {
            ArrayList<ScanTakeAwayOrderDto> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ScanTakeAwayOrderDto scanTakeAwayOrderDto : list) {
                // Received orders get status 200 and all others get 100. The version name itself
                // is not set here.
                scanTakeAwayOrderDto.setDeliveryStatus(scanTakeAwayOrderDto.getReceived() ? 200 : 100);
                updated.add(scanTakeAwayOrderDto);
            }
            BaseDao.updateInTx(scanTakeAwayOrderDtoDao, updated);
        }
        // Runs on every class load without the master-shop check that the write paths apply.
        INSTANCE.scheduleUpload();
    }
}
