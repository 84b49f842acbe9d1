/*
 * Shows one loss record, looked up by the id from the recordId intent extra through the DAO
 * session, and lists its loss materials through LossRecordDetailAdapter. init loads the record and
 * binds it with the adapter to the layout. setListeners gives title taps to
 * LossRecordDetailClickListener. A LossRecordDetailViewModel is declared for lazy creation from
 * this activity's store and default factory.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ListAdapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityLossRecordDetailBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordDetailAdapter;
import com.dramelio.recopos.mvvm.viewmodel.LossRecordDetailViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.vip.model.LossRecordSync;
import app.ui.listener.LossRecordDetailClickListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LossRecordDetailActivity extends BaseActivity<ActivityLossRecordDetailBinding> {
    public final Lazy viewModelLazy;
    /**
     * Created with the activity and handed to the layout only when a record is found.
     */
    public final LossRecordDetailAdapter lossMaterialAdapter = new LossRecordDetailAdapter();
    /**
     * Null when the recordId extra is missing or empty, or when the lookup yields nothing. In that
     * case the binding gets neither a record nor an adapter.
     */
    public LossRecordDto record;
    public static final int DEFAULT_TYPE = 0;

    public LossRecordDetailActivity() {
        Function0 factoryProiducer = new DetailFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LossRecordDetailViewModel.class), new DetailStoreProvider(this), factoryProiducer);
    }

    @Override
    public void init() {
        final String recordId = this.getIntent().getStringExtra("recordId");
        CharSequence input = recordId;
        LossRecordSync sync = LossRecordSync.INSTANCE;
        LossRecordDto dto;
        // A missing or empty id skips the database lookup entirely. Otherwise the record is loaded
        // by that id through the DAO session's LossRecordDtoDao.
        if (input != null && input.length() != 0) {
            dto = BaseDao.getDaoSession().getLossRecordDtoDao().load(recordId);
        } else {
            dto = null;
        }

        this.record = dto;
        if (this.record != null) {
            this.Binding.setRecord(this.record);
            this.Binding.setAdapter(this.lossMaterialAdapter);
            ListAdapter adapter = this.lossMaterialAdapter;
            LossRecordDto loaded = this.record;
            Intrinsics.checkNotNull(loaded);
            // The record's loss materials feed the adapter that the layout received on the
            // previous line.
            adapter.submitList(loaded.getLossMaterials());
        }

    }

    @Override
    public void setListeners() {
        // Taps on the title go to LossRecordDetailClickListener, which is given this activity.
        this.Binding.titleText.setOnClickListener(new LossRecordDetailClickListener(this));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_loss_record_detail;
    }
}
