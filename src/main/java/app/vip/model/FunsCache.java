/*
 * Answers whether a function id is enabled. It reads the first SoftwarePosFunsDto row from its
 * DAO, caches that row in a static field on the first call, and checks the row's funs list.
 * Besides this lookup it holds a one-element default list and a content Uri under the app's custom
 * provider.
 */
package app.vip.model;

import android.net.Uri;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SoftwarePosFunsDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SoftwarePosFunsDtoDao;

import app.provider.CustomProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FunsCache {
    public static final SoftwarePosFunsDtoDao softwarePosFunsDtoDao = BaseDao.getDaoSession().getSoftwarePosFunsDtoDao();
    public static final List<Integer> defaultFuns = CollectionsKt.mutableListOf(new Integer[]{6});
    /**
     * Cached first row. It stays null while the table is empty, so hasFun then queries the DAO
     * again on every call.
     */
    public static SoftwarePosFunsDto currentFuns;
    public static final Uri softWarePosFunsUri;

    static {
        // The Uri is the custom provider prefix with "SoftWarePosFuns/" appended.
        Uri parse = Uri.parse(CustomProvider.CUSTOM_CONTENT_URI + "SoftWarePosFuns/");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(URI_PREFIX + \"SoftWarePosFuns/\")");
        softWarePosFunsUri = parse;
    }

    public static final boolean hasFun(int funId) {
        if (currentFuns == null) {
            List<SoftwarePosFunsDto> loadAll = softwarePosFunsDtoDao.loadAll();
            Intrinsics.checkNotNullExpressionValue(loadAll, "softwarePosFunsDtoDao.loadAll()");
            currentFuns = (SoftwarePosFunsDto) CollectionsKt.getOrNull(loadAll, 0);
        }
        // The result is false when there is no row, when the row's funs list is null, or when the
        // id is not in that list.
        SoftwarePosFunsDto softwarePosFunsDto = currentFuns;
        boolean z = false;
        if (softwarePosFunsDto != null) {
            List funsList = softwarePosFunsDto.getFunsList();
            if (funsList != null) {
                z = funsList.contains(Integer.valueOf(funId));
            }
        }
        return z;
    }
}
