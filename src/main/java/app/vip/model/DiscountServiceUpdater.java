/*
 * Adds a used-coupon count to one stored service discount row. The map entry's key loads the row
 * and its Integer value is added to the already-used quantity. The local update time is then set,
 * the upload status reset to 0 and the row saved.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.greenrobot.greendao.AbstractDao;

public final class DiscountServiceUpdater
implements Function1 {
    public static final DiscountServiceUpdater INSTANCE = new DiscountServiceUpdater();

    @Override
    public final Object invoke(Object object) {
        Map.Entry entry = (Map.Entry)object;
        AbstractDao dao = BaseDao.getDaoSession().getDiscountFromServicesDtoDao();
        DiscountFromServicesDto discountFromServicesDto = (DiscountFromServicesDto)dao.load(entry.getKey());
        int n = discountFromServicesDto.getAlreadyUseCouponQuanity();
        // Example: 3 already used plus an entry value of 2 stores 5; a key with no stored row
        // leaves a null DTO and the line above throws.
        discountFromServicesDto.setAlreadyUseCouponQuanity(((Integer)entry.getValue()).intValue() + n);
        discountFromServicesDto.setLocalUpdateTime(System.currentTimeMillis());
        discountFromServicesDto.setUploadStatus(0);
        BaseDao.update(dao, discountFromServicesDto);
        return Unit.INSTANCE;
    }
}
