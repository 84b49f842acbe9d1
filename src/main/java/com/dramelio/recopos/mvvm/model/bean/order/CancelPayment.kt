/*
 * Pairs an order id with payments to cancel, usable as Parcelable or Serializable.
 */
package com.dramelio.recopos.mvvm.model.bean.order

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Keep
@Parcelize
data class CancelPayment(val orderId: String, val list: List<Payment>) : Parcelable,
    Serializable {
    companion object {
        /**
         * Fixed stream id; changing it breaks reading previously serialized instances.
         */
        private const val serialVersionUID: Long = -1011241898827791391
    }
}
