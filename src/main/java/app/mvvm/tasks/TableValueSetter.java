package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import kotlin.jvm.functions.Function2;

public final class TableValueSetter implements Function2 {
    public final ShopTableViewModel this$0;

    public TableValueSetter(ShopTableViewModel shopTableViewModel) {
        this.this$0 = shopTableViewModel;
    }

    /**
     * Both arguments are cast, so key must be a String and count an Integer.
     */
    @Override
    public final Object invoke(Object key, Object count) {
        // setValue must run on the main thread.
        String str = (String) key;
        Integer num = (Integer) count;
        ((MutableLiveData) this.this$0.getCountLiveData(str)).setValue(num);
        return null;
    }
}
