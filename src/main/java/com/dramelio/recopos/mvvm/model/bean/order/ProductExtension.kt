/*
 * Extension members that price and count order items: unit prices are built from specs, default
 * options, package sub-products and fluctuation, then the single-item discount, member price and
 * averaged discounts are subtracted and surcharges added. Several count helpers work out how many
 * units can still take buy-gift, buy or bargain-price discounts from the discounts already on the
 * product. findSameIndexOf matches items by category, computed single price, default spec and
 * default options, and diffProductList uses that match to get count differences between two lists.
 * Two allocators split a package's final price or refund across its sub-products.
 */
package com.dramelio.recopos.mvvm.model.bean.order

import app.bean.util.PosHelper
import app.check.util.AppUtils
import app.vip.model.AvailableStockCalculator
import app.vip.model.CommodityModel
import app.vip.model.DepartmentQueries
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto
import com.dramelio.recopos.mvvm.view.util.extensions.addHalfUp
import com.dramelio.recopos.mvvm.view.util.extensions.divideScaled
import com.dramelio.recopos.mvvm.view.util.extensions.multiplyHalfUp
import com.dramelio.recopos.mvvm.view.util.extensions.multiplyScaled
import com.dramelio.recopos.mvvm.view.util.extensions.subtractScaled
import java.math.BigDecimal

var Product.tag: String
    get() = tag
    set(value) {
        tag = value
    }

/**
 * The department id defaults to the receiver's own deptId; lookup and fallback are left to
 * DepartmentQueries.
 */
fun ProductDto.getDepartmentOrDefault(departmentId: String? = this.deptId): DepartmentDto? = DepartmentQueries.getDepartmentOrDefault(departmentId)

fun Product.getDepartmentOrDefault(departmentId: String? = this.deptId): DepartmentDto? = DepartmentQueries.getDepartmentOrDefault(departmentId)

val ProductDto.defaultSpecs: Specs?
    get() {

        // The first spec flagged isDefault == 1 is returned at once through the apply block;
        // otherwise the first spec is used, and the result is null when specs is null or empty.
        specs?.find {
                it.isDefault == 1
        }?.apply { return this }

        return if (AppUtils.isNotEmpty(specs)) {

            specs!![0]
        } else null
    }

/**
 * Same selection as ProductDto.defaultSpecs: the flagged default spec first, then the first spec,
 * otherwise null.
 */
val Product.defaultSpecs: Specs?
    get() {

        specs?.find {
            it.isDefault == 1
        }?.apply { return this }

        return if (AppUtils.isNotEmpty(specs)) {

            specs!![0]
        } else null
    }

/**
 * Returns an empty list when there is no default spec.
 */
val Product.defaultOptions: List<Option>
    get() {
        val options: MutableList<Option> = ArrayList<Option>()

        val currentSpecs = defaultSpecs ?: return options


        // A type-0 option is added itself when it is default. For any other option, its default
        // sub-options are added only when the parent's type is 1, so a non-default type-0 option
        // adds nothing.
        currentSpecs.option.forEach { option ->
            if (option.type == 0 && option.isDefault == 1) {
                options.add(option)
            } else option.options.forEach {
                if (option.type == 1 && it.isDefault == 1) {
                    options.add(it)
                }
            }
        }

        return options
    }

val Product.limit: Double
    get() {

        return AvailableStockCalculator.getProductStock(this)
    }

/**
 * Reads the stored ProductDto for this product's id and looks up the spec there, not in this
 * product's own specs; null when there is no row or no spec id matches.
 */
fun Product.getSpec(specId: String): Specs?{

    val productDto = BaseDao.getDaoSession().productDtoDao.load(this.id)?:return   null

    return productDto.specs?.find { it.id == specId }
}

/**
 * Loads the stored row by this.id and returns the fluctuation of the first group food whose
 * productId matches the argument; 0.0 when the row or the food is missing.
 */
fun Product.getFluctuation(productId: String): Double{
    val productDto = BaseDao.getDaoSession().productDtoDao.load(this.id)?:return   0.0

    productDto.groups?.forEach {
        it?.foods?.forEach { food ->
            if (food.productId == productId) {

                return food.fluctuation
            }
        } }

    return 0.0
}

/**
 * getItemPrice(true) skips the zeroing for gifts, so a gifted item with itemCount 2 at 15.0 gives
 * 30.0; items not given give 0.0.
 */
