package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySplitBillByPercentageBinding;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.viewmodel.SplitBillByPercentageViewModel;

import app.business.AppHelper;
import app.business.SessionState;
import app.mvvm.tasks.SplitBillCheckoutAction;
import app.ui.dialog.ListPickDialog2;
import app.ui.listener.BillPercentageListObserver;
import app.ui.listener.PercentageKeypadListener;
import app.ui.listener.SplitBillPercentageClickListener;
import app.ui.listener.SplitBillPercentageObserver;
import app.ui.listener.SplitBillPositionObserver;
import app.util.ActivityStack;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for splitting an order by percentage. The split count typed in the amount field shares
 * 100% out over that many rows; each row's percent can then be edited with the on-screen keypad.
 */
public final class SplitBillByPercentageActivity extends BaseSplitBillActivity<ActivitySplitBillByPercentageBinding> {
    /**
     * Index pre-selected in the split-name picker, so the first split order starts selected.
     */
    public static final int DEFAULT_INDEX = 0;
    public final Lazy viewModelLazy;

    public SplitBillByPercentageActivity() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplitBillByPercentageViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this));
    }

    public final SplitBillByPercentageViewModel getViewModel() {
        return (SplitBillByPercentageViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_split_bill_by_percentage;
    }

    @Override
    public void init() {
        this.memberCardInfo = (MemberCardInfo) getIntent().getSerializableExtra("memberCardInfo");
        this.splitIndex = Integer.valueOf(getIntent().getIntExtra("authMode", 0));
        Binding.percentageRecyclerView.setAdapter(getViewModel().adapter);
        getViewModel().percentInfoList.observe(this, new BillPercentageListObserver(this));
        getViewModel().selectedIndex.observe(this, new SplitBillPercentageObserver(this));
        getViewModel().selectedPosition.observe(this, new SplitBillPositionObserver(this));
    }

    @Override
    public void setListeners() {
        SplitBillByPercentageViewModel viewModel = getViewModel();
        Binding.amountEditText.setOnClickListener(new SplitBillPercentageClickListener(this));
        Binding.numericKeypadView.setOnClickListener(new PercentageKeypadListener(this, null));
        // The split count re-shares 100% over that many rows; a blank or bad count gives no rows.
        // The field's own callback runs on every edit (a watcher added after its format watcher misses the first one).
        Binding.amountEditText.setTextChangedListener(text -> {
            Integer count = StringsKt.toIntOrNull(text);
            viewModel.distributePercentages(count != null ? count.intValue() : 0);
        });
        // A click on a row's percent field makes it the keypad's target.
        viewModel.adapter.setOnClickHandler((view, binding, info, position) -> {
            viewModel.selectedIndex.setValue(R.id.etSplitPercentage);
            viewModel.selectedPosition.setValue((Integer) position);
            return Unit.INSTANCE;
        });
        // A blank percent shows the row's error marker; any other text clears it.
        viewModel.adapter.setOnPercentageInput((container, view, tvErrorMsg, text) -> {
            if (StringsKt.isBlank(text)) {
                container.setForeground(AppHelper.getDrawableById(R.drawable.shape_tbl_input_invalid_foreground));
                tvErrorMsg.setVisibility(View.VISIBLE);
            } else {
                container.setForeground(null);
                tvErrorMsg.setVisibility(View.INVISIBLE);
            }
            return Unit.INSTANCE;
        });
        Binding.confirmButton.setOnClickListener(v -> {
            if (splitEnabled) {
                showSplitNamePicker(true);
            } else {
                viewModel.validatePercentages(new SplitBillCheckoutAction(viewModel, () -> {
                    showSplitNamePicker(false);
                    return Unit.INSTANCE;
                }));
            }
        });
        Binding.cancelButton.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Lists split names in splitOrders order; the picked split order opens on the payment page.
     */
    public final void showSplitNamePicker(boolean showConfirmButton) {
        List<String> names = new ArrayList<>();
        for (OrderDto splitOrder : getViewModel().splitOrders) {
            names.add(splitOrder.getSplitName());
        }
        new ListPickDialog2(this, getString(R.string.pick_split_bill_name_dialog_title), names, CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(DEFAULT_INDEX)}), false, false, true, showConfirmButton, true, null, pickList -> {
            SessionState.draftOrder = getViewModel().splitOrders.get(((Number) pickList.get(0)).intValue());
            SessionState.currentOrder = getViewModel().order;
            startActivity(ShopTableOrderPayActivity.createIntent(this, null, memberCardInfo, splitIndex != null ? splitIndex.intValue() : 0, 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns the keypad's target field: the amount field, or the percent field of the selected
     * row; null once the split is done or when nothing is selected.
     */
    public static final EditText findActiveEditText(SplitBillByPercentageActivity activity) {
        if (activity.splitEnabled) {
            return null;
        }
        Integer viewId = activity.getViewModel().selectedIndex.getValue();
        if (viewId != null && viewId.intValue() == activity.Binding.amountEditText.getId()) {
            return activity.Binding.amountEditText;
        }
        Integer position = activity.getViewModel().selectedPosition.getValue();
        if (viewId == null || viewId.intValue() != R.id.etSplitPercentage || position == null || position.intValue() == -1) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = activity.Binding.percentageRecyclerView.findViewHolderForAdapterPosition(position.intValue());
        return viewHolder != null ? (EditText) viewHolder.itemView.findViewById(R.id.etSplitPercentage) : null;
    }

    /**
     * Before splitting it just closes; after splitting it returns to MainActivity instead.
     */
    @Override
    public void onBackPressed() {
        if (this.splitEnabled) {
            ActivityStack.startActivityWithFlags(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Arriving again with FLAG_ACTIVITY_CLEAR_TOP (back from a split payment) marks the split
        // as done.
        if (((intent != null ? intent.getFlags() : 0) & Intent.FLAG_ACTIVITY_CLEAR_TOP) == Intent.FLAG_ACTIVITY_CLEAR_TOP) {
            this.splitEnabled = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.splitEnabled) {
            SplitBillByPercentageViewModel viewModel = getViewModel();
            // Cached entities are cleared so the stored order is read rather than a stale one.
            BaseDao.getDaoSession().getOrderDtoDao().detachAll();
            viewModel.order = GreenDaoUtil.queryOrderById(viewModel.order.getId());
            viewModel.refreshSplitOrders();
            showSplitNamePicker(true);
        }
    }
}
