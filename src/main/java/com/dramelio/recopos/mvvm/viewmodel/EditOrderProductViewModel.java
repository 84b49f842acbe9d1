/*
 * Exposes four localized product-type names and turns the selected type, held in orderProductType,
 * into a display list through EditOrderProductFilter.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dramelio.recopos.R;

import app.mvvm.tasks.EditOrderProductFilter;

import java.util.List;

import static java.util.Arrays.asList;

/**
 * 编辑商品列表 ViewModel
 */
public final class EditOrderProductViewModel extends AndroidViewModel {
    // 商品类型名称
    public final List<String> productTypeNames;
    // 商品类型
    public final MutableLiveData<Integer> orderProductType = new MutableLiveData<>();
    // 由 orderProductType 映射出的显示列表
    public final LiveData<List<String>> productTypeNameList;

    // ==================== Init ====================
    public EditOrderProductViewModel(Application application) {
        super(application);
        // asList returns a fixed-size list, so adding to or removing from productTypeNames throws
        // an exception.
        productTypeNames = asList(
                application.getString(R.string.pc_ui_product_order),
                application.getString(R.string.pc_ui_product_order_take_out_meal),
                application.getString(R.string.pc_ui_product_order_addition),
                application.getString(R.string.pc_ui_product_order_group_meal)
        );
        // The filter receives this ViewModel, so productTypeNames must already be set, which is
        // why it is assigned first. The mapped list is computed only while productTypeNameList has
        // an active observer.
        productTypeNameList = Transformations.map(orderProductType, new EditOrderProductFilter(this, application));
    }
}
