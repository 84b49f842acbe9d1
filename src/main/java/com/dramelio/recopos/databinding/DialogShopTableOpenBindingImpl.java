/*
 * Concrete binding that fills views from a ShopTableOpenViewModel and a ShopTableDto. Each setter
 * stores its input, sets its own dirty bit and requests a rebind. executeBindings then copies and
 * clears the bits and updates only the views that depend on a dirty input. The option list's
 * adapter follows the view model, the header text follows the table, and the LinearLayout's
 * visibility changes only on a full invalidation.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.vip.model.FunsCache;
import app.bean.util.PosHelper;

public class DialogShopTableOpenBindingImpl extends DialogShopTableOpenBinding {
    /**
     * Only slots 4 to 8 are listed here. Slots 1 to 3, the LinearLayout, RecyclerView and header
     * TextView, are found by mapBindings through the binding tags the layout gives views with
     * expressions, and the constructor clears those tags afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inputText, 4);
        sViewsWithIds.put(R.id.keypadView, 5);
        sViewsWithIds.put(R.id.titleText5, 6);
        sViewsWithIds.put(R.id.footerText2, 7);
        sViewsWithIds.put(R.id.hintText2, 8);
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    public DialogShopTableOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, three tagged views and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogShopTableOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.optionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, but the masks 0x5 and 0x6 both contain it, so a full
                // invalidation runs every block in executeBindings.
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
        // variable ids: 97 = viewModel, 85 = table
        if (97 == variableId) {
            // The cast throws ClassCastException when the id matches but the object is of another
            // type.
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenViewModel) variable);
        }
        else if (85 == variableId) {
            setTable((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto) variable);
        }
        else {
            // Unknown ids are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 97 is the same id that setVariable routes to the view model.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setTable(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto Table) {
        this.mTable = Table;
        synchronized(this) {
            // Bit 0x2 marks the table. Only the header text block, mask 0x6, reacts to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model or table reach the
        // views only through a setter call or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter that runs after this point sets a new
            // bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so every block in this pass uses the same values.
        com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenViewModel viewModel = mViewModel;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto table = mTable;
        java.lang.String tableTableName = null;
        android.text.Spanned summaryTextValueXtvTableTableNameJavaLangCharSequenceViewModelTitle = null;
        com.dramelio.recopos.mvvm.view.adapter.OptionAdapter viewModelUserOptions = null;

        // 0x5 covers the view-model bit or a full invalidation. After only setTable the flags are
        // 0x2, so this block is skipped and the adapter stays unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userOptions
                    viewModelUserOptions = viewModel.userOptions;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read @{table.tableName}
                tableTableName = (table != null) ? table.getTableName() : null;
            // Formats the shop_table_info_title string with the table name, which is null when no
            // table is set. Html.fromHtml then turns markup in the result into spans.
            summaryTextValueXtvTableTableNameJavaLangCharSequenceViewModelTitle = android.text.Html.fromHtml(mboundView3.getResources().getString(R.string.shop_table_info_title, tableTableName));
        }
        // Runs only on a full invalidation (bit 0x4), so FunsCache.hasFun(15) is checked at
        // construction and after invalidateAll, not on later setter calls.
        if ((dirtyFlags & 0x4L) != 0) {
            PosHelper.setVisibilityBinding(mboundView1, FunsCache.hasFun(15));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, summaryTextValueXtvTableTableNameJavaLangCharSequenceViewModelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no view model the adapter local stays null, and setAdapter(null) removes any
            // adapter the list had.
            this.optionList.setAdapter(viewModelUserOptions);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): table
        flag 2 (0x4L): null
    flag mapping end*/
}
