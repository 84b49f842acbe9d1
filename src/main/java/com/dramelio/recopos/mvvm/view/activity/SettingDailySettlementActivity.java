/*
 * Lists daily settlement records one page at a time and starts a daily settlement from the print
 * button. loadPage recounts the records, derives and clamps the page count, fetches the current
 * page and writes a "current/total" label; the previous and next controls move currentPage and
 * reload. updateEmptyState shows closeImage only while the adapter is empty, and the data-change
 * listener reruns it after every adapter change. The print action checks for order, cash payment,
 * VIP statement or booking deposit data and asks for confirmation before handing off to a click
 * listener. Tapping a record opens its details screen by id.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingDailySettlementBinding;
import com.dramelio.recopos.databinding.DialogHintBinding;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementBinding;
import com.dramelio.recopos.mvvm.model.bean.DailySettingCheckBean;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementAdapter;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.ui.listener.DailySettlementClickListener;
import app.ui.listener.SettingDailySettlementDismissListener;
import app.ui.listener.SettingDailySettlementDismissListener;
import app.report.settlement.BillPrintUtil;
import app.util.ToastUtils;

import java.util.List;
import app.check.util.AppUtils;
import app.report.settlement.ShopInfoStore;
import app.ui2.ViewDialog;

@Deprecated
public class SettingDailySettlementActivity extends BaseActivity<ActivitySettingDailySettlementBinding> {

    public static final int defaultValue = 0;

    public SettingDailySettlementAdapter settlementAdapter;
    public long totalCount;
    public int pageCount;
    /**
     * One-based page index, kept between 1 and pageCount by loadPage and the paging buttons.
     */
    public int currentPage = 1;
    /**
     * Records per page, used both for the page-count math and for the pagination query.
     */
    public int pageSize = 10;

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_daily_settlement;
    }

    @Override
    public void init() {
        String store = getResources().getString(R.string.PromptStore) + ":" + SessionState.currentUser.getNickName();
        Binding.titleText.setText(store);
        String date = getResources().getString(R.string.Daily) + ":";
        Binding.dateText.setText(date);
        settlementAdapter = new SettingDailySettlementAdapter(getActivity());
        Binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.itemList.setAdapter(settlementAdapter);
        Binding.itemList.setItemAnimator(null);
        // updateEmptyState is called directly after the first load, so the indicator matches
        // whatever the first page returned.
        loadPage();
        updateEmptyState();
    }

    public final void loadPage() {
        totalCount = BaseDao.count(BaseDao.getDaoSession().getDailySettlementDtoDao());
        // Example: 23 records with pageSize 10 gives ceil(2.3) = 3 pages. Multiplying by 1.0
        // forces floating-point division, so a partial last page still counts as a page.
        pageCount = (int) Math.ceil(totalCount * 1.0 / pageSize);
        // With no records the computed count is 0. It is raised to 1 so the label reads "1/1" and
        // currentPage never drops to 0.
        if (pageCount == 0) {
            pageCount = 1;
        }
        // Clamping covers a shrinking record count, for example when an undo removes the only
        // record on the last page.
        if (currentPage > pageCount) {
            currentPage = pageCount;
        }
        List<DailySettlementDto> list = GreenDaoUtil.queryDailySettlementPagination(currentPage, pageSize);
        // A null or empty result clears the adapter instead of setting an empty list.
        if (list != null && list.size() > 0) {
            settlementAdapter.setItems(list);
        } else {
            settlementAdapter.clear();
        }
        String pages = currentPage + "/" + pageCount;
        Binding.totalAmountText.setText(pages);
    }

    public final void updateEmptyState() {
        if (settlementAdapter.getItemCount() > 0) {
            Binding.closeImage.setVisibility(View.GONE);
        } else {
            Binding.closeImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.prevImage: // 前一頁
                // These bounds checks keep currentPage within 1..pageCount, and each reload also
                // refreshes totalCount.
                if (currentPage > 1) {
                    currentPage--;
                    loadPage();
                }
                break;

            case R.id.nextImage: // 下一頁
                if (currentPage < pageCount) {
                    currentPage++;
                    loadPage();
                }
                break;

            case R.id.backImage: // 退出
                finish();
                break;

            case R.id.printButton: // 日結
                // The business-hours status only chooses which message to show when there is
                // nothing to settle.
                boolean isWorking = ShopInfoStore.isWithinBusinessHours(System.currentTimeMillis());
                DailySettingCheckBean dailySettingCheckBean = BillPrintUtil.buildDailySettingCheckBean();
                //判断是否有订单数据、金额数据、挂账数据、预约信息。以上无任何数据都不能日结
                if (!AppUtils.isEmptyValue(dailySettingCheckBean.getOrderList()) ||
                        !AppUtils.isEmptyValue(dailySettingCheckBean.getCashPaymentRecordDtos()) ||
                        !AppUtils.isEmptyValue(dailySettingCheckBean.getVipStatementDtos()) ||
                        !AppUtils.isEmptyValue(dailySettingCheckBean.getBookDepositPayment())) {
                    // The dialog can't be dismissed by touching outside, so the user must pick the
                    // icon, the left button or the right button. Only the right button receives
                    // the collected check bean.
                    DialogHintBinding dail = DialogHintBinding.inflate(getLayoutInflater());
                    ViewDialog centerDialog = new ViewDialog(getActivity(), dail.getRoot(), Gravity.CENTER);
                    centerDialog.cancelOnTouchOutside = false;
                    centerDialog.applyConfig();
                    dail.messageText.setText(getResources().getString(R.string.LabelCloseSettlement));
                    dail.iconImage.setOnClickListener(new SettingDailySettlementDismissListener(this,centerDialog));
                    dail.leftButton.setOnClickListener(new SettingDailySettlementDismissListener(this, centerDialog));
                    dail.rightButton.setOnClickListener(new DailySettlementClickListener(this,centerDialog,dailySettingCheckBean));
                    centerDialog.show();
                } else {
                    // None of the four lists holds data. Inside business hours the MessageClosed
                    // text is shown, otherwise MessageNoData.
                    if (isWorking) {
                        ToastUtils.showShortToast(getResources().getString(R.string.MessageClosed));
                    } else {
                        ToastUtils.showShortToast(getResources().getString(R.string.MessageNoData));
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setListeners() {
        Binding.summaryLayout.setOnClickListener(this);
        settlementAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingDailySettlementBinding, DailySettlementDto>() {
            @Override
            public void onItemClick(View view, ItemSettingDailySettlementBinding binding, DailySettlementDto item, int position) {
                // Only the record id is passed, as the "id" extra.
                startActivity(new Intent(getActivity(), SettingDailySettlementDetailsActivity.class)
                        .putExtra("id", item.getId()));
            }
        });
        // Every add, remove, set, clear and data-set reruns updateEmptyState; the two
        // before-callbacks do nothing.
        settlementAdapter.setOnDataChangeListener(new BaseRecyclerViewAdapter.DataChangeListener<DailySettlementDto>() {
            @Override
            public void add(int position, DailySettlementDto item) {
                updateEmptyState();
            }

            @Override
            public void onBeforeRemove(int position, DailySettlementDto item) {

            }

            @Override
            public void onAfterRemove(int position) {
                updateEmptyState();
            }

            @Override
            public void set(int position, DailySettlementDto item) {
                updateEmptyState();
            }

            @Override
            public void onBeforeClear(List<DailySettlementDto> items) {

            }

            @Override
            public void onCleared() {
                updateEmptyState();
            }

            @Override
            public void onDataSet(List<DailySettlementDto> items) {
                updateEmptyState();
            }
        });
        Binding.printButton.setOnClickListener(this);
        Binding.prevImage.setOnClickListener(this);
        Binding.nextImage.setOnClickListener(this);
    }

    @Override
    public void onEvent(String event) {
        // After an undo the current page is reloaded with a fresh count. currentPage is kept
        // unless it now exceeds the page count.
        if (event.equals("Daily_Settlement_Undo_Success")) {
            loadPage();
        }
    }
}
