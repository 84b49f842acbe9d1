/*
 * Backs a cash income and expenditure report screen. The constructor loads pay types once into an
 * expend list (RevenueType 1) and an income list (RevenueType 2), both sorted by Sort. Lazily
 * built adapters show the full lists, while addTypeAdapter shows only the types with isShow 1 for
 * the tab in selectedTab, starting with expend. setReportDateRange fills the begin and end
 * millisecond LiveData that formatters turn into text. pageNumber, reportType and totalAmount hold
 * paging and result state.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPayTypeDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPayTypeDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDtoDao;
import com.dramelio.recopos.mvvm.view.adapter.AddCashReportTypeAdapter;
import com.dramelio.recopos.mvvm.view.adapter.CashPayReportAdapter;
import com.dramelio.recopos.mvvm.view.adapter.CashReportTypeAdapter;

import app.util.DateUtils;
import app.mvvm.tasks.CashPayDateFormatter;
import app.mvvm.tasks.CashPayReportTimeFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

public final class CashPayReportViewModel extends ViewModel {
    public final CashPaymentRecordDtoDao paymentRecordDao = BaseDao.getDaoSession().getCashPaymentRecordDtoDao();
    public final CashPayTypeDtoDao payTypeDao = BaseDao.getDaoSession().getCashPayTypeDtoDao();
    /**
     * Both lists are read once in the constructor, so later database changes to pay types are not
     * reflected here.
     */
    public final List<CashPayTypeDto> expendTypeList;
    public final List<CashPayTypeDto> incomeTypeList;
    /**
     * Built on the first getValue by the initializers below. Each adapter gets its whole list,
     * including types whose isShow is not 1.
     */
    public final Lazy<CashReportTypeAdapter> expendTypeAdapterLazy;
    public final Lazy<CashReportTypeAdapter> incomeTypeAdapterLazy;
    public CashPayReportAdapter cashPayAdapter = new CashPayReportAdapter();
    public MutableLiveData<List<CashPaymentRecordDto>> records = new MutableLiveData<>();
    public AddCashReportTypeAdapter addTypeAdapter;
    /**
     * Holds the last mode passed to setReportDateRange; it starts at 1.
     */
    public final MutableLiveData<Integer> reportMode = new MutableLiveData<>(1);
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    public final MutableLiveData<Long> beginTimeMillis;
    public final LiveData<String> beginTimeText;
    public final MutableLiveData<Long> endTimeMillis;
    public final LiveData<String> endTimeText;
    public final MutableLiveData<Integer> reportType;
    public final MutableLiveData<Integer> pageNumber;
    public final MutableLiveData<Integer> selectedTab;
    public final MutableLiveData<String> totalAmount;

    public CashPayReportViewModel() {
        QueryBuilder<CashPayTypeDto> expendQuery = this.payTypeDao.queryBuilder();
        // RevenueType 1 holds the expend types shown on tab 0, and RevenueType 2 below holds the
        // income types.
        expendQuery.where(CashPayTypeDtoDao.Properties.RevenueType.eq(1));

        // orderAsc takes varargs, so the single Sort property goes into an array. The same
        // property object is reused for the income query.
        Property[] sortProperties=new Property[1];
        Property sortProperty = CashPayTypeDtoDao.Properties.Sort;
        sortProperties[0] = sortProperty;
        expendQuery.orderAsc(sortProperties);

        expendTypeList = expendQuery.list();
        QueryBuilder<CashPayTypeDto> incomeQuery = payTypeDao.queryBuilder();
        incomeQuery.where(CashPayTypeDtoDao.Properties.RevenueType.eq(2));
        incomeQuery.orderAsc(sortProperty);
        incomeTypeList = incomeQuery.list();
        expendTypeAdapterLazy = LazyKt.lazy(new ExpendTypeAdapterInitializer());
        incomeTypeAdapterLazy = LazyKt.lazy(new IncomeTypeAdapterInitializer());

        AddCashReportTypeAdapter adapter = new AddCashReportTypeAdapter();
        List<CashPayTypeDto> payTypeList = expendTypeList;
        // Fills addTypeAdapter for the initial tab 0 with the visible expend types only.
        // switchTypeTab does nothing when asked for the tab already selected, so the list must be
        // filled here.
        List<CashPayTypeDto> payTypes = new ArrayList<>();
        for (CashPayTypeDto type : payTypeList) {
            if (type.getIsShow() == 1) {
                payTypes.add(type);
            }
        }
        adapter.dataList.clear();
        adapter.dataList.addAll(payTypes);
        adapter.notifyDataSetChanged();
        addTypeAdapter = adapter;
        // Begin and end both start at 0 ms. The mapped text LiveData recompute only while
        // observed, through formatters that receive this view model.
        beginTimeMillis = new MutableLiveData<>(0L);
        LiveData<String> beginTimeText = Transformations.map(beginTimeMillis, new CashPayDateFormatter(this));
        this.beginTimeText = beginTimeText;
        endTimeMillis = new MutableLiveData<>(0L);
        LiveData<String> endTimeText = Transformations.map(endTimeMillis, new CashPayReportTimeFormatter(this));
        this.endTimeText = endTimeText;
        // reportType and pageNumber start at 1, selectedTab at tab 0 (expend), and totalAmount at
        // the text "0".
        reportType = new MutableLiveData<>(1);
        pageNumber = new MutableLiveData<>(1);
        selectedTab = new MutableLiveData<>(0);
        totalAmount = new MutableLiveData<>("0");
    }

    /**
     * Moves the page by delta, treating a missing value as page 1. Nothing clamps the result, so
     * page 1 with delta -1 gives 0.
     */
    public final void shiftPageNumber(int delta) {
        MutableLiveData<Integer> pageNumber = this.pageNumber;
        Integer page = pageNumber.getValue();
        if (page == null) {
            page = 1;
        }
        pageNumber.setValue(page + delta);
    }

    /**
     * Records the mode, then sets begin and end through DateUtils. Mode 1 covers today, mode 2
     * yesterday, and mode 3 runs from the start of the day seven days back to the end of today.
     * Any other value only updates reportMode and leaves the times unchanged.
     */
    public final void setReportDateRange(int type) {
        reportMode.setValue(type);
        switch (type) {
            case 1: {
                final Date now = new Date();
                Date todayBegin = DateUtils.startOfDay(now);
                beginTimeMillis.setValue(todayBegin.getTime());
                Date todayEnd = DateUtils.endOfDay(now);
                endTimeMillis.setValue(todayEnd.getTime());
                break;
            }
            case 2: {
                Date yesterday = DateUtils.addDays(new Date(), -1);
                beginTimeMillis.setValue(DateUtils.startOfDay(yesterday).getTime());
                endTimeMillis.setValue(DateUtils.endOfDay(yesterday).getTime());
                break;
            }
            case 3: {
                final Date now = new Date();
                Date weekBegin = DateUtils.addDays(now, -7);
                beginTimeMillis.setValue(DateUtils.startOfDay(weekBegin).getTime());
                Date weekEnd = DateUtils.endOfDay(now);
                endTimeMillis.setValue(weekEnd.getTime());
                break;
            }
        }
    }

    /**
     * Does nothing when tab is already selected; otherwise it stores tab and refills
     * addTypeAdapter with that side's visible types. Tab 0 means expend and every other value
     * means income, so 1 and 5 both show income types.
     */
    public final void switchTypeTab(int tab) {
        Integer currentTab = selectedTab.getValue();
        if (currentTab == null || currentTab != tab) {
            selectedTab.setValue(tab);
            AddCashReportTypeAdapter adapter = addTypeAdapter;
            ArrayList<CashPayTypeDto> payTypes;
            if (tab == 0)/*支出*/ {
                payTypes = new ArrayList<>();
                for (CashPayTypeDto type : expendTypeList) {
                    if (type.getIsShow() == 1) {
                        payTypes.add(type);
                    }
                }
            }
            else/*收入*/ {
                payTypes = new ArrayList<>();
                for (CashPayTypeDto type : incomeTypeList) {
                    if (type.getIsShow() == 1) {
                        payTypes.add(type);
                    }
                }
            }
            // Clears and refills the adapter's list in place, then forces a full redraw with
            // notifyDataSetChanged.
            adapter.dataList.clear();
            adapter.dataList.addAll(payTypes);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Lazy initializer for expendTypeAdapterLazy; super(0) declares a Kotlin function that takes
     * no arguments.
     */
    private final class ExpendTypeAdapterInitializer extends Lambda<CashReportTypeAdapter> implements Function0<CashReportTypeAdapter> {
        ExpendTypeAdapterInitializer() {
            super(0);
        }

        @Override
        public CashReportTypeAdapter invoke() {
            CashReportTypeAdapter adapter = new CashReportTypeAdapter();
            adapter.setCashPayTypes(expendTypeList);
            return adapter;
        }

    }

    /**
     * Same as the expend initializer, but it hands the adapter incomeTypeList.
     */
    private final class IncomeTypeAdapterInitializer extends Lambda<CashReportTypeAdapter> implements Function0<CashReportTypeAdapter> {
        IncomeTypeAdapterInitializer() {
            super(0);
        }

        @Override
        public CashReportTypeAdapter invoke() {
            CashReportTypeAdapter adapter = new CashReportTypeAdapter();
            adapter.setCashPayTypes(incomeTypeList);
            return adapter;
        }
    }
}