fun Product.getGiveDiscountPrice():Double{

    return if(isGive==1) itemCount * getItemPrice(true) else 0.0
}

/**
 * Only levels 1 to 3 are mapped; other levels and null level prices give 0.0.
 */
fun Product.getMemberPrice(memberLevel: Int): Double{

    when (memberLevel) {
        1 -> {
            return this.memberPrice1 ?: 0.0
        }
        2 -> {
            return this.memberPrice2 ?: 0.0
        }
        3 -> {
            return this.memberPrice3 ?: 0.0
        }
    }
    return 0.0
}

/**
 * Returns the member unit price, or 0.0 when no member price is used anywhere in the item; gifted
 * items always give 0.0.
 */
fun Product.getItemMemberPrice(memberLevel: Int): Double{

    if(isGive==1) return 0.0

    var isMemberPrice=false

    var suitMemberPrice: Double

    // Package example: price 20, no package member price, fluctuation 1, one sub-product with
    // member price 5 and default-spec option price 2 gives 20 + 1 + 5 + 2 = 28, with isMemberPrice
    // set by the sub-product.
    if (categoryId=="0") {

        // 套餐：套餐价 + 会员价(或浮动价) + 各子商品会员价(或浮动价)及默认选项价格
        val memberPrice=if (getMemberPrice(memberLevel)>0.0) {
            isMemberPrice=true
            getMemberPrice(memberLevel)
        } else {
            isMemberPrice=false
            fluctuation
        }

        suitMemberPrice = price + memberPrice

        for (it1 in products) {

            // Sub-products test for a non-zero member price, while the package itself tests for a
            // positive one.
            val itemMemberPrice=if (it1.getMemberPrice(memberLevel)!=0.0) {
                isMemberPrice=true
                it1.getMemberPrice(memberLevel)
            } else it1.fluctuation

            suitMemberPrice += itemMemberPrice

            for (specs in it1.specs) {
                if (specs.isDefault==1){
                    suitMemberPrice = PosHelper.addValues(suitMemberPrice, specs.optionPrice).toDouble()
                }
            }
        }

    }else {

        suitMemberPrice = 0.0

        // Option prices are added only once the running member-price sum is positive, so default
        // specs with no member price add nothing.
        for (specs in this.specs) {
            if (specs.isDefault==1) {
                suitMemberPrice += specs.getMemberPrice(memberLevel)
                if (suitMemberPrice>0.0) {
                    suitMemberPrice = PosHelper.addValues(suitMemberPrice, specs.optionPrice).toDouble()
                    isMemberPrice=true
                }
            }
        }

    }

    return if (isMemberPrice) suitMemberPrice  else 0.0
}

fun Product.getItemMemberDiscountPrice(memberLevel: Int): Double{

    if(isGive==1) return 0.0

    val itemMemberPrice=getItemMemberPrice(memberLevel)

    // Example: itemPrice 30.0 and member price 28.0 give a 2.0 discount per unit.
    return if (itemMemberPrice>0.0)  itemPrice.subtractScaled(itemMemberPrice) else 0.0

}

fun Product.getAllMemberDiscountPrice(): Double{


    // Uses the no-argument getItemMemberDiscountPrice, which reads the memberPrice field rather
    // than a member level, and multiplies by itemCount with half-up rounding.
    return if (isMemberPrice){

         getItemMemberDiscountPrice().multiplyHalfUp(itemCount)
    }else 0.0

}


fun Product.getEnableGiftCount(): Int{

    // Weighed items, and items that already carry a single discount, bargain-price units or a
    // member price, cannot get gift units.
    if(isWeightType)return 0

    if (singleDiscountPrice>0.0 ||getBarginPriceCount()>0.0|| isMemberPrice)return 0

        // With service discounts present, gifts are allowed only when the first one is shareable;
        // the non-shareable service counts are then subtracted. Example: finalCount 5, buy count
        // 2, no service discounts gives 3. toInt truncates fractions.
        return if (AppUtils.isNotEmpty(serviceDiscounts)) {
            if (serviceDiscounts[0].enableShare()) {

                val serviceDiscountCount = serviceDiscounts.filterNot { it.enableShare() }.sumOf {

                    it.serviceDiscountCount
                }

                (finalCount - getBuyCount() - serviceDiscountCount).toInt()
            }else 0
        } else {

            (finalCount - getBuyCount()).toInt()

        }
}

