package app.bean.util;

import app.check.util.AppUtils;
import app.core.DeviceInfo;

/**
 * The cash drawer of this device. Each open() takes the driver the device needs: an iMin brand
 * device gets IMinCashBoxDriver, the "rk3568_r" model drives its GPIO pin through CashBoxDriver,
 * and any other device kicks the drawers of its receipt printers.
 */
public final class CashDrawer implements CashBox {
    private static final CashDrawer INSTANCE = new CashDrawer();

    private CashDrawer() {
    }

    public static CashDrawer getInstance() {
        return INSTANCE;
    }

    @Override
    public void open() {
        ("iMin".equals(AppUtils.getDeviceBrandName()) ? new IMinCashBoxDriver()
                : "rk3568_r".equals(DeviceInfo.getInstance().getModel()) ? new CashBoxDriver()
                : new DefaultCashBoxDriver()).open();
    }
}
