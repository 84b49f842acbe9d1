package com.dramelio.recopos.app.event

/**
 * 半成品制作列表中勾选的配方行位置
 */
data class SemiFinishedProductItemCheckEvent(val position: Int, val id: String? = null)
