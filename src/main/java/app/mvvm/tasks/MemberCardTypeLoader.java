/*
 * Loads the member card types whose Status equals 1 through greenDAO and copies them into a
 * mutable list. It then inserts, at index 0, an entry whose member card name is the R.string.all
 * text. PosDataCache holds this loader in a lazy, so the query runs once per cache instance.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.R;
import app.business.AppHelper;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDtoDao;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class MemberCardTypeLoader extends Lambda<List<MemberCardTypeInfoDto>> implements Function0<List<MemberCardTypeInfoDto>> {
    public static final MemberCardTypeLoader INSTANCE = new MemberCardTypeLoader();

    public MemberCardTypeLoader() {
        super(0);
    }

    @Override
    public final List<MemberCardTypeInfoDto> invoke() {
        QueryBuilder queryBuilder = BaseDao.getDaoSession().getMemberCardTypeInfoDtoDao().queryBuilder();
        // Only rows with Status 1 match. The empty WhereCondition array adds no further
        // conditions.
        queryBuilder.where(MemberCardTypeInfoDtoDao.Properties.Status.eq(1), new WhereCondition[0]);
        List list = queryBuilder.list();
        Intrinsics.checkNotNullExpressionValue(list, "getDaoSession().memberCa\u2026q(1))\n            .list()");
        // Copying into a new list lets the extra entry be inserted without touching the list that
        // the query returned.
        List mutableList = CollectionsKt.toMutableList(list);
        // Leading placeholder entry before the stored card types
        MemberCardTypeInfoDto memberCardTypeInfoDto = new MemberCardTypeInfoDto();
        // Only the member card name is set; every other field keeps its default.
        memberCardTypeInfoDto.setMemberCard(AppHelper.getStringById(R.string.all));
        ((ArrayList) mutableList).add(0, memberCardTypeInfoDto);
        return mutableList;
    }
}
