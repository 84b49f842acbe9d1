/*
 * Tallies orders by channel type into one OrderSource per SourceEnum value, then trims the list to
 * the sources worth showing. Each method builds a fresh list, so calls share no state. The result
 * keeps SourceEnum order. Sales analysis sums actualSum over all orders. Refund analysis sums
 * refundSum over orders with orderType 1 only. Both read the enabled takeaway channels from
 * TakeawayModel's store and apply the same visibility rules, except that only sales always shows
 * type 14.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * 订单来源数据分析器
 * 负责统计各个订单来源的营业额和订单数量
 */
class OrderSourceAnalyzer {

    /**
     * 分析订单来源 - 营业额分析用
     * 根据 channelType 对订单进行分类统计
     */
    fun analyzeOrderSource(orders: List<OrderDto>): List<OrderSource> {
        // 创建完整的来源列表
        val orderSourceList = SourceEnum.values().map { sourceEnum ->
            OrderSource(type = sourceEnum.channelType).apply { name = sourceEnum.displayName() }
        }
        
        // 按类型统计订单
        orders.forEach { order ->
            val type = order.channelType
            // Only the first entry with a matching type is updated, so an order whose channelType
            // matches no SourceEnum value is ignored.
            val orderSource = orderSourceList.firstOrNull { it.type == type }
            if (orderSource != null) {
                // The entries were just created by the map above, so changing them in place
                // affects only this call's result.
                orderSource.count++
                orderSource.value += order.actualSum
            }
        }
        
        // 获取已启用的外卖渠道
        var channelTypeList: List<Int>? = null
        // This blocks the calling thread until the takeaway store emits its first value.
        runBlocking {
            val takeaways = TakeawayModel.takeawayStore.data.first()
            // The list is filled inside the lambda, which is why it is a nullable var declared
            // outside it.
            channelTypeList = takeaways.filter { it.isEnabled() }.map { it.getChannelType() }
        }
        
        // 过滤显示逻辑：
        // 1. 订单数量大于0的来源显示
        // 2. 墨西哥显示 8、9、11，印尼显示 13（即使数量为0）
        // 3. 已启用的外卖渠道显示（即使数量为0）
        // 4. 0、1、7、10、12、14 始终显示（即使数量为0）
        val filteredList = orderSourceList.filter { source ->
            when {
                // 订单数量 > 0：始终显示
                source.count > 0 -> true
                // 墨西哥语言特殊渠道：只在墨西哥显示（即使数量为0）
                LanguageCountry.isEsMx() && (source.type == 8 ||
                    source.type == 9 ||
                    source.type == 11) -> true
                // 印尼语言特殊渠道：只在印尼显示（即使数量为0）
                LanguageCountry.isInId() && source.type == 13 -> true
                // 外卖渠道：只在已启用时显示（即使数量为0）
                channelTypeList?.contains(source.type) == true -> true
                // 固定显示的来源（即使数量为0）
                intArrayOf(0, 1, 7, 10, 12, 14).contains(source.type) -> true
                // 其他情况：不显示
                else -> false
            }
        }
        
        // For example, with no orders, a locale that is neither Mexico nor Indonesia, and no
        // enabled takeaway, only entries of types 0, 1, 7, 10, 12 and 14 remain.
        return filteredList
    }

    /**
     * 分析退单来源 - 退款分析用
     * 根据 channelType 对退单进行分类统计
     */
    fun analyzeRefundOrderSource(orders: List<OrderDto>): List<OrderSource> {
        // 创建完整的来源列表
        val orderSourceList = SourceEnum.values().map { sourceEnum ->
            OrderSource(type = sourceEnum.channelType).apply { name = sourceEnum.displayName() }
        }
        
        // 筛选退单并按类型统计
        orders.filter { order -> order.orderType == 1 }.forEach { order ->
            val type = order.channelType
            // Only refund orders (orderType 1) reach this lookup.
            val orderSource = orderSourceList.firstOrNull { it.type == type }
            if (orderSource != null) {
                // Here count is the number of refund orders and value accumulates refunds, not
                // sales.
                orderSource.count++
                orderSource.value += order.refundSum
            }
        }
        
        // 获取已启用的外卖渠道
        var channelTypeList: List<Int>? = null
        // This makes the same blocking read of enabled takeaway channels as the sales method.
        runBlocking {
            val takeaways = TakeawayModel.takeawayStore.data.first()
            channelTypeList = takeaways.filter { it.isEnabled() }.map { it.getChannelType() }
        }
        
        // 过滤显示逻辑：
        // 1. 订单数量大于0的来源显示
        // 2. 墨西哥显示 8、9、11，印尼显示 13（即使数量为0）
        // 3. 已启用的外卖渠道显示（即使数量为0）
        // 4. 0、1、7、10、12 始终显示（即使数量为0）
        val filteredList = orderSourceList.filter { source ->
            when {
                // 订单数量 > 0：始终显示
                source.count > 0 -> true
                // 墨西哥语言特殊渠道：只在墨西哥显示（即使数量为0）
                LanguageCountry.isEsMx() && (source.type == 8 ||
                    source.type == 9 ||
                    source.type == 11) -> true
                // 印尼语言特殊渠道：只在印尼显示（即使数量为0）
                LanguageCountry.isInId() && source.type == 13 -> true
                // 外卖渠道：只在已启用时显示（即使数量为0）
                channelTypeList?.contains(source.type) == true -> true
                // 固定显示的来源（即使数量为0）
                intArrayOf(0, 1, 7, 10, 12).contains(source.type) -> true
                // 其他情况：不显示
                else -> false
            }
        }
        
        // Type 14 is left out of the fixed set here, so it appears only when it has refunds, is an
        // enabled takeaway channel, or matches a locale rule.
        return filteredList
    }
}
