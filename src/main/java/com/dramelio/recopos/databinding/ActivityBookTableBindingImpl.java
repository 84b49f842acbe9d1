/*
 * Rebinds a query-condition screen whenever its variable or one of three observed string LiveData
 * values changes, and writes user edits back. setQueryCondition and the LiveData callbacks routed
 * through onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, re-reads and re-registers just the affected LiveData, and pushes their values
 * into the views. The three InverseBindingListener fields are attached as text watchers on the
 * first pass and carry text from the views back into the same LiveData. mDirtyFlags is shared
 * between callers and the binding pass and is only touched inside synchronized(this).
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Binds the booking-table query screen to a BookingRecordQueryCondition. Three LiveData fields are
 * observed and kept two-way in sync with two EditTexts and titleText.
 */
public class ActivityBookTableBindingImpl extends ActivityBookTableBinding  {

    /**
     * Maps layout view ids to slots in the array built by mapBindings. Slots 0 to 3 are not
     * listed, so those views are located through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.endDateLayout, 5);
        sViewsWithIds.put(R.id.filterPanel, 6);
        sViewsWithIds.put(R.id.btnThird, 7);
        sViewsWithIds.put(R.id.btnSecond, 8);
        sViewsWithIds.put(R.id.startDateLayout, 9);
        sViewsWithIds.put(R.id.calendarView, 10);
        sViewsWithIds.put(R.id.statusLayout, 11);
        sViewsWithIds.put(R.id.tabLayout2, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.btnFourth, 14);
        sViewsWithIds.put(R.id.btnFirst, 15);
    }

    /**
     * Bit set of pending work: 0x1, 0x2 and 0x4 mark a change in the status-name, customer-name
     * and phone-number LiveData, 0x8 a new query condition, and 0x10 a full rebind. Starting at -1
     * (all bits set) reports pending bindings until the constructor's invalidateAll narrows it to
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBookTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root, the three tagged views and the twelve ids in sViewsWithIds
        // (slots 4 to 15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityBookTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observed local fields, matching registration slots 0, 1 and 2 used
        // in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 3
                , (com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarView) bindings[10]
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[12]
                , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[13]
                );
        // Clears the binding tags on the views that mapBindings located by tag, so no leftover tag
        // values remain on them.
        this.startDateInput.setTag(null);
        this.endDateInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with only 0x10, which through the masks in executeBindings
        // reads all three LiveData values and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only variable id 14 is known; any other id leaves mQueryCondition untouched and is
          // reported with false.
          if (14 == variableId) {
            setQueryCondition((com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueryCondition(@Nullable com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition QueryCondition) {
        this.mQueryCondition = QueryCondition;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new condition re-reads all three
            // LiveData values but does not reinstall the text watchers, which only 0x10 does.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 status name, 1 customer
        // name, 2 phone number. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onStatusNameChanged(fieldId);
            case 1 :
                return onCustomerNameChanged(fieldId);
            case 2 :
                return onPhoneNumChanged(fieldId);
        }
        return false;
    }
    public final boolean onStatusNameChanged(int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other id returns false and
        // leaves mDirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the status-name bit, so the next pass updates titleText and
                    // nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCustomerNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the customer-name bit, so the next pass updates startDateInput and
                    // nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneNumChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the phone-number bit, so the next pass updates endDateInput and
                    // nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String queryConditionStatusNameLiveDateGet = null;
        com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition queryCondition = mQueryCondition;
        java.lang.String queryConditionCustomerNameLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> queryConditionStatusNameLiveDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> queryConditionCustomerNameLiveData = null;
        java.lang.String queryConditionPhoneNumLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> queryConditionPhoneNumLiveData = null;

        // 0x1f covers every defined bit; with none set, nothing is read here.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a status-name change, a new condition or a full rebind. For example,
            // after setQueryCondition alone the flags are 0x8, and 0x8 & 0x19 = 0x8, so this block
            // runs. After a phone-number change alone they are 0x4, and 0x4 & 0x19 = 0, so it is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read queryCondition.statusNameLiveDate
                    queryConditionStatusNameLiveDate = queryCondition != null ? queryCondition.getStatusNameLiveDate() : null;
                    // Moves observation of slot 0 to the current LiveData object. Passing null,
                    // when the condition or its field is null, stops observing that slot.
                    updateLiveDataRegistration(0, queryConditionStatusNameLiveDate);


                    // A null LiveData leaves the value null, so setText below shows empty text.
                    if (queryConditionStatusNameLiveDate != null) {
                        // read queryCondition.statusNameLiveDate.getValue()
                        queryConditionStatusNameLiveDateGet = queryConditionStatusNameLiveDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read queryCondition.customerNameLiveData
                    queryConditionCustomerNameLiveData = queryCondition != null ? queryCondition.getCustomerNameLiveData() : null;
                    updateLiveDataRegistration(1, queryConditionCustomerNameLiveData);


                    if (queryConditionCustomerNameLiveData != null) {
                        // read queryCondition.customerNameLiveData.getValue()
                        queryConditionCustomerNameLiveDataGet = queryConditionCustomerNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read queryCondition.phoneNumLiveData
                    queryConditionPhoneNumLiveData = queryCondition != null ? queryCondition.getPhoneNumLiveData() : null;
                    updateLiveDataRegistration(2, queryConditionPhoneNumLiveData);


                    if (queryConditionPhoneNumLiveData != null) {
                        // read queryCondition.phoneNumLiveData.getValue()
                        queryConditionPhoneNumLiveDataGet = queryConditionPhoneNumLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs under 0x1a, the same mask that read the customer-name value above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateInput, queryConditionCustomerNameLiveDataGet);
        }
        // Watchers are installed only on a full rebind, which the constructor guarantees once.
        // Each call replaces the watcher the adapter tracked on that view, so repeated full
        // rebinds do not stack them.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change hook is supplied, through the inverse listener; the before and
            // on-change hooks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startDateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)customerNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endDateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)phoneNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)statusNameListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateInput, queryConditionPhoneNumLiveDataGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under 0x19, matching the block that read the status-name value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, queryConditionStatusNameLiveDateGet);
        }
    }
    // Listener Stub Implementations
    public InverseBindingListener customerNameListener = new InverseBindingListener() {
        // Runs after each text change in startDateInput and copies the text into
        // customerNameLiveData; if the condition or that LiveData is null, the edit is dropped.
        // The resulting LiveData change comes back through onFieldChange and rebinds
        // startDateInput. The adapter's setText leaves the view alone when the text is already
        // equal, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of queryCondition.customerNameLiveData.getValue()
            //         is queryCondition.customerNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startDateInput);
            // queryCondition
            com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition queryCondition = mQueryCondition;
            // queryCondition.customerNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> queryConditionCustomerNameLiveData = null;
            // queryCondition != null
            boolean queryConditionJavaLangObjectNull = false;



            queryConditionJavaLangObjectNull = (queryCondition) != (null);
            if (queryConditionJavaLangObjectNull) {


                queryConditionCustomerNameLiveData = queryCondition.getCustomerNameLiveData();

                boolean queryConditionCustomerNameLiveDataJavaLangObjectNull = false;
                queryConditionCustomerNameLiveDataJavaLangObjectNull = (queryConditionCustomerNameLiveData) != (null);
                if (queryConditionCustomerNameLiveDataJavaLangObjectNull) {




                    // setValue needs the main thread, which is where the text watcher callbacks
                    // arrive.
                    queryConditionCustomerNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies endDateInput's text into phoneNumLiveData, with the same null handling as
     * customerNameListener.
     */
    public InverseBindingListener phoneNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of queryCondition.phoneNumLiveData.getValue()
            //         is queryCondition.phoneNumLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endDateInput);
            // queryCondition.phoneNumLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> queryConditionPhoneNumLiveData = null;
            // queryCondition
            com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition queryCondition = mQueryCondition;
            // queryCondition != null
            boolean queryConditionJavaLangObjectNull = false;



