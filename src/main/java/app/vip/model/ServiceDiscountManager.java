/*
 * Works with promotion discounts stored locally through greenDAO. It lists active discounts,
 * applies one to a set of products, converts day strings to time bounds, and uploads coupon usage
 * counts to the server. calculateServiceDiscounts drops excluded products and sums each remaining
 * product's price after its other discounts through a short RxJava chain. It then applies a
 * discount tier a given number of times against the shrinking remainder. The dao and API client
 * are created once when the class loads and are shared by every static method.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.DiscountMode;
import com.dramelio.recopos.mvvm.model.bean.DiscountProduct;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.model.email.api.PosApi2;
import app.report.settlement.BillPrintUtil;
import app.response.util.FormatUtils;
import app.ui.ResultCallback;
import app.util.DateUtils;
import app.util.DeviceSerial;


import kotlin.Pair;
import kotlin.jvm.internal.Ref.DoubleRef;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ServiceDiscountManager{
    public static final ServiceDiscountManager INSTANCE = null;
    public static final DiscountFromServicesDtoDao discountDao;
    public static final PosApi2 discountApi;

    static {
        // Both are read once at class load, so the dao session and the application's Retrofit
        // instance must be ready before this class is first used.
        DiscountFromServicesDtoDao dao = BaseDao.getDaoSession().getDiscountFromServicesDtoDao();
        discountDao = dao;

        discountApi = (PosApi2) BaseApplication.getRetrofit().create(PosApi2.class);
    }

    public static final List<DiscountFromServicesDto> queryDiscounts(String name) {
        QueryBuilder queryBuilder = discountDao.queryBuilder();
        // One timestamp serves both bounds, so a discount is active when its start is at or before
        // now and its end is at or after now.
        long currentTimeMillis = System.currentTimeMillis();
        WhereCondition startCondition = DiscountFromServicesDtoDao.Properties.StartLongTime.le(currentTimeMillis);
        WhereCondition endCondition = DiscountFromServicesDtoDao.Properties.EndLongTime.ge(currentTimeMillis);
        WhereCondition[] moreConditions = new WhereCondition[2];
        moreConditions[0] = DiscountFromServicesDtoDao.Properties.DiscountStatus.eq("1");
        Property discountTypeProperty = DiscountFromServicesDtoDao.Properties.DiscountType;
        // Besides the time window, only discounts with status "1" and a type other than "30" are
        // returned.
        moreConditions[1] = discountTypeProperty.notEq("30");
        WhereCondition whereCondition = queryBuilder.and(startCondition, endCondition, moreConditions);
        List list;
        // A non-empty name adds a condition on DiscountName built from the name wrapped in '%'.
        // Both branches order by discount type first.
        if (AppUtils.isNotEmpty(name)) {
            WhereCondition[] nameConditions = {FormatUtils.queryByRange('%', name, '%',
                    DiscountFromServicesDtoDao.Properties.DiscountName)};
            queryBuilder.where(whereCondition, nameConditions);
            queryBuilder.orderAsc(discountTypeProperty);
            list = FormatUtils.queryListWithArgs(queryBuilder, " ASC",
                    new Property[]{DiscountFromServicesDtoDao.Properties.CreateTime},
                    "{\n            val nameCo\u2026ateTime).list()\n        }");
        } else {
            WhereCondition[] nameConditions = new WhereCondition[0];
            queryBuilder.where(whereCondition, nameConditions);
            queryBuilder.orderAsc(discountTypeProperty);
            list = FormatUtils.queryListWithArgs(queryBuilder, " ASC",
                    new Property[]{DiscountFromServicesDtoDao.Properties.CreateTime},
                    "{\n            queryBuild\u2026ateTime).list()\n        }");
        }
        return list;
    }

    public static final List<ServiceDiscountResult> calculateServiceDiscounts(
            Pair<? extends DiscountFromServicesDto, Integer> discountConfig, List<? extends Product> products) {
        // An empty discount config yields an empty list, and a null product list yields an empty
        // list without touching any product.
        if (AppUtils.isEmptyValue(discountConfig)) {
            return new ArrayList<>();
        }
        ArrayList<ServiceDiscountResult> result = new ArrayList<>();
        if (products != null) {
            DiscountFromServicesDto discountFromServicesDto = discountConfig.getFirst();
            // The pair's second element is how many passes the tier loop below makes.
            int applyCount = ((Number) discountConfig.getSecond()).intValue();

            Iterable removeDiscountProductList = discountFromServicesDto.getRemoveDiscountProductList();
            int discountModeType = discountFromServicesDto.getDiscountModeType();
            Iterable discountModeList = discountFromServicesDto.getDiscountModeList();
            DoubleRef remainingPrice = new DoubleRef();

            // 将商品取出，排除不能参加折扣的商品
            List optimizedProducts;
            // A product is excluded when a removal entry matches both its id and its default specs
            // id. With no removal list, every product is eligible.
            if (AppUtils.isNotEmpty(removeDiscountProductList)) {
                ArrayList eligibleProducts = new ArrayList<>();
                optimizedProducts = eligibleProducts;
                for (Product product : products) {
                    Specs specs = PosHelper.getDefaultSpecs(product.getSpecs());
                    ArrayList matchedRemovals = new ArrayList<>();
                    for (Object item : removeDiscountProductList) {
                        DiscountProduct removedProduct = (DiscountProduct) item;
                        if (Objects.equals(removedProduct.getProductUuid(), product.getId())
                                && Objects.equals(specs.getId(), removedProduct.getSpecsUuid())) {
                            matchedRemovals.add(item);
                        }
                    }
                    if (AppUtils.isEmptyValue(matchedRemovals)) {
                        eligibleProducts.add(product);
                    }
                }
            } else {
                optimizedProducts = products;
            }

            // sum up each product's price after its other discounts
            for (Product product : (List<Product>) optimizedProducts) {
                Double itemPrice = ProductExtensionKt.getItemPrice(product);
                // Quantity is the compat count minus the refunded quantity, so 5 bought with 2
                // refunded prices 3 units.
                BigDecimal count = PosHelper.subtractDecimal(product.getCompatCount(), product.getCompatRefundQuantity());
                io.reactivex.Observable priceObservable = io.reactivex.Observable.just(PosHelper.multiplyDecimal(itemPrice, count).doubleValue())
                        .map(new PriceAfterDiscount(product))
                        .map(new ServiceDiscountPriceMapper(product, discountFromServicesDto))
                        .map(new BuyGiftDiscountCalculator(product));
                // Observable.just with no scheduler emits during subscribe, so the running total
                // is complete before any tier is chosen.
                priceObservable.doOnNext(price -> remainingPrice.element += ((Number) price).doubleValue()).subscribe();
            }

            double discountTotal = 0.0D;
            // Each pass picks a tier against what earlier passes left. With tiers "full 100 minus
            // 20" and "full 200 minus 50" in amount mode, a remainder of 250 and two passes, both
            // passes pick 50, leaving 150 and a total of 100.
            for (int i = 0; i < applyCount; i++) {
                DiscountMode selectedDiscountMode = null;

                for (DiscountMode mode : (Iterable<DiscountMode>) discountModeList) {
                    // 优先选择有满足折扣条件的，然后再选取折扣最大的
                    if ((AppUtils.isEmptyValue(mode.getFull())
                            || Double.parseDouble(mode.getFull()) <= remainingPrice.element
                            || Double.parseDouble(mode.getFull()) == 0.0D)
                            && (selectedDiscountMode == null
                            || Double.parseDouble(selectedDiscountMode.getMinus()) < Double.parseDouble(mode.getMinus()))) {
                        selectedDiscountMode = mode;
                    }
                }

                // When no tier qualifies the pass adds nothing, and later passes see the same
                // remainder, so they add nothing either.
                if (AppUtils.isNotEmpty(selectedDiscountMode)) {
                    double discountAmount;
                    // 折让： 1 = 金额折让     2 = 百分比折让
                    if (discountModeType == 1) {
                        // Amount mode takes the smaller of minus and the remainder, so minus 30 on
                        // 20 remaining gives 20. Percent mode takes minus percent of the
                        // remainder, so 10 on 200 gives 20.
                        double minus = Double.parseDouble(selectedDiscountMode.getMinus());
                        discountAmount = remainingPrice.element;
                        if (!(minus >= discountAmount)) {
                            discountAmount = Double.parseDouble(selectedDiscountMode.getMinus());
                        }
                    } else {
                        double currentPrice = remainingPrice.element;
                        discountAmount = Double.parseDouble(selectedDiscountMode.getMinus()) * currentPrice / 100.0D;
                    }

                    // Rounding to two places happens before both the total and the remainder
                    // change, so the two stay consistent.
                    double roundedDiscount = ExtUtilKt.roundToScale(discountAmount, 2);
                    // 折扣金额累加
                    discountTotal += roundedDiscount;
                    // 待计算折扣的金额递减
                    remainingPrice.element -= roundedDiscount;

                    String uuid = DeviceSerial.randomUuid();
                    String discountId = discountFromServicesDto.getId();
                    int discountTypeCode = discountFromServicesDto.getDiscountType();
                    String discountTypeName = discountFromServicesDto.getDiscountName();
                    int modeType = discountFromServicesDto.getDiscountModeType();
                    String full = selectedDiscountMode.getFull();
                    String minus = selectedDiscountMode.getMinus();

                    // Every result lists the ids of all eligible products.
                    ArrayList<String> productUuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optimizedProducts, 10));
                    Iterator iterator = optimizedProducts.iterator();
                    while (iterator.hasNext()) {
                        productUuids.add(((Product) iterator.next()).getId());
                    }

                    result.add(new ServiceDiscountResult(uuid, discountId,
                            discountTypeCode, discountTypeName, modeType,
                            full, minus,
                            roundedDiscount, productUuids));
                }
            }

            // Runs even when no tier applied, in which case the total passed is 0.
            BillPrintUtil.applyServiceDiscountPrice(optimizedProducts, discountTotal);
        }

        return result;
    }

    public static final long parseStartTime(String startTime) {
        // The string must split on "-" into exactly three numeric parts, which go in order to
        // DateUtils.getDate with zero time fields. Any other part count returns 0, and a
        // non-numeric part makes Integer.parseInt throw NumberFormatException.
        List timeParts = StringsKt.split(startTime, new String[]{"-"}, false, 0);
        if (AppUtils.isNotEmpty(timeParts) && timeParts.size() == 3) {
            return DateUtils.getDate(Integer.parseInt((String)timeParts.get(0)),
                    Integer.parseInt((String)timeParts.get(1)),
                    Integer.parseInt((String)timeParts.get(2)),
                    0, 0, 0, 0).getTime();
        } else {
            return 0L;
        }
    }

    public static final long parseEndTime(String endTime) {
        // Parsed the same way as parseStartTime, but with time fields 23, 59, 59 and 0.
        List timeParts = StringsKt.split(endTime, new String[]{"-"}, false, 0);
        if (AppUtils.isNotEmpty(timeParts) && timeParts.size() == 3) {
            return DateUtils.getDate(Integer.parseInt((String)timeParts.get(0)),
                    Integer.parseInt((String)timeParts.get(1)),
                    Integer.parseInt((String)timeParts.get(2)),
                    23, 59, 59, 0).getTime();
        } else {
            return 0L;
        }
    }

    public static final void uploadPendingDiscounts() {
        QueryBuilder queryBuilder = discountDao.queryBuilder();
        // Only one discount of type "40" with upload status "0" is fetched, so uploads go out one
        // request at a time.
        WhereCondition discountTypeCondition = DiscountFromServicesDtoDao.Properties.DiscountType.eq("40");
        WhereCondition[] moreConditions = {DiscountFromServicesDtoDao.Properties.UploadStatus.eq("0")};
        queryBuilder.where(discountTypeCondition, moreConditions);
        queryBuilder.limit(1);
        List queryResults = queryBuilder.list();

        DiscountFromServicesDto pendingDiscount;
        if (AppUtils.isNotEmpty(queryResults)) {
            pendingDiscount = (DiscountFromServicesDto)queryResults.get(0);
        } else {
            pendingDiscount = null;
        }

        if (pendingDiscount != null) {
            DiscountFromServicesDto discount = pendingDiscount;
            AppUtils.loadWithConnectionCheck(discountApi.updateDiscountCouponQuantity(
                    SessionState.getShop().getToken(), pendingDiscount.getId(),
                    SessionState.getShop().getId(), pendingDiscount.getAlreadyUseCouponQuanity()), new ResultCallback() {

                @Override
                public void onSuccess(Object o) {
                    Bean data = (Bean) o;
                    // Only a response with code 200 marks the discount as uploaded and moves on to
                    // the next one; the chain ends when none is left.
                    if (data != null && data.getCode() == 200) {
                        discount.setUploadStatus(1);
                        // continue with the next pending discount, if any
                        BaseDao.update(ServiceDiscountManager.discountDao, discount);
                        ServiceDiscountManager.uploadPendingDiscounts();
                    }
                }

                // A failure or a non-200 response stops the chain and leaves the upload status
                // unchanged, so the same discount is picked by the next call.
                @Override
                public void onFail(Throwable throwable) {
                }
            });
        }
    }
}
