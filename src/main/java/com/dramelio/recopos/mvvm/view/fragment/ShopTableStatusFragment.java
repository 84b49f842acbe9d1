/*
 * Lists table statuses in a RecyclerView with divider lines in both directions. The adapter uses a
 * fragment-scoped ShopTableStatusViewModel and the ShopTableViewModel of the parent fragment, so
 * this fragment must sit inside a parent fragment. Tapping statusText opens the report screen for
 * the area currently checked in the parent. A toast shows instead when that area has no tables.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentShopTableRightStatusBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.view.activity.ShopTableReportActivity;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableStatusAdapter;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableStatusViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;
import com.dramelio.recopos.mvvm.viewmodel.factory.InjectShopTableModelFactory;
import com.melvitix.tool.base.BaseFragment;

import app.business.AppHelper;
import app.check.util.AppUtils;
import app.util.ToastUtils;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public class ShopTableStatusFragment extends BaseFragment<FragmentShopTableRightStatusBinding> {

    @Override
    public void setListeners() {
    }

    @Override
    public void init() {
        // One drawable serves both decorations, so column and row separators look the same.
        Drawable dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal_grey_1dp);

        DividerItemDecoration dividerItemDecorationHorizontal = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecorationHorizontal.setDrawable(dividerDrawable);

        DividerItemDecoration dividerItemDecorationVertical = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecorationVertical.setDrawable(dividerDrawable);

        binding.recyclerView.addItemDecoration(dividerItemDecorationHorizontal);
        binding.recyclerView.addItemDecoration(dividerItemDecorationVertical);

        // Creates the shared factory on first use; every later call reuses the same static
        // instance.
        if (InjectShopTableModelFactory.instance == null) {
            InjectShopTableModelFactory.instance = new InjectShopTableModelFactory();
        }
        InjectShopTableModelFactory modelFactory = InjectShopTableModelFactory.instance;
        ShopTableStatusViewModel shopTableStatusViewModel = new ViewModelProvider(this, modelFactory).get(ShopTableStatusViewModel.class);
        // requireParentFragment throws when the fragment has no parent fragment. The view model is
        // shared with that parent.
        ShopTableViewModel shopTableViewModel = ShopTableViewModel.getInstance(requireParentFragment());
        ShopTableStatusAdapter adapter = new ShopTableStatusAdapter(shopTableStatusViewModel, shopTableViewModel, getViewLifecycleOwner());

        binding.recyclerView.setAdapter(adapter);

        // onClick below handles the tap.
        binding.statusText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.statusText) {
            // The checked area comes from the parent-scoped view model. For example, an area with
            // a uuid is checked against its own table list, while one without a uuid is checked
            // against every stored table.
            ShopTableAreaDto tableAreaDto = ShopTableViewModel.getInstance(requireParentFragment()).checkedArea.getValue();
            // an area without uuid stands for all tables
            if (AppUtils.isEmptyValue(tableAreaDto) ||
                    AppUtils.isEmptyValue(AppUtils.isEmptyValue(tableAreaDto.getAreaUuid()) ?
                            BaseDao.getDaoSession().getShopTableDtoDao().loadAll() :
                            tableAreaDto.getTableList())) {
                // fails early when the fragment is no longer attached
                requireContext();
                ToastUtils.showShortToast(AppHelper.getStringById(R.string.shop_table_have_no_data_to_report));
                return;
            }

            // The area is passed as an extra under the key "shopTableAreaDto".
            startActivity(AnkoInternals.createIntent(requireContext(), ShopTableReportActivity.class,
                    new Pair[]{new Pair<>("shopTableAreaDto", tableAreaDto)}));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_table_right_status;
    }
}
