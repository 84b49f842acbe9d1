/*
 * Binds the material-selection layout to its view model in both directions. executeBindings pushes
 * viewModel.keyword into inputEditText and installs the two RecyclerView adapters, while
 * textWatcherListener writes each edit back into keyword. A new view model, a keyword update seen
 * through local field 0, or a full invalidation each only OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and touches only
 * the views whose bits are set.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.AllMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SelectedMaterialAdapter;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsSelectMaterialViewModel;

public class ActivityMaterialOpStatisticsSelectMaterialBindingImpl extends ActivityMaterialOpStatisticsSelectMaterialBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions. mapBindings stores titleTextView at
        // index 4 and cancel_button at index 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView2;
    @NonNull
    public final RecyclerView mboundView3;
    // listeners
    public InverseBindingListener textWatcherListener = new InverseBindingListener() {
        // Runs on each text change of inputEditText and copies the text into viewModel.keyword.
        // With no view model or a null keyword, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue ()
            //         is viewModel.keyword.setValue ((java.lang.String) callbackArg_0)
            java.lang.String textString = TextViewBindingAdapter.getTextString(inputEditText);
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            MutableLiveData<java.lang.String> viewModelKeyword = null;
            // viewModel
            MaterialOperationStatisticsSelectMaterialViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // This runs on the main thread, where text watchers fire, as LiveData.setValue
                    // requires.
                    viewModelKeyword.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    public ActivityMaterialOpStatisticsSelectMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, cover the four bound views plus the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityMaterialOpStatisticsSelectMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.inputEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing replaces the all-ones starting value. Because
                // 0x4 overlaps every mask in executeBindings, the first pass fills the text, the
                // watcher and the adapters.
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
        // Only variable id 96 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not set.
        if (96 == variableId) {
            setViewModel((MaterialOperationStatisticsSelectMaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaterialOperationStatisticsSelectMaterialViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread keyword and both adapters. It does not reinstall
            // the text watcher, which only bit 0x4 triggers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Local field 0 is the keyword LiveData registered in executeBindings. Returning true tells
     * ViewDataBinding the bindings must be re-executed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextLiveDataChanged(fieldId);
        }
        return false;
    }
    public final boolean onTextLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Taking and zeroing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialOperationStatisticsSelectMaterialViewModel currentViewModel = mViewModel;
        java.lang.String viewModelKeywordGetValue = null;
        AllMaterialAdapter viewModelAllMaterialAdapter = null;
        SelectedMaterialAdapter viewModelSelectedMaterialAdapter = null;
        if ((dirtyFlags & 0x7L) != 0) {

                // Adapters are read only when the view model itself changed or everything was
                // invalidated. A keyword-only change (0x1) fails the 0x6 test and keeps the
                // current adapters.
                if ((dirtyFlags & 0x6L) != 0 && currentViewModel != null) {
                    // read viewModel.allMaterialAdapter and viewModel.selectedMaterialAdapter
                    viewModelAllMaterialAdapter = currentViewModel.allMaterialAdapter;
                    viewModelSelectedMaterialAdapter = currentViewModel.selectedMaterialAdapter;
                }
                // read viewModel.keyword
                LiveData<java.lang.String> viewModelKeyword = null;
                if (currentViewModel != null) {
                    viewModelKeyword = currentViewModel.keyword;
                }

                // Re-registers slot 0 on the current keyword LiveData. With a null keyword the
                // slot is cleared and the text is set to null.
                updateLiveDataRegistration(0, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue ()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the keyword-to-watcher round trip from looping.
            TextViewBindingAdapter.setText(this.inputEditText, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textWatcherListener);
        }
        // With a null view model, both RecyclerViews receive null adapters.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setAdapter(viewModelAllMaterialAdapter);
            this.mboundView3.setAdapter(viewModelSelectedMaterialAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
