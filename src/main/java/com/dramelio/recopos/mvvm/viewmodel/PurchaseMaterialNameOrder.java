/*
 * Sort step for material queries: takes a greenDAO QueryBuilder over MaterialDto, adds ascending
 * order on MaterialName and returns the same builder. PurchaseMaterialViewModel passes INSTANCE to
 * MaterialModel.queryMaterials so the purchase material list comes back sorted by name.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDtoDao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 采购单物料名称排序
 */
public final class PurchaseMaterialNameOrder extends Lambda<QueryBuilder<MaterialDto>> implements Function1<QueryBuilder<MaterialDto>, QueryBuilder<MaterialDto>> {

    /**
     * Holds no state, so one shared instance serves every query.
     */
    public static final PurchaseMaterialNameOrder INSTANCE = new PurchaseMaterialNameOrder();

    public PurchaseMaterialNameOrder() {
        // Arity 1 for the Kotlin Lambda base, matching the single QueryBuilder argument.
        super(1);
    }

    @Override
    public final QueryBuilder<MaterialDto> invoke(QueryBuilder<MaterialDto> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // orderAsc changes the builder itself, so returning it hands the caller the ordered
        // builder.
        it.orderAsc(MaterialDtoDao.Properties.MaterialName);
        Intrinsics.checkNotNullExpressionValue(it, "it.orderAsc(MaterialDtoD….Properties.MaterialName)");
        return it;
    }

}
