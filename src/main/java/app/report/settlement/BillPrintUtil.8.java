package app.report.settlement;

import android.content.Context;
import app.base.util.BuilderUtils;
import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.util.JsonUtil;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableOrderEntryInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableSplitOrderInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import i.p.f_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import k.d.b.j.QueryBuilder;
import k.d.b.j.WhereCondition;

/**
 * Builds print tasks for detail and refund bills and fills bill template placeholders from orders
 * and products. Every task builder here inserts its tasks through BaseDao into the print task
 * table.
 */
public class BillPrintUtil {

    /**
     * 正单退款详单打印
     */
    public static void addRefundPrintTasks(String title, String refundPackageId, OrderDto order, ScanTakeAwayOrderDto refundOrder, Bill bill, boolean isTakeAwayOrder) {
        // A package is marked by category id "0". Packages are printed only through their
        // children, and a single item only when it is a commodity or its id appears in
        // refundPackageId.
        List<Product> products = new ArrayList<>();
        int copyCount = bill.getCount();
        //如果是正单详单退款
        if(!isTakeAwayOrder) {
            List<Product> orderProducts = order.getProducts();
            if (AppUtils.isNotEmpty(orderProducts)) {
                for (Product item : orderProducts) {
                    // A deep copy is taken so that the count and refund overwrites below leave the
                    // order's own products untouched.
                    Product product = JsonUtil.deepCopyByClass(item, Product.class);
                    if (product.getCategoryId().equals("0")) {
                        if (product.getCompatRefundQuantity() > 0) {
                            List<Product> packageProducts = new ArrayList<>();
                            for (Product _product : product.getProducts()) {
                                //如果是包裹子商品则需要打印子商品退菜
                                if (_product.isCommodity() || refundPackageId.contains(_product.getId())) {
                                    Product addProduct = JsonUtil.deepCopyByClass(_product, Product.class);
                                    // A package child prints its per-package count times the
                                    // package refund quantity. For example, 2 per package with 3
                                    // packages refunded prints 6.
                                    double quantity = _product.getCompatCount() * product.getCompatRefundQuantity();
                                    addProduct.setCompatCount(quantity);
                                    // The refund quantity is cleared because the refunded amount
                                    // now sits in the count of the copy.
                                    addProduct.setCompatRefundQuantity(0);
                                    packageProducts.add(addProduct);
                                }
                            }
                            if (!packageProducts.isEmpty()) {
                                products.addAll(packageProducts);
                            }
                        }
                    } else {
                        //单品和套餐可单选退菜
                        if (product.isCommodity() || refundPackageId.contains(product.getId())) {
                            if (product.getCompatRefundQuantity() > 0) {
                                // A single item prints its refunded quantity as its count, read
                                // from the original item.
                                product.setCompatCount(item.getCompatRefundQuantity());
                                product.setCompatRefundQuantity(0);
                                products.add(product);
                            }
                        }
                    }
                }
            }

            int printed = 0;
            // Each pass inserts one print task, so the bill count is the number of copies. A count
            // of zero or less, or an empty product list, inserts nothing. All copies share the
            // same product list.
            while (printed < copyCount && products.size() > 0) {
                printed++;
                // The order is deep-copied for every copy, so each task carries its own order
                // holding the filtered products.
                OrderDto item = JsonUtil.deepCopyByClass(order, OrderDto.class);
                item.setProducts(products);
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, item, refundOrder, bill.getType()));
            }
        }
        else{
            for (Product product : refundOrder.getProducts()) {
                //如果是套餐
                if (product.getCategoryId().equals("0")) {
                    if(product.getProducts()!=null) {
                        for (Product item : product.getProducts()) {
                            //如果商品再退货包裹中,才打印
                            if (refundPackageId.contains(item.getId()) && item.getCompatRefundQuantity() > 0) {
                                Product refundProduct = item.clone();
                                // Takeaway refunds multiply the child count by the package count,
                                // not by a refund quantity. For example, 2 per package and 2
                                // packages prints 4.
                                double quantity = refundProduct.getCompatCount() * product.getCompatCount();
                                refundProduct.setCompatCount(quantity);
                                products.add(refundProduct);
                            }
                        }
                    }
                } else {
                    if (refundPackageId.contains(product.getId()) && product.getCompatRefundQuantity() > 0) {
                        // The refund order's own product object is added here, not a copy.
                        products.add(product);
                    }
                }
            }

            int printed = 0;
            while (printed < copyCount && products.size() > 0) {
                printed++;
                // The refund order is deep-copied for every copy. The original order is passed
                // through unchanged.
                ScanTakeAwayOrderDto refundOrder2 = JsonUtil.deepCopyByClass(refundOrder, ScanTakeAwayOrderDto.class);
                refundOrder2.setProducts(products);
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, order, refundOrder2, bill.getType()));
            }
        }
    }

    /**
     * 包裹还原为子商品，子商品数量计算公式：子商品数量=包裹数量*单个子商品的数量
     */
    public static void addPrintTasks(String title, String refundPackageId, OrderDto order, ScanTakeAwayOrderDto refundOrder, Bill bill, int paymentWaySettleType, boolean isTakeAwayOrder) {
        List<Product> products = new ArrayList<>();
        int copyCount = bill.getCount();
        if (isTakeAwayOrder) {
            for (Product product : refundOrder.getProducts()) {
                //如果是套餐
                if (product.getCategoryId().equals("0")) {
                    if(product.getProducts()!=null) {
                        for (Product item : product.getProducts()) {
                            Product refundProduct = item.clone();
                            double quantity = refundProduct.getCompatCount() * product.getCompatCount();
                            refundProduct.setCompatCount(quantity);
                            products.add(refundProduct);

                        }
                    }
                } else {
                    products.add(product);
                }
            }

            int printed = 0;
            while (printed < copyCount && products.size() > 0) {
                printed++;
                ScanTakeAwayOrderDto refundOrder2 = JsonUtil.deepCopyByClass(refundOrder, ScanTakeAwayOrderDto.class);
                refundOrder2.setProducts(products);
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, order, refundOrder2, bill.getType()));
            }
        } else {
            // Settlement type 4 prints every product that has a refund quantity, with its count
            // negated, so a refund of 2 prints -2. refundPackageId is not consulted in this
            // branch.
            if (paymentWaySettleType == 4) {
                List<Product> list = order.getProducts();
                if (AppUtils.isNotEmpty(list)) {
                    for (Product item : list) {
                        if (item.getCompatRefundQuantity() > 0) {
                            Product product = JsonUtil.deepCopyByClass(item, Product.class);
                            product.setCompatCount(-item.getCompatRefundQuantity());
                            product.setCompatRefundQuantity(0);
                            products.add(product);
                        }
                    }
                }
            } else {
                //提前获取打印模板的设置
                int billType = bill.getType();
                // Only the first bill format matching both this bill type and the current shop is
                // used. If none matches, package children are not expanded.
                QueryBuilder queryBuilder = BaseDao.getDaoSession().getBillFormatDtoDao().queryBuilder();
                WhereCondition billTypeCondition = BillFormatDtoDao.Properties.BillType.a(billType);
                WhereCondition[] moreConditions = {BillFormatDtoDao.Properties.ShopId.a(SessionState.getShop().getId())};
                queryBuilder.whereCollector.add(billTypeCondition, moreConditions);
                List billFormats = queryBuilder.m();
                BillFormatDto billFormat;
                if (billFormats.isEmpty()) {
                    billFormat = null;
                } else {
                    billFormat = (BillFormatDto) billFormats.get(0);
                }
                // When set, the package name is dropped and its children print with their counts
                // multiplied out. Otherwise the package prints as one line, and only when
                // countMatchedProducts finds one of its children.
                boolean doNotPrintPackageProduct = billFormat != null && billFormat.isDoNotPrintPacketName();
                for (Product _product : order.getProducts()) {
                    //如果是套餐
                    if (_product.getCategoryId().equals("0")) {
                        //如果选择包裹子商品不打印包裹名称时
                        if (doNotPrintPackageProduct) {
                            if (_product.getProducts() != null) {
                                for (Product product2 : _product.getProducts()) {
                                    //如果商品再退货包裹中,才打印
                                    if (product2.isCommodity() || refundPackageId.contains(product2.getId())) {
                                        Product refundProduct = product2.clone();
                                        // Child count times package count, e.g. 3 per package and
                                        // 2 packages prints 6.
                                        double quantity = refundProduct.getCompatCount() * _product.getCompatCount();
                                        refundProduct.setCompatCount(quantity);
                                        if (isPrintable(refundProduct)) {
                                            products.add(refundProduct);
                                        }
                                    }
                                }
                            }
                        }
                        //如果选择包裹名称就连同包裹中的子商品都不打印的时候
                        else {
                            if (countMatchedProducts(refundPackageId, _product.getProducts()) > 0) {
                                if (isPrintable(_product)) {
                                    products.add(_product);
                                }
                            }
                        }
                    } else {
                        // Non-package products also print when their id equals
                        // StoragePaths.splitProductIdKey.
                        if ((_product.isCommodity() || refundPackageId.contains(_product.getId()) || _product
                                .getId().equals(StoragePaths.splitProductIdKey)) && isPrintable(_product)) {
                            products.add(_product);
                        }
                    }
                }
            }
            // This covers both settlement branches. No task is inserted unless
            // countMatchedProducts reports a match in the collected list.
            if (countMatchedProducts(refundPackageId, products) <= 0) {
                return;
            }

            int printed = 0;
            while (printed < copyCount && products.size() > 0) {
                printed++;
                OrderDto item = JsonUtil.deepCopyByClass(order, OrderDto.class);
                item.setProducts(products);
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, item, refundOrder, bill.getType()));
            }
        }
    }

    /**
     * 用商品信息替换模板中的占位符
     */
    public static String fillProductPlaceholders(Context context, OrderDto orderInfo, Product product, String format, boolean isTakeAwayOrder, BillFormatDto billFormatInfo) {
        StringBuilder content = new StringBuilder(format);
        VariableOrderEntryInfoEnum[] values = VariableOrderEntryInfoEnum.values();
        // Only the first 19 enum constants are checked, so the enum must hold at least 19 values.
        // Each placeholder is the localized title wrapped in braces, so the template must use
        // titles in the same language as the current resources.
        for (int i = 0; i < 19; i++) {
            VariableOrderEntryInfoEnum value = values[i];
            String source = BuilderUtils.newBuilderString("{").append(context.getResources().getString(value.getTitle())).append("}").toString();
            // Presence is tested against the original format, not the growing content, so text put
            // in by an earlier replacement is never scanned for placeholders.
            if (format.contains(source)) {
                String s = content.toString();
                //根据占位符类型 动态给s赋值
                StringBuilder replacement = new StringBuilder();
                switch (value.getType()) {
                    case 1:
                        StringBuilder sb = new StringBuilder();
                        // Third-party takeaway orders print the delivery name. Product type 0
                        // appends the unmapped marker only when isShowUnmappedProduct is 1. Other
                        // types append the product name in brackets.
                        if(orderInfo.isThirdTakeAwayOrder()){
                            //获取打印配置中,未映射商品备注
                            int isShowUnmappedProduct = billFormatInfo.getIsShowUnmappedProduct();
                            String unmappedDesc = "";
                            if(isShowUnmappedProduct == 1){
                                //需要拼接 (未映射)
                                unmappedDesc = BuilderUtils.newBuilderString("(").append(AppHelper.getStringById(R.string.recopos_unmapped_product)).append(")").toString();
                            }
                            if(product.getProductType() == 0){
                                //内部商品, 前面需要拼接
                                sb.append(product.getDeliveryName() + unmappedDesc);
                            }else{
                                //外卖商品, 需要拼接
                                sb.append(product.getDeliveryName() + "(" + product.getName() + ")");
                            }

                        }else {
                            //是否暂不下单可添加标识
                            if (product.getIsOnHold() != 0 && (billFormatInfo.getBillType() == 1 || billFormatInfo.getBillType() == 2 || billFormatInfo.getBillType() == 7)) {
                                if (product.getIsOnHold() == 1) {
                                    sb.append("[");
                                    sb.append(context.getString(R.string.recopos_oc_order_on_hold_yes));
                                    sb.append("]");
                                } else if (product.getIsOnHold() == 2) {
                                    sb.append("[");
                                    sb.append(context.getString(R.string.recopos_oc_hold_order_confirm));
                                    sb.append("]");
                                }
                            }
                            sb.append(product.getName());
                            String productSpecName = product.getSpecNameOrUnitName();
                            if (AppUtils.isNotEmpty(productSpecName)) {
                                sb.append("/");
                                sb.append(productSpecName);
                            }
                            // 称重商品追加件数
                            if (f_2.f(BillFactory.reservedTypesB, billFormatInfo.getBillType()) && product.isWeightProduct()) {
                                sb.append(" x ");
                                sb.append(product.getCounting());
                            }

                        }
                        replacement.append(sb.toString());
                        break;
                    case 2:
                        replacement.append(product.getDesc());
                        break;
                    case 3:
                        // With the refunded-product setting at 1 the count includes refunded
                        // items. Otherwise the final count is printed.
                        replacement.append(billFormatInfo.getIsShowRefundedProduct() == 1 ?
                                product.getItemCountStr() : product.getFinalItemCountStr());
                        break;
                    case 4:
                        // Price fields stay empty for takeaway orders.
                        if (!isTakeAwayOrder) {
                            replacement.append(PosHelper.formatDecimal(getProductPriceWithTakeaway(orderInfo, product), false));
                        }
                        break;
                    case 5:
                        if (!isTakeAwayOrder) {
                            replacement.append(PosHelper.formatDecimal(product.getPrice(), false));
                        }
                        break;
                    case 6:
                        replacement.append(PosHelper.joinLines(PosHelper.getDefaultOptionNamesWithQuantity(product.getSpecs())));
                        break;
                    case 7:
                        if (product.getIsTakeout() == 0x01) {
                            replacement.append(context.getResources().getString(R.string.recopos_take_away_small));
                        }
                        break;
                    case 8:
                        // The discount suffix appears only for discounted, non-takeaway orders
                        // with a positive rate. For example, a rate of 10 prints "(-10%)".
                        if (!orderInfo.isThirdTakeAwayOrder() && !isTakeAwayOrder && product.getIsDiscount() == 1 && product.getDiscountRate() > 0) {
                            replacement.append("(-");
                            replacement.append(product.getDiscountRate());
                            replacement.append("%)");
                        }
                        break;
                    case 9:
                        replacement.append(product.getCategoryName());
                        break;
                    case 10:
                        if (!isTakeAwayOrder) {
                            double a = 0;
                            if (billFormatInfo.getIsShowRefundedProduct() == 1) {
                                a = product.getCompatCount();
                            } else {
                                a = product.getSettlementCount();
                            }
                            // The line total is unit price times count. For example, a price of
                            // 12.5 with a count of 2 gives 25. The count includes refunds only
                            // when the template shows refunded products.
                            replacement.append(PosHelper.formatDecimal((getProductPriceWithTakeaway(orderInfo, product) * a), false));
                        }
                        break;
                    case 11:
                        String s1 = product.getRemarks();
                        if (AppUtils.isNotEmpty(s1)) {
                            replacement.append(s1);
                        }
                        break;
                    case 12:
                        String SecondName = product.getSecondName();
                        if (AppUtils.isNotEmpty(SecondName)) {
                            replacement.append(SecondName);
                        }
                        break;
                    case 13:
                        replacement.append(PosHelper.joinLines(PosHelper.getDefaultOptionPrices(product.getSpecs())));
                        break;
                    case 14:
                        replacement.append(f_2.y(PosHelper.getDefaultOptionNamesWithQuantity(product.getSpecs()), "/", "", "", -1, "", OptionNameGetter.INSTANCE));
                        break;
                    case 15:
                        replacement.append(f_2.y(PosHelper.getDefaultOptionNamesWithCount(product.getSpecs()), "/", "", "", -1, "", SpecValueNameGetter.INSTANCE));
                        break;
                    case 16:
                        Specs defaultSpecInfo = PosHelper.getDefaultSpecs(product.getSpecs());
                        if (defaultSpecInfo != null && !f.b.t.a.k0(defaultSpecInfo.getSecondName())) {
                            replacement.append("/");
                            replacement.append(defaultSpecInfo.getSecondName());
                        }
                        break;
                    case 17:
                        replacement.append(product.getCode());
                        break;
                    case 18:
                        if (product.isCommodity()) {
                            replacement.append(product.getCommoditySpec());
                        }
                        break;

                    case 19:
                        replacement.append(" ");
                        break;
                }
                // String.replace swaps every occurrence of the placeholder. A type with no output,
                // or an unmatched type, replaces it with an empty string, which removes it from
                // the line.
                s = s.replace(source, replacement.toString());
                content.setLength(0);
                content.append(s);
            }
        }
        return content.toString();
    }

    /**
     * 拆单打印详单的占位符替换
     */
    public static String fillSplitOrderPlaceholders(Context context, OrderDto order, String format, BillFormatDto billFormatInfo) {
        StringBuilder content = new StringBuilder(format);
        VariableSplitOrderInfoEnum[] values = VariableSplitOrderInfoEnum.values();
        // Only the first two constants are used, so the enum must hold at least two.
        for (int i = 0; i < 2; i++) {
            VariableSplitOrderInfoEnum value = values[i];
            String source = BuilderUtils.newBuilderString("{").append(context.getResources().getString(value.getTitle())).append("}").toString();
            if (format.contains(source)) {
                String s = content.toString();
                //根据占位符类型 动态给s赋值
                StringBuilder sb = new StringBuilder();
                switch (value.getType()) {
                    case 1:
                        // Split placeholders are filled only for bill types 3 and 4 and a non-null
                        // order. Otherwise they are removed from the line.
                        if (order != null && (billFormatInfo.getBillType() == 3 || billFormatInfo.getBillType() == 4)) {
                            sb.append(context.getString(R.string.recopos_split_order_vice_single));
                        }
                        break;
                    case 2:
                        if (order != null && (billFormatInfo.getBillType() == 3 || billFormatInfo.getBillType() == 4)) {
                            // A percentage of 40 prints "40%".
                            sb.append(order.getSplitPercentage());
                            sb.append("%");
                        }
                        break;
                }
                s = s.replace(source, sb.toString());
                content.setLength(0);
                content.append(s);
            }
        }
        return content.toString();
    }


    /**
     * 每个商品单独生成打印任务，包裹打印单个子商品
     */
    public static void addPrintTasksPerProduct(String title, String refundPackageId, OrderDto order, ScanTakeAwayOrderDto refundOrder, Bill bill, int paymentWaySettleType, boolean isTakeAwayOrder) {
        int copyCount = bill.getCount();

        // The copy loop wraps the whole product walk, so copies come out one after another: every
        // product for copy one, then every product for copy two. Each product gets its own task
        // holding a one-element list.
        for (int i = 0; i < copyCount; i++) {
            if (isTakeAwayOrder) {
                for (Product item : refundOrder.getProducts()) {
                    //如果是套餐
                    if (item.getCategoryId().equals("0")) {
                        for (Product product : item.getProducts()) {
                            //套餐打印详单子商品
                            ScanTakeAwayOrderDto refundOrder2 = JsonUtil.deepCopyByClass(refundOrder, ScanTakeAwayOrderDto.class);
                            Product refundProduct = product.clone();
                            // Child count times package count, e.g. 2 per package and 3 packages
                            // prints 6.
                            double quantity = product.getCompatCount() * item.getCompatCount();
                            refundProduct.setCompatCount(quantity);
                            refundOrder2.setProducts(Collections.singletonList(refundProduct));
                            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, order, refundOrder2, bill.getType()));

                        }
                    } else {
                        ScanTakeAwayOrderDto refundOrder2 = JsonUtil.deepCopyByClass(refundOrder, ScanTakeAwayOrderDto.class);
                        // The original item object goes into the task, not a copy.
                        refundOrder2.setProducts(Collections.singletonList(item));
                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, order, refundOrder2, bill.getType()));
                    }
                }
            } else {
                if (paymentWaySettleType == 4) {
                    for (Product item : order.getProducts()) {
                        //如果是套餐
                        if (item.getCategoryId().equals("0")) {
                            for (Product product : item.getProducts()) {
                                //如果商品再退货包裹中,才打印
                                if (product.isCommodity() || refundPackageId.contains(product.getId())) {
                                    if (product.getCompatRefundQuantity() > 0) {
                                        OrderDto orderInfo = JsonUtil.deepCopyByClass(order, OrderDto.class);
                                        Product copyProduct = JsonUtil.deepCopyByClass(product, Product.class);
                                        // The child's refund quantity times the package count,
                                        // negated. For example, a child refund of 1 in a package
                                        // count of 2 prints -2.
                                        copyProduct.setCompatCount(-product.getCompatRefundQuantity() * item.getCompatCount());
                                        copyProduct.setCompatRefundQuantity(0.0);
                                        orderInfo.setProducts(Collections.singletonList(copyProduct));
                                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, orderInfo, refundOrder, bill.getType()));
                                    }
                                }
                            }
                        } else {
                            if (item.isCommodity() || refundPackageId.contains(item.getId())) {
                                if (item.getCompatRefundQuantity() > 0) {
                                    OrderDto orderInfo = JsonUtil.deepCopyByClass(order, OrderDto.class);
                                    Product copyItem = JsonUtil.deepCopyByClass(item, Product.class);
                                    copyItem.setCompatCount(-item.getCompatRefundQuantity());
                                    copyItem.setCompatRefundQuantity(0.0);
                                    orderInfo.setProducts(Collections.singletonList(copyItem));
                                    BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, orderInfo, refundOrder, bill.getType()));
                                }
                            }
                        }
                    }
                } else {
                    for (Product item : order.getProducts()) {
                        //如果是套餐
                        if (item.getCategoryId().equals("0")) {
                            for (Product product : item.getProducts()) {
                                //套餐打印详单子商品
                                if (isPrintable(product)) {
                                    if (product.isCommodity() || refundPackageId.contains(product.getId())) {
                                        OrderDto orderInfo = JsonUtil.deepCopyByClass(order, OrderDto.class);
                                        Product copyProduct = product.clone();
                                        double quantity = product.getCompatCount() * item.getCompatCount();
                                        copyProduct.setCompatCount(quantity);
                                        orderInfo.setProducts(Collections.singletonList(copyProduct));
                                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, orderInfo, refundOrder, bill.getType()));
                                    }
                                }
                            }
                        } else {
                            if (isPrintable(item)) {
                                if (item.isCommodity() || refundPackageId.contains(item.getId())) {
                                    OrderDto orderInfo = JsonUtil.deepCopyByClass(order, OrderDto.class);
                                    // The order is copied, but the item placed in it is the
                                    // order's own product.
                                    orderInfo.setProducts(Collections.singletonList(item));
                                    BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, orderInfo, refundOrder, bill.getType()));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens a product in place. Groups are cleared. Specs are cut down to the default spec.
     * Only default plain options (type 0) are kept, plus the first default child of each type 1
     * group. A null product, null specs or no default spec returns early, but groups are cleared
     * even when specs are null.
     */
    public static void flattenDefaultOptions(Product product) {
        if (product == null) {
            return;
        }
        product.setGroups(null);
        List<Specs> specs = product.getSpecs();
        if (specs == null) {
            return;
        }

        Specs defaultSpec = PosHelper.getDefaultSpecs(specs);
        if (defaultSpec == null) {
            return;
        }

        List<Option> options = defaultSpec.getOption();
        if (options != null) {
            List<Option> flatOptions = new ArrayList<>();
            for (Option option : options) {
                // A type 0 option survives only when it is marked as default. A type 1 group
                // contributes at most one child.
                if (option.getType() == 0 && option.getIsDefault() == 1) {
                    flatOptions.add(option);
                } else if (option.getType() == 1 && option.getOptions() != null) {
                    List<Option> childOptions = option.getOptions();
                    Option defaultOption = null;
                    if (childOptions != null) {
                        for (Option child : childOptions) {
                            if (child.getIsDefault() == 1) {
                                defaultOption = child;
                                break;
                            }
                        }
                    }

                    if (defaultOption != null) {
                        // The child is retyped to 0 so the flattened list holds only plain
                        // options. This changes the child object itself.
                        defaultOption.setType(0);
                        flatOptions.add(defaultOption);
                    }
                }
            }
            // The options list is cleared and refilled in place, so anything holding this same
            // list sees the flattened content.
            options.clear();
            options.addAll(flatOptions);
        }

        // Specs are also reduced in place to the single default spec.
        specs.clear();
        specs.add(defaultSpec);
    }
}
