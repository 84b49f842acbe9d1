/*
 * Shows VIP credit settlement rows one page at a time, with previous and next buttons, printing
 * and a details screen for each row. State lives in the activity-scoped VipStatementViewModel: the
 * request, whose pageNum the paging buttons change in place, and the last result, which next-page
 * and print read. executeAction launches the list request in the view model's scope. On success it
 * stores the result, fills the adapter, updates the page indicator and switches the empty layout;
 * on failure it only shows a toast.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentStatementVipCreditSettlementBinding;
import com.dramelio.recopos.databinding.ItemRvStatementVipCreditSettlementBinding;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementCreditSettlementDetailsActivity;
import com.dramelio.recopos.mvvm.view.adapter.StatementVipCreditSettlementAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementViewModel;

import app.util.ToastUtils;
import app.vip.model.VipModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.Collection;

/**
 * 信贷结算流水
 */
public final class StatementVipCreditSettlementFragment extends BaseStatementFragment<FragmentStatementVipCreditSettlementBinding> {
    // Shared with the hosting activity
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VipStatementViewModel.class),
            () -> StatementVipCreditSettlementFragment.this.requireActivity().getViewModelStore(),
            () -> StatementVipCreditSettlementFragment.this.requireActivity().getDefaultViewModelProviderFactory());
    /**
     * Created on the first getAdapter call, which init makes when it attaches the adapter to the
     * list.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new StatementVipCreditSettlementAdapter());

    /**
     * Unwraps the lazy field. The first call fetches the view model from the activity's store, so
     * the fragment must already be attached to an activity.
     */
    public static final VipStatementViewModel getViewModel(StatementVipCreditSettlementFragment fragment) {
        return (VipStatementViewModel) fragment.viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statement_vip_credit_settlement;
    }

    @Override
    public void init() {
        binding.rvStatement.setAdapter(getAdapter());
        // The empty layout shows until the first query result arrives.
        setEmptyState(true);
    }

    @Override
    public void setListeners() {
        // The handler receives the clicked row's view, item binding, data and position; only the
        // row data is used.
        getAdapter().setOnClickHandler((Function4<View, ItemRvStatementVipCreditSettlementBinding, SettlementCreditStatement.CreditDetail, Integer, Unit>) (view, itemBinding, data, position) -> {
            VipStatementReq request = getViewModel(this).getRequest();
            // The details screen prints with the queried time range, so it goes along with the row.
            startActivity(AnkoInternals.createIntent(requireActivity(), VipStatementCreditSettlementDetailsActivity.class,
                    new Pair[]{new Pair<>("statement", data), new Pair<>("startTime", request.startTime), new Pair<>("endTime", request.endTime)}));
            return Unit.INSTANCE;
        });
        // Each branch ends by clearing the view's checked tag. On a page change the tag is cleared
        // in the callback given to executeAction, which runs once the query has been issued.
        ExtUtilKt.setThrottledClick(binding.ivPrevious, 500L, view -> {
            VipStatementReq request = getViewModel(this).getRequest();
            // Pages are 1-based. On page 1 nothing is queried.
            if (request.pageNum > 1) {
                // The shared request is changed in place before the query, because executeAction
                // reads the page from model.getRequest().
                request.pageNum = request.pageNum - 1;
                executeAction(() -> {
                    ExtUtilKt.setCheckedTag(view, false);
                    return Unit.INSTANCE;
                });
            } else {
                ExtUtilKt.setCheckedTag(view, false);
            }
            return Unit.INSTANCE;
        });
        ExtUtilKt.setThrottledClick(binding.ivNext, 500L, view -> {
            SettlementCreditStatement statement = getViewModel(this).getCreditStatement();
            // Without a result the page count is unknown, so the page stays where it is.
            if (statement == null) {
                ExtUtilKt.setCheckedTag(view, false);
                return Unit.INSTANCE;
            }
            VipStatementReq request = getViewModel(this).getRequest();
            // A missing total counts as 0, which gives 0 pages, so next never queries.
            int total = statement.getTotal() != null ? statement.getTotal() : 0;
            // Ceiling division: 25 rows at 10 per page gives 3 pages.
            int pageCount = (total + request.pageSize - 1) / request.pageSize;
            // Example: on page 3 of 3 only the tag is cleared; on page 2 of 3 pageNum becomes 3
            // and page 3 is queried.
            if (request.pageNum < pageCount) {
                request.pageNum = request.pageNum + 1;
                executeAction(() -> {
                    ExtUtilKt.setCheckedTag(view, false);
                    return Unit.INSTANCE;
                });
            } else {
                ExtUtilKt.setCheckedTag(view, false);
            }
            return Unit.INSTANCE;
        });
        ExtUtilKt.setThrottledClick(binding.btnPrint, 500L, view -> {
            SettlementCreditStatement statement = getViewModel(this).getCreditStatement();
            // Nothing is printed without rows.
            if (statement != null) {
                VipStatementReq request = getViewModel(this).getRequest();
                // Prints the stored rows of the page now shown, together with the request's start
                // and end time.
                getViewModel(this).printVipCreditSettlementStatement(request.startTime, request.endTime, statement.getRows());
            }
            ExtUtilKt.setCheckedTag(view, false);
            return Unit.INSTANCE;
        });
    }

    /**
     * Credit settlement rows come from their own list request rather than queryVipStatement.
     * onCompleted runs as soon as the query has been issued.
     */
    @Override
    public void executeAction(Function0<Unit> onCompleted) {
        VipStatementViewModel model = getViewModel(this);
        // The request runs in the view model's coroutine scope, so it is cancelled when the view
        // model is cleared. The two lambdas handle the result and the error message.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> VipModel.INSTANCE.vipCreditSettlementList(model.getRequest(), statement -> {
                    // Stored before the views are updated, because next-page and print read this
                    // result.
                    model.setCreditStatement(statement);
                    getAdapter().submitList(statement.getRows());
                    // Without a total, the indicator keeps its previous text.
                    if (statement.getTotal() != null) {
                        binding.tvPageIndicator.setText(model.formatPageIndicator(statement.getTotal()));
                    }
                    Collection<?> rows = statement.getRows();
                    // Null or empty rows show the empty layout and make print and paging
                    // invisible, so they can't be tapped.
                    setEmptyState(rows == null || rows.isEmpty());
                    return Unit.INSTANCE;
                }, msg -> {
                    ToastUtils.showLongToast(msg);
                    return Unit.INSTANCE;
                }, null, false, continuation));
        onCompleted.invoke();
    }

    /**
     * Casts the lazily created adapter; the first call creates it.
     */
    public final StatementVipCreditSettlementAdapter getAdapter() {
        return (StatementVipCreditSettlementAdapter) adapter.getValue();
    }

    /**
     * Switches between the list and the empty layout. The list collapses with GONE while the empty
     * layout takes its place.
     */
    public final void setEmptyState(boolean isEmpty) {
        binding.rvStatement.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Print and paging keep their space while hidden.
        binding.btnPrint.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        binding.layoutPage.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
    }
}
