/*
 * Stateless no-argument callback that posts the current epoch-millisecond time to
 * BookTableLiveData as the booking table id.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.livedata.BookTableLiveData

object BookTableTimestampCallback: () -> Unit {
    override fun invoke() {
        BookTableLiveData.postBookTableId(System.currentTimeMillis())
    }
}
