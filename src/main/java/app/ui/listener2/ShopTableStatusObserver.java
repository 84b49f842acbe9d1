package app.ui.listener2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.adapter.ShopTableStatusAdapter;

// Refreshes the row whose status LiveData changed.
public final class ShopTableStatusObserver implements Observer {
    public final LiveData liveData;
    public final ShopTableStatusAdapter adapter;

    public ShopTableStatusObserver(ShopTableStatusAdapter shopTableStatusAdapter, LiveData liveData) {
        this.adapter = shopTableStatusAdapter;
        this.liveData = liveData;
    }

    /**
     * The row is found by where this observer's LiveData sits in statusLiveDataArray. The new
     * value is only cast to Integer, so anything else throws. Rows at or past statusValues.length
     * are not refreshed.
     */
    @Override
    public final void onChanged(Object obj) {
        ShopTableStatusAdapter shopTableStatusAdapter = this.adapter;
        LiveData liveData = this.liveData;
        Integer num = (Integer) obj;
        int indexOfValue = shopTableStatusAdapter.statusLiveData.indexOfValue(liveData);
        if (indexOfValue < ShopTableStatusAdapter.statusValues.length) {
            shopTableStatusAdapter.notifyItemChanged(indexOfValue);
        }
    }
}
