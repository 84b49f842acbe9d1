/*
 * Converts a member's coupon data into the discount DTOs used elsewhere. The class holds three
 * nullable lists: service, buy-gift and bargain-price discounts. Each list has a computed getter
 * that turns every entry into its matching DTO. The getter copies the fields across and turns the
 * start and end time strings into long timestamps through a helper for that discount kind. It then
 * merges entries that share an id into one DTO. The three getters share no state and can be read
 * in any order.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.vip.model.BargainDiscountHelper
import app.vip.model.BuyGiftDiscountUtil
import app.vip.model.ServiceDiscountManager
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto

import app.check.util.AppUtils
/**
 * The three constructor lists are stored as given; nothing is converted until one of the getters
 * below is read.
 */
data class MemberCoupon(
    val discountInfoDTOList: List<ServiceDiscount>?,
    val buyGiftDiscountInfoDTOList: List<BuyGiftDiscount>?,
    val bargainPriceDiscountInfoDTOList: List<BargainPriceDiscount>?
) {
    /**
     * Builds a new list of new DTOs on each read, so changes made to a returned DTO are lost on
     * the next read. Returns null, not an empty list, when AppUtils.isNotEmpty rejects
     * discountInfoDTOList.
     */
    val serviceDiscountDtos: List<DiscountFromServicesDto>? get() {
        var list: MutableList<DiscountFromServicesDto>? = null
        // Callers must handle a null result, because list stays null unless this check passes.
        if (AppUtils.isNotEmpty(discountInfoDTOList)) {
            list = java.util.ArrayList<DiscountFromServicesDto>()
            // dtoList holds one DTO per source entry, in source order, before merging; list is the
            // merged result that is returned.
            val dtoList: MutableList<DiscountFromServicesDto> = java.util.ArrayList<DiscountFromServicesDto>()
            for (serviceDiscount in discountInfoDTOList!!) {
                val dto = DiscountFromServicesDto()
                dto.setId(serviceDiscount.id)
                dto.setMenuType(serviceDiscount.menuType)
                dto.setType(serviceDiscount.type)
                dto.setDiscountName(serviceDiscount.discountName)
                dto.setDiscountModeType(serviceDiscount.discountModeType)
                dto.setShopId(serviceDiscount.shopId)
                dto.setOrderUseQuantity(serviceDiscount.orderUseQuantity)
                dto.setValidityType(serviceDiscount.validityType)
                dto.setValidityDay(serviceDiscount.validityDay)
                dto.setStartTime(serviceDiscount.startTime)
                dto.setEndTime(serviceDiscount.endTime)
                // Both the raw time strings and their parsed long values are stored; start and end
                // go through separate ServiceDiscountManager parsers.
                dto.setStartLongTime(ServiceDiscountManager.parseStartTime(serviceDiscount.startTime))
                dto.setEndLongTime(ServiceDiscountManager.parseEndTime(serviceDiscount.endTime))
                dto.setDiscountType(serviceDiscount.discountType)
                dto.setCouponQuantity(serviceDiscount.couponQuantity)
                dto.setDiscountCouponQuantity(serviceDiscount.discountCouponQuantity)
                // The source's used-coupon count goes into the setter spelled
                // setAlreadyUseCouponQuanity.
                dto.setAlreadyUseCouponQuanity(serviceDiscount.useDiscountCouponQuantity)
                dto.setUseScope(serviceDiscount.useScope)
                dto.setIsDiscountCommodityJoinRebate(serviceDiscount.isDiscountCommodityJoinRebate)
                dto.setIsDiscountCouponShare(serviceDiscount.isDiscountCouponShare)
                dto.setDiscountStatus(serviceDiscount.discountStatus)
                dto.setCreateBy(serviceDiscount.createBy)
                dto.setCreateTime(serviceDiscount.createTime)
                dto.setUpdateBy(serviceDiscount.updateBy)
                dto.setUpdateTime(serviceDiscount.updateTime)
                dto.setRemoveDiscountProductList(serviceDiscount.removeDiscountProductList)
                dto.setBuyDiscountProductList(serviceDiscount.buyDiscountProductList)
                dto.setDiscountModeList(serviceDiscount.discountModeList)
                dto.setDiscountUserList(serviceDiscount.discountUserList)
                dto.setSupplyTime(serviceDiscount.supplyTime)
                dtoList.add(dto)
            }
            // Entries sharing an id are merged by summing their coupon quantities
            for (discount in dtoList) {
                // Looks for the first DTO already kept with the same id. For input ids A(2), B(1),
                // A(3), the result is [A(5), B(1)]: A keeps its first position.
                val index = list.indexOfFirst { it.id == discount.id }
                if (index == -1) {
                    list.add(discount)
                } else {
                    // Only the quantity of the first kept DTO changes. Every other field of a
                    // later duplicate is dropped. Each entry scans the kept list, so the cost
                    // grows with the square of the list size.
                    list[index].setDiscountCouponQuantity(list[index].discountCouponQuantity + discount.discountCouponQuantity)
                }
            }

        }
        return list
    }

    /**
     * Has the same shape as serviceDiscountDtos and also returns null for a rejected list. It
     * builds BuyGiftDiscountDto objects and also copies the same-day-use flag and the buy-gift and
     * discount product lists.
     */
    val buyGiftDiscountDtos: List<BuyGiftDiscountDto>?
        get() {
            var list: MutableList<BuyGiftDiscountDto>? = null
            if (AppUtils.isNotEmpty(buyGiftDiscountInfoDTOList)) {
                list = java.util.ArrayList<BuyGiftDiscountDto>()
                val buyGiftDiscountDtoList: MutableList<BuyGiftDiscountDto> =
                    java.util.ArrayList<BuyGiftDiscountDto>()
                for (buyGiftDiscount in buyGiftDiscountInfoDTOList!!) {
                    val dto = BuyGiftDiscountDto()
                    dto.setId(buyGiftDiscount.id)
                    dto.setMenuType(buyGiftDiscount.menuType)
                    dto.setType(buyGiftDiscount.type)
                    dto.setDiscountName(buyGiftDiscount.discountName)
                    dto.setDiscountModeType(buyGiftDiscount.discountModeType)
                    dto.setShopId(buyGiftDiscount.shopId)
                    dto.setOrderUseQuantity(buyGiftDiscount.orderUseQuantity)
                    dto.setValidityType(buyGiftDiscount.validityType)
                    dto.setValidityDay(buyGiftDiscount.validityDay)
                    dto.setStartTime(buyGiftDiscount.startTime)
                    dto.setEndTime(buyGiftDiscount.endTime)
                    // Timestamps for this kind come from BuyGiftDiscountUtil, not from the service
                    // discount parser.
                    dto.setStartLongTime(BuyGiftDiscountUtil.getStartTimestamp(buyGiftDiscount.startTime))
                    dto.setEndLongTime(BuyGiftDiscountUtil.getEndTimestamp(buyGiftDiscount.endTime))
                    dto.setDiscountType(buyGiftDiscount.discountType)
                    dto.setCouponQuantity(buyGiftDiscount.couponQuantity)
                    dto.setDiscountCouponQuantity(buyGiftDiscount.discountCouponQuantity)
                    dto.setAlreadyUseCouponQuanity(buyGiftDiscount.useDiscountCouponQuantity)
                    dto.setUseScope(buyGiftDiscount.useScope)
                    dto.setIsDiscountCommodityJoinRebate(buyGiftDiscount.isDiscountCommodityJoinRebate)
                    dto.setIsDiscountCouponShare(buyGiftDiscount.isDiscountCouponShare)
                    dto.setDiscountStatus(buyGiftDiscount.discountStatus)
                    dto.setIsDiscountSameDayUse(buyGiftDiscount.isDiscountSameDayUse)
                    dto.setCreateTime(buyGiftDiscount.createTime)
                    dto.setUpdateTime(buyGiftDiscount.updateTime)
                    dto.setBuyGiftDiscountProductList(buyGiftDiscount.buyGiftDiscountProductList)
                    dto.setDiscountProductList(buyGiftDiscount.discountProductList)
                    dto.setBuyDiscountProductList(buyGiftDiscount.buyDiscountProductList)
                    dto.setDiscountModeList(buyGiftDiscount.discountModeList)
                    dto.setDiscountUserList(buyGiftDiscount.discountUserList)
                    dto.setSupplyTime(buyGiftDiscount.supplyTime)
                    buyGiftDiscountDtoList.add(dto)
                }
                // Entries sharing an id are merged by summing their coupon quantities
                for (discount in buyGiftDiscountDtoList) {
                    // This is the same first-match merge as above, so the output keeps the order
                    // in which each id first appears.
                    val index = list.indexOfFirst { it.id == discount.id }
                    if (index == -1) {
                        list.add(discount)
                    } else {
                        list[index].setDiscountCouponQuantity(list[index].discountCouponQuantity + discount.discountCouponQuantity)
                    }
                }

            }
            return list
        }
    /**
     * Builds BargainPriceDiscountDto objects with the same null-on-reject rule, copy step and
     * merge rule as the other two getters.
     */
    val bargainPriceDiscountDtos: List<BargainPriceDiscountDto>?
        get(){
            var list: MutableList<BargainPriceDiscountDto>? = null
            if (AppUtils.isNotEmpty(this.bargainPriceDiscountInfoDTOList)) {
                list = ArrayList<BargainPriceDiscountDto>()
                val bargainPriceDiscountDtoList: MutableList<BargainPriceDiscountDto> = ArrayList<BargainPriceDiscountDto>()

                for (i in this.bargainPriceDiscountInfoDTOList!!) {
                    val dto = BargainPriceDiscountDto()
                    dto.setId(i.id)
                    dto.setMenuType(i.menuType)
                    dto.setType(i.type)
                    dto.setDiscountName(i.discountName)
                    dto.setDiscountModeType(i.discountModeType)
                    dto.setShopId(i.shopId)
                    dto.setOrderUseQuantity(i.orderUseQuantity)
                    dto.setValidityType(i.validityType)
                    dto.setValidityDay(i.validityDay)
                    dto.setStartTime(i.startTime)
                    dto.setEndTime(i.endTime)
                    // Bargain-price times are parsed by BargainDiscountHelper.
                    dto.setStartLongTime(BargainDiscountHelper.parseStartTime(i.startTime))
                    dto.setEndLongTime(
                        BargainDiscountHelper.parseEndTime(i.endTime)
                    )
                    dto.setDiscountType(i.discountType)
                    dto.setCouponQuantity(i.couponQuantity)
                    dto.setDiscountCouponQuantity(i.discountCouponQuantity)
                    dto.setAlreadyUseCouponQuanity(i.useDiscountCouponQuantity)
                    dto.setUseScope(i.useScope)
                    dto.setIsDiscountCommodityJoinRebate(i.isDiscountCommodityJoinRebate)
                    dto.setIsDiscountCouponShare(i.isDiscountCouponShare)
                    dto.setDiscountStatus(i.discountStatus)
                    dto.setIsDiscountSameDayUse(i.isDiscountSameDayUse)
                    dto.setCreateTime(i.createTime)
                    dto.setUpdateTime(i.updateTime)
                    dto.setBuyDiscountProductList(i.buyDiscountProductList)
                    dto.setBargainPriceProductList(i.bargainPriceProductList)
                    dto.setBuyDiscountProductList(i.buyDiscountProductList)
                    dto.setDiscountModeList(i.discountModeList)
                    dto.setDiscountUserList(i.discountUserList)
                    dto.setSupplyTime(i.supplyTime)
                    bargainPriceDiscountDtoList.add(dto)
                }

                // The merge uses explicit loops here: has records whether the id was found, and
                // the break stops at the first match. This gives the same result as the
                // indexOfFirst merges above.
                for (discount in bargainPriceDiscountDtoList) {
                    var has: Boolean = false
                    for (i in list!!.indices) {
                        //如果已有这个折扣数据，则更新折扣数量并跳出这次循环
                        if (list[i].getId() == discount.getId()) {
                            has = true
                            list[i].setDiscountCouponQuantity(
                                list[i].getDiscountCouponQuantity() + discount.getDiscountCouponQuantity()
                            )
                            break
                        }
                    }
                    //如果没有这个折扣，则添加
                    if (!has) {
                        list.add(discount)
                    }
                }
            }

            // Null when the bargain list was rejected; otherwise one DTO per distinct id, with
            // quantities summed.
            return list
        }
}
