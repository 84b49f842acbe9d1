/*
 * Shows VIP recharge statement rows one page at a time, with previous and next buttons, printing
 * and a details screen for each row, whose result can start a new query. The activity-scoped
 * VipStatementViewModel holds the shared request, whose pageNum the paging buttons change in
 * place, and the last result, which next-page and print read. executeAction asks the view model to
 * query. Its callback stores the result, fills the adapter, updates the page indicator and
 * switches the empty layout.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentStatementVipRechargeBinding;
import com.dramelio.recopos.databinding.ItemRvStatementVipRechargeBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementRechargeDetailsActivity;
import com.dramelio.recopos.mvvm.view.adapter.StatementVipRechargeAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.anko.internals.AnkoInternals;

import app.ui.listener3.VipRechargeResultCallback;

import java.util.Collection;

/**
 * 充值流水
 */
public final class StatementVipRechargeFragment extends BaseStatementFragment<FragmentStatementVipRechargeBinding> {
    // Shared with the hosting activity
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VipStatementViewModel.class),
            () -> StatementVipRechargeFragment.this.requireActivity().getViewModelStore(),
            () -> StatementVipRechargeFragment.this.requireActivity().getDefaultViewModelProviderFactory());
    /**
     * Created on the first getAdapter call, which init makes when it attaches the adapter to the
     * list.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new StatementVipRechargeAdapter());
    // Registered at construction, before the fragment is created, as registerForActivityResult
    // requires.
    public final ActivityResultLauncher<Intent> detailsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VipRechargeResultCallback(this));
    public static final int INITIAL_INDEX = 0;

    /**
     * Unwraps the lazy field. The first call fetches the view model from the activity's store, so
     * the fragment must already be attached to an activity.
     */
    public static final VipStatementViewModel getViewModel(StatementVipRechargeFragment fragment) {
        return (VipStatementViewModel) fragment.viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statement_vip_recharge;
    }

    @Override
    public void init() {
        binding.rvrList.setAdapter(getAdapter());
        // The empty layout shows until the first query result arrives.
        setEmptyState(true);
    }

    @Override
    public void setListeners() {
        // Only the row data is used. Unlike a plain startActivity, the launcher hands the details
        // screen's result back to this fragment's callback.
        getAdapter().setOnClickHandler((Function4<View, ItemRvStatementVipRechargeBinding, VipStatement.StatementDetail, Integer, Unit>) (view, itemBinding, data, position) -> {
            // The tapped row is passed to the details screen under the "statement" extra. A revoke
            // there returns needRefresh, and VipRechargeResultCallback then queries again.
            detailsLauncher.launch(AnkoInternals.createIntent(requireActivity(), VipStatementRechargeDetailsActivity.class,
                    new Pair[]{new Pair<>("statement", data)}));
            return Unit.INSTANCE;
        });
        // Each branch ends by clearing the view's checked tag. On a page change the tag is cleared
        // in the callback given to executeAction, which runs once the query has been issued.
        ExtUtilKt.setThrottledClick(binding.ivPrevious, 500L, view -> {
            VipStatementReq request = getViewModel(this).getRequest();
            // Pages are 1-based. On page 1 nothing is queried.
            if (request.pageNum > 1) {
                // The shared request is changed in place before the query, because the view
                // model's query reads the page from this request.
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
            VipStatement statement = getViewModel(this).getStatement();
            // Without a result the page count is unknown, so the page stays where it is.
            if (statement == null) {
                ExtUtilKt.setCheckedTag(view, false);
                return Unit.INSTANCE;
            }
            VipStatementReq request = getViewModel(this).getRequest();
            // Ceiling division: 25 rows at 10 per page gives 3 pages.
            int pageCount = (statement.getTotal() + request.pageSize - 1) / request.pageSize;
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
            VipStatement statement = getViewModel(this).getStatement();
            // Nothing is printed without rows.
            if (statement != null) {
                // Only the rows go to the printer; no time range is passed here.
                getViewModel(this).printStatementToHardware(statement.getRows());
            }
            ExtUtilKt.setCheckedTag(view, false);
            return Unit.INSTANCE;
        });
    }

    /**
     * onCompleted runs as soon as the query has been issued.
     */
    @Override
    public void executeAction(Function0<Unit> onCompleted) {
        // Only a success callback is passed here. The result is stored first, because next-page
        // and print read it.
        getViewModel(this).queryVipStatement(statement -> {
            getViewModel(this).setStatement(statement);
            getAdapter().submitList(statement.getRows());
            // The view model builds the indicator text from the total.
            binding.tvPageIndicator.setText(getViewModel(this).formatPageIndicator(statement.getTotal()));
            Collection<?> rows = statement.getRows();
            // Null or empty rows show the empty layout and make print and paging invisible, so
            // they can't be tapped.
            setEmptyState(rows == null || rows.isEmpty());
            return Unit.INSTANCE;
        });
        onCompleted.invoke();
    }

    /**
     * Casts the lazily created adapter; the first call creates it.
     */
    public final StatementVipRechargeAdapter getAdapter() {
        return (StatementVipRechargeAdapter) adapter.getValue();
    }

    /**
     * Switches between the list and the empty layout. The list collapses with GONE while the empty
     * layout takes its place.
     */
    public final void setEmptyState(boolean isEmpty) {
        binding.rvrList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Print and paging keep their space while hidden.
        binding.btnPrint.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        binding.layoutPage.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
    }
}
