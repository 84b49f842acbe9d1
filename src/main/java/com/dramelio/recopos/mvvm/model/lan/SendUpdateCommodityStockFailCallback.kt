/*
 * Failure callback for a stock update. It posts StockFailMainThreadCallback through LanModel to
 * run later on the main thread.
 */
package com.dramelio.recopos.mvvm.model.lan

import com.dramelio.recopos.mvvm.view.util.extensions.postOnMainDelayed

object SendUpdateCommodityStockFailCallback : () -> Unit {
    override fun invoke() {
        LanModel.postOnMainDelayed(block = StockFailMainThreadCallback)
    }
}
