/*
 * Fills the booking add-or-edit form from a booking record and shows counts from a statistics
 * object beside it. setStatistics and setBookingRecordDto each set one dirty bit and request a
 * rebind. executeBindings then updates only the views that depend on the changed variable, while
 * the fixed HTML labels are set only on a full rebind. Nothing is observed, so later changes
 * inside either object reach the views only after a setter or invalidateAll runs again.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.util.PosHelper;

public class ActivityBookTableRecordAddOrEditBindingImpl extends ActivityBookTableRecordAddOrEditBinding {

    /**
     * Layout ids mapped to slots 14 to 17 of the 18-slot array. The root (slot 0) and slots 1 to
     * 13 are found by binding tag and have their tags cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray idViewMap = new android.util.SparseIntArray();
    static {

        idViewMap.put(R.id.toolbar, 14);
        idViewMap.put(R.id.priceText, 15);
        idViewMap.put(R.id.et_book_table_record_add_or_edit_16, 16);
        idViewMap.put(R.id.tv_book_table_record_add_or_edit_17, 17);
    }

    /**
     * Bits: 0x1 means new statistics, 0x2 a new booking record and 0x4 a full rebind. The initial
     * -1 reports pending work until invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBookTableRecordAddOrEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, idViewMap));
    }

    private ActivityBookTableRecordAddOrEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.customerNameInput.setTag(null);
        this.customerPhoneInput.setTag(null);
        this.remarkInput.setTag(null);
        this.statisticsContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timestamp.setTag(null);
        this.title.setTag(null);
        this.tlBreaked.setTag(null);
        this.tlBusy.setTag(null);
        this.tlCancel.setTag(null);
        this.tlFree.setTag(null);
        this.tvFreeBreaked.setTag(null);
        this.tvFreeBusy.setTag(null);
        this.tvFreeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
          // Ids 80 and 37 select the two variables; any other id returns false without storing
          // anything.
          if (80 == variableId) {
            setStatistics((com.dramelio.recopos.mvvm.model.bean.StatisticsOfBookRecord) variable);
        }
        else if (37 == variableId) {
            setBookingRecordDto((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistics(@Nullable com.dramelio.recopos.mvvm.model.bean.StatisticsOfBookRecord Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            // 0x1 falls in mask 0x5, so only the statistics texts and the container visibility are
            // redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setBookingRecordDto(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto BookingRecordDto) {
        this.mBookingRecordDto = BookingRecordDto;
        synchronized(this) {
            // 0x2 falls in mask 0x6, so only the five record texts are redone.
            mDirtyFlags |= 0x2L;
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
            // Snapshot and clear happen under the lock, so a setter called during the pass is
            // picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statisticsArrivedCount = 0;
        java.lang.String stringFormatArrivedCountItemRes = null;
        com.dramelio.recopos.mvvm.model.bean.StatisticsOfBookRecord statistics = mStatistics;
        int statisticsCanceledCount = 0;
        java.lang.String stringFormatCanceledCountItemRes = null;
        int statisticsTimeOutCount = 0;
        boolean tdFreeBooleanValueFalse = false;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto bookingRecordDto = mBookingRecordDto;
        boolean statisticsIsEmpty = false;
        java.lang.String stringFormatTimeOutCountItemRes = null;
        java.lang.String bookingRecordDtoFormatBookingDate = null;
        java.lang.String bookingRecordDtoRemark = null;
        java.lang.String bookingRecordDtoCustomPhone = null;
        java.lang.String bookingRecordDtoCustomName = null;
        java.lang.String bookingRecordDtoFormatTableName = null;

        // 0x5 means a statistics change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {


            // With null statistics, the counts stay 0 and statisticsIsEmpty stays false. The three
            // texts then show zero counts, and the visibility flag below is true.
            if (statistics != null) {
                // read statistics.arrivedCount
                statisticsArrivedCount = statistics.getArrivedCount();
                // read statistics.canceledCount
                statisticsCanceledCount = statistics.getCanceledCount();
                // read statistics.timeOutCount
                statisticsTimeOutCount = statistics.getTimeOutCount();
                // read statistics.isEmpty()
                statisticsIsEmpty = statistics.isEmpty();
            }


            // Each count is the single argument to a format string resource read through the
            // view's resources. For example, an arrivedCount of 3 is substituted into the arrived
            // text using the default locale.
            stringFormatArrivedCountItemRes = java.lang.String.format(this.tlCancel.getResources().getString(R.string.booking_number_of_arrived), statisticsArrivedCount);
            stringFormatCanceledCountItemRes = java.lang.String.format(this.tlFree.getResources().getString(R.string.booking_number_of_canceled), statisticsCanceledCount);
            stringFormatTimeOutCountItemRes = java.lang.String.format(this.tvFreeBreaked.getResources().getString(R.string.booking_number_of_time_out), statisticsTimeOutCount);

            // read !statistics.isEmpty()
            tdFreeBooleanValueFalse = !statisticsIsEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null record leaves all five strings null, which clears the three inputs and the
            // two texts below.
            if (bookingRecordDto != null) {
                bookingRecordDtoFormatBookingDate = bookingRecordDto.getFormatBookingDate();
                bookingRecordDtoRemark = bookingRecordDto.getRemark();
                bookingRecordDtoCustomPhone = bookingRecordDto.getCustomPhone();
                bookingRecordDtoCustomName = bookingRecordDto.getCustomName();
                bookingRecordDtoFormatTableName = bookingRecordDto.getFormatTableName();
            }
        }
        // Same mask as the read above, so the record texts change only on a new record or a full
        // rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameInput, bookingRecordDtoCustomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerPhoneInput, bookingRecordDtoCustomPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, bookingRecordDtoRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, bookingRecordDtoFormatBookingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeTitle, bookingRecordDtoFormatTableName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // PosHelper.setVisibilityBinding receives the flag computed above for the statistics
            // container.
            PosHelper.setVisibilityBinding(this.statisticsContainer, tdFreeBooleanValueFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tlCancel, stringFormatArrivedCountItemRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tlFree, stringFormatCanceledCountItemRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeBreaked, stringFormatTimeOutCountItemRes);
        }
        // These labels depend on no variable, so they are built only on a full rebind.
        // Html.fromHtml turns markup in the string resources into styled text.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, Html.fromHtml(this.title.getResources().getString(R.string.booking_table_time_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tlBreaked, Html.fromHtml(this.tlBreaked.getResources().getString(R.string.booking_table_customer_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tlBusy, Html.fromHtml(this.tlBusy.getResources().getString(R.string.booking_table_phone_num_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeBusy, Html.fromHtml(this.tvFreeBusy.getResources().getString(R.string.booking_table_people_num_label)));
        }
    }
}