fun Product.getEnableBuyCount(buyGiftDiscount: BuyGiftDiscountDto): Int{

    if(isWeightType)return 0

    // The local flag is true when the string equals "0"; in that case any service discount blocks
    // buying entirely.
    val isDiscountCouponShare=buyGiftDiscount.isDiscountCouponShare=="0"

    // Example: finalCount 6, buy 2, gift 1 and one non-shareable bargain unit give 2. The other
    // branch also subtracts the non-shareable service discount counts.
    val productCount = if (isDiscountCouponShare) {
            if (AppUtils.isNotEmpty(serviceDiscounts))
                0.0
            else
                finalCount - getBuyCount() - getGiftCount() - (if (AppUtils.isNotEmpty(bargainPriceDiscounts)) bargainPriceDiscounts.filterNot { it.enableShare() }.sumOf { it.bargainPriceCount } else 0.0)
        } else
                finalCount - getBuyCount() - getGiftCount() - (if (AppUtils.isNotEmpty(bargainPriceDiscounts)) bargainPriceDiscounts.filterNot { it.enableShare() }.sumOf { it.bargainPriceCount } else 0.0) - (if (AppUtils.isNotEmpty(serviceDiscounts)) serviceDiscounts.filterNot { it.enableShare() }.sumOf { it.serviceDiscountCount } else 0)

        return productCount.toInt()


}

fun Product.getEnableBargainPriceCount(item: BargainPriceDiscountDto): Int{

    // An item that already has gift units or bargain-price units gets no further bargain-price
    // units.
    if (getGiftCount()>0||getBarginPriceCount()>0.0 ) return  0

    // For discount types other than 10 and 20 whose share flag is not "0", any service discount
    // blocks the bargain; otherwise only non-shareable buy counts are subtracted. Types 10 and 20,
    // or a "0" flag, subtract both buy and service counts.
    return if(item.discountType != 10 && item.discountType != 20
            && item.isDiscountCouponShare != "0"){

        if (AppUtils.isNotEmpty(serviceDiscounts)) 0
        else {

            val buyCount = buyGiftDiscounts.filterNot { it.enableShare() }.sumOf { it.buyCount }

            (finalCount - buyCount).toInt()
        }

    }else {

        val buyCount = buyGiftDiscounts.filterNot { it.enableShare() }.sumOf { it.buyCount }

        val serviceDiscountCount = serviceDiscounts.filterNot { it.enableShare() }.sumOf { it.serviceDiscountCount }

        (finalCount - buyCount - serviceDiscountCount).toInt()

    }

}
/**
 * Totals the discount amounts of every buy-gift discount attached to this product, whether
 * shareable or not.
 */
fun Product.getGiftDiscountPrice():Double{


    return buyGiftDiscounts.sumOf {
        it.discountAmount
    }


}


/**
 * Totals the discount amounts of every bargain-price discount attached to this product.
 */
fun Product.getBargainDiscountPrice():Double{


    return bargainPriceDiscounts.sumOf {
        it.discountAmount
    }


}

/**
 * Total units covered by bargain-price discounts; getEnableGiftCount and
 * getEnableBargainPriceCount test it against zero.
 */
fun Product.getBarginPriceCount():Double{


    return bargainPriceDiscounts.sumOf {
        it.bargainPriceCount
    }

}

/**
 * Total buy units across all buy-gift discounts, shareable ones included.
 */
fun Product.getBuyCount():Int{

    return buyGiftDiscounts.sumOf {
        it.buyCount
    }


}

/**
 * Total gift units across all buy-gift discounts.
 */
fun Product.getGiftCount():Int{


    return buyGiftDiscounts.sumOf {
        it.giftCount
    }


}


/**
 * Sums price × selectCount over default type-0 options and over default sub-options of type-1
 * options; a null receiver or empty option list gives 0.0.
 */
