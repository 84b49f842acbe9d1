/*
 * Wraps one prepared settlement bill as the single-argument callback that findHardWare2Print
 * receives. Each call hands the same bill to ReceiptPrinter together with the hardware entry it is
 * given.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.mvvm.model.bean.CreditSettlementBillBean;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import app.print.ReceiptPrinter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Helper to print settlement bill
 */
public final class SettlementBillPrinter extends Lambda<Unit> implements Function1<HardwareDto, Unit> {
    private final CreditSettlementBillBean bean;
    
    public SettlementBillPrinter(CreditSettlementBillBean bean) {
        super(1);
        this.bean = bean;
    }
    
    @Override
    public Unit invoke(HardwareDto hardwareDto) {
        printSettlementBill(hardwareDto);
        return Unit.INSTANCE;
    }
    
    public final void printSettlementBill(HardwareDto hardware) {
        // The printer is chosen by the hardware entry passed in; the bill stays the same across
        // calls.
        ReceiptPrinter.printCreditSettlement(hardware, bean);
    }
}
