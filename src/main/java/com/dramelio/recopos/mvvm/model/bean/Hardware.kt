/*
 * Holds one printer's setup for a shop and converts it to and from the HardwareDto storage form.
 * The setup covers paper settings, the bills printed after ordering, payment, refunds and
 * take-away events, and the products and areas it serves. convertFromDto builds an instance from a
 * DTO, and convertToDto writes the fields back into a new DTO. Every property is private, so these
 * two conversions and the members generated for a data class are the only ways values leave an
 * instance.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.printer.Bill
import com.dramelio.recopos.mvvm.model.bean.printer.Paper
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto

/**
 * Many neighbouring parameters share the type String? or Int. Callers passing them by position can
 * swap two values without a compile error, so named arguments are the safer choice.
 */
data class Hardware(
    private val id:String?,
    private val hardwareId:String?,//打印机的硬件id
    private var shopId:String?,//门店id
    private var deviceId:String?,

    private val name:String?,
    private val hardwareDevicesId:String?,//打印机的硬件设备id
    private val deviceName:String?,//打印机的硬件名,VID:PID
    private val model:String?,//打印机的型号
    private val type:Int = 0,
    private val mode:Int = 0,//打印机的模式
    private val scale:Double = 0.0,//标签打印机的比例
    private val ipAddress:String?,
    private val footerMargin:Int = 0,//按行打印的底部间隙参数
    private var isDefault:Int = 0,//isDefault为0表示false，1表示true
    private val printType:Int = 0,//打印制式id, 0：标签,1:票据
    //标签纸张配置
    private var paperTag:List<Paper> = arrayListOf(),
    //小票纸张配置
    private var paperBill:List<Paper> = arrayListOf(),
    //点餐后打印票据配置
    private var billsAfterOrdering:List<Bill> = arrayListOf(),
    //支付后打印票据配置
    private var billsAfterPayment:List<Bill> = arrayListOf(),
    //退单后打印票据配置
    private var billsAfterRefund:List<Bill> = arrayListOf(),
    //退菜后打印票据配置
    private var billsAfterRefundTime:List<Bill> = arrayListOf(),
    //关联菜品id
    private var productIds:List<String> = arrayListOf(),
    //自提单下单后打印票据配置
    private var billsTakeAwayAfterConfirm:List<Bill> = arrayListOf(),
    //自提单支付后打印票据配置
    private var billsTakeAwayAfterPayment:List<Bill> = arrayListOf(),
    //适用场景 0.全部 1.区域
    private val areaType:Int = 0,
    //适用区域
    private val area:List<String> = arrayListOf(),
    private val updateTime:Long = 0
    ){
    /**
     * Copies each property into a fresh DTO by name. A property added to the constructor must also
     * be added here, or it is lost on conversion.
     */
    fun convertToDto(): HardwareDto {
        return HardwareDto().apply {
            this.id = this@Hardware.id
            this.hardwareId = this@Hardware.hardwareId
            this.shopId = this@Hardware.shopId
            this.deviceId = this@Hardware.deviceId
            this.name = this@Hardware.name
            this.hardwareDeviceID = this@Hardware.hardwareDevicesId
            this.deviceName = this@Hardware.deviceName
            this.model = this@Hardware.model
            this.type = this@Hardware.type
            this.mode = this@Hardware.mode
            this.scale = this@Hardware.scale
            this.ipAddress = this@Hardware.ipAddress
            this.footerMargin = this@Hardware.footerMargin
            this.isDefault = this@Hardware.isDefault
            this.printType = this@Hardware.printType
            this.paperTag = this@Hardware.paperTag
            this.paperBill = this@Hardware.paperBill
            this.billsAfterOrdering = this@Hardware.billsAfterOrdering
            this.billsAfterPayment = this@Hardware.billsAfterPayment
            this.billsAfterRefund = this@Hardware.billsAfterRefund
            this.billsAfterRefundTime = this@Hardware.billsAfterRefundTime
            this.productIds = this@Hardware.productIds
            this.billsTakeAwayAfterConfirm = this@Hardware.billsTakeAwayAfterConfirm
            this.billsTakeAwayAfterPayment = this@Hardware.billsTakeAwayAfterPayment
            this.areaType = this@Hardware.areaType
            this.area = this@Hardware.area
            this.updateTime = this@Hardware.updateTime
            // Hardware has no status property, so every DTO produced here starts with status 0,
            // whatever status the source DTO had.
            this.status = 0
        }
    }
    companion object {

        /**
         * Lets Java code call Hardware.convertFromDto directly instead of going through Companion.
         */
        @JvmStatic
        fun convertFromDto(dto: HardwareDto): Hardware {
            // The arguments are positional and must stay in constructor order. For example,
            // dto.hardwareDeviceID lands in hardwareDevicesId only because it is the sixth
            // argument. Only area gets a null fallback, so a DTO with a null area yields an empty
            // list.
            return Hardware(
                dto.id,
                dto.hardwareId,
                dto.shopId,
                dto.deviceId,
                dto.name,
                dto.hardwareDeviceID,
                dto.deviceName,
                dto.model,
                dto.type,
                dto.mode,
                dto.scale,
                dto.ipAddress,
                dto.footerMargin,
                dto.isDefault,
                dto.printType,
                dto.paperTag,
                dto.paperBill,
                dto.billsAfterOrdering,
                dto.billsAfterPayment,
                dto.billsAfterRefund,
                dto.billsAfterRefundTime,
                dto.productIds,
                dto.billsTakeAwayAfterConfirm,
                dto.billsTakeAwayAfterPayment,
                dto.areaType,
                dto.area?:arrayListOf(),
                dto.updateTime
            )

        }
    }
}
