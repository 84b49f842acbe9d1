package com.dramelio.recopos.mvvm.model.bean.printer

/**
 * 打印纸规格：票据纸只用title/rows，标签纸还有列数、字高与宽高(mm)；checked为1表示选中
 */
class Paper(
    var title: String = "",
    var rows: Int = 0,
    var columns: Int = 0,
    var textHeight: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var checked: Int = 0
)
