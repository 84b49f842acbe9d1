/*
 * Fills a loss-record detail layout from a LossRecordDto and a LossRecordDetailAdapter. Each
 * setter stores its value, ORs in a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and derives display strings from the record: formatted money,
 * the operator nickname loaded through the DAO session, formatted time and resolved responsible
 * names. It writes those strings into five TextViews and hands the adapter to the RecyclerView,
 * doing only the work whose bits are set.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import app.bean.util.PosHelper;
import app.vip.model.LossRecordSync;

public class ActivityLossRecordDetailBindingImpl extends ActivityLossRecordDetailBinding  {

    /**
     * Maps the four id-bearing views to slots 7–10 of the bindings array, which go to the base
     * class; slots 0–6 are the bound views kept in this class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.titleText4, 8);
        sViewsWithIds.put(R.id.leftCardView, 9);
        sViewsWithIds.put(R.id.rightCardView, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ActivityLossRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array, indexes 0 through 10, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityLossRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located through it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The root is linked to this binding before invalidateAll schedules the first full rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value, leaving only the
                // full-rebind bit, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 64 and 2 are the same ids setRecord and setAdapter notify; any other id returns
        // false so the caller knows it was not handled.
        if (64 == variableId) {
            setRecord((com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.dramelio.recopos.mvvm.view.adapter.LossRecordDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto Record) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // record.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.dramelio.recopos.mvvm.view.adapter.LossRecordDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter call during this pass sets a fresh
        // bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordResponsibleIds = null;
        java.lang.String recordLossMoneyText = null;
        java.lang.String recordOperatorId = null;
        com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto record = mRecord;
        long recordTime = 0;
        java.lang.String recordLossReason = null;
        UserDao recordOperator = null;
        com.dramelio.recopos.mvvm.view.adapter.LossRecordDetailAdapter adapter = mAdapter;
        java.lang.String recordOperatorNickName = null;
        java.lang.String recordResponsibleNames = null;
        java.lang.String recordTimeText = null;

        // Mask 0x5 is record or full rebind; every text value is recomputed from the record here.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null record the id and reason stay null and time stays 0, yet the money
                // text still becomes "$ " plus formatPrice(0.0).
                if (record != null) {
                    // read record.operatorId
                    recordOperatorId = record.getOperatorId();
                    // read record.time
                    recordTime = record.getTime();
                    // read record.responsibleIds
                    recordResponsibleIds = record.getResponsibleIds();
                    // read record.lossReason
                    recordLossReason = record.getLossReason();
                }

                LossRecordSync lossRecordSync = LossRecordSync.INSTANCE;
                // read (("$ ") + (formatPrice(record == null ? 0 : record.getLossMoney())))
                recordLossMoneyText = (("$ ") + (lossRecordSync.formatPrice(record == null ? 0.0 : record.getLossMoney())));

                // the operator is only looked up for a non-empty id
                if (recordOperatorId != null && recordOperatorId.length() != 0) {
                    // The user lookup runs inside executeBindings, so it repeats on every pass
                    // with the record bit set.
                    recordOperator = BaseDao.getDaoSession().getUserDaoDao().load(recordOperatorId);
                }
                if (recordOperator != null) {
                    recordOperatorNickName = recordOperator.getNickName();
                }
                else {
                    // An empty id or an unmatched user shows the literal text NULL.
                    recordOperatorNickName = ("NULL");
                }

                recordTimeText = PosHelper.formatTimeByResource(recordTime);
                // resolveNicknames gets the raw id string, which is null when the record is null.
                recordResponsibleNames = lossRecordSync.resolveNicknames(recordResponsibleIds);
        }
        // Mask 0x6 is adapter or full rebind, so a new adapter does not touch the text views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordLossMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordResponsibleNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordLossReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordOperatorNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, recordTimeText);
        }
    }
    // dirty flags: 0x1 record, 0x2 adapter, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
