package com.dramelio.recopos.mvvm.model.bean.recoposorder

//工作人员信息
data class JobUserInfo(
    val id:String,
    val nickName:String,
    val isDistribution:Int,
    val distributionRate:Double?,
    val deptList:List<String>,
    val isDefault:Boolean = false
)
