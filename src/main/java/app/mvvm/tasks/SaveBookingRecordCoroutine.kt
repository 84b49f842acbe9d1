/*
 * Saves the view model's bookingRecord through BookingShopTableModel inside requireIO, passing
 * onComplete along and showing messages from the error callback.
 */
package app.mvvm.tasks

import app.vip.model.BookingShopTableModel
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
import com.dramelio.recopos.mvvm.viewmodel.BookTableRecordAddOrEditViewModel

fun BookTableRecordAddOrEditViewModel.saveRecord(onComplete: ()->Unit) {
    requireIO {
        BookingShopTableModel.saveBookRecord(bookingRecord, onComplete) { showMessage(it) }
    }
}
