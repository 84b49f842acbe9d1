package com.dramelio.recopos.mvvm.model.lan.andserver

/**IP打印插座连接状态*/
data class IpPrinterStatus(val socketStatus: Map<String?, String?>, val errorStatus: Map<String, Int>)