            queryConditionJavaLangObjectNull = (queryCondition) != (null);
            if (queryConditionJavaLangObjectNull) {


                queryConditionPhoneNumLiveData = queryCondition.getPhoneNumLiveData();

                boolean queryConditionPhoneNumLiveDataJavaLangObjectNull = false;
                queryConditionPhoneNumLiveDataJavaLangObjectNull = (queryConditionPhoneNumLiveData) != (null);
                if (queryConditionPhoneNumLiveDataJavaLangObjectNull) {




                    queryConditionPhoneNumLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies titleText's text into statusNameLiveDate, with the same null handling as
     * customerNameListener.
     */
    public InverseBindingListener statusNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of queryCondition.statusNameLiveDate.getValue()
            //         is queryCondition.statusNameLiveDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // queryCondition
            com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition queryCondition = mQueryCondition;
            // queryCondition.statusNameLiveDate
            androidx.lifecycle.MutableLiveData<java.lang.String> queryConditionStatusNameLiveDate = null;
            // queryCondition != null
            boolean queryConditionJavaLangObjectNull = false;



            queryConditionJavaLangObjectNull = (queryCondition) != (null);
            if (queryConditionJavaLangObjectNull) {


                queryConditionStatusNameLiveDate = queryCondition.getStatusNameLiveDate();

                boolean queryConditionStatusNameLiveDateJavaLangObjectNull = false;
                queryConditionStatusNameLiveDateJavaLangObjectNull = (queryConditionStatusNameLiveDate) != (null);
                if (queryConditionStatusNameLiveDateJavaLangObjectNull) {




                    queryConditionStatusNameLiveDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
