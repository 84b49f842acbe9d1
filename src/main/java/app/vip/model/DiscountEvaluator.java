/*
 * Decides whether one discount can be used on an order and returns a status code, the codes being
 * listed on evaluateDiscount. For buy-gift and bargain discounts it also tries the discount out on
 * clone() copies of the order's products. evaluateDiscount branches on the runtime type of the
 * proxy's item. Every branch first checks the use scope against the order mode, then the supply
 * times against today's weekday and the current market type code, then the rules for that discount
 * type. checkDiscountCoverage is the shared full-reduction test. It is called directly for service
 * discounts, and for the other two types it runs on the tried-out products when an example pair is
 * given.
 */
package app.vip.model;

import android.os.Handler;

import com.dramelio.recopos.mvvm.model.bean.BargainDiscountMode;
import com.dramelio.recopos.mvvm.model.bean.BargainDiscountProduct;
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.bean.DiscountMode;
import com.dramelio.recopos.mvvm.model.bean.DiscountProduct;
import com.dramelio.recopos.mvvm.model.bean.GiftDiscountMode;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SupplyTime;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.report.settlement.BillPrintUtil;
import app.check.util.AppUtils;
import app.bean.util.PosHelper;
import app.util.DateUtils;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 检查折扣
 */
public final class DiscountEvaluator {

