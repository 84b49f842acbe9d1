/*
 * Holds booking-record counts by outcome, and isEmpty is true only when all three counters are
 * zero.
 */
package com.dramelio.recopos.mvvm.model.bean

data class StatisticsOfBookRecord(var canceledCount:Int = 0,var arrivedCount:Int = 0,var timeOutCount:Int = 0) {
    fun isEmpty(): Boolean {
        return canceledCount == 0 && arrivedCount == 0 && timeOutCount == 0
    }
}
