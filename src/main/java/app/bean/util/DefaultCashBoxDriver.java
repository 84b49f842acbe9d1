package app.bean.util;

import app.print.ReceiptPrinter;

/**
 * Drawer of a device without its own drawer port: the drawer hangs on a receipt printer, which
 * gets the drawer-kick command.
 */
public final class DefaultCashBoxDriver implements CashBox {
    @Override
    public void open() {
        ReceiptPrinter.openCashDrawers();
    }
}
