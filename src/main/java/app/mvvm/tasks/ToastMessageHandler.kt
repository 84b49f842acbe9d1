/*
 * Shows a failure message through showMessage; used as the onFail callback.
 */
package app.mvvm.tasks

import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
object ToastMessageHandler : (String) -> Unit {
    override fun invoke(it: String) {
        showMessage(it)
    }
}
