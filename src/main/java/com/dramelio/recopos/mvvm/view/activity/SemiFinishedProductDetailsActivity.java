/*
 * Shows one semi-finished product make record, looked up in the greenDAO table by the "recordId"
 * intent extra. The first query result is bound to the layout as the record. The full result list
 * is also submitted to SemiFinishedProductDetailsAdapter, which the layout receives through the
 * binding.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySemiFinishedProductDetailsBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao;
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedProductDetailsAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.base.BaseActivity;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public final class SemiFinishedProductDetailsActivity extends BaseActivity<ActivitySemiFinishedProductDetailsBinding> {

    public final SemiFinishedProductDetailsAdapter adapter = new SemiFinishedProductDetailsAdapter();

    @Override
    public void init() {
        String stringExtra = getIntent().getStringExtra("recordId");
        // The screen must be started with a "recordId" string extra; without it this check throws
        // before any query runs.
        Intrinsics.checkNotNull(stringExtra);

        List ids = CollectionsKt.listOf(stringExtra);
        List records;
        if (ids.isEmpty()) {
            records = new ArrayList<>();
        } else {
            QueryBuilder<SemiFinishedProductMakeRecordDto> queryBuilder = BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao()
                    .queryBuilder();
            String columnName = SemiFinishedProductMakeRecordDtoDao.Properties.Id.columnName;
            // The id is wrapped in a one-element list so the whereIn helper can filter on the Id
            // column. For example, "7" queries the rows whose Id is in ("7").
            records = ExtUtilKt.whereIn(queryBuilder, columnName, ids).list();
        }
        Binding.setRecord((SemiFinishedProductMakeRecordDto) records.get(0));
        Binding.setAdapter(adapter);
        adapter.submitList(records);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_semi_finished_product_details;
    }

    @Override
    public void setListeners() {
    }
}
