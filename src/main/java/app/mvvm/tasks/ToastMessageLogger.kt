package app.mvvm.tasks

import com.dramelio.recopos.mvvm.view.util.extensions.showToastDefault

/**
 * Shows the given text through showToastDefault.
 */
object ToastMessageLogger : (String) -> Unit {
    override fun invoke(msg: String) {
        showToastDefault(msg)
    }
}
