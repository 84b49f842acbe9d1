package com.dramelio.recopos.mvvm.model.bean

/**
 * Carries two nullable lists of order IDs, plain and cold, kept separately.
 */
data class DeleteOrdersByKey(val orderIds: List<String>?, val coldOrderIds: List<String>?)
