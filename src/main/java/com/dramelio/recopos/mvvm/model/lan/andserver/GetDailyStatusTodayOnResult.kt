/*
 * Result callback that copies the reported boolean into the alreadyDailyToday holder, overwriting
 * any earlier value.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import kotlin.jvm.internal.Ref

class GetDailyStatusTodayOnResult(
    private val alreadyDailyToday: Ref.BooleanRef,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        alreadyDailyToday.element = it
    }
}
