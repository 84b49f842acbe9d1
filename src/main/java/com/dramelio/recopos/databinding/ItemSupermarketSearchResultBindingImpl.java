/*
 * Binds one SearchResult to a list row: the item code and name go into two TextViews, and the
 * result's enable flag turns all three views on or off. Setting the variable stores it, raises a
 * dirty bit and asks for a rebind. This happens either directly or through setVariable with id 37.
 * executeBindings later takes and clears the bits under the lock and pushes the values to the
 * views. Nothing inside SearchResult is observed, so a changed item shows only after
 * setSearchResult or invalidateAll is called again.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.SearchResult;

public class ItemSupermarketSearchResultBindingImpl extends ItemSupermarketSearchResultBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView itemCodeView;
    @NonNull
    public final TextView itemNameView;

    public ItemSupermarketSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds three views under the root by their binding tags, with no id table:
        // slot 0 is the root layout, slot 1 the code view and slot 2 the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSupermarketSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Once a view is held in a field, the binding tag that mapBindings used to find it is
        // cleared.
        this.rootLayout.setTag(null);
        this.itemCodeView = (TextView) bindings[1];
        this.itemCodeView.setTag(null);
        this.itemNameView = (TextView) bindings[2];
        this.itemNameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views get values even before
        // any SearchResult is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full refresh. It is assigned rather than ORed and replaces any
                // pending bits, which loses nothing because 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // Any other id returns false, so the caller learns this binding has no such variable. An
        // object that is not a SearchResult fails the cast with ClassCastException.
        if (37 == variableId) {
            setSearchResult((SearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResult(@Nullable SearchResult SearchResult) {
        this.mSearchResult = SearchResult;
        synchronized(this) {
            // Bit 0x1 records a new SearchResult; ORing keeps any pending full refresh.
            mDirtyFlags |= 0x1L;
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
            // The bits are copied and cleared in one locked step, so a setter that runs during the
            // bind sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchResultItemCode = null;
        java.lang.String searchResultItemName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchResultEnable = false;
        SearchResult searchResult = mSearchResult;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null SearchResult the defaults stand: both texts become null and the
                // enable flag false, so the row shows empty and disabled.
                if (searchResult != null) {
                    // read searchResult.itemCode
                    searchResultItemCode = searchResult.getItemCode();
                    // read searchResult.itemName
                    searchResultItemName = searchResult.getItemName();
                    // read searchResult.isEnable()
                    androidxDatabindingViewDataBindingSafeUnboxSearchResultEnable = searchResult.isEnable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: code "A1", name "Milk" and isEnable() true show "A1" and "Milk" and enable
            // the layout and both text views.
            this.rootLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSearchResultEnable);
            this.itemCodeView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSearchResultEnable);
            TextViewBindingAdapter.setText(this.itemCodeView, searchResultItemCode);
            TextViewBindingAdapter.setText(this.itemNameView, searchResultItemName);
            this.itemNameView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSearchResultEnable);
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows them to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResult
        flag 1 (0x2L): null
    flag mapping end*/
}
