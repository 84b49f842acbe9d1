package app.report.settlement;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.collection.ListUtils;
import app.util.JsonUtil;
import app.vip.model.ShopTableRepository;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 订单内单品的组数分摊等计算
 */
public class BillPrintUtil {

    /**
     * 分摊抹零金额查询
     */
    public static void applyRoundingPrice(List<Product> originalProducts, double roundingPrice) {
        // The filtered list is sorted by final count so that position 0 is a fixed line, and that
        // line takes the remainder below.
        List<Product> products = originalProducts;
        if (products != null) {
            products = ListUtils.filter(products, new ProductSettledCountPredicate());
            ListUtils.sortBy(products, Product::getFinalCount);
        }
        // A null or empty list, or one where no line passes the filter, assigns nothing.
        if (AppUtils.isNotEmpty(products)) {
            if (products.size() == 1) {
                products.get(0).setRoundingPrice(roundingPrice);
                products.get(0).setAverageRoundingPrice(PosHelper.roundDouble(roundingPrice, products.get(0).getSettlementCount()));
                // Category "0" marks a line whose child products get the amount split again in
                // turn.
                if (products.get(0).getCategoryId().equals("0")) {
                    applyRoundingPrice(products.get(0).getProducts(), roundingPrice);
                }
            } else {
                // The result is used as a factor per unit of final price: each line's per-unit
                // share is its final price times this factor.
                double totalOfAllStandard = PosHelper.roundDoubleTo(roundingPrice, ListUtils.sumOf(products, new ProductSettledAmountFunction()), 4);
                double sumOfRoundingPrice = 0d;
                // The loop starts at 1 because index 0 is held back to take whatever is left over.
                for (int i = 1; i < products.size(); i++) {
                    products.get(i).setAverageRoundingPrice(AppUtils.multiply(products.get(i).getFinalPrice(), totalOfAllStandard).doubleValue());
                    products.get(i).setRoundingPrice(AppUtils.multiply(products.get(i).getAverageRoundingPrice(), products.get(i).getSettlementCount()).doubleValue());
                    double lineRound = products.get(i).getRoundingPrice();
                    if (products.get(i).getCategoryId().equals("0")) {
                        // Children are split using the parent's per-unit share, not the parent's
                        // line total.
                        applyRoundingPrice(products.get(i).getProducts(), products.get(i).getAverageRoundingPrice());
                    }
                    sumOfRoundingPrice = AppUtils.add(sumOfRoundingPrice, lineRound).doubleValue();
                }
                // the first product takes whatever is left over
                double remainder = AppUtils.subtract(roundingPrice, sumOfRoundingPrice).doubleValue();
                // For example, with 0.30 to split and the other lines taking 0.12 and 0.10, this
                // line gets 0.08. The line amounts then always add up exactly to roundingPrice,
                // whatever the rounding.
                products.get(0).setRoundingPrice(remainder);
                products.get(0).setAverageRoundingPrice(PosHelper.roundDouble(remainder, products.get(0).getSettlementCount()));
                if (products.get(0).getCategoryId().equals("0")) {
                    applyRoundingPrice(products.get(0).getProducts(), products.get(0).getAverageRoundingPrice());
                }
            }
        }
    }


