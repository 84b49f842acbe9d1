/*
 * A split-bill failure callback that schedules SplitBillInfoTempOnFailMain through
 * LanModel.postOnMainDelayed with the LanModel receiver.
 */
package com.dramelio.recopos.mvvm.model.lan

import com.dramelio.recopos.mvvm.view.util.extensions.postOnMainDelayed

object SplitBillInfoTempOnFail : () -> Unit by {
    LanModel.postOnMainDelayed { SplitBillInfoTempOnFailMain(this) }
}
