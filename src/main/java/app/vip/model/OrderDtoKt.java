/*
 * Static extension-style helpers on OrderDto, each taking the order as its first argument. They
 * keep its email list, find its parent order, load related ColdOrderDto rows through the DAO
 * session and convert them back with PosHelper.toOrderDto, check split and same-day payment state,
 * and copy an order into a ColdOrderDto. The split lookup depends on hasSplitInfo, and both
 * cold-order lookups return an empty list rather than null.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.util.DateUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class OrderDtoKt {
    /**
     * Records an email on the order, keeping at most five, and stamps updateTime with the current
     * time in milliseconds.
     */
    public static final void addEmail(OrderDto orderDto, String email) {
        Intrinsics.checkNotNullParameter(orderDto, "<this>");
        Intrinsics.checkNotNullParameter(email, "email");
        if (orderDto.getEmailList() == null) {
            orderDto.setEmailList(new ArrayList<>());
        }
        // The oldest entry is dropped first. With five emails a to e, adding f removes a and
        // leaves b to f, so the size stays five.
        if (orderDto.getEmailList().size() >= 5) {
            orderDto.getEmailList().remove(0);
        }
        orderDto.getEmailList().add(email);
        // The email is appended and updateTime is set even if that email is already in the list,
        // because duplicates are not filtered.
        orderDto.setUpdateTime(System.currentTimeMillis());
    }

    /**
     * Returns the order itself when parentId is null, empty or only whitespace. Otherwise it
     * returns the result of looking up parentId through GreenDaoUtil.queryOrderById.
     */
    public static final OrderDto resolveParent(OrderDto orderDto) {
        Intrinsics.checkNotNullParameter(orderDto, "<this>");
        String parentId = orderDto.getParentId();
        boolean noParent = true;
        if (parentId != null && !StringsKt.isBlank(parentId)) {
            noParent = false;
        }
        return noParent ? orderDto : GreenDaoUtil.queryOrderById(orderDto.getParentId());
    }

    /**
     * Lists cold orders whose OldId equals this order's id and whose OrderType is 2, each
     * converted back to an OrderDto. A null query result yields an empty list.
     */
    public static final List<OrderDto> findColdOrders(OrderDto orderDto) {
        Intrinsics.checkNotNullParameter(orderDto, "<this>");
        QueryBuilder queryBuilder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();

        WhereCondition whereCondition = ColdOrderDtoDao.Properties.OldId.eq(orderDto.getId());
        WhereCondition[] whereConditionArr = {ColdOrderDtoDao.Properties.OrderType.eq(2)};
        // QueryBuilder.where combines the first condition with the varargs conditions using AND,
        // so both must match.
        queryBuilder.where(whereCondition, whereConditionArr);
        List<ColdOrderDto> coldOrderDtoList = queryBuilder.list();
        ArrayList arrayList = null;
        if (coldOrderDtoList != null) {
            // For a collection, collectionSizeOrDefault returns its own size, so the result list
            // is created with exactly the needed capacity.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(coldOrderDtoList, 10));
            for (ColdOrderDto it : coldOrderDtoList) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                arrayList.add(PosHelper.toOrderDto(it));
            }
        }
        if (arrayList != null) {
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Loads the cold orders whose ids are in splitOrderIds, sorted by SplitName ascending. Unless
     * hasSplitInfo holds, it returns an empty list without querying.
     */
    public static final List<OrderDto> findSplitColdOrders(OrderDto orderDto) {
        Intrinsics.checkNotNullParameter(orderDto, "<this>");
        // This guard also ensures that whereIn never receives a null or empty id list.
        if (!hasSplitInfo(orderDto)) {
            return CollectionsKt.emptyList();
        }
        QueryBuilder queryBuilder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
        Intrinsics.checkNotNullExpressionValue(queryBuilder, "getDaoSession().coldOrderDtoDao.queryBuilder()");
        String idColumn = ColdOrderDtoDao.Properties.Id.columnName;
        Intrinsics.checkNotNullExpressionValue(idColumn, "Id.columnName");
        List<String> splitOrderIds = orderDto.getSplitOrderIds();
        Intrinsics.checkNotNullExpressionValue(splitOrderIds, "splitOrderIds");
        QueryBuilder whereInBuilder = ExtUtilKt.whereIn(queryBuilder, idColumn, splitOrderIds);
        whereInBuilder.orderAsc(ColdOrderDtoDao.Properties.SplitName);
        List<ColdOrderDto> coldOrderDtoList = whereInBuilder.list();
        ArrayList arrayList = null;
        if (coldOrderDtoList != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(coldOrderDtoList, 10));
            for (ColdOrderDto it : coldOrderDtoList) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                arrayList.add(PosHelper.toOrderDto(it));
            }
        }
        return arrayList != null ? arrayList : CollectionsKt.emptyList();
    }

    /**
     * True only when splitOrderIds and splitSettlement are both non-null and non-empty. Having one
     * without the other counts as no split.
     */
    public static final boolean hasSplitInfo(OrderDto orderDto) {
        Intrinsics.checkNotNullParameter(orderDto, "<this>");
        Collection splitOrderIds = orderDto.getSplitOrderIds();
        boolean hasSplit = false;
        if (splitOrderIds != null && !splitOrderIds.isEmpty()) {
            Collection splitSettlement = orderDto.getSplitSettlement();
            if (splitSettlement != null && !splitSettlement.isEmpty()) {
                hasSplit = true;
            }
        }
        return hasSplit;
    }


    /**
     * Credit-settlement orders are judged by their first payment: settlementStatus must be 1 and
     * settlementTime must match today's day, month and year. Other orders use payTime.
     */
    public static final boolean isPaidToday(OrderDto orderDto) {
        Intrinsics.checkNotNullParameter(orderDto, "<this>");
        if (orderDto.isVipCreditSettlementOrder()) {
            // The first payment is read without a check, so a credit-settlement order must carry
            // at least one payment.
            Payment payment = (Payment) orderDto.getPayments().get(0);
            return payment.getSettlementStatus() == 1 && DateUtils.getDay(new Date(payment.getSettlementTime())) == DateUtils.getDay(new Date()) && DateUtils.getMonth(new Date(payment.getSettlementTime())) == DateUtils.getMonth(new Date()) && DateUtils.getYear(new Date(payment.getSettlementTime())) == DateUtils.getYear(new Date());
        }
        // Day, month and year are compared separately with the current date. A payTime exactly one
        // year ago matches on day and month but fails on year, so the result is false.
        return DateUtils.getDay(new Date(orderDto.getPayTime())) == DateUtils.getDay(new Date()) && DateUtils.getMonth(new Date(orderDto.getPayTime())) == DateUtils.getMonth(new Date()) && DateUtils.getYear(new Date(orderDto.getPayTime())) == DateUtils.getYear(new Date());
    }

    /**
     * Copies the order's fields into a new ColdOrderDto, passing each of the order's own values,
     * lists included, to the constructor.
     */
    public static final ColdOrderDto toColdOrderDto(OrderDto orderDto) {
        Intrinsics.checkNotNullParameter(orderDto, "<this>");
        // Arguments are positional and must follow the ColdOrderDto constructor's parameter order.
        // A misplaced argument of a matching type still compiles but stores its value in the wrong
        // field.
        return new ColdOrderDto(orderDto.getId(), orderDto.getParentId(), orderDto.getOldId(), orderDto.getShopId(), orderDto.getShopName(), orderDto.getAcceptOrderShopId(), orderDto.getAcceptOrderShopName(), orderDto.getDeviceId(), orderDto.getDeviceName(), orderDto.getUserId(), orderDto.getUserName(), orderDto.getOrderTable(), orderDto.getOrderNumber(), orderDto.getOldOrderNumber(), orderDto.getExtOrderNumber(), orderDto.getOrderType(), orderDto.getCreateTime(), orderDto.getCloseTime(), orderDto.getAppointmentTime(), orderDto.getServiceTime(), orderDto.getPosOwnerId(), orderDto.getPosOwnerName(), orderDto.getOrderStatus(), orderDto.getRemarks(), orderDto.getProducts(), orderDto.getMode(), orderDto.getTotalSum(), orderDto.getDiscountZK(), orderDto.getDiscountJM(), orderDto.getServiceDiscounts(), orderDto.getDiscounts(), orderDto.getTaxes(), orderDto.getServiceChargeResults(), orderDto.getPriceIncludesTax(), orderDto.getRounding(), orderDto.getSettlementSum(), orderDto.getActualSum(), orderDto.getChangeSum(), orderDto.getPayments(), orderDto.getMarketTypeCode(), orderDto.getRefundSum(), orderDto.getRefundCause(), orderDto.getUploadStatus(), orderDto.getIsDailySettlement(), orderDto.getAntiSettlements(), orderDto.getSplitSettlement(), orderDto.getSplitOrderIds(), orderDto.getVersionCode(), orderDto.getVersionName(), orderDto.getType(), orderDto.getSplitName(), orderDto.getSplitPercentage(), orderDto.getOriginTableUuid(), orderDto.getTableUuid(), orderDto.getTableName(), orderDto.getTableAreaId(), orderDto.getIsTableMerge(), orderDto.getTableNumberOfPeople(), orderDto.getTableCloseTime(), orderDto.getTableSettlementSum(), orderDto.getTableTotalPayment(), orderDto.getSettlementId(), orderDto.getSettleStatus(), orderDto.getChannelType(), orderDto.getChannelSourceFlag(), orderDto.getOrderTakeawayId(), orderDto.getFlag(), orderDto.getTablewareNumber(), orderDto.getTablewareType(), orderDto.getCustomerName(), orderDto.getCustomerAddress(), orderDto.getCustomerPhone(), orderDto.getDeliveryFee(), orderDto.getTakeAwayOrderRiderStatus(), orderDto.getDidiDiscount(), orderDto.getDeliveryOrderNumber(), orderDto.getExternalId(), orderDto.getExpectedArrivedTime(), orderDto.getTakeAwayServicePrice(), orderDto.getJobUserId(), orderDto.getOrderTips(), orderDto.getScanTakeAwayOrderDto(), orderDto.getPayTime(), orderDto.getPayDeviceId(), orderDto.getPayDeviceName(), orderDto.getPayUserId(), orderDto.getPayUserName(), orderDto.getMemberId(), orderDto.getMemberCardTypeId(), orderDto.getCardName(), orderDto.getMemberName(), orderDto.getCardNumber(), orderDto.getVipSettlementRes(), orderDto.getUpdateTime(), orderDto.getSettlementProductPrice(), orderDto.getSettlementAllDiscountPrice(), orderDto.getIsSendInvoice(), orderDto.getIsSingleSettlement(), orderDto.getIsInvoiced(), orderDto.getEmailList(), orderDto.getPlatformExtraction(), orderDto.getValidityPeriod());
    }
}
