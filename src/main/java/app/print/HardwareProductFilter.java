/*
 * Predicate that keeps products whose id appears in the given hardware record's product id list.
 */
package app.print;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import kotlin.jvm.functions.Function1;

public final class HardwareProductFilter implements Function1 {

    public final HardwareDto hardware;

    public HardwareProductFilter(HardwareDto hardwareDto) {
        this.hardware = hardwareDto;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Product, or the cast throws ClassCastException.
        return Boolean.valueOf(this.hardware.getProductIds().contains(((Product) obj).getId()));
    }
}
