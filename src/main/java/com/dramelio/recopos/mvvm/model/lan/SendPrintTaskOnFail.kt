/*
 * A print-failure callback that schedules SendPrintTaskOnFailMain through
 * LanModel.postOnMainDelayed and passes it the lambda's LanModel receiver.
 */
package com.dramelio.recopos.mvvm.model.lan

import com.dramelio.recopos.mvvm.view.util.extensions.postOnMainDelayed

object SendPrintTaskOnFail : () -> Unit by {
    LanModel.postOnMainDelayed { SendPrintTaskOnFailMain(this) }
}
