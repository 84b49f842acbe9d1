/*
 * Maps a Department one-to-one with DepartmentDto in both directions.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto

data class Department(val id: String,val name:String,val type:Int,val isDefault:Int,val sort:Int) {

    companion object{
        /**
         * Copies fields in constructor order, so convert4Dto(convert2Dto()) gives an equal
         * Department.
         */
        fun convert4Dto(dto: DepartmentDto): Department = Department(dto.id,dto.name,dto.type,dto.isDefault,dto.sort)
    }

    fun convert2Dto(): DepartmentDto  = DepartmentDto(id, name,type,isDefault,sort)
}
