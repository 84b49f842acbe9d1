/*
 * Fills a booking row of seven text views from a booking record and a status code. Each setter
 * stores its value, sets its own dirty bit (0x1 for booking, 0x2 for status, with 0x4 meaning a
 * full refresh) and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views those bits touch. The date, table, name, phone, people and
 * deposit texts depend only on the booking; the status text and colour depend on both the booking
 * and the status.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;

public class ItemRvBookTableRecordBindingImpl extends ItemRvBookTableRecordBinding {

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;

    public ItemRvBookTableRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are read back: the LinearLayout root at 0 and the seven text views at 1 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemRvBookTableRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.recordContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The all-ones initial flag value is replaced by the full-refresh bit 0x4, which matches
        // both the 0x5 and 0x7 masks, so the first bind fills all seven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 37 and 81 are the generated variable ids of the layout
        boolean variableSet = true;
        // A value of the wrong type throws a ClassCastException at the cast; an unknown id leaves
        // both values untouched and returns false.
        if (37 == variableId) {
            setBooking((ShopTableBookingRecordDto) variable);
        } else if (81 == variableId) {
            setStatus((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBooking(@Nullable ShopTableBookingRecordDto Booking) {
        this.mBooking = Booking;
        synchronized (this) {
            // OR-ing keeps bits that are already pending, so setting the booking and then the
            // status before a rebind refreshes all seven views in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // After this, a rebind refreshes only the status view unless other bits are pending.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked block means a setter that runs during
            // the update marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTableBookingRecordDto booking = mBooking;
        Integer status = mStatus;
        long bookingOrStatusDirty = dirtyFlags & 0x7L;
        String bookingCustomName;
        String bookingFormatTableName;
        String bookingFormatBookingDateLineBreak;
        String bookingCustomPhone;
        String bookingPeopleNumText;
        String bookingDepositText;
        String bookingStatusName;
        int bookingStatusColor;

        if (bookingOrStatusDirty != 0) {
            // The six booking-only texts are built for a booking change or a full refresh. With
            // dirtyFlags 0x2 (status only), 0x2 & 0x5 is 0, so this branch is skipped and those
            // views keep their text.
            if ((dirtyFlags & 0x5L) != 0) {
                int bookingPeopleNum;
                double bookingDeposit;
                if (booking != null) {
                    bookingCustomName = booking.getCustomName();
                    bookingFormatTableName = booking.getFormatTableName();
                    bookingPeopleNum = booking.getPeopleNum();
                    bookingDeposit = booking.getDeposit();
                    bookingFormatBookingDateLineBreak = booking.getFormatBookingDateLineBreak();
                    bookingCustomPhone = booking.getCustomPhone();
                } else {
                    bookingCustomName = null;
                    bookingFormatTableName = null;
                    bookingFormatBookingDateLineBreak = null;
                    bookingCustomPhone = null;
                    bookingDeposit = 0.0;
                    bookingPeopleNum = 0;
                }
                bookingPeopleNumText = FormatUtils.concatStringWithInt("", bookingPeopleNum);
                // Concatenating with an empty string turns whatever AppUtils.roundHalfUp returns
                // for the deposit and 3 into the shown text.
                bookingDepositText = "" + AppUtils.roundHalfUp(bookingDeposit, 3);
            } else {
                bookingPeopleNumText = null;
                bookingDepositText = null;
                bookingCustomName = null;
                bookingFormatTableName = null;
                bookingFormatBookingDateLineBreak = null;
                bookingCustomPhone = null;
            }

            // safeUnbox gives 0 for a null status, so the booking's status lookups always receive
            // an int.
            int statusValue = ViewDataBinding.safeUnbox(status);
            if (booking != null) {
                // read booking.getStatusNameByStatus(status)
                bookingStatusName = booking.getStatusNameByStatus(statusValue);
                // read booking.getColorByByStatus(status)
                bookingStatusColor = booking.getColorByByStatus(statusValue);
            } else {
                bookingStatusName = null;
                // With no booking the status view gets null text and colour 0, which Android reads
                // as fully transparent.
                bookingStatusColor = 0;
            }
        } else {
            bookingCustomPhone = null;
            bookingPeopleNumText = null;
            bookingDepositText = null;
            bookingStatusName = null;
            bookingCustomName = null;
            bookingFormatTableName = null;
            bookingStatusColor = 0;
            bookingFormatBookingDateLineBreak = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, bookingFormatBookingDateLineBreak);
            TextViewBindingAdapter.setText(mboundView2, bookingFormatTableName);
            TextViewBindingAdapter.setText(mboundView3, bookingCustomName);
            TextViewBindingAdapter.setText(mboundView4, bookingCustomPhone);
            TextViewBindingAdapter.setText(mboundView5, bookingPeopleNumText);
            TextViewBindingAdapter.setText(mboundView6, bookingDepositText);
        }
        // The status view is refreshed for any of the three bits, since its text and colour come
        // from the booking and the status together.
        if (bookingOrStatusDirty != 0) {
            TextViewBindingAdapter.setText(mboundView7, bookingStatusName);
            mboundView7.setTextColor(bookingStatusColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
