/*
 * Loads the custom menu used when ordering for one shop table and publishes it through the
 * inherited menuLiveData. Callers set tableUuid first and then call refreshMenu.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;

import kotlin.collections.CollectionsKt;

import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public final class ShopTableOrderingViewModel extends OrderingViewModel {

    /**
     * Empty by default, so refreshMenu publishes null until a table uuid is set.
     */
    public String tableUuid = "";

    public ShopTableOrderingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 点餐自定义菜单
     */
    @Override
    public void refreshMenu() {
        String tableUuid = this.tableUuid;
        CustomMenuDto customMenu;
        if (tableUuid == null || tableUuid.length() == 0) {
            customMenu = null;
        } else {
            // Joins each custom menu's primary key to ShopTableDto.CustomMenuId, keeping only
            // menus used by the table with this uuid that also match the fixed status and scene
            // values.
            QueryBuilder<CustomMenuDto> queryBuilder = daoHolder.customMenuDao.queryBuilder();
            Join<CustomMenuDto, ShopTableDto> join = queryBuilder.join(ShopTableDto.class,
                    ShopTableDtoDao.Properties.CustomMenuId);
            join.where(ShopTableDtoDao.Properties.TableUuid.eq(tableUuid));
            queryBuilder.where(CustomMenuDtoDao.Properties.MenuStatus.eq(1));
            queryBuilder.where(CustomMenuDtoDao.Properties.MenuScene.eq(3));
            List<CustomMenuDto> list = queryBuilder.list();
            // Only the first match is used; with no match the menu is null.
            customMenu = CollectionsKt.getOrNull(list, 0);
        }
        // setValue needs the main thread, so refreshMenu must be called there, and the query above
        // also runs on that thread.
        menuLiveData.setValue(customMenu);
    }
}
