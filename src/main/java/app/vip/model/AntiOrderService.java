/*
 * Reverses settlement for orders held in the cold order store. The query helpers use greenDAO
 * builders to gather a settlement order together with the orders it settled, and they convert
 * ColdOrderDto rows to OrderDto through PosHelper. applyAntiSettlement replaces the payments of a
 * settled order, adjusts its parent's table-wide payment list when needed, and writes both back to
 * the cold store. createAntiOrder moves a whole order group out of the cold store onto a reopened
 * table or a sibling table as unsettled orders, clearing their settlement data. Both then notify
 * the table and order LiveData singletons so the UI reloads.
 */
package app.vip.model;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.AntiShopTableLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.bean.order.CancelPayment;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.AntiAllResult;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.response.util.FormatUtils;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.report.settlement.BillPrintUtil;
import app.util.JsonUtil;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * 反结算订单服务。
 */
public final class AntiOrderService {

    /**
     * Both DAOs come from the shared greenDAO session. countSettlementFlags reads the active
     * OrderDto table, while every other query and update here works on the cold table.
     */
    public final OrderDtoDao orderDtoDao = BaseDao.getDaoSession().getOrderDtoDao();
    public final ColdOrderDtoDao coldOrderDtoDao = BaseDao.getDaoSession().getColdOrderDtoDao();
    /**
     * The repository resolves tables by uuid and, on a master shop, reserves or creates the table
     * that createAntiOrder reopens orders on.
     */
    public final ShopTableRepository shopTableRepo = ShopTableRepository.getInstance();

    /**
     * 统计一笔结算订单关联订单中出现的支付类型。
     *
     * <p>含类型 3 或 11 的支付记 1，含类型 8、9 或 10 的支付记 2，返回两者之和（0~3）。</p>
     */
    public final int countSettlementFlags(String orderId) {
        // Detaching clears the DAO identity scope, so the query below builds new OrderDto objects
        // from the database instead of returning cached instances that may already have been
        // changed in memory.
        orderDtoDao.detachAll();
        // ((Type=0 OR Type=5) AND Id=?) OR (Id=SettlementId AND (Id=? OR ParentId=?))，且 OrderType=0
        QueryBuilder<OrderDto> qb = orderDtoDao.queryBuilder();
        Property type = OrderDtoDao.Properties.Type;
        Property id = OrderDtoDao.Properties.Id;
        // The second branch is a raw SQL condition that compares two columns of the same row. It
        // matches only rows whose Id equals their own SettlementId, either this order itself or
        // one of its children by ParentId.
        qb.where(qb.or(
                qb.and(qb.or(type.eq(0), type.eq(5)), id.eq(orderId)),
                qb.and(new WhereCondition.StringCondition(
                                id.columnName + " = " + OrderDtoDao.Properties.SettlementId.columnName),
                        qb.or(id.eq(orderId), OrderDtoDao.Properties.ParentId.eq(orderId)))
        ));
        // A second where call is ANDed with the first, so only OrderType 0 rows are returned.
        qb.where(OrderDtoDao.Properties.OrderType.eq(0));
        List<OrderDto> orders = qb.list();
        // The sort order has no effect on the result, because the flags are combined with OR.
        List<OrderDto> sorted = CollectionsKt.sortedWith(orders, new OrderCreateTimeComparator<>());

        // Example: one order paid with type 3 and another with type 9 gives 1 | 2 = 3. A lone type
        // 11 payment gives 1, and no matching type gives 0.
        int flags = 0;
        if (AppUtils.isNotEmpty(sorted)) {
            for (OrderDto dto : sorted) {
                for (Payment payment : dto.getPayments()) {
                    int payType = payment.getType();
                    if (payType == 3 || payType == 11) {
                        flags |= 1;
                    }
                    if (payType == 10 || payType == 9 || payType == 8) {
                        flags |= 2;
                    }
                }
            }
        }
        return flags;
    }

