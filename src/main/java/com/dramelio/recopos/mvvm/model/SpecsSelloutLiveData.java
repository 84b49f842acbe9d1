/*
 * Singleton LiveData listing the product specs currently marked as sold out. Each time it becomes
 * active, it joins products to their sell-out rows. It then flattens their specs, keeps those
 * whose sell-out detail flag is 1, and records a LAN sell-out entry before posting the list.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.LiveData;

import app.vip.model.SelloutUtils;

import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SellOutDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SellOutDtoDao;
import com.dramelio.recopos.mvvm.model.lan.LanModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.greendao.query.QueryBuilder;

public final class SpecsSelloutLiveData extends LiveData<List<Specs>> {

    public static final SpecsSelloutLiveData INSTANCE;

    static {
        // The instance is created in the static initializer when the class is first used.
        INSTANCE = new SpecsSelloutLiveData();
    }

    private SpecsSelloutLiveData() {
    }

    @Override
    public List<Specs> getValue() {
        List<Specs> value = super.getValue();
        // Throws NullPointerException if read before onActive's first posted list has been
        // dispatched.
        Intrinsics.checkNotNull(value);
        return value;
    }

    @Override
    public void onActive() {
        // All the database work below runs synchronously in onActive, on the main thread, each
        // time the first observer becomes active.
        super.onActive();

        QueryBuilder<ProductDto> queryBuilder = BaseDao.getDaoSession().getProductDtoDao().queryBuilder();
        // joins on the product primary key
        queryBuilder.join(SellOutDto.class, SellOutDtoDao.Properties.Id);
        // The join is an inner join, so only products that have a matching SellOutDto row are
        // returned.
        List<ProductDto> relationProducts = queryBuilder.list();

        List<Specs> specsList = new ArrayList<>();
        relationProducts.stream().forEach(
                product -> {
                    // Specs from every joined product are appended into one flat list, and
                    // duplicates are kept.
                    CollectionsKt.addAll(specsList, product.getSpecs());
                }
        );

        // getOrCreateDetail is asked for each spec's detail with the argument 1. Only specs whose
        // detail reports isSellout equal to 1 stay in the result.
        List<Specs> all = specsList.stream()
                .filter(specs -> SelloutUtils.INSTANCE.getOrCreateDetail(specs.getId(), 1).getIsSellout() == 1)
                .collect(Collectors.toList());
        // A LAN sell-out record is created on every activation, before the filtered list is
        // posted.
        LanModel.INSTANCE.createSellOutToLanRecord();
        super.postValue(all);
    }
}
