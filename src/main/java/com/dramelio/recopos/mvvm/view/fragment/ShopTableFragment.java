/*
 * Builds the middle table panel of the ordering screen. init shows a progress dialog, gets the
 * shared ShopTableViewModel, binds the area button list to its area data and places a list
 * fragment in table_info_list_layout. setListeners subscribes observers, each built with this
 * fragment, to three global LiveData singletons and to the view model's selected table and table
 * model change time. switchStatusFragment picks a child panel from the selected table, creates it
 * on demand through createChildFragment, shows it in table_info_layout and hides the other status
 * panels. setListeners reads viewModel, so it relies on init having assigned it first.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentShopTableBinding;
import com.dramelio.recopos.mvvm.model.AntiShopTableLiveData;
import com.dramelio.recopos.mvvm.model.RefreshInfoFragmentIfCheckLiveData;
import com.dramelio.recopos.mvvm.model.SetCheckedShopTableLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableAreaAdapter;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.bean.util.PosHelper;
import app.ui.listener3.SelectedTableObserver;
import app.ui.listener3.ShopTableDataObserver;
import app.ui.listener3.ShopTableDtoObserver;
import app.ui.listener3.AreaListObserver;
import app.ui.listener3.TableSourceChangedObserver;
import app.ui.listener3.SelectedTableSwitchObserver;
import app.check.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * 点餐系统界面的中间 桌台页面
 */
public class ShopTableFragment extends BaseFragment<FragmentShopTableBinding> {

    //区域按钮列表适配器
    public ShopTableAreaAdapter areaAdapter;
    /**
     * Assigned in init; setListeners and switchStatusFragment read it, so neither may run before
     * init.
     */
    public ShopTableViewModel viewModel;