val Specs?.optionPrice: Double
    get() {

        var price=0.0

        this?.option?.takeIf { it.isNotEmpty() }?.forEach {
            if (it.type == 0) {
                if (it.isDefault == 1) {
                    price = PosHelper.addValues(price, PosHelper.multiplyValues(it.price, it.selectCount)).toDouble()
                }
            } else if (it.type == 1) {
                if (null != it.options && it.options.isNotEmpty()) {
                    it.options.forEach { subIt ->
                        if (subIt.isDefault == 1) {
                            price = PosHelper.addValues(price, PosHelper.multiplyValues(subIt.price, subIt.selectCount)).toDouble()
                        }
                    }
                }
            }
        }

        // Rounded half-up to 2 decimals when LanguageCountry.isEsMx() is true, otherwise to whole
        // units, so a sum of 2.5 becomes 3.0.
        return BigDecimal.valueOf(price).setScale(if (LanguageCountry.isEsMx()) 2 else 0, BigDecimal.ROUND_HALF_UP).toDouble()
    }

/**
 * ignoreGift is false here, so gifted items price at 0.0 through this property.
 */
val Product.itemPrice: Double get() = getItemPrice(false)

/**
 * 商品数量（type 为 0 时取 finalCount，否则取 compatCount）
 */
val Product.itemCount: Double get() = if (type == 0) finalCount else compatCount

/**
 * 获取商品单价, 不含会员价格，可能有浮动
 */
fun Product.getItemPrice(ignoreGift: Boolean = false): Double {

    // Gifts count as free unless the caller asks to ignore gifting, as getGiveDiscountPrice does.
    if (isGive == 1 && !ignoreGift) {

        return 0.0
    }
    // Type-1 items skip spec pricing: price when it includes tax, otherwise originalPrice.
    if (type == 1) {

        return if (this.isPriceIncludesTax) this.price else this.originalPrice
    }


    var itemPrice: Double

    /**
     * 套餐
     */
    if (this.categoryId == "0") {

        // Package example: price 20, fluctuation 0, one sub-product with spec total 5, fluctuation
        // 1 and finalCount 2 gives 20 + 5×2 + 1×2 = 32.
        itemPrice = PosHelper.addValues(PosHelper.addValues(0.0, this.price).toDouble(), this.fluctuation).toDouble()

        for (product in this.products) {


            itemPrice = PosHelper.addValues(itemPrice, PosHelper.sumSpecsPrices(product.specs, this.categoryId).multiplyHalfUp(product.finalCount)).toDouble()

            itemPrice = PosHelper.addValues(itemPrice, product.fluctuation.multiplyHalfUp(product.finalCount)).toDouble()


        }
    } else {

        // Regular item: sum of spec prices plus the product's own fluctuation.
        itemPrice = PosHelper.addValues(PosHelper.sumSpecsPrices(this.specs, this.categoryId), this.fluctuation).toDouble()
    }

    return itemPrice
}

/**
 * 获取商品单个折扣后价格
 */
fun Product.getItemPriceForDiscounted(): Double {
    return PosHelper.getDiscountedPrice(this)
}

/**
 * 获取商品折扣后总价
 */
fun Product.getTotalPriceForDiscounted(): Double {

    // Plain Double multiplication, with no rounding applied to the total.
    return getItemPriceForDiscounted() * itemCount
}


/**
 * Subtractions run in a fixed order: single discount, member discount, then averaged bargain,
 * buy-gift, order-discount and service-discount shares. Service charge, tax (only when prices
 * exclude tax), takeaway, tip (when tipDisabled is true) and rounding (when roundingDisabled is
 * true) are then added. findSameIndexOf compares items by this result.
 */
fun Product.getSingleProductPrice(roundingDisabled: Boolean = false,tipDisabled:Boolean=true): Double {

    var price = itemPrice

    price = price.subtractScaled(singleDiscountItemPrice)

    price = price.subtractScaled(getItemMemberDiscountPrice())

    price = price.subtractScaled(averageBargainPriceDiscountPrice)

    price = price.subtractScaled(averageBuyGiftDiscountPrice)

    price = price.subtractScaled(averageDiscountPrice)

    price = price.subtractScaled(averageServiceDiscountPrice)

    var decimal = PosHelper.addValues(price, averageSingleServiceChargePrice)

    decimal = PosHelper.addValues(decimal, if (isPriceIncludesTax) 0.0 else averageSingleTaxPrice)

    decimal = PosHelper.addValues(decimal,  if (tipDisabled) averageTipPrice else 0.0)

    decimal = PosHelper.addValues(decimal, averageTakeAwayPrice)

    return PosHelper.addValues(decimal,if (roundingDisabled) averageRoundingPrice else 0.0).toDouble()
}


