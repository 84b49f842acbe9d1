/*
 * Binds the cash-pay report screen to a CashPayReportViewModel by observing six of its LiveData
 * fields and one plain set of adapter fields. A changed LiveData, setViewModel or invalidateAll
 * only sets bits in mDirtyFlags and requests a rebind. The view writes happen later in
 * executeBindings, which takes and clears the bits under the lock and then recomputes only the
 * view properties whose inputs match the set bits. Five ItemClickListener instances call back into
 * onItemClick with source ids 1 to 5, and onItemClick forwards each click to the view model's
 * date-range or paging method.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.CashPayReportAdapter;
import com.dramelio.recopos.mvvm.view.adapter.CashReportTypeAdapter;
import com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel;

import app.binding.service.ItemClickListener;
import app.bean.util.PosHelper;

import java.util.List;

/**
 * Implements ItemClickListener.ItemClickCallback so that the listeners built in the constructor
 * can route clicks back to onItemClick, each carrying a fixed source id.
 */
public class ActivitySettingCashPayReportBindingImpl extends ActivitySettingCashPayReportBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Gives four views that have an id but no binding expression their slots, 14 to 17, in the
     * bindings array that mapBindings fills; mapBindings finds slots 0 to 13 through the layout's
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 14);
        sViewsWithIds.put(R.id.textViewE, 15);
        sViewsWithIds.put(R.id.textViewB, 16);
        sViewsWithIds.put(R.id.textViewA, 17);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Filled from slot 10. Its visibility follows recordsVisible, which is recomputed whenever the
     * records list, the view model or everything is invalidated.
     */
    @NonNull
    public final LinearLayout recordsLayout;
    // listeners
    @Nullable
    public final View.OnClickListener prevPageClickListener;
    /**
     * Each listener is an ItemClickListener with a fixed source id: previous page 4, next page 5,
     * and report modes 1, 2 and 3. onItemClick switches on these ids, so an id changed here must
     * also change there.
     */
    @Nullable
    public final View.OnClickListener nextPageClickListener;
    @Nullable
    public final View.OnClickListener reportModeOneClickListener;
    @Nullable
    public final View.OnClickListener reportModeTwoClickListener;
    @Nullable
    public final View.OnClickListener reportModeThreeClickListener;

    /**
     * Asks mapBindings to collect 18 view slots from the inflated root, then hands the array to
     * the private constructor, which casts each slot to its view type.
     */
    public ActivitySettingCashPayReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * A local field count of 6 matches the six LiveData registration ids, 0 to 5, that
     * executeBindings passes to updateLiveDataRegistration. The slot order in this super call must
     * match the base class's parameter order.
     */
    private ActivitySettingCashPayReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (Button) bindings[4]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            );
        // The binding tags were needed only so that mapBindings could locate these views. Each is
        // cleared once its view sits in a field.
        this.buttonA.setTag(null);
        this.buttonB.setTag(null);
        this.buttonC.setTag(null);
        this.imageViewA.setTag(null);
        this.imageViewB.setTag(null);
        this.imageViewC.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordsLayout = (LinearLayout) bindings[10];
        this.recordsLayout.setTag(null);
        this.recyclerViewA.setTag(null);
        this.recyclerViewB.setTag(null);
        this.recyclerViewC.setTag(null);
        this.textViewC.setTag(null);
        this.textViewD.setTag(null);
        this.textViewF.setTag(null);
        setRootTag(root);
        // listeners
        prevPageClickListener = new ItemClickListener(this, 4);
        // The listeners are created before invalidateAll because the first executeBindings pass,
        // driven by bit 0x80, attaches them to the buttons and images.
        nextPageClickListener = new ItemClickListener(this, 5);
        reportModeOneClickListener = new ItemClickListener(this, 1);
        reportModeTwoClickListener = new ItemClickListener(this, 2);
        reportModeThreeClickListener = new ItemClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80 and overwrites any pending bits. This is enough, because every compute
     * mask in executeBindings (0xc5, 0xc0, 0xe2, 0xc8, 0xd0, 0xe0) contains 0x80, and the one-time
     * listener and RecyclerView setup runs only on 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, whether it came from setViewModel, a LiveData
     * callback or invalidateAll. executeBindings clears the bits when it runs.
     */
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
     * Recognizes only variable id 97, which it routes to setViewModel; any other id returns false
     * and changes nothing. A value for id 97 that is not a CashPayReportViewModel fails the cast
     * with ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setViewModel((CashPayReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every compute mask contains. Replacing the view model therefore
     * re-reads all six LiveData fields, moves the observers to the new ones and reassigns the
     * three adapters. It does not repeat the 0x80 listener setup.
     */
    @Override
    public void setViewModel(@Nullable CashPayReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration: 0 begin time, 1 the value shown
     * as total pages, 2 end time, 3 records, 4 report mode and 5 page number. An unknown id
     * returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStartDateChanged(fieldId);
            case 1 :
                return onTotalPagesChanged(fieldId);
            case 2 :
                return onEndDateChanged(fieldId);
            case 3 :
                return onItemsChanged(fieldId);
            case 4 :
                return onReportTypeChanged(fieldId);
            case 5 :
                return onCurrentPageChanged(fieldId);
        }
        return false;
    }
    /**
     * Each on...Changed handler sets the bit for its registration id (ids 0 to 5 map to 0x1
     * through 0x20) and returns true so the base class schedules a rebind. A fieldId other than 0
     * is ignored and returns false.
     */
    public final boolean onStartDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    public final boolean onTotalPagesChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    public final boolean onEndDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    public final boolean onItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    public final boolean onReportTypeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    public final boolean onCurrentPageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and causes another pass instead of being lost. Locals keep their defaults when
     * their block is skipped, and each view write is guarded by the same mask as its computation,
     * so a default never reaches a view whose inputs did not change.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashPayReportViewModel viewModel = mViewModel;
        // Starts as true and is overwritten only in the records (0xc8) branch below. For an empty
        // list no branch overwrites it, so it stays true.
        boolean emptyViewVisible = true;
        String formatViewModelBeginTimeTextStringViewModelEndTimeTextString = null;
        String formatViewModelPageNumberGetValueViewModelTotalPagesGetValue = null;
        boolean viewModelPageNumberLessThanPages = false;
        boolean viewModelPageNumberGreaterThanOne = false;
        CashReportTypeAdapter viewModelExpendTypeAdapter = null;
        CashReportTypeAdapter viewModelIncomeTypeAdapter = null;
        CashPayReportAdapter viewModelCashPayAdapter = null;
        List viewModelRecordsGetValue = null;
        boolean viewModelRecordsIsEmpty = false;
        boolean viewModelRecordsNotEmpty = false;
        boolean reportModeIsOne = false;
        boolean reportModeIsTwo = false;
        boolean reportModeIsThree = false;
        boolean viewModelRecordsSizeIsZero = false;
        boolean recordsVisible = false;

        // 0xff covers bits 0 to 7: any of the six LiveData fields, the view model itself, or a
        // full invalidate.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc5 combines begin time 0x1, end time 0x4, view model 0x40 and invalidate 0x80. %s
            // prints a missing value as "null", so with no view model the label reads "null /
            // null".
            if ((dirtyFlags & 0xc5L) != 0) {
                LiveData<String> viewModelBeginTimeText = null;
                LiveData<String> viewModelEndTimeText = null;
                if (viewModel != null) {
                    viewModelBeginTimeText = viewModel.beginTimeText;
                    viewModelEndTimeText = viewModel.endTimeText;
                }
                // Ids 0 and 2 tie these LiveData to onFieldChange cases 0 and 2. Passing null
                // drops any earlier observer for that id, which is how a cleared view model stops
                // driving the views.
                updateLiveDataRegistration(0, viewModelBeginTimeText);
                updateLiveDataRegistration(2, viewModelEndTimeText);

                String viewModelBeginTimeTextString = null;
                String viewModelEndTimeTextString = null;
                if (viewModelBeginTimeText != null) {
                    viewModelBeginTimeTextString = viewModelBeginTimeText.getValue();
                }
                if (viewModelEndTimeText != null) {
                    viewModelEndTimeTextString = viewModelEndTimeText.getValue();
                }

                formatViewModelBeginTimeTextStringViewModelEndTimeTextString = String.format("%s / %s", viewModelBeginTimeTextString, viewModelEndTimeTextString);
            }
            // The adapters are plain fields rather than LiveData, so they are read only when the
            // view model changes or on a full invalidate. With a null view model they stay null,
            // and the three RecyclerViews receive a null adapter.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelExpendTypeAdapter = (CashReportTypeAdapter) viewModel.expendTypeAdapterLazy.getValue();
                viewModelIncomeTypeAdapter = (CashReportTypeAdapter) viewModel.incomeTypeAdapterLazy.getValue();
                viewModelCashPayAdapter = viewModel.cashPayAdapter;
            }
            // 0xe2 covers the page-count source 0x2, page number 0x20, view model and invalidate.
            // For page 2 of 5 the label reads "2/5", next is enabled (2 < 5) and previous is
            // enabled (2 > 1). safeUnbox turns a missing value into 0 for the comparisons, but the
            // label is formatted from the boxed values, so a missing value prints as "null".
            if ((dirtyFlags & 0xe2L) != 0) {
                LiveData viewModelTotalPages = null;
                LiveData viewModelPageNumber = null;
                if (viewModel != null) {
                    viewModelTotalPages = viewModel.reportType;
                    viewModelPageNumber = viewModel.pageNumber;
                }
                updateLiveDataRegistration(1, viewModelTotalPages);
                updateLiveDataRegistration(5, viewModelPageNumber);

                Integer viewModelTotalPagesGetValue = null;
                Integer viewModelPageNumberGetValue = null;
                if (viewModelTotalPages != null) {
                    viewModelTotalPagesGetValue = (Integer) viewModelTotalPages.getValue();
                }
                if (viewModelPageNumber != null) {
                    viewModelPageNumberGetValue = (Integer) viewModelPageNumber.getValue();
                }

                int safeUnboxViewModelTotalPagesGetValue = ViewDataBinding.safeUnbox(viewModelTotalPagesGetValue);
                int safeUnboxViewModelPageNumberGetValue = ViewDataBinding.safeUnbox(viewModelPageNumberGetValue);
                formatViewModelPageNumberGetValueViewModelTotalPagesGetValue = String.format("%d/%d", viewModelPageNumberGetValue, viewModelTotalPagesGetValue);
                viewModelPageNumberLessThanPages = safeUnboxViewModelPageNumberGetValue < safeUnboxViewModelTotalPagesGetValue;
                // The 0xe0 test fails only when bit 0x2 alone started this block. Then
                // previous-page enabling is neither recomputed nor written, because its view write
                // uses the same 0xe0 guard.
                viewModelPageNumberGreaterThanOne = (dirtyFlags & 0xe0L) != 0 && safeUnboxViewModelPageNumberGetValue > 1;
            }
            // 0xc8 covers records 0x8, view model and invalidate. The list's value is read only
            // here, and the 0x600 block below uses it.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelRecords = null;
                if (viewModel != null) {
                    viewModelRecords = viewModel.records;
                }
                updateLiveDataRegistration(3, viewModelRecords);

                if (viewModelRecords != null) {
                    viewModelRecordsGetValue = (List) viewModelRecords.getValue();
                }
                if (viewModelRecordsGetValue != null) {
                    viewModelRecordsIsEmpty = viewModelRecordsGetValue.isEmpty();
                }
            // The branch taken is recorded as bits 0x400/0x800 here and 0x200/0x100 below, in the
            // local copy only. For a null or non-empty list 0x400 and 0x200 are both set, and for
            // an empty list 0x800 and 0x100 are set, so the size check that follows runs only when
            // the list is not empty.
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelRecordsIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                viewModelRecordsNotEmpty = !viewModelRecordsIsEmpty;
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelRecordsNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }
            // 0xd0 covers report mode 0x10, view model and invalidate. A missing mode unboxes to
            // 0, so no button is selected, and a mode from 1 to 3 selects exactly one button.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelReportMode = null;
                if (viewModel != null) {
                    viewModelReportMode = viewModel.reportMode;
                }
                updateLiveDataRegistration(4, viewModelReportMode);

                int safeUnboxViewModelReportModeGetValue = ViewDataBinding.safeUnbox(viewModelReportMode != null ? (Integer) viewModelReportMode.getValue() : null);
                reportModeIsThree = safeUnboxViewModelReportModeGetValue == 3;
                reportModeIsOne = safeUnboxViewModelReportModeGetValue == 1;
                reportModeIsTwo = safeUnboxViewModelReportModeGetValue == 2;
            }
        }
        // For a null list, or no view model, the size stays 0, so viewModelRecordsSizeIsZero
        // becomes true and recordsVisible false. For a list of 3 items the results are false and
        // true.
        if ((dirtyFlags & 0x600L) != 0) {
            int viewModelRecordsSize = 0;
            if (viewModelRecordsGetValue != null) {
                viewModelRecordsSize = viewModelRecordsGetValue.size();
            }
            viewModelRecordsSizeIsZero = (dirtyFlags & 0x400L) != 0 && viewModelRecordsSize == 0;
            recordsVisible = (dirtyFlags & 0x200L) != 0 && viewModelRecordsSize > 0;
        }
        // Resolves the final visibility. A list of 3 shows the records and hides the empty image.
        // An empty list or a missing list shows the empty image and hides the records. Outside
        // this mask both values are forced false, but their view writes use the same mask, so
        // nothing is written.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (!viewModelRecordsNotEmpty) {
                recordsVisible = false;
            }
            if (!viewModelRecordsIsEmpty) {
                emptyViewVisible = viewModelRecordsSizeIsZero;
            }
        } else {
            emptyViewVisible = false;
            recordsVisible = false;
        }
        // Runs only on a full invalidate: it attaches the click listeners and applies the one-time
        // RecyclerView settings. Button A sends source id 3, B sends 1 and C sends 2; image A
        // moves to the next page and image C to the previous page.
        if ((dirtyFlags & 0x80L) != 0) {
                this.buttonA.setOnClickListener(reportModeThreeClickListener);
                this.buttonB.setOnClickListener(reportModeOneClickListener);
                this.buttonC.setOnClickListener(reportModeTwoClickListener);
                this.imageViewA.setOnClickListener(nextPageClickListener);
                this.imageViewC.setOnClickListener(prevPageClickListener);
                // Passing null removes each list's item animator, so replaced data redraws without
                // change animations.
                this.recyclerViewA.setItemAnimator(null);
                this.recyclerViewB.setItemAnimator(null);
                this.recyclerViewC.setItemAnimator(null);
            // The call is made only on API 21 and above. On older versions lists B and C keep
            // their default nested scrolling, and list A is left as it is on every version.
            if(getBuildSdkInt() >= 21) {
                this.recyclerViewB.setNestedScrollingEnabled(false);
                this.recyclerViewC.setNestedScrollingEnabled(false);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // The pairing matches the click listeners: button A is selected for mode 3, B for
                // mode 1 and C for mode 2.
                this.buttonA.setSelected(reportModeIsThree);
                this.buttonB.setSelected(reportModeIsOne);
                this.buttonC.setSelected(reportModeIsTwo);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
                this.imageViewA.setEnabled(viewModelPageNumberLessThanPages);
                TextViewBindingAdapter.setText(this.textViewC, formatViewModelPageNumberGetValueViewModelTotalPagesGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // The empty image takes emptyViewVisible, and one recordsVisible value drives both
                // the records layout and textViewD.
                PosHelper.setVisibilityBinding(this.imageViewB, emptyViewVisible);
                PosHelper.setVisibilityBinding(this.recordsLayout, recordsVisible);
                PosHelper.setVisibilityBinding(this.textViewD, recordsVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                this.imageViewC.setEnabled(viewModelPageNumberGreaterThanOne);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                this.recyclerViewA.setAdapter(viewModelCashPayAdapter);
                this.recyclerViewB.setAdapter(viewModelIncomeTypeAdapter);
                this.recyclerViewC.setAdapter(viewModelExpendTypeAdapter);
        }
        // Writes the "begin / end" range text built in the 0xc5 block.
        if ((dirtyFlags & 0xc5L) != 0) {
                TextViewBindingAdapter.setText(this.textViewF, formatViewModelBeginTimeTextStringViewModelEndTimeTextString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View view) {
        // Reads mViewModel once, when the click happens, so a click made while no view model is
        // set does nothing. Ids 1 to 3 pass the same number to setReportDateRange, and ids 4 and 5
        // shift the page by -1 and +1.
        CashPayReportViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setReportDateRange(1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setReportDateRange(2);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setReportDateRange(3);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shiftPageNumber(-1);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shiftPageNumber(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.beginTimeText
        flag 1 (0x2L): viewModel.totalPages
        flag 2 (0x4L): viewModel.endTimeText
        flag 3 (0x8L): viewModel.records
        flag 4 (0x10L): viewModel.reportMode
        flag 5 (0x20L): viewModel.pageNumber
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.records.isEmpty() is false
        flag 9 (0x200L): !viewModel.records.isEmpty() is true
        flag 10 (0x400L): viewModel.records.isEmpty() is false
        flag 11 (0x800L): viewModel.records.isEmpty() is true
    flag mapping end*/
}
