package app.vip.model

import app.business.AppHelper
import app.util.ToastUtil
import com.dramelio.recopos.R

class LockTableFailToastTask(private val msg:String?) {

    /**
     * Only a null msg falls back to the generic text; an empty one is shown as is.
     */
    fun lockTableOnFail(){
        ToastUtil.showShortToast(msg?: AppHelper.getString(R.string.pos_lock_table_fail))
    }

}
