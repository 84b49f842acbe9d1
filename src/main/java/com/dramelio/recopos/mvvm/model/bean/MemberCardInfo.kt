/*
 * Holds one member card record as a serializable value, with its balances, points, status,
 * verification and activation codes, and lists of service, buy-gift and special-price discounts.
 * Its helpers only read the constructor values and turn them into display text. Numeric codes
 * become localized strings through AppHelper.getStringById or color resource ids, and amounts and
 * the phone number go through PosHelper formatting. The principal is shown as given when
 * cardFinType is 0 and negated for any other value. The companion repeats the status mappings for
 * a raw code when no instance exists.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.bean.util.PosHelper
import app.business.AppHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto
import java.io.Serializable

/**
 * 会员信息
 * @param id   编号
 * @param memberCardId 会员卡信息id
 * @param memberName 会员姓名
 * @param cardName 会员卡名称
 * @param authMode  开卡认证方式  1:手机号校验  2:身份证校验
 * @param openCardMode   开卡激活方式 1：开卡激活  2：消费激活
 * @param phoneNumber   会员电话
 * @param sex   性别
 * @param email 电子邮箱
 * @param area 所在地区
 * @param address 详细地址
 * @param cardNumber 会员卡号
 * @param birthday 生日
 * @param password 密码
 * @param availablePoints 可用积分
 * @param principal 余额-本金
 * @param giveCash  余额-赠金
 * @param memberStatus 会员卡状态。1：正常 2：锁定 3：停用 4：挂失 5：注销 6：过期 其它：无状态
 * @param consumeDate 消费日期
 * @param memberCardTypeId 会员卡类型编号
 * @param cover 会员卡封面
 * @param cumulativeConsumption 累计消费金额
 * @param memberPrice 会员价状态
 * @param discountFromServicesDtoList 服务折扣
 * @param buyGiftDiscountDtoList 买赠优惠
 * @param bargainPriceDiscountDtoList 特价优惠
 */
