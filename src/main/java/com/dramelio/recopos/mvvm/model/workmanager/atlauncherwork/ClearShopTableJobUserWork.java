/*
 * Removes ShopTableJobUserDto rows whose getShopTable() returns null. It walks the table in pages
 * of 500 through greenDAO and deletes each page's orphans in one transaction. The loop stops when
 * a page query comes back empty. Any exception ends the scan early and is only printed, and the
 * worker reports success in every case, so WorkManager does not retry it.
 */
package com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableJobUserDto;

import app.check.util.AppUtils;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用于清理无关联的 ShopTableJobUserDto
 */
public final class ClearShopTableJobUserWork extends CoroutineWorker {
    public ClearShopTableJobUserWork(@NotNull Context context, @NotNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NotNull Continuation<? super ListenableWorker.Result> continuation) {
        try {
            AbstractDao<ShopTableJobUserDto, ?> shopTableJobUserDtoAbstractDao = BaseDao.getDaoSession().getShopTableJobUserDtoDao();
            //1. 逐一查询出来 ShopTableJobUserDto
            //2. 处理 ShopTableJobUserDto 是否关联桌位
            int offset = 0;
            List<ShopTableJobUserDto> list;
            do {
                // A fresh builder is made on each pass because limit and offset are set per page.
                QueryBuilder<ShopTableJobUserDto> b = shopTableJobUserDtoAbstractDao.queryBuilder();
                //查询500个
                b.limit(500);
                b.offset(offset);
                list = b.list();
                if (!list.isEmpty()) {
                    List<ShopTableJobUserDto> deleteList = new ArrayList<>();
                    for (ShopTableJobUserDto shopTableJobUserDto : list) {
                        //判断 ShopTableJobUserDto 是否关联桌位
                        Object shopTable = shopTableJobUserDto.getShopTable();
                        boolean isEmpty = shopTable == null;
                        if (isEmpty) {
                            deleteList.add(shopTableJobUserDto);
                        }
                    }

                    //批量删除没有关联桌位的 ShopTableJobUserDto
                    if (!AppUtils.isEmptyValue(deleteList)) {
                        shopTableJobUserDtoAbstractDao.deleteInTx(deleteList);
                    }

                    // Deleted rows no longer hold positions, so only the kept rows advance the
                    // offset. For example, a page of 500 with 120 deleted moves the offset by 380,
                    // and the next page starts at the first unread row instead of skipping 120.
                    offset += (list.size() - deleteList.size());
                }
            } while (!(list.isEmpty()));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return ListenableWorker.Result.success();
    }
}
