/*
 * Adds a used-coupon count to one stored buy-gift discount row. The map entry's key is the row's
 * primary key and its Integer value is the amount to add. The row is then marked as changed
 * locally and written back through the same DAO.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.greenrobot.greendao.AbstractDao;

public final class BuyGiftDiscountUpdater
implements Function1 {
    public static final BuyGiftDiscountUpdater INSTANCE = new BuyGiftDiscountUpdater();

    @Override
    public final Object invoke(Object object) {
        Map.Entry entry = (Map.Entry)object;
        AbstractDao dao = BaseDao.getDaoSession().getBuyGiftDiscountDtoDao();
        // A key with no stored row makes load return null, and the next line then throws.
        BuyGiftDiscountDto buyGiftDiscountDto = (BuyGiftDiscountDto)dao.load(entry.getKey());
        int n = buyGiftDiscountDto.getAlreadyUseCouponQuanity();
        buyGiftDiscountDto.setAlreadyUseCouponQuanity(((Integer)entry.getValue()).intValue() + n);
        buyGiftDiscountDto.setLocalUpdateTime(System.currentTimeMillis());
        buyGiftDiscountDto.setUploadStatus(0);
        BaseDao.update(dao, buyGiftDiscountDto);
        return Unit.INSTANCE;
    }
}
