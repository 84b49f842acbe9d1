/*
 * Dismisses PosHelper's progress dialog, the same call safeCallApiEndCoroutine makes.
 */
package app.util.listeners

import app.bean.util.PosHelper

fun safeCallApiThrowErrorEndCoroutine() {
    PosHelper.dismissProgressDialog()
}
