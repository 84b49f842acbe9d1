package app.mvvm.tasks

import com.dramelio.recopos.mvvm.view.util.extensions.showMessage

/**
 * Shows the given text through showMessage.
 */
object ToastMessageLogger : (String) -> Unit {
    override fun invoke(msg: String) {
        showMessage(msg)
    }
}
