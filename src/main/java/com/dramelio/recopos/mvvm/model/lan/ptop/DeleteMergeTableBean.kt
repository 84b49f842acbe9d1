/*
 * Pairs two lists of string IDs, mapperIds and mergeIds, as one value.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

data class DeleteMergeTableBean(val mapperIds : List<String>, val mergeIds: List<String>)
