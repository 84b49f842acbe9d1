/*
 * Single shared observer for ShopTableDto values that casts each value and reads
 * BookTableSelectTableActivity.DEFAULT_CODE into a local, changing no state.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.BookTableSelectTableActivity;

/**
 * Observer for shop table changes that does nothing with the value.
 */
public final class BookTableSelectTableObserver implements Observer {
    public static final BookTableSelectTableObserver INSTANCE = new BookTableSelectTableObserver();

    @Override
    public final void onChanged(Object value) {
        // A non-null value of another type throws ClassCastException here; null passes the cast.
        ShopTableDto dto = (ShopTableDto) value;
        int defaultCode = BookTableSelectTableActivity.DEFAULT_CODE;
    }
}
