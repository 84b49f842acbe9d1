/*
 * Decides whether a table qualifies by looking up its product list in the map under the table
 * UUID; a null map leaves the list null. In mode 2 a table qualifies when AppUtils.isEmptyValue
 * reports its list empty or when its channel flags equal 2. In any other mode it qualifies when
 * its list is empty or when PosHelper.hasAnyFlag matches its channel flags against 1, 1024 or
 * 16384.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class TableProductFilter implements Function1 {
    public TableProductFilter(Map map, int i) {
        this.map = map;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Map listsByTableUuid = this.map;
        int queryType = this.mode;
        ShopTableDto table = (ShopTableDto) obj;
        List products = null;
        if (listsByTableUuid != null) {
            products = (List) listsByTableUuid.get(table.getTableUuid());
        }
        boolean isAvailable = false;
        if (queryType == 2) {
            // The flag test here is exact equality, so a table whose flags equal 2 qualifies even
            // when it has products.
            if (AppUtils.isEmptyValue(products) || PosHelper.getChannelFlagsOfTable(table) == 2) {
                isAvailable = true;
            }
        } else {
            if (!AppUtils.isEmptyValue(products)) {
                int[] flags = {1, 1024, 16384};
                Intrinsics.checkNotNullParameter(table, "<this>");
                Intrinsics.checkNotNullParameter(flags, "flags");
                if (PosHelper.hasAnyFlag(PosHelper.getChannelFlagsOfTable(table), Arrays.copyOf(flags, 3))) {
                    isAvailable = true;
                }
            } else {
                isAvailable = true;
            }
        }
        return Boolean.valueOf(isAvailable);
    }

    public final Map map;
    public final int mode;
}
