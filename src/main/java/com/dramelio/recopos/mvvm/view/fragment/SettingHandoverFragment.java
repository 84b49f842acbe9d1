/*
 * Shows the shop's handover records in pages of ten and drives starting or finishing a handover
 * from one button. init builds the list and calls refreshPage, which reads the record count,
 * decides the button's mode, clamps the current page and loads that page. The previous and next
 * arrows change currentPage and reload through refreshPage, and onEvent reloads after a handover
 * is ended or undone. handoverState is set by refreshPage and read by onClick to decide between
 * the start dialog and the end-handover screen.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.aspect.SingleClick;
import com.dramelio.recopos.databinding.DialogStartHandoverBinding;
import com.dramelio.recopos.databinding.FragmentSettingHandoverBinding;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.SettingEndHandoverActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingHandoverAdapter;
import com.melvitix.tool.base.BaseFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.ui.listener3.HandoverClickListener;
import app.ui.listener3.HandoverItemClickListener;
import app.ui.listener3.HandoverStartClickListener;
import app.ui.listener3.HandoverUserFilter;
import app.ui.listener3.KeypadInputHandler;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;
import app.util.ToastUtils;
import app.ui2.ViewDialog;

import kotlin.collections.CollectionsKt;

import java.util.List;
import app.bean.util.CashDrawer;

/**
 * 交接班
 */
public class SettingHandoverFragment extends BaseFragment<FragmentSettingHandoverBinding> {
    /**
     * 1-based page number. refreshPage lowers it when it exceeds totalPages, and the arrows keep
     * it within 1..totalPages.
     */
    public int currentPage = 1;
    /**
     * Computed in refreshPage from handoverCount and pageSize, and never below 1.
     */
    public int totalPages;
    public int pageSize = 10;
    public SettingHandoverAdapter adapter;
    /**
     * Total handover rows from GreenDaoUtil, read on each refreshPage before any filtering.
     */
    public long handoverCount;
    /**
     * 1 means the button starts a handover, which is also the value when handover is disabled. 0
     * means it finishes the open one. It is set only in refreshPage.
     */
    public int handoverState;

