/*
 * On the master shop only, folds each pending semi-finished stock row with positive stock into its
 * material in the default department. It re-averages the material's cost price, adds the stock to
 * that department and saves the material, then zeroes the pending row and resets its upload
 * status. Rows whose material no longer exists are deleted instead. The zeroed rows are written in
 * one batch, after which SemiFinishedStockUploader uploads pending stock. Non-master devices, and
 * a missing default department, end with success before anything changes.
 */
package com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitInventorySemiFinishedProductStockDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitInventorySemiFinishedProductStockDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.DepartmentQueries;
import app.vip.model.SemiFinishedStockUploader;
import app.vip.model.StockModel;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 仅在主机上执行:将待入库的半成品库存计入默认部门的物料库存,清零后再上传.
 */
public final class DealWithWaitInStorageSemiFishedWork extends CoroutineWorker {
    public DealWithWaitInStorageSemiFishedWork(@NotNull Context context, @NotNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NotNull Continuation<? super ListenableWorker.Result> continuation) {
        boolean master = SessionState.getShop().isMaster();
        if (!master) {
            return ListenableWorker.Result.success();
        }
        else {
            SemiFinishedStockUploader uploader = SemiFinishedStockUploader.INSTANCE;
            // Detaching clears greenDAO's cached entities for this DAO, so the query below builds
            // objects from current database rows rather than reusing in-memory ones.
            BaseDao.getDaoSession().getWaitInventorySemiFinishedProductStockDtoDao().detachAll();
            QueryBuilder stockQuery = BaseDao.getDaoSession().getWaitInventorySemiFinishedProductStockDtoDao().queryBuilder();
            // Only rows with stock above zero are merged, which also keeps the quantity that
            // divides the new cost price above zero.
            WhereCondition condition = WaitInventorySemiFinishedProductStockDtoDao.Properties.Stock.gt(0);
            WhereCondition[] moreConditions = new WhereCondition[0];
            stockQuery.where(condition, moreConditions);
            List stockList = stockQuery.list();
            AbstractDao materialDao = BaseDao.getDaoSession().getMaterialDtoDao();
            BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
            BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
            MaterialDtoDao defaultMeterialQueryBuilder = BaseDao.getDaoSession().getMaterialDtoDao();
            WaitInventorySemiFinishedProductStockDtoDao stockDao = BaseDao.getDaoSession().getWaitInventorySemiFinishedProductStockDtoDao();
            DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
            DepartmentDto defaultDepartment = DepartmentQueries.getDefaultDepartment();
            if (defaultDepartment == null) {
                return ListenableWorker.Result.success();
            }
            else {
                if (!stockList.isEmpty()) {
                    List stockUpdateList = new ArrayList();
                    Iterator iterator = stockList.iterator();
                    String id;

                    while(iterator.hasNext()) {
                        WaitInventorySemiFinishedProductStockDto stockDto = (WaitInventorySemiFinishedProductStockDto)iterator.next();
                        id = stockDto.getMaterialId();
                        MaterialDto materialDto = (MaterialDto)materialDao.load(id);
                        // The orphan row is deleted on its own and left out of the batch update.
                        if (materialDto == null) {
                            BaseDao.delete(stockDao, stockDto);
                        }
                        else {
                            // The material's current quantity is taken as an absolute value, so a
                            // negative balance still counts as a positive quantity in the average.
                            double needClearMaterialQuantity = Math.abs(PosHelper.getMaterialQuantitySum(materialDto));
                            double beforeDeptStock = materialDto.getQuantityInStock(defaultDepartment.getId());
                            double beforeTotalWorth = materialDto.getCostPrice() * needClearMaterialQuantity;
                            double afterTotalWorth = beforeTotalWorth + stockDto.getTotalWorth();
                            double afterDeptStock = beforeDeptStock + stockDto.getStock();
                            double afterMaterialQuantity = needClearMaterialQuantity + stockDto.getStock();
                            // Weighted-average cost: 10 units at cost 2.0 (worth 20) plus pending
                            // stock of 5 worth 15 gives a total of 35 over 15 units, so the new
                            // cost is about 2.333.
                            materialDto.setCostPrice(ExtUtilKt.divide(afterTotalWorth, afterMaterialQuantity, 3));
                            materialDto.setUpdateTime(System.currentTimeMillis());
                            BaseDao.update(defaultMeterialQueryBuilder, materialDto);
                            // The department stock is set to the summed value rather than
                            // incremented, so afterDeptStock already includes the earlier
                            // department stock.
                            PosHelper.setMaterialDeptStock(materialDto, defaultDepartment.getId(), afterDeptStock);

                            StockModel.INSTANCE.saveMaterialEditDefault(materialDto,defaultDepartment.getId(),false);

                            // Zeroing stock keeps this row out of the next run's stock-above-zero
                            // query, so the same amount is not merged twice.
                            stockDto.setStock(0.0);
                            stockDto.setTotalWorth(0.0);
                            stockDto.setUpdateTime(System.currentTimeMillis());
                            stockDto.setUploadStatus(0);
                            stockUpdateList.add(stockDto);
                        }
                    }

                    // The zeroed rows are stored before uploadPendingStock runs.
                    BaseDao.updateInTx(stockDao, stockUpdateList);
                    SemiFinishedStockUploader.INSTANCE.uploadPendingStock();
                    return ListenableWorker.Result.success();
                } else {
                    // Even with nothing to merge, pending stock is still uploaded.
                    uploader.uploadPendingStock();
                    return ListenableWorker.Result.success();
                }
            }
        }
    }
}
