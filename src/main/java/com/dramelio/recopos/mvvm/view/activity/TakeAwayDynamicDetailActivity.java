package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityTakeAwayDynamicDetailBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.InadequatePriceDialogSubscriber;
import app.ui.listener.MissedProductSubscriber;
import app.ui.listener.OverCountSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Take-away order detail. The list screen shares its view model through the static field before
 * starting this activity.
 */
public final class TakeAwayDynamicDetailActivity extends BaseActivity<ActivityTakeAwayDynamicDetailBinding> {
    public static TakeAwayDynamicViewModel viewModel;

    // Order checks before accepting: each shows its dialog when the check fails and emits the
    // list only when it passes or the user confirms.
    public final Function1<List<ScanTakeAwayOrderDto>, ObservableSource<List<ScanTakeAwayOrderDto>>> converter = list -> Observable.create(new OverCountSubscriber(list, this));
    public final Function1<List<ScanTakeAwayOrderDto>, ObservableSource<List<ScanTakeAwayOrderDto>>> orderLoader = list -> Observable.create(new MissedProductSubscriber(list, this));
    public final Function1<List<ScanTakeAwayOrderDto>, ObservableSource<List<ScanTakeAwayOrderDto>>> loadOrders = list -> Observable.create(new InadequatePriceDialogSubscriber(list, this));

    @Override
    public int setContentLayout() {
        return R.layout.activity_take_away_dynamic_detail;
    }

    @Override
    public void init() {
        Binding.setViewModel(viewModel);
    }

    @Override
    public void setListeners() {
    }
}
