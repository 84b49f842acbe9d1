/*
 * Reports whether a table has no merge records naming it as child table. It is a map function from
 * a table to a Boolean, and the database is queried only when the table is non-null and the view
 * model's canRefresh flag is not true; every other case gives false.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapperDao;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.Objects;

public final class TableMergeEmptyCheck implements Function {
  public final ShopTableInfoStatusInUseViewModel viewModel; // outer.this

  public final Object apply(Object input) {
     ShopTableInfoStatusInUseViewModel model = this.viewModel;
     ShopTableDto table = (ShopTableDto)input;
     Objects.requireNonNull(model);
     boolean isEmpty = false;
     Boolean result;
     if (table != null) {
        // A null canRefresh value counts as not refreshing, because only Boolean.TRUE blocks the
        // query.
        boolean notRefreshing = !Boolean.TRUE.equals(model.canRefresh.getValue());
        if (notRefreshing) {
           QueryBuilder builder = BaseDao.getDaoSession().getShopTableMergeMapperDao().queryBuilder();
           WhereCondition condition = ShopTableMergeMapperDao.Properties.ChildTableId.eq(table.getTableUuid());
           // An empty array is passed for the varargs, so the only filter is the child table id
           // condition.
           WhereCondition[] conditions = new WhereCondition[0];
           builder.where(condition, conditions);
           Long count = builder.count();
           // Only a count of exactly 0 gives true; one or more merge rows, or a null count, leave
           // the result false.
           if (count != null && count == 0L) {
              isEmpty = true;
           }

           result = isEmpty;
        } else {
           result = isEmpty;
        }
     } else {
        result = isEmpty;
     }

     return result;
  }

  public TableMergeEmptyCheck(ShopTableInfoStatusInUseViewModel viewModel) {
     this.viewModel = viewModel;
  }
}
