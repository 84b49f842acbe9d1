/*
 * Carries nullable transfer products, new tab UUID, main order id, user and source IP; sourceIp
 * defaults to an empty string.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.bean.SelectTransferProduct
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao
import java.io.Serializable

data class TransferProductBean(
    val list: List<SelectTransferProduct>?,
    val newTabUuid: String?,
    val mainOrderId: String?,
    val user: UserDao?,
    //来源IP
    val sourceIp: String? = ""
) : Serializable
