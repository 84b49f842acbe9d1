/*
 * A single shared observer that casts each value to Integer and does nothing more; a non-Integer
 * value throws ClassCastException.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;

public final class BookTableChangeObserver implements Observer {
    public static final BookTableChangeObserver INSTANCE = new BookTableChangeObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Integer value = (Integer) obj;
    }
}
