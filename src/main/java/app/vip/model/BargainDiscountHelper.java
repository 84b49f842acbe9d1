/*
 * Works out per-product bargain discounts for an order, keeps a local greenDAO copy of the
 * discount definitions and sends coupon usage back to the server. applyBargainDiscounts matches
 * each discount's product list against the order products by product id and default-spec id. It
 * writes the chosen amount onto each product and returns the order total, using
 * computeDiscountPrice for every mode except 5. saveDiscounts replaces the whole table and fills
 * the start and end millisecond columns with parseStartTime and parseEndTime, which queryByName
 * then compares with the current time. uploadDiscounts sends pending rows one by one through the
 * shared service.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.BargainDiscountMode;
import com.dramelio.recopos.mvvm.model.bean.BargainDiscountProduct;
import com.dramelio.recopos.mvvm.model.bean.BargainPriceDiscount;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.ui.ResultCallback;
import app.util.DateUtils;
import app.model.email.api.PosApi2;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;
import app.core.BaseApplication;

public final class BargainDiscountHelper {
    public static final BargainDiscountHelper instance = null;
    /**
     * Shared DAO for the locally stored discounts, fetched once when the class is loaded; every
     * query, load, insert, update and delete in this class goes through it.
     */
    public static final BargainPriceDiscountDtoDao dao = BaseDao.getDaoSession().getBargainPriceDiscountDtoDao();
    /**
     * Retrofit client built when the class loads; only uploadDiscounts calls it.
     */
    public static final PosApi2 service = BaseApplication.getRetrofit().create(PosApi2.class);

    /**
     * Each pair holds a discount and how many times it may be applied. The products are changed in
     * place: their own discounts are reset, averageBargainPriceDiscountPrice is raised and a
     * ServiceDiscountResult is appended. The return value is the sum over all products of
     * averageBargainPriceDiscountPrice times settlementCount. An empty list of either kind skips
     * the discount work, and only the final sum is computed.
     */
    public static final double applyBargainDiscounts(List<Pair<BargainPriceDiscountDto, Integer>> discountDtos, List<? extends Product> products) {
        if (products != null && AppUtils.isNotEmpty(products)) {
            if (discountDtos != null && AppUtils.isNotEmpty(discountDtos)) {
                for (Pair<BargainPriceDiscountDto, Integer> pair2 : discountDtos) {
                    BargainPriceDiscountDto first = pair2.getFirst();
                    int intValue = pair2.getSecond().intValue();
                    // Type 1, the else branch, gives every matching product its discount once per
                    // pair and ignores the count. Any other type runs a selection pass count
                    // times, and each pass rewards at most one product.
                    if (first.getType() != 1) {
                        if (intValue > 0) {
                            int i = 0;
                            // Each pass rescans every product, so a product chosen before can be
                            // chosen again as long as it still passes every check below,
                            // getEnableBargainPriceCount among them.
                            while (i < intValue) {
                                // Mode 5 uses the fixed bargain price of the matching list entry.
                                // Other modes use computeDiscountPrice with the first entry of the
                                // discount mode list, so that list must not be empty for them.
                                if (first.getDiscountModeType() == 5) {
                                    // Pick the product whose bargain price gives the largest discount
                                    Product product = null;
                                    BargainDiscountProduct discountProduct = null;
                                    // Holds the winning discount; it stays 0 and nothing is
                                    // applied when no product qualifies.
                                    double d3 = 0.0d;
                                    for (Product product2 : products) {
                                        for (BargainDiscountProduct item : first.getBargainPriceProductList()) {
                                            // Discount for this pairing is the unit price minus
                                            // the bargain price, times the quantity for weighed
                                            // goods. Example: item price 20, bargain price 16 and
                                            // weighed quantity 2.5 give (20 - 16) * 2.5 = 10; an
                                            // unweighed item at 12 with bargain 9 gives 3.
                                            double itemPriceCount = (ProductExtensionKt.getItemPrice(product2) - item.getBargainPrice()) * (product2.isWeightType() ? product2.getFinalCount() : 1.0d);
                                            if (Intrinsics.areEqual(product2.getId(), item.getProductUuid())) {
                                                Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(product2);
                                                if (Intrinsics.areEqual(defaultSpecs != null ? defaultSpecs.getId() : null, item.getSpecsUuid()) && ProductExtensionKt.getEnableBargainPriceCount(product2, first) > 0) {
                                                    // An earlier pick is replaced only if this pairing
                                                    // beats it strictly. The leader's amount is
                                                    // recomputed from product and discountProduct rather
                                                    // than read from d3, and equal amounts keep the
                                                    // first pick in list order.
                                                    if (discountProduct != null) {
                                                        if (!((ProductExtensionKt.getItemPrice(product) - discountProduct.getBargainPrice()) * (product.isWeightType() ? product.getFinalCount() : 1.0d) < itemPriceCount)) {
                                                            continue;
                                                        }
                                                    }
                                                    // The bargain wins only if it beats both the
                                                    // single-item discount and the member discount
                                                    // already on the product; gifted products (isGive 1)
                                                    // are skipped.
                                                    if (ProductExtensionKt.getSingleDiscountPrice(product2) < itemPriceCount && ProductExtensionKt.getAllMemberDiscountPrice(product2) < itemPriceCount && product2.getIsGive() != 1) {
                                                        product = product2;
                                                        discountProduct = item;
                                                        d3 = itemPriceCount;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Applies the winner, clearing the product's own revision,
                                    // rate and member-price discounts so the bargain replaces them
                                    // instead of stacking.
                                    if (AppUtils.isNotEmpty(product) && AppUtils.isNotEmpty((Object) discountProduct)) {
                                        // Only mode 5 resets finalPrice here, to
                                        // PosHelper.getProductTotalPrice; the other modes leave it
                                        // unchanged.
                                        product.setFinalPrice(PosHelper.getProductTotalPrice(product));
                                        product.setRevisionPrice(0.0d);
                                        product.setDiscountRate(0);
                                        product.setIsDiscount(0);
                                        product.setMemberPrice(0.0d);
                                        product.setMemberPrice(false);
                                        product.setMemberPriceType(0);
                                        // The field holds a per-settlement-unit amount, so d3 is
                                        // spread over settlementCount. With d3 = 3 and
                                        // settlementCount 2 the field grows by 1.5, and the final
                                        // sum multiplies it back to 3.
                                        product.setAverageBargainPriceDiscountPrice(PosHelper.addDecimal(product.getAverageBargainPriceDiscountPrice(), ExtUtilKt.divide(d3, product.getSettlementCount())).doubleValue());
                                        List<ServiceDiscountResult> result = product.getBargainPriceDiscounts();
                                        String id = first.getId();
                                        int menuType = first.getMenuType();
                                        int discountType = first.getDiscountType();
                                        int discountModeType = first.getDiscountModeType();
                                        String discountName = first.getDiscountName();
                                        double finalCount = product.isWeightType() ? product.getFinalCount() : 1.0d;
                                        String minus = String.valueOf(discountProduct.getBargainPrice());
                                        String isDiscountCouponShare = first.getIsDiscountCouponShare();
                                        // Mode 5 records an empty mode id, full "0" and the
                                        // bargain price as minus, with d3 as the total discount of
                                        // this result.
                                        result.add(new ServiceDiscountResult(id, menuType, discountType, discountModeType, discountName, "", 0, 0, finalCount, 0, "0", minus, "0", isDiscountCouponShare, d3));
                                    }
                                } else {
                                    // Pick the product with the largest discount that does not exceed its price
                                    double d4 = 0.0d;
                                    Product product3 = null;
                                    for (Product product4 : products) {
                                        for (BargainDiscountProduct bargainDiscountProduct : first.getBargainPriceProductList()) {
                                            BargainDiscountMode discountMode = (BargainDiscountMode) first.getDiscountModeList().get(0);
                                            // computeDiscountPrice does not read the list entry,
                                            // so the inner loop only decides which entries match.
                                            // The amount depends only on the product, the discount
                                            // and its first mode.
                                            double computeDiscountPrice = computeDiscountPrice(product4, first, discountMode);
                                            double d5 = product4.isWeightType() ? product4.getSettlementCount() : 1.0d;
                                            // d4 must end the scan holding the amount of the
                                            // current pick, so every candidate that is not kept
                                            // restores it from previous.
                                            double previous = d4;
                                            // The per-unit amount is multiplied by settlementCount
                                            // for weighed goods: computeDiscountPrice 8 and
                                            // settlementCount 1.5 give 12.
                                            d4 = ExtUtilKt.multiply(computeDiscountPrice, d5);
                                            if (Intrinsics.areEqual(product4.getId(), bargainDiscountProduct.getProductUuid())) {
                                                Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(product4);
                                                if (Intrinsics.areEqual(defaultSpecs != null ? defaultSpecs.getId() : null, bargainDiscountProduct.getSpecsUuid()) && ProductExtensionKt.getEnableBargainPriceCount(product4, first) > 0) {
                                                    // As in mode 5, an earlier pick is replaced only by
                                                    // a strictly larger amount, recomputed from
                                                    // product3.
                                                    if (product3 != null) {
                                                        BargainDiscountMode discountMode2 = (BargainDiscountMode) first.getDiscountModeList().get(0);
                                                        if (!(ExtUtilKt.multiply(computeDiscountPrice(product3, first, discountMode2), product3.isWeightType() ? product3.getSettlementCount() : 1.0d) < d4)) {
                                                            d4 = previous;
                                                            continue;
                                                        }
                                                    }
                                                    // Besides beating the single and member discounts
                                                    // and skipping gifts, the amount may not exceed the
                                                    // product's price times the same quantity. A kept
                                                    // candidate leaves d4 set to its own amount.
                                                    if (ProductExtensionKt.getSingleDiscountPrice(product4) < d4 && ProductExtensionKt.getAllMemberDiscountPrice(product4) < d4 && product4.getIsGive() != 1 && d4 <= ExtUtilKt.multiply(ProductExtensionKt.getItemPrice(product4), product4.isWeightType() ? product4.getSettlementCount() : 1.0d)) {
                                                        product3 = product4;
                                                        continue;
                                                    }
                                                }
                                            }
                                            // Reached for every pairing that does not match or is
                                            // rejected.
                                            d4 = previous;
                                        }
                                    }
                                    // Applies the pick as in mode 5, but keeps finalPrice and
                                    // stores the first mode's id, full and minus strings in the
                                    // result.
                                    if (product3 != null && !AppUtils.isEmptyValue(product3)) {
                                        product3.setRevisionPrice(0.0d);
                                        product3.setDiscountRate(0);
                                        product3.setIsDiscount(0);
                                        product3.setMemberPrice(0.0d);
                                        product3.setMemberPrice(false);
                                        product3.setMemberPriceType(0);
                                        // Same per-unit spreading as in mode 5: with d4 = 12 and
                                        // settlementCount 1.5 the field grows by 8.
                                        product3.setAverageBargainPriceDiscountPrice(PosHelper.addDecimal(product3.getAverageBargainPriceDiscountPrice(), ExtUtilKt.divide(d4, product3.getSettlementCount())).doubleValue());
                                        List<ServiceDiscountResult> result2 = product3.getBargainPriceDiscounts();
                                        String id3 = first.getId();
                                        int menuType2 = first.getMenuType();
                                        int discountType2 = first.getDiscountType();
                                        int discountModeType2 = first.getDiscountModeType();
                                        String discountName2 = first.getDiscountName();
                                        String id4 = ((BargainDiscountMode) first.getDiscountModeList().get(0)).getId();
                                        double finalCount2 = product3.isWeightType() ? product3.getFinalCount() : 1.0d;
                                        String full2 = ((BargainDiscountMode) first.getDiscountModeList().get(0)).getFull();
                                        String minus2 = ((BargainDiscountMode) first.getDiscountModeList().get(0)).getMinus();
                                        String isDiscountCouponShare2 = first.getIsDiscountCouponShare();
                                        result2.add(new ServiceDiscountResult(id3, menuType2, discountType2, discountModeType2, discountName2, id4, 0, 0, finalCount2, 0, full2, minus2, "0", isDiscountCouponShare2, d4));
                                    }
                                }
                                i++;
                            }
                        }
                    } else {
                        // Each product is checked on its own here, with no comparison across
                        // products.
                        for (Product product5 : products) {
                            BargainDiscountProduct select = null;
                            // Only the first list entry that matches the id and default spec and
                            // has a positive getEnableBargainPriceCount is used.
                            for (BargainDiscountProduct item : first.getBargainPriceProductList()) {
                                if (Intrinsics.areEqual(product5.getId(), item.getProductUuid())) {
                                    Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(product5);
                                    if (Intrinsics.areEqual(defaultSpecs != null ? defaultSpecs.getId() : null, item.getSpecsUuid()) && ProductExtensionKt.getEnableBargainPriceCount(product5, first) > 0) {
                                        select = item;
                                        break;
                                    }
                                }
                            }
                            if (select != null && !AppUtils.isEmptyValue(select)) {
                                double sum;
                                // sum is a per-unit amount here and is not multiplied by quantity:
                                // a price of 40 with mode 4 and minus "15" gives 15.
                                if (first.getDiscountModeType() == 5) {
                                    sum = ProductExtensionKt.getItemPrice(product5) - select.getBargainPrice();
                                } else {
                                    BargainDiscountMode discountMode3 = (BargainDiscountMode) first.getDiscountModeList().get(0);
                                    sum = computeDiscountPrice(product5, first, discountMode3);
                                }
                                // sum is compared with the per-item variants
                                // getSingleDiscountItemPrice and getItemMemberDiscountPrice, which
                                // match its per-unit scale, and must be strictly greater than
                                // both.
                                if (sum > ProductExtensionKt.getSingleDiscountItemPrice(product5) && sum > ProductExtensionKt.getItemMemberDiscountPrice(product5)) {
                                    product5.setRevisionPrice(0.0d);
                                    product5.setDiscountRate(0);
                                    product5.setIsDiscount(0);
                                    product5.setMemberPrice(0.0d);
                                    product5.setMemberPrice(false);
                                    product5.setMemberPriceType(0);
                                    // The per-unit sum is added as it is, without dividing by
                                    // settlementCount.
                                    product5.setAverageBargainPriceDiscountPrice(PosHelper.addDecimal(product5.getAverageBargainPriceDiscountPrice(), sum).doubleValue());
                                    List<ServiceDiscountResult> result3 = product5.getBargainPriceDiscounts();
                                    String id5 = first.getId();
                                    int menuType3 = first.getMenuType();
                                    int discountType3 = first.getDiscountType();
                                    int discountModeType3 = first.getDiscountModeType();
                                    String discountName3 = first.getDiscountName();
                                    // For mode 5 the result carries an empty mode id, full "0" and
                                    // the bargain price; otherwise it carries the first mode's
                                    // fields.
                                    String id6 = first.getDiscountModeType() == 5 ? "" : ((BargainDiscountMode) first.getDiscountModeList().get(0)).getId();
                                    double finalCount3 = product5.getFinalCount();
                                    String full3 = first.getDiscountModeType() == 5 ? "0" : ((BargainDiscountMode) first.getDiscountModeList().get(0)).getFull();
                                    String minus3 = first.getDiscountModeType() == 5 ? String.valueOf(select.getBargainPrice()) : ((BargainDiscountMode) first.getDiscountModeList().get(0)).getMinus();
                                    String isDiscountCouponShare3 = first.getIsDiscountCouponShare();
                                    // The result total uses finalCount: sum 15 and finalCount 2
                                    // give 30.
                                    double totalDiscount = ExtUtilKt.multiply(sum, product5.getFinalCount());
                                    result3.add(new ServiceDiscountResult(id5, menuType3, discountType3, discountModeType3, discountName3, id6, 0, 0, finalCount3, 0, full3, minus3, "0", isDiscountCouponShare3, totalDiscount));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Sums every product, including ones no discount touched, together with whatever the field
        // held before this call.
        double totalAverageBargainPriceDiscountPrice = 0.0d;
        for (Product product6 : products) {
            // Each addition goes through PosHelper.addDecimal, and its result is turned back into
            // a double at every step.
            totalAverageBargainPriceDiscountPrice = PosHelper.addDecimal(totalAverageBargainPriceDiscountPrice, ExtUtilKt.multiply(product6.getAverageBargainPriceDiscountPrice(), product6.getSettlementCount())).doubleValue();
        }
        return totalAverageBargainPriceDiscountPrice;
    }

    /**
     * Returns stored discounts that are valid at this instant, have status "1" and have a discount
     * type other than "30". A non-empty name narrows the result to names containing it.
     */
    public static final List<BargainPriceDiscountDto> queryByName(String name) {
        QueryBuilder<BargainPriceDiscountDto> queryBuilder = dao.queryBuilder();
        long currentTimeMillis = System.currentTimeMillis();
        // Rows whose end date could not be parsed have EndLongTime 0 and so never match. An
        // unparsable start date gives 0, which always passes the start test.
        WhereCondition condition = queryBuilder.and(BargainPriceDiscountDtoDao.Properties.StartLongTime.le(currentTimeMillis), BargainPriceDiscountDtoDao.Properties.EndLongTime.ge(currentTimeMillis), BargainPriceDiscountDtoDao.Properties.DiscountStatus.eq("1"), BargainPriceDiscountDtoDao.Properties.DiscountType.notEq("30"));
        if (AppUtils.isNotEmpty(name)) {
            // The name is wrapped in '%' on both sides and passed to FormatUtils.queryByRange
            // against DiscountName.
            return queryBuilder.where(condition, FormatUtils.queryByRange('%', name, '%', BargainPriceDiscountDtoDao.Properties.DiscountName)).list();
        }
        return queryBuilder.where(condition, new WhereCondition[0]).list();
    }

    // "yyyy-MM-dd" to the last millisecond-free moment of that day, 0 if not parsable
    public static final long parseEndTime(String endTime) {
        // Text that does not split on "-" into exactly three parts returns 0. Three parts that are
        // not plain integers make Integer.parseInt throw NumberFormatException, for example a
        // third part that carries a time suffix.
        List<String> split = StringsKt.split(endTime, new String[]{"-"}, false, 0);
        if (AppUtils.isNotEmpty(split) && split.size() == 3) {
            return DateUtils.getDate(Integer.parseInt(split.get(0)), Integer.parseInt(split.get(1)), Integer.parseInt(split.get(2)), 23, 59, 59, 0).getTime();
        }
        return 0L;
    }

    // "yyyy-MM-dd" to the start of that day, 0 if not parsable
    public static final long parseStartTime(String startTime) {
        // Same splitting and parsing rules as parseEndTime, with the time of day set to zero.
        List<String> split = StringsKt.split(startTime, new String[]{"-"}, false, 0);
        if (AppUtils.isNotEmpty(split) && split.size() == 3) {
            return DateUtils.getDate(Integer.parseInt(split.get(0)), Integer.parseInt(split.get(1)), Integer.parseInt(split.get(2)), 0, 0, 0, 0).getTime();
        }
        return 0L;
    }

    /**
     * Per-unit discount for modes 2, 3 and 4, never more than the item price; every other mode
     * returns 0. In modes 2 and 4 the minus string goes through Double.parseDouble, which throws
     * NumberFormatException when it is not a number.
     */
    public static final double computeDiscountPrice(Product bargainProduct, BargainPriceDiscountDto bargainPriceDiscount, BargainDiscountMode discountMode) {
        double itemPrice;
        int discountModeType = bargainPriceDiscount.getDiscountModeType();
        // Mode 2 treats minus as a percentage of the price: price 40 and minus "80" give 40 * 80 /
        // 100 = 32.
        if (discountModeType == 2) {
            itemPrice = Math.min(ProductExtensionKt.getItemPrice(bargainProduct), PosHelper.divideDecimal(Double.valueOf(ExtUtilKt.multiply(ProductExtensionKt.getItemPrice(bargainProduct), Double.parseDouble(discountMode.getMinus()))), Integer.valueOf(100)).doubleValue());
        } else if (discountModeType == 3) {
            // Mode 3 takes minus off the price: price 40 and minus "5" give 35. The min only
            // changes the result when minus is negative.
            itemPrice = Math.min(ProductExtensionKt.getItemPrice(bargainProduct), PosHelper.subtractDecimal(Double.valueOf(ProductExtensionKt.getItemPrice(bargainProduct)), discountMode.getMinus()).doubleValue());
        } else if (discountModeType != 4) {
            return 0.0d;
        } else {
            // Mode 4 uses minus itself, capped at the price: minus "15" on a price of 40 gives 15,
            // and minus "50" gives 40.
            itemPrice = Math.min(ProductExtensionKt.getItemPrice(bargainProduct), Double.parseDouble(discountMode.getMinus()));
        }
        return itemPrice;
    }

    /**
     * Replaces the whole local discount table with the server list; an empty or null list just
     * empties the table.
     */
    public static final void saveDiscounts(List<BargainPriceDiscount> response) {
        if (AppUtils.isNotEmpty(response)) {
            ArrayList<BargainPriceDiscountDto> arrayList = new ArrayList<>(response.size());
            for (BargainPriceDiscount discount : response) {
                BargainPriceDiscountDto discountDto = new BargainPriceDiscountDto();
                discountDto.setId(discount.getId());
                discountDto.setMenuType(discount.getMenuType());
                discountDto.setType(discount.getType());
                discountDto.setDiscountName(discount.getDiscountName());
                discountDto.setDiscountModeType(discount.getDiscountModeType());
                discountDto.setShopId(discount.getShopId());
                discountDto.setOrderUseQuantity(discount.getOrderUseQuantity());
                discountDto.setValidityType(discount.getValidityType());
                discountDto.setValidityDay(discount.getValidityDay());
                discountDto.setStartTime(discount.getStartTime());
                discountDto.setEndTime(discount.getEndTime());
                // Start and end strings are also stored in millisecond form so that queryByName
                // can compare them with the clock.
                discountDto.setStartLongTime(parseStartTime(discount.getStartTime()));
                discountDto.setEndLongTime(parseEndTime(discount.getEndTime()));
                discountDto.setDiscountType(discount.getDiscountType());
                discountDto.setCouponQuantity(discount.getCouponQuantity());
                discountDto.setDiscountCouponQuantity(discount.getDiscountCouponQuantity());
                // Keep the locally counted coupon usage of an already stored discount
                BargainPriceDiscountDto load = dao.load(discount.getId());
                discountDto.setAlreadyUseCouponQuanity(load != null ? load.getAlreadyUseCouponQuanity() : 0);
                discountDto.setUseScope(discount.getUseScope());
                discountDto.setIsDiscountCommodityJoinRebate(discount.isDiscountCommodityJoinRebate());
                discountDto.setIsDiscountCouponShare(discount.isDiscountCouponShare());
                discountDto.setDiscountStatus(discount.getDiscountStatus());
                discountDto.setIsDiscountSameDayUse(discount.isDiscountSameDayUse());
                discountDto.setCreateTime(discount.getCreateTime());
                discountDto.setUpdateTime(discount.getUpdateTime());
                discountDto.setBuyDiscountProductList(discount.getBuyDiscountProductList());
                discountDto.setBargainPriceProductList(discount.getBargainPriceProductList());
                discountDto.setBuyDiscountProductList(discount.getBuyDiscountProductList());
                discountDto.setDiscountModeList(discount.getDiscountModeList());
                discountDto.setDiscountUserList(discount.getDiscountUserList());
                discountDto.setSupplyTime(discount.getSupplyTime());
                arrayList.add(discountDto);
            }
            // The load above must run before this delete, or every stored usage count would be
            // lost. The delete and the insert are separate calls.
            BaseDao.deleteAll(dao);
            BaseDao.insertList(dao, arrayList);
            return;
        }
        BaseDao.deleteAll(dao);
    }

    // Uploads the coupon usage of one pending discount at a time, then continues with the next
    public static final void uploadDiscounts() {
        // Picks one row of discount type "40" whose upload status is "0"; limit 1 means one
        // network call per row.
        QueryBuilder<BargainPriceDiscountDto> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BargainPriceDiscountDtoDao.Properties.DiscountType.eq("40"), BargainPriceDiscountDtoDao.Properties.UploadStatus.eq("0"));
        queryBuilder.limit(1);
        List<BargainPriceDiscountDto> list = queryBuilder.list();
        BargainPriceDiscountDto dto = AppUtils.isNotEmpty(list) ? list.get(0) : null;
        if (dto != null) {
            // Sends the shop token, the discount id, the shop id and the locally counted coupon
            // usage; SessionState.getShop() must return a shop at this point.
            AppUtils.loadWithConnectionCheck(service.updateDiscountCouponQuantity(SessionState.getShop().getToken(), dto.getId(), SessionState.getShop().getId(), dto.getAlreadyUseCouponQuanity()), new ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    Bean bean = (Bean) o;
                    // Only a non-null Bean with code 200 marks the row uploaded and moves on. Any
                    // other result leaves the row at status "0", so a later call retries it.
                    if (bean != null && bean.getCode() == 200) {
                        dto.setUploadStatus(1);
                        BaseDao.update(dao, dto);
                        // The recursion ends when no pending row of type "40" is left, since each
                        // success takes its row out of the query.
                        uploadDiscounts();
                    }
                }

                // Failures are ignored, which stops the chain until uploadDiscounts is called
                // again.
                @Override
                public void onFail(Throwable e) {
                }
            });
        }
    }
}
