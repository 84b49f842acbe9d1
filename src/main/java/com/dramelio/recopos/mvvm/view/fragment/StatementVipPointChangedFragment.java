/*
 * Shows a paged list of one member's point-change statement lines, with the point summary, page
 * controls and a print button. The fragment queries through a view model scoped to the hosting
 * activity, which keeps the request (page number and size) and the last statement it received.
 * Previous and next change the request's page number and call executeAction, which runs the query.
 * The query's callback stores the statement, then refreshes the point value, the list, the page
 * indicator and the empty-state layout. Tapping a row opens a details activity for that row.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentStatementVipPointChangeBinding;
import com.dramelio.recopos.databinding.ItemRvStatementVipPointChangedBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementPointChangedDetailsActivity;
import com.dramelio.recopos.mvvm.view.adapter.StatementVipPointChangedAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.Collection;

public final class StatementVipPointChangedFragment extends BaseStatementFragment<FragmentStatementVipPointChangeBinding> {
    // Shared with the hosting activity
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VipStatementViewModel.class),
            () -> StatementVipPointChangedFragment.this.requireActivity().getViewModelStore(),
            () -> StatementVipPointChangedFragment.this.requireActivity().getDefaultViewModelProviderFactory());
    /**
     * Created on first access, so the same adapter instance is attached in init and receives every
     * later page.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new StatementVipPointChangedAdapter());

    /**
     * Reads the lazy view model; the first call reaches requireActivity, so it must run while the
     * fragment is attached.
     */
    public static final VipStatementViewModel getViewModel(StatementVipPointChangedFragment fragment) {
        return (VipStatementViewModel) fragment.viewModel.getValue();
    }

    @Override
    public void init() {
        binding.rvStatement.setAdapter(getAdapter());
        binding.includePoint.label.setText(getString(R.string.summary_or_point_change));
        // Passing null shows "0" for the points and hiding the list leaves only the empty layout
        // until the first query returns.
        showPoint(null);
        setEmptyState(true);
    }

    @Override
    public void setListeners() {
        // The clicked row's data is passed to the details activity as the "statement" extra.
        getAdapter().setOnClickHandler((Function4<View, ItemRvStatementVipPointChangedBinding, VipStatement.StatementDetail, Integer, Unit>) (view, itemBinding, data, position) -> {
            Fragment fragment = StatementVipPointChangedFragment.this;

            FragmentActivity fragmentActivity = fragment.requireActivity();
            fragment.startActivity(AnkoInternals.createIntent(fragmentActivity, VipStatementPointChangedDetailsActivity.class,
                    new Pair[]{new Pair<>("statement", data)}));

            return Unit.INSTANCE;
        });
        ImageView previous = binding.ivPrevious;
        // Every path through this handler ends with setCheckedTag(view, false), either at once or
        // from the executeAction completion callback.
        ExtUtilKt.setThrottledClick(previous, 500L, view -> {
            Number pageNum = getViewModel(this).getRequest().pageNum;

            // Pages count from 1, so on page 1 nothing is queried and only the click is released.
            if (pageNum.intValue() > 1) {
                VipStatementReq request = getViewModel(this).getRequest();

                // The request held in the view model is changed in place, so the next query reads
                // the new page number.
                request.pageNum = request.pageNum.intValue() - 1;

                executeAction(() -> {
                    ExtUtilKt.setCheckedTag(view, false);
                    return Unit.INSTANCE;
                });
            } else {
                ExtUtilKt.setCheckedTag(view, false);
            }

            return Unit.INSTANCE;
        });
        ImageView next = binding.ivNext;
        ExtUtilKt.setThrottledClick(next, 500L, view -> {
            VipStatement statement = getViewModel(this).getStatement();
            // Before any statement has arrived there is no total to page against, so the click is
            // only released.
            if (statement == null) {
                ExtUtilKt.setCheckedTag(view, false);
                return Unit.INSTANCE;
            }
            Integer total = getViewModel(this).getStatement().getTotal();
            // A missing total counts as 0, which gives a page count of 0 and keeps next from
            // advancing.
            int totalCount = total != null ? total : 0;
            Number pageSize = getViewModel(this).getRequest().pageSize;
            int pageCount;

            // Page count is the total divided by page size, rounded up: a total of 25 with page
            // size 10 gives 25 / 10 + 1 = 3, and a total of 20 gives 2.
            if (totalCount % pageSize.intValue() == 0) {
                total = getViewModel(this).getStatement().getTotal();
                totalCount = total != null ? total : 0;
                pageSize = getViewModel(this).getRequest().pageSize;
                pageCount = totalCount / pageSize.intValue();
            } else {
                total = getViewModel(this).getStatement().getTotal();
                totalCount = total != null ? total : 0;
                pageSize = getViewModel(this).getRequest().pageSize;
                pageCount = totalCount / pageSize.intValue() + 1;
            }
            Number pageNum = getViewModel(this).getRequest().pageNum;
            // Advances only below the last page; with 3 pages, page 3 stays where it is.
            if (pageNum.intValue() < pageCount) {
                VipStatementReq request = getViewModel(this).getRequest();
                request.pageNum = request.pageNum.intValue() + 1;
                executeAction(() -> {
                    ExtUtilKt.setCheckedTag(view, false);
                    return Unit.INSTANCE;
                });
            } else {
                ExtUtilKt.setCheckedTag(view, false);
            }
            return Unit.INSTANCE;
        });

        Button print = binding.btnPrint;
        ExtUtilKt.setThrottledClick(print, 500L, it -> {
            VipStatement statement = getViewModel(this).getStatement();
            Collection<?> rows = statement != null ? statement.getRows() : null;

            // With no statement or no rows nothing is printed; either way the click is released,
            // after the print request when there are rows.
            if (rows == null || rows.isEmpty()) {
                ExtUtilKt.setCheckedTag(it, false);
                return Unit.INSTANCE;
            } else {
                VipStatementPinterViewModel printerViewModel = getViewModel(this);
                VipStatement current = getViewModel(this).getStatement();

                printerViewModel.printVipPointChangedStatement(current != null ? current.getRows() : null);
                ExtUtilKt.setCheckedTag(it, false);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void executeAction(Function0<Unit> onCompleted) {
        // The callback receives the statement for the current request and updates the shared state
        // before any view, so the next and print handlers see the same data that is displayed.
        getViewModel(this).queryVipStatement(statement -> {
            getViewModel(StatementVipPointChangedFragment.this).setStatement(statement);
            showPoint(statement);
            // submitList replaces the adapter's rows with this page's rows.
            getAdapter().submitList(statement.getRows());
            Integer total = statement.getTotal();
            // With no total the page indicator keeps its previous text.
            if (total != null) {
                StatementVipPointChangedFragment fragment = StatementVipPointChangedFragment.this;
                int totalCount = total.intValue();
                fragment.binding.tvPageIndicator.setText(((VipStatementViewModel) fragment.viewModel.getValue()).formatPageIndicator(totalCount));
            }

            StatementVipPointChangedFragment fragment = StatementVipPointChangedFragment.this;
            Collection<?> rows = statement.getRows();
            // A null or empty row collection switches to the empty layout and hides print and
            // paging.
            fragment.setEmptyState(rows == null || rows.isEmpty());
            return Unit.INSTANCE;
        });

        // Runs right after the query is issued, not inside the result callback, so the caller's
        // completion step does not wait for the result.
        onCompleted.invoke();
    }

    public final StatementVipPointChangedAdapter getAdapter() {
        return (StatementVipPointChangedAdapter) adapter.getValue();
    }

    public final void showPoint(VipStatement statement) {
        TextView point = binding.includePoint.value;
        String pointString = statement != null ? statement.getPoint() : null;
        // A statement without a point value shows "0", the same as no statement.
        if (pointString == null) pointString = "0";
        point.setText(pointString);
    }

    /**
     * The list and the empty layout swap between GONE and VISIBLE, while print and paging use
     * INVISIBLE and so keep their space in the layout when hidden.
     */
    public final void setEmptyState(boolean isEmpty) {
        binding.rvStatement.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.btnPrint.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        binding.layoutPage.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        // The layout inflated into the FragmentStatementVipPointChangeBinding used throughout this
        // fragment.
        return R.layout.fragment_statement_vip_point_change;
    }
}
