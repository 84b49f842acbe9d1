/*
 * Pages through material operation records whose OperationType is 1, 6 or 5, ten per page, newest
 * first by CreateTime. The constructor runs updateTotalPage at once, so totalPage reflects the
 * record count at build time. loadPage reads currentPage, queries that page, sends the rows to the
 * adapter and sets pageItemCount to how many came back. getCountLiveData exposes the same
 * currentPage. Department data loads lazily, and reading the names list also loads the department
 * list.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDtoDao;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageRecordAdapter;

import app.vip.model.DepartmentQueries;
import app.vip.model.MaterialInStorageModel;
import app.mvvm.tasks.IntLiveDataSource;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class MaterialInStorageRecordViewModel extends ViewModel implements IntLiveDataSource {

    public final MaterialInStorageModel inStorageModel = new MaterialInStorageModel();

    public final MutableLiveData<Integer> totalPage = new MutableLiveData<>(1);

    public final MutableLiveData<Integer> currentPage = new MutableLiveData<>(1);

    public final MaterialInStorageRecordAdapter adapter = new MaterialInStorageRecordAdapter();

    /**
     * Kotlin's lazy runs DepartmentsLoader on the first getValue and caches the result; its
     * default mode is synchronized.
     */
    public final Lazy departmentList = kotlin.LazyKt.lazy(new DepartmentsLoader());

    /**
     * Built from getDepartments, so reading the names first also runs the department query; names
     * keep the department order.
     */
    public final Lazy departmentNames = kotlin.LazyKt.lazy(new DepartmentNamesLoader());

    public final MutableLiveData<Integer> pageItemCount = new MutableLiveData<>(0);

    public final class DepartmentNamesLoader extends Lambda<List<String>> implements Function0<List<String>> {
        public DepartmentNamesLoader() {
            super(0);
        }

        @Override
        public final List<String> invoke() {
            List<DepartmentDto> departments = MaterialInStorageRecordViewModel.this.getDepartments();
            // collectionSizeOrDefault sizes the new list to the department count, or to 10 when
            // the source is not a Collection.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(departments, 10));
            Iterator it = departments.iterator();
            while (it.hasNext()) {
                arrayList.add(((DepartmentDto) it.next()).getName());
            }
            return CollectionsKt.toMutableList(arrayList);
        }
    }

    public final class DepartmentsLoader extends Lambda<List<DepartmentDto>> implements Function0<List<DepartmentDto>> {
        public DepartmentsLoader() {
            super(0);
        }

        @Override
        public final List<DepartmentDto> invoke() {
            Objects.requireNonNull(MaterialInStorageRecordViewModel.this);
            DepartmentQueries departmentQueries = DepartmentQueries.INSTANCE;
            // Departments of type 2 only, copied into a mutable list.
            return CollectionsKt.toMutableList(DepartmentQueries.getDepartmentsByType(2));
        }
    }

    public MaterialInStorageRecordViewModel() {
        updateTotalPage();
    }

    @Override
    public MutableLiveData<Integer> getCountLiveData() {
        return this.currentPage;
    }

    public final List<DepartmentDto> getDepartments() {
        return (List) this.departmentList.getValue();
    }

    /**
     * Counts the matching rows and rounds up: 23 rows give ceil(2.3) = 3 pages, while 0 rows give
     * 0 pages and currentPage keeps its start value of 1.
     */
    public final void updateTotalPage() {
        QueryBuilder queryBuilder = this.inStorageModel.getMaterialOperationRecordDao().queryBuilder();
        WhereCondition condition = MaterialOperationRecordDtoDao.Properties.OperationType.in(1, 6, 5);
        WhereCondition[] conditions = new WhereCondition[0];
        // The empty array adds no conditions beyond the OperationType filter.
        queryBuilder.where(condition, conditions);
        // Ten records per page.
        totalPage.setValue((int) Math.ceil((double) queryBuilder.count() / 10));
    }

    public final void loadPage() {
        Object value = this.currentPage.getValue();
        // checkNotNull throws if currentPage holds null; it starts at 1.
        Intrinsics.checkNotNull(value);
        int page = ((Number) value).intValue();
        QueryBuilder queryBuilder = this.inStorageModel.getMaterialOperationRecordDao().queryBuilder();
        WhereCondition condition = MaterialOperationRecordDtoDao.Properties.OperationType.in(1, 6, 5);
        WhereCondition[] conditions = new WhereCondition[0];
        queryBuilder.where(condition, conditions);
        queryBuilder.orderDesc(MaterialOperationRecordDtoDao.Properties.CreateTime);
        // Page numbers start at 1: page 3 skips 20 rows and takes rows 21 to 30 in
        // CreateTime-descending order.
        queryBuilder.offset((page - 1) * 10);
        queryBuilder.limit(10);
        List list = queryBuilder.build().list();
        Intrinsics.checkNotNullExpressionValue(list, "opRecordDao.queryBuilder\u2026ild()\n            .list()");
        // A last page can hold fewer than ten rows; pageItemCount carries the actual size.
        this.pageItemCount.setValue(list.size());
        this.adapter.submitList(list);
    }
}
