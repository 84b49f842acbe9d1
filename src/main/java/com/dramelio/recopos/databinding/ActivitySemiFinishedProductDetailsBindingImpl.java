/*
 * Implements the semi-finished product details binding. setRecord and setAdapter store their
 * value, set dirty bits 0x1 and 0x2, notify ids 64 and 2 and request a rebind. executeBindings
 * then splits its work by mask. Mask 0x5 (record or full rebind) recomputes the date text and an
 * operator label, looking the operator up in the user table. Mask 0x6 (adapter or full rebind)
 * attaches the adapter to the RecyclerView.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedProductDetailsAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

import app.bean.util.PosHelper;

public class ActivitySemiFinishedProductDetailsBindingImpl extends ActivitySemiFinishedProductDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id. Slots 1 to 3 are the RecyclerView and the two text
        // views, whose tags are cleared below.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public ActivitySemiFinishedProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySemiFinishedProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomToolbar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.dateText.setTag(null);
        this.operatorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x5 and 0x6 masks, so a full rebind refreshes the
                // texts and the adapter together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 64 and 2 return false, and a value of the wrong type throws at the cast.
        if (64 == variableId) {
            setRecord((SemiFinishedProductMakeRecordDto) variable);
        }
        else if (2 == variableId) {
            setAdapter((SemiFinishedProductDetailsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SemiFinishedProductDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: flags of 0x2 give 0x2 & 0x6 = 2 and 0x2 & 0x5 = 0, so only the list's
            // adapter is set and no user lookup runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable SemiFinishedProductMakeRecordDto Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Example: flags of 0x1 give 0x1 & 0x5 = 1 and 0x1 & 0x6 = 0, so only the texts are
            // recomputed and the adapter is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SemiFinishedProductMakeRecordDto record = mRecord;
        SemiFinishedProductDetailsAdapter adapter = mAdapter;
        // Stays null when the record bits are clear, and it is only read under the same 0x5 test.
        CharSequence timeText = null;
        String operatorLabel;

        if ((dirtyFlags & 0x5L) != 0) {
                String recordUserId = null;
                long recordTime = 0;
                // A null record is shown as time 0 with no user id, so the operator falls back to
                // the default name.
                if (record != null) {
                    // read record.userId
                    recordUserId = record.getUserId();
                    // read record.time
                    recordTime = record.getTime();
                }

                // operator name falls back to "NULL" when there is no user id or no matching user
                String userName = "NULL";
                // An empty id skips the lookup in the same way a null id does.
                if (recordUserId != null && recordUserId.length() != 0) {
                    // The lookup runs on every pass that carries bit 0x1 or 0x4, so it repeats
                    // whenever setRecord is called again, even with the same object.
                    UserDao user = BaseDao.getDaoSession().getUserDaoDao().load(recordUserId);
                    if (user != null) {
                        userName = user.getNickName();
                    }
                }

                // The raw time value, 0 when there is no record, is passed to
                // PosHelper.formatDateTime to produce the date text.
                timeText = PosHelper.formatDateTime(recordTime);
                // The label is the printer_operator string with the name appended directly. No
                // separator is added here.
                operatorLabel = operatorText.getResources().getString(R.string.printer_operator) + userName;
        } else {
            // This assignment only satisfies definite assignment. The value is not read when the
            // 0x5 bits are clear.
            operatorLabel = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for bit 0x2 or 0x4, so a record change on its own does not reset the list's
            // adapter.
            this.mboundView1.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, timeText);
            TextViewBindingAdapter.setText(this.operatorText, operatorLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
