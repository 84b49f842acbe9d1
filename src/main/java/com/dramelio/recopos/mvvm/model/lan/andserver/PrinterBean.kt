/*
 * Bundles one print job: the target hardware id, the formatted rows, the task, the bill format,
 * and whether it is a format test print.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask

data class PrinterBean(
    val hardWareId: String,//打印机
    val formatRows: List<FormatRow>,
    val printTask: PrintTask,
    val billFormatDto: BillFormatDto,//格式
    val isFromBillFormatTestPrint: Boolean
)
