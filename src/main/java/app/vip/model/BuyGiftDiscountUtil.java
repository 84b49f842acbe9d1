/*
 * Applies buy-and-gift promotions to an order's products and keeps the promotion rows in a local
 * greenDAO table. For each promotion, calculateGiftDiscount finds the qualifying buy products and
 * giftable products. It splits the giftables into single-count copies, and in each allowed round
 * it picks a mode and the cheapest group of copies that still leaves enough buy units.
 * addGiftDiscount then records the gift amount on the source product, and the buy products get
 * zero-amount records for the units they used. The returned total is summed from each product's
 * accumulated average discount.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.DiscountProduct;
import com.dramelio.recopos.mvvm.model.bean.GiftDiscountMode;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import app.check.util.AppUtils;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.model.email.api.PosApi2;
import app.response.util.FormatUtils;
import app.core.BaseApplication;
import app.ui.ResultCallback;
import app.util.DateUtils;
import app.util.DeviceSerial;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BuyGiftDiscountUtil {

    /**
     * Created when the class loads and shared by every query and upload below, so BaseDao's
     * session and the application's Retrofit instance must already be set up by then.
     */
    public static final BuyGiftDiscountDtoDao buyGiftDiscountDao = BaseDao.getDaoSession().getBuyGiftDiscountDtoDao();
    public static final PosApi2 discountApi = BaseApplication.getRetrofit().create(PosApi2.class);
    public static final BuyGiftDiscountUtil INSTANCE = null;
    public static final BuyGiftDiscountUtil instance = null;

    /**
     * Mode type 2 treats minus as a percent of the item price (price 20, minus 30 gives 6.00).
     * Type 3 gives price minus minus (20 − 5 = 15), type 4 takes minus itself as the amount, and
     * any other type gives 0. Minus must parse as a double or parseDouble throws.
     */
    public static final void addGiftDiscount(Product giftProduct, BuyGiftDiscountDto buyGiftDiscount, GiftDiscountMode discountMode) {
        double discountPrice;
        switch (buyGiftDiscount.getDiscountModeType()) {
            case 2:
                discountPrice = ExtUtilKt.divide(ExtUtilKt.multiplyHalfUp(ProductExtensionKt.getItemPrice(giftProduct), Double.parseDouble(discountMode.getMinus())), 100.0, 2);
                break;
            case 3:
                discountPrice = ExtUtilKt.subtractHalfUp(ProductExtensionKt.getItemPrice(giftProduct), Double.parseDouble(discountMode.getMinus()));
                break;
            case 4:
                discountPrice = Double.parseDouble(discountMode.getMinus());
                break;
            default:
                discountPrice = 0.0;
        }

        // Spreads the amount over the product's final count at two decimals: 6.00 on a count of 3
        // adds 2.00. Repeated calls for the same product add to the running average rather than
        // replacing it.
        double averagePrice = ExtUtilKt.divide(discountPrice, giftProduct.getFinalCount(), 2, 1);
        giftProduct.setAverageBuyGiftDiscountPrice(PosHelper.addDecimal(giftProduct.getAverageBuyGiftDiscountPrice(), averagePrice).doubleValue());
        List<ServiceDiscountResult> buyGiftDiscounts = giftProduct.getBuyGiftDiscounts();
        String discountId = buyGiftDiscount.getId();
        String modeId = discountMode.getId();
        String isDiscountCouponShare = buyGiftDiscount.getIsDiscountCouponShare();
        buyGiftDiscounts.add(new ServiceDiscountResult(discountId, buyGiftDiscount.getMenuType(), buyGiftDiscount.getDiscountType(), buyGiftDiscount.getDiscountModeType(), buyGiftDiscount.getDiscountName(), modeId, 0, 1, 0.0, 0, discountMode.getFull(), discountMode.getMinus(), "0", isDiscountCouponShare, discountPrice));
    }

    /**
     * Mutates the given products: it sets their tags, adds to their average gift discounts and
     * appends buy-gift records. Each pair's second value is how many rounds that promotion may be
     * applied. Null discounts skip straight to the total, and null products yield 0.
     */
    public static final double calculateGiftDiscount(List<Pair<BuyGiftDiscountDto, Integer>> discounts, List<? extends Product> products) {
        if (discounts != null) {
            for (Pair<BuyGiftDiscountDto, Integer> pair : discounts) {
                BuyGiftDiscountDto buyGiftDiscount = pair.getFirst();
                int times = pair.getSecond().intValue();
                ArrayList<Product> buyProducts = new ArrayList<>();
                ArrayList<Product> giftProducts = new ArrayList<>();

                // A buy product must match the listed product id and default specs id, have
                // enableBuyCount above zero for this promotion, and not have isGive equal to 1.
                for (DiscountProduct buyDiscountProduct : buyGiftDiscount.getBuyGiftDiscountProductList()) {
                    List<Product> matched;
                    if (products != null) {
                        matched = new ArrayList<>();
                        for (Product item : products) {
                            Specs specs = PosHelper.getDefaultSpecs(item.getSpecs());
                            if (Intrinsics.areEqual(item.getId(), buyDiscountProduct.getProductUuid())
                                    && Intrinsics.areEqual(specs.getId(), buyDiscountProduct.getSpecsUuid())
                                    && ProductExtensionKt.getEnableBuyCount(item, buyGiftDiscount) > 0
                                    && item.getIsGive() != 1) {
                                matched.add(item);
                            }
                        }
                    } else {
                        matched = null;
                    }
                    if (AppUtils.isNotEmpty(matched)) {
                        Intrinsics.checkNotNull(matched);
                        buyProducts.addAll(matched);
                    }
                }

                // Gift matching mirrors the buy match but uses enableGiftCount and tolerates a
                // missing default specs, so the same product can appear both as a buy item and as
                // a gift item.
                for (DiscountProduct discountProduct : buyGiftDiscount.getDiscountProductList()) {
                    List<Product> matched;
                    if (products != null) {
                        matched = new ArrayList<>();
                        for (Product item : products) {
                            boolean isMatch;
                            if (Intrinsics.areEqual(item.getId(), discountProduct.getProductUuid())) {
                                Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(item);
                                isMatch = Intrinsics.areEqual(defaultSpecs != null ? defaultSpecs.getId() : null, discountProduct.getSpecsUuid())
                                        && ProductExtensionKt.getEnableGiftCount(item) > 0
                                        && item.getIsGive() != 1;
                            } else {
                                isMatch = false;
                            }
                            if (isMatch) {
                                matched.add(item);
                            }
                        }
                    } else {
                        matched = null;
                    }
                    if (AppUtils.isNotEmpty(matched)) {
                        Intrinsics.checkNotNull(matched);
                        giftProducts.addAll(matched);
                    }
                }

                if (AppUtils.isNotEmpty(giftProducts)) {
                    // One single-count copy per giftable unit, sharing the tag of its source product
                    ArrayList<Product> giftItems = new ArrayList<>();
                    for (Product giftProduct : giftProducts) {
                        // A fresh tag per call lets each copy chosen later be traced back to the
                        // source product whose totals must change.
                        giftProduct.setTag(DeviceSerial.randomUuid());
                        List<Product> copies = new ArrayList<>();
                        int enableGiftCount = ProductExtensionKt.getEnableGiftCount(giftProduct);
                        // A product with 3 giftable units yields three copies of count 1, so
                        // groups can be built unit by unit.
                        for (int index = 0; index < enableGiftCount; index++) {
                            Product copy = giftProduct.clone();
                            copy.setCompatCount(1.0);
                            copy.setTag(giftProduct.getTag());
                            copies.add(copy);
                        }
                        CollectionsKt.addAll(giftItems, copies);
                    }

                    // The copies are built once per promotion; copies chosen in a round are removed.
                    for (int round = 0; round < times; round++) {
                        List<Product> bestGroup = new ArrayList<>();
                        GiftDiscountMode bestMode = null;

                        for (GiftDiscountMode mode : buyGiftDiscount.getDiscountModeList()) {
                            List<List<Product>> enableDiscountList = new ArrayList<>();
                            ArrayList<Product> candidates;
                            // For mode type 4, only copies priced at least the mode's minus are
                            // candidates; with minus 5, a copy priced 3 is left out for that mode.
                            if (buyGiftDiscount.getDiscountModeType() == 4) {
                                candidates = new ArrayList<>();
                                for (Product item : giftItems) {
                                    if (ProductExtensionKt.getItemPrice(item) >= Double.parseDouble(mode.getMinus())) {
                                        candidates.add(item);
                                    }
                                }
                            } else {
                                candidates = giftItems;
                            }

                            if (candidates.size() >= mode.getDiscountQuantity()) {
                                // Candidates are grouped by PosHelper.combineProductGroups into
                                // groups of the mode's discount quantity; the size check above
                                // skips modes that cannot fill one group.
                                Iterator groups = ((ArrayList) PosHelper.combineProductGroups(candidates, mode.getDiscountQuantity())).iterator();

                                while (groups.hasNext()) {
                                    List<Product> group = (List<Product>) groups.next();
                                    // Remaining buy counts per product and specs once this group is taken
                                    Map<String, Integer> buyCounts = new LinkedHashMap<>();

                                    for (Product buyProduct : buyProducts) {
                                        StringBuilder keyBuilder = new StringBuilder().append(buyProduct.getId());
                                        Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(buyProduct);
                                        String key = keyBuilder.append(defaultSpecs != null ? defaultSpecs.getId() : null).toString();
                                        if (buyCounts.containsKey(key)) {
                                            Integer count = buyCounts.get(key);
                                            Intrinsics.checkNotNull(count);
                                            int currentCount = count.intValue();
                                            buyCounts.put(key, ProductExtensionKt.getEnableBuyCount(buyProduct, buyGiftDiscount) + currentCount);
                                        } else {
                                            buyCounts.put(key, ProductExtensionKt.getEnableBuyCount(buyProduct, buyGiftDiscount));
                                        }
                                    }

                                    // A gift copy that is also a buy item consumes one of that
                                    // key's buy units, floored at zero: 3 buy units of A and two A
                                    // copies in the group leave 1.
                                    for (Product groupProduct : group) {
                                        StringBuilder keyBuilder = new StringBuilder().append(groupProduct.getId());
                                        Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(groupProduct);
                                        String key = keyBuilder.append(defaultSpecs != null ? defaultSpecs.getId() : null).toString();
                                        if (buyCounts.containsKey(key)) {
                                            Integer count = buyCounts.get(key);
                                            Intrinsics.checkNotNull(count);
                                            if (count.intValue() > 0) {
                                                Integer current = buyCounts.get(key);
                                                Intrinsics.checkNotNull(current);
                                                buyCounts.put(key, current.intValue() - 1);
                                            }
                                        }
                                    }

                                    int remainingCount = 0;
                                    for (Integer count : buyCounts.values()) {
                                        remainingCount += count.intValue();
                                    }
                                    // The group qualifies only if the leftover buy units still
                                    // reach the mode's buy quantity; with buy quantity 2 and 1
                                    // left, it is rejected.
                                    if (remainingCount >= mode.getBuyQuantity()) {
                                        enableDiscountList.add(group);
                                    }
                                }

                                // Picks the qualifying group with the lowest summed finalPrice.
                                // The first group is taken while cheapestGroup is empty, and on a
                                // tie the earlier group stays.
                                if (AppUtils.isNotEmpty(enableDiscountList)) {
                                    List<Product> cheapestGroup = new ArrayList<>();
                                    for (List<Product> group : enableDiscountList) {
                                        double groupPrice = 0.0;
                                        for (Product product : group) {
                                            groupPrice += product.getFinalPrice();
                                        }
                                        double cheapestPrice = 0.0;
                                        for (Product product : cheapestGroup) {
                                            cheapestPrice = product.getFinalPrice() + cheapestPrice;
                                        }
                                        if (!AppUtils.isEmptyValue(cheapestGroup) && !(groupPrice < cheapestPrice)) {
                                            continue;
                                        }
                                        cheapestGroup = group;
                                    }

                                    // Across modes, a later mode replaces the current best only
                                    // with a strictly higher buy quantity, so the largest buy
                                    // requirement wins and ties keep the earlier mode.
                                    if (!AppUtils.isEmptyValue(bestMode)) {
                                        Intrinsics.checkNotNull(bestMode);
                                        if (bestMode.getBuyQuantity() >= mode.getBuyQuantity()) {
                                            continue;
                                        }
                                    }

                                    bestGroup = cheapestGroup;
                                    bestMode = mode;
                                }
                            }
                        }

                        if (AppUtils.isNotEmpty(bestMode)) {
                            for (Product groupProduct : bestGroup) {
                                ArrayList<Product> sameTagProducts = new ArrayList<>();
                                // The tag links the chosen copy to its source product.
                                // addGiftDiscount runs once per chosen copy, so a source with two
                                // chosen copies accumulates two amounts.
                                for (Product giftProduct : giftProducts) {
                                    if (Intrinsics.areEqual(giftProduct.getTag(), groupProduct.getTag())) {
                                        sameTagProducts.add(giftProduct);
                                    }
                                }

                                if (!sameTagProducts.isEmpty()) {
                                    Product sourceProduct = sameTagProducts.get(0);
                                    Intrinsics.checkNotNull(bestMode);
                                    addGiftDiscount(sourceProduct, buyGiftDiscount, bestMode);
                                }
                                // Removal compares by identity so only this copy leaves the pool;
                                // the remaining rounds choose from fewer copies.
                                for (int index = 0; index < giftItems.size(); index++) {
                                    if (giftItems.get(index) == groupProduct) {
                                        giftItems.remove(index);
                                        break;
                                    }
                                }
                            }

                            Intrinsics.checkNotNull(bestMode);
                            // Same selection as selectBuyProducts: buy products are taken in order
                            // while they have units, until their counts reach the mode's buy
                            // quantity.
                            int buyQuantity = bestMode.getBuyQuantity();
                            ArrayList<Product> selectedProducts = new ArrayList<>();
                            int selectedCount = 0;
                            for (Product buyProduct : buyProducts) {
                                if (ProductExtensionKt.getEnableBuyCount(buyProduct, buyGiftDiscount) > 0) {
                                    selectedProducts.add(buyProduct);
                                    selectedCount = ProductExtensionKt.getEnableBuyCount(buyProduct, buyGiftDiscount) + selectedCount;
                                }
                                if (selectedCount >= buyQuantity) {
                                    break;
                                }
                            }

                            // Each selected product is recorded as fully used until the last one,
                            // which takes only the remainder. With buy quantity 3 and available
                            // counts 2 and 4, the records carry 2 and then 1.
                            int usedCount = 0;
                            for (Product selectedProduct : selectedProducts) {
                                int neededCount = bestMode.getBuyQuantity() - usedCount;
                                if (neededCount > ProductExtensionKt.getEnableBuyCount(selectedProduct, buyGiftDiscount)) {
                                    selectedProduct.getBuyGiftDiscounts().add(new ServiceDiscountResult(bestMode.getId(), buyGiftDiscount.getMenuType(), buyGiftDiscount.getDiscountType(), buyGiftDiscount.getDiscountModeType(), buyGiftDiscount.getDiscountName(), bestMode.getId(), ProductExtensionKt.getEnableBuyCount(selectedProduct, buyGiftDiscount), 0, 0.0, 0, bestMode.getFull(), bestMode.getMinus(), "0", buyGiftDiscount.getIsDiscountCouponShare(), 0.0));
                                    usedCount += ProductExtensionKt.getEnableBuyCount(selectedProduct, buyGiftDiscount);
                                    continue;
                                }
                                selectedProduct.getBuyGiftDiscounts().add(new ServiceDiscountResult(bestMode.getId(), buyGiftDiscount.getMenuType(), buyGiftDiscount.getDiscountType(), buyGiftDiscount.getDiscountModeType(), buyGiftDiscount.getDiscountName(), bestMode.getId(), neededCount, 0, 0.0, 0, bestMode.getFull(), bestMode.getMinus(), "0", buyGiftDiscount.getIsDiscountCouponShare(), 0.0));
                                break;
                            }
                        }
                    }
                }
            }
        }

        double total;
        // Folds every product into the total via FormatUtils.productTotal, passing the average
        // gift discount built up above.
        if (products != null) {
            total = 0.0;
            for (Product product : products) {
                total = FormatUtils.productTotal(product, product.getAverageBuyGiftDiscountPrice(), total);
            }
        } else {
            total = 0.0;
        }

        return total;
    }

    /**
     * Uploads the used coupon count of one row with discount type "40" that is still at upload
     * status "0". On a response code of 200 the row is set to 1 and saved, then the method calls
     * itself for the next row, so rows go one at a time until none remain. A failed or non-200
     * call leaves the row at "0" for a later run.
     */
    public static final void uploadBuyGiftDiscounts() {
        QueryBuilder<BuyGiftDiscountDto> queryBuilder = buyGiftDiscountDao.queryBuilder();
        WhereCondition typeCondition = BuyGiftDiscountDtoDao.Properties.DiscountType.eq("40");
        WhereCondition[] conditions = {BuyGiftDiscountDtoDao.Properties.UploadStatus.eq("0")};
        queryBuilder.where(typeCondition, conditions);
        queryBuilder.limit(1);
        List<BuyGiftDiscountDto> list = queryBuilder.list();
        BuyGiftDiscountDto dto;
        if (AppUtils.isNotEmpty(list)) {
            dto = list.get(0);
        } else {
            dto = null;
        }

        if (dto != null) {
            final BuyGiftDiscountDto discount = dto;
            AppUtils.loadWithConnectionCheck(discountApi.updateDiscountCouponQuantity(SessionState.getShop().getToken(), dto.getId(), SessionState.getShop().getId(), dto.getAlreadyUseCouponQuanity()), new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    Bean bean = (Bean) result;
                    boolean isSuccess = bean != null && bean.getCode() == 200;
                    if (isSuccess) {
                        discount.setUploadStatus(1);
                        BuyGiftDiscountUtil instance = BuyGiftDiscountUtil.INSTANCE;
                        BaseDao.update(buyGiftDiscountDao, discount);
                        uploadBuyGiftDiscounts();
                    }
                }

                @Override
                public void onFail(Throwable throwable) {
                }
            });
        }
    }

    /**
     * Returns buy products in their given order, skipping those without available units, and stops
     * once their summed counts reach buyQuantity. Counts 0, 2 and 4 with buyQuantity 3 return the
     * second and third. If the counts never reach it, every product with units is returned.
     */
    public static final List<Product> selectBuyProducts(List<Product> products, BuyGiftDiscountDto buyGiftDiscount, int buyQuantity) {
        ArrayList<Product> list = new ArrayList<>();
        int selectedCount = 0;
        for (Product product : products) {
            if (ProductExtensionKt.getEnableBuyCount(product, buyGiftDiscount) > 0) {
                list.add(product);
                selectedCount = ProductExtensionKt.getEnableBuyCount(product, buyGiftDiscount) + selectedCount;
            }
            if (selectedCount >= buyQuantity) {
                break;
            }
        }
        return list;
    }

    /**
     * Active promotions are those whose start time is at or before now and whose end time is at or
     * after now, with status "1" and type other than "30". A non-empty name adds a match on the
     * discount name with '%' on both sides; otherwise no extra condition is passed.
     */
    public static final List<BuyGiftDiscountDto> queryBuyGiftDiscounts(String name) {
        QueryBuilder<BuyGiftDiscountDto> queryBuilder = buyGiftDiscountDao.queryBuilder();
        long now = System.currentTimeMillis();

        WhereCondition startCondition = BuyGiftDiscountDtoDao.Properties.StartLongTime.le(now);
        WhereCondition endCondition = BuyGiftDiscountDtoDao.Properties.EndLongTime.ge(now);
        WhereCondition[] conditions = new WhereCondition[]{BuyGiftDiscountDtoDao.Properties.DiscountStatus.eq("1"), BuyGiftDiscountDtoDao.Properties.DiscountType.notEq("30")};
        WhereCondition condition = queryBuilder.and(startCondition, endCondition, conditions);
        List<BuyGiftDiscountDto> list;
        if (AppUtils.isNotEmpty(name)) {
            WhereCondition[] nameConditions = new WhereCondition[]{FormatUtils.queryByRange('%', name, '%', BuyGiftDiscountDtoDao.Properties.DiscountName)};
            queryBuilder.where(condition, nameConditions);
            list = queryBuilder.list();
        } else {
            WhereCondition[] nameConditions = new WhereCondition[0];
            queryBuilder.where(condition, nameConditions);
            list = queryBuilder.list();
        }

        return list;
    }

    /**
     * Expects three dash-separated numeric parts (year, month, day) and returns that day's start
     * at 00:00:00.000. Any other part count returns 0, and a non-numeric part makes parseInt throw
     * NumberFormatException.
     */
    public static final long getStartTimestamp(String startTime) {
        List<String> date = StringsKt.split(startTime, new String[]{"-"}, false, 0);
        if (AppUtils.isNotEmpty(date) && date.size() == 3) {
            int year = Integer.parseInt(date.get(0));
            int month = Integer.parseInt(date.get(1));
            int day = Integer.parseInt(date.get(2));
            return DateUtils.getDate(year, month, day, 0, 0, 0, 0).getTime();
        }

        return 0L;
    }

    /**
     * Same parsing as getStartTimestamp but ends at 23:59:59.000, so an end-time check with ge
     * includes the whole last day.
     */
    public static final long getEndTimestamp(String endTime) {
        List<String> date = StringsKt.split(endTime, new String[]{"-"}, false, 0);
        if (AppUtils.isNotEmpty(date) && date.size() == 3) {
            int year = Integer.parseInt(date.get(0));
            int month = Integer.parseInt(date.get(1));
            int day = Integer.parseInt(date.get(2));
            return DateUtils.getDate(year, month, day, 23, 59, 59, 0).getTime();
        }

        return 0L;
    }

    /**
     * Applies the same cheapest-group rule as calculateGiftDiscount to a list of candidate groups.
     * It starts from the list FormatUtils.copyListRequired returns, and a group replaces the
     * current best only if the best is empty or the group's summed finalPrice is strictly lower.
     */
    public static final List<Product> pickBestDiscountList(List<List<Product>> enableDiscountList) {
        List<Product> best = FormatUtils.copyListRequired(enableDiscountList, "enableDiscountList");

        for (List<Product> group : enableDiscountList) {
            double groupPrice = 0.0;
            double bestPrice = 0.0;
            for (Product product : group) {
                groupPrice += product.getFinalPrice();
            }

            for (Product product : best) {
                bestPrice += product.getFinalPrice();
            }

            if (!AppUtils.isEmptyValue(best) && !(groupPrice < bestPrice)) {
                continue;
            }

            best = group;
        }

        return best;
    }
}
