/*
 * Serializable value that pairs a record id with a card type's id and name.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

data class MemberCardType(
    val id: String,
    val memberCardTypeId: String,
    val memberCardTypeName: String,
) : Serializable