    /**
     * 计算折扣
     * 返回 0：不支持的折扣类型，1：可用，2：满减校验未通过，3：不在供应时间内，4：适用范围不符，5：不满足优惠条件
     */
    public static int evaluateDiscount(final CommonDiscountProxy proxy, final OrderDto order, final List<? extends Product> products, Pair<? extends DiscountFromServicesDto, Integer> example) {
        // The market type code and weekday are read once, from the current clock, and every
        // branch's supply-time filter compares against these same two values.
        final String marketTypeCode = BillPrintUtil.findMarketTypeCodeAt(System.currentTimeMillis());
        final int dayOfWeek = DateUtils.getDayOfWeek(new Date());
        final Object item = proxy.getItem();
        // Only three item types are handled: DiscountFromServicesDto, BuyGiftDiscountDto and
        // BargainPriceDiscountDto. Any other item falls through to the final else and returns 0.
        if (item instanceof DiscountFromServicesDto) {
            // Order mode 0 needs "3" in the use scope and modes 1 and 2 need "4". A mismatch
            // returns 4. Any other mode skips the scope check entirely.
            if (order.getMode() == 0) {// 校验适用范围
                if (!((DiscountFromServicesDto) item).getUseScope().contains("3")) {
                    return 4;
                }

            } else if (order.getMode() == 2 || order.getMode() == 1) {
                if (!((DiscountFromServicesDto) item).getUseScope().contains("4")) {
                    return 4;
                }
            }

            final DiscountFromServicesDto discount = (DiscountFromServicesDto) item;
            // A null supply-time list returns 3. So does a list in which no entry matches both
            // today and the current market type.
            if (discount.getSupplyTime() != null) {
                final List<SupplyTime> supplyTime = discount.getSupplyTime();
                final ArrayList<SupplyTime> temp = new ArrayList<>();
                for (final SupplyTime it : supplyTime) {
                    // An entry counts only when its day list contains today's weekday and its
                    // market type code equals the current one. Intrinsics.areEqual also treats two
                    // nulls as equal.
                    if (it.getDays().contains(dayOfWeek) && Intrinsics.areEqual(marketTypeCode, it.getMarketTypeCode())) {
                        temp.add(it);
                    }
                }

                if (!AppUtils.isEmptyValue(temp)) {
                    // A service discount is tested once: the pair's count of 1 makes
                    // checkDiscountCoverage pick a single tier. Failing that test maps to 2,
                    // passing maps to 1.
                    return !checkDiscountCoverage(products, new Pair<>(item, 1)) ? 2 : 1;
                } else {
                    return 3;
                }
            } else {
                return 3;
            }
        } else if (item instanceof BuyGiftDiscountDto) {
            // Same use-scope rule as the service branch: mode 0 needs "3", modes 1 and 2 need "4",
            // and other modes are not checked.
            if (order.getMode() == 0) {// 校验适用范围
                if (!((BuyGiftDiscountDto) item).getUseScope().contains("3")) {
                    return 4;
                }

            } else if (order.getMode() == 2 || order.getMode() == 1) {
                if (!((BuyGiftDiscountDto) item).getUseScope().contains("4")) {
                    return 4;
                }
            }
            final BuyGiftDiscountDto discount = (BuyGiftDiscountDto) item;
            // A null supply time, or no entry matching today and the market type, returns 3, as in
            // the service branch.
            if (discount.getSupplyTime() != null) {
                final List<SupplyTime> supplyTime = discount.getSupplyTime();
                final ArrayList<SupplyTime> temp = new ArrayList<>();
                for (final SupplyTime it : supplyTime) {
                    if (it.getDays().contains(dayOfWeek) && Intrinsics.areEqual(marketTypeCode, it.getMarketTypeCode())) {
                        temp.add(it);
                    }
                }
                if (!AppUtils.isEmptyValue(temp)) {
                    Boolean applyType;
                    // The count in this pair is fixed at 1, so the gift-selection loop further
                    // down runs exactly once per evaluation.
                    final Pair discountProxy = new Pair(item, 1);
                    ArrayList<Product> it;
                    if (products != null) {
                        // The working list holds clone() results of the input products, and all
                        // gift and buy markings below are written onto these elements.
                        // collectionSizeOrDefault only sizes the new list, falling back to 10 for
                        // a non-collection.
                        final Collection<Product> collectionSizeOrDefault = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                        for (final Product it1 : products) {
                            collectionSizeOrDefault.add(it1.clone());
                        }

                        it = (ArrayList<Product>) collectionSizeOrDefault;
                    } else {
                        it = null;
                    }
                    final BuyGiftDiscountDto buyGiftDiscount = (BuyGiftDiscountDto) discountProxy.getFirst();

                    // Discount types 40 and 30 need coupons left, meaning quantity must exceed the
                    // used quantity. Other types always pass. A failing check skips all the work
                    // below and ends at the return of 5.
                    if (buyGiftDiscount.getDiscountType() == 40 || buyGiftDiscount.getDiscountType() == 30) {

                        applyType = buyGiftDiscount.getDiscountCouponQuantity() > buyGiftDiscount.getAlreadyUseCouponQuanity();
                    } else {
                        applyType = true;
                    }

                    if (applyType) {
                        final int count = ((Number) discountProxy.getSecond()).intValue();
                        final ArrayList<Product> resultBuyList = new ArrayList<>();
                        final ArrayList<Product> resultGiftList = new ArrayList<>();
                        // Builds the buy candidates. A working product qualifies for an entry when
                        // its id and default spec id match the entry, its enable-buy count for
                        // this discount is above 0, and it is not flagged as a gift (isGive 1). A
                        // product matching several entries is added once per entry.
                        for (final DiscountProduct it1 : buyGiftDiscount.getBuyGiftDiscountProductList()) {
                            ArrayList<Product> filterResultRelation = null;
                            if (it != null) {
                                final Collection<Product> filterResultsafe1 = new ArrayList<>();
                                for (final Product it2 : it) {
                                    final Specs spec = PosHelper.getDefaultSpecs(it2.getSpecs());

                                    if (Intrinsics.areEqual(it2.getId(), it1.getProductUuid()) && Intrinsics.areEqual(spec.getId(), it1.getSpecsUuid()) && (ProductExtensionKt.getEnableBuyCount(it2, buyGiftDiscount) > 0 && it2.getIsGive() != 1)) {
                                        filterResultsafe1.add(it2);
                                    }
                                }
                                filterResultRelation = (ArrayList<Product>) filterResultsafe1;
                            }

                            if (AppUtils.isNotEmpty(filterResultRelation)) {
                                resultBuyList.addAll(filterResultRelation);
                            }

                        }

                        // Builds the gift candidates the same way from the discount product list,
                        // using the enable-gift count. Here a missing default spec compares as a
                        // null spec id instead of being dereferenced.
                        for (final DiscountProduct it1 : buyGiftDiscount.getDiscountProductList()) {
                            ArrayList<Product> filterResultRelation = null;
                            if (it != null) {
                                final Collection<Product> filterResultsafe1 = new ArrayList<>();
                                for (final Product it2 : it) {
                                    if (Intrinsics.areEqual(it2.getId(), it1.getProductUuid()) && Intrinsics.areEqual(ProductExtensionKt.getDefaultSpecs(it2) != null ? ProductExtensionKt.getDefaultSpecs(it2).getId() : null, it1.getSpecsUuid()) && (ProductExtensionKt.getEnableGiftCount(it2) > 0 && it2.getIsGive() != 1)) {
                                        filterResultsafe1.add(it2);
                                    }
                                }
                                filterResultRelation = (ArrayList<Product>) filterResultsafe1;
                            }

                            if (AppUtils.isNotEmpty(filterResultRelation)) {
                                resultGiftList.addAll(filterResultRelation);
                            }

                        }
                        // With no gift candidates, nothing further runs and the method ends at the
                        // return of 5.
                        if (AppUtils.isNotEmpty(resultGiftList)) {
                            final ArrayList<Product> giftMatchList = new ArrayList<>();
                            for (final Product it1 : resultGiftList) {
                                final ArrayList<Product> repeat = new ArrayList<>();
                                // Each gift candidate is expanded into one clone per giftable
                                // unit, each with compat count 1. A product whose enable-gift
                                // count is 3 therefore adds three single-unit entries, so groups
                                // can pick individual units.
                                for (int i = 0, len = ProductExtensionKt.getEnableGiftCount(it1); i < len; ++i) {
                                    final Product clone = it1.clone();
                                    clone.setCompatCount(1d);
                                    repeat.add(clone);
                                }

                                CollectionsKt.addAll(giftMatchList, repeat);
                            }

                            // The loop runs count times, with count taken from the pair built
                            // above. In each round every tier is tried and only the best one is
                            // applied.
                            for (int i = 0; i < count; ++i) {
                                List<Product> selectBestProduct = new ArrayList<>();
                                GiftDiscountMode selectBestDiscountMode = null;

                                for (final GiftDiscountMode buyGiftDiscountMode : (Iterable<GiftDiscountMode>) buyGiftDiscount.getDiscountModeList()) {
                                    ArrayList<Product> multiList;
                                    if (buyGiftDiscount.getDiscountModeType() == 4) {// 只保留单价不低于限定金额的赠品
                                        final Collection<Product> matchMultiList = new ArrayList<>();
                                        for (final Product it1 : giftMatchList) {
                                            // For mode type 4 the tier's minus string is parsed as
                                            // a price floor. Only gift units whose item price
                                            // reaches it stay eligible; for example, a floor of 10
                                            // keeps a 12 unit and drops an 8 unit.
                                            if (ProductExtensionKt.getItemPrice(it1) >= Double.parseDouble(buyGiftDiscountMode.getMinus()))
                                                matchMultiList.add(it1);
                                        }

                                        multiList = (ArrayList<Product>) matchMultiList;
                                    } else {
                                        multiList = giftMatchList;
                                    }
                                    // 可选赠品数小于限定数量时，跳过该档位
                                    if (multiList.size() < buyGiftDiscountMode.getDiscountQuantity()) {
                                        // A tier is skipped when it needs more gift units than
                                        // remain eligible.
                                        continue;
                                    }
                                    // 满足限定数量的赠送列表
                                    final List<List<Product>> multiOriginList = (ArrayList) PosHelper.combineProductGroups(multiList, buyGiftDiscountMode.getDiscountQuantity());
                                    // 符合数量的赠送列表组
                                    final ArrayList<List<Product>> matchListGroup = new ArrayList<>();
                                    // Each candidate group gets a fresh per-item tally of buyable
                                    // units. This keeps the deductions for one group from leaking
                                    // into the next group.
                                    for (final List<Product> it1 : multiOriginList) {
                                        final LinkedHashMap<String, Integer> buyCount = new LinkedHashMap<>();
                                        for (final Product it2 : resultBuyList) {
                                            // The key joins the product id with the default spec
                                            // id. A missing spec adds the text "null", so such
                                            // items still group together. Lines of the same item
                                            // add up; enable-buy counts of 2 and 1 give a tally of
                                            // 3.
                                            final String key = it2.getId() + (ProductExtensionKt.getDefaultSpecs(it2) != null ? ProductExtensionKt.getDefaultSpecs(it2).getId() : null);
                                            if (buyCount.containsKey(key)) {
                                                buyCount.put(key, buyCount.get(key) + (ProductExtensionKt.getEnableBuyCount(it2, buyGiftDiscount)));
                                            } else {
                                                buyCount.put(key, ProductExtensionKt.getEnableBuyCount(it2, buyGiftDiscount));
                                            }
                                        }

                                        // A gift unit that is also a bought item takes one off
                                        // that item's tally, never below zero. With a tally of 3
                                        // and one matching unit in the group, 2 remain to count
                                        // toward the purchase.
                                        for (final Product it2 : it1) {
                                            final String key = it2.getId() + (ProductExtensionKt.getDefaultSpecs(it2) != null ? ProductExtensionKt.getDefaultSpecs(it2).getId() : null);
                                            if (buyCount.containsKey(key) && buyCount.get(key) > 0) {// 当赠送列表中有购买商品后，需要扣减购买商品的数量
                                                buyCount.put(key, buyCount.get(key) - 1);
                                            }
                                        }

                                        // The remaining tallies are summed over all items. The
                                        // group qualifies when the sum reaches the tier's buy
                                        // quantity; for example, sums of 2 and 1 give 3, which
                                        // meets a buy quantity of 3.
                                        int giftBuySum = 0;
                                        for (final Integer it2 : buyCount.values()) {
                                            giftBuySum += it2;
                                        }

                                        if (giftBuySum >= buyGiftDiscountMode.getBuyQuantity()) {// 扣减后剩余的购买数量要达到购买数
                                            matchListGroup.add(it1);
                                        }
                                    }

                                    // BuyGiftDiscountUtil picks one group among the qualifying
                                    // ones. That group is kept only if its tier beats the current
                                    // best.
                                    if (AppUtils.isNotEmpty(matchListGroup)) {
                                        final BuyGiftDiscountUtil instance = BuyGiftDiscountUtil.instance;
                                        final List<Product> selectBestNonEmpty = BuyGiftDiscountUtil.pickBestDiscountList(matchListGroup);

                                        // The tier with the strictly larger buy quantity wins, so
                                        // on a tie the tier met earlier in the mode list is kept.
                                        if (AppUtils.isEmptyValue(selectBestDiscountMode) || selectBestDiscountMode.getBuyQuantity() < buyGiftDiscountMode.getBuyQuantity()) {
                                            selectBestProduct = selectBestNonEmpty;
                                            selectBestDiscountMode = buyGiftDiscountMode;
                                        }
                                    }

                                }

                                // If no tier qualified in this round, the method returns 5 at
                                // once, and earlier rounds' markings stay on the working list.
                                if (AppUtils.isNotEmpty(selectBestDiscountMode)) {
                                    // Each unit in the winning group is mapped back to the first
                                    // gift candidate with the same id and spec and a positive
                                    // enable-gift count. That candidate, an element of the working
                                    // list, receives the gift marking. The search runs again for
                                    // every unit.
                                    for (final Product it1 : selectBestProduct) {
                                        final ArrayList<Product> collect = new ArrayList<>();
                                        for (final Product it2 : resultGiftList) {
                                            final String key = ProductExtensionKt.getDefaultSpecs(it1) != null ? ProductExtensionKt.getDefaultSpecs(it1).getId() : null;

                                            if (Intrinsics.areEqual(it1.getId(), it2.getId()) && Intrinsics.areEqual(key, ProductExtensionKt.getDefaultSpecs(it2) != null ? ProductExtensionKt.getDefaultSpecs(it2).getId() : null) && ProductExtensionKt.getEnableGiftCount(it2) > 0) {
                                                collect.add(it2);
                                            }
                                        }
                                        if (AppUtils.isNotEmpty(collect)) {
                                            final BuyGiftDiscountUtil instance = BuyGiftDiscountUtil.instance;
                                            BuyGiftDiscountUtil.addGiftDiscount(collect.get(0), buyGiftDiscount, selectBestDiscountMode);
                                        }
                                    }
                                } else {
                                    return 5;
                                }
                                final BuyGiftDiscountUtil instance = BuyGiftDiscountUtil.instance;
                                // BuyGiftDiscountUtil chooses which buy candidates to mark against
                                // the tier's buy quantity. The loop below spreads that quantity
                                // across them in the order returned.
                                final List<Product> varInsertBuyList = (List<Product>) BuyGiftDiscountUtil.selectBuyProducts(resultBuyList, buyGiftDiscount, selectBestDiscountMode.getBuyQuantity());// 添加买赠的满赠菜品标识到购买的产品上
                                // addBuyCount is the part of the buy quantity already assigned to
                                // earlier products in this loop.
                                int addBuyCount = 0;
                                for (final Product varBuyProduct : varInsertBuyList) {
                                    // A product whose enable-buy count is smaller than what is
                                    // still needed is marked with its whole count, and the loop
                                    // goes on. Otherwise it takes the remainder and the loop
                                    // stops. With buy quantity 3 and counts 2 then 4, the first
                                    // gets 2, the second gets 1, then break.
                                    if (selectBestDiscountMode.getBuyQuantity() - addBuyCount > ProductExtensionKt.getEnableBuyCount(varBuyProduct, buyGiftDiscount)) {
                                        varBuyProduct.getBuyGiftDiscounts().add(new ServiceDiscountResult(
                                                selectBestDiscountMode.getId(),
                                                buyGiftDiscount.getMenuType(),
                                                buyGiftDiscount.getDiscountType(),
                                                buyGiftDiscount.getDiscountModeType(),
                                                buyGiftDiscount.getDiscountName(),
                                                selectBestDiscountMode.getId(),
                                                ProductExtensionKt.getEnableBuyCount(varBuyProduct, buyGiftDiscount),
                                                0,
                                                0d,
                                                0,
                                                selectBestDiscountMode.getFull(),
                                                selectBestDiscountMode.getMinus(),
                                                "0",
                                                buyGiftDiscount.getIsDiscountCouponShare(),
                                                0d));
                                        // What was just marked is added to addBuyCount, so the
                                        // next product only covers the rest.
                                        addBuyCount += ProductExtensionKt.getEnableBuyCount(varBuyProduct, buyGiftDiscount);
                                    } else {
                                        varBuyProduct.getBuyGiftDiscounts().add(new ServiceDiscountResult(
                                                selectBestDiscountMode.getId(),
                                                buyGiftDiscount.getMenuType(),
                                                buyGiftDiscount.getDiscountType(),
                                                buyGiftDiscount.getDiscountModeType(),
                                                buyGiftDiscount.getDiscountName(),
                                                selectBestDiscountMode.getId(),
                                                (selectBestDiscountMode.getBuyQuantity() - addBuyCount),
                                                0,
                                                0d,
                                                0,
                                                selectBestDiscountMode.getFull(),
                                                selectBestDiscountMode.getMinus(),
                                                "0",
                                                buyGiftDiscount.getIsDiscountCouponShare(),
                                                0d));
                                        // The needed quantity is now fully covered, so the
                                        // remaining selected products get no marking.
                                        break;
                                    }
                                }
                            }
                            // With an example pair, the working list, now carrying the gift and
                            // buy markings, must also pass the full-reduction test: pass gives 1,
                            // fail gives 5. Without an example the result is 1.
                            if (AppUtils.isNotEmpty(example)) {
                                return checkDiscountCoverage(it, example) ? 1 : 5;
                            } else {
                                return 1;
                            }
                        }

                    }
                } else {
                    return 3;
                }
            } else {
                return 3;
            }
            // Reached when the coupon check fails or there are no gift candidates.
            return 5;
        } else if (item instanceof BargainPriceDiscountDto) {
            // Same use-scope rule as the other branches: mode 0 needs "3", modes 1 and 2 need "4".
            if (order.getMode() == 0) {// 校验适用范围
                if (!((BargainPriceDiscountDto) item).getUseScope().contains("3")) {
                    return 4;
                }
            } else if (order.getMode() == 2 || order.getMode() == 1) {
                if (!((BargainPriceDiscountDto) item).getUseScope().contains("4")) {
                    return 4;
                }
            }
            final BargainPriceDiscountDto discount = (BargainPriceDiscountDto) item;
            // A null supply time, or no entry for today and the current market type, returns 3.
            if (discount.getSupplyTime() != null) {
                final List<SupplyTime> supplyTime = discount.getSupplyTime();
                final ArrayList<SupplyTime> temp = new ArrayList<>();
                for (final SupplyTime it : supplyTime) {
                    if (it.getDays().contains(dayOfWeek) && Intrinsics.areEqual(marketTypeCode, it.getMarketTypeCode())) {
                        temp.add(it);
                    }
                }

                if (!AppUtils.isEmptyValue(temp)) {
                    // The count is fixed at 1 here, so the best-product search below runs once per
                    // evaluation.
                    final Pair discountProxy = new Pair(item, 1);
                    ArrayList<Product> it;
                    // Bargain prices are written onto clone() copies of the products.
                    // checkDiscountCoverage later reads from this same list.
                    if (products != null) {
                        final Collection<Product> collectionSizeOrDefault = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                        for (final Product it1 : products) {
                            collectionSizeOrDefault.add(it1.clone());
                        }

                        it = (ArrayList<Product>) collectionSizeOrDefault;
                    } else {
                        it = null;
                    }
                    final BargainPriceDiscountDto bargainPriceDiscount = (BargainPriceDiscountDto) discountProxy.getFirst();

                    // Unlike the buy-gift branch, only discount type 40 needs coupons left here.
                    // Every other type, 30 included, counts as applicable.
                    final Boolean applyType = bargainPriceDiscount.getDiscountType() != 40 || bargainPriceDiscount.getDiscountCouponQuantity() > bargainPriceDiscount.getAlreadyUseCouponQuanity();
                    if (!applyType) {
                        return 5;
                    }
                    int count = ((Number) discountProxy.getSecond()).intValue();
                    int bargain = 0;

                    // Type 1 gives the bargain to every matching product. Other types give it to
                    // one best product per round of count.
                    if (bargainPriceDiscount.getType() == 1) {
                        if (it != null) {
                            for (final Product it1 : it) {
                                for (final BargainDiscountProduct it2 : (Iterable<BargainDiscountProduct>) bargainPriceDiscount.getBargainPriceProductList()) {// 该菜品是否符合讨价还价的商品列表
                                    // A product matches when its id and default spec id equal a
                                    // bargain entry and its enable-bargain count for this discount
                                    // is above 0. Only the first matching entry is used, because
                                    // of the break below.
                                    if (Intrinsics.areEqual(it1.getId(), it2.getProductUuid()) && Intrinsics.areEqual(ProductExtensionKt.getDefaultSpecs(it1) != null ? ProductExtensionKt.getDefaultSpecs(it1).getId() : null, it2.getSpecsUuid()) && ProductExtensionKt.getEnableBargainPriceCount(it1, bargainPriceDiscount) > 0) {
                                        if (!AppUtils.isEmptyValue(it2)) {
                                            double differenceBargainPrice = 0d;
                                            // Mode type 5 uses a fixed bargain price, so the
                                            // per-unit saving is item price minus that price.
                                            // Other mode types take the saving from
                                            // BargainDiscountHelper, using the first mode in the
                                            // list.
                                            if (bargainPriceDiscount.getDiscountModeType() == 5) {
                                                differenceBargainPrice = ProductExtensionKt.getItemPrice(it1) - it2.getBargainPrice();
                                            } else {
                                                final BargainDiscountHelper instance = BargainDiscountHelper.instance;
                                                differenceBargainPrice = BargainDiscountHelper.computeDiscountPrice(it1, bargainPriceDiscount, (BargainDiscountMode) bargainPriceDiscount.getDiscountModeList().get(0));
                                            }

                                            // The bargain applies only if its per-unit saving
                                            // beats both the single-item discount and the member
                                            // discount. For example, a price of 30 with bargain 22
                                            // saves 8, which beats a single discount of 5 and a
                                            // member discount of 6. The resets below then clear
                                            // those other discounts.
                                            if (differenceBargainPrice > ProductExtensionKt.getSingleDiscountItemPrice(it1) && differenceBargainPrice > ProductExtensionKt.getItemMemberDiscountPrice(it1)) {// 折扣差价要大于单品折扣和会员价折扣
                                                it1.setRevisionPrice(0d);
                                                it1.setDiscountRate(0);
                                                it1.setIsDiscount(0);
                                                it1.setMemberPrice(0d);
                                                it1.setMemberPrice(false);
                                                it1.setMemberPriceType(0);

                                                // The per-unit saving is added onto any average
                                                // bargain saving already on the product, using
                                                // PosHelper's decimal addition.
                                                it1.setAverageBargainPriceDiscountPrice(PosHelper.addDecimal(it1.getAverageBargainPriceDiscountPrice(), differenceBargainPrice).doubleValue());

                                                // The record's amount is the per-unit saving times
                                                // the final count, rounded half-up: a saving of 8 on
                                                // a final count of 2 records 16. Mode type 5 stores
                                                // the bargain price as the minus text and an empty
                                                // mode id.
                                                it1.getBargainPriceDiscounts().add(new ServiceDiscountResult(
                                                        bargainPriceDiscount.getId(),
                                                        bargainPriceDiscount.getMenuType(),
                                                        bargainPriceDiscount.getDiscountType(),
                                                        bargainPriceDiscount.getDiscountModeType(),
                                                        bargainPriceDiscount.getDiscountName(),
                                                        bargainPriceDiscount.getDiscountModeType() == 5 ? "" : ((BargainDiscountMode) bargainPriceDiscount.getDiscountModeList().get(0)).getId(),
                                                        0,
                                                        0,
                                                        it1.getFinalCount(),
                                                        0,
                                                        bargainPriceDiscount.getDiscountModeType() == 5 ? "0" : ((BargainDiscountMode) bargainPriceDiscount.getDiscountModeList().get(0)).getFull(),
                                                        bargainPriceDiscount.getDiscountModeType() == 5 ? String.valueOf(it2.getBargainPrice()) : ((BargainDiscountMode) bargainPriceDiscount.getDiscountModeList().get(0)).getMinus(),
                                                        "0",
                                                        bargainPriceDiscount.getIsDiscountCouponShare(),
                                                        ExtUtilKt.multiplyHalfUp(differenceBargainPrice, it1.getFinalCount())));
                                                // bargain counts the products actually discounted.
                                                // If it stays 0, the branch returns 5.
                                                bargain++;
                                            }
                                        }
                                        // 只处理第一个匹配的讨价还价商品
                                        break;
                                    }
                                }

                            }
                        }
                    } else {

                         // Each round picks, from all products and bargain entries, the single
                         // product with the largest saving and applies the bargain to it.
                         for (int i = 0; i < count; i++) {

                             if (bargainPriceDiscount.getDiscountModeType() == 5) {

                                 Product selectBest = null;
                                 double difference = 0d; // 金额差额
                                 BargainDiscountProduct selectBestDiscount = null; // 最优策略
                                 if (it != null) {
                                     for (final Product it1 : it) {
                                         for (final BargainDiscountProduct it2 : (Iterable<BargainDiscountProduct>) bargainPriceDiscount.getBargainPriceProductList()) {// 该菜品是否符合讨价还价的商品列表

                                             // The saving is computed for every product and entry
                                             // pair, before the match test. Weighted products
                                             // multiply by the final count: a price of 40 per
                                             // kilo, a bargain of 30 and 0.5 kilo give 5.
                                             difference = (ProductExtensionKt.getItemPrice(it1) - it2.getBargainPrice()) * ((it1.isWeightType()) ? it1.getFinalCount() : 1d); // 价格差异，有可能称重商品的不够1，那就小于原价格
                                             if (Intrinsics.areEqual(it1.getId(), it2.getProductUuid()) && Intrinsics.areEqual(ProductExtensionKt.getDefaultSpecs(it1) != null ? ProductExtensionKt.getDefaultSpecs(it1).getId() : null, it2.getSpecsUuid()) && ProductExtensionKt.getEnableBargainPriceCount(it1, bargainPriceDiscount) > 0) {
                                                 // A new match replaces the current best only if its
                                                 // saving is strictly larger. On a tie the product
                                                 // seen first is kept.
                                                 if (selectBestDiscount != null && !((ProductExtensionKt.getItemPrice(selectBest) - selectBestDiscount.getBargainPrice()) * ((selectBest.isWeightType()) ? selectBest.getFinalCount() : 1d) < difference)) {
                                                     continue;
                                                 }
                                                 // 折扣差异要大于会员价和单品折扣
                                                 if (ProductExtensionKt.getSingleDiscountPrice(it1) < difference && ProductExtensionKt.getAllMemberDiscountPrice(it1) < difference && it1.getIsGive() != 1) {
                                                     selectBest = it1;
                                                     selectBestDiscount = it2;
                                                 }
                                             }
                                         }
                                     }
                                 }
                                 // 差额取选中商品的差额
                                 if (selectBest != null) {
                                     // After the loops, difference still holds the value from the
                                     // last pair visited, which may not be the chosen one. It is
                                     // therefore recomputed from the chosen product and its entry.
                                     difference = (ProductExtensionKt.getItemPrice(selectBest) - selectBestDiscount.getBargainPrice()) * ((selectBest.isWeightType()) ? selectBest.getFinalCount() : 1d);
                                 }
                                 final Handler handler = ExtUtilKt.mainHandler;
                                 // The round is skipped when nothing matched or the chosen saving
                                 // is not above zero.
                                 if (!AppUtils.isNotEmpty(selectBest) || !AppUtils.isNotEmpty(selectBestDiscount) || !(difference > 0d)) {
                                     continue;
                                 }
                                 // The final price is set to the product's total from PosHelper
                                 // before the competing discounts are cleared below.
                                 selectBest.setFinalPrice(PosHelper.getProductTotalPrice(selectBest)); // 原总价

                                 selectBest.setRevisionPrice(0d);
                                 selectBest.setDiscountRate(0);
                                 selectBest.setIsDiscount(0);
                                 selectBest.setMemberPrice(0d);
                                 selectBest.setMemberPrice(false);
                                 selectBest.setMemberPriceType(0);

                                 // The whole saving is spread over the settlement count with
                                 // half-up rounding: a saving of 8 over a settlement count of 2
                                 // adds 4 to the average bargain saving.
                                 final double newDifferencePrice = ExtUtilKt.divideHalfUp(difference, selectBest.getSettlementCount()); // 差异结算价
                                 selectBest.setAverageBargainPriceDiscountPrice(PosHelper.addDecimal(selectBest.getAverageBargainPriceDiscountPrice(), newDifferencePrice).doubleValue());

                                 // The record's count field is the final count for weighted
                                 // products and 1 otherwise. Its amount is the whole saving, not
                                 // the per-settlement-unit value.
                                 selectBest.getBargainPriceDiscounts().add(new ServiceDiscountResult(
                                         bargainPriceDiscount.getId(),
                                         bargainPriceDiscount.getMenuType(),
                                         bargainPriceDiscount.getDiscountType(),
                                         bargainPriceDiscount.getDiscountModeType(),
                                         bargainPriceDiscount.getDiscountName(),
                                         "",
                                         0,
                                         0,
                                         selectBest.isWeightType() ? selectBest.getFinalCount() : 1d,
                                         0,
                                         "0",
                                         String.valueOf(selectBestDiscount.getBargainPrice()),
                                         "0",
                                         bargainPriceDiscount.getIsDiscountCouponShare(),
                                         difference));

                                 // Counts this application so the check after the loop knows at
                                 // least one product was discounted.
                                 bargain++;

                             } else {

                                 double difference = 0d; // 金额差额
                                 Product selectBest = null; // 最优策略
                                 if (it != null) {
                                     for (final Product it1 : it) {
                                         for (final BargainDiscountProduct it2 : (Iterable<BargainDiscountProduct>) bargainPriceDiscount.getBargainPriceProductList()) {// 该菜品是否符合讨价还价的商品列表

                                             final BargainDiscountHelper instance = BargainDiscountHelper.instance;
                                             // For non-fixed modes the saving comes from
                                             // BargainDiscountHelper with the first mode. It is
                                             // multiplied by the settlement count only for
                                             // weighted products, with half-up rounding.
                                             difference = ExtUtilKt.multiplyHalfUp(BargainDiscountHelper.computeDiscountPrice(it1, bargainPriceDiscount, (BargainDiscountMode) bargainPriceDiscount.getDiscountModeList().get(0)), it1.isWeightType() ? it1.getSettlementCount() : 1d); // 价格差异，有可能称重商品的不够1，那就小于原价格
                                             if (Intrinsics.areEqual(it1.getId(), it2.getProductUuid()) && Intrinsics.areEqual(ProductExtensionKt.getDefaultSpecs(it1) != null ? ProductExtensionKt.getDefaultSpecs(it1).getId() : null, it2.getSpecsUuid()) && ProductExtensionKt.getEnableBargainPriceCount(it1, bargainPriceDiscount) > 0) {
                                                 // As in the fixed-price search, only a strictly
                                                 // larger saving replaces the current best product.
                                                 if (selectBest != null && !(ExtUtilKt.multiplyHalfUp(BargainDiscountHelper.computeDiscountPrice(selectBest, bargainPriceDiscount, (BargainDiscountMode) bargainPriceDiscount.getDiscountModeList().get(0)), selectBest.isWeightType() ? selectBest.getSettlementCount() : 1d) < difference)) {
                                                     continue;
                                                 }

                                                 // 折扣差异要大于会员价和单品折扣，且不超过商品金额
                                                 if (ProductExtensionKt.getSingleDiscountPrice(it1) < difference && ProductExtensionKt.getAllMemberDiscountPrice(it1) < difference && it1.getIsGive() != 1 && difference <= ExtUtilKt.multiplyHalfUp(ProductExtensionKt.getItemPrice(it1), it1.isWeightType() ? it1.getSettlementCount() : 1d)) {
                                                     selectBest = it1;
                                                 }
                                             }
                                         }
                                     }
                                 }
                                 // 差额取选中商品的差额
                                 if (selectBest != null) {
                                     final BargainDiscountHelper instance = BargainDiscountHelper.instance;
                                     // The saving is recomputed from the chosen product, because
                                     // difference last held the value of the final pair visited.
                                     difference = ExtUtilKt.multiplyHalfUp(BargainDiscountHelper.computeDiscountPrice(selectBest, bargainPriceDiscount, (BargainDiscountMode) bargainPriceDiscount.getDiscountModeList().get(0)), selectBest.isWeightType() ? selectBest.getSettlementCount() : 1d);
                                 }
                                 // This path skips a round only when no product was chosen. It has
                                 // no check that the saving is positive.
                                 if (selectBest == null || AppUtils.isEmptyValue(selectBest)) {
                                     continue;
                                 }

                                 selectBest.setRevisionPrice(0d);
                                 selectBest.setDiscountRate(0);
                                 selectBest.setIsDiscount(0);
                                 selectBest.setMemberPrice(0d);
                                 selectBest.setMemberPrice(false);
                                 selectBest.setMemberPriceType(0);

                                 // The saving is divided over the settlement count with half-up
                                 // rounding and added to the product's average bargain saving, as
                                 // in the fixed-price path.
                                 final double newDifferencePrice = ExtUtilKt.divideHalfUp(difference, selectBest.getSettlementCount()); // 差异结算价
                                 selectBest.setAverageBargainPriceDiscountPrice(PosHelper.addDecimal(selectBest.getAverageBargainPriceDiscountPrice(), newDifferencePrice).doubleValue());

                                 // The record stores the first mode's id, threshold and minus
                                 // text. Its amount is the whole saving for this product.
                                 selectBest.getBargainPriceDiscounts().add(new ServiceDiscountResult(
                                         bargainPriceDiscount.getId(),
                                         bargainPriceDiscount.getMenuType(),
                                         bargainPriceDiscount.getDiscountType(),
                                         bargainPriceDiscount.getDiscountModeType(),
                                         bargainPriceDiscount.getDiscountName(),
                                         ((BargainDiscountMode) bargainPriceDiscount.getDiscountModeList().get(0)).getId(),
                                         0,
                                         0,
                                         selectBest.isWeightType() ? selectBest.getFinalCount() : 1d,
                                         0,
                                         ((BargainDiscountMode) bargainPriceDiscount.getDiscountModeList().get(0)).getFull(),
                                         ((BargainDiscountMode) bargainPriceDiscount.getDiscountModeList().get(0)).getMinus(),
                                         "0",
                                         bargainPriceDiscount.getIsDiscountCouponShare(),
                                         difference));

                                 bargain++;
                             }
                        }
                    }
                    // Same ending as the buy-gift branch: if any product got the bargain and an
                    // example pair exists, the bargained list must pass the full-reduction test.
                    if (bargain > 0) {
                        if (AppUtils.isNotEmpty(example)) {
                            return checkDiscountCoverage(it, example) ? 1 : 5;
                        } else {
                            return 1;
                        }
                    } else {
                        return 5;
                    }

                } else {
                    return 3;
                }
            } else {
                return 3;
            }
        } else {
            // Item types not handled above are reported as unsupported.
            return 0;
        }
    }

