/*
 * Orders users by create time, newest first, by comparing the second argument against the first;
 * Kotlin's compareValues puts null times last here.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;


import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class UserCreateTimeComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((UserDao) second).getCreateTime(), ((UserDao) first).getCreateTime());
    }
}
