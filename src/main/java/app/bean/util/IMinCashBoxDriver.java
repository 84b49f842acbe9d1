package app.bean.util;

import app.print.ReceiptPrinter;

/**
 * Drawer of an iMin device. Its drawer port sits on the built-in receipt printer, so the drawer is
 * kicked through the printer like on other devices.
 */
public final class IMinCashBoxDriver implements CashBox {
    @Override
    public void open() {
        ReceiptPrinter.openCashDrawers();
    }
}
