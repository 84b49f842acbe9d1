/*
 * Shows a short toast with the given message, or with a fixed string resource when the message is
 * null.
 */
package app.vip.model

import app.business.AppHelper
import app.core.BaseApplication
import app.util.ToastUtils

import com.dramelio.recopos.R
class MergeTableFailure(private val msg : String?){

    fun run(){
        BaseApplication.getAppContext().apply {
            ToastUtils.showShortToast(msg?:AppHelper.getStringById(R.string.top_of_the_monster))
        }
    }

}
