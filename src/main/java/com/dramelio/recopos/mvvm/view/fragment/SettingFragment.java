/*
 * Builds the settings menu from a fixed set of entries and launches the screen of the entry
 * tapped. init adds each entry only when FunsCache.hasFun reports true for its number, creating
 * each SettingItem once and reusing it on later init calls. A tap is routed on the item's icon
 * resource. Most entries go through PermissionChecker with a permission built from a
 * UserPermissionEnum value and a callback holding the item, while an icon with no case starts the
 * item's activity directly.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.databinding.FragmentSettingBinding;
import com.dramelio.recopos.databinding.ItemSettingBinding;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.view.activity.MaterialInStorageRecordActivity;
import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsActivity;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;
import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity;
import com.dramelio.recopos.mvvm.view.activity.SettingHandoverAndDailyActivity;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;
import com.dramelio.recopos.mvvm.view.activity.SettingSystemActivity;
import com.dramelio.recopos.mvvm.view.activity.SettingWaitRawInventoryActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingAdapter;
import com.melvitix.tool.base.BaseFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.vip.model.FunsCache;
import app.ui.listener3.BillFormatterLaunchCallback;
import app.ui.listener3.SettingFragmentCallback;
import app.ui.listener3.SettingListener;
import app.ui.listener3.CashPayRecordLaunchCallback;
import app.ui.listener3.SettingNavigator;
import app.ui.listener3.SettingOptionListener;
import app.ui.listener3.SettingItemLaunchCallback;
import app.ui.listener3.MaterialStatisticsLaunchCallback;
import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/*******************************************************
 * 类描述：设置界面
 *******************************************************/
public class SettingFragment extends BaseFragment<FragmentSettingBinding>  {

    public SettingAdapter adapter;
    /**
     * Rebuilt in place on each init; the same list instance is handed to the adapter each time.
     */
    public List<SettingItem> menuItems;

    /**
     * Entries are created lazily in init and kept, so repeated init calls add the same instances
     * instead of new ones.
     */
    public SettingItem systemItem;
    public SettingItem hardwareItem;
    public SettingItem handoverItem;
    public SettingItem billFormatItem;
    public SettingItem cashPayItem;
    public SettingItem rawInventoryItem;
    public SettingItem materialInItem;
    public SettingItem materialStatItem;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void init() {
        // Each init creates a fresh adapter, which carries none of the listeners attached to a
        // previous one.
        adapter = new SettingAdapter();
        binding.recyclerSettings.setAdapter(adapter);
        binding.recyclerSettings.setItemAnimator(null);
        // Cleared rather than replaced, keeping the list instance across init calls.
        if (menuItems == null)menuItems = new ArrayList<>();
        else menuItems.clear();
        // Entries are added in this fixed order, so the menu follows the order of these checks.
        // Any entry whose number hasFun rejects is skipped.
        if (FunsCache.hasFun(6)) {
            if (systemItem == null)systemItem = new SettingItem(R.mipmap.icon_system, R.string.fragment_setting_system, SettingSystemActivity.class);
            menuItems.add(systemItem);
        }
        if (FunsCache.hasFun(7)) {
            if (hardwareItem == null)hardwareItem = new SettingItem(R.mipmap.icon_hardware, R.string.fragment_setting_hardware, SettingHardwareActivityNew.class);
            menuItems.add(hardwareItem);
        }
        if (FunsCache.hasFun(8)) {
            if (handoverItem == null)handoverItem = new SettingItem(R.mipmap.icon_dayclear, R.string.handover_and_daily_settlement, SettingHandoverAndDailyActivity.class);
            menuItems.add(handoverItem);
        }
        if (FunsCache.hasFun(9)) {
            if (billFormatItem == null)billFormatItem = new SettingItem(R.mipmap.icon_bill_format, R.string.fragment_setting_bill_format, SettingBillFormatActivity.class);
            menuItems.add(billFormatItem);
        }
        if (FunsCache.hasFun(10)) {
            if (cashPayItem == null)cashPayItem = new SettingItem(R.mipmap.icon_cash_pay_record, R.string.fragment_setting_cash_pay_report, SettingCashPayReportActivity.class);
            menuItems.add(cashPayItem);
        }
        if (FunsCache.hasFun(11)) {
            if (rawInventoryItem == null)rawInventoryItem = new SettingItem(R.mipmap.icon_material_check, R.string.fragment_setting_raw_inventory, SettingWaitRawInventoryActivity.class);
            menuItems.add(rawInventoryItem);
        }
        if (FunsCache.hasFun(12)) {
            if (materialInItem == null)materialInItem = new SettingItem(R.mipmap.icon_material_in, R.string.fragment_setting_material_in_storage, MaterialInStorageRecordActivity.class);
            menuItems.add(materialInItem);
        }
        if (FunsCache.hasFun(13)) {
            if (materialStatItem == null)materialStatItem = new SettingItem(R.mipmap.icon_material_operation_statistics, R.string.fragment_setting_material_operation_statistics, MaterialOperationStatisticsActivity.class);
            menuItems.add(materialStatItem);
        }
        // With no entry enabled, the adapter receives an empty list.
        adapter.setItems(menuItems);
    }

