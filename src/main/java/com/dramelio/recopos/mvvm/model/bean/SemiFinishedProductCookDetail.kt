package com.dramelio.recopos.mvvm.model.bean

/**
 * 半成品按份烹饪详情
 */
data class SemiFinishedProductCookDetail(
        var inputMaterialId: String?, var inputType: Int, var inputAmount: Double,
        var formulaAmount: Double, var diffFormulaAmount: Double = 0.0,
        var diffInputAmount: Double = 0.0)
