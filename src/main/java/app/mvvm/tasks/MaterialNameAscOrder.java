/*
 * Query customizer, shared through INSTANCE, that adds an ascending order on material name to a
 * greenDAO material query. It hands back the same builder so callers can keep chaining.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDtoDao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.greendao.query.QueryBuilder;

public final class MaterialNameAscOrder extends Lambda<QueryBuilder<MaterialDto>>
        implements Function1<QueryBuilder<MaterialDto>, QueryBuilder<MaterialDto>> {
    public static final MaterialNameAscOrder INSTANCE = new MaterialNameAscOrder();

    @Override
    public final QueryBuilder<MaterialDto> invoke(QueryBuilder<MaterialDto> builder) {
        Intrinsics.checkNotNullParameter(builder, "it");
        // The builder is changed in place. The return value of orderAsc is not used, and the same
        // instance is returned.
        builder.orderAsc(MaterialDtoDao.Properties.MaterialName);
        Intrinsics.checkNotNullExpressionValue(builder, "it.orderAsc(MaterialDtoD….Properties.MaterialName)");
        return builder;
    }

    public MaterialNameAscOrder() {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
    }
}
