/*
 * Exposes one mutable integer LiveData that callers can observe or set.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;

public interface IntLiveDataSource {
    MutableLiveData<Integer> getCountLiveData();
}
