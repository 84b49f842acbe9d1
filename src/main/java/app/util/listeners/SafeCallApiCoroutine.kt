package app.util.listeners

import android.app.Activity
import app.bean.util.PosHelper

/**
 * Only shows PosHelper's progress dialog over the given activity.
 */
fun safeCallApiCoroutine(activity: Activity) {
    PosHelper.showProgressDialog(activity)
}
