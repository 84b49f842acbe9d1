/*
 * On each toggle of the service charge switch, reads the view model and service charge from the
 * item binding and asks the view model to update that charge with "1" when checked or "0" when
 * not.
 */
package app.binding.service;

import android.view.View;

import com.dramelio.recopos.databinding.ItemServiceChargeBinding;
import com.dramelio.recopos.databinding.ItemServiceChargeBindingImpl;
import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.dramelio.recopos.mvvm.viewmodel.ServiceChargeViewModel;

/**
 * 服务费开关监听器包装类
 */
public final class ServiceChargeSwitchListener implements SimpleSwitch.OnCheckedChangeListener {
    
    public interface SwitchCallback {
        
    }
    
    public final SwitchCallback switchCallback;
    
    public ServiceChargeSwitchListener(SwitchCallback switchCallback, int position) {
        this.switchCallback = switchCallback;
    }
    
    @Override
    public void onCheckedChanged(View view, boolean isChecked) {
        // 获取 ViewModel 和数据对象
        ItemServiceChargeBinding binding = (ItemServiceChargeBindingImpl) switchCallback;
        ServiceChargeViewModel viewModel = binding.mViewModel;
        ServiceCharge serviceChargeData = binding.mServiceCharge;
        // Does nothing while no view model is bound; the service charge is passed on even if it is
        // null.
        if (viewModel != null) {
            // 直接调用 ViewModel 的方法
            viewModel.updateServiceCharge(serviceChargeData, isChecked ? "1" : "0");
        }
    }
}