data class MemberCardInfo(val id: String,
                              var memberName: String,
                              val cardName: String,
                              val authMode: List<Int> = ArrayList(),
                              var openCardMode: Int,
                              var phoneNumber: String,
                              val sex: Int,
                              val email: String,
                              val area: String,
                              val address: String,
                              val cardNumber: String,
                              val birthday: String,
                              var password: String?,
                              val availablePoints: Int,  //可用积分
                              val principal: Double,     //本金
                              val giveCash: Double,      //赠金
                              val memberStatus: Int,
                              val consumeDate: String,
                              val memberCardTypeId: String,
                              val cover: String,
                              val cumulativeConsumption: Double,
                              val memberPrice: Int,
                              val cardFinType: Int = 0,  //0：充值   其它：退款
                              val memberCardId: String = "",//会员卡信息id
                              var discountFromServicesDtoList: List<DiscountFromServicesDto> = ArrayList(),
                              var buyGiftDiscountDtoList:List<BuyGiftDiscountDto> = ArrayList(),
                              var bargainPriceDiscountDtoList:List<BargainPriceDiscountDto> = ArrayList()):Serializable
{
    // Builds a blank card: empty strings, zero amounts and points, openCardMode 1, memberStatus 0
    // (shown as stateless), memberPrice -1 and cardFinType 0. Password becomes an empty string
    // rather than null, and memberCardId and the three discount lists take their declared
    // defaults.
    constructor(): this("", "", "", ArrayList(), 1, "", 0, "", "", "", "", "", "", 0, 0.0, 0.0, 0, "", "", "", 0.0, -1, 0)
    /**
     * 创建简单会员卡信息
     */
    fun createSimpleInfo() = SimpleCardInfo(id, cardNumber, memberCardTypeId, 0, System.currentTimeMillis())

    /**
     * 获取开卡激活模式
     */
    fun getActivateCardModeStr(): String {
        // Code 1 means activation when the card is opened and 2 means activation on first
        // purchase; any other value, including 0, shows the "none" label.
        return when(openCardMode) {
            1 -> AppHelper.getStringById(R.string.recharge_card1)
            2 -> AppHelper.getStringById(R.string.consume_recharge)
            else ->  AppHelper.getStringById(R.string.none)
        }
    }

    // Joins one label per authMode entry in list order, for example [1, 2] gives the phone label,
    // a comma, then the ID-card label.
    fun getAuthModeStr(): String {
        val td = StringBuilder()
        authMode.takeIf { it.isNotEmpty() }?.let {
            // The comma goes in only once the builder already has text, so the first label has
            // none before it and there is no trailing comma.
            it.forEach { item ->
                if (td.isNotEmpty()) td.append(",")
                // An unknown code still adds the "none" label, so [3] yields that label rather
                // than an empty string.
                when (item) {
                    1 -> td.append(AppHelper.getStringById(R.string.mobile_phone_verification))
                    2 -> td.append(AppHelper.getStringById(R.string.identification_card_verification))
                    else -> td.append(AppHelper.getStringById(R.string.none))
                }
            }
        }

        // An empty authMode list returns an empty string, not the "none" label.
        return td.toString()
    }

    /**
     * 获取累计消费金额
     */
    fun getCumulativeConsumptionStr() = PosHelper.formatPrice(cumulativeConsumption)

    /**
     * 获取赠金
     */
    fun getGiveCashStr() = PosHelper.formatPrice(giveCash)

    /**
     * 获取电话号码
     */
    fun getPhoneNumStr() = PosHelper.formatPhoneNumber(phoneNumber)

    /**
     * 获取本金
     */
    fun getPrincipalStr() = PosHelper.formatPrice(if (cardFinType == 0) principal else 0-principal)

    // Maps codes 1 to 6 to normal, locked, stopped, lost, cancelled and expired; 0 from the blank
    // constructor and any other value give the stateless label.
    fun getStatusStr(): String {
        return when(memberStatus) {
            1 -> AppHelper.getStringById(R.string.normal_state)
            2 -> AppHelper.getStringById(R.string.locked_state)
            3 -> AppHelper.getStringById(R.string.stop_state)
            4 -> AppHelper.getStringById(R.string.loss_state)
            5 -> AppHelper.getStringById(R.string.cancellation_state)
            6 -> AppHelper.getStringById(R.string.expired_state)
            else -> AppHelper.getStringById(R.string.stateless)
        }
    }

    // Codes 3 and 4 share one color, and 5, 6 and unknown codes all fall to color_666666. Color
    // alone therefore cannot tell a cancelled or expired card from a stateless one.
    fun getStatusColorResId(): Int {
        return when(memberStatus) {
            1 -> R.color.colorPrimary
            2 -> R.color.color_448FF9
            3 -> R.color.color_4F4F4F
            4 -> R.color.color_4F4F4F
            else -> R.color.color_666666
        }
    }

    // These copies take the status code as an argument. They are separate from the instance
    // methods, so a change to one mapping has to be made in both places.
    companion object {
        fun  getStatusStr(state: Int): String {
            return when(state) {
                1 -> AppHelper.getStringById(R.string.normal_state)
                2 -> AppHelper.getStringById(R.string.locked_state)
                3 -> AppHelper.getStringById(R.string.stop_state)
                4 -> AppHelper.getStringById(R.string.loss_state)
                5 -> AppHelper.getStringById(R.string.cancellation_state)
                6 -> AppHelper.getStringById(R.string.expired_state)
                else -> AppHelper.getStringById(R.string.stateless)
            }
        }

        /**
         * Uses the same groupings as the instance version: 3 and 4 share a color, and everything
         * above 4 or unknown uses the default grey.
         */
        fun  getStatusColorResId(state: Int): Int {
            return when(state) {
                1 -> R.color.colorPrimary
                2 -> R.color.color_448FF9
                3 -> R.color.color_4F4F4F
                4 -> R.color.color_4F4F4F
                else -> R.color.color_666666
            }
        }
    }
}
