/*
 * Binds the attendance-clock screen one way from two plain variables, a user and a view model.
 * setUser and setViewModel each set their own dirty bit and request a rebind, and executeBindings
 * recomputes only the texts tied to the bits it took. The clock times are formatted by the record
 * itself, using the view model's time format.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

import app.business.AppHelper;

/**
 * Fills the avatar and name text from user, and the clock-in and clock-out text from
 * viewModel.record. Nothing is observed, so changes inside user or lastRecord only appear
 * after setUser, setViewModel or invalidateAll.
 */
public class ActivityAttendanceClockBindingImpl extends ActivityAttendanceClockBinding  {

    /**
     * Slot 0 is rootLayout and slots 1 to 4 hold the four bound text views. These four ids take
     * slots 5 to 8, for 9 slots in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.cardView_left, 6);
        sViewsWithIds.put(R.id.cardView_right, 7);
        sViewsWithIds.put(R.id.contentFrame, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityAttendanceClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityAttendanceClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observer is registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is rootLayout itself, so its tag is cleared here along with the four text
        // views.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.clockInText.setTag(null);
        this.clockOutText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks that executeBindings tests, 0x5 and 0x6, so a full
                // invalidation refreshes the user texts and the clock texts together.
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
        // 90 and 96 match the ids that setUser and setViewModel pass to notifyPropertyChanged. Any
        // other id returns false.
        if (90 == variableId) {
            setUser((com.dramelio.recopos.mvvm.model.dao.dto.UserDao) variable);
        }
        else if (96 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.UserDao User) {
        this.mUser = User;
        synchronized(this) {
            // 0x1 marks only the avatar and name texts; the clock texts keep their last values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks only the two clock texts.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // The mask is taken and zeroed under the same lock the setters use, so a set during the
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAttendanceName = null;
        com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel viewModel = mViewModel;
        java.lang.String userAvatarStr = null;
        com.dramelio.recopos.mvvm.model.dao.dto.UserDao user = mUser;
        java.lang.String viewModelGetClockInTimeStrViewModelDateFormat = null;
        java.lang.String viewModelLastRecordGetClockOutTimeStrViewModelDateFormat = null;
        com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto viewModelLastRecord = null;

        // 0x5 is the user bit 0x1 or the full bit 0x4. With a null user, both user texts are bound
        // to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.attendanceName
                    userAttendanceName = user.getAttendanceName();
                    // read user.avatarStr
                    userAvatarStr = user.getAvatarStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, both clock texts are bound to null. With a view model but no
                // last record, both fall back to the same string resource. The record is formatted
                // with viewModel.timeFormat.
                if (viewModel != null) {
                    // read viewModel.record
                    viewModelLastRecord = viewModel.record;
                    if (viewModelLastRecord == null) {
                        viewModelGetClockInTimeStrViewModelDateFormat = AppHelper.getStringById(R.string.empty_attendance_clock_time);
                    } else {
                        // read viewModel.record.getClockInTimeStr(viewModel.timeFormat)
                        viewModelGetClockInTimeStrViewModelDateFormat = viewModelLastRecord.getClockInTimeStr(viewModel.timeFormat);
                    }

                    // read viewModel.record
                    viewModelLastRecord = viewModel.record;
                    if (viewModelLastRecord == null) {
                        viewModelLastRecordGetClockOutTimeStrViewModelDateFormat = AppHelper.getStringById(R.string.empty_attendance_clock_time);
                    } else {
                        // read viewModel.record.getClockOutTimeStr(viewModel.timeFormat)
                        viewModelLastRecordGetClockOutTimeStrViewModelDateFormat = viewModelLastRecord.getClockOutTimeStr(viewModel.timeFormat);
                    }
                }
        }
        // Views are written only for the bits taken, so a user-only change (0x1) leaves
        // clockInText and clockOutText unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userAvatarStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userAttendanceName);
        }
        // Both clock texts are written together whenever the view model bit or the full bit is
        // set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockInText, viewModelGetClockInTimeStrViewModelDateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockOutText, viewModelLastRecordGetClockOutTimeStrViewModelDateFormat);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
