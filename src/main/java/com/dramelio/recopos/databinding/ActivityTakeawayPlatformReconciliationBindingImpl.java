/*
 * Binds a reconciliation screen's views to a TakeawayPlatformReconciliationViewModel and a
 * separate loading Boolean, using one long of dirty bits to decide which views to refresh. Fifteen
 * LiveData sources get local field ids 0 to 14 and bits 0x1 to 0x4000, and the view model, the
 * loading variable and a full invalidation add bits 0x8000, 0x10000 and 0x20000. Setters and
 * LiveData change callbacks only set bits and request a rebind. executeBindings later consumes the
 * bits, re-reads the affected LiveData values, re-registers their observers and pushes the values
 * into views. Two click listeners route back through onItemClick to page the view model, and an
 * inverse listener writes searchInput's text back into the view model.
 */
package com.dramelio.recopos.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.ReportCriteriaAdapter;
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel;

import app.binding.service.ItemClickListener;
import app.bean.util.PosHelper;

/**
 * Implements ItemClickCallback so the ItemClickListener instances built with this binding call
 * back into onItemClick with their source id.
 */
public class ActivityTakeawayPlatformReconciliationBindingImpl extends ActivityTakeawayPlatformReconciliationBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Gives layout views that have no bound expression a fixed slot in the bindings array, slots
     * 22 to 30, so mapBindings still finds them for base-class fields such as the toolbar at 22
     * and the criteria layout at 23.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.criteria_layout, 23);
        sViewsWithIds.put(R.id.refresh_text, 24);
        sViewsWithIds.put(R.id.search_icon, 25);
        sViewsWithIds.put(R.id.export_icon, 26);
        sViewsWithIds.put(R.id.loading, 27);
        sViewsWithIds.put(R.id.calculator_layout, 28);
        sViewsWithIds.put(R.id.calculator_icon, 29);
        sViewsWithIds.put(R.id.close_text, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views at slots 0, 13, 15 and 18 have no field in the base class, so they are kept here; 13
     * and 15 follow the loading variable, and 18 follows the negation of viewModel.isEmpty().
     */
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView18;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when searchInput's text changes. It stores the text as a String in the LiveData
        // returned by getDateRange, which is the same LiveData executeBindings shows in
        // searchInput, so user edits reach the view model. Nothing is stored while the view model
        // or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel viewModel = mViewModel;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getDateRange();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // setValue has to run on the main thread, which is where text change callbacks
                    // on a TextView are delivered.
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 to 0x4000 for LiveData field ids 0 to 14, 0x8000 for the view
     * model, 0x10000 for the loading variable and 0x20000 for a full rebind. It starts with every
     * bit set, and the constructor's invalidateAll call then replaces it with 0x20000. Every later
     * read and write of it is made under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityTakeawayPlatformReconciliationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 31 views. mapBindings fills an array of that size, putting tagged views
        // at their own index and the views listed in sViewsWithIds at the indices given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private ActivityTakeawayPlatformReconciliationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, matching local field ids 0 to 14 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to find the bound view, so the tag
        // is free for other use.
        this.detailsIcon.setTag(null);
        this.decreaseIcon.setTag(null);
        this.increaseIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.overviewList.setTag(null);
        this.detailsList.setTag(null);
        this.headerText.setTag(null);
        this.amountText.setTag(null);
        this.remarkText.setTag(null);
        this.subtitleText.setTag(null);
        this.discountAmountText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.paymentText.setTag(null);
        this.statusText.setTag(null);
        this.searchInput.setTag(null);
        this.loadingIndicator.setTag(null);
        this.titleText.setTag(null);
        this.headerTimeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 2);
        // In executeBindings, source id 2 is attached to detailsIcon and id 1 to increaseIcon.
        // onItemClick turns 2 into changePage(1) and 1 into changePage(-1).
        mCallback0 = new ItemClickListener(this, 1);
        // Schedules the first pass with only the full-rebind bit set. That pass also runs the
        // one-time view setup guarded by 0x20000.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x20000 rather than ORing it in. Every mask tested in
     * executeBindings contains 0x20000, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning executeBindings has not yet consumed some
     * change.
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
     * Accepts only variable id 97 (view model) and id 27 (loading) and casts the value to the
     * matching type. Any other id returns false so the caller knows this layout has no such
     * variable. A value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel) variable);
        }
        else if (27 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x8000 is set, so the next pass sees the new instance.
     * That bit is in every LiveData block's mask, so all fifteen sources are re-read and their
     * observers moved to the new view model.
     */
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Only the loadingFlags block (mask 0x30000) reads mLoading, so this bit refreshes just
     * mboundView13 and mboundView15.
     */
    @Override
    public void setLoading(@Nullable java.lang.Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, so each case marks that slot's bit. Returning true tells the
     * base class a rebind is needed; any unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged(fieldId);
            case 1 :
                return onSubtitleChanged(fieldId);
            case 2 :
                return onCountChanged(fieldId);
            case 3 :
                return onRemarkChanged(fieldId);
            case 4 :
                return onDetailChanged(fieldId);
            case 5 :
                return onSearchTextChanged(fieldId);
            case 6 :
                return onAmountChanged(fieldId);
            case 7 :
                return onDateChanged(fieldId);
            case 8 :
                return onTotalChanged(fieldId);
            case 9 :
                return onStatusChanged(fieldId);
            case 10 :
                return onBalanceChanged(fieldId);
            case 11 :
                return onFooterTextChanged(fieldId);
            case 12 :
                return onLoadingChanged(fieldId);
            case 13 :
                return onPageNumberChanged(fieldId);
            case 14 :
                return onNoteChanged(fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to fieldId 0, a whole-value change, and sets the bit 1 shifted
     * left by its slot number. For example, slot 5 sets 0x20 and slot 14 sets 0x4000.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getPageCount(). Its bit 0x4 is in the page mask 0x2a004 but not in 0x2a000, so
     * a count change alone updates the page text and detailsIcon but not increaseIcon.
     */
    public final boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemarkChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDetailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getDateRange(), the LiveData that fills searchInput and also receives its edits
     * through the inverse listener, so a user edit marks searchInput for rebinding too.
     */
    public final boolean onSearchTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAmountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBalanceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFooterTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is fed by viewModel.isEmpty(), not by the loading variable, which has its own bit
     * 0x10000 set in setLoading.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getPageNo(). Its bit 0x2000 is in both page masks, so it drives the page text
     * and both paging icons.
     */
    public final boolean onPageNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoteChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, then computes only the values whose
     * masks match. Values from skipped blocks default to null or false, but they are never
     * written, because each view update below tests the same mask. A change that arrives during
     * the pass sets fresh bits for a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel and mLoading are read once, so every block in this pass works on the same
        // instances.
        TakeawayPlatformReconciliationViewModel viewModel = mViewModel;
        java.lang.Boolean loading1 = mLoading;
        String dateValue;
        String noteValue;
        String searchTextValue;
        String amountValue;
        String pageText;
        SpannableStringBuilder balanceValue;
        boolean previousEnabled;
        String footerTextValue;
        boolean nextEnabled;
        boolean loadingValue;
        String titleValue;
        String statusValue;
        SpannableStringBuilder totalValue;
        String remarkValue;
        boolean notLoading;
        SpannableStringBuilder detailValue;
        ReportCriteriaAdapter detailsAdapter;
        String subtitleValue;
        // 0x2ffff covers every LiveData slot, the view model and full invalidation. It leaves out
        // only 0x10000, so a pass caused only by setLoading skips all view-model reads.
        if ((dirtyFlags & 0x2ffffL) != 0) {
            if ((dirtyFlags & 0x28001L) != 0) {
                LiveData title;
                if (viewModel != null) {
                    title = viewModel.getTitleLiveData();
                } else {
                    title = null;
                }
                // Moves the observer for slot 0 onto this LiveData, or unregisters it when the
                // LiveData is null, so later changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, title);
                if (title != null) {
                    titleValue = (String) title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // Starts true and is cleared below unless the page data shows a page past the first.
            previousEnabled = true;
            if ((dirtyFlags & 0x28002L) != 0) {
                LiveData subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.getCheckedShopText();
                } else {
                    subtitle = null;
                }
                updateLiveDataRegistration(1, subtitle);
                if (subtitle != null) {
                    subtitleValue = (String) subtitle.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0x2a004L) != 0) {
                LiveData<Integer> pageCount;
                LiveData pageNumber;
                if (viewModel != null) {
                    pageCount = viewModel.getPageCount();
                    pageNumber = viewModel.getPageNo();
                } else {
                    pageCount = null;
                    pageNumber = null;
                }
                updateLiveDataRegistration(2, pageCount);
                updateLiveDataRegistration(13, pageNumber);
                Integer pageCountValue;
                if (pageCount != null) {
                    pageCountValue = pageCount.getValue();
                } else {
                    pageCountValue = null;
                }
                Integer pageNumberValue;
                if (pageNumber != null) {
                    pageNumberValue = (Integer) pageNumber.getValue();
                } else {
                    pageNumberValue = null;
                }
                // safeUnbox turns a null page number or count into 0, so with no data nextEnabled
                // is false and previousEnabled is false. The format call itself receives the boxed
                // values.
                int pageCountValueSafeUnbox = ViewDataBinding.safeUnbox(pageCountValue);
                int pageNumberValueSafeUnbox = ViewDataBinding.safeUnbox(pageNumberValue);
                // Worked case: on page 2 of 5, pageText is "2/5", nextEnabled is true because 2 <
                // 5, and previousEnabled stays true because 2 > 1. On page 5 of 5, nextEnabled
                // becomes false.
                pageText = String.format("%d/%d", pageNumberValue, pageCountValue);
                nextEnabled = pageNumberValueSafeUnbox < pageCountValueSafeUnbox;
                // the previous-page button is only enabled past the first page
                if ((dirtyFlags & 0x2a000L) == 0 || pageNumberValueSafeUnbox <= 1) {
                    // This is also reached when only the count bit is dirty. increaseIcon is
                    // updated only under mask 0x2a000, so a false set for that reason is never
                    // applied.
                    previousEnabled = false;
                }
            } else {
                pageText = null;
                nextEnabled = false;
                previousEnabled = false;
            }
            if ((dirtyFlags & 0x28008L) != 0) {
                LiveData remark;
                if (viewModel != null) {
                    remark = viewModel.getTodayIncome();
                } else {
                    remark = null;
                }
                updateLiveDataRegistration(3, remark);
                if (remark != null) {
                    remarkValue = (String) remark.getValue();
                } else {
                    remarkValue = null;
                }
            } else {
                remarkValue = null;
            }
            if ((dirtyFlags & 0x28010L) != 0) {
                LiveData detail;
                if (viewModel != null) {
                    detail = viewModel.getIncomeCompareText2();
                } else {
                    detail = null;
                }
                updateLiveDataRegistration(4, detail);
                if (detail != null) {
                    detailValue = (SpannableStringBuilder) detail.getValue();
                } else {
                    detailValue = null;
                }
            } else {
                detailValue = null;
            }
            if ((dirtyFlags & 0x28020L) != 0) {
                LiveData searchText;
                if (viewModel != null) {
                    searchText = viewModel.getDateRange();
                } else {
                    searchText = null;
                }
                updateLiveDataRegistration(5, searchText);
                if (searchText != null) {
                    searchTextValue = (String) searchText.getValue();
                } else {
                    searchTextValue = null;
                }
            } else {
                searchTextValue = null;
            }
            if ((dirtyFlags & 0x28040L) != 0) {
                LiveData amount;
                if (viewModel != null) {
                    amount = viewModel.getTodayIncome3();
                } else {
                    amount = null;
                }
                updateLiveDataRegistration(6, amount);
                if (amount != null) {
                    amountValue = (String) amount.getValue();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
            // The adapter is read directly from getCriteriaAdapter() with no observer registered.
            // It is therefore re-read only when the view model changes or on full invalidation,
            // and a null view model yields a null adapter.
            detailsAdapter = (dirtyFlags & 0x28000L) != 0 && viewModel != null ? viewModel.getCriteriaAdapter().getValue() : null;
            if ((dirtyFlags & 0x28080L) != 0) {
                LiveData date;
                if (viewModel != null) {
                    date = viewModel.getDate();
                } else {
                    date = null;
                }
                updateLiveDataRegistration(7, date);
                if (date != null) {
                    dateValue = (String) date.getValue();
                } else {
                    dateValue = null;
                }
            } else {
                dateValue = null;
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                LiveData total;
                if (viewModel != null) {
                    total = viewModel.getIncomeCompareText();
                } else {
                    total = null;
                }
                updateLiveDataRegistration(8, total);
                if (total != null) {
                    totalValue = (SpannableStringBuilder) total.getValue();
                } else {
                    totalValue = null;
                }
            } else {
                totalValue = null;
            }
            if ((dirtyFlags & 0x28200L) != 0) {
                LiveData status;
                if (viewModel != null) {
                    status = viewModel.getYesterdayIncome();
                } else {
                    status = null;
                }
                updateLiveDataRegistration(9, status);
                if (status != null) {
                    statusValue = (String) status.getValue();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }
            if ((dirtyFlags & 0x28400L) != 0) {
                LiveData balance;
                if (viewModel != null) {
                    balance = viewModel.getIncomeCompareText3();
                } else {
                    balance = null;
                }
                updateLiveDataRegistration(10, balance);
                if (balance != null) {
                    balanceValue = (SpannableStringBuilder) balance.getValue();
                } else {
                    balanceValue = null;
                }
            } else {
                balanceValue = null;
            }
            if ((dirtyFlags & 0x28800L) != 0) {
                LiveData footerText;
                if (viewModel != null) {
                    footerText = viewModel.getTodayIncome2();
                } else {
                    footerText = null;
                }
                updateLiveDataRegistration(11, footerText);
                if (footerText != null) {
                    footerTextValue = (String) footerText.getValue();
                } else {
                    footerTextValue = null;
                }
            } else {
                footerTextValue = null;
            }
            if ((dirtyFlags & 0x29000L) != 0) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.isEmpty();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(12, loading);
                // A null Boolean counts as false. notLoading is the negation of loadingValue, so
                // when this block runs, exactly one of decreaseIcon and mboundView18 is passed
                // true.
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!loadingValue));
            } else {
                loadingValue = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0x2c000L) != 0) {
                LiveData note;
                if (viewModel != null) {
                    note = viewModel.getYesterdayIncome2();
                } else {
                    note = null;
                }
                updateLiveDataRegistration(14, note);
                if (note != null) {
                    noteValue = (String) note.getValue();
                } else {
                    noteValue = null;
                }
            } else {
                noteValue = null;
            }
        } else {
            // No view-model-related bit is set. These defaults are never pushed into views, since
            // each update below rechecks its own mask.
            noteValue = null;
            pageText = null;
            loadingValue = false;
            statusValue = null;
            footerTextValue = null;
            notLoading = false;
            detailsAdapter = null;
            detailValue = null;
            nextEnabled = false;
            subtitleValue = null;
            previousEnabled = false;
            remarkValue = null;
            balanceValue = null;
            dateValue = null;
            titleValue = null;
            totalValue = null;
            searchTextValue = null;
            amountValue = null;
        }
        // Non-zero only after setLoading or a full invalidation. A null mLoading unboxes to false.
        long loadingFlags = dirtyFlags & 0x30000L;
        boolean loading1SafeUnbox;
        if (loadingFlags != 0) {
            loading1SafeUnbox = ViewDataBinding.safeUnbox(loading1);
        } else {
            loading1SafeUnbox = false;
        }
        // The page text goes into subtitleText, and the next-page state goes into detailsIcon, the
        // view whose clicks call changePage(1).
        if ((dirtyFlags & 0x2a004L) != 0) {
            this.detailsIcon.setEnabled(nextEnabled);
            TextViewBindingAdapter.setText(this.subtitleText, pageText);
        }
        // One-time setup, run only on the first pass or after invalidateAll: it attaches both
        // click listeners, removes the item animators from both lists and attaches the inverse
        // text listener to searchInput.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.detailsIcon.setOnClickListener(mCallback1);
            this.increaseIcon.setOnClickListener(mCallback0);
            this.overviewList.setItemAnimator(null);
            this.detailsList.setItemAnimator(null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.detailsList.setNestedScrollingEnabled(false);
            }
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            PosHelper.setVisibilityBinding(this.decreaseIcon, loadingValue);
            PosHelper.setVisibilityBinding(this.mboundView18, notLoading);
        }
        // previousEnabled goes to increaseIcon, whose clicks call changePage(-1).
        if ((dirtyFlags & 0x2a000L) != 0) {
            this.increaseIcon.setEnabled(previousEnabled);
        }
        if (loadingFlags != 0) {
            PosHelper.setVisibilityBinding(this.mboundView13, loading1SafeUnbox);
            PosHelper.setVisibilityBinding(this.mboundView15, loading1SafeUnbox);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.detailsList.setAdapter(detailsAdapter);
        }
        // Text targets do not follow the getter names. For example, getTodayIncome fills
        // headerText and getYesterdayIncome fills amountText. SpannableStringBuilder values keep
        // their spans when passed as CharSequence.
        if ((dirtyFlags & 0x28008L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, remarkValue);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, statusValue);
        }
        if ((dirtyFlags & 0x28800L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, footerTextValue);
        }
        if ((dirtyFlags & 0x2c000L) != 0) {
            TextViewBindingAdapter.setText(this.discountAmountText, noteValue);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, detailValue);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, subtitleValue);
        }
        if ((dirtyFlags & 0x28100L) != 0) {
            TextViewBindingAdapter.setText(this.paymentText, totalValue);
        }
        if ((dirtyFlags & 0x28020L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchTextValue);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, amountValue);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            TextViewBindingAdapter.setText(this.loadingIndicator, titleValue);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dateValue);
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            TextViewBindingAdapter.setText(this.headerTimeText, balanceValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel viewModel = mViewModel;



        // Source ids come from the ItemClickListener instances built in the constructor. Id 1
        // (increaseIcon) moves one page back and id 2 (detailsIcon) one page forward. Clicks do
        // nothing while no view model is set, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.changePage(-(1));
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.changePage(1);
                }
                break;
            }
        }
    }
}
