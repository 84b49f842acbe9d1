/*
 * Dismisses the progress dialog shown through PosHelper.showProgressDialog.
 */
package app.util.listeners

import app.bean.util.PosHelper

fun safeCallApiEndCoroutine() {
    PosHelper.dismissProgressDialog()
}
