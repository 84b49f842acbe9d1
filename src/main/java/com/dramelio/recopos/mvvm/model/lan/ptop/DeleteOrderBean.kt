/*
 * Wraps a list of string IDs; the list itself may be null.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

data class DeleteOrderBean(val deleteOrders : List<String>?)
