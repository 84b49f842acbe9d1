/*
 * Drives the e-wallet payment dialog from a ScanPayViewModel. Its progress LiveData picks which of
 * five panels is visible, and its pageIndex toggles two page-three views and a tip text. Setting
 * the view model or a progress change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * bits are dirty: 0x1 is a progress change, 0x2 a new view model, 0x4 a full invalidation. The
 * progress LiveData is watched through local field slot 0, registered again on each pass that
 * reads it.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.TimerTextView;
import com.dramelio.recopos.mvvm.view.widget.VerifySeekBar;
import com.dramelio.recopos.mvvm.viewmodel.ScanPayViewModel;

import app.bean.util.PosHelper;

public class DialogEWalletsPayBindingImpl extends DialogEWalletsPayBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 10 to 24; slots 1 to 9 are not in this map and are found by mapBindings
        // through the layout's binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_e_wallets_pay_10, 10);
        sViewsWithIds.put(R.id.timerTextView_e_wallets_pay_11, 11);
        sViewsWithIds.put(R.id.tv_e_wallets_pay_12, 12);
        sViewsWithIds.put(R.id.tv_e_wallets_pay_13, 13);
        sViewsWithIds.put(R.id.tv_e_wallets_pay_14, 14);
        sViewsWithIds.put(R.id.tv_e_wallets_pay_15, 15);
        sViewsWithIds.put(R.id.verifySeekBar_e_wallets_pay_16, 16);
        sViewsWithIds.put(R.id.tv_e_wallets_pay_17, 17);
        sViewsWithIds.put(R.id.cv_e_wallets_pay_18, 18);
        sViewsWithIds.put(R.id.goodsItem, 19);
        sViewsWithIds.put(R.id.cardView22, 20);
        sViewsWithIds.put(R.id.multiplyPriceSymbol, 21);
        sViewsWithIds.put(R.id.topLeftCornerSettings, 22);
        sViewsWithIds.put(R.id.tv_e_wallets_pay_23, 23);
        sViewsWithIds.put(R.id.tv_e_wallets_pay_24, 24);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public DialogEWalletsPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots covers indices 0 to 24, the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private DialogEWalletsPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, slot 0, which executeBindings uses for
        // the progress LiveData.
        super(bindingComponent, root, 1
            , (CardView) bindings[20]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (CardView) bindings[18]
            , (RecyclerView) bindings[19]
            , (TimerTextView) bindings[11]
            , (TimerTextView) bindings[7]
            , (TimerTextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (VerifySeekBar) bindings[16]
            );
        // Views found by binding tag get their tag cleared once located, leaving the tag free for
        // other use.
        this.walletCard.setTag(null);
        this.walletPanel.setTag(null);
        this.successPanel.setTag(null);
        this.loadingPanel.setTag(null);
        this.qrPanel.setTag(null);
        this.failPanel.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageThreeHead.setTag(null);
        this.pageThreeBody.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks 0x7 and 0x6, so a full invalidation refreshes every
                // view, including walletPanel, which is refreshed on 0x4 only.
                mDirtyFlags = 4;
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
        if (97 == variableId) {
            setViewModel((ScanPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScanPayViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // view model; bit 0x2 refreshes the progress panels and page views but not walletPanel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        // 97 is the id setVariable routes here; property-change listeners on this binding hear of
        // the new view model.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the progress LiveData, is ever registered, so any other slot is ignored and
        // no rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelProgress = (MutableLiveData) object;
        return onChangeViewModelProgress(fieldId);
    }
    public final boolean onChangeViewModelProgress(int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true lets the base class schedule a rebind for
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanPayViewModel viewModel = mViewModel;
        // Nonzero when progress changed (0x1), the view model was replaced (0x2) or everything was
        // invalidated (0x4).
        long progressDirty = dirtyFlags & 0x7L;
        boolean progressIsFour;
        boolean progressIsOne;
        boolean progressIsTwo;
        boolean walletCardVisible;
        boolean pageIndexIsThree;
        boolean progressIsZero;
        boolean pageIndexIsEleven;

        if (progressDirty != 0) {
            LiveData viewModelProgress;
            if (viewModel != null) {
                // A null view model gives a null LiveData, which the next lines treat as progress
                // 0.
                viewModelProgress = viewModel.progress;
            } else {
                viewModelProgress = null;
            }
            // Registering on each pass moves the observer to the current view model's LiveData;
            // passing null drops slot 0's registration, so a replaced view model's progress no
            // longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelProgress);
            // safeUnbox turns a null value into 0, so a missing view model or an unset progress
            // shows only the loading panel. Example: progress 1 shows qrPanel, plus walletCard
            // when no second screen is showing; 2 shows successPanel; 4 shows failPanel; 3 leaves
            // all five hidden.
            int progressValue = ViewDataBinding.safeUnbox(viewModelProgress != null ? (Integer) viewModelProgress.getValue() : null);
            progressIsFour = progressValue == 4;
            progressIsOne = progressValue == 1;
            progressIsZero = progressValue == 0;
            progressIsTwo = progressValue == 2;
            if (progressDirty != 0) {
                dirtyFlags |= progressIsOne ? 0x10L : 0x8L;
            }
            // the wallet card is hidden while the second screen is showing
            walletCardVisible = progressIsOne && !PosHelper.isSecondScreenShowing();
            // pageIndex is a plain int that nothing observes, so it is read again only on 0x2 or
            // 0x4; a progress-only pass (0x1) leaves the page views as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                int viewModelPageIndex;
                if (viewModel != null) {
                    viewModelPageIndex = viewModel.pageIndex;
                } else {
                    viewModelPageIndex = 0;
                }
                pageIndexIsThree = viewModelPageIndex == 3;
                pageIndexIsEleven = viewModelPageIndex == 11;
            } else {
                pageIndexIsEleven = false;
                pageIndexIsThree = false;
            }
        } else {
            // These defaults are never applied, because every view update below is gated by a mask
            // inside 0x7, which is zero here.
            progressIsZero = false;
            progressIsTwo = false;
            progressIsFour = false;
            pageIndexIsEleven = false;
            walletCardVisible = false;
            pageIndexIsThree = false;
            progressIsOne = false;
        }

        // Any of the three bits refreshes all five progress panels together, so exactly the panels
        // matching the current progress stay visible.
        if ((dirtyFlags & 0x7L) != 0) {
            PosHelper.setVisibilityBinding(this.walletCard, walletCardVisible);
            PosHelper.setVisibilityBinding(this.successPanel, progressIsTwo);
            PosHelper.setVisibilityBinding(this.loadingPanel, progressIsZero);
            PosHelper.setVisibilityBinding(this.qrPanel, progressIsOne);
            PosHelper.setVisibilityBinding(this.failPanel, progressIsFour);
        }
        // The second-screen state for walletPanel is read only on a full invalidation; after it
        // changes, walletPanel catches up only once invalidateAll runs.
        if ((dirtyFlags & 0x4L) != 0) {
            PosHelper.setVisibilityBinding(this.walletPanel, !PosHelper.isSecondScreenShowing());
        }
        // Applies the page values worked out above; on a progress-only pass this block is skipped,
        // so the false defaults set above do not hide these views.
        if ((dirtyFlags & 0x6L) != 0) {
            PosHelper.setVisibilityBinding(this.pageThreeHead, pageIndexIsThree);
            PosHelper.setVisibilityBinding(this.pageThreeBody, pageIndexIsThree);
            PosHelper.setVisibilityBinding(this.tipText, pageIndexIsEleven);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
