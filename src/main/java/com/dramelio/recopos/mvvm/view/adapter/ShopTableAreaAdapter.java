/*
 * Binds one row per table area, showing the area, which area is selected and a count of scan
 * orders on that area's tables, and moves the selection mark when the shared checkedArea value
 * changes. Each bind runs two greenDAO queries. The first collects the uuids of the tables whose
 * AreaUuid equals the row's area. The second counts scan orders whose Delete flag is false and
 * whose TableUuid is one of those uuids. Row taps only write to the view model; this adapter,
 * registered as the observer, reacts in onChanged by updating selectedArea and redrawing the old
 * and new rows.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.ItemShopTableAreaBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.ShopTableAreaClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class ShopTableAreaAdapter extends BaseRecyclerViewAdapter implements Observer<ShopTableAreaDto> {
    public ShopTableViewModel viewModel;
    /**
     * Null until the first checkedArea change reaches onChanged; every bind hands it to the row
     * binding so each row can compare itself with it.
     */
    public ShopTableAreaDto selectedArea = null;

    public ShopTableAreaAdapter(ShopTableViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        bindAreaItem((ItemShopTableAreaBinding) binding, (ShopTableAreaDto) item);
    }

    public void bindAreaItem(ItemShopTableAreaBinding b, ShopTableAreaDto item) {
        b.setArea(item);
        b.setSelectedArea(this.selectedArea);
        // An area with no uuid, or with no tables, skips the order query and shows a count of 0.
        String areaUuid = item.getAreaUuid();
        int unreadCount;
        if (areaUuid != null) {
            // Uuids of all tables in this area
            QueryBuilder<ShopTableDto> tableQuery = BaseDao.getDaoSession().getShopTableDtoDao().queryBuilder();
            WhereCondition areaCondition = ShopTableDtoDao.Properties.AreaUuid.eq(areaUuid);
            // The empty array only fills the varargs slot of where, so the area condition is the
            // sole filter.
            WhereCondition[] moreAreaConditions = new WhereCondition[0];
            tableQuery.where(areaCondition, moreAreaConditions);
            List<ShopTableDto> tables = tableQuery.list();
            ArrayList<String> tableUuids = new ArrayList<>(tables.size());
            for (ShopTableDto table : tables) {
                tableUuids.add(table.getTableUuid());
            }
            if (!tableUuids.isEmpty()) {
                // Scan orders of those tables that are not deleted
                QueryBuilder orderQuery = BaseDao.getDaoSession().getScanOrderDtoDao().queryBuilder();
                WhereCondition notDeletedCondition = ScanOrderDtoDao.Properties.Delete.eq(Boolean.FALSE);
                WhereCondition[] moreOrderConditions = new WhereCondition[0];
                orderQuery.where(notDeletedCondition, moreOrderConditions);
                // whereIn takes the column name rather than a Property and limits the count to
                // orders on this area's tables; the isEmpty check above means it is never called
                // with an empty uuid list.
                String tableUuidColumn = ScanOrderDtoDao.Properties.TableUuid.columnName;
                unreadCount = (int) ExtUtilKt.whereIn(orderQuery, tableUuidColumn, tableUuids).count();
            } else {
                unreadCount = 0;
            }
        } else {
            unreadCount = 0;
        }
        // At zero the badge is INVISIBLE rather than GONE, so it keeps its layout space and the
        // row does not shift.
        if (unreadCount > 0) {
            b.tvOrderCount.setVisibility(View.VISIBLE);
        } else {
            b.tvOrderCount.setVisibility(View.INVISIBLE);
        }
        // The order count goes into the binding's position variable.
        b.setPosition(unreadCount);
        // A tap publishes the area; this adapter observes checkedArea and moves the mark.
        b.getRoot().setOnClickListener(v -> viewModel.checkedArea.setValue(item));
    }

    @Override
    public void onChanged(ShopTableAreaDto item) {
        // Both indexes are looked up before selectedArea is overwritten so the previous and the
        // new row are both redrawn; moving from the area at index 1 to the one at index 3
        // refreshes rows 1 and 3.
        int oldPosition = items.indexOf(selectedArea);
        int newPosition = items.indexOf(item);
        selectedArea = item;
        notifyItemChanged(oldPosition);
        notifyItemChanged(newPosition);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_shop_table_area;
    }
}
