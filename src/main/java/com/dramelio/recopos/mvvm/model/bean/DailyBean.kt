/*
 * Pairs a daily settlement record with its settlement date, kept as a String.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto

data class DailyBean(val dailySettlementData:DailySettlementDto,val dailySettlementDate: String)
