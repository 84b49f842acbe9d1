/*
 * Shows a short toast with the given message, or with the lock-table failure string when the
 * message is null.
 */
package app.vip.model

import app.business.AppHelper
import app.util.ToastUtils
import com.dramelio.recopos.R

class LockTableFailToastTask(private val msg:String?) {

    fun lockTableOnFail(){
        ToastUtils.showShortToast(msg?: AppHelper.getStringById(R.string.pos_lock_table_fail))
    }

}