    /** 按 id 取单个冷订单，不存在时返回 null。 */
    public final OrderDto loadOrder(String orderId) {
        ColdOrderDto cold = coldOrderDtoDao.load(orderId);
        return AppUtils.isNotEmpty(cold) ? PosHelper.toOrderDto(cold) : null;
    }

    /**
     * 判断一组 OrderDto 是否"全部已退光"。
     *
     * <p>每个订单的每个菜品的 orderCompatRefundQuantity 与 compatRefundQuantity 之和都等于 compatCount。</p>
     */
    public final boolean isFullyRefunded(List<OrderDto> orders) {
        // A null list and an empty list both count as fully refunded.
        if (orders == null) return true;
        for (OrderDto order : orders) {
            for (Product p : order.getProducts()) {
                // Example: compatCount 3 with refunds 1 + 2 passes. Refunds 1 + 1 return false at
                // once, without checking the remaining products.
                if (p.getOrderCompatRefundQuantity() + p.getCompatRefundQuantity()
                        != p.getCompatCount()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 对结算单执行反结算：替换支付方式并追加一条 AntiSettlement 记录。
     *
     * <p>结算单类型不是 0 或 5 时，先从父订单的 tableTotalPayment 中删除与结算单支付相同的记录，
     * 再追加新支付方式。</p>
     *
     * @param settlementOrder 反结算的结算单
     * @param newPayments     新的支付方式
     * @param reason          反结算原因
     * @return settlementOrder 本身
     */
    public final OrderDto applyAntiSettlement(
            OrderDto settlementOrder,
            List<? extends Payment> newPayments,
            String reason
            ) {
        // Settlement rows of type 0 or 5 skip this block. Any other type belongs to a parent whose
        // table-wide payment list must drop the old payments first.
        if (settlementOrder.getType() != 0 && settlementOrder.getType() != 5) {
            String parentQueryId = settlementOrder.getParentId();
            // If the parentId is empty, the order is treated as its own parent and loaded by its
            // own id.
            if (AppUtils.isEmptyValue(parentQueryId)) {
                parentQueryId = settlementOrder.getId();
            }

            OrderDto parentOrder = loadOrder(parentQueryId);
            if (AppUtils.isNotEmpty(parentOrder)) {
                List<Payment> tableTotalPayment = parentOrder.getTableTotalPayment();
                // A ListIterator is used so that entries can be removed while iterating without a
                // ConcurrentModificationException.
                for (ListIterator<Payment> it = tableTotalPayment.listIterator(); it.hasNext();) {
                    Payment payment = it.next();
                    // 结算单中 id、金额、创建时间都相同的支付，说明该条记录要被替换
                    List<Payment> payments = settlementOrder.getPayments();
                    // The matches are collected into a copy of the settlement payments, and an
                    // entry is removed when that collection is not empty.
                    Collection<Payment> matched = FormatUtils.copyListChecked(
                            payments, "settlementOrder.payments");
                    for (Payment settlementPayment : payments) {
                        if (Intrinsics.areEqual(settlementPayment.getId(), payment.getId())
                                && settlementPayment.getValue() == payment.getValue()
                                && settlementPayment.getCreateTime() == payment.getCreateTime()) {
                            matched.add(settlementPayment);
                        }
                    }
                    if (AppUtils.isNotEmpty(matched)) it.remove();
                }
                // The new payments are appended only after the loop, so they are never compared
                // against the settlement payments.
                tableTotalPayment.addAll(newPayments);
                parentOrder.setTableTotalPayment(tableTotalPayment);
                // Upload status 0 marks the parent for upload. It is then saved back to the cold
                // store as a ColdOrderDto.
                parentOrder.setUploadStatus(0);
                BaseDao.update(coldOrderDtoDao, OrderDtoKt.toColdOrderDto(parentOrder));
            }
            // The split links are cleared only for non-0/5 types, after the parent has been
            // rewritten.
            settlementOrder.setSplitOrderIds(null);
            settlementOrder.setSplitSettlement(null);
        }
        // Example: new payments of 30.0 and 20.5 give an actualSum of 50.5. Change is forced to 0,
        // so the paid total becomes the actual amount.
        double totalPaid = 0.0;
        for (Payment newP : newPayments) {
            totalPaid += newP.getValue();
        }
        settlementOrder.setPayments((List<Payment>) newPayments);
        settlementOrder.setActualSum(totalPaid);
        settlementOrder.setChangeSum(0.0);

        // Each call appends one type-1 AntiSettlement entry holding the same payments, sums and
        // reason, which builds up a history on the order.
        AntiSettlement as = new AntiSettlement();
        as.setPayments((List<Payment>) newPayments);
        as.setActualSum(totalPaid);
        as.setChangeSum(0.0);
        as.setAntiReason(reason);
        as.setType(1);
        settlementOrder.addAntiSettlements(as);
        // 标记为待上传
        settlementOrder.setUploadStatus(0);
        // This runs after the payments are replaced and before the order is persisted to the cold
        // store.
        BillPrintUtil.collectSelloutProducts(settlementOrder);
        BaseDao.update(coldOrderDtoDao, OrderDtoKt.toColdOrderDto(settlementOrder));
        // 通知 UI 刷新
        ShopTableOrderLiveData.INSTANCE.postOrderIds(CollectionsKt.mutableListOf(new String[]{settlementOrder.getId()}));
        return settlementOrder;
    }

    /**
     * 按结算单 id 查询结算单及其结算的订单。
     */
    public final List<OrderDto> findSettlementOrders(String settlementId) {
        // ((Type=0 OR Type=5) AND Id=?) OR (Type<>0 AND Type<>5 AND SettlementId=?)，且 OrderType=0
        QueryBuilder<ColdOrderDto> qb = coldOrderDtoDao.queryBuilder();
        // Two kinds of rows match: the settlement row itself, of type 0 or 5, with this id, and
        // every row of another type whose SettlementId points to it.
        Property type = ColdOrderDtoDao.Properties.Type;
        qb.where(qb.or(
                qb.and(qb.or(type.eq(0), type.eq(5)), ColdOrderDtoDao.Properties.Id.eq(settlementId)),
                qb.and(type.notEq(0), type.notEq(5), ColdOrderDtoDao.Properties.SettlementId.eq(settlementId))
        ));
        // Restricted to OrderType 0, in the same way as the other queries.
        qb.where(ColdOrderDtoDao.Properties.OrderType.eq(0));
        List<ColdOrderDto> list = qb.list();

        ArrayList<OrderDto> result;
        // A null query result yields an empty list. Rows keep the database order and are not
        // sorted as in findRelatedOrders.
        if (list != null) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ColdOrderDto cold : list) {
                result.add(PosHelper.toOrderDto(cold));
            }
        } else {
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * 找所有关联订单（含合并结算）。
     *
     * <p>返回按 {@code createTime} 排序的 OrderDto 列表。</p>
     */
    public final List<OrderDto> findRelatedOrders(String orderId) {
        // ((Type=0 OR Type=5) AND Id=?) OR (Id=SettlementId AND (Id=? OR ParentId=?))，且 OrderType=0
        QueryBuilder<ColdOrderDto> qb = coldOrderDtoDao.queryBuilder();
        Property type = ColdOrderDtoDao.Properties.Type;
        Property id = ColdOrderDtoDao.Properties.Id;
        // This uses the same filter as countSettlementFlags, but runs against the cold table.
        qb.where(qb.or(
                qb.and(qb.or(type.eq(0), type.eq(5)), id.eq(orderId)),
                qb.and(new WhereCondition.StringCondition(
                                id.columnName + " = " + ColdOrderDtoDao.Properties.SettlementId.columnName),
                        qb.or(id.eq(orderId), ColdOrderDtoDao.Properties.ParentId.eq(orderId)))
        ));
        qb.where(ColdOrderDtoDao.Properties.OrderType.eq(0));
        List<ColdOrderDto> list = qb.list();

        // 按 createTime 排序
        List<ColdOrderDto> sorted = CollectionsKt.sortedWith(list, new CreateTimeComparator<>());

        ArrayList<OrderDto> result;
        // An empty or missing result gives an empty list. Otherwise each sorted row is converted
        // in order.
        if (AppUtils.isNotEmpty(sorted)) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            for (ColdOrderDto cold : sorted) {
                result.add(PosHelper.toOrderDto(cold));
            }
        } else {
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * 反结算订单：把冷订单恢复到台位上重新成为未结算订单。
     *
     * <p>找不到原台位或台位区域时提示并返回 null。</p>
     *
     * @return 无父订单的订单 id 及新台位、订单列表
     */
    public final AntiAllResult createAntiOrder(String reason, String orderId) {
        // Loads the order and its direct children by ParentId. Deeper descendants are not
        // included.
        QueryBuilder<ColdOrderDto> qb = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
        qb.where(qb.or(
                ColdOrderDtoDao.Properties.Id.eq(orderId),
                ColdOrderDtoDao.Properties.ParentId.eq(orderId)));
        qb.where(ColdOrderDtoDao.Properties.OrderType.eq(0));
        List<ColdOrderDto> beforeRows = qb.list();
        List<OrderDto> orderDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(beforeRows, 10));
        for (ColdOrderDto row : beforeRows) {
            orderDtos.add(PosHelper.toOrderDto(row));
        }

        String rootOrderId;
        ShopTableDto createAntiTable;
        // When nothing is found, rootOrderId and the table stay null, and the result carries an
        // empty table list with the empty order list.
        if (AppUtils.isNotEmpty(orderDtos)) {
            List<OrderDto> rootOrders = new ArrayList<>();
            for (OrderDto dto : orderDtos) {
                if (AppUtils.isEmptyValue(dto.getParentId())) {
                    rootOrders.add(dto);
                }
            }
            // The first order without a parent id becomes the root, and there is null when every
            // row has a parent.
            rootOrderId = AppUtils.isNotEmpty(rootOrders) ? rootOrders.get(0).getId() : null;

            OrderDto firstOrder = orderDtos.get(0);
            // Flag bit 4 selects the virtual path. Otherwise bit 2 means the order moved tables,
            // so the table is looked up by originTableUuid instead of tableUuid.
            boolean isVirtual = (firstOrder.getFlag() & 4) != 0;
            ShopTableDto oldShopTable;
            if (isVirtual) {
                oldShopTable = new ShopTableDto();
            } else if ((firstOrder.getFlag() & 2) != 0) {
                oldShopTable = shopTableRepo.findTable(firstOrder.getOriginTableUuid());
            } else {
                oldShopTable = shopTableRepo.findTable(firstOrder.getTableUuid());
            }
            // If no table is found, a toast is shown and the method returns null before any order
            // is changed.
            if (AppUtils.isEmptyValue(oldShopTable)) {
                ToastUtils.showShortToast(AppHelper.getStringById(R.string.pos_settlement_find_table_error));
                return null;
            }
            int oldOrderPeopleNumber = firstOrder.getTableNumberOfPeople();
            Ref.ObjectRef<ShopTableDto> newTable = new Ref.ObjectRef<>();
            // The empty placeholder created above only gets past the lookup check. It is replaced
            // by a table rebuilt from the order's own table fields and origin uuid.
            if (isVirtual) {
                // 虚拟台：按订单记录的台位信息重建
                oldShopTable = new ShopTableDto(
                        firstOrder.getTableUuid(),
                        firstOrder.getTableName(),
                        1,
                        firstOrder.getTableNumberOfPeople(),
                        0,
                        firstOrder.getTableAreaId(),
                        0,
                        0,
                        null,
                        true,
                        2,
                        firstOrder.getOriginTableUuid(),
                        System.currentTimeMillis(),
                        System.currentTimeMillis(),
                        null);
            }
            // A table with status 0 is reopened directly for the order's original number of
            // people.
            if (oldShopTable.getStatus() == 0) {
                // 空闲台：直接开台
                if (SessionState.getShop().isMaster()) {
                    // On the master shop, the table is reserved locally and reloaded, so newTable
                    // holds the stored state.
                    shopTableRepo.reserveTable(oldShopTable, oldOrderPeopleNumber);
                    newTable.element = ShopTableRepository.getInstance().findTable(oldShopTable.getTableUuid());
                } else {
                    // On other devices, the LAN model is given a callback that holds the newTable
                    // reference. createAntiTable reads newTable.element right after this call.
                    LanShopTableModel.INSTANCE.updateShopTableNumber(oldShopTable, oldOrderPeopleNumber,
                            new ShopTableCallback(newTable, this));
                }
                createAntiTable = newTable.element;
            } else if (oldShopTable.getStatus() != -1 && oldShopTable.getStatus() < 1) {
                createAntiTable = newTable.element;
            } else {
                // 台位已占用：另开一个虚拟台
                if (SessionState.getShop().isMaster()) {
                    ShopTableDto virtualTable = shopTableRepo.createSiblingTable(oldShopTable);
                    shopTableRepo.reserveTable(virtualTable, oldOrderPeopleNumber);
                    newTable.element = ShopTableRepository.getInstance().findTable(virtualTable.getTableUuid());
                } else {
                    LanShopTableModel.INSTANCE.updateShopTableNumber(oldShopTable, oldOrderPeopleNumber,
                            new ShopTableCallback(newTable, this));
                }
                createAntiTable = newTable.element;
            }

            // The area is loaded only for a non-blank area uuid. A missing table, uuid or area row
            // all leave area null.
            ShopTableAreaDto area = null;
            if (createAntiTable != null) {
                String areaUuid = createAntiTable.getAreaUuid();
                if (areaUuid != null) {
                    ShopTableRepository repository = ShopTableRepository.getInstance();
                    area = !AppUtils.isEmptyValue(areaUuid) ? repository.shopTableAreaDtoDao.load(areaUuid) : null;
                }
            }
            if (area == null) {
                ExtUtilKt.showToast(R.string.pos_settlement_find_table_error);
                return null;
            }

            // Collects the non-empty payment lists keyed by order id, so they can be saved per
            // table before the payments are cleared below.
            List<CancelPayment> cancelPayments = new ArrayList<>();
            if (AppUtils.isNotEmpty(createAntiTable)) {
                for (OrderDto orderDto : orderDtos) {
                    List<Payment> payments = orderDto.getPayments();
                    if (payments != null && !AppUtils.isEmptyValue(payments)) {
                        // 记录被取消的支付
                        cancelPayments.add(new CancelPayment(orderDto.getId(), payments));
                    }
                    orderDto.setTableUuid(createAntiTable.getTableUuid());
                    orderDto.setTableName(createAntiTable.getMergeTableNames());
                    orderDto.setTableAreaId(createAntiTable.getAreaUuid());
                    // When the target table is virtual, the source virtual path keeps bit 4. An
                    // order that came from a real table gets bit 2, and both store the new origin
                    // uuid that the earlier lookup relies on.
                    if (createAntiTable.getVirtual()) {
                        if (isVirtual) {
                            orderDto.setFlag(orderDto.getFlag() | 4);
                            orderDto.setOriginTableUuid(createAntiTable.getOriginTableUuid());
                        } else {
                            orderDto.setFlag(orderDto.getFlag() | 2);
                            orderDto.setOriginTableUuid(createAntiTable.getOriginTableUuid());
                        }
                    }
                    // 清除结算相关字段
                    orderDto.setSettleStatus(orderDto.getType() == 1 ? 1 : 0);
                    orderDto.setSettlementId("");
                    orderDto.setPayments(null);
                    orderDto.setTableTotalPayment(null);
                    orderDto.setPayTime(0L);
                    orderDto.setPayDeviceId("");
                    orderDto.setChangeSum(0.0);
                    orderDto.setTableSettlementSum(0.0);
                    orderDto.setSettlementSum(0.0);
                    orderDto.setActualSum(0.0);
                    orderDto.setTableCloseTime(0L);
                    orderDto.setUploadStatus(0);
                    orderDto.setCloseTime(0L);
                    orderDto.setMemberId("");
                    orderDto.setCardName("");
                    orderDto.setCardNumber("");
                    orderDto.setMemberCardTypeId("");
                    orderDto.setMemberName("");
                    orderDto.setServiceDiscounts(null);
                    orderDto.setDiscountZK(0);
                    orderDto.setDiscountJM(0.0);
                    orderDto.setDiscounts(null);
                    orderDto.setServiceChargeResults(null);
                    orderDto.setTaxes(null);
                    orderDto.setOrderTips(null);
                    orderDto.setRounding(0.0);
                    orderDto.setSplitOrderIds(null);
                    orderDto.setSplitSettlement(null);
                    // The per-product averaged prices and discount lists are reset so pricing is
                    // recalculated on the reopened table. Fresh empty lists are used here, not
                    // null.
                    List<Product> products = orderDto.getProducts();
                    if (AppUtils.isNotEmpty(products)) {
                        for (Product product : products) {
                            product.setAveragePrice(0.0);
                            product.setAverageDiscountPrice(0.0);
                            product.setAverageMemberPrice(0.0);
                            product.setAverageServiceDiscountPrice(0.0);
                            product.setAverageBuyGiftDiscountPrice(0.0);
                            product.setAverageBargainPriceDiscountPrice(0.0);
                            product.setAverageRoundingPrice(0.0);
                            product.setBuyGiftDiscounts(new ArrayList<>());
                            product.setBargainPriceDiscounts(new ArrayList<>());
                            product.setServiceDiscounts(new ArrayList<>());
                        }
                        orderDto.setProducts(products);
                    }
                    // Each order is inserted into the active OrderDto table first. After the loop,
                    // all of their cold rows are deleted by id in one transaction.
                    BaseDao.insert(BaseDao.getDaoSession().getOrderDtoDao(), orderDto);
                }
                List<String> orderIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderDtos, 10));
                for (OrderDto orderDto : orderDtos) {
                    orderIds.add(orderDto.getId());
                }
                BaseDao.deleteByKeyInTx(coldOrderDtoDao, orderIds);

                // 通知 UI 刷新
                ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
                ShopTableOrderLiveData.INSTANCE.loadOrderIds(createAntiTable.getTableUuid());
                AntiShopTableLiveData.INSTANCE.postShopTable(createAntiTable);
                // 按台位保存反结算原因和被取消的支付
                AppUtils.setSharedString(BaseApplication.appContext,
                        FormatUtils.newBuilderString("anti_reason_by_tabuuid_").append(createAntiTable.getTableUuid()).toString(), reason);
                AppUtils.setSharedString(BaseApplication.appContext,
                        FormatUtils.newBuilderString("anti_cancel_payments_by_tabuuid_").append(createAntiTable.getTableUuid()).toString(),
                        JsonUtil.toJson(cancelPayments));
            }
        } else {
            rootOrderId = null;
            createAntiTable = null;
        }
        // The result holds a single-element table list, or an empty one, plus the orders as they
        // were after being rewritten.
        List<ShopTableDto> created = (createAntiTable != null) ? ExtUtilKt.toList(createAntiTable) : new ArrayList<>();
        ShopTableResult result = new ShopTableResult(
                created, new ArrayList<>(), new ArrayList<>(), orderDtos);
        return new AntiAllResult(rootOrderId, result);
    }
}
