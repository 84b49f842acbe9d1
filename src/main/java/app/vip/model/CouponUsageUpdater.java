/*
 * Adds one map entry of coupon usage to a stored bargain-price discount record and saves it again.
 * The entry key is the record id and its value is the count to add. The class is a singleton
 * Kotlin Function1, so callers pass each entry through the generic invoke, which returns Unit.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.greendao.AbstractDao;

public final class CouponUsageUpdater
implements Function1 {
    public static final CouponUsageUpdater INSTANCE = new CouponUsageUpdater();

    public final void invoke(Map.Entry<Object, Integer> it) {
        Object id = it.getKey();
        AbstractDao dtoDao = BaseDao.getDaoSession().getBargainPriceDiscountDtoDao();
        BargainPriceDiscountDto detailDto = (BargainPriceDiscountDto)dtoDao.load(id);
        int alreadyUse = detailDto.getAlreadyUseCouponQuanity();
        int usage = it.getValue();
        // The count is added to the stored one rather than replacing it. For example, 3 already
        // used plus an entry value of 2 stores 5.
        detailDto.setAlreadyUseCouponQuanity(usage + alreadyUse);
        detailDto.setLocalUpdateTime(System.currentTimeMillis());
        detailDto.setUploadStatus(0);
        BaseDao.update(dtoDao, detailDto);
    }

    @Override
    public final Object invoke(Object object) {
        this.invoke((Map.Entry)object);
        return Unit.INSTANCE;
    }
}
