/*
 * Binds the material in-storage screen's views to a MaterialInStorageViewModel through the
 * androidx data binding cycle. Setting the view model, or a change in its observed prepareCount
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and updates only the views whose inputs changed. The prepare count decides
 * whether cvPrint is enabled and the visibility flag for mboundView4, while the view model's
 * currentIndex decides the card's enabled and visibility state. A click on tvSubmit comes back
 * through onItemClick, which starts a print lookup when the session holds any hardware.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStoragePrepareAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageViewModel;
import com.melvitix.tool.widget.ScalableLayout;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.binding.service.ItemClickListener;
import app.mvvm.tasks.HardwareDtoConsumer;

public class ActivityMaterialInStorageBindingImpl extends ActivityMaterialInStorageBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Layout ids of views that take no bound expressions, mapped to their slots in the 15-entry
     * bindings array that mapBindings fills; the bound views use slots 0 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 8);
        sViewsWithIds.put(R.id.record_root, 9);
        sViewsWithIds.put(R.id.primary_bakground, 10);
        sViewsWithIds.put(R.id.left_header, 11);
        sViewsWithIds.put(R.id.summary_sw, 12);
        sViewsWithIds.put(R.id.amount_sw, 13);
        sViewsWithIds.put(R.id.secondary_bakground, 14);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout cvPrint;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView tvSubmit;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Collects the layout's views into a 15-slot array, using sViewsWithIds to place the unbound
     * ones, and hands that array to the private constructor.
     */
    public ActivityMaterialInStorageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because prepareCount, in slot 0, is the only LiveData this
     * binding observes.
     */
    private ActivityMaterialInStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CardView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[7]
            , (ScalableLayout) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            );
        this.cardView = (CardView) bindings[10];
        this.cardView.setTag(null);
        this.cvPrint = (LinearLayout) bindings[11];
        this.cvPrint.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSubmit = (TextView) bindings[6];
        this.tvSubmit.setTag(null);
        this.thirdList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 1);
        // Runs after every view field and mCallback2 are assigned, because the rebind it requests
        // reads them and attaches the listener.
        invalidateAll();
    }

    /**
     * Bit 0x4 marks a full rebind, 0x2 a new view model and 0x1 a prepareCount change; replacing
     * the whole value with 0x4 still refreshes every view, because each mask in executeBindings
     * includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, until executeBindings has consumed
     * the pending changes.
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
     * Only variable id 96, the view model, is accepted, and any other id returns false; a value of
     * the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setViewModel((MaterialInStorageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread the adapters, currentIndex and prepareCount from the new
     * model, or clear them when it is null; listeners of variable 96 are notified before that pass
     * is scheduled.
     */
    @Override
    public void setViewModel(@Nullable MaterialInStorageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Local field 0 is the prepareCount LiveData registered in executeBindings; returning true
     * asks for a rebind, and false ignores the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrepareCount(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is treated as a change of the LiveData value; it sets only bit 0x1, which
     * refreshes the count-driven views but not the adapters or the card.
     */
    public final boolean onChangeViewModelPrepareCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock before any view work, so a change that
     * arrives during the pass sets its bit again and is handled on the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialInStorageViewModel viewModel = mViewModel;
        boolean viewModelSelectedPositionInt1 = true;
        boolean viewModelPrepareCountGetValueIntInt0 = false;
        boolean viewModelPrepareCountGetValueIntInt0ViewModelPrepareCountGetValueInt1;
        MaterialInStoragePrepareAdapter viewModelPrepareAdapter;
        MaterialInStorageMaterialAdapter viewModelMaterialAdapter;

        // Mask 0x7 means any input changed. prepareCount is registered again on each such pass, so
        // a new model's LiveData replaces the old one in slot 0, and a null model or value unboxes
        // to 0. For example, a count of 3 enables cvPrint and passes false for mboundView4, while
        // 0 disables cvPrint and passes true.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> viewModelPrepareCount = null;
            if (viewModel != null) {
                // read vm.prepareCount
                viewModelPrepareCount = viewModel.prepareCount;
            }
            updateLiveDataRegistration(0, viewModelPrepareCount);

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.prepareCount.getValue())
            int viewModelPrepareCountGetValueInt = ViewDataBinding.safeUnbox(viewModelPrepareCount != null ? viewModelPrepareCount.getValue() : null);
            viewModelPrepareCountGetValueIntInt0ViewModelPrepareCountGetValueInt1 = viewModelPrepareCountGetValueInt == 0;
            viewModelPrepareCountGetValueIntInt0 = viewModelPrepareCountGetValueInt != 0;

            // Adapters and the index are reread only for a new model or a full rebind (mask 0x6);
            // a prepareCount change alone skips them. The card flag starts true and becomes false
            // unless currentIndex is exactly 1, so index 1 gives true, while 0, 2 or a null model
            // give false.
            if ((dirtyFlags & 0x6L) != 0) {
                int viewModelSelectedPosition;
                if (viewModel != null) {
                    // read vm.prepareAdapter
                    viewModelPrepareAdapter = viewModel.prepareAdapter;
                    // read vm.materialAdapter
                    viewModelMaterialAdapter = viewModel.materialAdapter;
                    // read vm.selectedPosition
                    viewModelSelectedPosition = viewModel.currentIndex;
                } else {
                    viewModelPrepareAdapter = null;
                    viewModelMaterialAdapter = null;
                    viewModelSelectedPosition = 0;
                }
                if (viewModelSelectedPosition != 1) {
                    viewModelSelectedPositionInt1 = false;
                }
            } else {
                // These defaults are never applied, because the views that use them are only
                // updated under mask 0x6, which is clear here.
                viewModelPrepareAdapter = null;
                viewModelMaterialAdapter = null;
                viewModelSelectedPositionInt1 = false;
            }
        } else {
            viewModelPrepareAdapter = null;
            viewModelMaterialAdapter = null;
            viewModelPrepareCountGetValueIntInt0ViewModelPrepareCountGetValueInt1 = false;
            viewModelSelectedPositionInt1 = false;
        }

        // Applies the card state and both list adapters; with a null model the null adapters
        // detach any earlier ones.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setEnabled(viewModelSelectedPositionInt1);
            PosHelper.setVisibilityBinding(this.cardView, viewModelSelectedPositionInt1);
            this.firstList.setAdapter(viewModelPrepareAdapter);
            this.secondList.setAdapter(viewModelMaterialAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cvPrint.setEnabled(viewModelPrepareCountGetValueIntInt0);
            PosHelper.setVisibilityBinding(this.mboundView4, viewModelPrepareCountGetValueIntInt0ViewModelPrepareCountGetValueInt1);
        }
        // Runs only on a full rebind, so the click listener is attached once and item animations
        // stay off for thirdList.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvSubmit.setOnClickListener(mCallback2);
            this.thirdList.setItemAnimator(null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int id, View view) {
        // Id 1 belongs to mCallback2, the only callback this binding creates, so the id is not
        // checked; without a view model the click does nothing.
        MaterialInStorageViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // print only when hardware is available
            if (SessionState.hardwareList.size() > 0) {
                ExtUtilKt.findHardWare2Print(new HardwareDtoConsumer(viewModel));
            }
        }
    }
}
