/*
 * Wraps the single string identifier deleteTabUUid as one value.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

data class DeleteTableBean(val deleteTabUUid : String)
