/*
 * Shows a paged member statement: four summary cards, a list of statement rows, previous and next
 * page buttons and a print button. The paging clicks change pageNum on the request held by the
 * view model shared with the activity, then executeAction asks that view model to query.
 * StatementLoadCallback stores the returned statement back in the view model and redraws the
 * cards, list, page indicator and empty state from it. The next-page and print handlers read that
 * stored statement, so they do nothing until a load has arrived. Tapping a row opens a details
 * screen carrying that row.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentStatementVipConsumeBinding;
import com.dramelio.recopos.databinding.ItemRvStatementVipConsumeBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementConsumeDetailsActivity;
import com.dramelio.recopos.mvvm.view.adapter.StatementVipConsumeAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.Collection;

/**
 * 会员流水
 */
public final class StatementVipConsumeFragment extends BaseStatementFragment<FragmentStatementVipConsumeBinding> {

    /**
     * Resolved on first getValue; every handler below reads the request and the last loaded
     * statement through it, so they all share one state.
     */
    public final Lazy viewModel;

    /**
     * Created on the first getAdapter call; init attaches it to the list and the load callback
     * feeds it rows.
     */
    public final Lazy adapter = kotlin.LazyKt.lazy(new Function0<StatementVipConsumeAdapter>() {

        @Override
        public final StatementVipConsumeAdapter invoke() {
            return new StatementVipConsumeAdapter();
        }
    });

    public StatementVipConsumeFragment() {
        // The view model is shared with the hosting activity
        Function0<ViewModelStore> storeProducer = new Function0<ViewModelStore>() {

            @Override
            public final ViewModelStore invoke() {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the lazy must not be read before attachment.
                FragmentActivity requireActivity = StatementVipConsumeFragment.this.requireActivity();
                return requireActivity.getViewModelStore();
            }
        };
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {

            @Override
            public final ViewModelProvider.Factory invoke() {
                FragmentActivity requireActivity = StatementVipConsumeFragment.this.requireActivity();
                // With the activity's store and the activity's default factory, the lookup finds
                // or builds the same instance the activity gets for this class.
                return requireActivity.getDefaultViewModelProviderFactory();
            }
        };
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(VipStatementViewModel.class);
        // Nothing is created here; the store and factory producers run only on the first
        // viewModel.getValue().
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProducer, factoryProducer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statement_vip_consume;
    }

    @Override
    public void init() {
        this.binding.recyclerView.setAdapter(getAdapter());
        this.binding.statCard4.label.setText(getString(R.string.consumption_vip_consume));
        this.binding.statCard2.label.setText(getString(R.string.consumption_give_consume));
        this.binding.statCard3.label.setText(getString(R.string.consumption_integral_consume));
        this.binding.statCard1.label.setText(getString(R.string.consumption_available_points));
        // Passing null shows "0" in every card, and the list starts hidden until the first load
        // callback replaces both.
        bindSummary(null);
        setEmptyState(true);
    }

    @Override
    public void setListeners() {
        // Each click handler below ends by calling setCheckedTag(view, false) on every path,
        // either directly or through the completion passed to executeAction, so the view's tag is
        // reset whether or not a query runs.
        getAdapter().setOnClickHandler(new ItemClickAction(this));
        ImageView imageView = this.binding.iconThree;
        ExtUtilKt.setThrottledClick(imageView, 500L, new PreviousPageAction(this));
        ImageView imageView2 = this.binding.iconTwo;
        ExtUtilKt.setThrottledClick(imageView2, 500L, new NextPageAction(this));
        Button button = this.binding.actionButton;
        ExtUtilKt.setThrottledClick(button, 500L, new PrintAction(this));
    }

    @Override
    public void executeAction(Function0<Unit> onCompleted) {
        ((VipStatementViewModel) this.viewModel.getValue()).queryVipStatement(new StatementLoadCallback(this));
        // onCompleted runs as soon as queryVipStatement returns, without waiting for
        // StatementLoadCallback to be invoked.
        onCompleted.invoke();
    }

    public final StatementVipConsumeAdapter getAdapter() {
        return (StatementVipConsumeAdapter) this.adapter.getValue();
    }

    /**
     * Row click handler registered with the adapter; it receives the row view, its binding, the
     * row's data and its position.
     */
    public static final class ItemClickAction extends Lambda<Unit> implements Function4<View, ItemRvStatementVipConsumeBinding, VipStatement.StatementDetail, Integer, Unit> {
        public final StatementVipConsumeFragment fragment;

