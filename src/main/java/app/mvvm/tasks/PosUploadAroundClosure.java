/*
 * Runs the body of the view model's order upload inside AspectJ around advice, taking the view
 * model, source, token, order and join point from the closure state. On the master shop, an order
 * of type 1 or 2 that is its own settlement first has its settlement product and discount totals
 * recomputed from the stored cold orders. If either total differs, the order is written back. It
 * then starts at most one upload per order id, to the server on the master or to the master device
 * over the LAN, and OrderUploadCallback handles the reply.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.bean.Discount;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.viewmodel.PosUploadViewModel;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.callback.ApiService;
import app.check.util.AppUtils;
import app.report.settlement.AppLogger;
import app.response.util.FormatUtils;
import app.util.JsonUtil;
import app.vip.model.OrderDtoKt;
import app.vip.model.OrderRepository;

import kotlin.collections.CollectionsKt;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PosUploadAroundClosure extends AroundClosure {
    public PosUploadAroundClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // The state slots 0 to 4 must keep this order of arguments, or the casts below throw
        // ClassCastException.
        Object[] objArr2 = this.state;
        PosUploadViewModel posUploadViewModel = (PosUploadViewModel) objArr2[0];
        String source = (String) objArr2[1];
        String token = (String) objArr2[2];
        OrderDto orderDto = (OrderDto) objArr2[3];
        JoinPoint joinPoint = (JoinPoint) objArr2[4];
        JoinPoint.StaticPart staticPart = PosUploadViewModel.uploadOrderPoint;
        // Only the master device rechecks totals; other devices go straight to the upload step.
        if (SessionState.getShop().isMaster()) {
            Objects.requireNonNull(posUploadViewModel);
            // isNotEmpty guards against a null order before its type is read, and types other than
            // 1 and 2 skip the recheck.
            if (AppUtils.isNotEmpty(orderDto) && (orderDto.getType() == 1 || orderDto.getType() == 2)) {
                // The recheck runs only for an order whose id equals its own settlement id, and
                // the recomputed totals are written onto that order.
                if (orderDto.getId().equals(orderDto.getSettlementId())) {
                    // Recompute the settlement totals from all split orders before uploading
                    OrderRepository shopTableOrderModel = OrderRepository.getInstance();
                    String settlementId = orderDto.getId();
                    // Both where calls go on one builder, so they combine with AND: cold orders
                    // with this settlement id and order type 0.
                    QueryBuilder queryBuilder = shopTableOrderModel.coldOrderDao.queryBuilder();
                    WhereCondition settlementCondition = ColdOrderDtoDao.Properties.SettlementId.eq(settlementId);
                    WhereCondition[] settlementMoreConditions = new WhereCondition[0];
                    queryBuilder.where(settlementCondition, settlementMoreConditions);
                    WhereCondition orderTypeCondition = ColdOrderDtoDao.Properties.OrderType.eq(0);
                    WhereCondition[] orderTypeMoreConditions = new WhereCondition[0];
                    queryBuilder.where(orderTypeCondition, orderTypeMoreConditions);
                    List list = queryBuilder.list();
                    List arrayList;
                    // An empty or null query result becomes an empty list, and then no totals are
                    // touched.
                    if (AppUtils.isNotEmpty(list)) {
                        // Each cold row is converted to an OrderDto through PosHelper.toOrderDto.
                        arrayList = CollectionsKt.map(list, PosHelper::toOrderDto);
                    } else {
                        arrayList = new ArrayList();
                    }
                    if (AppUtils.isNotEmpty(arrayList)) {
                        Iterator it = arrayList.iterator();
                        // totalsChanged records whether either stored settlement total is replaced
                        // below.
                        double productPrice = 0.0d;
                        double discountPrice = 0.0d;
                        boolean totalsChanged = false;
                        while (it.hasNext()) {
                            OrderDto orderDto2 = (OrderDto) it.next();
                            // productPrice sums item prices across every split order.
                            // discountPrice sums each product's item price minus its final price.
                            if (AppUtils.isNotEmpty(orderDto2.getProducts())) {
                                for (Product product : orderDto2.getProducts()) {
                                    // The item price comes from getItemPrice with true, and the
                                    // value productTotal returns replaces the running sum.
                                    double itemPrice = ProductExtensionKt.getItemPrice(product, true);
                                    productPrice = FormatUtils.productTotal(product, itemPrice, productPrice);
                                    // For example, an item price of 30 with a final price of 25
                                    // passes a share of 5 to productTotal.
                                    discountPrice = FormatUtils.productTotal(product, itemPrice - product.getFinalPrice(), discountPrice);
                                }
                            }
                            // Order discounts, service discounts and getDidiDiscount are added
                            // only from the matched order that is the settlement order itself, so
                            // they count once.
                            if (orderDto.getId().equals(orderDto2.getId())) {
                                if (AppUtils.isNotEmpty(orderDto2.getDiscounts())) {
                                    for (Discount discount : orderDto2.getDiscounts()) {
                                        discountPrice += discount.getPrice();
                                    }
                                }
                                if (AppUtils.isNotEmpty(orderDto2.getServiceDiscounts())) {
                                    for (ServiceDiscountResult serviceDiscount : orderDto2.getServiceDiscounts()) {
                                        discountPrice += serviceDiscount.getPrice();
                                    }
                                }
                                if (AppUtils.isNotEmpty(orderDto2.getDidiDiscount())) {
                                    discountPrice += orderDto2.getDidiDiscount().getDidiDiscountPrice();
                                }
                            }
                        }
                        // This is an exact double comparison, so any difference, however small,
                        // replaces the stored total and logs the old and recomputed amounts.
                        if (orderDto.getSettlementProductPrice() != productPrice) {
                            double settlementProductPrice = orderDto.getSettlementProductPrice();
                            orderDto.setSettlementProductPrice(productPrice);
                            orderDto.getOrderNumber();
                            totalsChanged = true;
                            AppLogger.logMessage(FormatUtils.newBuilderString("菜品价格计算结果不同->订单编号:").append(orderDto.getOrderNumber()).append(" 原金额：").append(PosHelper.formatPrice(settlementProductPrice)).append(" 上传时效验金额：").append(PosHelper.formatPrice(productPrice)).toString());
                        }
                        // The discount total follows the same rule as the product total.
                        if (orderDto.getSettlementAllDiscountPrice() != discountPrice) {
                            double settlementAllDiscountPrice = orderDto.getSettlementAllDiscountPrice();
                            orderDto.setSettlementAllDiscountPrice(discountPrice);
                            orderDto.getOrderNumber();
                            totalsChanged = true;
                            AppLogger.logMessage(FormatUtils.newBuilderString("菜品折扣计算结果不同->订单编号:").append(orderDto.getOrderNumber()).append(" 原金额：").append(PosHelper.formatPrice(settlementAllDiscountPrice)).append(" 上传时效验金额：").append(PosHelper.formatPrice(discountPrice)).toString());
                        }
                        // The order is converted to a cold order and passed to BaseDao.insert only
                        // when at least one total changed.
                        if (totalsChanged) {
                            BaseDao.insert(BaseDao.getDaoSession().getColdOrderDtoDao(), OrderDtoKt.toColdOrderDto(orderDto));
                        }
                    }
                }
            }
        }
        // Each order is uploaded only once, to the server on the master or to the master otherwise
        if (orderDto != null && !posUploadViewModel.uploadingIds.contains(orderDto.getId())) {
            // The id is recorded before the request starts, so a later call for an order still in
            // uploadingIds is skipped.
            posUploadViewModel.uploadingIds.add(orderDto.getId());
            // The master sends token and the order to the API, while other devices send the order
            // to the master's IP over the LAN. source goes only to the callback.
            AppUtils.loadWithConnectionCheck(SessionState.getShop().isMaster()
                    ? posUploadViewModel.model.getDeviceStatus(token, JsonUtil.toJson(PosHelper.wrapBean(orderDto)))
                    : LanModel.INSTANCE.getLanRequestService()
                    .uploadOrderToLan(SessionState.getShop().getMasterIp(), JsonUtil.toJson(PosHelper.wrapBean(orderDto))),
                    new com.dramelio.recopos.mvvm.viewmodel.OrderUploadCallback(posUploadViewModel, orderDto, source));
        }
        // run always returns null, so the around advice gets no value back.
        return null;
    }
}
