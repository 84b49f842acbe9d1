/*
 * Pairs a user's list of setting module configs with an update time and that user's id.
 */
package com.dramelio.recopos.mvvm.model.bean

data class UserSettingModuleConfig(val configList:List<SettingModuleConfig>,val updateTime:Long,private val userId:String)
