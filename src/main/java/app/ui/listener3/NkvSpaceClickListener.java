/*
 * Space-key handler for the supermarket text keypad. It appends a space to the shared search
 * keyword and sets the empty-state flag on the same supermarket ordering view model.
 */
package app.ui.listener3;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingTextNkvFragment;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NkvSpaceClickListener implements View.OnClickListener {
    public final SupermarketOrderingTextNkvFragment fragment;

    public NkvSpaceClickListener(SupermarketOrderingTextNkvFragment supermarketOrderingTextNkvFragment) {
        this.fragment = supermarketOrderingTextNkvFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SupermarketOrderingTextNkvFragment supermarketOrderingTextNkvFragment = this.fragment;
        Intrinsics.checkNotNullParameter(supermarketOrderingTextNkvFragment, "this$0");
        SupermarketOrderingViewModel supermarketOrderingViewModel = supermarketOrderingTextNkvFragment.getMainViewModel().supermarketOrderingViewModel;
        // The supermarket view model is read from a field of the main view model; checkNotNull
        // throws if that field is not set, before the keyword changes.
        Intrinsics.checkNotNull(supermarketOrderingViewModel);
        MutableLiveData<String> mutableLiveData = supermarketOrderingViewModel.searchKeyWord;
        // The new keyword is the current value plus a space, for example "ab" becomes "ab ";
        // setValue runs on the main thread that delivers the click, as LiveData requires.
        mutableLiveData.setValue(((Object) mutableLiveData.getValue()) + " ");
        // The view model field is read and checked again rather than reused from above.
        SupermarketOrderingViewModel supermarketOrderingViewModel2 = supermarketOrderingTextNkvFragment.getMainViewModel().supermarketOrderingViewModel;
        Intrinsics.checkNotNull(supermarketOrderingViewModel2);
        supermarketOrderingViewModel2.setEmptyState(true);
    }
}
