/*
 * Handles a click by clearing the supermarket ordering search: it sets the view model's
 * searchKeyWord to an empty string, so observers of that value see the change.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

public final class SearchClearClickListener2 implements View.OnClickListener {
    public final SupermarketOrderingFragment fragment;

    public SearchClearClickListener2(SupermarketOrderingFragment supermarketOrderingFragment) {
        this.fragment = supermarketOrderingFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().searchKeyWord.setValue("");
    }
}
