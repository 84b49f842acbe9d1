/*
 * Loads departments when constructed and chains LiveData from the selected department through its
 * waiting inventory records to inventory products. Choosing a department recomputes recordList
 * through DepartmentInventoryMapper, and that in turn recomputes inventoryProducts, as long as
 * each is observed. The department list is read once, so later database changes are not reflected.
 * A one-time observer reacts to its first value.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.WaitInventoryProduct;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.WaitInventoryProductAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.vip.model.DepartmentQueries;
import app.mvvm.tasks.DepartmentInventoryMapper;
import app.mvvm.tasks.WaitInventoryMapper;
import app.mvvm.tasks.WaitRawInventoryObserver;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WaitRawInventoryViewModel extends ViewModel {
    public final MutableLiveData<List<DepartmentDto>> departments = new MutableLiveData<>();
    @NonNull
    public final WaitInventoryProductAdapter productAdapter = new WaitInventoryProductAdapter();
    @NonNull
    public MutableLiveData<String> optionValue = new MutableLiveData<>("0");
    @NonNull
    public Map<String, Double> productCounts = new LinkedHashMap<>();
    @NonNull
    public final MutableLiveData<List<DepartmentDto>> departmentList;
    @NonNull
    public final MutableLiveData<DepartmentDto> selectedDepartment;
    @NonNull
    public final MutableLiveData<List<WaitRawInventoryRecordDto>> recordList;
    public final MutableLiveData<List<WaitRawInventoryOptionRecordDto>> optionRecords;
    @NonNull
    public final LiveData<List<WaitInventoryProduct>> inventoryProducts;

    public WaitRawInventoryViewModel() {
        // 类型为2的部门，按排序升序
        QueryBuilder<DepartmentDto> queryBuilder = DepartmentQueries.departmentDtoDao.queryBuilder();
        queryBuilder.where(DepartmentDtoDao.Properties.Type.eq(2));
        List<DepartmentDto> list = queryBuilder.orderAsc(DepartmentDtoDao.Properties.Sort).list();
        // The query runs once here, on the constructing thread, and the result seeds the LiveData.
        departmentList = new MutableLiveData<>(list);
        selectedDepartment = new MutableLiveData<>();
        // The mapper receives this view model, and a new record list is produced for each
        // department set on selectedDepartment.
        recordList = (MutableLiveData) Transformations.map(selectedDepartment, new DepartmentInventoryMapper(this));
        optionRecords = new MutableLiveData<>();
        inventoryProducts = Transformations.map(recordList, WaitInventoryMapper.INSTANCE);
        // observeOnce hands only the first department list to WaitRawInventoryObserver.
        ExtUtilKt.observeOnce(departmentList, new WaitRawInventoryObserver(this));
    }
}
