/*
 * Turns a daily settlement's category statistics into display rows. buildItemDetails maps each
 * DsProduct to an ItemDetails by its type: 0 is a plain product, 1 is a weighed product and 2 is a
 * category whose children are built recursively. Count, product type and value are copied for
 * every entry. totalValue sums the values of the top-level entries only. The record is loaded by
 * the "id" from saved state.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.CategoryStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsProduct;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;

import app.check.util.AppUtils;
import app.core.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 分类统计
 */

public final class SettingDailySettlementDetailsCategoryStatisticsViewModel extends ViewModel {

    public final String dailySettlementId;

    public final CategoryStatistics categoryStatistics;

    public final List<ItemDetails> buildItemDetails(List<? extends DsProduct> list) {

        ArrayList result = new ArrayList();

        // When AppUtils.isNotEmpty rejects the list, the result is an empty list, never null.
        if (AppUtils.isNotEmpty(list)) {

            Intrinsics.checkNotNull(list);

            Iterator<? extends DsProduct> it = list.iterator();

            while (it.hasNext()) {

                ItemDetails buildDetails = new ItemDetails();

                DsProduct next = (DsProduct) it.next();

                int type = next.getType();

                if (type != 0) {

                    if (type != 1) {

                        if (type == 2) {

                            // A type 2 entry is a category: its title is the category name, and
                            // its rows come from a recursive call, so nesting depth follows the
                            // data.
                            buildDetails.setTitle(next.getCategoryName());

                            buildDetails.setList(buildItemDetails(next.getDsProducts()));

                        }

                    } else {

                        // A weighed item's title is the weight label in parentheses, then
                        // name/spec. The '/' is always added, so an empty spec leaves a trailing
                        // slash, as in "(label)Beef/".
                        buildDetails.setTitle(new StringBuilder().append('(').append(BaseApplication.appContext.getString(R.string.dd_order_detail_weight)).append(')')
                                .append(next.getProductName()).append('/').append(next.getSpecName()).toString());

                    }

                } else {

                    String productName = next.getProductName();

                    String specName = next.getSpecName();

                    // For example, "Tea" with spec "Large" gives "Tea/Large", and with an empty
                    // spec just "Tea".
                    buildDetails.setTitle(productName + (TextUtils.isEmpty(specName) ? "" : new StringBuilder().append('/').append(specName).toString()));

                }

                // Runs for every type, so an entry of any other type still becomes a row, with no
                // title set.
                buildDetails.setCompatCount(next.getCompatCount());

                buildDetails.setProductType(next.getProductType());

                buildDetails.setPrice(next.getValue());

                result.add(buildDetails);

            }

        }

        return result;

    }

    public final double totalValue(List<? extends DsProduct> list) {

        double d = 0.0d;

        if (AppUtils.isNotEmpty(list)) {

            Intrinsics.checkNotNull(list);

            Iterator it = list.iterator();

            while (it.hasNext()) {

                // Only top-level values are added, so a category contributes its own value and its
                // children are not summed again.
                d += ((DsProduct) it.next()).getValue();

            }

        }

        return d;

    }

    public SettingDailySettlementDetailsCategoryStatisticsViewModel(SavedStateHandle savedStateHandle) {

        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        Object savedId = savedStateHandle.get("id");

        Intrinsics.checkNotNull(savedId);

        String id = (String) savedId;

        this.dailySettlementId = id;

        // Same lookup as the constructor's id read; an unknown id makes load return null, and this
        // line then throws.
        this.categoryStatistics =BaseDao.getDaoSession().getDailySettlementDtoDao().load(id).getCategoryStatistics();
    }
}
