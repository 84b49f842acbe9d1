/*
 * Sort step for raw material count queries: adds ascending MaterialName order to a greenDAO
 * MaterialDto QueryBuilder and returns the same builder. RawInventoryViewModel passes INSTANCE to
 * MaterialModel.queryMaterials.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDtoDao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * (原料)盘点名称排序
 *
 */
public final class RawInventoryNameOrder extends Lambda<QueryBuilder<MaterialDto>> implements Function1<QueryBuilder<MaterialDto>, QueryBuilder<MaterialDto>> {

    /**
     * Holds no state, so one instance is shared.
     */
    public static final RawInventoryNameOrder INSTANCE = new RawInventoryNameOrder();

    public RawInventoryNameOrder() {
        super(1);
    }

    @Override
    public final QueryBuilder<MaterialDto> invoke(QueryBuilder<MaterialDto> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // orderAsc changes the builder itself, so the caller's builder carries the order.
        it.orderAsc(MaterialDtoDao.Properties.MaterialName);
        Intrinsics.checkNotNullExpressionValue(it, "it.orderAsc(MaterialDtoD….Properties.MaterialName)");
        return it;
    }
}
