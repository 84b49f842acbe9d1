/*
 * Takes a snapshot of the shop's table areas from the ShopTableRepository singleton, plus a list
 * of their uuids. Both lists are filled once, at construction, in the same order, so index i in
 * areaUuids belongs to areas.get(i).
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;

import app.vip.model.ShopTableRepository;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingHardwareActivityNewViewModel extends ViewModel {

    public final List<ShopTableAreaDto> areas;

    public final List<String> areaUuids;

    public SettingHardwareActivityNewViewModel() {

        List<ShopTableAreaDto> areaList = ShopTableRepository.getInstance().getTableAreas();

        // A null area list throws here.
        Intrinsics.checkNotNullExpressionValue(areaList, "getInstance().areaList()");

        this.areas = areaList;

        // For a List, collectionSizeOrDefault returns its size, so the uuid list is sized exactly.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(areaList, 10));

        Iterator<ShopTableAreaDto> it = areaList.iterator();

        while (it.hasNext()) {

            arrayList.add(it.next().getAreaUuid());

        }

        this.areaUuids = arrayList;
    }
}
