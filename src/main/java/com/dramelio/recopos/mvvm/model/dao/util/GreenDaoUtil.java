/*
 * Static lookups over the greenDAO session returned by BaseDao.getDaoSession(), covering hardware,
 * bill formats, products, formulas, materials, users, VIP statements, daily settlements,
 * handovers, cash payments, print tasks, exception logs and orders. Orders sit in two tables,
 * OrderDto and ColdOrderDto, and cold rows are usually turned into OrderDto through
 * PosHelper.toOrderDto before they are returned. Several order queries share one recipe: table
 * orders (Type 0 or 5) are matched on a CloseTime window, takeaway orders (Type 1, OrderType 0)
 * are matched on a CreateTime or PayTime window, child orders of each takeaway parent are added,
 * and the whole list is sorted by CreateTime. The upload-queue queries pick the oldest rows not
 * yet marked uploaded, up to a batch size. The only state the methods share is the DAO session,
 * and some methods call detachAll or clear on it, which drops cached entities for every other user
 * of that session.
 */
package com.dramelio.recopos.mvvm.model.dao.util;

import android.text.TextUtils;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPayTypeDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLog;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLogDao;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaMaterialMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaMaterialMapperDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaMaterialsMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTaskDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDaoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Has no fields. Every method fetches the session again on each call, so callers need no setup
 * step and no particular call order.
 */
public class GreenDaoUtil {
    /**
     * Returns every hardware row with this device id, so the list can hold several rows or none.
     */
    public static List<HardwareDto> queryHardwareByHardwareDeviceId(String hardwareDeviceId) {
        QueryBuilder<HardwareDto> builder = BaseDao.getDaoSession().getHardwareDtoDao().queryBuilder();
        builder.where(HardwareDtoDao.Properties.HardwareDeviceID.eq(hardwareDeviceId));
        return builder.list();
    }