/**
 * 获取单品折扣后价格
 */
fun Product.getItemProductBasePrice(): Double {

    var price: Double


    // Line total from finalPrice × settlementCount, before the service-discount and discount
    // totals are subtracted.
    price = finalPrice.multiplyHalfUp(this.settlementCount)



    price = price.subtractScaled(this.serviceDiscountPrice)

    price = price.subtractScaled(this.discountPrice)

    return price


}

/**
 * 标准单品的单个最终价格
 */
fun Product.getNowFinalPrice(): Double{

    // Applies the same first four subtractions as getSingleProductPrice, with no surcharges, tax,
    // tip or rounding added.
    var price = itemPrice

    price = price.subtractScaled(singleDiscountItemPrice)

    price = price.subtractScaled(getItemMemberDiscountPrice())

    price = price.subtractScaled(averageBargainPriceDiscountPrice)

    price = price.subtractScaled(averageBuyGiftDiscountPrice)

    return price

}


/**
 * 获取商品单品折扣金额（改价或折扣）
 */
val Product.singleDiscountItemPrice: Double
    get() = if (this.revisionPrice > 0) {
    // A positive revision price sets the discount to the difference, e.g. 30 − 25 = 5. With
    // isDiscount == 1 it is itemPrice × discountRate / 100 at 2 decimals, e.g. 30 × 20 / 100 =
    // 6.00; otherwise 0.0.
    itemPrice - revisionPrice
} else if (isDiscount==1) {
        (PosHelper.multiplyValues(this.itemPrice, discountRate.toDouble()) / BigDecimal.valueOf(100)).setScale(2,BigDecimal.ROUND_HALF_UP).toDouble()
} else {

        0.0
}


/**
 * Both discount branches multiply the per-unit discount by itemCount with half-up rounding.
 */
val Product.singleDiscountPrice: Double

    get() = if (this.revisionPrice > 0) {
        singleDiscountItemPrice.multiplyHalfUp(itemCount)
    } else if ( this.isDiscount==1) {

        this.singleDiscountItemPrice.multiplyHalfUp(itemCount)
    } else {

        0.0
    }

/**
 * 获取商品会员价优惠金额
 */
fun Product.getItemMemberDiscountPrice(): Double {
    // Uses the stored memberPrice field, so it can differ from the level-based
    // getItemMemberDiscountPrice(memberLevel).
    return if (this.isMemberPrice){ itemPrice.subtractScaled(memberPrice) }else 0.0

}

fun List<Product>.diffProductList(rightList: List<Product>): DiffProductListResult {

    val result = DiffProductListResult()

    // Set difference relies on Product equality, and results are clones, so later edits do not
    // touch the input lists.
    result.outLeftList.addAll((this - rightList.toSet()).map { it.clone() })

    result.outRightList.addAll((rightList - this.toSet()).map { it.clone() })

    (this intersect rightList.toSet()).forEach { leftProduct ->
        val product = leftProduct.clone()
        val findSameIndexOf = rightList.findSameIndexOf(product)
        if (findSameIndexOf != -1) {
            product.compatCount = rightList[findSameIndexOf].compatCount - product.compatCount
            result.innerList.add(product)
        }
    }

    return result
}

/**
 * 过滤掉没有任何可选商品的套餐
 */
fun List<ProductDto>.filterInvalidPaket(): List<ProductDto> {
    // Non-package products always pass; a package passes only if at least one group has foods.
    return filter {
        if (it.isPacket) {
            it.isPacket && it.groups != null && it.groups.any { group -> (group.foods?.size ?: 0) > 0 }
        } else true
    }
}

/**
 * Returns the first index matching by categoryId and an exact Double compare of
 * getSingleProductPrice, or -1 when nothing matches.
 */
