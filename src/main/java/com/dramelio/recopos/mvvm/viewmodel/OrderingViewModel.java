/*
 * Holds the menu, its categories and products, plus two editable lists of products and orders. A
 * ContentObserver on the custom-menu URI reloads the active custom menu into menuLiveData.
 * categoriesLiveData is mapped from the menu, and productsLiveData from the categories, so one
 * menu update refreshes both. The two list helpers let callers change a list in place and then
 * re-emit it. The observer is registered in the constructor and unregistered in onCleared.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dramelio.recopos.app.MyApplication;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;

import app.vip.model.CustomMenuDaoHolder;
import app.mvvm.tasks.CategoryProductsFunction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import org.greenrobot.greendao.query.QueryBuilder;
import java.util.List;

public class OrderingViewModel extends AndroidViewModel {
    public final LiveData<List<CategoryDto>> categoriesLiveData;
    public final MutableLiveData<CustomMenuDto> menuLiveData;
    public final LiveData<List<List<ProductDto>>> productsLiveData;
    public final MutableLiveData<List<Product>> productList;
    public final LiveData<List<OrderDto>> orderList;
    public final CustomMenuDaoHolder daoHolder = new CustomMenuDaoHolder();

    public OrderingViewModel(Application application) {
        super(application);
        // The main-looper handler makes onChange run on the main thread, which refreshMenu needs
        // because it calls setValue.
        Handler handler = new Handler(Looper.getMainLooper());
        contentObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // 刷新菜单
                refreshMenu();
            }
        };

        menuLiveData = new MutableLiveData<>();
        // Each mapped LiveData recomputes when the one above it emits, so a new menu value
        // refreshes both categories and products.
        // Without a menu the normal categories (no CustomMenuId) are listed, otherwise the menu's
        // own categories; both by Sort.
        categoriesLiveData = Transformations.map(menuLiveData, menu -> {
            QueryBuilder<CategoryDto> builder = BaseDao.getDaoSession().getCategoryDtoDao().queryBuilder();
            if (menu == null) {
                builder.whereOr(CategoryDtoDao.Properties.CustomMenuId.isNull(), CategoryDtoDao.Properties.CustomMenuId.eq(""));
            } else {
                builder.where(CategoryDtoDao.Properties.CustomMenuId.eq(menu.getUuid()));
            }
            return builder.orderAsc(CategoryDtoDao.Properties.Sort).list();
        });
        productsLiveData = Transformations.map(categoriesLiveData, CategoryProductsFunction.INSTANCE);
        // Starts with an empty list, so updateProductList's action gets a list even before
        // anything has been set.
        productList = new MutableLiveData<>(new ArrayList<>());
        // Created as a MutableLiveData but exposed as LiveData; updateOrderList casts it back in
        // order to write.
        orderList = new MutableLiveData<>(new ArrayList<>());

        // The true flag also delivers changes for URIs below customMenuUri.
        application.getContentResolver().registerContentObserver(CustomMenuDaoHolder.customMenuUri, true, contentObserver);
    }

    public final ContentObserver contentObserver;

    /**
     * Passes the current product list to the action, which mutates it in place, then sets the same
     * list back so observers are notified; setValue requires the main thread.
     */
    public final void updateProductList(Function1<? super List<Product>, Unit> action) {
        MutableLiveData<List<Product>> productList = this.productList;
        List<Product> it = productList.getValue();

        //noinspection DataFlowIssue
        action.invoke(it);
        productList.setValue(it);
    }

    /**
     * Same pattern as updateProductList, applied to the order list.
     */
    public final void updateOrderList(Function1<? super List<OrderDto>, Unit> action) {
        MutableLiveData<List<OrderDto>> orderList = (MutableLiveData<List<OrderDto>>) this.orderList;
        List<OrderDto> it = orderList.getValue();

        //noinspection DataFlowIssue
        action.invoke(it);
        orderList.setValue(it);
    }

    /**
     * Picks the first custom menu whose MenuStatus, MenuType and MenuScene all equal 1, or null
     * when none match. A null menu makes categoriesLiveData fall back to categories without a
     * CustomMenuId. menuLiveData holds no value until this first runs, so the mapped categories
     * and products emit nothing before then.
     */
    public void refreshMenu() {
        menuLiveData.setValue(CollectionsKt.getOrNull(daoHolder.customMenuDao.queryBuilder()
                .where(CustomMenuDtoDao.Properties.MenuStatus.eq(1))
                .where(CustomMenuDtoDao.Properties.MenuType.eq(1))
                .where(CustomMenuDtoDao.Properties.MenuScene.eq(1))
                .limit(1)
                .list(), 0));
    }

    @Override
    public void onCleared() {
        // The anonymous observer captures this view model, so unregistering it here keeps the
        // resolver from holding the view model after it is cleared.
        super.onCleared();
        ((MyApplication) getApplication())
                .getContentResolver()
                .unregisterContentObserver(contentObserver);
    }
}