    /**
     * The query has no ORDER BY, so when several rows match, which one comes first depends on the
     * database. The method returns null when nothing matches.
     */
    public static HardwareDto findHardwareByIsDefault(int isDefault){
        QueryBuilder<HardwareDto> builder = BaseDao.getDaoSession().getHardwareDtoDao().queryBuilder();
        builder.where(HardwareDtoDao.Properties.IsDefault.eq(isDefault));
        List<HardwareDto> list = builder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * The printType argument is compared with the BillType column. The first matching row is
     * returned, with no ordering applied, or null when no row matches.
     */
    public static BillFormatDto findBillFormatByBillType(int printType){
        QueryBuilder<BillFormatDto> builder = BaseDao.getDaoSession().getBillFormatDtoDao().queryBuilder();
        builder.where(BillFormatDtoDao.Properties.BillType.eq(printType));
        List<BillFormatDto> list = builder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Nothing is written when AppUtils.isNotEmpty rejects the list. Otherwise the whole list goes
     * to BaseDao.insertList in one call.
     */
    public static void saveSelloutDetails(List<SelloutDetailDto> selloutDetailDtos) {
        if (AppUtils.isNotEmpty(selloutDetailDtos)) {
            BaseDao.insertList(BaseDao.getDaoSession().getSelloutDetailDtoDao(), selloutDetailDtos);
        }
    }

    /**
     * All products, sorted ascending by Sort and then by Name, so two products with equal Sort
     * appear in alphabetical order.
     */
    public static List<ProductDto> findProductAll() {
        return BaseDao.findListOrderAsc(BaseDao.getDaoSession().getProductDtoDao(),ProductDtoDao.Properties.Sort, ProductDtoDao.Properties.Name);
    }

    /**
     * Primary-key lookup through BaseDao.findOne. Both branches return the same value, so the
     * result is null exactly when findOne finds nothing.
     */
    public static ProductDto findProduct(String productId) {
        ProductDto result = BaseDao.findOne(BaseDao.getDaoSession().getProductDtoDao(), productId);
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Both keys must pass AppUtils.isEmptyValue, or the method returns null without querying. The
     * row must match SpecsUuid and OptionId together, and the first match wins.
     */
    public static OptionFormulaDto queryOptionFormula(String specsUuid, String optionId){
        if(AppUtils.isEmptyValue(specsUuid) || AppUtils.isEmptyValue(optionId)){
            return null;
        }else{
            QueryBuilder<OptionFormulaDto> queryBuilder = BaseDao.getDaoSession().getOptionFormulaDtoDao().queryBuilder();
            queryBuilder.where(OptionFormulaDtoDao.Properties.SpecsUuid.eq(specsUuid),
                    OptionFormulaDtoDao.Properties.OptionId.eq(optionId));
            List<OptionFormulaDto> list = queryBuilder.list();
            if(AppUtils.isEmptyValue(list)){
                return null;
            }else{
                return list.get(0);
            }
        }
    }

    /**
     * The formulaId argument is compared with the SpecsUuid column, not with a row id. The method
     * returns the first match, or null for a blank argument or no match.
     */
    public static FormulaDto querySpecsFormulaById(String formulaId){
        if(AppUtils.isEmptyValue(formulaId)){
            return null;
        }else{
            QueryBuilder<FormulaDto> queryBuilder = BaseDao.getDaoSession().getFormulaDtoDao().queryBuilder();
            queryBuilder.where(FormulaDtoDao.Properties.SpecsUuid.eq(formulaId));
            List<FormulaDto> list = queryBuilder.list();
            if(AppUtils.isEmptyValue(list)){
                return null;
            }else{
                return list.get(0);
            }
        }
    }

    /**
     * Single-row lookup on UserNumber through BaseDao.query, which decides what happens when no
     * row or several rows match.
     */
    public static UserDao queryUserByUserNumber(String userNumber) {
        return BaseDao.query(BaseDao.getDaoSession().getUserDaoDao(), UserDaoDao.Properties.UserNumber.eq(userNumber));
    }

    /**
     * Returns null for a blank id without hitting the database. Otherwise the result is whatever
     * BaseDao.query returns for Id equal to orderId, since both branches below return od
     * unchanged.
     */
    public static OrderDto queryOrderById(String orderId) {
        if (AppUtils.isEmptyValue(orderId)) {
            return null;
        }
        OrderDto od = BaseDao.query(BaseDao.getDaoSession().getOrderDtoDao(), OrderDtoDao.Properties.Id.eq(orderId));
        if (od != null) {
            return od;
        } else {
            return null;
        }
    }

    /**
     * Two conditions passed to one where call are ANDed, and ge/le make both ends inclusive. For
     * example, begin 1000 and end 2000 include rows stamped exactly 1000 or 2000.
     */
    public static List<VipStatementDto> queryVipStatement(long begin, long end){
        QueryBuilder<VipStatementDto> builder = BaseDao.getDaoSession().getVipStatementDtoDao().queryBuilder();
        builder.where(VipStatementDtoDao.Properties.OperatorLongTime.ge(begin),VipStatementDtoDao.Properties.OperatorLongTime.le(end));
        return builder.list();
    }

    /**
     * Same inclusive OperatorLongTime window as queryVipStatement, applied to the
     * credit-settlement table.
     */
    public static List<VipCreditSettlementDto> queryVipCreditSettlementStatement(long begin, long end){
        QueryBuilder<VipCreditSettlementDto> builder = BaseDao.getDaoSession().getVipCreditSettlementDtoDao().queryBuilder();
        builder.where(VipCreditSettlementDtoDao.Properties.OperatorLongTime.ge(begin),VipCreditSettlementDtoDao.Properties.OperatorLongTime.le(end));
        return builder.list();
    }

    /**
     * Counts tables whose Status is anything other than 0, using a SQL COUNT so no rows are
     * loaded.
     */
    public static long getShopTableIsNotFreeCount() {
        QueryBuilder<ShopTableDto> builder = BaseDao.getDaoSession().getShopTableDtoDao().queryBuilder();
        builder.where(ShopTableDtoDao.Properties.Status.notEq(0));
        return builder.count();
    }

    /**
     * Ascending CreateTime with limit 1 yields the earliest-created order, or null when the table
     * is empty.
     */
    public static OrderDto queryOldestOrder() {
        QueryBuilder<OrderDto> builder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
        builder.orderAsc(OrderDtoDao.Properties.CreateTime);
        builder.limit(1);
        List<OrderDto> list = builder.list();
        if (AppUtils.isNotEmpty(list)) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Cold-table counterpart of queryOldestOrder. It returns the raw ColdOrderDto without
     * converting it.
     */
    public static ColdOrderDto queryOldestColdOrderFromColdData() {
        QueryBuilder<ColdOrderDto> builder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
        builder.orderAsc(ColdOrderDtoDao.Properties.CreateTime);
        builder.limit(1);
        List<ColdOrderDto> list = builder.list();
        if (AppUtils.isNotEmpty(list)) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Counts every row in the order table, with no filter.
     */
    public static long queryOrderCount() {
        return BaseDao.getDaoSession().getOrderDtoDao().count();
    }

    /**
     * Descending StartTime with limit 1 yields the settlement that started most recently, or null
     * when there is none.
     */
    public static DailySettlementDto queryLastDailySettlement() {
        QueryBuilder<DailySettlementDto> builder = BaseDao.getDaoSession().getDailySettlementDtoDao().queryBuilder();
        builder.orderDesc(DailySettlementDtoDao.Properties.StartTime);
        builder.limit(1);
        List<DailySettlementDto> list = builder.list();
        if (AppUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * The offset parameter is a 1-based page number: rows skipped = limit * (offset - 1). For
     * example, offset 3 with limit 20 skips 40 rows and returns rows 41 to 60, newest EndTime
     * first.
     */
    public static List<DailySettlementDto> queryDailySettlementPagination(int offset, int limit) {
        QueryBuilder<DailySettlementDto> builder = BaseDao.getDaoSession().getDailySettlementDtoDao().queryBuilder();
        builder.orderDesc(DailySettlementDtoDao.Properties.EndTime);
        builder.offset(limit * (offset - 1));
        builder.limit(limit);
        return builder.list();
    }

    /**
     * Single-row lookup by Id through BaseDao.query.
     */
    public static DailySettlementDto queryDailySettlementById(String id) {
        return BaseDao.query(BaseDao.getDaoSession().getDailySettlementDtoDao(), DailySettlementDtoDao.Properties.Id.eq(id));
    }

    /**
     * The builder here only combines the two conditions. The query itself runs through
     * BaseDao.queryList, with an EndTime window inclusive at both ends.
     */
    public static List<DailySettlementDto> queryDailySettlementByEndTime(long start, long end) {
        QueryBuilder<DailySettlementDto> builder = BaseDao.getDaoSession().getDailySettlementDtoDao().queryBuilder();
        WhereCondition condition = builder.and(DailySettlementDtoDao.Properties.EndTime.ge(start),
                DailySettlementDtoDao.Properties.EndTime.le(end));
        return BaseDao.queryList(BaseDao.getDaoSession().getDailySettlementDtoDao(), condition);
    }

    /**
     * Same as queryDailySettlementByEndTime, but the inclusive window applies to StartTime.
     */
    public static List<DailySettlementDto> queryDailySettlementByStartTime(long start, long end) {
        QueryBuilder<DailySettlementDto> builder = BaseDao.getDaoSession().getDailySettlementDtoDao().queryBuilder();
        WhereCondition condition = builder.and(DailySettlementDtoDao.Properties.StartTime.ge(start),
                DailySettlementDtoDao.Properties.StartTime.le(end));
        return BaseDao.queryList(BaseDao.getDaoSession().getDailySettlementDtoDao(), condition);
    }

    /**
     * Upload batch: settlements whose UploadStatus is not 1, oldest EndTime first, at most count
     * rows.
     */
    public static List<DailySettlementDto> queryDailySettlementByUpload(int count) {
        QueryBuilder<DailySettlementDto> builder = BaseDao.getDaoSession().getDailySettlementDtoDao().queryBuilder();
        builder.where(DailySettlementDtoDao.Properties.UploadStatus.notEq(1));

        builder.orderAsc(DailySettlementDtoDao.Properties.EndTime);
        builder.offset(0);
        builder.limit(count);
        return builder.list();
    }

    /**
     * Collects one shop's orders for a settlement window. Table orders count by CloseTime and
     * takeaway orders by CreateTime; the children of each takeaway parent are added and the result
     * is ordered by CreateTime. The method returns an empty list when nothing matches and null
     * only when an exception is caught.
     */
    public static List<OrderDto> querySettlementOrder(long beginCreateTime, long endCreateTime) {
        try {
            // Clears the order DAO's identity scope, so the rows below are read fresh from the
            // database instead of being returned as cached objects that may hold older values.
            BaseDao.getDaoSession().getOrderDtoDao().detachAll();
            // 查询匹配条件为CloseTime结账时间在周期内的
            QueryBuilder<OrderDto> builder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
            // Window for table orders: CloseTime within [begin, end], both ends inclusive.
            WhereCondition whereClosedOrderCond = builder.and(OrderDtoDao.Properties.CloseTime.ge(beginCreateTime),
                    OrderDtoDao.Properties.CloseTime.le(endCreateTime));
            // Window for takeaway orders: CreateTime within the same inclusive bounds.
            WhereCondition whereCreateCond = builder.and(OrderDtoDao.Properties.CreateTime.ge(beginCreateTime),
                    OrderDtoDao.Properties.CreateTime.le(endCreateTime));
            // A table order is Type 0 or Type 5 and was closed inside the window, however long ago
            // it was created.
            WhereCondition whereTableOrder = builder.and(builder.or(OrderDtoDao.Properties.Type.eq(0), OrderDtoDao.Properties.Type.eq(5)), whereClosedOrderCond);
            // A takeaway order is Type 1 with OrderType 0 and was created inside the window.
            WhereCondition whereTakeAwayOrder = builder.and(OrderDtoDao.Properties.Type.eq(1), OrderDtoDao.Properties.OrderType.eq(0), whereCreateCond);
            // Both branches are also limited to the current session shop's id. Any exception
            // raised here, including one from the session lookup, is caught below and turns into a
            // null result.
            builder.where(OrderDtoDao.Properties.ShopId.eq(SessionState.getShop().getId()), builder.or(whereTableOrder, whereTakeAwayOrder));
            List<OrderDto> list = builder.list();
            // A new list is built so parents can be followed by their children without changing
            // the list greenDAO returned.
            List<OrderDto> orderDtoList = new ArrayList<>();
            if (AppUtils.isNotEmpty(list)) {
                orderDtoList.addAll(list);
                // Children are looked up only for parents whose Type is neither 0 nor 5, which
                // makes one extra query per takeaway parent.
                for (OrderDto orderDto : list) {
                    if (orderDto.getType() == 0 || orderDto.getType() == 5) {
                        continue;
                    }
                    // 根据父订单查询子订单列表
                    QueryBuilder<OrderDto> queryBuilder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
                    queryBuilder.where(OrderDtoDao.Properties.ParentId.eq(orderDto.getId()));
                    // Children with OrderType 3 are left out. Children carry no time or shop
                    // filter, so a child created outside the window is still included when its
                    // parent matched.
                    queryBuilder.where(OrderDtoDao.Properties.OrderType.notEq(3));
                    List<OrderDto> childOrderDtoList = queryBuilder.list();
                    if (AppUtils.isNotEmpty(childOrderDtoList)) {
                        orderDtoList.addAll(childOrderDtoList);
                    }
                }
                // Sorting by CreateTime mixes children in among the parents. For example, parent A
                // at 100, parent B at 120 and A's child at 150 come out as A, B, child.
                CollectionsKt.sortBy(orderDtoList, OrderDto::getCreateTime);
            }
            return orderDtoList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Handover variant over the cold table. Table orders must have been closed on this device and
     * takeaway orders paid on this device, both inside the window and for the current shop. Child
     * orders are added, the list is sorted by CreateTime and converted to OrderDto; the result is
     * empty when nothing matches and null on an exception.
     */
    public static List<OrderDto> queryHandOverOrderFromColdData(long beginCreateTime, long endCreateTime) {
        try {
            // 查询匹配条件为CloseTime结账时间在周期内的
            QueryBuilder<ColdOrderDto> builder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
            WhereCondition whereClosedOrderCond = builder.and(ColdOrderDtoDao.Properties.CloseTime.ge(beginCreateTime),
                    ColdOrderDtoDao.Properties.CloseTime.le(endCreateTime));
            WhereCondition wherePayOrderCond = builder.and(ColdOrderDtoDao.Properties.PayTime.ge(beginCreateTime),
                    ColdOrderDtoDao.Properties.PayTime.le(endCreateTime));
            // Table orders here must match Type 0 or 5, carry the session shop's DeviceId and have
            // a CloseTime inside the window.
            WhereCondition whereTableOrder = builder.and(
                    builder.or(ColdOrderDtoDao.Properties.Type.eq(0), ColdOrderDtoDao.Properties.Type.eq(5)),
                    ColdOrderDtoDao.Properties.DeviceId.eq(SessionState.getShop().getDeviceId()),
                    whereClosedOrderCond);

            // 以结账时间为准
            WhereCondition whereTakeAwayOrder = builder.and(ColdOrderDtoDao.Properties.Type.eq(1),
                    ColdOrderDtoDao.Properties.OrderType.eq(0),
                    ColdOrderDtoDao.Properties.PayDeviceId.eq(SessionState.getShop().getDeviceId()),
                    wherePayOrderCond);

            // Takeaway orders here are chosen by PayTime and PayDeviceId instead of CreateTime, so
            // an order created before the window but paid inside it on this device is included.
            builder.where(ColdOrderDtoDao.Properties.ShopId.eq(SessionState.getShop().getId()), builder.or(whereTableOrder, whereTakeAwayOrder));


            List<ColdOrderDto> list = builder.list();
            List<ColdOrderDto> coldOrderList = new ArrayList<>();
            if (AppUtils.isNotEmpty(list)) {
                coldOrderList.addAll(list);
                for (ColdOrderDto orderDto : list) {
                    // As in querySettlementOrder, table-type parents have no children looked up.
                    if (orderDto.getType() == 0 || orderDto.getType() == 5) {
                        continue;
                    }
                    // 根据父订单查询子订单列表
                    QueryBuilder<ColdOrderDto> queryBuilder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
                    queryBuilder.where(ColdOrderDtoDao.Properties.ParentId.eq(orderDto.getId()));
                    // Children with OrderType 3 are excluded, and children carry no time, shop or
                    // device filter.
                    queryBuilder.where(ColdOrderDtoDao.Properties.OrderType.notEq(3));
                    List<ColdOrderDto> childOrderDtoList = queryBuilder.list();
                    if (AppUtils.isNotEmpty(childOrderDtoList)) {
                        coldOrderList.addAll(childOrderDtoList);
                    }
                }
            }
            // The sort runs outside the emptiness check, where sorting an empty list changes
            // nothing.
            CollectionsKt.sortBy(coldOrderList, ColdOrderDto::getCreateTime);
            if (AppUtils.isNotEmpty(coldOrderList)) {
                // Each cold row is converted with PosHelper.toOrderDto, so callers always get
                // OrderDto objects whichever table the data came from.
                return CollectionsKt.map(coldOrderList, PosHelper::toOrderDto);
            } else {
                return new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Finds refund orders, meaning OrderType 1 rows whose OldId equals the given id, ordered from
     * the earliest CloseTime. Returns null when an exception is caught.
     */
    public static List<OrderDto> queryRefundOrderByOldId(String oldId) {
        try {
            QueryBuilder<OrderDto> builder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
            WhereCondition queryOldIdCond = OrderDtoDao.Properties.OldId.eq(oldId);
            WhereCondition whereCond = OrderDtoDao.Properties.OrderType.eq(1);
            builder.where(queryOldIdCond, whereCond);
            builder.orderAsc(OrderDtoDao.Properties.CloseTime);
            return builder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Cold-table version of queryRefundOrderByOldId. Matches are converted to OrderDto, no match
     * gives an empty list, and an exception gives null.
     */
    public static List<OrderDto> queryRefundOrderByOldIdFromColdData(String oldId) {
        try {
            QueryBuilder<ColdOrderDto> builder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
            WhereCondition queryOldIdCond = ColdOrderDtoDao.Properties.OldId.eq(oldId);
            WhereCondition whereCond = ColdOrderDtoDao.Properties.OrderType.eq(1);
            builder.where(queryOldIdCond, whereCond);
            builder.orderAsc(ColdOrderDtoDao.Properties.CloseTime);
            List<ColdOrderDto> list = builder.list();
            if (AppUtils.isNotEmpty(list)) {
                return CollectionsKt.map(list, PosHelper::toOrderDto);
            } else {
                return new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Cold-table twin of querySettlementOrder, with the same shop filter and the same rule that
     * drops OrderType 3 children. The window from the parameters named beginPayTime and endPayTime
     * is applied to CloseTime for table orders and to CreateTime for takeaway orders.
     */
    public static List<OrderDto> querySettlementOrderFromColdData(long beginPayTime, long endPayTime) {
        try {
            // 查询匹配条件为CloseTime结账时间在周期内的
            QueryBuilder<ColdOrderDto> builder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
            WhereCondition whereClosedOrderCond = builder.and(ColdOrderDtoDao.Properties.CloseTime.ge(beginPayTime),
                    ColdOrderDtoDao.Properties.CloseTime.le(endPayTime));
            WhereCondition whereCreateCond = builder.and(ColdOrderDtoDao.Properties.CreateTime.ge(beginPayTime),
                    ColdOrderDtoDao.Properties.CreateTime.le(endPayTime));
            WhereCondition whereTableOrder = builder.and(builder.or(ColdOrderDtoDao.Properties.Type.eq(0), ColdOrderDtoDao.Properties.Type.eq(5)), whereClosedOrderCond);

            WhereCondition whereTakeAwayOrder = builder.and(ColdOrderDtoDao.Properties.Type.eq(1),
                    ColdOrderDtoDao.Properties.OrderType.eq(0),
                    whereCreateCond);
            builder.where(ColdOrderDtoDao.Properties.ShopId.eq(SessionState.getShop().getId()), builder.or(whereTableOrder, whereTakeAwayOrder));
            List<ColdOrderDto> list = builder.list();
            List<ColdOrderDto> coldOrderList = new ArrayList<>();
            if (AppUtils.isNotEmpty(list)) {
                coldOrderList.addAll(list);
                for (ColdOrderDto orderDto : list) {
                    if (orderDto.getType() == 0 || orderDto.getType() == 5) {
                        continue;
                    }
                    // 根据父订单查询子订单列表
                    QueryBuilder<ColdOrderDto> queryBuilder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
                    queryBuilder.where(ColdOrderDtoDao.Properties.ParentId.eq(orderDto.getId()));
                    queryBuilder.where(ColdOrderDtoDao.Properties.OrderType.notEq(3));
                    List<ColdOrderDto> childOrderDtoList = queryBuilder.list();
                    if (AppUtils.isNotEmpty(childOrderDtoList)) {
                        coldOrderList.addAll(childOrderDtoList);
                    }
                }
            }
            CollectionsKt.sortBy(coldOrderList, ColdOrderDto::getCreateTime);
            if (AppUtils.isNotEmpty(coldOrderList)) {
                return CollectionsKt.map(coldOrderList, PosHelper::toOrderDto);
            } else {
                return new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Picks the single oldest order still waiting for upload. The order is loaded with its
     * takeaway relation and, for non-table types, its table-merge list filled. Returns null when
     * nothing qualifies or an exception is caught.
     */
    public static OrderDto queryOrder() {
        try {
            // Clears cached orders so the status and relation fields below come straight from the
            // database.
            BaseDao.getDaoSession().getOrderDtoDao().detachAll();
            QueryBuilder<OrderDto> queryBuilder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
            // Rows whose UploadStatus is exactly 1 are skipped, and every other value counts as
            // pending.
            queryBuilder.where(OrderDtoDao.Properties.UploadStatus.notEq(1));
            // Type 0 or 5 rows always qualify. Any other type qualifies only once TableCloseTime
            // is non-zero. For example, a Type 1 row with TableCloseTime 0 is held back until that
            // field is set.
            WhereCondition whereCondition = queryBuilder.or(OrderDtoDao.Properties.Type.eq(0), OrderDtoDao.Properties.Type.eq(5),
                    queryBuilder.and(OrderDtoDao.Properties.Type.notEq(0), OrderDtoDao.Properties.Type.notEq(5),
                            OrderDtoDao.Properties.TableCloseTime.notEq(0)));
            queryBuilder.where(whereCondition);
            queryBuilder.orderAsc(OrderDtoDao.Properties.CreateTime);
            queryBuilder.limit(1);
            List<OrderDto> list = queryBuilder.list();
            if (list != null && list.size() > 0) {
                OrderDto od = list.get(0);
                // The return value is discarded. The call runs so that greenDAO resolves and
                // caches the to-one takeaway relation on the entity before it is handed back.
                od.getOrderTakeawayDto();
                if (od.getType() != 0 && od.getType() != 5) {
                    // Resetting the cached to-many list and then calling its getter forces
                    // greenDAO to reload the merge rows from the database, rather than serving a
                    // list cached earlier.
                    od.resetShopTableMergeDtoList();
                    od.getShopTableMergeDtoList();
                }
                return od;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Chained where calls are ANDed, so this is CreateTime within [smallBay, bigBay], inclusive at
     * both ends.
     */
    public static List<CashPaymentRecordDto> queryCashPaymentRecord(long smallBay, long bigBay) {
        QueryBuilder<CashPaymentRecordDto> builder = BaseDao.getDaoSession().getCashPaymentRecordDtoDao().queryBuilder();
        builder.where(CashPaymentRecordDtoDao.Properties.CreateTime.ge(smallBay))
                .where(CashPaymentRecordDtoDao.Properties.CreateTime.le(bigBay));
        return builder.list();
    }

    /**
     * Upload batch of cash payment records: UploadStatus not 1, oldest CreateTime first, at most
     * count rows.
     */
    public static List<CashPaymentRecordDto> queryCashPaymentRecordByUpload(int count) {
        QueryBuilder<CashPaymentRecordDto> builder = BaseDao.getDaoSession().getCashPaymentRecordDtoDao().queryBuilder();
        builder.where(CashPaymentRecordDtoDao.Properties.UploadStatus.notEq(1));

        builder.orderAsc(CashPaymentRecordDtoDao.Properties.CreateTime);
        builder.offset(0);
        builder.limit(count);
        return builder.list();
    }

    /**
     * Returns null for a blank number. Otherwise it returns every row whose OrderNumber matches
     * exactly; both branches return ods as is.
     */
    public static List<OrderDto> queryOrderByOrderNumber(String orderNumber) {
        if (AppUtils.isEmptyValue(orderNumber)) {
            return null;
        }
        List<OrderDto> ods = BaseDao.queryList(BaseDao.getDaoSession().getOrderDtoDao(), OrderDtoDao.Properties.OrderNumber.eq(orderNumber));
        if (ods != null) {
            return ods;
        } else {
            return null;
        }
    }

    /**
     * Same exact-number match on the cold table, returning raw ColdOrderDto rows without
     * conversion.
     */
    public static List<ColdOrderDto> queryColdOrderByOrderNumberFromColdData(String orderNumber) {
        if (AppUtils.isEmptyValue(orderNumber)) {
            return null;
        }
        List<ColdOrderDto> ods = BaseDao.queryList(BaseDao.getDaoSession().getColdOrderDtoDao(), ColdOrderDtoDao.Properties.OrderNumber.eq(orderNumber));
        if (ods != null) {
            return ods;
        } else {
            return null;
        }
    }


    /**
     * Every formula whose ProductUuid equals productId, with no guard for a blank id.
     */
    public static List<FormulaDto> queryFormulaByProductId(String productId) {
        QueryBuilder<FormulaDto> builder = BaseDao.getDaoSession().getFormulaDtoDao().queryBuilder();
        builder.where(FormulaDtoDao.Properties.ProductUuid.eq(productId));
        return builder.list();
    }

    /**
     * An empty id list returns a new empty list without querying. Otherwise ExtUtilKt.whereIn adds
     * the IN filter using the property's name field (Id.name); other lookups in this class pass
     * columnName instead.
     */
    public static List<OrderDto> queryOrderByIds(List<String> ids) {
        if (AppUtils.isEmptyValue(ids)) {
            return new ArrayList<>();
        }
        QueryBuilder<OrderDto> builder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
        return ExtUtilKt.whereIn(builder, OrderDtoDao.Properties.Id.name, ids).list();
    }

    /**
     * Cold-table id lookup. Matches are converted to OrderDto, and an empty input or no match
     * gives an empty list.
     */
    public static List<OrderDto> queryOrderByIdsFromColdData(List<String> ids) {
        if (AppUtils.isEmptyValue(ids)) {
            return new ArrayList<>();
        }
        QueryBuilder<ColdOrderDto> builder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
        List<ColdOrderDto> list = ExtUtilKt.whereIn(builder, ColdOrderDtoDao.Properties.Id.name, ids).list();
        if (AppUtils.isNotEmpty(list)) {
            return CollectionsKt.map(list, PosHelper::toOrderDto);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Raw cold-order window query. It uses the same table and takeaway rules as
     * querySettlementOrderFromColdData, but adds no shop filter and excludes no children by
     * OrderType; the rows stay ColdOrderDto.
     */
    public static List<ColdOrderDto> queryCOldOrderFromColdData(long beginCreateTime, long endCreateTime) {
        try {
            // 查询匹配条件为CloseTime结账时间在周期内的
            QueryBuilder<ColdOrderDto> builder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
            WhereCondition whereClosedOrderCond = builder.and(ColdOrderDtoDao.Properties.CloseTime.ge(beginCreateTime),
                    ColdOrderDtoDao.Properties.CloseTime.le(endCreateTime));
            WhereCondition whereCreateCond = builder.and(ColdOrderDtoDao.Properties.CreateTime.ge(beginCreateTime),
                    ColdOrderDtoDao.Properties.CreateTime.le(endCreateTime));
            WhereCondition whereTableOrder = builder.and(builder.or(ColdOrderDtoDao.Properties.Type.eq(0), ColdOrderDtoDao.Properties.Type.eq(5)), whereClosedOrderCond);

            WhereCondition whereTakeAwayOrder = builder.and(ColdOrderDtoDao.Properties.Type.eq(1),
                    ColdOrderDtoDao.Properties.OrderType.eq(0),
                    whereCreateCond);
            // Only the OR of the two order kinds applies here, so orders of every shop in the cold
            // table can match.
            builder.where(builder.or(whereTableOrder, whereTakeAwayOrder));
            List<ColdOrderDto> list = builder.list();
            List<ColdOrderDto> coldOrderList = new ArrayList<>();
            if (AppUtils.isNotEmpty(list)) {
                coldOrderList.addAll(list);
                for (ColdOrderDto orderDto : list) {
                    if (orderDto.getType() == 0 || orderDto.getType() == 5) {
                        continue;
                    }
                    // 根据父订单查询子订单列表
                    QueryBuilder<ColdOrderDto> queryBuilder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
                    queryBuilder.where(ColdOrderDtoDao.Properties.ParentId.eq(orderDto.getId()));
                    List<ColdOrderDto> childOrderDtoList = queryBuilder.list();
                    if (AppUtils.isNotEmpty(childOrderDtoList)) {
                        coldOrderList.addAll(childOrderDtoList);
                    }
                }
                CollectionsKt.sortBy(coldOrderList, ColdOrderDto::getCreateTime);
            }
            // Returns an empty list when nothing matched and null only when an exception was
            // caught.
            return coldOrderList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blank ids return null without a query. Otherwise the raw ColdOrderDto comes from
     * BaseDao.query on Id.
     */
    public static ColdOrderDto queryColdOrderByIdFromColdData(String orderId) {
        if (AppUtils.isEmptyValue(orderId)) {
            return null;
        }
        ColdOrderDto od = BaseDao.query(BaseDao.getDaoSession().getColdOrderDtoDao(), ColdOrderDtoDao.Properties.Id.eq(orderId));
        if (od != null) {
            return od;
        } else {
            return null;
        }
    }

    /**
     * IN lookup on the cold table that returns raw ColdOrderDto rows. An empty input gives an
     * empty list.
     */
    public static List<ColdOrderDto> queryColdOrderByIdsFromColdData(List<String> ids) {
        if (AppUtils.isEmptyValue(ids)) {
            return new ArrayList<>();
        }
        QueryBuilder<ColdOrderDto> builder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
        return ExtUtilKt.whereIn(builder, ColdOrderDtoDao.Properties.Id.name, ids).list();
    }

    /**
     * Cold-table counterpart of queryOrder() with the same pending-upload and type rules. It does
     * not detach cached entities first and does not touch the takeaway relation.
     */
    public static OrderDto queryOrderFromColdData() {
        try {
            QueryBuilder<ColdOrderDto> queryBuilder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
            queryBuilder.where(ColdOrderDtoDao.Properties.UploadStatus.notEq(1));
            WhereCondition whereCondition = queryBuilder.or(ColdOrderDtoDao.Properties.Type.eq(0), ColdOrderDtoDao.Properties.Type.eq(5),
                    queryBuilder.and(ColdOrderDtoDao.Properties.Type.notEq(0), ColdOrderDtoDao.Properties.Type.notEq(5),
                            ColdOrderDtoDao.Properties.TableCloseTime.notEq(0)));
            queryBuilder.where(whereCondition);
            queryBuilder.orderAsc(ColdOrderDtoDao.Properties.CreateTime);
            queryBuilder.limit(1);
            List<ColdOrderDto> list = queryBuilder.list();
            if (list != null && list.size() > 0) {
                ColdOrderDto dto = list.get(0);
                OrderDto od = PosHelper.toOrderDto(dto);
                // The converted OrderDto was not loaded through OrderDtoDao, so it is bound to the
                // session here. Without that step, greenDAO's relation getters below would throw
                // because the entity is detached from a DAO context.
                od.__setDaoSession(BaseDao.getDaoSession());
                if (od.getType() != 0 && od.getType() != 5) {
                    od.resetShopTableMergeDtoList();
                    od.getShopTableMergeDtoList();
                }
                return od;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pages through handovers newest StartTime first. Once any handover exists, the page holds
     * only rows with HandoverStatus 1 plus the single newest handover, whatever its status; with
     * no handovers at all, no filter is added.
     */
    public static List<HandoverDto> queryHandoverPagination(int offset, int limit) {
        QueryBuilder<HandoverDto> builder = BaseDao.getDaoSession().getHandoverDtoDao().queryBuilder();

        // This first probe uses the same builder with offset 0 and limit 1 only to find the newest
        // handover's id.
        builder.orderDesc(HandoverDtoDao.Properties.StartTime);
        builder.offset(0);
        builder.limit(1);
        List<HandoverDto> list = builder.list();
        if (AppUtils.isNotEmpty(list)) {
            // The OR filter is added to the same builder that ran the probe. The ordering, offset
            // and limit calls below then set up the real page.
            builder.whereOr(HandoverDtoDao.Properties.HandoverStatus.eq(1), HandoverDtoDao.Properties.Id.eq(list.get(0).getId()));
        }
        builder.orderDesc(HandoverDtoDao.Properties.StartTime);
        // Same 1-based paging as queryDailySettlementPagination: page 2 with limit 10 skips 10
        // rows.
        builder.offset(limit * (offset - 1));
        builder.limit(limit);
        return builder.list();
    }

    public static HandoverDto queryHandoverById(String id) {
        return BaseDao.query(BaseDao.getDaoSession().getHandoverDtoDao(), HandoverDtoDao.Properties.Id.eq(id));
    }

    /**
     * Counts rows under the same filter that queryHandoverPagination pages through: HandoverStatus
     * 1 or the newest handover's id, so the two can be used together for a page count.
     */
    public static long queryHandoverCount() {
        QueryBuilder<HandoverDto> builder = BaseDao.getDaoSession().getHandoverDtoDao().queryBuilder();
        builder.orderDesc(HandoverDtoDao.Properties.StartTime);
        builder.offset(0);
        builder.limit(1);
        List<HandoverDto> list = builder.list();
        if (AppUtils.isNotEmpty(list)) {
            builder.whereOr(HandoverDtoDao.Properties.HandoverStatus.eq(1), HandoverDtoDao.Properties.Id.eq(list.get(0).getId()));
        }
        return builder.count();
    }

    /**
     * Only UploadStatus exactly 0 is pending here, while the settlement and cash-payment queues
     * take any value other than 1.
     */
    public static List<HandoverDto> queryHandoverByUpload(int count) {
        QueryBuilder<HandoverDto> builder = BaseDao.getDaoSession().getHandoverDtoDao().queryBuilder();
        builder.where(HandoverDtoDao.Properties.UploadStatus.eq(0));

        builder.orderAsc(HandoverDtoDao.Properties.StartTime);
        builder.offset(0);
        builder.limit(count);
        return builder.list();
    }

    /**
     * Passes the entity straight to BaseDao.update, with no existence check.
     */
    public static void updateProduct(ProductDto productDto) {
        BaseDao.update(BaseDao.getDaoSession().getProductDtoDao(), productDto);
    }

    /**
     * Same parent-and-children window query as querySettlementOrder, but with no shop filter and
     * no OrderType 3 exclusion for children. It clears the order cache first.
     */
    public static List<OrderDto> queryOrder(long beginCreateTime, long endCreateTime) {
        try {
            BaseDao.getDaoSession().getOrderDtoDao().detachAll();
            // 查询匹配条件为CloseTime结账时间在周期内的
            QueryBuilder<OrderDto> builder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
            WhereCondition whereClosedOrderCond = builder.and(OrderDtoDao.Properties.CloseTime.ge(beginCreateTime),
                    OrderDtoDao.Properties.CloseTime.le(endCreateTime));
            WhereCondition whereCreateCond = builder.and(OrderDtoDao.Properties.CreateTime.ge(beginCreateTime),
                    OrderDtoDao.Properties.CreateTime.le(endCreateTime));
            WhereCondition whereTableOrder = builder.and(builder.or(OrderDtoDao.Properties.Type.eq(0), OrderDtoDao.Properties.Type.eq(5)), whereClosedOrderCond);
            WhereCondition whereTakeAwayOrder = builder.and(OrderDtoDao.Properties.Type.eq(1), OrderDtoDao.Properties.OrderType.eq(0), whereCreateCond);
            builder.where(builder.or(whereTableOrder, whereTakeAwayOrder));
            List<OrderDto> list = builder.list();
            List<OrderDto> orderDtoList = new ArrayList<>();
            if (AppUtils.isNotEmpty(list)) {
                orderDtoList.addAll(list);
                for (OrderDto orderDto : list) {
                    if (orderDto.getType() == 0 || orderDto.getType() == 5) {
                        continue;
                    }
                    // 根据父订单查询子订单列表
                    QueryBuilder<OrderDto> queryBuilder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
                    queryBuilder.where(OrderDtoDao.Properties.ParentId.eq(orderDto.getId()));
                    List<OrderDto> childOrderDtoList = queryBuilder.list();
                    if (AppUtils.isNotEmpty(childOrderDtoList)) {
                        orderDtoList.addAll(childOrderDtoList);
                    }
                }
                CollectionsKt.sortBy(orderDtoList, OrderDto::getCreateTime);
            }
            return orderDtoList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This is the only print-task query that holds the class lock, so two callers of this method
     * never run it at the same time. The first builder only combines the two conditions, and the
     * query itself runs on queryBuilder.
     */
    public synchronized static List<PrintTask> queryPrintTaskOrderAsc(String printName, int status, int size) {
        // One DAO reference is used for detachAll and for both builders, so the cache clearing and
        // the query work on the same DAO.
        AbstractDao<PrintTask, ?> dao = BaseDao.getDaoSession().getPrintTaskDao();
        // Drops cached print tasks, so each Status value read below reflects the current database
        // row.
        dao.detachAll();
        QueryBuilder<PrintTask> builder = dao.queryBuilder();
        WhereCondition printerCond = PrintTaskDao.Properties.PrinterName.eq(printName);
        WhereCondition statusCond = PrintTaskDao.Properties.Status.eq(status);

        WhereCondition condition = builder.and(printerCond, statusCond);

        QueryBuilder<PrintTask> queryBuilder = dao.queryBuilder();
        queryBuilder.where(condition);
        queryBuilder.orderAsc(PrintTaskDao.Properties.Time);
        queryBuilder.offset(0);
        // Oldest Time first, capped at size rows.
        queryBuilder.limit(size);

        return queryBuilder.list();
    }

    /**
     * Same printer and status filter as the ascending version, but newest Time first with at most
     * size rows. This method does not take the class lock, so it can run alongside the
     * synchronized queryPrintTaskOrderAsc.
     */
    public static List<PrintTask> queryPrintTaskOrderDesc(String printName,int status, int size) {
        AbstractDao<PrintTask, ?> dao = BaseDao.getDaoSession().getPrintTaskDao();
        dao.detachAll();
        // As in queryPrintTaskOrderAsc, this builder only serves to AND the two conditions, and
        // the query runs on queryBuilder.
        QueryBuilder<PrintTask> builder = dao.queryBuilder();
        WhereCondition printerCond = PrintTaskDao.Properties.PrinterName.eq(printName);
        WhereCondition statusCond = PrintTaskDao.Properties.Status.eq(status);

        WhereCondition condition = builder.and(printerCond, statusCond);

        QueryBuilder<PrintTask> queryBuilder = dao.queryBuilder();
        queryBuilder.where(condition);
        queryBuilder.orderDesc(PrintTaskDao.Properties.Time);
        queryBuilder.limit(size);

        return queryBuilder.list();
    }

    /**
     * Tasks with the given status across all printers, oldest Time first, capped at 500 rows.
     */
    public static List<PrintTask> queryPrintTaskOrderAsc(int status) {
        QueryBuilder<PrintTask> builder = BaseDao.getDaoSession().getPrintTaskDao().queryBuilder();
        builder.where(PrintTaskDao.Properties.Status.eq(status));
        builder.orderAsc(PrintTaskDao.Properties.Time);
        builder.offset(0);
        builder.limit(500);
        return builder.list();
    }

    /**
     * Tasks with the given status whose PrinterName is not in printerNameList, oldest Time first,
     * at most 500 rows.
     */
    public static List<PrintTask> queryPrintTaskOtherOrderAsc(List<String> printerNameList, int status) {
        QueryBuilder<PrintTask> builder = BaseDao.getDaoSession().getPrintTaskDao().queryBuilder();
        builder.where(PrintTaskDao.Properties.Status.eq(status));
        // ExtUtilKt.whereNotIn returns the builder used for the rest of the query, and the filter
        // is keyed by the column name.
        QueryBuilder<PrintTask> builder1 = ExtUtilKt.whereNotIn(builder, PrintTaskDao.Properties.PrinterName.columnName, printerNameList);
        builder1.orderAsc(PrintTaskDao.Properties.Time);
        builder1.offset(0);
        builder1.limit(500);
        return builder1.list();
    }
    /**
     * Mirror of queryPrintTaskOtherOrderAsc that returns the newest 500 matches instead of the
     * oldest.
     */
    public static List<PrintTask> queryPrintTaskOtherOrderDesc(List<String> printerNameList, int status) {
        QueryBuilder<PrintTask> builder = BaseDao.getDaoSession().getPrintTaskDao().queryBuilder();
        builder.where(PrintTaskDao.Properties.Status.eq(status));
        QueryBuilder<PrintTask> builder1 = ExtUtilKt.whereNotIn(builder, PrintTaskDao.Properties.PrinterName.columnName, printerNameList);
        builder1.orderDesc(PrintTaskDao.Properties.Time);
        builder1.offset(0);
        builder1.limit(500);
        return builder1.list();
    }
    /**
     * Every task with this status, with no ordering or limit, so the whole match set is loaded.
     */
    public static List<PrintTask> queryPrintTaskByStatus(int status) {
        QueryBuilder<PrintTask> builder1 = BaseDao.getDaoSession().getPrintTaskDao().queryBuilder();
        builder1.where(PrintTaskDao.Properties.Status.eq(status));

        return builder1.list();
    }

    /**
     * Products in one category, sorted by Sort and then by Name, through
     * BaseDao.queryListOrderAsc.
     */
    public static List<ProductDto> queryProductListByCategoryId(String categoryId) {
        return BaseDao.queryListOrderAsc(BaseDao.getDaoSession().getProductDtoDao(), ProductDtoDao.Properties.CategoryId.eq(categoryId), ProductDtoDao.Properties.Sort, ProductDtoDao.Properties.Name);
    }

    /**
     * Loads the pay type by primary key. A missing row, as judged by AppUtils.isEmptyValue, yields
     * sort 0.
     */
    public static int queryCashPaySort(String id){
        CashPayTypeDto dto = BaseDao.getDaoSession().getCashPayTypeDtoDao().load(id);
        return AppUtils.isEmptyValue(dto) ? 0 : dto.getSort();
    }

    /**
     * Upload batch of exception logs: UploadStatus not 1, oldest Time first, up to 1000 rows. The
     * method returns null both when there are none and when an exception is caught, never an empty
     * list.
     */
    public static List<ExceptionLog> queryLog() {
        try {
            QueryBuilder<ExceptionLog> builder = BaseDao.getDaoSession().getExceptionLogDao().queryBuilder();
            builder.where(ExceptionLogDao.Properties.UploadStatus.notEq(1));
            builder.orderAsc(ExceptionLogDao.Properties.Time);
            builder.offset(0);
            builder.limit(1000);
            List<ExceptionLog> list = builder.list();
            if (list != null && list.size() > 0) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据商品ID查询配方及选项配方关联的物料，去重
     */
    public static List<MaterialDto> queryMaterialByProductId(String productId) {
        // Materials are gathered in first-seen order: product formulas first, then option
        // formulas.
        List<MaterialDto> materialDtoList = new ArrayList<>();
        // Clearing the session and the formula DAO cache makes the relation getters below reload
        // mapper and material rows from the database, instead of returning lists cached on earlier
        // entity instances.
        BaseDao.getDaoSession().clear();
        BaseDao.getDaoSession().getFormulaDtoDao().detachAll();
        QueryBuilder<FormulaDto> queryBuilder = BaseDao.getDaoSession().getFormulaDtoDao().queryBuilder();
        queryBuilder.where(FormulaDtoDao.Properties.ProductUuid.eq(productId));
        List<FormulaDto> formulaDtoList = queryBuilder.list();
        if (AppUtils.isNotEmpty(formulaDtoList)) {
            for (FormulaDto formulaDto : formulaDtoList) {
                // The to-many getter loads this formula's material mapper rows, and each mapper's
                // getMaterialDto loads its material.
                List<FormulaMaterialMapperDto> formulaMaterialMapperList = formulaDto.getMaterialMapperList();
                if (AppUtils.isEmptyValue(formulaMaterialMapperList)) {
                    continue;
                }
                for (FormulaMaterialMapperDto formulaMaterialMapperDto : formulaMaterialMapperList){
                    MaterialDto materialDto = formulaMaterialMapperDto.getMaterialDto();
                    // contains relies on MaterialDto.equals, and each check scans the whole list.
                    // Null materials are skipped.
                    if(materialDto != null && !materialDtoList.contains(materialDto)){
                        materialDtoList.add(materialDto);
                    }
                }
            }
        }
        // The option-formula phase adds to the same list, so a material used by both a formula and
        // an option formula appears once.
        BaseDao.getDaoSession().getOptionFormulaDtoDao().detachAll();
        QueryBuilder<OptionFormulaDto> optionFormulaDtoQueryBuilder = BaseDao.getDaoSession().getOptionFormulaDtoDao().queryBuilder();
        optionFormulaDtoQueryBuilder.where(OptionFormulaDtoDao.Properties.ProductUuid.eq(productId));
        List<OptionFormulaDto> optionFormulaDtoList = optionFormulaDtoQueryBuilder.list();
        if (AppUtils.isNotEmpty(optionFormulaDtoList)) {
            for (OptionFormulaDto optionFormulaDto : optionFormulaDtoList) {
                List<OptionFormulaMaterialsMapperDto> optionFormulaMaterialsMapperDtos = optionFormulaDto.getOptionFormulaMaterialsMapperDtoList();
                if (AppUtils.isEmptyValue(optionFormulaMaterialsMapperDtos)) {
                    continue;
                }
                for (OptionFormulaMaterialsMapperDto optionFormulaMaterialsMapperDto : optionFormulaMaterialsMapperDtos ){
                    MaterialDto materialDto = optionFormulaMaterialsMapperDto.getMaterialDto();
                    if(materialDto != null && !materialDtoList.contains(materialDto)){
                        materialDtoList.add(materialDto);
                    }
                }
            }
        }

        return materialDtoList;
    }

    /**
     * Two steps: the formula's mapper rows are mapped to material ids, then the materials are
     * fetched with an IN on MaterialId. Repeated ids collapse, since each material row is returned
     * once.
     */
    public static List<MaterialDto> queryMaterialByFormulaId(String formulaId) {
        QueryBuilder<FormulaMaterialMapperDto> queryBuilder = BaseDao.getDaoSession().getFormulaMaterialMapperDtoDao().queryBuilder();
        queryBuilder.where(FormulaMaterialMapperDtoDao.Properties.FormulaId.eq(formulaId));
        List<FormulaMaterialMapperDto> formulaMaterialMapperDtoList = queryBuilder.list();
        List<String> materialIds = CollectionsKt.map(formulaMaterialMapperDtoList, FormulaMaterialMapperDto::getMaterialId);
        QueryBuilder<MaterialDto> materialBuilder = ExtUtilKt.whereIn(BaseDao.getDaoSession().getMaterialDtoDao().queryBuilder(), MaterialDtoDao.Properties.MaterialId.columnName, materialIds);
        return materialBuilder.list();
    }

    /**
     * An empty id list returns an empty list without a query. A query that finds nothing also
     * returns an empty list, never null.
     */
    public static List<MaterialDto> queryMaterialListByIds(List<String> materialIds) {
        List<MaterialDto> materialDtoList = new ArrayList<>();
        if (AppUtils.isEmptyValue(materialIds)) {
            return materialDtoList;
        }
        QueryBuilder<MaterialDto> materialBuilder = ExtUtilKt.whereIn(BaseDao.getDaoSession().getMaterialDtoDao().queryBuilder(), MaterialDtoDao.Properties.MaterialId.columnName, materialIds);
        List<MaterialDto> list = materialBuilder.list();
        if (AppUtils.isNotEmpty(list)) {
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns null for a blank option id. Otherwise it returns every option formula with that
     * OptionId, which may be an empty list.
     */
    public static List<OptionFormulaDto> queryOptionFormulasByOptionId(String optionId){
        if(AppUtils.isEmptyValue(optionId)){
            return null;
        }else{
            QueryBuilder<OptionFormulaDto> queryBuilder = BaseDao.getDaoSession().getOptionFormulaDtoDao().queryBuilder();
            queryBuilder.where(OptionFormulaDtoDao.Properties.OptionId.eq(optionId));
            return queryBuilder.list();
        }
    }

    /**
     * A category counts as normal when CustomMenuId is NULL or the empty string. whereOr is needed
     * because SQL equality never matches NULL.
     */
    public static List<CategoryDto> queryNormalCategoryList() {
        QueryBuilder<CategoryDto> builder = BaseDao.getDaoSession().getCategoryDtoDao().queryBuilder();
        builder.whereOr(CategoryDtoDao.Properties.CustomMenuId.isNull(),
                CategoryDtoDao.Properties.CustomMenuId.eq(""));
        return builder.list();
    }

    /**
     * Same cold lookup as queryColdOrderByIdFromColdData, but the hit is converted to OrderDto.
     */
    public static OrderDto queryOrderByIdFromColdData(String orderId) {
        if (AppUtils.isEmptyValue(orderId)) {
            return null;
        }
        ColdOrderDto od = BaseDao.query(BaseDao.getDaoSession().getColdOrderDtoDao(), ColdOrderDtoDao.Properties.Id.eq(orderId));
        if (od != null) {
            return PosHelper.toOrderDto(od);
        } else {
            return null;
        }
    }

    /**
     * Uses greenDAO's own Property.in, with no ExtUtilKt helper. An empty list returns an empty
     * list before any SQL is built.
     */
    public static List<ProductDto> queryProductByIds(List<String> ids) {
        if (AppUtils.isEmptyValue(ids)) {
            return new ArrayList<>();
        }
        return BaseDao.queryList(BaseDao.getDaoSession().getProductDtoDao(), ProductDtoDao.Properties.Id.in(ids));
    }

    /**
     * Cold-table twin of queryOrder(long, long): no shop filter, children not filtered by
     * OrderType, sorted by CreateTime and converted to OrderDto. The result is empty when nothing
     * matches and null on an exception.
     */
    public static List<OrderDto> queryOrderFromColdData(long beginCreateTime, long endCreateTime) {
        try {
            // 查询匹配条件为CloseTime结账时间在周期内的
            QueryBuilder<ColdOrderDto> builder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
            WhereCondition whereClosedOrderCond = builder.and(ColdOrderDtoDao.Properties.CloseTime.ge(beginCreateTime),
                    ColdOrderDtoDao.Properties.CloseTime.le(endCreateTime));
            WhereCondition whereCreateCond = builder.and(ColdOrderDtoDao.Properties.CreateTime.ge(beginCreateTime),
                    ColdOrderDtoDao.Properties.CreateTime.le(endCreateTime));
            WhereCondition whereTableOrder = builder.and(builder.or(ColdOrderDtoDao.Properties.Type.eq(0), ColdOrderDtoDao.Properties.Type.eq(5)), whereClosedOrderCond);
            WhereCondition whereTakeAwayOrder = builder.and(ColdOrderDtoDao.Properties.Type.eq(1),
                    ColdOrderDtoDao.Properties.OrderType.eq(0),
                    whereCreateCond);
            builder.where(builder.or(whereTableOrder, whereTakeAwayOrder));
            List<ColdOrderDto> list = builder.list();
            List<ColdOrderDto> coldOrderList = new ArrayList<>();
            if (AppUtils.isNotEmpty(list)) {
                coldOrderList.addAll(list);
                for (ColdOrderDto orderDto : list) {
                    if (orderDto.getType() == 0 || orderDto.getType() == 5) {
                        continue;
                    }
                    // 根据父订单查询子订单列表
                    QueryBuilder<ColdOrderDto> queryBuilder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
                    queryBuilder.where(ColdOrderDtoDao.Properties.ParentId.eq(orderDto.getId()));
                    List<ColdOrderDto> childOrderDtoList = queryBuilder.list();
                    if (AppUtils.isNotEmpty(childOrderDtoList)) {
                        coldOrderList.addAll(childOrderDtoList);
                    }
                }
            }
            CollectionsKt.sortBy(coldOrderList, ColdOrderDto::getCreateTime);
            if (AppUtils.isNotEmpty(coldOrderList)) {
                return CollectionsKt.map(coldOrderList, PosHelper::toOrderDto);
            } else {
                return new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Filtered order search over the live table, newest first. Optional filters on number, table,
     * channel bits, order types and payment names are ANDed with a CreateTime window. Every list
     * argument must be non-null, since a null list throws inside the try and the method returns an
     * empty list.
     */
    public static List<OrderDto> queryOrder(String orderNumber, String orderTable, long beginCreateTime, long endCreateTime,
            List<Integer> channelFlags, List<Integer> orderTypes, List<String> payments) {
        try {
            QueryBuilder<OrderDto> builder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
            // In this search a table order is Type 0 only, and a takeaway order is Type 1 with
            // SettleStatus other than 0.
            WhereCondition whereTableOrder = OrderDtoDao.Properties.Type.eq(0);
            WhereCondition whereTakeAwayOrder = builder.and(OrderDtoDao.Properties.Type.eq(1),
                    OrderDtoDao.Properties.SettleStatus.notEq(0));
            WhereCondition whereCreateCond = builder.and(OrderDtoDao.Properties.CreateTime.ge(beginCreateTime),
                    OrderDtoDao.Properties.CreateTime.le(endCreateTime));
            // Substring match: the text is wrapped in % for LIKE, so any % or _ the caller types
            // also acts as a wildcard.
            if (!TextUtils.isEmpty(orderNumber)) {
                builder.where(OrderDtoDao.Properties.OrderNumber.like("%" + orderNumber + "%"));
            }
            if (!TextUtils.isEmpty(orderTable)) {
                builder.where(OrderDtoDao.Properties.OrderTable.like("%" + orderTable + "%"));
            }
            // All channel flags are ORed into one mask, and a null entry contributes 0.
            if (channelFlags.size() > 0) {
                // 渠道标记按位合并后做位与匹配
                int flag = 0;
                for (Integer channelFlag : channelFlags) {
                    flag |= channelFlag == null ? 0 : channelFlag.intValue();
                }
                // The format string is appended after the column name in the SQL, giving
                // column&flag=flag. For example, flags [2, 4] give mask 6, so only rows with both
                // bit 2 and bit 4 set match.
                builder.where(new WhereCondition.PropertyCondition(OrderDtoDao.Properties.ChannelSourceFlag,
                        String.format(Locale.getDefault(), "&%d=%d", Integer.valueOf(flag), Integer.valueOf(flag))));
            }
            // An empty orderTypes list adds no filter rather than an IN with no values.
            if (orderTypes.size() > 0) {
                builder.where(OrderDtoDao.Properties.OrderType.in(orderTypes));
            }
            // Payment names narrow each branch separately. Table orders are matched on the
            // Payments column and takeaway orders on TableTotalPayment, each as a substring LIKE.
            switch (payments.size()) {
                case 0:
                    break;
                // One name: each branch must contain it in its own payment column.
                case 1: {
                    whereTableOrder = builder.and(whereTableOrder,
                            OrderDtoDao.Properties.Payments.like("%" + payments.get(0) + "%"));
                    whereTakeAwayOrder = builder.and(whereTakeAwayOrder,
                            OrderDtoDao.Properties.TableTotalPayment.like("%" + payments.get(0) + "%"));
                    break;
                }
                // Two names: each branch must contain at least one of them, as an OR of two LIKEs.
                case 2: {
                    WhereCondition paymentCond = builder.or(
                            OrderDtoDao.Properties.Payments.like("%" + payments.get(0) + "%"),
                            OrderDtoDao.Properties.Payments.like("%" + payments.get(1) + "%"));
                    whereTableOrder = builder.and(whereTableOrder, paymentCond);
                    WhereCondition tablePaymentCond = builder.or(
                            OrderDtoDao.Properties.TableTotalPayment.like("%" + payments.get(0) + "%"),
                            OrderDtoDao.Properties.TableTotalPayment.like("%" + payments.get(1) + "%"));
                    whereTakeAwayOrder = builder.and(whereTakeAwayOrder, tablePaymentCond);
                    break;
                }
                // Three or more names: the first two are passed explicitly and the rest as the
                // varargs array, so the OR still covers every name.
                default: {
                    // 前两个支付方式之后的其余支付方式
                    List<String> morePayments = CollectionsKt.filterIndexed(payments, (index, payment) -> index > 1);
                    List<WhereCondition> morePaymentConds = CollectionsKt.map(morePayments,
                            payment -> OrderDtoDao.Properties.Payments.like("%" + payment + "%"));
                    WhereCondition[] morePaymentArray = morePaymentConds.toArray(new WhereCondition[0]);
                    List<WhereCondition> moreTablePaymentConds = CollectionsKt.map(morePayments,
                            payment -> OrderDtoDao.Properties.TableTotalPayment.like("%" + payment + "%"));
                    WhereCondition[] moreTablePaymentArray = moreTablePaymentConds.toArray(new WhereCondition[0]);
                    WhereCondition paymentCond = builder.or(
                            OrderDtoDao.Properties.Payments.like("%" + payments.get(0) + "%"),
                            OrderDtoDao.Properties.Payments.like("%" + payments.get(1) + "%"),
                            morePaymentArray);
                    whereTableOrder = builder.and(whereTableOrder, paymentCond);
                    WhereCondition tablePaymentCond = builder.or(
                            OrderDtoDao.Properties.TableTotalPayment.like("%" + payments.get(0) + "%"),
                            OrderDtoDao.Properties.TableTotalPayment.like("%" + payments.get(1) + "%"),
                            moreTablePaymentArray);
                    whereTakeAwayOrder = builder.and(whereTakeAwayOrder, tablePaymentCond);
                    break;
                }
            }
            // The two order kinds are ORed here and ANDed with every where clause added above,
            // then with the CreateTime window on the next line.
            builder.where(builder.or(whereTableOrder, whereTakeAwayOrder));
            builder.where(whereCreateCond);
            // Newest CreateTime first.
            builder.orderDesc(OrderDtoDao.Properties.CreateTime);
            return builder.list();
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike most queries here, this one returns an empty list rather than null when an
            // exception is caught.
            return new ArrayList<>();
        }
    }
}
