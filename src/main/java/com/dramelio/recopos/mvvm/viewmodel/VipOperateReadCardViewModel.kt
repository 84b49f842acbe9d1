/*
 * Finds member cards by keyword, keeps only those this terminal may read, and guards card
 * operations against shift handover and daily settlement. queryCard sets keywordType, shows a
 * progress dialog and queries in viewModelScope. In onSuccess it filters the result by queryMode,
 * then publishes cardList and selectedCard, and onComplete runs onFinal and dismisses the dialog.
 * runIfReadable depends on selectedCard, so it only passes after a query has selected a card with
 * a non-empty id.
 */
package com.dramelio.recopos.mvvm.viewmodel

import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.report.settlement.BillPrintUtil
import app.vip.model.LanDeviceManager
import app.vip.model.VipModel
import app.bean.util.PosHelper
import app.business.SessionState
import app.business.AppHelper.getStringById
import app.util.DeviceSerial
import app.util.ToastUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import kotlinx.coroutines.launch

class VipOperateReadCardViewModel : ViewModel() {

    /**
     * When set to 6, queryCard keeps only cards whose cardFinType is 1 and skips the
     * device-permission check.
     */
    var queryMode: Int = 0

    val cardList: MutableLiveData<List<MemberCardInfo>> = MutableLiveData()
    val selectedCard: MutableLiveData<MemberCardInfo> = MutableLiveData()

    /**
     * 查询关键字类型：四位数字为 1，8 位或 11 位为 2，其余为 0
     */
    val keywordType: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 卡类型
     */
    var cardType = "1"

    /**
     * Card number typed for a type "2" card (8 characters), "" otherwise; passed on to activation.
     */
    var cardCode = ""

    var lastKeywords = ""

    /**
     * 选中的卡有效、未交班且今天未日结时，执行 [action]。
     * @return [action] 的结果，不满足条件时为 false
     */
    fun runIfReadable(action: () -> Boolean): Boolean {
        // The checks run in order, and the first one that fails shows its toast and returns false
        // without running the action.
        if (selectedCard.value?.id.isNullOrEmpty()) {
            ToastUtils.showLongToast(getStringById(R.string.hint_card_select))
            return false

        } else if (SessionState.shop.isHandoverEnable && BillPrintUtil.isHandoverCompleted()) {
            ToastUtils.showLongToast(getStringById(R.string.ShiftError))
            return false
        }

        // 判断今天是否已经日结，已日结则不能继续操作
        var alreadyDailySettlementToday = false
        // The flag is read on the next line, so only a value the callback delivers before
        // checkSettlementToday returns is seen; otherwise it stays false.
        BillPrintUtil.checkSettlementToday { already ->
            alreadyDailySettlementToday = already
        }
        if (alreadyDailySettlementToday) {
            ToastUtils.showLongToast(getStringById(R.string.checkout_no_dragout_alleybill))
            return false
        }

        // Whatever the action returns becomes the result, so callers see false both for a refused
        // check and for a failed action.
        return action()
    }


    /**
     * 查询卡，有结果时默认选中第 1 张
     * @param activity
     * @param keywords
     * @param cardTypeId
     * @param onFinal 查询结束后执行
     */
    fun queryCard(
        activity: ComponentActivity,
        keywords: String,
        cardTypeId: String?,
        onFinal: (() -> Unit)?
    ) {
        // The dialog is only dismissed in onComplete, after onFinal runs.
        PosHelper.showProgressDialog(activity)

        // 判断关键字类型
        keywordType.value = when {
            // Examples: "1234" gives 1, while "12345678" and "1234567890a" give 2 because the
            // length test alone decides. "abcd" gives 0.
            keywords.length == 4 && TextUtils.isDigitsOnly(keywords) -> 1
            keywords.length == 11 || keywords.length == 8 -> 2
            else -> 0
        }

        viewModelScope.launch {
            VipModel.queryCardList(
                keywords, cardTypeId,
                onSuccess = { list ->
                    // 查询模式为 6 时，只保留 cardFinType 为 1 的卡
                    if (queryMode == 6) {
                        val exchangeList = arrayListOf<MemberCardInfo>()
                        list.forEach {
                            if (it.cardFinType == 1) exchangeList.add(it)
                        }

                        cardList.value = exchangeList
                        // getOrNull keeps an empty filtered list from throwing and leaves
                        // selectedCard null.
                        selectedCard.value = cardList.value?.getOrNull(0)
                    }
                    // 其他模式
                    else {
                        val newList = arrayListOf<MemberCardInfo>()

                        // 选出有权限读取的会员卡，添加到列表中
                        if (list.isNotEmpty()) {
                            // 1、查找本机对应的局域网设备
                            val deviceSn = DeviceSerial.getSerial()
                            // The terminal is found by its serial. If no LAN device matches, no
                            // card passes the filter and newList stays empty.
                            val device = LanDeviceManager.instance.findBySn(deviceSn)

                            if (device != null) {
                                // All stored card-to-device permission rows are loaded once per
                                // successful query and reused for both filters.
                                val loadAll = BaseDao.getDaoSession().memberCardDeviceDtoDao.loadAll()
                                // 2、过滤出配置了设备权限的会员卡
                                val filterList: List<MemberCardInfo> =
                                    list.filter {
                                        // A card is kept only when its memberCardTypeId equals
                                        // some row's memberCardId.
                                        loadAll.map { info -> info.memberCardId }
                                            .contains(it.memberCardTypeId)
                                    }

                                // 3、本机有权限且允许读卡的卡
                                val authorityList = mutableListOf<MemberCardInfo>()
                                if (filterList.isNotEmpty()) {
                                    filterList.forEach { card ->
                                        val cardDeviceDtoDto =
                                            loadAll.find { card.memberCardTypeId == it.memberCardId }
                                        // The matching row's device list must hold an entry with
                                        // this terminal's deviceId, and that entry must have
                                        // isPermitReadCard set.
                                        val permit =
                                            cardDeviceDtoDto?.devices?.find { deviceId ->
                                                deviceId.deviceId == device.deviceId
                                            }
                                        if (permit != null && permit.isPermitReadCard) {
                                            authorityList.add(card)
                                        }
                                    }
                                }

                                if (authorityList.isNotEmpty()) {
                                    newList.addAll(authorityList)
                                }
                            }
                        }

                        // 如果可读取的会员卡不为空
                        if (newList.isNotEmpty()) {
                            cardList.value = newList
                            // get(0) cannot fail here because newList was just checked to be
                            // non-empty.
                            selectedCard.value = cardList.value?.get(0)
                        }
                        // 可读取的卡为空且关键字为 8 位时，生成一条空信息
                        else if (keywords.length == 8) {
                            // With no readable card and an 8-character keyword, one default
                            // MemberCardInfo is listed and selected instead of an empty list.
                            cardList.value = listOfNotNull(MemberCardInfo())
                            selectedCard.value = cardList.value?.get(0)
                        }
                        // 否则显示空列表，不选中任何卡
                        else {
                            cardList.value = newList
                            // Clearing the selection makes runIfReadable refuse until a later
                            // query selects a card.
                            selectedCard.value = null
                        }
                    }
                },
                onFailure = {
                    ToastUtils.showShortToast(it)
                },
                onComplete = {
                    onFinal?.invoke()
                    PosHelper.dismissProgressDialog()
                }
            )
        }
    }
}
