/*
 * Shared LiveData observer that casts each new value to a List and reads
 * SupermarketOrderingFragment.position into a local; neither value is stored or passed on.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

import java.util.List;

public final class SupermarketOrderObserver implements Observer {
    public static final SupermarketOrderObserver INSTANCE = new SupermarketOrderObserver();

    @Override
    public final void onChanged(Object t) {
        List list = (List) t;
        int position = SupermarketOrderingFragment.position;
    }
}
