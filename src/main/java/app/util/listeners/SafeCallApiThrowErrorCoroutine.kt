/*
 * Shows PosHelper's progress dialog over this activity, like safeCallApiCoroutine does.
 */
package app.util.listeners

import android.app.Activity
import app.bean.util.PosHelper

fun Activity.safeCallApiThrowErrorCoroutine() {
    PosHelper.showProgressDialog(this)
}
