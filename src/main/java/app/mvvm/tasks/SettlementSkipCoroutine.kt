package app.mvvm.tasks

import app.bean.util.PosHelper

suspend fun skipSettlement(skipToAction: f.b.q.a) {
    // The dialog is dismissed only after run() returns normally.
    skipToAction.run()
    PosHelper.dismissProgressDialog()
}
