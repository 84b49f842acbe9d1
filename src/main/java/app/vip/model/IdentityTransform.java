/*
 * Singleton function that returns the greenDAO query builder it receives without adding any
 * condition, so the query keeps only what the caller already set.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialCategoryDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityTransform extends Lambda<org.greenrobot.greendao.query.QueryBuilder<MaterialCategoryDto>>
        implements Function1<org.greenrobot.greendao.query.QueryBuilder<MaterialCategoryDto>, org.greenrobot.greendao.query.QueryBuilder<MaterialCategoryDto>> {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    public IdentityTransform() {
        super(1);
    }

    @Override
    public final org.greenrobot.greendao.query.QueryBuilder<MaterialCategoryDto> invoke(org.greenrobot.greendao.query.QueryBuilder<MaterialCategoryDto> it) {
        // A null builder is rejected here, before anything is returned.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
