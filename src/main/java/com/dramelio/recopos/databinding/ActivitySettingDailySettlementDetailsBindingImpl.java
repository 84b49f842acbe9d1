/*
 * Binds the daily settlement details screen to a SettingDailySettlementDetailsViewModel. Each
 * rebind reads the view model's dailySettlement object and writes three labelled lines: operator
 * name, creation time and start date. dailySettlement is read as a plain field and not observed.
 * The texts refresh only after setViewModel or invalidateAll schedules executeBindings, not when
 * the object's contents change.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsViewModel;
import com.google.android.material.tabs.TabLayout;

import app.bean.util.PosHelper;

public class ActivitySettingDailySettlementDetailsBindingImpl extends ActivitySettingDailySettlementDetailsBinding  {

    /**
     * Slots 4 to 11 are found by layout id. mapBindings locates slots 1 to 3, the three text views
     * written by executeBindings, through the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.receipt_button, 5);
        sViewsWithIds.put(R.id.summaryLayout, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.dateTabs, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ActivitySettingDailySettlementDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySettingDailySettlementDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must follow the base constructor's parameter order. A local field count
        // of 0 means no LiveData or observable field is registered.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (TabLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding tags on the three text views were needed only while mapBindings located
        // them.
        this.createTimeText.setTag(null);
        this.startTimeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 falls inside the 0x3 mask of executeBindings, so a full invalidate rewrites all
     * three texts without a view model change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 96 is recognized; any other id returns false. A non-null value of another
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setViewModel((SettingDailySettlementDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so that the next pass re-reads dailySettlement. notifyPropertyChanged(96)
     * informs listeners of this binding, and requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable SettingDailySettlementDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a setViewModel call during this pass sets
        // a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingDailySettlementDetailsViewModel viewModel = this.viewModel;
        // These defaults are what reach the formatting when the view model or its dailySettlement
        // is null: both times are 0 and the nickname is null.
        long viewModelDailySettlementCreateTime = 0;
        String viewModelDailySettlementNickName = null;
        String operatorString = null;
        String createTimeString = null;
        String startTimeString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                DailySettlementDto viewModelDailySettlement = null;
                if (viewModel != null) {
                    viewModelDailySettlement = viewModel.dailySettlement;
                }

                // The start time stays local because only its formatted form is used. The create
                // time and nickname are declared outside the block for the same reason and are
                // read only here.
                long viewModelDailySettlementStartTime = 0;
                if (viewModelDailySettlement != null) {
                    viewModelDailySettlementCreateTime = viewModelDailySettlement.getCreateTime();
                    viewModelDailySettlementNickName = viewModelDailySettlement.getNickName();
                    viewModelDailySettlementStartTime = viewModelDailySettlement.getStartTime();
                }

                String viewModelDailySettlementCreateTime1 = PosHelper.formatDateTime(viewModelDailySettlementCreateTime);
                // Each line joins a string resource and a value with a colon and no space, and %s
                // prints a null nickname as "null". Each string is fetched through the Resources
                // of its own target view.
                operatorString = String.format("%s:%s", titleText.getResources().getString(R.string.activity_daily_settlement_operator), viewModelDailySettlementNickName);
                String startTime2 = PosHelper.formatDateTime(viewModelDailySettlementStartTime);
                createTimeString = String.format("%s:%s", createTimeText.getResources().getString(R.string.activity_daily_settlement_create_time), viewModelDailySettlementCreateTime1);
                startTimeString = String.format("%s:%s", startTimeText.getResources().getString(R.string.activity_daily_settlement_date), startTime2);
        }
        // Uses the same 0x3 mask as the computation above, so the strings are always freshly built
        // whenever they are written.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
                TextViewBindingAdapter.setText(this.startTimeText, startTimeString);
                TextViewBindingAdapter.setText(this.titleText, operatorString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
