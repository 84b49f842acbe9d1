/*
 * Pairs a mutable string resource ID with a nullable UserPermissionEnum.
 */
package com.dramelio.recopos.mvvm.model.bean

import androidx.annotation.StringRes

import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum

data class TitleItem(
    @StringRes var titleId: Int,
    val permissionEnum: UserPermissionEnum?
)
