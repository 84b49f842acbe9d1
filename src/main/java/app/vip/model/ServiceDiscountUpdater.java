package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.greenrobot.greendao.AbstractDao;

/**
 * Adds each counted use of a whole-order discount (key: discount uuid, value: uses) to the stored
 * DiscountFromServicesDto row and marks the row for upload.
 */
public final class ServiceDiscountUpdater implements Function1 {
    public static final ServiceDiscountUpdater INSTANCE = new ServiceDiscountUpdater();

    @Override
    public final Object invoke(Object object) {
        Map.Entry<Object, Integer> it = (Map.Entry) object;
        AbstractDao dtoDao = BaseDao.getDaoSession().getDiscountFromServicesDtoDao();
        DiscountFromServicesDto dto = (DiscountFromServicesDto) dtoDao.load(it.getKey());
        dto.setAlreadyUseCouponQuanity(dto.getAlreadyUseCouponQuanity() + it.getValue());
        dto.setLocalUpdateTime(System.currentTimeMillis());
        dto.setUploadStatus(0);
        BaseDao.update(dtoDao, dto);
        return Unit.INSTANCE;
    }
}
