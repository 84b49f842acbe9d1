/*
 * Wraps a list of hardware records as one response body.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto

data class HardWaresBean(val list: List<HardwareDto>)