        public ItemClickAction(StatementVipConsumeFragment fragment) {
            super(4);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(View view, ItemRvStatementVipConsumeBinding itemRvStatementVipConsumeBinding, VipStatement.StatementDetail statementDetail, Integer num) {
            // Unboxes the position and forwards to the typed overload.
            invoke(view, itemRvStatementVipConsumeBinding, statementDetail, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(View view, ItemRvStatementVipConsumeBinding itemRvStatementVipConsumeBinding, VipStatement.StatementDetail statementDetail, int position) {
            StatementVipConsumeFragment statementVipConsumeFragment = this.fragment;
            FragmentActivity requireActivity = statementVipConsumeFragment.requireActivity();
            // Anko puts each pair into the intent extras, so the details screen finds the row
            // under the key "statement"; the position and binding are not used.
            statementVipConsumeFragment.startActivity(org.jetbrains.anko.internals.AnkoInternals.createIntent(requireActivity, VipStatementConsumeDetailsActivity.class,
                    new Pair[]{new Pair("statement", statementDetail)}));
        }
    }

    public static final class PreviousPageAction extends Lambda implements Function1 {
        public final StatementVipConsumeFragment fragment;

        /**
         * Completion handed to executeAction so the button's tag is reset once the query call has
         * returned.
         */
        public static final class PreviousPageLoaded extends Lambda implements Function0 {
            public final View view;

            public PreviousPageLoaded(View view) {
                super(0);
                this.view = view;
            }

            @Override
            public Object invoke() {
                complete();
                return Unit.INSTANCE;
            }

            public final void complete() {
                ExtUtilKt.setCheckedTag(this.view, false);
            }
        }

        public PreviousPageAction(StatementVipConsumeFragment statementVipConsumeFragment) {
            super(1);
            this.fragment = statementVipConsumeFragment;
        }

        @Override
        public Object invoke(Object view) {
            invoke((View) view);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            // Pages are 1-based: on page 1 nothing is loaded and only the tag is reset. For
            // example pageNum 3 becomes 2 before the query, so the query reads the new page from
            // the shared request.
            if (((VipStatementViewModel) this.fragment.viewModel.getValue()).getRequest().pageNum.intValue() > 1) {
                VipStatementReq request = ((VipStatementViewModel) this.fragment.viewModel.getValue()).getRequest();
                request.pageNum = Integer.valueOf(request.pageNum.intValue() - 1);
                this.fragment.executeAction(new PreviousPageLoaded(view));
            } else {
                ExtUtilKt.setCheckedTag(view, false);
            }
        }
    }

    public static final class NextPageAction extends Lambda implements Function1 {
        public final StatementVipConsumeFragment fragment;

        /**
         * Same role as PreviousPageLoaded, for the next-page button.
         */
        public static final class NextPageLoaded extends Lambda implements Function0 {
            public final View view;

            public NextPageLoaded(View view) {
                super(0);
                this.view = view;
            }

            @Override
            public Object invoke() {
                complete();
                return Unit.INSTANCE;
            }

            public final void complete() {
                ExtUtilKt.setCheckedTag(this.view, false);
            }
        }

        public NextPageAction(StatementVipConsumeFragment statementVipConsumeFragment) {
            super(1);
            this.fragment = statementVipConsumeFragment;
        }

        @Override
        public Object invoke(Object view) {
            invoke((View) view);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            int totalPages;
            VipStatementViewModel viewModel = StatementVipConsumeFragment.getViewModel(this.fragment);
            // With no statement loaded the total is unknown, so paging forward is refused.
            if (viewModel.getStatement() == null) {
                ExtUtilKt.setCheckedTag(view, false);
                return;
            }
            VipStatementViewModel viewModel2 = StatementVipConsumeFragment.getViewModel(this.fragment);
            VipStatement vipStatement = viewModel2.getStatement();
            Integer total = vipStatement.getTotal();
            // A null total counts as 0, which yields 0 pages, so the page never advances.
            int intValue = total != null ? total.intValue() : 0;
            // Ceiling division: total 45 with pageSize 20 leaves remainder 5, giving 45 / 20 + 1 =
            // 3 pages, while total 40 gives exactly 2. pageSize must be non-zero or the modulo
            // throws ArithmeticException.
            if (intValue % StatementVipConsumeFragment.getViewModel(this.fragment).getRequest().pageSize.intValue() == 0) {
                VipStatementViewModel viewModel3 = StatementVipConsumeFragment.getViewModel(this.fragment);
                VipStatement vipStatement2 = viewModel3.getStatement();
                Integer total2 = vipStatement2.getTotal();
                int intValue2 = total2 != null ? total2.intValue() : 0;
                VipStatementViewModel viewModel4 = StatementVipConsumeFragment.getViewModel(this.fragment);
                totalPages = intValue2 / viewModel4.getRequest().pageSize.intValue();
            } else {
                VipStatementViewModel viewModel3 = StatementVipConsumeFragment.getViewModel(this.fragment);
                VipStatement vipStatement3 = viewModel3.getStatement();
                Integer total3 = vipStatement3.getTotal();
                int intValue3 = total3 != null ? total3.intValue() : 0;
                VipStatementViewModel viewModel5 = StatementVipConsumeFragment.getViewModel(this.fragment);
                totalPages = (intValue3 / viewModel5.getRequest().pageSize.intValue()) + 1;
            }
            // For example with 3 pages, pageNum 2 moves to 3 and a query runs; on page 3 only the
            // tag is reset.
            if (StatementVipConsumeFragment.getViewModel(this.fragment).getRequest().pageNum.intValue() < totalPages) {
                VipStatementReq request = StatementVipConsumeFragment.getViewModel(this.fragment).getRequest();
                request.pageNum = Integer.valueOf(request.pageNum.intValue() + 1);
                this.fragment.executeAction(new NextPageLoaded(view));
            } else {
                ExtUtilKt.setCheckedTag(view, false);
            }
        }
    }

    /**
     * Receives the statement produced by queryVipStatement and redraws the whole screen from it.
     */
    public static final class StatementLoadCallback extends Lambda implements Function1 {
        public final StatementVipConsumeFragment fragment;

        public StatementLoadCallback(StatementVipConsumeFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object vipStatement) {
            invoke((VipStatement) vipStatement);
            return Unit.INSTANCE;
        }

        public final void invoke(VipStatement vipStatement) {
            // Stored first so NextPageAction and PrintAction see the new total and rows.
            StatementVipConsumeFragment.getViewModel(this.fragment).setStatement(vipStatement);
            StatementVipConsumeFragment statementVipConsumeFragment = this.fragment;
            statementVipConsumeFragment.bindSummary(vipStatement);
            // getRows may be null here; the empty-state check below treats null like an empty
            // list.
            this.fragment.getAdapter().submitList(vipStatement.getRows());
            Integer total = vipStatement.getTotal();
            // Without a total the page indicator keeps its previous text.
            if (total != null) {
                StatementVipConsumeFragment statementVipConsumeFragment2 = this.fragment;
                int intValue = total.intValue();
                TextView textView = statementVipConsumeFragment2.binding.titleText;
                textView.setText(((VipStatementViewModel) statementVipConsumeFragment2.viewModel.getValue()).formatPageIndicator(intValue));
            }
            boolean z = true;
            StatementVipConsumeFragment statementVipConsumeFragment3 = this.fragment;
            Collection rows = vipStatement.getRows();
            // z stays true only for a non-empty list, so setEmptyState receives true for null or
            // empty rows.
            if (rows == null || rows.isEmpty()) {
                z = false;
            }
            statementVipConsumeFragment3.setEmptyState(!z);
        }
    }

    /**
     * Print button handler: sends the rows of the last loaded statement to the shared view model
     * for printing.
     */
    public static final class PrintAction extends Lambda implements Function1 {
        public final StatementVipConsumeFragment fragment;

        public PrintAction(StatementVipConsumeFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object view) {
            invoke((View) view);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            VipStatement vipStatement = StatementVipConsumeFragment.getViewModel(this.fragment).getStatement();
            Collection<VipStatement.StatementDetail> rows = vipStatement != null ? vipStatement.getRows() : null;
            // Nothing is printed when no statement has loaded yet or it has no rows.
            if (rows == null || rows.isEmpty()) {
                ExtUtilKt.setCheckedTag(view, false);
                return;
            }
            // The shared VipStatementViewModel is held through a VipStatementPinterViewModel
            // reference, so printing goes through the same instance that holds the statement.
            VipStatementPinterViewModel pinterVM = StatementVipConsumeFragment.getViewModel(this.fragment);
            VipStatement vipStatement2 = StatementVipConsumeFragment.getViewModel(this.fragment).getStatement();
            pinterVM.printVipConsumeStatement(vipStatement2 != null ? vipStatement2.getRows() : null);
            // Reset only after printVipConsumeStatement has returned.
            ExtUtilKt.setCheckedTag(view, false);
        }
    }

    /**
     * Static accessor the nested handlers use to unwrap the lazy view model.
     */
    public static final VipStatementViewModel getViewModel(StatementVipConsumeFragment statementVipConsumeFragment) {
        return (VipStatementViewModel) statementVipConsumeFragment.viewModel.getValue();
    }

    /**
     * Each card falls back to "0" when the statement or its field is null: principal fills
     * statCard4, giveCash statCard2, pointPayment statCard3 and point statCard1, matching the
     * labels set in init.
     */
    public final void bindSummary(VipStatement vipStatement) {
        TextView textView = this.binding.statCard4.value;
        String str = "0";
        String principal = vipStatement != null ? vipStatement.getPrincipal() : null;
        if (principal == null) {
            principal = str;
        }
        textView.setText(principal);
        TextView textView2 = this.binding.statCard2.value;
        String giveCash = vipStatement != null ? vipStatement.getGiveCash() : null;
        if (giveCash == null) {
            giveCash = str;
        }
        textView2.setText(giveCash);
        TextView textView3 = this.binding.statCard3.value;
        String pointPayment = vipStatement != null ? vipStatement.getPointPayment() : null;
        if (pointPayment == null) {
            pointPayment = str;
        }
        textView3.setText(pointPayment);
        TextView textView4 = this.binding.statCard1.value;
        String point = vipStatement != null ? vipStatement.getPoint() : null;
        // str is reused as the fallback; it still holds "0" here, and only this last card
        // overwrites it.
        if (point != null) {
            str = point;
        }
        textView4.setText(str);
    }

    /**
     * When empty, the list is removed and iconOne is shown. The print button and content are hidden but keep their
     * layout space.
     */
    public final void setEmptyState(boolean isEmpty) {
        this.binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        this.binding.iconOne.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        this.binding.actionButton.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        this.binding.contentLayout.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
    }
}
