/*
 * Immutable nullable account and password pair, compared by value as a data class.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

data class LoginInfo(val account: String?, val pwd: String?)