    @Override
    public void setListeners() {
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingBinding, SettingItem>() {
            @Override
            public void onItemClick(View v, ItemSettingBinding binding, SettingItem item, int position) {
                // Dispatch uses the icon resource as the key, so two entries sharing an icon would
                // take the same path, and changing an icon changes which permission is checked.
                switch (item.iconRes){
                    case R.mipmap.icon_dayclear:
                        // In these calls, this is the anonymous click listener, not the fragment;
                        // each callback receives that listener and the tapped item.
                        PermissionChecker.checkPermission(getActivity(),new UserPermission(UserPermissionEnum.HandoverAndDailySettlement.getType(),
                                UserPermissionEnum.HandoverAndDailySettlement.getId()),new SettingItemLaunchCallback(this,item));
                        break;
                    case R.mipmap.icon_hardware:
                        PermissionChecker.checkPermission(getActivity(),new UserPermission(UserPermissionEnum.HardwareManagement.getType(),
                                UserPermissionEnum.HardwareManagement.getId()),new SettingListener(this,item));
                        break;
                    case R.mipmap.icon_cash_pay_record:
                        PermissionChecker.checkPermission(getActivity(),new UserPermission(UserPermissionEnum.CashPayRecord.getType(),
                                UserPermissionEnum.CashPayRecord.getId()),new CashPayRecordLaunchCallback(this,item));
                        break;
                    case R.mipmap.icon_shouying:
                        PermissionChecker.checkPermission(getActivity(),new UserPermission(UserPermissionEnum.CashRegisterSettings.getType(),
                                UserPermissionEnum.CashRegisterSettings.getId()),new SettingOptionListener(this,item));

                        break;
                    case R.mipmap.icon_bill_format:
                        PermissionChecker.checkPermission(getActivity(),new UserPermission(UserPermissionEnum.BillFormatter.getType(),
                                UserPermissionEnum.BillFormatter.getId()),new BillFormatterLaunchCallback(this,item));
                        break;
                    case R.mipmap.icon_material_in:
                        PermissionChecker.checkPermission(getActivity(),new UserPermission(UserPermissionEnum.MaterialIn.getType(),
                                UserPermissionEnum.MaterialIn.getId()),new SettingNavigator(this,item));
                        break;
                    case R.mipmap.icon_material_check:
                        PermissionChecker.checkPermission(getActivity(),new UserPermission(UserPermissionEnum.MaterialCheck.getType(),
                                UserPermissionEnum.MaterialCheck.getId()),new SettingFragmentCallback(this,item));
                        break;
                    case R.mipmap.icon_material_operation_statistics:
                        PermissionChecker.checkPermission(getActivity(),new UserPermission(UserPermissionEnum.MaterialOperationStatistics.getType(),
                                UserPermissionEnum.MaterialOperationStatistics.getId()),new MaterialStatisticsLaunchCallback(this,item));
                        break;
                    default:
                        // The system entry has no case above, so it reaches this branch and opens
                        // its activity through ActivityStack without a permission check.
                        ActivityStack.startActivity(item.activityClass);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
