/*
 * Singleton Runnable that bulk-deletes, in greenDAO, the pending print tasks belonging to the
 * printer named in SessionState.printerHardware.
 */
package app.ui.listener;

import app.business.SessionState;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTaskDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class CancelPrintTaskRunnable implements Runnable {
    public final static CancelPrintTaskRunnable INSTANCE;

    static {
        INSTANCE = new CancelPrintTaskRunnable();
    }

    // Deletes this printer's print tasks that still have status 0.
    @Override
    public final void run() {
        QueryBuilder queryBuilder = BaseDao.getDaoSession().getPrintTaskDao().queryBuilder();
        // The printer name is read when run() executes, so it uses the current SessionState value.
        WhereCondition printerCondition = PrintTaskDao.Properties.PrinterName.eq(SessionState.printerHardware);
        WhereCondition[] moreConditions = {PrintTaskDao.Properties.Status.eq(0)};
        // The printer condition and the status condition are combined with AND.
        queryBuilder.where(printerCondition, moreConditions);
        // Runs a single SQL delete. Entities already loaded in the session's identity scope are
        // not detached.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
