/*
 * Binds a ShopTableDto and two list adapters to the shop table opening screen. The toolbar title
 * shows the table name, the status text's visibility follows whether the table is a split child
 * table, and the two recyclers get the book record and job user adapters. Each setter sets its own
 * dirty bit and requests a rebind; executeBindings then takes the bits and updates only the views
 * that depend on them. No field is observed, so edits inside a ShopTableDto that is already set
 * reach the screen only after setTable is called again.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

import app.bean.util.PosHelper;

public class ActivityShopTableOpenBindingImpl extends ActivityShopTableOpenBinding  {

    /**
     * Puts the ten id-only views in slots 6 to 15; slots 0 to 5 hold the root, toolbar, label
     * text, the two recyclers and the status text.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_card, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.body_layout_right, 8);
        sViewsWithIds.put(R.id.body_layout_right_action, 9);
        sViewsWithIds.put(R.id.foot_action_layout, 10);
        sViewsWithIds.put(R.id.list_layout_left, 11);
        sViewsWithIds.put(R.id.list_container_right, 12);
        sViewsWithIds.put(R.id.amount_text, 13);
        sViewsWithIds.put(R.id.table_name_text, 14);
        sViewsWithIds.put(R.id.status_text, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tableLabelText;

    public ActivityShopTableOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots, one for each view this layout exposes or tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityShopTableOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to handle and always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tableLabelText = (android.widget.TextView) bindings[2];
        this.tableLabelText.setTag(null);
        this.bookRecordList.setTag(null);
        this.jobUserList.setTag(null);
        this.statusText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and every mask executeBindings tests (0x10,
                // 0x12, 0x14, 0x18) contains it, so one call refreshes everything.
                mDirtyFlags = 0x10L;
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
        // Dispatches by id to the matching setter; each id equals the one that setter passes to
        // notifyPropertyChanged. Id 97 returns true even though nothing is stored.
        boolean variableSet = true;
        if (97 == variableId) {
            // only the type is checked; nothing in the layout is bound to the view model
            com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenActivityViewModel viewModel = (com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenActivityViewModel) variable;
        }
        else if (85 == variableId) {
            setTable((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto) variable);
        }
        else if (7 == variableId) {
            setBookRecordAdapter((com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenBookRecordAdapter) variable);
        }
        else if (39 == variableId) {
            setJobUserAdapter((com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenJobUserAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTable(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto Table) {
        this.mTable = Table;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x12 branches: the table name, the split-child flag, the
            // status visibility and the toolbar title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setJobUserAdapter(@Nullable com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenJobUserAdapter JobUserAdapter) {
        this.mJobUserAdapter = JobUserAdapter;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x18 branch, so only the job user list gets a new adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setBookRecordAdapter(@Nullable com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenBookRecordAdapter BookRecordAdapter) {
        this.mBookRecordAdapter = BookRecordAdapter;
        synchronized(this) {
            // Bit 0x4 reaches only the 0x14 branch, so only the book record list gets a new
            // adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
            // Takes and clears the bits under the lock, so a setter called mid-pass sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when no table is set. In that case the name stays null and
        // tableIsSplitChildTable stays false, so the negated flag below becomes true.
        boolean tableIsSplitChildTable = false;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto table = mTable;
        java.lang.String tableGetTableName = null;
        com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenBookRecordAdapter bookRecordAdapter = mBookRecordAdapter;
        com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenJobUserAdapter jobUserAdapter = mJobUserAdapter;
        boolean tableIsSplitChildTableJavaLangObjectnullJavaLangStringFalse = false;

        if ((dirtyFlags & 0x12L) != 0) {



                if (table != null) {
                    // read table.tableName
                    tableGetTableName = table.getTableName();
                    // read table.isSplitChildTable()
                    tableIsSplitChildTable = table.isSplitChildTable();
                }
                // read !(table.isSplitChildTable())
                tableIsSplitChildTableJavaLangObjectnullJavaLangStringFalse = !tableIsSplitChildTable;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The label is the job_user string followed by a colon. It is built only on a full
            // invalidate, so a table or adapter change does not rebuild it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableLabelText, tableLabelText.getResources().getString(R.string.job_user) + ":");
            // Item animators on both lists are cleared once, on the full-invalidate pass.
            this.bookRecordList.setItemAnimator(null);
            this.jobUserList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.bookRecordList.setAdapter(bookRecordAdapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.jobUserList.setAdapter(jobUserAdapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Status text and toolbar title are refreshed together, because both depend on the
            // table bit 0x2. The toolbar gets a null title when no table is set.
            PosHelper.setVisibilityBinding(this.statusText, tableIsSplitChildTableJavaLangObjectnullJavaLangStringFalse);
            this.toolbar.setTitle(tableGetTableName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): table
        flag 2 (0x4L): bookRecordAdapter
        flag 3 (0x8L): jobUserAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