fun List<Product>.findSameIndexOf(product: Product): Int {

    outer@ for (index in 0 until size) {
        val findProduct = this[index]
        if (findProduct.categoryId == product.categoryId && findProduct.getSingleProductPrice() == product.getSingleProductPrice()) {
            // For packages, every sub-product of the argument must match one of the candidate's
            // sub-products, checked recursively; extra sub-products on the candidate are not
            // checked.
            if (findProduct.isPacket) {
                val findPacketProducts = findProduct.products
                val productPacketProducts = product.products
                for (productPacketIndex in 0 until productPacketProducts.size) {
                    if (findPacketProducts.findSameIndexOf(productPacketProducts[productPacketIndex]) == -1) {
                        continue@outer
                    }
                }
                return index
            }
            if (findProduct.disPlayName == product.disPlayName && findProduct.defaultSpecs == product.defaultSpecs) {
                val findOptions = findProduct.defaultOptions
                val productOptions = product.defaultOptions
                // Option lists must be the same size and either both empty or share at least one
                // option with the same displayName, type and count.
                if (findOptions.size == productOptions.size) {
                    if (findOptions.isEmpty()) return index
                    for (option in findOptions) {
                        val sameOption = productOptions.find {
                            it.displayName == option.displayName && it.type == option.type && it.count == option.count
                        }
                        if (sameOption != null) return index
                    }
                }
            }
        }
    }
    return -1
}

/**
 * 按套餐价格比例分摊到子商品，余下金额由第一个子商品承担
 */
fun Product.setPackageProductsFinalPrice() {

    // Only sub-products with a positive count are used, sorted by count ascending, so the one with
    // the smallest count absorbs the rounding remainder.
    if (!isPacket || products.isEmpty()) return

    val list = products.filter { it.finalCount > 0.0 }.sortedBy { it.finalCount }

    if (AppUtils.isEmptyValue(list)) return

    if (list.size == 1) {
        list[0].finalPrice = PosHelper.divideValues(finalPrice, list[0].finalCount).toDouble()
        return
    }

    val itemTotalPrice = list.sumOf { it.itemPrice.multiplyHalfUp(it.finalCount) }

    // Example: finalPrice 90 and subs A (itemPrice 40, count 1) and B (30, count 2) give a total
    // of 100 and a ratio of 0.9. B gets 27.00, 54.00 is allocated, and A gets (90 − 54) / 1 =
    // 36.00.
    val ratio = PosHelper.divideValues(finalPrice, itemTotalPrice, 4).toDouble()

    var allocatedPrice = 0.0

    for (i in 1 until list.size) {
        val product = list[i]
        product.finalPrice = product.itemPrice.multiplyScaled(ratio, 2)
        allocatedPrice = allocatedPrice.addHalfUp(product.finalPrice.multiplyScaled(product.finalCount, 2))
    }

    val remainPrice = finalPrice.subtractScaled(allocatedPrice)

    list[0].finalPrice = remainPrice.divideScaled(list[0].finalCount, 2)
}

/**
 * 按退款金额比例分摊到子商品，余下金额由第一个子商品承担
 */
fun Product.setPackageProductsReturnPrice() {

    // Same allocation as setPackageProductsFinalPrice, applied to returnAmount: the ratio is
    // returnAmount over the sub-products' item-price total, and the remainder goes to the
    // sub-product with the smallest count.
    if (!isPacket || products.isEmpty()) return

    val list = products.filter { it.finalCount > 0.0 }.sortedBy { it.finalCount }

    if (AppUtils.isEmptyValue(list)) return

    if (list.size == 1) {
        list[0].returnAmount = PosHelper.divideValues(returnAmount, list[0].finalCount).toDouble()
        return
    }

    val itemTotalPrice = list.sumOf { it.itemPrice.multiplyHalfUp(it.finalCount) }

    val ratio = PosHelper.divideValues(returnAmount, itemTotalPrice, 4).toDouble()

    var allocatedAmount = 0.0

    for (i in 1 until list.size) {
        val product = list[i]
        product.returnAmount = product.itemPrice.multiplyScaled(ratio, 2)
        allocatedAmount = allocatedAmount.addHalfUp(product.returnAmount.multiplyScaled(product.finalCount, 2))
    }

    val remainAmount = returnAmount.subtractScaled(allocatedAmount)

    list[0].returnAmount = remainAmount.divideScaled(list[0].finalCount, 2)
}

fun Product.toCommodityUnitDto(): CommodityUnitDto? {

    // Only type-1 items have a unit record; they are looked up by product id.
    if (type != 1) return null

    return CommodityModel.findUnitById(id)
}

/**
 * 商品名加默认规格名，如"奶茶/大杯"；没有默认规格或规格名为空时只有商品名
 */
fun Product.getProductAndSpecDisPlayName(): String {
    val specsName = defaultSpecs?.displayName
    return if (specsName.isNullOrEmpty()) disPlayName else "$disPlayName/$specsName"
}
