/*
 * Records a table transfer. It stores the given orders and transfer records, then stores the new
 * table, plus the old table unless that one is virtual. A virtual old table is then deleted
 * locally and removed from the LAN through LanModel. The caller reads the shared success holder to
 * learn whether the call reached its end; the call itself returns Unit.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Persists a table transfer in order: updated orders, transfer records, then the tables. success
 * is set only after every write returned.
 */
public final class TransferTableCallable implements Callable {
    public final TransferTableAndProductViewModel transferTableAndProductViewModel;
    public final List waitUpdateOrders;
    public final List waitUpdateRecords;
    public final ShopTableDto oldShopTable;
    /**
     * A holder shared with the creator. This class only ever sets it to true, so it keeps the
     * creator's starting value whenever call stops early.
     */
    public final Ref.BooleanRef success;
    public final ShopTableDto newShopTable;

    public TransferTableCallable(TransferTableAndProductViewModel transferTableAndProductViewModel, List list, List list2, ShopTableDto shopTableDto, Ref.BooleanRef booleanRef, ShopTableDto shopTableDto2) {
        this.transferTableAndProductViewModel = transferTableAndProductViewModel;
        this.waitUpdateOrders = list;
        this.waitUpdateRecords = list2;
        this.oldShopTable = shopTableDto;
        this.success = booleanRef;
        this.newShopTable = shopTableDto2;
    }

    @Override
    public final Object call() {
        TransferTableAndProductViewModel transferTableAndProductViewModel = this.transferTableAndProductViewModel;
        List list = this.waitUpdateOrders;
        List list2 = this.waitUpdateRecords;
        ShopTableDto shopTableDto = this.oldShopTable;
        Ref.BooleanRef booleanRef = this.success;
        ShopTableDto shopTableDto2 = this.newShopTable;
        // An exception from any write here ends the call before the table writes and before
        // success is changed.
        BaseDao.insertListWithException(transferTableAndProductViewModel.orderDtoDao, list);
        // Transfer records are written only after every updated order was written.
        BaseDao.insertListWithException(transferTableAndProductViewModel.transferTableRecordDtoDao, list2);
        ShopTableDtoDao shopTableDtoDao = BaseDao.getDaoSession().getShopTableDtoDao();
        ArrayList tables = new ArrayList<>();
        // A virtual old table is removed instead of being stored again
        if (!shopTableDto.getVirtual()) {
            // The old table goes first in the list and the new table second.
            tables.add(shopTableDto);
        }
        // The new table is stored in every case.
        tables.add(shopTableDto2);
        BaseDao.insertListWithException(shopTableDtoDao, tables);
        if (shopTableDto.getVirtual()) {
            // The virtual old table is deleted after the batch write that left it out, and the LAN
            // is told afterwards.
            BaseDao.deleteWithException(BaseDao.getDaoSession().getShopTableDtoDao(), shopTableDto);
            LanModel lanModel = LanModel.INSTANCE;
            String tableUuid = shopTableDto.getTableUuid();
            // A null tableUuid throws here, after the local delete. The row is then gone while
            // success stays unset.
            Intrinsics.checkNotNullExpressionValue(tableUuid, "oldShopTable.tableUuid");
            lanModel.deleteShopTableFromLan(tableUuid);
        }

        booleanRef.element = true;
        return Unit.INSTANCE;
    }
}
