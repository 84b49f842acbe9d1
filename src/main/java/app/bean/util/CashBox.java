package app.bean.util;

/**
 * A cash drawer that can be kicked open.
 */
public interface CashBox {
    void open();
}