    //业务界面区域按钮下方 显示桌台信息的各个Fragment的tag
    public List<String> fragmentTags = CollectionsKt.arrayListOf(new String[]{ShopTableStatusFragment.class.getSimpleName(),
            ShopTableInfoStatusScanOrderFragment.class.getSimpleName(),             //扫码点餐
            ShopTableInfoStatusFreeFragment.class.getSimpleName(),
            ShopTableInfoStatusLockFragment.class.getSimpleName(),
            ShopTableInfoStatusInUseFragment.class.getSimpleName(),
            ShopTableInfoStatusAntiFragment.class.getSimpleName()});

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_table;
    }

    @Override
    public void init() {
        // The dialog is opened here; nothing in this class closes it.
        PosHelper.showProgressDialog(requireActivity());
        // The same instance is passed to the area adapter and the data binding, so they share one
        // state.
        viewModel = ShopTableViewModel.getInstance(this);

        // Binding to the view lifecycle stops layout updates once the view is destroyed, even if
        // the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        //区域按钮列表适配器
        areaAdapter = new ShopTableAreaAdapter(viewModel);

        binding.tableList.setAdapter(areaAdapter);
        //监听区域选中事件
        viewModel.checkedArea.observe(this, areaAdapter);
        // Area list changes go to an AreaListObserver that holds this fragment.
        viewModel.areaList.observe(this, new AreaListObserver(this));

        //中间区域界面布局 放对应的Fragment界面
        Fragment lastFragment = getChildFragmentManager().findFragmentById(R.id.table_info_list_layout);
        // Reuses a fragment the child manager already holds for this container, for example after
        // the view is rebuilt, so a second list fragment is not stacked in it.
        lastFragment = lastFragment != null ?
                lastFragment : new ShopTableMiddleListFragment();
        // It is added by id without a tag, so its tag is null and switchStatusFragment never hides
        // it.
        getChildFragmentManager().beginTransaction().replace(R.id.table_info_list_layout, lastFragment).commit();
    }

    @Override
    public void setListeners() {
        // All three global LiveData objects are observed with this fragment as owner, so observers
        // go away when the fragment is destroyed, not when its view is.
        AntiShopTableLiveData.INSTANCE.observe(this, new ShopTableDtoObserver(this));

        SetCheckedShopTableLiveData.INSTANCE.observe(this, new ShopTableDataObserver(this));

        RefreshInfoFragmentIfCheckLiveData.INSTANCE.observe(this, new SelectedTableObserver(this));

        // 监听选中桌台变化
        viewModel.selectedTable.observe(this, new SelectedTableSwitchObserver(this));
        // 监听桌台Model状态变更
        viewModel.tableModel.sourceChangedTimeLiveData.observe(this, new TableSourceChangedObserver(this));

        // Clicks come back to onClick below.
        binding.tableTitleText.setOnClickListener(this);
    }

    @Nullable
    public final Fragment createChildFragment(@NonNull String tag) {
        // An empty tag gives null, and so does any tag that no case matches.
        if (AppUtils.isEmptyValue(tag)) return null;
        // Case strings must equal the simple class names in fragmentTags, because
        // switchStatusFragment uses those names as both lookup key and tag.
        switch (tag) {
            case "ShopTableStatusFragment":
                return new ShopTableStatusFragment();
            case "ShopTableInfoStatusInUseFragment":
                return new ShopTableInfoStatusInUseFragment();
            case "ShopTableInfoStatusFreeFragment":
                return new ShopTableInfoStatusFreeFragment();
            case "ShopTableInfoStatusLockFragment":
                return new ShopTableInfoStatusLockFragment();

            case "ShopTableInfoStatusScanOrderFragment":
                return new ShopTableInfoStatusScanOrderFragment();
            case "ShopTableInfoStatusAntiFragment":
                return new ShopTableInfoStatusAntiFragment();
        }
        return null;
    }

    /**
     * 业务界面区域按钮下方的内容界面 切换
     */
    public void switchStatusFragment() {
        // With no selected table, the general status panel is shown.
        ShopTableDto selected = viewModel.selectedTable.getValue();
        String tag = null;
        if (selected == null) {
            tag = ShopTableStatusFragment.class.getSimpleName();
        } else {
            LiveData<Integer> countLiveData = viewModel.getCountLiveData(selected.getTableUuid());
            // getValue is null if the LiveData has never been set, and that counts the same as
            // zero here.
            Integer count = countLiveData.getValue();
            // A nonzero count wins over table status: a table with status 0 and count 2 shows the
            // scan order panel, not the free one.
            if(count != null && count != 0){
                tag = ShopTableInfoStatusScanOrderFragment.class.getSimpleName();
            } else {
                // 0 空闲, 1~3 使用中, -1 锁定, -2 反结账
                switch (selected.getStatus()) {
                    // A status outside 0, 1 to 3, -1 and -2 leaves tag null, so the method returns
                    // below and the current panel stays visible.
                    case 0:
                        tag = ShopTableInfoStatusFreeFragment.class.getSimpleName();
                        break;
                    case 1:
                    case 2:
                    case 3:
                        tag = ShopTableInfoStatusInUseFragment.class.getSimpleName();
                        break;
                    case -1:
                        tag = ShopTableInfoStatusLockFragment.class.getSimpleName();
                        break;
                    case -2:
                        tag = ShopTableInfoStatusAntiFragment.class.getSimpleName();
                        break;
                }
            }
        }
        if (AppUtils.isEmptyValue(tag)) return;
        // A tag lookup finds the panel that an earlier call added, so each panel type is created
        // at most once and keeps its state between switches.
        Fragment lastFragment = getChildFragmentManager().findFragmentByTag(tag);
        // The list is read before the transaction, so a panel created below is not in it.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();
        /* 我们先处理目标fragment动作，再处理其它已经在栈中的fragment */
        if (lastFragment == null) {
            // createChildFragment returns null only for an unknown tag, and then nothing is
            // committed.
            lastFragment = createChildFragment(tag);
            if (lastFragment == null) return;
            trans.add(R.id.table_info_layout, lastFragment, tag);
        }
        // A newly created panel is not in the list, so the loop only hides the others. A panel
        // found by tag is reached here and shown.
        for (Fragment fragment : fragments) {
            if (fragment != lastFragment) { // 容器中的其它fragment，需要隐藏
                // Only the status panels named in fragmentTags are hidden, so the untagged list
                // fragment in the other container stays visible.
                if (fragmentTags.contains(fragment.getTag()))
                    trans.hide(fragment);
            } else { // 恰好是我们要显示的fragment，可能需要添加到容器
                // The panel may have been hidden by an earlier switch, so it is shown again. If it
                // was found by tag but is not yet added, it is added instead.
                if (lastFragment.isAdded()) trans.show(fragment);
                else trans.add(R.id.table_info_layout, lastFragment, tag);
            }
        }
        // commit schedules the transaction to run later, so the new panel is not visible right
        // after this call.
        trans.commit();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tableTitleText) {
            // The tag lookup uses the parent manager, but the replace below uses this fragment's
            // child manager.
            Fragment fragment = getParentFragmentManager().findFragmentByTag("takeawayOrder");
            if (fragment == null) fragment =
                    new OrderingFragment();
            // replace removes whatever was in fragment_fill and adds this fragment under the tag
            // takeawayOrder.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_fill, fragment, "takeawayOrder")
                    .commit();
        }
    }
}
