/*
 * Concrete binding for the job user selection dialog that only locates its views and binds no
 * data. The root CardView and three id-mapped views fill a 4-slot array. setVariable accepts two
 * variable ids without keeping them, and executeBindings only clears the pending flag.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenViewModel;

public class DialogShopTableSelectJobUserBindingImpl extends DialogShopTableSelectJobUserBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Is -1 until the constructor's invalidateAll sets 0x4; executeBindings then resets it to 0,
     * after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    static {
        // These views have ids but no bindings. Through the constructor, slot 1 becomes
        // userRecyclerView, slot 2 confirmText and slot 3 cancelText.
        sViewsWithIds.put(R.id.userRecyclerView, 1);
        sViewsWithIds.put(R.id.primaryText, 2);
        sViewsWithIds.put(R.id.reasonLabel, 3);
    }

    public DialogShopTableSelectJobUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogShopTableSelectJobUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // The variables are accepted but not bound by this layout.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 97 and 85 return true after a cast, so a value of the wrong type still throws
        // ClassCastException even though nothing is stored.
        if (97 == variableId) {
            ShopTableOpenViewModel viewModel = (ShopTableOpenViewModel) variable;
        }
        else if (85 == variableId) {
            ShopTableDto item = (ShopTableDto) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
