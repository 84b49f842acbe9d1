package com.dramelio.recopos.mvvm.model.dao.dto

import app.business.AppHelper
import com.dramelio.recopos.R

/**
 * Order sources shown in reports. flag is the source's bit in channelSourceFlag
 * ([OrderChannelSource]) and channelType its value in the order's channelType, so flag is
 * 1 shl channelType.
 */
enum class SourceEnum(val flag: Int, val channelType: Int, private val nameRes: Int) {
    POS(OrderChannelSource.CHANNEL_SOURCE_POS, 0, R.string.fragment_report_source_pos),
    SCAN(OrderChannelSource.CHANNEL_SOURCE_SCAN, 1, R.string.fragment_report_source_scan),
    SCAN_TAKE_AWAY(OrderChannelSource.CHANNEL_SOURCE_SCAN_TAKE_AWAY, 7, R.string.scan_take_away),
    DIDI_TAKE_AWAY(OrderChannelSource.CHANNEL_SOURCE_DIDI_TAKE_AWAY, 8, R.string.didi_take_away),
    RAPPI_TAKE_AWAY(OrderChannelSource.CHANNEL_SOURCE_RAPPI_TAKE_AWAY, 9, R.string.rappi_take_away),
    RECOPOS_ORDER(OrderChannelSource.CHANNEL_SOURCE_RECOPOS_ORDER, 10, R.string.fragment_report_source_recopos_order),
    UBER_TAKE_AWAY(OrderChannelSource.CHANNEL_SOURCE_UBER_TAKE_AWAY, 11, R.string.uber_take_away),
    COMING_TAKE_AWAY(OrderChannelSource.CHANNEL_SOURCE_COMING_TAKE_AWAY, 12, R.string.coming_take_away),
    GRAB_TAKE_AWAY(OrderChannelSource.CHANNEL_SOURCE_GRAB_TAKE_AWAY, 13, R.string.grab_take_away),
    ELECTRONIC_MENU(OrderChannelSource.CHANNEL_SOURCE_ELECTRONIC_MENU, 14, R.string.electronic_menu);

    fun displayName(): String = AppHelper.getStringById(nameRes)

    companion object {
        /** "" when no source has this channel type. */
        @JvmStatic
        fun getSourceNameByChannelType(channelType: Int): String =
            values().firstOrNull { it.channelType == channelType }?.displayName() ?: ""

        /** Names of every source whose bit is set in flag, joined by "/". */
        @JvmStatic
        fun getFlagSourceNames(flag: Int): String =
            values().filter { flag and it.flag != 0 }.joinToString("/") { it.displayName() }
    }
}