    /**
     * 小费查询
     */
    public static void applyTipPrice(List<Product> originalProducts, double tipAmount) {
        List<Product> products = originalProducts;
        if (products != null) {
            products = ListUtils.filter(products, new ProductHasSettledCountFilter());
            ListUtils.sortBy(products, Product::getFinalCount);
        }

        if (AppUtils.isNotEmpty(products)) {

            if (products.size() == 1) {

                products.get(0).setTipPrice(tipAmount);
                double averageTipPrice = PosHelper.roundDouble(tipAmount, products.get(0).getSettlementCount());
                // The per-unit tip is rounded by roundAmount before it is stored, so the line tip
                // is that rounded value times the count.
                averageTipPrice = PosHelper.roundAmount(averageTipPrice);
                products.get(0).setAverageTipPrice(averageTipPrice);
                if (products.get(0).getCategoryId().equals("0")) {
                    applyTipPrice(products.get(0).getProducts(), tipAmount);
                }

            } else {
                double totalOfAllStandard = PosHelper.roundDoubleTo(tipAmount, ListUtils.sumOf(products, new ProductSettledTotalMapper()), 4);
                double sumOfTipPrice = 0d;
                for (int i = 1; i < products.size(); i++) {

                    double averageTipPrice = totalOfAllStandard * products.get(i).getFinalPrice();
                    averageTipPrice = PosHelper.roundAmount(averageTipPrice);
                    products.get(i).setAverageTipPrice(averageTipPrice);

                    double tipPrice = products.get(i).getAverageTipPrice() * products.get(i).getSettlementCount();
                    products.get(i).setTipPrice(tipPrice);

                    double lineRound = products.get(i).getTipPrice();
                    if (products.get(i).getCategoryId().equals("0")) {
                        applyTipPrice(products.get(i).getProducts(), products.get(i).getAverageTipPrice());
                    }
                    sumOfTipPrice = AppUtils.add(sumOfTipPrice, lineRound).doubleValue();
                }
                double remainder = AppUtils.subtract(tipAmount, sumOfTipPrice).doubleValue();

                products.get(0).setTipPrice(remainder);
                // Here the divisor is the compat count minus the refunded compat quantity, not
                // getSettlementCount as in the other branches.
                double averageTipPrice0 = PosHelper.roundDouble(remainder, products.get(0).getCompatCount() - products.get(0).getCompatRefundQuantity());
                averageTipPrice0 = PosHelper.roundAmount(averageTipPrice0);
                products.get(0).setAverageTipPrice(averageTipPrice0);
                if (products.get(0).getCategoryId().equals("0")) {
                    applyTipPrice(products.get(0).getProducts(), products.get(0).getAverageTipPrice());
                }
            }
        }
    }

    /**
     * 服务折扣
     */
    public static void applyServiceDiscountPrice(List<Product> originalProducts, double serviceDiscountPrice) {
        List<Product> products = originalProducts;
        if (products != null) {
            products = ListUtils.filter(products, new ProductHasSettlementFilter());
            ListUtils.sortBy(products, Product::getFinalCount);
        }
        if (AppUtils.isNotEmpty(products)) {
            if (products.size() == 1) {
                products.get(0).setServiceDiscountPrice(serviceDiscountPrice);
                products.get(0).setAverageServiceDiscountPrice(PosHelper.roundDouble(serviceDiscountPrice, products.get(0).getSettlementCount()));
                if (products.get(0).getCategoryId().equals("0")) {
                    applyServiceDiscountPrice(products.get(0).getProducts(), products.get(0).getAverageServiceDiscountPrice());
                }
            } else {
                double totalOfAllStandard = PosHelper.roundDoubleTo(serviceDiscountPrice, ListUtils.sumOf(products, new ProductSettlementTotal()), 4);
                double sumDiscount = 0d;
                for (int i = 1; i < products.size(); i++) {
                    products.get(i).setAverageServiceDiscountPrice(AppUtils.multiply(products.get(i).getFinalPrice(), totalOfAllStandard).doubleValue());
                    products.get(i).setServiceDiscountPrice(AppUtils.multiply(products.get(i).getAverageServiceDiscountPrice(), products.get(i).getSettlementCount()).doubleValue());
                    double lineRound = products.get(i).getServiceDiscountPrice();
                    if (products.get(i).getCategoryId().equals("0")) {
                        applyServiceDiscountPrice(products.get(i).getProducts(), products.get(i).getAverageServiceDiscountPrice());
                    }
                    sumDiscount = AppUtils.add(sumDiscount, lineRound).doubleValue();
                }
                double remainder = AppUtils.subtract(serviceDiscountPrice, sumDiscount).doubleValue();
                products.get(0).setServiceDiscountPrice(remainder);
                products.get(0).setAverageServiceDiscountPrice(PosHelper.roundDouble(remainder, products.get(0).getSettlementCount()));
                if (products.get(0).getCategoryId().equals("0")) {
                    applyServiceDiscountPrice(products.get(0).getProducts(), products.get(0).getAverageServiceDiscountPrice());
                }
            }
        }
    }


