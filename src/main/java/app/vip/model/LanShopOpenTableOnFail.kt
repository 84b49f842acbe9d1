package app.vip.model

import android.content.Context
import app.business.AppHelper
import app.core.BaseApplication
import app.util.ToastUtil
import com.dramelio.recopos.R

/**
 * Shows a short toast with msg, or the open-table failure string when msg is null.
 */
internal fun lanShopOpenTableOnFail(msg: String?) {
    val context: Context = BaseApplication.appContext
    ToastUtil.showShortToast(msg ?: AppHelper.getStringById(R.string.shop_open_table_failed))
}
