/*
 * Lists saved daily settlements one page at a time and starts a new settlement from the settle
 * button. loadPage reads the row count and the current page from the local database, clamps
 * pageIndex into range and fills the adapter, whose data-change callbacks toggle the empty view.
 * Pressing settle first refuses while tables are occupied or scan take-away orders not marked
 * deleted remain. It then runs a DailySettlementSubscriber on the io scheduler and handles the
 * result on the main thread, either with a toast or with a confirmation dialog whose buttons get
 * their own listeners. The disposable blocks a second concurrent check and is disposed when the
 * fragment is destroyed.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Intent;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogHintBinding;
import com.dramelio.recopos.databinding.FragmentSettingDailySettlementBinding;
import com.dramelio.recopos.databinding.ItemSettingDailySettlementBinding;
import com.dramelio.recopos.mvvm.model.bean.DailySettingCheckBean;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementAdapter;
import com.melvitix.tool.base.BaseFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.ScanTakeAwayOrderManager;
import app.ui.listener3.DailySettlementClickListener;
import app.ui.listener3.DailySettlementSubscriber;
import app.ui.listener3.SettlementCloseListener;
import app.ui.listener3.SettlementDismissListener;
import app.report.settlement.ShopInfoStore;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.ui2.ViewDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SettingDailySettlementFragment extends BaseFragment<FragmentSettingDailySettlementBinding>  {

    /**
     * One-based index of the shown page, kept between 1 and pageCount by loadPage and the paging
     * buttons.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Never below 1 after loadPage, even when there are no rows.
     */
    public int pageCount;
    public long totalCount;
    public SettingDailySettlementAdapter adapter;
    /**
     * Subscription of the running settlement check; while it is live, further settle clicks are
     * ignored.
     */
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_daily_settlement;
    }

    @Override
    public void init() {
        // dateText shows the current user's nickname, while countText only gets its label here.
        String date = getResources().getString(R.string.activity_daily_settlement_user) + ":" + SessionState.currentUser.getNickName();
        binding.dateText.setText(date);
        String count =  getResources().getString(R.string.activity_daily_settlement_time) + ":";
        binding.countText.setText(count);
        adapter = new SettingDailySettlementAdapter(getActivity());
        binding.recordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recordList.setAdapter(adapter);
        binding.recordList.setItemAnimator(null);
        loadPage();
        // The empty state is set here directly from the item count, so this first state does not
        // rely on the data-change listener attached in setListeners.
        setEmptyState(adapter.getItemCount() <= 0);
    }

    @Override
    public void setListeners() {
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingDailySettlementBinding, DailySettlementDto>() {
            @Override
            public void onItemClick(View v, ItemSettingDailySettlementBinding binding, DailySettlementDto item, int position) {
                // Opens the details screen with the row's id under the extra key "id".
                startActivity(new Intent(requireContext(), SettingDailySettlementDetailsActivity.class)
                        .putExtra("id", item.getId()));
            }
        });
        // Each change callback re-derives the empty state from the adapter's current items; the
        // before-remove and before-clear hooks do nothing.
        adapter.setOnDataChangeListener(new BaseRecyclerViewAdapter.DataChangeListener<DailySettlementDto>() {
            @Override
            public void set(int position, DailySettlementDto item) {
                setEmptyState(adapter.items.isEmpty());
            }

            @Override
            public void add(int position, DailySettlementDto item) {
                setEmptyState(adapter.items.isEmpty());
            }

            @Override
            public void onBeforeRemove(int position, DailySettlementDto item) {

            }

            @Override
            public void onAfterRemove(int position) {
                setEmptyState(adapter.items.isEmpty());
            }

            @Override
            public void onCleared() {
                setEmptyState(adapter.items.isEmpty());
            }

            @Override
            public void onBeforeClear(List<DailySettlementDto> items) {

            }

            @Override
            public void onDataSet(List<DailySettlementDto> items) {
                setEmptyState(items.isEmpty());
            }
        });
        binding.settleButton.setOnClickListener(this);
        binding.nextImage.setOnClickListener(this);
        binding.prevImage.setOnClickListener(this);
    }

    /**
     * Recomputes paging from the full row count on every call. Example: 23 rows with pageSize 10
     * give ceil(2.3) = 3 pages, so a pageIndex of 4 is clamped to 3 and the label reads 3/3. With
     * 0 rows there are 0 pages, which is raised to 1, so the label reads 1/1 and page 1 is still
     * queried.
     */
    public final void loadPage() {
        totalCount = BaseDao.count(BaseDao.getDaoSession().getDailySettlementDtoDao());
        pageCount = (int) Math.ceil(totalCount * 1.0 / pageSize);
        if (pageCount == 0)pageCount = 1;
        if (pageIndex > pageCount)pageIndex = pageCount;
        List<DailySettlementDto> dailySettlementDtos = GreenDaoUtil.queryDailySettlementPagination(pageIndex, pageSize);
        // A null or empty result clears the adapter instead of setting an empty list.
        if (dailySettlementDtos != null && dailySettlementDtos.size() > 0)adapter.setItems(dailySettlementDtos);
        else adapter.clear();
        String text = pageIndex + "/" + pageCount;
        binding.totalText.setText(text);
    }

    /*******************************************************
     * 功能描述：是否显示空状态背景
     *******************************************************/
    public final void setEmptyState(boolean show) {
        // The table uses INVISIBLE rather than GONE, so it keeps its space in the layout while the
        // empty view shows.
        binding.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tableLayout.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.settle_button://结算
                // Settlement is refused while any shop table is not free, and then while scan
                // take-away orders not marked deleted remain. Each case shows a toast and returns
                // before any check starts.
                if (GreenDaoUtil.getShopTableIsNotFreeCount() > 0){
                    ToastUtils.showShortToast(getResources().getString(R.string.activity_daily_settlement_tips_not_clear_all_table));
                    return;
                }
                if (AppUtils.isNotEmpty(ScanTakeAwayOrderManager.INSTANCE.listByDeleted(false))){
                    ToastUtils.showShortToast(getResources().getString(R.string.activity_daily_settlement_tips_not_clear_all_take_away_order));
                    return;
                }
                // Business hours are sampled at click time, before the asynchronous check. The
                // value only decides which toast appears when the check finds no orders.
                boolean isWBH = ShopInfoStore.isWithinBusinessHours(System.currentTimeMillis());
                // A check still in flight turns further clicks into no-ops.
                if (disposable != null && !disposable.isDisposed())return;
                DailySettlementSubscriber subscriber = new DailySettlementSubscriber(this);
                // The subscriber's work runs on the io scheduler, and every observer callback
                // below runs on the main thread.
                Observable.<DailySettingCheckBean>create(subscriber)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DailySettingCheckBean>() {
                        @Override
                        public void onError(Throwable e) {
                            PosHelper.dismissStandardDialog();
                            // throws if the fragment is no longer attached
                            requireActivity();
                            ToastUtils.showShortToast(e.toString());
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Storing the disposable here is what makes the in-flight guard above
                            // take effect for the rest of the check.
                            disposable = d;
                            PosHelper.showStandardDialog(getActivity(), AppHelper.getStringById(R.string.daily_check_loading));
                        }

                        @Override
                        public void onNext(DailySettingCheckBean dailySettingCheckBean) {
                            // Disposes right after the first result, so onComplete is not
                            // delivered and the next settle click can start a new check.
                            if (disposable != null && !disposable.isDisposed())disposable.dispose();
                            // An empty order list ends with a toast only: "not over yet" inside
                            // business hours, "no orders" otherwise.
                            if (AppUtils.isEmptyValue(dailySettingCheckBean.getOrderList())){
                                if (isWBH){
                                    ToastUtils.showShortToast(getResources().getString(R.string.activity_daily_settlement_tips_not_over_yet));
                                }else {
                                    ToastUtils.showShortToast(getResources().getString(R.string.activity_daily_settlement_no_orders));
                                }
                            }else {
                                // This local binding shadows the fragment's binding field, so the
                                // names below refer to the dialog's views.
                                DialogHintBinding binding = DialogHintBinding.inflate(getLayoutInflater());
                                ViewDialog dialog = new ViewDialog(getActivity(),binding.getRoot(),Gravity.CENTER);
                                dialog.cancelOnTouchOutside = false;
                                dialog.applyConfig();
                                String text = "";
                                // An unclosed previous day takes precedence over the date-range
                                // message.
                                if (dailySettingCheckBean.isLastDayUnClose()){
                                    //前一天未关账
                                    text = getResources().getString(R.string.activity_daily_settlement_tips_today_unend) + "\n" + getResources().getString(R.string.activity_daily_settlement_tips_whether_to_continue);
                                }else {
                                    LongSparseArray<List<OrderDto>> orderList = dailySettingCheckBean.getOrderList();
                                    // LongSparseArray keeps its keys in ascending order, so the
                                    // first and last keys give the earliest and latest dates of
                                    // the range. This branch is reached only when isEmptyValue
                                    // returned false for the order list.
                                    String start = DateUtils.format(orderList.keyAt(0), "dd-MM-yyyy");
                                    String end = DateUtils.format(orderList.keyAt(orderList.size() - 1), "dd-MM-yyyy");
                                    text = String.format(getResources().getString(R.string.activity_daily_settlement_tips_will_settlement_msg),start,end) + "\n" + getResources().getString(R.string.activity_daily_settlement_tips_whether_to_continue);
                                }
                                binding.messageText.setText(text);
                                // The fragment is passed explicitly because this inside the
                                // observer would be the observer itself. Only the right button's
                                // listener also receives the check result.
                                binding.iconImage.setOnClickListener(new SettlementDismissListener(SettingDailySettlementFragment.this,dialog));
                                binding.leftButton.setOnClickListener(new SettlementCloseListener(SettingDailySettlementFragment.this,dialog));
                                binding.rightButton.setOnClickListener(new DailySettlementClickListener(SettingDailySettlementFragment.this,dialog,dailySettingCheckBean));
                                dialog.show();
                            }
                            // The loading dialog is closed in both outcomes, after any toast or
                            // confirmation dialog has been set up.
                            PosHelper.dismissStandardDialog();
                        }
            });
                break;
            case R.id.next_image:
                // Paging buttons do nothing at the last or first page.
                if (pageIndex < pageCount){
                    ++pageIndex;
                    loadPage();
                }
                break;
            case R.id.prev_image://上一页
                if (pageIndex > 1){
                    --pageIndex;
                    loadPage();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels an unfinished check so its callbacks are not delivered to a destroyed fragment.
        if (disposable != null && !disposable.isDisposed())disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onEvent(String event) {
        // Only reloads the current page. pageIndex is kept unless it now exceeds the page count.
        if (event.equals("Daily_Settlement_Undo_Success")){
            loadPage();
        }
    }
}
