/*
 * Applies an updated shop table to the in-use table screen. It first detaches cached cold orders,
 * orders and tables from the greenDAO session so later queries read fresh rows, and signals a LAN
 * update through the repository's LiveData. Then it updates the view model's current table and the
 * shared table list: virtual tables are cleared and removed, real tables are set and replaced in
 * place.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;
import kotlin.jvm.functions.Function1;

import app.vip.model.ShopTableRepository;

import java.util.List;
import java.util.Objects;

public final class ShopTableUpdateHandler implements Function1 {
  public final ShopTableInfoStatusInUseViewModel viewModel; // outer.this
  public final ShopTableRepository syncState; // outer.val

  public final Object invoke(Object input) {
     ShopTableInfoStatusInUseViewModel model = this.viewModel;
     ShopTableRepository state = this.syncState;
     ShopTableDto table = (ShopTableDto)input;
     Objects.requireNonNull(model);
     // detachAll drops these entities from the session's identity scope; without it, later loads
     // could return stale cached objects.
     BaseDao.getDaoSession().getColdOrderDtoDao().detachAll();
     BaseDao.getDaoSession().getOrderDtoDao().detachAll();
     BaseDao.getDaoSession().getShopTableDtoDao().detachAll();
     // setValue requires the main thread, so this handler must be invoked there.
     state.updateFromLanLiveData.setValue(System.currentTimeMillis());
     List tables = (List)model.shopTableViewModel.tableList.getValue();
     // A virtual table is not shown as current: the selection is cleared and the table is removed
     // from the list if present.
     if (table.getVirtual()) {
        model.shopTable.setValue((ShopTableDto)null);
        if (tables != null) {
           tables.remove(table);
        }
     } else {
        model.shopTable.setValue(table);
        // contains and indexOf match by equals, so the stored entry is replaced by the updated
        // instance at the same position; a table not in the list is not added.
        if (tables != null && tables.contains(table)) {
           tables.set(tables.indexOf(table), table);
        }
     }

     return null;
  }

  public ShopTableUpdateHandler(ShopTableInfoStatusInUseViewModel viewModel, ShopTableRepository syncState) {
     this.viewModel = viewModel;
     this.syncState = syncState;
  }
}
