/*
 * Keypad listener for the supermarket text keypad that appends the text of each key press to the
 * shared search keyword. delete and clear have empty bodies, so those keys leave the keyword
 * unchanged.
 */
package app.ui.listener3;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingTextNkvFragment;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NumericKeypadListener implements NumericKeypadView.OnKeyActionListener {
    public final SupermarketOrderingTextNkvFragment fragment;

    public NumericKeypadListener(SupermarketOrderingTextNkvFragment supermarketOrderingTextNkvFragment) {
        this.fragment = supermarketOrderingTextNkvFragment;
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
    public void delete() {
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
    public void clear() {
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView.OnKeyActionListener
    public void onKeyInput(String str) {
        if (str != null) {
            SupermarketOrderingTextNkvFragment supermarketOrderingTextNkvFragment = this.fragment;
            SupermarketOrderingViewModel supermarketOrderingViewModel = supermarketOrderingTextNkvFragment.getMainViewModel().supermarketOrderingViewModel;
            // checkNotNull throws if the main view model has no supermarket ordering view model,
            // before anything is changed.
            Intrinsics.checkNotNull(supermarketOrderingViewModel);
            supermarketOrderingViewModel.setEmptyState(true);
            SupermarketOrderingViewModel supermarketOrderingViewModel2 = supermarketOrderingTextNkvFragment.getMainViewModel().supermarketOrderingViewModel;
            Intrinsics.checkNotNull(supermarketOrderingViewModel2);
            MutableLiveData<String> mutableLiveData = supermarketOrderingViewModel2.searchKeyWord;
            // The append reads the current value and sets the joined string; setValue must run on
            // the main thread, as LiveData requires.
            mutableLiveData.setValue(((Object) mutableLiveData.getValue()) + str);
        }
    }
}