    /**
     * 判断服务端满减折扣能否应用到商品上
     */
    public static boolean checkDiscountCoverage(final List products, Pair example) {
        // With no example pair there is no discount to test, so the answer is false.
        if (AppUtils.isEmptyValue(example)) {
            return false;
        } else {
            double totalDiscount;

            // Each product is cloned before filtering. The later steps only read these clones,
            // never the caller's list.
            final ArrayList<Product> originList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (final Object it : products) {
                originList.add(((Product) it).clone());
            }

            // The example's first element must be a DiscountFromServicesDto, or the cast throws.
            // Its second element is how many times a tier is applied in a row.
            final DiscountFromServicesDto paramsProxy = (DiscountFromServicesDto) example.getFirst();
            final int count = ((Number) example.getSecond()).intValue();
            // totalDiscount is not changed anywhere after this point, so the final comparison only
            // checks that overage is not negative.
            totalDiscount = 0d;

            final Iterable<DiscountProduct> removeDiscountProductList = (Iterable<DiscountProduct>) paramsProxy.getRemoveDiscountProductList();
            final int discountModeType = paramsProxy.getDiscountModeType();

            final Iterable<DiscountMode> discountModeList = (Iterable<DiscountMode>) paramsProxy.getDiscountModeList();
            // overage is the shared total handed to each product's TotalDiscountAccumulator. The
            // tier loop below then reduces it step by step.
            final Ref.DoubleRef overage = new Ref.DoubleRef();
            // 筛选商品
            ArrayList<Product> filterResult;
            // When the discount lists excluded products, any product whose id and default spec id
            // match an entry is left out of the total. Without such a list every cloned product
            // stays in.
            if (AppUtils.isNotEmpty(removeDiscountProductList)) {
                final ArrayList<Product> filterResultsafe = new ArrayList<>();
                for (final Product it : originList) {
                    final Specs spec = PosHelper.getDefaultSpecs(it.getSpecs());
                    final Collection<DiscountProduct> removeMatches = new ArrayList<>();
                    for (final DiscountProduct removeProduct : removeDiscountProductList) {
                        if (Intrinsics.areEqual(removeProduct.getProductUuid(), it.getId()) && Intrinsics.areEqual(spec.getId(), removeProduct.getSpecsUuid())) {
                            removeMatches.add(removeProduct);
                        }
                    }

                    if (AppUtils.isEmptyValue(removeMatches)) {
                        filterResultsafe.add(it);
                    }
                }

                filterResult = filterResultsafe;
            } else {
                filterResult = originList;

            }

            // Each remaining product starts from final count times item price. For example, 2
            // units at 15 start at 30 before the subtractors run.
            for (Product it : filterResult) {
                final double productOriginPrice = ProductExtensionKt.getItemPrice(it);
                // The value passes through the single, bargain and gift subtractors in that order
                // before reaching the accumulator. Observable.just with a plain subscribe runs
                // synchronously, so overage is complete before the tier loop starts.
                Observable.just(it.getFinalCount() * productOriginPrice).map(new SingleDiscountSubtractor(it)).map(new BargainDiscountSubtractor(it, paramsProxy)).map(new GiftDiscountSubtractor(it)).doOnNext(new TotalDiscountAccumulator(overage)).subscribe();
            }
            // Each round picks a tier against the current overage, so a second round measures its
            // threshold against what the first round left.
            for (int i = 0; i < count; ++i) {
                DiscountMode selectDiscount = null;

                // A tier is eligible when its threshold is empty, zero, or no more than overage.
                // Among eligible tiers the one with the largest minus wins, and the first listed
                // wins a tie. With overage 120 and tiers 100/20, 150/40 and 50/10, the 100/20 tier
                // is chosen.
                for (DiscountMode discount : discountModeList) {
                    // 门槛为空、为0或不超过剩余金额时可用，取减免最多的档位
                    if ((AppUtils.isEmptyValue(discount.getFull()) || Double.parseDouble(discount.getFull()) <= overage.element || Double.parseDouble(discount.getFull()) == 0.0)
                            && (selectDiscount == null || Double.parseDouble(selectDiscount.getMinus()) < Double.parseDouble(discount.getMinus()))) {
                        selectDiscount = discount;
                    }
                }

                double discount;
                // If no tier is eligible in any round, the products do not qualify and the result
                // is false.
                if (!AppUtils.isNotEmpty(selectDiscount)) {
                    return false;
                }

                // For mode type 1 the minus is an amount capped at overage: a minus of 20 on an
                // overage of 15 takes 15. Any other mode takes overage times minus divided by 100:
                // 120 with minus 90 takes 108.
                if (discountModeType == 1) {// 满指定金额，减指定金额
                    discount = (Double.parseDouble(selectDiscount.getMinus()) >= overage.element ? overage.element : Double.parseDouble(selectDiscount.getMinus()));
                } else {// 满指定金额，打折指定折
                    discount = overage.element * Double.parseDouble(selectDiscount.getMinus()) / 100;
                }
                // Taking the amount off overage caps mode type 1 at zero. For other modes the
                // result can go below zero when minus is above 100.
                overage.element -= discount;
            }

            // The products qualify only if overage has not gone below zero after all rounds.
            return overage.element - totalDiscount >= 0;
        }
    }


}