    /**
     * 提出沽清中的菜品
     *
     * @return 沽清中的菜品
     */
    public static List<ProductDto> collectSelloutProducts(OrderDto orderDto) {
        // Both top-level lines and their children are counted, keyed as "productId/specsId".
        HashMap<String, Double> settlementProducts = new HashMap<>();
        List<Product> originalProducts = orderDto.getProducts();
        // With no products the order is left untouched and null is returned.
        if (originalProducts == null) return null;
        for (Product product : originalProducts) {
            accumulateProductCount(product, settlementProducts);
            List<Product> bundles = product.getProducts();
            if (bundles != null) {
                for (Product bundle : bundles) {
                    accumulateProductCount(bundle, settlementProducts);
                }
            }
        }

        List<ProductDto> sellOutList = new ArrayList<>();
        HashMap<String, Double> sellOutMap = new HashMap<>();
        //筛选老沽清商品并保存信息
        Iterator iterator = settlementProducts.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry sEntry = (Map.Entry) iterator.next();
            String tempKey = (String) sEntry.getKey();
            // Every key must contain "/", or reading tempArray[1] throws.
            String[] tempArray = tempKey.split("/");
            String productId = tempArray[0], specsId = tempArray[1];
            ProductDto productDtoTemp = GreenDaoUtil.findProduct(productId);
            if (productDtoTemp != null) {
                Specs specs = PosHelper.findSpecsInList(productDtoTemp.getSpecs(), specsId);
                if (specs != null) {
                    SelloutDetailDto selloutDetailDto = specs.getSelloutDetail();
                    // A spec counts as short only when sell-out is switched on and the surplus is
                    // below zero. The shortfall is stored as a positive number.
                    if (selloutDetailDto.getIsSellout() == 1 && selloutDetailDto.getSurplus() < 0) {
                        sellOutMap.put((String) sEntry.getKey(), (-selloutDetailDto.getSurplus()));
                        // num on the loaded product is set to the quantity ordered across the
                        // whole order.
                        productDtoTemp.setNum((Double) sEntry.getValue());
                        sellOutList.add(productDtoTemp);
                    }
                }
            }
        }
        // The second pass rebuilds the order's list, dropping matching lines for each short
        // product/spec.
        iterator = sellOutMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry sEntry = (Map.Entry) iterator.next();
            String tempKey = (String) sEntry.getKey();
            String[] tempArray = tempKey.split("/");
            String productId = tempArray[0], specsId = tempArray[1];
            double num = (Double) sEntry.getValue();
            List<Product> products = orderDto.getProducts();
            if (products != null) {
                // Keying by the original index keeps the surviving lines in their order.
                TreeMap<Integer, Product> productNew = new TreeMap<>();
                int index = products.size();
                for (int i = 0;
                     i < index; i++) {
                    Product productTemp = products.get(i);
                    // Lines whose default specs is null are never put into productNew, so they
                    // drop out of the rebuilt list.
                    if (!productTemp.getCategoryId().equals("0")) {
                        Specs specs = PosHelper.getDefaultSpecs(productTemp.getSpecs());
                        if (specs != null) {
                            if (productTemp.getId().equals(productId) && specs.getId().equals(specsId)) {
                                // Matching lines are removed while num is not negative. For
                                // example, a shortfall of 2 removes matches at num 2, 1 and 0,
                                // which is three lines.
                                if (num >= 0) {
                                    num--;
                                } else {
                                    productNew.put(i, productTemp);
                                }
                            } else {
                                productNew.put(i, productTemp);
                            }
                        }
                    }
                }
                for (int i = 0; i < index; i++) {
                    // A bundle is dropped whole when any one child matches while num is not
                    // negative. Each dropped bundle uses only one unit of num.
                    if (products.get(i).getCategoryId().equals("0")) {
                        boolean found = false;
                        // Category "0" lines must have a non-null child list here.
                        Iterator<Product> iteratorBundle = products.get(i).getProducts().iterator();
                        while (iteratorBundle.hasNext()) {
                            Product productTemp = iteratorBundle.next();
                            Specs specs = PosHelper.getDefaultSpecs(productTemp.getSpecs());
                            if (specs != null) {
                                if (productTemp.getId().equals(productId) && specs.getId().equals(specsId)) {
                                    if (num >= 0) {
                                        num--;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!found) {
                            productNew.put(i, products.get(i));
                        }
                    }
                }
                // The list returned by getProducts is cleared and refilled in place, so the order
                // itself changes.
                products.clear();
                products.addAll(productNew.values());
            }
        }
        // When anything is short, the list is returned before the default-option flattening runs.
        if (sellOutList.size() > 0) {
            return sellOutList;
        }

        // Flattening runs only when nothing is short.
        for (Product product : originalProducts) {
            flattenDefaultOptions(product);
            List<Product> bundles = product.getProducts();
            if (bundles != null) {
                for (Product bundle : bundles) {
                    flattenDefaultOptions(bundle);
                }
            }
        }
        // null means nothing in the order is short.
        return null;
    }

    /**
     * check区域
     */
    public static boolean isAreaAllowed(OrderDto orderDto, HardwareDto hardwareDto) {
        // Returns false in only two cases, both for order types other than 0 and 5 on hardware
        // whose area type is not 0. One is area type 1 with an empty area. The other is when the
        // table's area is not contained in the hardware area. Every other case, including a null
        // order, returns true.
        if (orderDto != null) {
            if (orderDto.getType() != 0 && orderDto.getType() != 5) {
                // hardwareDto must be non-null once the order type is neither 0 nor 5.
                if (hardwareDto.getAreaType() != 0) {
                    if (hardwareDto.getAreaType() == 1 && AppUtils.isEmpty(hardwareDto.getArea())) {
                        return false;
                    } else if (orderDto.getType() != 0 && orderDto.getType() != 5) {
                        String tableUuid = orderDto.getTableUuid();
                        if (AppUtils.isNotEmpty(tableUuid)) {
                            ShopTableDto shopTableDto = ShopTableRepository.getInstance().findTable(tableUuid);
                            if (shopTableDto != null && AppUtils.isNotEmpty(shopTableDto.getAreaUuid())) {
                                ShopTableRepository repository = ShopTableRepository.getInstance();
                                String areaUuid = shopTableDto.getAreaUuid();
                                ShopTableAreaDto areaDto;
                                if (AppUtils.isEmpty(areaUuid)) {
                                    areaDto = null;
                                } else {
                                    areaDto = repository.shopTableAreaDao.load(areaUuid);
                                }
                                if (areaDto != null && AppUtils.isNotEmpty(areaDto.getAreaUuid())) {
                                    return AppUtils.isNotEmpty(hardwareDto.getArea()) && hardwareDto.getArea().contains(areaDto.getAreaUuid());
                                }
                                // A table whose area cannot be loaded, or has no area uuid, is
                                // allowed.
                                return true;
                            }
                            return true;
                        }
                        // Orders with no table uuid are allowed.
                        return true;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * 查询所有设置了起订数量的商品
     */
    public static List<ProductDto> findLowReserveProducts(List<Product> products) {
        List<ProductDto> the_products = new ArrayList<>();
        HashMap<String, Double> settlementProducts = new HashMap<>();
        if (products != null) {
            for (Product product : products) {
                // Only top-level lines are counted here; children of category "0" lines are not.
                accumulateProductCount(product, settlementProducts);
            }
        }
        ProductDto productDto;
        for (Map.Entry<String, Double> entry : settlementProducts.entrySet()) {
            String tempKey = entry.getKey();
            String[] tempArray = tempKey.split("/");
            String productId = tempArray[0], specsId = tempArray[1];
            // The product is deep-copied so that setNum and setSpecs below do not change the
            // product returned by getProductById.
            productDto = JsonUtil.deepCopyByClass(PosHelper.getProductById(productId), ProductDto.class);
            if (productDto != null) {
                Specs specs = PosHelper.findSpecsInList(productDto.getSpecs(), specsId);
                // Only quantities strictly below reserveMin are reported. The copy keeps just that
                // one spec.
                if (specs != null && settlementProducts.get(tempKey) < specs.getReserveMin()) {
                    productDto.setNum(entry.getValue());
                    productDto.setSpecs(Collections.singletonList(specs));
                    the_products.add(productDto);
                }
            }
        }
        // Returns null, not an empty list, when no spec is under its minimum.
        return the_products.size() > 0 ? the_products : null;
    }

    /**
     * Style codes 0 to 4 each map to a single character. Any other value gives an empty string.
     */
    public static String toSymbol(int specialStyle) {
        switch (specialStyle) {
            case 0:
                return "-";
            case 1:
                return "=";
            case 2:
                return "*";
            case 3:
                return "#";
            case 4:
                return " ";
            default:
                return "";
        }
    }

}
