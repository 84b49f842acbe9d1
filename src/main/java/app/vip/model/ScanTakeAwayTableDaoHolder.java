/*
 * Static holder for the scan take-away order table DAO, which is fetched from the DAO session when
 * the class is first initialised. NONE is always null.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderTableDao;

public final class ScanTakeAwayTableDaoHolder {
    public static final ScanTakeAwayTableDaoHolder NONE = null;
    public static final ScanTakeAwayOrderTableDao scanTakeAwayTableDao =
        BaseDao.getDaoSession().getScanTakeAwayOrderTableDao();
}