    public SettingHandoverFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_handover;
    }

    @Override
    public void init() {
        // The signed-in user's view-amount permission both enables the binding and is passed to
        // the adapter.
        final boolean isPermission = PermissionChecker.containsPermission(SessionState.currentUser.getPermissions(), UserPermissionEnum.ViewHandoverAmount.getPermission());
        binding.setEnabled(isPermission);
        binding.footerText.setText(getResources().getString(R.string.button_name) + ":" + SessionState.currentUser.getNickName());
        binding.summaryText.setText(getResources().getString(R.string.main_summary) + ":");
        adapter = new SettingHandoverAdapter(getActivity(), isPermission);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        refreshPage();
        // The empty placeholder is set directly after the first load rather than left only to the
        // data-change listener attached in setListeners.
        updateEmptyState(adapter.items.isEmpty());
    }

    @Override
    public void setListeners() {
        adapter.setOnItemClickListener(new HandoverItemClickListener(this));
        // Each callback that can change the list size re-evaluates the placeholder. onDataSet
        // checks the list passed in, and the others read adapter.items after the change. The
        // before-clear and before-remove hooks do nothing because onCleared and onAfterRemove
        // check again.
        adapter.setOnDataChangeListener(new BaseRecyclerViewAdapter.DataChangeListener<HandoverDto>() {
            @Override
            public void onCleared() {
                updateEmptyState(adapter.items.isEmpty());
            }

            @Override
            public void add(int pos, HandoverDto item) {
                updateEmptyState(adapter.items.isEmpty());
            }

            @Override
            public void onDataSet(List<HandoverDto> items) {
                updateEmptyState(items.isEmpty());
            }

            @Override
            public void onBeforeClear(List<HandoverDto> items) {
            }

            @Override
            public void onBeforeRemove(int pos, HandoverDto item) {
            }

            @Override
            public void onAfterRemove(int pos) {
                updateEmptyState(adapter.items.isEmpty());
            }

            @Override
            public void set(int pos, HandoverDto item) {
                updateEmptyState(adapter.items.isEmpty());
            }
        });
        // The fragment itself handles these three clicks in onClick.
        binding.confirmButton.setOnClickListener(this);
        binding.thirdImage.setOnClickListener(this);
        binding.firstImage.setOnClickListener(this);
    }

    /**
     * Recomputes the button mode and the page data from the database on each call, so init, paging
     * and the handover events all reload through here.
     */
    public final void refreshPage() {
        this.handoverCount = GreenDaoUtil.queryHandoverCount();
        // With handover disabled, the button shows the start label in the secondary style and is
        // disabled. Otherwise it is enabled, and its label follows whether the last handover is
        // completed (start) or still open (finish).
        if (SessionState.getShop().isHandoverEnable()) {
            if (BillPrintUtil.isHandoverCompleted()) {
                binding.confirmButton.setText(getResources().getString(R.string.start_handover));
                binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.button_main_style));
                binding.confirmButton.setEnabled(true);
                handoverState = 1;
            } else {
                binding.confirmButton.setText(getResources().getString(R.string.finish_handover));
                binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.button_main_style));
                binding.confirmButton.setEnabled(true);
                handoverState = 0;
            }
        } else {
            binding.confirmButton.setText(getResources().getString(R.string.start_handover));
            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.button_sub_style));
            binding.confirmButton.setEnabled(false);
            handoverState = 1;
        }
        // Ceiling division. For example, 23 records at 10 per page gives 2.3, rounded up to 3
        // pages. 0 records gives 0, which is raised to 1 so the title reads 1/1.
        this.totalPages = (int) Math.ceil((double) handoverCount * 1.0D / (double) pageSize);
        if (totalPages == 0) {
            totalPages = 1;
        }
        // Keeps the current page valid when the count shrinks. For example, on page 3, if the
        // records drop to 15, the page becomes 2.
        if (currentPage > totalPages) {
            currentPage = totalPages;
        }
        List<HandoverDto> handoverModelList = GreenDaoUtil.queryHandoverPagination(currentPage, pageSize);
        // The safe-handover filter runs after the page is fetched, so a page may show fewer than
        // pageSize rows while totalPages still counts the unfiltered total.
        if (SessionState.getShop().isEnableSafeHandOver()) { //安全交接班
            handoverModelList = CollectionsKt.filter(handoverModelList, HandoverUserFilter.INSTANCE);
        }
        // A null or empty result clears the adapter instead of setting an empty list.
        if (handoverModelList != null && handoverModelList.size() > 0) {
            adapter.setItems(handoverModelList);
        } else {
            adapter.clear();
        }
        // The title shows the clamped page over the total, for example 2/3.
        binding.titleText.setText(currentPage + "/" + totalPages);
    }

    /**
     * Empty shows the secondImage placeholder and makes the content INVISIBLE, so it keeps its
     * layout space, rather than GONE.
     */
    public final void updateEmptyState(boolean empty) {
        binding.secondImage.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
    }

    @SingleClick(time = 1000)
    @Override
    public void onClick(View v) {
        // The confirm button's action follows handoverState as last set by refreshPage.
        switch (v.getId()) {
            case R.id.confirmButton3:
                //开始交接班
                if (handoverState == 1) {
                    // The cash drawer opens before the start dialog is built, and in the finish
                    // branch before the end screen is started.
                    CashDrawer.getInstance().open();
                    DialogStartHandoverBinding dialogStartHandoverBinding = DialogStartHandoverBinding.inflate(getLayoutInflater());
                    final ViewDialog handoverDialog = new ViewDialog(getActivity(), dialogStartHandoverBinding.getRoot(), Gravity.CENTER);
                    // Touching outside does not dismiss the dialog, so the user leaves it through
                    // its close and start buttons, whose listeners both receive the dialog.
                    handoverDialog.cancelOnTouchOutside = false;
                    handoverDialog.applyConfig();
                    dialogStartHandoverBinding.titleText.setText(getResources().getString(R.string.go_on_sale));
                    // One-element array so the keypad handler and the start listener share and
                    // update the same amount, starting at 0.
                    final double[] prices = {0};
                    dialogStartHandoverBinding.amountText.setText(PosHelper.formatPrice(prices[0]));
                    dialogStartHandoverBinding.keypadView.setOnClickListener(new KeypadInputHandler(this, prices, dialogStartHandoverBinding));
                    dialogStartHandoverBinding.closeButton.setOnClickListener(new HandoverClickListener(this, handoverDialog));
                    dialogStartHandoverBinding.startButton.setOnClickListener(new HandoverStartClickListener(this, prices, handoverDialog));
                    handoverDialog.show();
                } else {
                    // Finishing is allowed for the user who started the latest handover, or for
                    // anyone when the shop enables handover by others. Otherwise a toast is shown
                    // and nothing opens.
                    if (SessionState.currentUser.getId().equals(BillPrintUtil.getLatestHandoverStartUserId()) || SessionState.getShop().isEnableHandoverByOthers()) {
                        CashDrawer.getInstance().open();
                        ActivityStack.startActivity(SettingEndHandoverActivity.class);
                    } else {
                        ToastUtils.showShortToast(getResources().getString(R.string.finish_handover_by_others));
                    }
                }
                break;
            case R.id.first_image:
                // The arrows move one page at a time and do nothing on the first or last page, so
                // no reload happens there.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                    refreshPage();
                }
                break;
            case R.id.third_image:
                if (currentPage < totalPages) {
                    currentPage = currentPage + 1;
                    refreshPage();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEvent(String message) {
        // Only these two messages trigger a reload, which re-reads the count, the button mode and
        // the current page.
        if (message.equals("Handover_End_Success") || message.equals("Handover_Undo_Success")) {
            refreshPage();
        }
    }
}
