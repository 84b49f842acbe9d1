/*
 * Two-argument callback that stores a count under a string key by setting it on the LiveData the
 * view model returns for that key.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import kotlin.jvm.functions.Function2;

public final class TableValueSetter implements Function2 {
    public final ShopTableViewModel shopTableViewModel;

    public TableValueSetter(ShopTableViewModel shopTableViewModel) {
        this.shopTableViewModel = shopTableViewModel;
    }

    @Override
    public final Object invoke(Object key, Object count) {
        String str = (String) key;
        Integer num = (Integer) count;
        ((MutableLiveData) this.shopTableViewModel.getCountLiveData(str)).setValue(num);
        return null;
    }
}
