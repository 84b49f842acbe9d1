/*
 * Hosts two tabs in one container: index 0 is the handover fragment and index 1 the daily
 * settlement fragment, and FragmentSwitcher swaps them inside frameContainer. currentTab records
 * the index on screen and starts at the int default of 0, which matches the switch made in init.
 * The daily settlement tab opens only when SessionState reports the shop as master.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingHandoverAndDailySettlementBinding;
import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment;
import com.melvitix.tool.base.BaseActivity;

import app.business.SessionState;
import app.util.FragmentSwitcher;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 交接班和日结合集
 */
public class SettingHandoverAndDailyActivity extends BaseActivity<ActivitySettingHandoverAndDailySettlementBinding>{

    /**
     * Index of the fragment on screen; a click on the tab already shown does nothing because each
     * branch compares against this first.
     */
    public int currentTab;
    public List<Fragment> fragments;
    public FragmentSwitcher pagerAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_handover_and_daily_settlement;
    }

    @Override
    public void init() {
        fragments = new ArrayList<>();
        // The order of this list gives the indexes that switchTo and currentTab use.
        fragments.add(new SettingHandoverFragment());
        fragments.add(new SettingDailySettlementFragment());
        pagerAdapter =  new FragmentSwitcher(getSupportFragmentManager(), fragments, R.id.frameContainer);
        pagerAdapter.switchTo(0);
    }

    @Override
    public void setListeners() {
        Binding.contentLayout.setOnClickListener(this);
        Binding.summaryText.setOnClickListener(this);
        Binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contentLayout:
                finish();
                break;
            case R.id.summary_text:
                // Gives the left header the selected look (select background, white text) and the
                // right header the unselected look, then shows index 0 and records it.
                if (currentTab != 0) {
                    Binding.summaryText.setBackground(getResources().getDrawable(R.drawable.bg_handover_and_daily_top_left_select));
                    Binding.summaryText.setTextColor(getResources().getColor(R.color.white));
                    Binding.titleText.setBackground(getResources().getDrawable(R.drawable.bg_handover_and_daily_top_right_unselect));
                    Binding.titleText.setTextColor(getResources().getColor(R.color.text_gray));
                    pagerAdapter.switchTo(0);
                    currentTab = 0;
                }
                break;
            case R.id.titleText11:
                // A shop that is not master gets a long toast and stays on the current tab, before
                // any restyling.
                if (!SessionState.getShop().isMaster()) {
                    ToastUtils.showLongToast(getString(R.string.please_operation_in_master));
                    return;
                }
                // Mirror of the tab 0 branch: the right header looks selected and the left
                // unselected, then index 1 is shown and recorded.
                if (currentTab != 1) {
                    Binding.summaryText.setBackground(getResources().getDrawable(R.drawable.bg_handover_and_daily_top_left_unselect));
                    Binding.summaryText.setTextColor(getResources().getColor(R.color.text_gray));
                    Binding.titleText.setBackground(getResources().getDrawable(R.drawable.bg_handover_and_daily_top_right_select));
                    Binding.titleText.setTextColor(getResources().getColor(R.color.white));
                    pagerAdapter.switchTo(1);
                    currentTab = 1;
                }
                break;
        }
    }
}
