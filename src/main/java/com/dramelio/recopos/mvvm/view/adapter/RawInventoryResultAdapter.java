/*
 * Binds raw inventory material record DTOs into alternately shaded rows of
 * item_raw_inventory_result, through the base adapter's bindItem and getLayoutResId hooks.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemRawInventoryResultBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RawInventoryResultAdapter extends BaseRecyclerViewAdapter {
    @Override
    public void bindItem(ViewDataBinding binding, Object data, int position) {
        ItemRawInventoryResultBinding resultBinding = (ItemRawInventoryResultBinding) binding;
        RawInventoryMaterialRecordDto dto = (RawInventoryMaterialRecordDto) data;
        // The casts come first, so an item of the wrong type fails with ClassCastException before
        // these null checks run.
        Intrinsics.checkNotNullParameter(resultBinding, "binding");
        Intrinsics.checkNotNullParameter(dto, "rawInventoryMaterialRecordDto");

        if (position % 2 > 0) {
            // Odd positions take the odd-row color and even positions white, the same alternation
            // as the prepare list.
            resultBinding.rootLayout.setBackgroundResource(R.color.row_odd_background);
        } else {
            resultBinding.rootLayout.setBackgroundResource(R.color.white);
        }

        // The DTO is given the current DAO session before setRecord, so it already carries the
        // session when the binding reads it.
        dto.__setDaoSession(BaseDao.getDaoSession());

        resultBinding.setRecord(dto);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_raw_inventory_result;
    }
}
