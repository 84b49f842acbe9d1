/*
 * Creates a virtual table from the table passed as "selectShopTable" and sends it back to
 * ShopTableOpenActivity. init loads every area from ShopTableRepository into an area adapter
 * stored on the view model, preselecting the source table's area. The confirm handler reads the
 * adapter's area and the typed name, calls createVirtualTable and relaunches the table-open screen
 * with the result.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityShopTableOpenTemporaryBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenTemporaryTableAareAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenTemporaryViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.vip.model.ShopTableRepository;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.Objects;
import kotlin.LazyKt;

public final class ShopTableOpenTemporaryActivity extends BaseActivity<ActivityShopTableOpenTemporaryBinding> {

    public final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(
            ShopTableOpenTemporaryViewModel.class), new TempStoreProvider(this),
            new TempFactoryProvider(this));
    /**
     * Reads the source table from the intent once, on the first getValue, through
     * SelectedTableProvider.
     */
    public final Lazy selectedTable = LazyKt.lazy(new SelectedTableProvider());

    public final ShopTableOpenTemporaryViewModel getViewModel() {
        return (ShopTableOpenTemporaryViewModel) viewModelLazy.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_shop_table_open_temporary;
    }

    @Override
    public void init() {
        ShopTableOpenTemporaryViewModel viewModel = getViewModel();
        ShopTableDto selectTable = (ShopTableDto) selectedTable.getValue();
        List<ShopTableAreaDto> areaList = ShopTableRepository.getInstance().getTableAreas();
        String areaUuid = selectTable.getAreaUuid();
        // 默认选中餐桌所在区域，找不到时选第一个区域
        ShopTableAreaDto checkArea;
        // Uses the first area when the table has no area uuid or the DAO finds no area for it;
        // get(0) throws IndexOutOfBoundsException if the repository returns no areas.
        if (areaUuid == null || (checkArea = BaseDao.findOne(BaseDao.getDaoSession()
                .getShopTableAreaDtoDao(), areaUuid)) == null) {
            checkArea = areaList.get(0);
        }
        ShopTableOpenTemporaryTableAareAdapter adapter = new ShopTableOpenTemporaryTableAareAdapter(checkArea);
        // The adapter is stored on the view model before the list is submitted and bound, so
        // getAreaAdapter returns this same instance.
        viewModel.areaAdapter = adapter;
        viewModel.getAreaAdapter().submitList(areaList);
        Binding.setTableAdapter(getViewModel().getAreaAdapter());
    }

    @Override
    public void setListeners() {
        TextView textView = Binding.titleText;
        // A click counts only if more than 500 ms have passed since the previous one, and the
        // previous click's time is stored even when that click was ignored.
        final Ref.LongRef tvConfirmT = FormatUtils.createTextListener(textView, "Binding.tvConfirm");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - tvConfirmT.element > 500L) {
                    ShopTableAreaDto area = getViewModel().getAreaAdapter().getDefaultArea();
                    // The area is checked before the name, so when both are empty only the area
                    // toast appears and nothing is created.
                    if (AppUtils.isEmptyValue(area)) {
                        ExtUtilKt.showToast(getString(R.string.toast_pick_table_area));
                    } else {
                        EditText nameInput = Binding.nameInput;
                        String tableName = nameInput.getText().toString();
                        if (AppUtils.isEmptyValue(tableName)) {
                            ExtUtilKt.showToast(getString(R.string.toast_table_name_is_empty));
                        } else {
                            // The new table is built from the source table, the typed name and the
                            // chosen area's uuid.
                            ShopTableDto createVirtualTable = ShopTableRepository.getInstance()
                                    .createVirtualTable((ShopTableDto) selectedTable.getValue(), tableName, area.getAreaUuid());
                            Activity baseActivity = ShopTableOpenTemporaryActivity.this;
                            // An open ShopTableOpenActivity is brought back and receives the new
                            // table in onNewIntent.
                            baseActivity.startActivity(
                                    ShopTableOpenActivity.IntentFactory.createIntent(baseActivity, createVirtualTable).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            );
                        }
                    }
                }
                tvConfirmT.element = currentTimeMillis;
            }
        }
        );
    }

    private class SelectedTableProvider extends Lambda<ShopTableDto> implements Function0<ShopTableDto> {
        @Override
        public final ShopTableDto invoke() {
            // requireNonNull throws NullPointerException when the extra is missing, so this
            // activity must be started with a ShopTableDto under "selectShopTable".
            Parcelable parcelableExtra = getIntent().getParcelableExtra("selectShopTable");
            Objects.requireNonNull(parcelableExtra);
            return (ShopTableDto) parcelableExtra;
        }

        /**
         * Inner class, so invoke reads the enclosing activity's intent; super(0) gives the Lambda
         * base its arity of zero.
         */
        SelectedTableProvider() {
            super(0);
        }
    }
}
