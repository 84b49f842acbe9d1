package com.dramelio.recopos.mvvm.model.lan.ptop

/**
 * 桌位码从主机到子机
 */
data class OrderTableFromMaster(val orderTable: String,
                                val orderTableFromMasterBean: OrderTableConvert?)
