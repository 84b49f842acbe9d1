/*
 * Shows a short toast for a failed open-table request, using msg or, when msg is null, the
 * localized open-table failure text.
 */
package app.vip.model

import android.content.Context
import app.business.AppHelper
import app.core.BaseApplication
import app.util.ToastUtils
import com.dramelio.recopos.R

internal fun lanShopOpenTableOnFail(msg: String?) {
    val context: Context = BaseApplication.appContext
    ToastUtils.showShortToast(msg ?: AppHelper.getStringById(R.string.shop_open_table_failed))
}
