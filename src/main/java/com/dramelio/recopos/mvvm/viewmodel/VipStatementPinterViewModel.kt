/*
 * Prints VIP statement details and credit settlement details on receipt printers. Each method
 * first drops a null or empty list. The four statement kinds and the credit settlement then run on
 * the IO dispatcher in GlobalScope, so the job keeps running after the ViewModel is cleared. They
 * use every SessionState.hardwareList entry with isDefault equal to 1 whose deviceId equals the
 * current shop's deviceId. Each non-null item goes to one ReceiptPrinter routine per matching
 * entry, so two matching entries print each item twice. Deposit statements instead get their
 * printer from findHardWare2Print.
 */
package com.dramelio.recopos.mvvm.viewmodel

import androidx.lifecycle.ViewModel

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.view.util.extensions.findHardWare2Print

import app.business.SessionState
import app.print.ReceiptPrinter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.dramelio.recopos.mvvm.model.bean.CreditSettlementBillBean

open class VipStatementPinterViewModel : ViewModel() {

    /**
     * Prints each refund or cancel detail as a coupon statement; nothing is printed when the
     * hardware list is empty or no entry passes the default-and-device test.
     */
    fun printVipRefundOrCancelStatement(statements: List<VipStatement.StatementDetail>?) {
        if (statements.isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            if (SessionState.hardwareList.size > 0) {
                SessionState.hardwareList.forEach { hardware ->
                    if (hardware.isDefault == 1 && hardware.deviceId == SessionState.shop?.deviceId) {
                        // The whole list is printed once per matching printer, in list order, and
                        // null entries are skipped.
                        statements.forEach { statement ->
                            statement?.let {

                                ReceiptPrinter.printCouponStatement(hardware, it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same printer selection as above, but each consume detail goes to the recharge statement
     * routine.
     */
    fun printVipConsumeStatement(statements: List<VipStatement.StatementDetail>?) {
        if (statements.isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            if (SessionState.hardwareList.size > 0) {
                SessionState.hardwareList.forEach { hardware ->
                    if (hardware.isDefault == 1 && hardware.deviceId == SessionState.shop?.deviceId) {
                        statements.forEach { statement ->
                            statement?.let {

                                ReceiptPrinter.printRechargeStatement(hardware, it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same selection, printing each point change detail through the point-change routine.
     */
    fun printVipPointChangedStatement(statements: List<VipStatement.StatementDetail>?) {
        if (statements.isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            if (SessionState.hardwareList.size > 0) {
                SessionState.hardwareList.forEach { hardware ->
                    if (hardware.isDefault == 1 && hardware.deviceId == SessionState.shop?.deviceId) {
                        statements.forEach { statement ->
                            statement?.let {

                                ReceiptPrinter.printPointChangeStatement(hardware, it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same selection, printing each card activation detail through the member card routine.
     */
    fun printActivateCardStatement(statements: List<VipStatement.StatementDetail>?) {
        if (statements.isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            if (SessionState.hardwareList.size > 0) {
                SessionState.hardwareList.forEach { hardware ->
                    if (hardware.isDefault == 1 && hardware.deviceId == SessionState.shop?.deviceId) {
                        statements.forEach { statement ->
                            statement?.let {

                                ReceiptPrinter.printMemberCardStatement(hardware, it)
                            }
                        }
                    }
                }
            }
        }
    }

    // 会员账户信贷结算明细
    fun printVipCreditSettlementStatement(startTime: String, endTime: String, list: List<SettlementCreditStatement.CreditDetail>?) {
        if (list.isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            if (SessionState.hardwareList.size > 0) {
                SessionState.hardwareList.forEach { hardware ->
                    if (hardware.isDefault == 1 && hardware.deviceId == SessionState.shop?.deviceId) {
                        list.forEach { creditStatement ->
                            creditStatement?.let {

                                // One bill is built per credit detail; the startTime and endTime
                                // passed in are shared by every bill, while the shop, operator,
                                // device and card fields come from the detail itself.
                                ReceiptPrinter.printCreditSettlement(hardware, CreditSettlementBillBean(
                                    it.registersShopName,
                                    startTime,
                                    endTime,
                                    it.operator,
                                    it.deviceName,
                                    it.cardNumber,
                                    it.cardName,
                                    it.cardValidity,
                                    it.amount,
                                    0-( it.surplusPrincipal?.toDouble()?:0.0)
                                ))
                            }
                        }
                    }
                }
            }
        }
    }

    fun printStatementToHardware(statements: List<VipStatement.StatementDetail>?) {
        if (statements.isNullOrEmpty()) return
        // Hardware selection is left to findHardWare2Print instead of the default-and-device
        // filter used by the other methods.
        findHardWare2Print { hd ->
            statements.forEach { statement ->
                statement?.let {
                    // Each non-null detail is printed as a deposit statement on every printer that
                    // findHardWare2Print hands to this block; no coroutine is started here.
                    ReceiptPrinter.printDepositStatement(hd, it)
                }
            }
        }
    }

}
