/*
 * Holds a nullable account and password, with the password reassignable, plus integer permission
 * codes.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

data class AccessLoginInfo(
    val account: String?,
    var pwd: String?,
    val requestPermissions: List<Int>
)
