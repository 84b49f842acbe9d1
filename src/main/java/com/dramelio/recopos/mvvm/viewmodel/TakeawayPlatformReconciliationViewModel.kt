/*
 * Backs a takeaway platform reconciliation screen: it holds the query filters (date range, branch
 * shops, channels), the paging state and the LiveData the view binds to. All filters meet in the
 * single mutable request object, which changePage and search update before each query. search
 * checks the request, copies the checked channels into it, resets or keeps the page, then calls
 * TakeawayPlatformReconciliationModel.query on the IO dispatcher. The success callback fills the
 * three income groups, the total, the date and the list adapter, while the failure callback
 * restores the previous page and clears the list. For branch shops, request.shopUuids must be
 * filled before search will run a query.
 */
package com.dramelio.recopos.mvvm.viewmodel

import android.app.Activity
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.ResUtil
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationListReq
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationShopInfo
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum
import com.dramelio.recopos.mvvm.view.adapter.ReportCriteriaAdapter
import com.dramelio.recopos.mvvm.view.adapter.TakeawayPlatformReconciliationAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.showToast
import com.dramelio.recopos.mvvm.view.util.extensions.submitListWithCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

import app.report.settlement.NumberFormatUtil
import app.business.SessionState
import app.model.setting.TaggedValue
import app.vip.model.TakeawayPlatformReconciliationModel
import app.util.DateUtils
import app.bean.util.PosHelper
import app.mvvm.tasks.ReconciliationShopMapper
import app.mvvm.tasks.takeawayReconciliationTask
/**
 * 外卖平台对账。
 */
class TakeawayPlatformReconciliationViewModel : ViewModel() {

    // 上涨箭头，百分比为绿色
    private val increaseFormat = "<font color='#00FF00'> \u2191 %s%% </font>"
    // 下跌箭头，百分比为红色
    private val decreaseFormat = "<font color='#FF0000'> \u2193 %s%% </font>"

    // 是否分部门店，分部时需要选择门店
    val isBranch = SessionState.getShop()?.isBranch ?: false

    // 类型1、2、3的今日、昨日收入及与昨日对比
    val todayIncome = MutableLiveData("")
    val yesterdayIncome = MutableLiveData("")
    /**
     * Holds the label followed by a coloured arrow and percentage, built by buildDiffText; the
     * groups suffixed 2 and 3 work the same way for compare types 2 and 3.
     */
    val incomeCompareText = MutableLiveData<SpannableStringBuilder>()

    val todayIncome2 = MutableLiveData("")
    val yesterdayIncome2 = MutableLiveData("")
    val incomeCompareText2 = MutableLiveData<SpannableStringBuilder>()

    val todayIncome3 = MutableLiveData("")
    val yesterdayIncome3 = MutableLiveData("")
    val incomeCompareText3 = MutableLiveData<SpannableStringBuilder>()

    // 合计及日期
    val totalAmount = MutableLiveData("")
    val date = MutableLiveData("")

    /**
     * Day-month-year pattern used for the request dates and for dateRange.
     */
    val datePattern = "dd-MM-yyyy"

    // 开始日期，默认30天前
    var startDate: Date = DateUtils.addDays(Date(), -30)
    // 结束日期，默认当前日期
    var endDate = Date()

    // 适配器，列表为空监听
    val adapter = TakeawayPlatformReconciliationAdapter(this)
    /**
     * Computed once when the ViewModel is built; after that it only changes in the
     * submitListWithCallback callbacks in search.
     */
    val isEmpty = MutableLiveData(adapter.itemCount == 0)

    // 页码，默认第一页
    val pageNo = MutableLiveData(1)

    // 总条数
    val totalSize = MutableLiveData(0)

    // 总页数，通过总条数计算
    val pageCount: LiveData<Int> = Transformations.map(totalSize) { totalSize ->
        when (totalSize % 20) {
            // 能被20整除，直接除
            0 ->
                totalSize / 20

            // 不能被20整除，除后+1
            else ->
                (totalSize / 20) + 1
        }
    }

    // 当前页
    private var currentPage: Int = pageNo.value ?: 1

    // 请求参数
    val request = TakeawayReconciliationListReq(
        startDate = DateUtils.format(startDate, datePattern),
        endDate = DateUtils.format(datePattern),
        shopUuids = arrayListOf(),
        channelTypes = arrayListOf(8, 9, 11)
    )
    // 日期范围
    val dateRange = MutableLiveData("%s / %s".format(request.startDate, request.endDate))

    /**
     * 以下为门店选择功能。
     */
    // 门店列表
    val shopList = MutableLiveData<List<TakeawayReconciliationShopInfo>>(mutableListOf())

    // 已选择的门店
    val checkedShopListIds = MutableLiveData<MutableList<String>>(mutableListOf())

    /**
     * Builds the names in the order of the checked ids, joined with comma and space; an id with no
     * matching shop adds an empty name, so ids [a, b] with only a known gives its name followed by
     * a trailing ", ". It recomputes only when checkedShopListIds changes, not when shopList does.
     */
    val checkedShopText: LiveData<String> = Transformations.map(checkedShopListIds) { ids ->
        shopList.value?.let { shops ->
            val shopNames = mutableListOf<String>()
            ids.forEach { id ->
                shopNames.add(shops.find { it.shopUuid == id }?.shopName ?: "")
            }
            shopNames.joinToString()
        } ?: ""
    }

    /**
     * Label of the shop selection for the merchants field; mapping it also puts the selected shops'
     * uuids into the request.
     */
    val titleLiveData: LiveData<String> = Transformations.map(checkedShopListIds) { ReconciliationShopMapper(this).apply(it) as String }

