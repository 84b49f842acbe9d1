package com.dramelio.recopos.mvvm.model.bean.printer

/**
 * 打印机要打的一种单据：type为单据类型，count为打印份数，status为1时开启
 */
class Bill(var type: Int = 0, var count: Int = 1, var status: Int = 0)
