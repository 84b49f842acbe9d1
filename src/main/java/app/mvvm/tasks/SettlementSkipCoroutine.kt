/*
 * Runs the Action first, so the progress dialog stays open if run throws.
 */
package app.mvvm.tasks

import app.bean.util.PosHelper
import io.reactivex.functions.Action

suspend fun skipSettlement(skipToAction: Action) {
    skipToAction.run()
    PosHelper.dismissProgressDialog()
}
