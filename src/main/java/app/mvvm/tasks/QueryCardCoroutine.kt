/*
 * Queries member cards by keyword and card type and passes only cards with cardFinType 1 to
 * onSuccess. Failures are shown as a short toast. In the final callback, onFinal runs before the
 * progress dialog is dismissed.
 */
package app.mvvm.tasks

import app.bean.util.PosHelper
import app.vip.model.VipModel
import app.util.ToastUtils
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo

/**
 * 查询卡列表，只保留 cardFinType 为 1 的卡
 */
internal suspend fun queryCardCoroutine(keywords: String, cardTypeId: String, onSuccess: (List<MemberCardInfo>) -> Unit, onFinal: (() -> Unit)?) {
    VipModel.queryCardList(keywords, cardTypeId, {
        // filter keeps the original order, and the matches are copied into a new ArrayList for the
        // caller.
        val arr = it.filter { it.cardFinType == 1 }
        onSuccess.invoke(arrayListOf<MemberCardInfo>().apply {
            for(i in arr) { add(i) }
        })
    }, {
        ToastUtils.showShortToast(it)
    }, {
        // onFinal may be null, and the progress dialog is still dismissed.
        onFinal?.invoke()
        PosHelper.dismissProgressDialog()
    })
}
