/*
 * Groups four nullable, reassignable lists: spec formulas with their material mappers, and option
 * formulas with theirs. Data class equality compares all four lists element by element, so null
 * and empty lists differ.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import com.dramelio.recopos.mvvm.model.dao.dto.FormulaDto
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaMaterialMapperDto
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDto
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaMaterialsMapperDto

data class FormulaInfo (
    var specsFormulaList: List<FormulaDto>?,
    var specsFormulaMapperList: List<FormulaMaterialMapperDto>?,
    var optionFormulaList: List<OptionFormulaDto>?,
    var optionFormulaMapperList: List<OptionFormulaMaterialsMapperDto>?
)
