/*
 * Binds one booking record row: the booking time, the customer name, the phone number and the
 * party size. setBookingRecord stores the record, sets dirty bit 0x1 under a lock and requests a
 * rebind. executeBindings then rewrites all four texts whenever that bit or the full-rebind bit
 * 0x2 is set. The switch view is located by its id and is never written by this binding.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public class ItemOpenTableBookTableInfoBindingImpl extends ItemOpenTableBookTableInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The switch is mapped by its id into slot 5, after the five bound views that fill slots 0
        // to 4.
        sViewsWithIds.put(R.id.switch_view, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView peopleCountView;

    public ItemOpenTableBookTableInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the container, the four text views and the switch.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemOpenTableBookTableInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the switch goes to the parent constructor. The other slots become fields of this
        // class.
        super(bindingComponent, root, 0
            , (SimpleSwitch) bindings[5]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.timeView = (TextView) bindings[1];
        this.timeView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.phoneView = (TextView) bindings[3];
        this.phoneView.setTag(null);
        this.peopleCountView = (TextView) bindings[4];
        this.peopleCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so the first pass fills every text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 37 is accepted. Any other id returns false and leaves the record unchanged.
        boolean variableSet = true;
        if (37 == variableId) {
            setBookingRecord((ShopTableBookingRecordDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingRecord(@Nullable ShopTableBookingRecordDto BookingRecord) {
        this.mBookingRecord = BookingRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // Clearing under the lock means a record set during this pass schedules another pass.
            mDirtyFlags = 0;
        }
        ShopTableBookingRecordDto bookingRecord = mBookingRecord;
        String bookingRecordCustomPhone = null;
        int bookingRecordPeopleNum = 0;
        String bookingRecordFormatBookingDateHHmm = null;
        String bookingRecordCustomName = null;
        String bookingRecordPeopleNumJavaLangString = null;

        // 0x3 means a new record or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the time, name and phone stay null and the people count stays
                // 0.
                if (bookingRecord != null) {
                    // read bookingRecord.customPhone
                    bookingRecordCustomPhone = bookingRecord.getCustomPhone();
                    // read bookingRecord.peopleNum
                    bookingRecordPeopleNum = bookingRecord.getPeopleNum();
                    // read bookingRecord.formatBookingDateHHmm
                    bookingRecordFormatBookingDateHHmm = bookingRecord.getFormatBookingDateHHmm();
                    // read bookingRecord.customName
                    bookingRecordCustomName = bookingRecord.getCustomName();
                }


                // read ("") + (bookingRecord.peopleNum)
                bookingRecordPeopleNumJavaLangString = ("") + (bookingRecordPeopleNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, bookingRecordFormatBookingDateHHmm);
            TextViewBindingAdapter.setText(this.nameView, bookingRecordCustomName);
            TextViewBindingAdapter.setText(this.phoneView, bookingRecordCustomPhone);
            TextViewBindingAdapter.setText(this.peopleCountView, bookingRecordPeopleNumJavaLangString);
        }
    }
}
