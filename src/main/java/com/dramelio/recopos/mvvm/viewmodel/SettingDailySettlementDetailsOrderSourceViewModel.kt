/*
 * Shows the order sources and refund order sources of one daily settlement record, identified by
 * the "id" saved-state argument. On creation it loads that record, publishes both raw lists to
 * LiveData, whose Transformations.map outputs give the total text, and submits display lists to
 * two adapters, the second created with true. Blank names are filled from SourceEnum by channel
 * type, and a missing or empty list is replaced by the OrderSourceAnalyzer result for an empty
 * input.
 */
package com.dramelio.recopos.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsOrderSourceAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import kotlinx.coroutines.launch
import app.mvvm.tasks.OrderSourceSignedSumFunction
import app.mvvm.tasks.OrderSourceSumFunction
import app.vip.model.OrderSourceAnalyzer
import java.text.DecimalFormat

class SettingDailySettlementDetailsOrderSourceViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The "id" entry must be present; without it construction fails with a NullPointerException.
     */
    val sourceId: String = savedStateHandle.get<String>("id")!!
    /**
     * Starts from any "list" kept in saved state and is overwritten once the record loads.
     */
    val orderSourceList: MutableLiveData<List<OrderSource?>?> = savedStateHandle.getLiveData("list")
    val refundOrderSourceList: MutableLiveData<List<OrderSource?>?> = MutableLiveData()
    private val sourceMapper: OrderSourceAnalyzer = OrderSourceAnalyzer()
    val orderSourceTotalText: LiveData<String> = Transformations.map(
        orderSourceList
    ) { OrderSourceSumFunction.INSTANCE.apply(it) as String }
    val refundSourceTotalText: LiveData<String> =
        Transformations.map(refundOrderSourceList) { OrderSourceSignedSumFunction.INSTANCE.apply(it) as String }

    val orderSourceAdapter: SettingDailySettlementDetailsOrderSourceAdapter = SettingDailySettlementDetailsOrderSourceAdapter()
    val refundSourceAdapter: SettingDailySettlementDetailsOrderSourceAdapter =
        SettingDailySettlementDetailsOrderSourceAdapter(true)

    init {
        DecimalFormat.getIntegerInstance()

        //加载日结记录中的订单渠道数据
        viewModelScope.launch {
            val dailySettlementDto = BaseDao.getDaoSession().dailySettlementDtoDao.load(sourceId)
            //订单渠道
            val orderSource = dailySettlementDto.orderSource
            orderSourceList.value = orderSource
            if (orderSource != null && orderSource.isNotEmpty()) {
                val list = mutableListOf<OrderSource>().apply {
                    for (item in orderSource) {
                        // Names are filled on the same objects already published to
                        // orderSourceList, so that LiveData's contents carry the filled names too.
                        if (item.name.isEmptyValue()) {
                            item.name = SourceEnum.getSourceNameByChannelType(item.type)
                        }
                        add(item)
                    }
                }
                orderSourceAdapter.submitList(list)
            } else {
                val orderSourceItemList: List<OrderSource> = sourceMapper.analyzeOrderSource(emptyList())
                orderSourceAdapter.submitList(orderSourceItemList)
            }
            //退款订单渠道
            val refundOrderSource = dailySettlementDto.refundOrderSource
            refundOrderSourceList.value = refundOrderSource
            // In the else branch isNullOrEmpty has already proved the list non-null, which lets
            // the loop iterate it without another check.
            if (refundOrderSource.isNullOrEmpty()) {
                val refundOrderSourceItemList: List<OrderSource> = sourceMapper.analyzeRefundOrderSource(emptyList())
                refundSourceAdapter.submitList(refundOrderSourceItemList)
            } else {
                val list = mutableListOf<OrderSource>().apply {
                    for (item in refundOrderSource) {
                        if (item.name.isEmptyValue()) {
                            item.name = SourceEnum.getSourceNameByChannelType(item.type)
                        }
                        add(item)
                    }
                }
                refundSourceAdapter.submitList(list)
            }
        }
    }

    fun sumOrderSourceValue(orderSourceList: List<OrderSource?>): Double {
        // Every element must be non-null. A sum of 0.0 or -0.0, as from values 2.5 and -2.5, fails
        // takeIf and comes back as 0.0; times(1) leaves any other sum unchanged.
        return (orderSourceList.sumOf { it!!.value })
        .takeIf {
            it != 0.0
        }?.times(1) ?: 0.toDouble()
    }
}
