/*
 * Singleton LiveData that always publishes a list of shop tables, so observers handle one table
 * and many tables the same way. A single table is wrapped into a list. A reload by id posts
 * nothing when the row is missing. A reload by several ids queries the table uuid column.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.LiveData;

import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RefreshShopTableLiveData extends LiveData<List<? extends ShopTableDto>> {
    public static final RefreshShopTableLiveData INSTANCE = new RefreshShopTableLiveData();

    private RefreshShopTableLiveData() {
    }

    public final void postShopTable(ShopTableDto table) {
        Intrinsics.checkNotNullParameter(table, "table");
        // The table goes through ExtUtilKt.toList, so observers always receive the list type.
        super.postValue(ExtUtilKt.toList(table));
    }

    public final void loadShopTable(String tableId) {
        Intrinsics.checkNotNullParameter(tableId, "tableId");
        ShopTableRepository repository = ShopTableRepository.getInstance();
        // Clears the DAO's cached entities so that load reads fresh data from the database.
        repository.shopTableDtoDao.detachAll();
        ShopTableDto shopTable = repository.shopTableDtoDao.load(tableId);
        // A missing row posts nothing, and observers keep the previous list.
        if (shopTable != null) {
            super.postValue(ExtUtilKt.toList(shopTable));
        }
    }

    public final void loadShopTables(List<String> tableIds) {
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        ShopTableRepository shopTableRepository = ShopTableRepository.getInstance();
        // An empty id list posts a new empty list without building a query. Otherwise
        // ExtUtilKt.whereIn filters on the TableUuid column, and ids with no row add nothing to
        // the result.
        super.postValue(tableIds.isEmpty() ? new ArrayList<>()
                : ExtUtilKt.whereIn(shopTableRepository.shopTableDtoDao.queryBuilder(), ShopTableDtoDao.Properties.TableUuid.columnName, tableIds).list());
    }
}
