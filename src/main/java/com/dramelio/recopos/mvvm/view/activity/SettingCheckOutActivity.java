/*
 * Shows a checkout settings screen made of a list of option labels and a content area that shows
 * one of three fragments. init builds the labels and the fragments in matching order and gives the
 * fragments to a FragmentSwitcher over the checkout_context container. Clicking an option
 * highlights it and switches to the fragment at the same index.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingCheckOutBinding;
import com.dramelio.recopos.databinding.ItemSettingOptionUnderlineBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingOptionUnderlineAdapter;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutNumberTableFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutServiceChargeFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCommonFragment;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.util.FragmentSwitcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.check.util.AppUtils;

public class SettingCheckOutActivity extends BaseActivity<ActivitySettingCheckOutBinding> {

    public SettingOptionUnderlineAdapter optionAdapter;
    /**
     * String resource ids for the option labels. Index i must line up with fragments at index i,
     * because a click passes the same position to both the adapter and the switcher.
     */
    public Integer[] optionIds;
    public List<Fragment> fragments;
    public FragmentSwitcher fragmentPager;

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_check_out;
    }

    @Override
    public void init() {
        optionIds = new Integer[]{R.string.prompt, R.string.service_charge, R.string.desk_number};

        fragments = new ArrayList<>();
        fragments.add(new SettingCommonFragment());
        fragments.add(new SettingCheckOutServiceChargeFragment());
        fragments.add(new SettingCheckOutNumberTableFragment());

        Binding.checkoutList.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionAdapter = new SettingOptionUnderlineAdapter(getActivity());
        Binding.checkoutList.setAdapter(optionAdapter);
        Binding.checkoutList.setItemAnimator(null);
        optionAdapter.setItems(Arrays.asList(optionIds));

        // Created after fragments is filled, since the switcher takes that list together with the
        // container id it swaps fragments into.
        fragmentPager = new FragmentSwitcher(getSupportFragmentManager(), fragments, R.id.checkout_context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setListeners() {
        Binding.checkoutContainer.setOnClickListener(this);
        optionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingOptionUnderlineBinding, Integer>() {
            @Override
            public void onItemClick(View view, ItemSettingOptionUnderlineBinding binding, Integer item, int position) {
                // For example, position 1 marks the service charge label as selected and shows the
                // service charge fragment.
                optionAdapter.selectPosition(position);
                fragmentPager.switchTo(position);
            }
        });
        Binding.checkoutFooter.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the soft keyboard on any touch of the footer. Returning false leaves the
                // touch unconsumed, so the footer's other handling still runs.
                AppUtils.hideKeyboard(v);
                return false;
            }
        });
    }
}
