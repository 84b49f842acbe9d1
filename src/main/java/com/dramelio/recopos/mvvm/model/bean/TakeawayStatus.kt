/*
 * Pairs a takeaway order DTO with a playSound flag; serializing it also serializes the DTO.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto

import java.io.Serializable

data class TakeawayStatus(
    val takeAwayOrderDto: ScanTakeAwayOrderDto,
    val playSound: Boolean
): Serializable
