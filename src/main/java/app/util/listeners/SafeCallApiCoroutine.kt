package app.util.listeners

import android.app.Activity
import app.bean.util.PosHelper

/**
 * Only shows PosHelper's progress dialog over this activity; callers run it on the main thread.
 */
fun Activity.safeCallApiCoroutine() {
    PosHelper.showProgressDialog(this)
}
