/*
 * Loads every stored user through greenDAO's loadAll. It returns a new list, in stored order, that
 * leaves out the users whose user number is the text "null". PosDataCache holds this loader in a
 * lazy, so the load runs once per cache instance.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class UserLoader extends Lambda<List<? extends UserDao>> implements Function0<List<? extends UserDao>> {
    public static final UserLoader INSTANCE = new UserLoader();

    public UserLoader() {
        super(0);
    }

    @Override
    public final List<UserDao> invoke() {
        List<UserDao> loadAll = BaseDao.getDaoSession().getUserDaoDao().loadAll();
        Intrinsics.checkNotNullExpressionValue(loadAll, "getDaoSession().userDaoDao.loadAll()");
        // A new list is built, so the list returned by loadAll is left unchanged.
        ArrayList arrayList = new ArrayList();
        // Skip users whose number is the literal text "null"
        for (Object obj : loadAll) {
            // A user number that is really null is kept, because areEqual(null, "null") is false;
            // only the literal text is dropped.
            if (!Intrinsics.areEqual(((UserDao) obj).getUserNumber(), "null")) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
