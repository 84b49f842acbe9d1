/*
 * Prints a deposit bill on the given printer hardware. When invoked with a HardwareDto, it
 * collects the payment rows held by the activity's payment adapter, the current session user's
 * nickname and the current time. It wraps them in a BookDepositBillBean and passes that to
 * ReceiptPrinter.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.mvvm.model.bean.BookDepositBillBean;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;

import app.print.ReceiptPrinter;
import app.business.SessionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BillPrintAction extends Lambda<Unit> implements Function1<HardwareDto, Unit> {
    final private BookTableDepositPayActivity activity;

    @Override
    public Unit invoke(HardwareDto hardware) {
        printBill(hardware);
        return Unit.INSTANCE;
    }

    public void printBill(HardwareDto hardware) {
        Intrinsics.checkNotNullParameter(hardware, "hardware");
        BookDepositPayPaymentAdapter adapter = this.activity.paymentAdapter;
        // The adapter is only assigned in the activity's init, so printing before init throws an
        // uninitialized-property exception; the following throw is never reached because that
        // helper always throws.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
            throw null;

        } else {
            List data = adapter.items;
            UserDao user = SessionState.currentUser;
            // With no session user or no nickname, an empty string is used, so the bill bean never
            // gets a null name.
            String nickName = user == null ? null : user.getNickName();
            if (nickName == null) {
                nickName = "";
            }
            // The bill is stamped with the time of printing, not the time the payments were added.
            long time = System.currentTimeMillis();
            ReceiptPrinter.printDepositBill(hardware, new BookDepositBillBean(data, nickName, time));
        }
    }

    public BillPrintAction(BookTableDepositPayActivity activity) {
        super(1);
        this.activity = activity;
    }
}
