package app.ui.listener3;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingTextNkvFragment;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBackspaceClickListener implements View.OnClickListener {
    public final SupermarketOrderingTextNkvFragment fragment;

    /**
     * Acts as a backspace. With an empty keyword it clears the empty state; otherwise it removes
     * one character and sets the empty state.
     */
    @Override
    public final void onClick(final View view) {
        final SupermarketOrderingTextNkvFragment fragment = this.fragment;
        // The owner's view model is read again and null-checked before each use, so every access
        // fails fast if it is missing.
        final SupermarketOrderingViewModel viewModel = fragment.getOwner().viewModel;
        Intrinsics.checkNotNull(viewModel);
        final CharSequence value = viewModel.searchKeyWord.getValue();
        if (value == null || value.length() == 0) {
            final SupermarketOrderingViewModel emptyViewModel = fragment.getOwner().viewModel;
            Intrinsics.checkNotNull(emptyViewModel);
            emptyViewModel.setEmptyState(false);
        } else {
            // Remove the last character of the search text.
            final SupermarketOrderingViewModel textViewModel = fragment.getOwner().viewModel;
            Intrinsics.checkNotNull(textViewModel);
            final MutableLiveData<String> searchText = textViewModel.searchKeyWord;
            final SupermarketOrderingViewModel valueViewModel = fragment.getOwner().viewModel;
            Intrinsics.checkNotNull(valueViewModel);
            // The text was found non-empty above, so the value read here is not null.
            final Object current = valueViewModel.searchKeyWord.getValue();
            Intrinsics.checkNotNull(current);
            searchText.setValue(StringsKt.dropLast((String) current, 1));
            final SupermarketOrderingViewModel searchViewModel = fragment.getOwner().viewModel;
            Intrinsics.checkNotNull(searchViewModel);
            // The empty state is set only after the shortened text has been set.
            searchViewModel.setEmptyState(true);
        }
    }

    public SearchBackspaceClickListener(final SupermarketOrderingTextNkvFragment fragment) {
        this.fragment = fragment;
    }
}
