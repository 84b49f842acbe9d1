/*
 * Lets ViewModelProvider build ShopTableOrderViewModel with a repository argument, which the
 * default no-argument factory cannot supply.
 */
package app.mvvm.tasks;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableOrderViewModel;

import app.vip.model.OrderRepository;

/**
 * Gives ShopTableOrderViewModel the OrderRepository singleton. Every other class goes to the
 * default factory.
 */
public final class ShopTableOrderViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Also true when modelClass is a supertype of ShopTableOrderViewModel, so asking for a
        // superclass still returns a ShopTableOrderViewModel.
        if (modelClass.isAssignableFrom(ShopTableOrderViewModel.class)) {
            return (T) new ShopTableOrderViewModel(OrderRepository.getInstance());
        }
        return super.create(modelClass);
    }
}
