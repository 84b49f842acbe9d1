/*
 * Attaches BookTableSelectTableViewModel's areaAdapter and tableListAdapter to the area and table
 * recycler views. No fields are observed. Bit 0x1 marks a new view model and bit 0x2 a full
 * invalidation, and either bit reassigns both adapters.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.BookTableSelectTableAreaAdapter;
import com.dramelio.recopos.mvvm.view.adapter.BookTableSelectTableTableListAdapter;
import com.dramelio.recopos.mvvm.viewmodel.BookTableSelectTableViewModel;

public class ActivityBookTableSelectTableBindingImpl extends ActivityBookTableSelectTableBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 7. The two recycler views, which have expressions, take
        // slots 1 and 2.
        sViewsWithIds.put(R.id.tipView, 3);
        sViewsWithIds.put(R.id.remarkView, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityBookTableSelectTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityBookTableSelectTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. The adapters are read as plain fields, so replacing them inside the view
        // model does not rebind; only setViewModel or invalidateAll does.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.areaRecyclerView.setTag(null);
        this.tableRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and falls inside the 0x3 mask.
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
        boolean variableSet = true;
        // 97 is the viewModel variable id, the same id the refund deposit binding uses. Other ids
        // return false.
        if (97 == variableId) {
            setViewModel((BookTableSelectTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookTableSelectTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookTableSelectTableViewModel viewModel = mViewModel;
        BookTableSelectTableTableListAdapter tableListAdapterViewModel = null;
        BookTableSelectTableAreaAdapter areaAdapterViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves both adapters null, and both lists are then given null
                // adapters.
                if (viewModel != null) {
                    // read viewModel.tableListAdapter
                    tableListAdapterViewModel = viewModel.tableListAdapter;
                    // read viewModel.areaAdapter
                    areaAdapterViewModel = viewModel.areaAdapter;
                }
        }
        // Both adapters are always set together, even if only one changed inside the view model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.areaRecyclerView.setAdapter(areaAdapterViewModel);
            this.tableRecyclerView.setAdapter(tableListAdapterViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