    /**
     * Branch shops: loads the shop list with every shop selected, then searches. onError gets the
     * message.
     */
    fun loadShopList(activity: Activity, onError: (String) -> Unit) {
        PosHelper.showProgressDialog(activity)
        // Runs in viewModelScope, so the task is cancelled if the ViewModel is cleared; onError
        // and this ViewModel are handed to it.
        viewModelScope.launch(Dispatchers.IO) { takeawayReconciliationTask(onError, this@TakeawayPlatformReconciliationViewModel) }
    }

    // 渠道：名称 to 渠道类型
    private val sourceFlags = mapOf(
        SourceEnum.getFlagSourceNames(256) to 8,
        SourceEnum.getFlagSourceNames(512) to 9,
        SourceEnum.getFlagSourceNames(2048) to 11
    )
    /**
     * Built on first access of value; it gets one TaggedValue per sourceFlags entry (label to
     * channel type 8, 9 or 11), matching the request's default channelTypes.
     */
    val criteriaAdapter = lazy {
        ReportCriteriaAdapter<Int>().apply {
            val flags = sourceFlags.entries.map { e ->
                TaggedValue(e.key, e.value)
            }
            setItems(flags)
        }
    }

    private fun amountFormat(amount: Double?): String {
        // A null amount becomes an empty string, so the bound text is cleared rather than kept.
        return amount?.let { NumberFormatUtil.formatNumberTwoDecimals(it) } ?: ""
    }

    private fun buildDiffText(name: String, type: Int?, compareResult: String?): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(name)
        // Only type 0 counts as a rise; any other value, including null, uses the red falling
        // format. For example, type 1 with "12.5" renders a red down arrow and "12.5%", because %%
        // formats to a literal percent sign.
        val format = when (type) {
            // 上涨，将百分比数字改为绿色
            0 ->
                increaseFormat
            // 下跌，将百分比数字改为红色
            else ->
                decreaseFormat
        }
        return ssb.append(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the overload that takes a mode flag is used; older devices fall back
                // to the single-argument form.
                Html.fromHtml(String.format(format, compareResult), Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(String.format(format, compareResult))
            }
        )
    }

    /**
     * 翻页。
     */
    fun changePage(offset: Int) {
        // Saves the page before moving, so the failure callback in search can put it back.
        currentPage = pageNo.value ?: 1
        // The offset is added as given; page 3 with offset -1 requests page 2.
        pageNo.value = (pageNo.value ?: 1) + offset
        request.pageNo = pageNo.value!!
        // Passing false keeps the new page instead of resetting it to 1.
        search(false)
    }

    /**
     * 查询。
     */
    fun search(isFirst: Boolean = true) {
        // A blank date makes search return without a query and without changing any LiveData.
        if (request.startDate.isBlank() || request.endDate.isBlank()) {
            return
        }
        // 分部时，才需要检查门店选择
        if (isBranch && request.shopUuids.isEmpty()) {
            // A branch shop with no shop uuids in the request returns here without a query.
            return
        }

        // 更新渠道
        request.channelTypes.clear()
        // Channel types are replaced with whatever is currently checked in criteriaAdapter, so an
        // empty selection sends an empty list.
        request.channelTypes.addAll(criteriaAdapter.value.selectedValues)

        // A fresh search always starts at page 1, but it remembers the old page so a failure can
        // restore it.
        if (isFirst) {
            // 记录当前页数
            currentPage = pageNo.value ?: 1
            pageNo.value = 1
            request.pageNo = pageNo.value!!
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The first lambda handles a response and the second a failure; both assign
            // LiveData.value, which LiveData allows only on the main thread.
            TakeawayPlatformReconciliationModel.query(request, { resp ->
                // 拆成3个收入和对比
                resp.compareList.find { it.type == 1 }.let { info ->
                    todayIncome.value = amountFormat(info?.todayIncome)
                    // find gives null when no entry has this type; let still runs, so the amounts
                    // become empty and the compare text falls back to the falling format.
                    yesterdayIncome.value = amountFormat(info?.yesterdayIncome)
                    incomeCompareText.value = buildDiffText(ResUtil.getString(R.string.order_growth_dine_in), info?.compareType, info?.compareYesterday)
                }
                resp.compareList.find { it.type == 2 }.let { info ->
                    todayIncome2.value = amountFormat(info?.todayIncome)
                    yesterdayIncome2.value = amountFormat(info?.yesterdayIncome)
                    incomeCompareText2.value = buildDiffText(ResUtil.getString(R.string.order_growth_meituan_native), info?.compareType, info?.compareYesterday)
                }
                resp.compareList.find { it.type == 3 }.let { info ->
                    todayIncome3.value = amountFormat(info?.todayIncome)
                    yesterdayIncome3.value = amountFormat(info?.yesterdayIncome)
                    incomeCompareText3.value = buildDiffText(ResUtil.getString(R.string.order_growth_others), info?.compareType, info?.compareYesterday)
                }
                // 合计收入
                totalAmount.value = amountFormat(resp.totalAmount)
                // 日期
                date.value = resp.date
                // 列表
                adapter.submitListWithCallback(resp.rows) {
                    // Checked after the submitted list is applied, so itemCount already reflects
                    // the new rows.
                    isEmpty.value = adapter.itemCount == 0
                }
                // Drives pageCount at 20 rows per page: a total of 45 leaves remainder 5, so 2 + 1
                // = 3 pages.
                totalSize.value = resp.total
            }, {
                // 恢复页码
                pageNo.value = currentPage
                // On failure the list is emptied, which sets isEmpty to true once the empty list
                // is applied.
                adapter.submitListWithCallback(mutableListOf()) {
                    isEmpty.value = adapter.itemCount == 0
                }
                it.showToast()
            })
        }
    }
}
