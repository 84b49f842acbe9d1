/*
 * Identity function for strings: it returns its argument cast to String. Null passes through, and
 * a non-String throws ClassCastException.
 */
package app.print;

import kotlin.jvm.functions.Function1;

public final class StringPassthrough implements Function1 {
    public static final StringPassthrough INSTANCE = new StringPassthrough();

    @Override
    public final Object invoke(Object obj) {
        int i = ReceiptPrinter.lineWidth;
        return (String) obj;
    }
}
