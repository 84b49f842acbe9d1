/*
 * Turns presses on the numeric keypad of the supermarket ordering screen into edits of the search
 * keyword. The keyword is the searchKeyWord LiveData in the main view model's supermarket ordering
 * view model, and each press also sets that model's empty-state flag. "DEL" clears the keyword,
 * "backspace" removes its last character, and any other key is appended to it.
 */
package app.ui.listener3;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingNumNkvFragment;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NumKeypadInputListener implements NumericKeypadView.OnKeypadInputListener {
    public final SupermarketOrderingNumNkvFragment fragment;

    @Override
    public void clear() {
    }

    @Override
    public void onKeyInput(String key) {
        // A null key is ignored.
        if (key != null) {
            SupermarketOrderingNumNkvFragment fragment = this.fragment;
            SupermarketOrderingViewModel viewModel;
            // "DEL" clears the whole keyword and sets the empty-state flag to false.
            if (Intrinsics.areEqual(key, "DEL")) {
                viewModel = fragment.getMainViewModel().supermarketOrderingViewModel;
                // The supermarket ordering view model must be set, or this check throws. The model
                // is looked up again before each step.
                Intrinsics.checkNotNull(viewModel);
                viewModel.searchKeyWord.setValue("");
                viewModel = fragment.getMainViewModel().supermarketOrderingViewModel;
                Intrinsics.checkNotNull(viewModel);
                viewModel.setEmptyState(false);
            } else if (Intrinsics.areEqual(key, "backspace")) {
                viewModel = fragment.getMainViewModel().supermarketOrderingViewModel;
                Intrinsics.checkNotNull(viewModel);

                CharSequence searchKeyword = viewModel.searchKeyWord.getValue();
                boolean isEmpty = false;
                // A null keyword counts as empty, the same as a zero-length one.
                if (searchKeyword == null || searchKeyword.length() == 0) {
                    isEmpty = true;
                }
                // When the keyword is already empty, backspace only sets the flag to false and
                // leaves the keyword as it is.
                if (isEmpty) {
                    viewModel = fragment.getMainViewModel().supermarketOrderingViewModel;
                    Intrinsics.checkNotNull(viewModel);

                    viewModel.setEmptyState(false);
                } else {
                    viewModel = fragment.getMainViewModel().supermarketOrderingViewModel;
                    Intrinsics.checkNotNull(viewModel);

                    MutableLiveData keyword = viewModel.searchKeyWord;
                    SupermarketOrderingViewModel keywordModel = fragment.getMainViewModel().supermarketOrderingViewModel;
                    Intrinsics.checkNotNull(keywordModel);

                    Object currentValue = keywordModel.searchKeyWord.getValue();
                    Intrinsics.checkNotNull(currentValue);

                    // dropLast removes one character, so "123" becomes "12". A one-character
                    // keyword such as "7" becomes "", but the flag is still set to true below.
                    keyword.setValue(StringsKt.dropLast((String) currentValue, 1));
                    viewModel = fragment.getMainViewModel().supermarketOrderingViewModel;
                    Intrinsics.checkNotNull(viewModel);

                    viewModel.setEmptyState(true);
                }
            } else {
                // Any other key is appended as text, so "12" with key "3" becomes "123". The
                // current value is expected to be non-null here.
                viewModel = fragment.getMainViewModel().supermarketOrderingViewModel;
                Intrinsics.checkNotNull(viewModel);

                MutableLiveData it = viewModel.searchKeyWord;
                it.setValue((String) it.getValue() + key);
                viewModel = fragment.getMainViewModel().supermarketOrderingViewModel;
                Intrinsics.checkNotNull(viewModel);

                viewModel.setEmptyState(true);
            }

        }
    }

    @Override
    public void delete() {
    }

    public NumKeypadInputListener(SupermarketOrderingNumNkvFragment self, String notice) {
        this.fragment = self;
    }
}
