/*
 * Loads the saved takeaway aggregation setting and exposes it through a chain of LiveData for the
 * settings screen. The setting is read as JSON from shared preferences; a blank value or any parse
 * failure leaves it null. Changes to settingLiveData flow through ShopNamePairsMapper into the
 * shop name pairs, and from those through ShopSettingsFilter into the shop details. The adapter is
 * built last and receives this view model.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting;
import com.dramelio.recopos.mvvm.view.adapter.SettingTakeAwayAggregationAdapter;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.mvvm.tasks.ShopNamePairsMapper;
import app.mvvm.tasks.ShopSettingsFilter;
import app.util.JsonUtil;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SettingTakeawayAggregationViewModel extends ViewModel {

    public final MutableLiveData<TakeawayAggregationSetting> settingLiveData;

    public final LiveData<List<Pair<String, String>>> shopNamesLiveData;

    public final LiveData<List<TakeawayAggregationSetting.ShopAggregationDetails>> shopDetailsLiveData;

    public final SettingTakeAwayAggregationAdapter aggregationAdapter;

    public SettingTakeawayAggregationViewModel() {

        TakeawayAggregationSetting setting = null;

        TakeawayAggregationSetting sett = null;

        // 先从本地数据中获取数据
        try {
            String string = AppUtils.getSharedString(BaseApplication.appContext, "TakeAwayAggregationSetting");

            // A null or blank stored string skips parsing, and sett stays null.
            if (!(string == null || StringsKt.isBlank(string))) {
                sett = JsonUtil.fromJson(string, TakeawayAggregationSetting.class);
            }
        } catch (Exception e) {
            // Any exception while reading or parsing gives a null setting rather than a crash.
            sett = null;
        }

        if (sett != null) {
            // The parsed setting is serialised and parsed again, and the result of this second
            // parse is the starting value.
            setting = JsonUtil.fromJson(JsonUtil.toJsonType(sett, TakeawayAggregationSetting.class), TakeawayAggregationSetting.class);
        }

        this.settingLiveData = new MutableLiveData<>(setting);

        // Transformations.map runs its function on the main thread, and only while the resulting
        // LiveData has an active observer.
        LiveData shopNames = Transformations.map(settingLiveData, new ShopNamePairsMapper(this));

        Intrinsics.checkNotNullExpressionValue(shopNames, "map(setting){\n        if\u2026 name\n            }\n    }");

        this.shopNamesLiveData = shopNames;

        // Maps from shopNamesLiveData, not from the setting, so the details recompute after the
        // names do.
        LiveData shopDetails = Transformations.map(shopNamesLiveData, new ShopSettingsFilter(this));

        Intrinsics.checkNotNullExpressionValue(shopDetails, "map(selectShop){ list->\n\u2026!= null }\n        }\n    }");

        this.shopDetailsLiveData = shopDetails;

        // Built after every LiveData field is assigned, because the adapter receives this.
        this.aggregationAdapter = new SettingTakeAwayAggregationAdapter(this);
    }
}
