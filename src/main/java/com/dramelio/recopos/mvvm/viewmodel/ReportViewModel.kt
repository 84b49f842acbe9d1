/*
 * Backs a report screen: it builds the filter choices for order source, status and payment name as
 * lazily created ReportCriteriaAdapter instances, and holds the search text, date range, begin and
 * end times and current page as LiveData. Display text and paging results come from
 * Transformations.map through mapper objects that receive this view model, so they can read its
 * other fields. The begin and end times stay at 0 until changeDateRange sets them, and derived
 * values are computed only while they are observed.
 */
package com.dramelio.recopos.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum
import com.dramelio.recopos.mvvm.view.adapter.ReportAdapter
import com.dramelio.recopos.mvvm.view.adapter.ReportCriteriaAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.business.AppHelper
import app.bean.util.PosHelper
import app.mvvm.tasks.LongDateFormatter
import app.mvvm.tasks.ReportDateFormatter
import app.mvvm.tasks.ReportOrderPager
import app.mvvm.tasks.ReportPageCountMapper
import app.model.setting.TaggedValue
import app.report.settlement.PaymentNameEqualsFilter
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import app.vip.model.TakeawayModel
import app.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.check.util.AppUtils
class ReportViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built on first access; runBlocking makes that access wait on the calling thread until the
     * takeaway store data emits its first value, and only enabled stores contribute their channel
     * source flags. Entries keep the SourceEnum declaration order.
     */
    val sourceAdapter by lazy {
        val sourceList = SourceEnum.values()
        // 已启用的外卖平台对应的渠道
        var channelSourceList: List<Int>? = null
        runBlocking {
            channelSourceList = TakeawayModel.takeawayStore.data.first().filter { it.isEnabled() }.map { it.getChannelSourceFlag() }
        }
        val criteria: ReportCriteriaAdapter<Int> = ReportCriteriaAdapter()
        // 需要显示的下单渠道
        sourceList.filter {
            // A source is shown when its flag is in the fixed set, when it is one of the
            // locale-gated flags and the matching LanguageCountry check passes, or when an enabled
            // takeaway store reports it; a null store list simply adds nothing.
            it.flag == 1 ||
                    it.flag == 2 ||
                    it.flag == 128 ||
                    (LanguageCountry.isEsMx() && it.flag == 256) ||
                    (LanguageCountry.isEsMx() && it.flag == 512) ||
                    (LanguageCountry.isEsMx() && it.flag == 2048) ||
                    channelSourceList?.contains(it.flag) == true ||
                    it.flag == 1024 ||
                    it.flag == 4096 ||
                    (LanguageCountry.isInId() && it.flag == 8192) ||
                    it.flag == 16384
        }.map {
            TaggedValue(it.displayName(), it.flag)
        }.run {
            criteria.setItems(this)
        }
        criteria
    }

    /**
     * Offers exactly two choices, with values 0 and 1, each labelled by AppHelper.getStatusLabel.
     */
    val boxCriteria: ReportCriteriaAdapter<Int> by lazy {
        ReportCriteriaAdapter<Int>().apply {
            setItems(
                (0 until 2)
                    .map {
                        TaggedValue(AppHelper.getStatusLabel(application, it), it)
                    }
            )
        }
    }
    val paymentCriteria: ReportCriteriaAdapter<String> by lazy {
        // Merges three payment lists in order: the list fetched with 1 comes first, then refund
        // and cashuan entries are appended only when PaymentNameEqualsFilter finds no match among
        // what is already collected, so a repeat inside a later list is also dropped.
        val paymentList = PosHelper.getPaymentsFiltered(1, true, true, true, true, true, false, true).toMutableList()
        val refundPaymentList = PosHelper.getPaymentsFiltered(2, true, true, true, true, true, false, true)
        val cashuanPaymentList = PosHelper.getPaymentsFiltered(7, true, true, true, true, true, false, true)
        if (AppUtils.isNotEmpty(refundPaymentList)) {
            for (payment in refundPaymentList) {
                if (AppUtils.isEmptyValue(paymentList.firstOrNull(PaymentNameEqualsFilter(payment) as (Payment) -> Boolean))) {
                    paymentList.add(payment)
                }
            }
        }
        if (AppUtils.isNotEmpty(cashuanPaymentList)) {
            for (payment in cashuanPaymentList) {
                if (AppUtils.isEmptyValue(paymentList.firstOrNull(PaymentNameEqualsFilter(payment) as (Payment) -> Boolean))) {
                    paymentList.add(payment)
                }
            }
        }
        ReportCriteriaAdapter<String>().apply {
            // Each option uses the payment name both as its label and as the value handed back as
            // a criterion.
            setItems(paymentList.map { TaggedValue(it.name, it.name) })
        }
    }
    val searchText = MutableLiveData("")
    val searchTextLiveData get() = remarkText
    val remarkText = MutableLiveData("")

    @JvmField val reportAdapter = ReportAdapter()

    val dateRangeType: MutableLiveData<Int> = MutableLiveData(1)

    /**
     * Formats as two-digit day, two-digit month and four-digit year separated by dashes, using the
     * device's default locale.
     */
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    @JvmField val beginTimeMillis: MutableLiveData<Long> = MutableLiveData(0L)
    val beginTimeText: LiveData<String> = Transformations.map(beginTimeMillis, ReportDateFormatter(this))

    @JvmField val endTimeMillis: MutableLiveData<Long> = MutableLiveData(0L)
    val endTimeText: LiveData<String> = Transformations.map(endTimeMillis, LongDateFormatter(this) as androidx.arch.core.util.Function<Long, String>)

    val currentPage: MutableLiveData<Int> = MutableLiveData(1)

    val dataSource: MutableLiveData<List<ReportOrderInfo>> = MutableLiveData()
    val pageCountText: LiveData<List<ReportOrderInfo>> = Transformations.map(currentPage, ReportOrderPager(this))
    val pageCountTextLive: LiveData<Int> = Transformations.map(dataSource, ReportPageCountMapper(this) as androidx.arch.core.util.Function<List<ReportOrderInfo>, Int>)

    fun increasePage(i: Int) {
        // A null page counts as 1; the sum is not clamped, so from page 1 a call with -1 yields 0.
        currentPage.value = (currentPage.value ?: 1) + i
    }

    // 1: 今天 2: 昨天 3: 7天前至今天
    fun changeDateRange(type: Int) {
        // The type is recorded even when it is none of the three handled values, and in that case
        // the begin and end times keep their previous values.
        dateRangeType.value = type
        val date = Date()
        when (type) {
            1 -> {
                beginTimeMillis.value = DateUtils.startOfDay(date).time
                endTimeMillis.value = DateUtils.endOfDay(date).time
            }
            2 -> {
                val yesterday = DateUtils.addDays(date, -1)
                beginTimeMillis.value = DateUtils.startOfDay(yesterday).time
                endTimeMillis.value = DateUtils.endOfDay(yesterday).time
            }
            3 -> {
                // Covers eight calendar days: counting today as day 0, the range runs from the
                // start of day -7 to the end of today.
                beginTimeMillis.value = DateUtils.startOfDay(DateUtils.addDays(date, -7)).time
                endTimeMillis.value = DateUtils.endOfDay(date).time
            }
        }
    }
}
