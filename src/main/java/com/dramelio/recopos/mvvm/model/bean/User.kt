/*
 * User account with permissions, departments and module config, which can be turned into a
 * UserDao.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.user.UserPermission
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao

data class User(
    val id: String,// 用户id
    val username: String,
    val password: String,
    val userNumber: String,// 账号
    val nickName: String,
    val isDistribution: Int,//分销用户
    val distributionRate: Double?,//分销比例
    val permissions: List<UserPermission>,//权限列表
    val moduleConfig: UserSettingModuleConfig?,
    val deptList: List<String>,
    val createTime: Long
) {
    /**
     * Passes fields by position, so their order must match UserDao's constructor; moduleConfig is
     * left out and does not carry over.
     */
    fun getUserDao(): UserDao =
        UserDao(
            id,
            username,
            password,
            userNumber,
            nickName,
            isDistribution,
            distributionRate,
            permissions,
            deptList,
            createTime
        )
}
