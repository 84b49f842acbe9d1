/*
 * Resolves DAO handles and a MaterialInStorageModel from the shared DAO session once, when the
 * class is first initialized, and keeps them in static final fields. Every caller therefore reads
 * the same instances for as long as the class stays loaded.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDtoDao;

import kotlin.jvm.internal.Intrinsics;

public final class DaoHolder {
    public static final MaterialOperationRecordDtoDao materialOperationRecordDao;
    public static final PurchaseDetailDtoDao purchaseDetailDao;
    public static final MaterialInStorageModel recordHelper;
    public static final MaterialOperationRecordDtoDao materialRecordDao;
    public static final DaoHolder empty;

    static {
        MaterialOperationRecordDtoDao recordDao = BaseDao.getDaoSession().getMaterialOperationRecordDtoDao();
        // If the session returns no material record DAO, this throws, and the class fails to
        // initialize. The purchase detail DAO on the next line gets no such check.
        Intrinsics.checkNotNullExpressionValue(recordDao, "getDaoSession().materialOperationRecordDtoDao");
        materialOperationRecordDao = recordDao;
        purchaseDetailDao = BaseDao.getDaoSession().getPurchaseDetailDtoDao();
        recordHelper = new MaterialInStorageModel();
        materialRecordDao = BaseDao.getDaoSession().getMaterialOperationRecordDtoDao();
        empty = null;
    }
}
