/*
 * Binds the refund reason dialog in both directions. The reasonText LiveData is written into
 * reasonEditText, and edits in reasonEditText are pushed back into reasonText by an inverse
 * listener. The view model also supplies the adapter for reasonRecyclerView. Setters and the
 * reasonText observer OR bits into mDirtyFlags, and executeBindings uses those bits to decide
 * whether to refresh the text, attach the text watcher or swap the adapter.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.ktx.R;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundReasonDialogViewModel;

public class DialogShopTableRefundReasonBindingImpl extends DialogShopTableRefundReasonBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Runs when reasonEditText changes and copies its current text into viewModel.reasonText; it
     * does nothing if the model or that LiveData is null. The registered reasonText observer then
     * marks 0x1 and leads back to TextViewBindingAdapter.setText, which leaves the view alone when
     * the text is unchanged, so the round trip does not loop.
     */
    public InverseBindingListener reasonEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reasonText
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(reasonEditText);
            // localize variables for thread safety
            ShopTableRefundReasonDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelReasonText = viewModel.reasonText;
                if (viewModelReasonText != null) {
                    viewModelReasonText.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 reasonText changed, 0x2 view model replaced, 0x4 full rebind. The value is -1
     * until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    static {
        // Views with ids but no bindings take slots 3–6 of the 7-slot array; slots 0–2 are the
        // root, reasonRecyclerView and reasonEditText.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.primaryText, 4);
        sViewsWithIds.put(R.id.reasonLabel, 5);
        sViewsWithIds.put(R.id.imageView, 6);
    }

    public DialogShopTableRefundReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogShopTableRefundReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes reasonText, matching onFieldChange and
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonEditText.setTag(null);
        this.reasonRecyclerView.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 97 is taken; any other id returns false.
        if (97 == variableId) {
            setViewModel((ShopTableRefundReasonDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopTableRefundReasonDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x7 and 0x6, so a new model refreshes the text, re-registers the
            // observer and swaps the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                MutableLiveData reasonText = (MutableLiveData) object;
                return onReasonTextChanged(fieldId);
        }
        return false;
    }
    public final boolean onReasonTextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 lies in 0x7 but not in 0x6 or 0x4, so a text change updates only the
                        // EditText content.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTableRefundReasonDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelReasonTextGetValue = null;
        ShopTableRefundReasonDialogViewModel.ShopTableReasonWaitSelectAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    MutableLiveData<String> viewModelReasonText = null;
                    if (viewModel != null) {
                        // read viewModel.reasonText
                        viewModelReasonText = viewModel.reasonText;
                    }
        // Re-registering on each pass moves the observer to the current model's reasonText, or
        // drops it when there is none.
        updateLiveDataRegistration(0, viewModelReasonText);

                    if (viewModelReasonText != null) {
                        // read viewModel.reasonText.getValue()
                        viewModelReasonTextGetValue = viewModelReasonText.getValue();
                    }
                    // The adapter is read only when the model changed or on a full rebind;
                    // otherwise it stays null and is not applied, because setAdapter uses the same
                    // 0x6 test.
                    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.waitSelectAdapter;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEditText, viewModelReasonTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is attached once per full rebind (0x4); the three null
            // callbacks mean that only the change notification is wanted.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model this sets a null adapter, which empties the list.
            this.reasonRecyclerView.setAdapter(viewModelAdapter);
        }
    }
}
