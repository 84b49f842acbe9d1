/*
 * Decides whether a product can be sold right now by matching supply-time entries against today's
 * weekday and the market type code for the current time. isSellableNow picks the list of entries
 * and hands it to isWithinSupplyTime, which does the matching. Packets supply their own list, and
 * other products use their category's list.
 */
package app.brabevia;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SupplyTime;

import app.check.util.AppUtils;
import app.report.settlement.BillPrintUtil;
import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class SupplyTimeUtils {
    public static final SupplyTimeUtils INSTANCE = null;
    static {
        BaseDao.getDaoSession().getCategoryDtoDao();
    }
    public static final boolean isSellableNow(ProductDto productDto) {
        Intrinsics.checkNotNullParameter(productDto, "productDto");
        // Products of type 1 skip the time check and are always sellable.
        if (productDto.getType() == 1) {
            return true;
        }
        List<SupplyTime> supplyTime;
        if (productDto.isPacket()) {
            supplyTime = productDto.getSupplyTime();
        } else {
            String categoryId = productDto.getCategoryId();
            Intrinsics.checkNotNullExpressionValue(categoryId, "productDto.categoryId");
            // An empty category id leaves nothing to look up, so such a product is not sellable.
            if (categoryId.length() == 0) {
                return false;
            }
            // non-packet products use the supply times of their category
            CategoryDto categoryDto = (CategoryDto) BaseDao.getDaoSession().getCategoryDtoDao().load(productDto.getCategoryId());
            // A category that the DAO cannot load gives a null list, and isWithinSupplyTime treats
            // that as not sellable.
            supplyTime = categoryDto != null ? categoryDto.getSupplyTime() : null;
        }
        return isWithinSupplyTime(supplyTime);
    }

    public static final boolean isWithinSupplyTime(List<? extends SupplyTime> supplyTime) {
        // The weekday and the market type code are each read once from the clock, before the loop.
        int dayOfWeek = DateUtils.getDayOfWeek(new Date());
        String findMarketTypeCodeAt = BillPrintUtil.findMarketTypeCodeAt(System.currentTimeMillis());
        if (AppUtils.isNotEmpty(supplyTime)) {
            Intrinsics.checkNotNull(supplyTime);
            // keep entries that cover today and the current market type
            Collection filterTo = new ArrayList();
            for (Object obj : supplyTime) {
                SupplyTime time = (SupplyTime) obj;
                // areEqual also counts two nulls as equal. For example, on weekday 3 an entry with
                // days [1, 3] and the current code matches.
                if (time.getDays().contains(dayOfWeek) && Intrinsics.areEqual(findMarketTypeCodeAt, time.getMarketTypeCode())) {
                    filterTo.add(obj);
                }
            }
            if (AppUtils.isNotEmpty(filterTo)) {
                return true;
            }
        }
        // Null or empty lists, and lists with no matching entry, all end here.
        return false;
    }
}
