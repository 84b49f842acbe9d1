/*
 * Fragment showing one page of VIP refund-card statement rows with five summary totals, previous
 * and next paging icons and a print button. State is shared through a VipStatementViewModel scoped
 * to the host activity: its request holds pageNum and pageSize, and its statement holds the last
 * loaded result. The paging icons change pageNum and then call executeAction. executeAction
 * queries the view model, and its load callback stores the statement, fills the summary cards and
 * the list, updates the page title and switches between the list and the empty layout. init only
 * sets labels and shows zeros with the empty layout until the first load.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dramelio.recopos.databinding.FragmentStatementVipRefundCardBinding;
import com.dramelio.recopos.databinding.ItemRvStatementVipRefundCardBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementRefundOrCancelDetailsActivity;
import com.dramelio.recopos.mvvm.view.adapter.StatementVipRefundCardAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementViewModel;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Collection;
import java.util.List;

public final class StatementVipRefundCardFragment extends BaseStatementFragment<FragmentStatementVipRefundCardBinding> {
    /**
     * Built from the activity's ViewModelStore and default factory, so this fragment gets the same
     * VipStatementViewModel instance as anything else asking the activity's store for that class.
     * The value is resolved on first getValue, and both suppliers call requireActivity, so the
     * first access must come while the fragment is attached.
     */
    public final Lazy activityViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VipStatementViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    ComponentActivity activity = StatementVipRefundCardFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    ComponentActivity activity = StatementVipRefundCardFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    return activity.getDefaultViewModelProviderFactory();
                }
            });
    /**
     * One adapter per fragment instance, created on the first getAdapter call and reused after
     * that.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<StatementVipRefundCardAdapter>() {
        @Override
        public StatementVipRefundCardAdapter invoke() {
            return new StatementVipRefundCardAdapter();
        }
    });

    /**
     * Static accessor that the anonymous listeners use to reach the shared activity-scoped view
     * model. It resolves the lazy on each call.
     */
    public static final VipStatementViewModel viewModelOf(StatementVipRefundCardFragment fragment) {
        return (VipStatementViewModel) fragment.activityViewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statement_vip_refund_card;
    }

    /**
     * Runs with the binding already set. The five labels are assigned in the same card order that
     * bindSummary uses for values: card1 amount, card5 principal, card2 deposit, card3 give cash,
     * card4 points.
     */
    @Override
    public void init() {
        this.binding.recyclerView.setAdapter(getAdapter());
        this.binding.statisticsCard1.label.setText(getString(R.string.text_property_refund_card_amount));
        this.binding.statisticsCard5.label.setText(getString(R.string.text_property_refund_principal));
        this.binding.statisticsCard2.label.setText(getString(R.string.text_property_refund_deposit));
        this.binding.statisticsCard3.label.setText(getString(R.string.text_property_reset_give_cash));
        this.binding.statisticsCard4.label.setText(getString(R.string.text_property_point_reset_to_zero));
        // A null statement makes every summary value show "0" before any data arrives.
        bindSummary(null);
        setEmptyState(true);
    }

    @Override
    public void setListeners() {
        // Row tap opens the refund-or-cancel details screen for the tapped row. The item binding
        // and position are received but not used.
        getAdapter().setOnClickHandler(new Function4<View, ItemRvStatementVipRefundCardBinding, VipStatement.StatementDetail, Integer, Unit>() {
            @Override
            public Unit invoke(View view, ItemRvStatementVipRefundCardBinding itemRvStatementVipRefundCardBinding, VipStatement.StatementDetail statementDetail, Integer integer) {
                // Bridge from the generic Function4 signature: it unboxes the position and returns
                // Unit.
                invoke(view, itemRvStatementVipRefundCardBinding, statementDetail, integer.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View view, ItemRvStatementVipRefundCardBinding itemRvStatementVipRefundCardBinding, VipStatement.StatementDetail data, int position) {
                Intrinsics.checkNotNullParameter(itemRvStatementVipRefundCardBinding, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(data, "data");
                Fragment fragment = StatementVipRefundCardFragment.this;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                fragment.startActivity(VipStatementRefundOrCancelDetailsActivity.createIntent(activity, data));
            }
        });

        // This icon steps back one page. Like the other two buttons, its handler clears the view's
        // checked tag through setCheckedTag(view, false) on every exit path.
        ImageView imageView = this.binding.rightIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "Binding.ivPrevious");
        ExtUtilKt.setThrottledClick(imageView, 500L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(final View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                Number pageNum = viewModelOf(StatementVipRefundCardFragment.this).getRequest().pageNum;
                Intrinsics.checkNotNullExpressionValue(pageNum, "activityViewModel.getRequest().pageNum");
                // Pages start at 1, so on page 1 nothing is queried and only the tag is cleared.
                // From page 3, pageNum becomes 2 and the query runs for page 2.
                if (pageNum.intValue() > 1) {
                    VipStatementReq request = viewModelOf(StatementVipRefundCardFragment.this).getRequest();
                    // pageNum is changed on the shared request before the query, because
                    // executeAction reads the request from the view model.
                    request.pageNum = request.pageNum.intValue() - 1;
                    StatementVipRefundCardFragment.this.executeAction(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            ExtUtilKt.setCheckedTag(view, false);
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    ExtUtilKt.setCheckedTag(view, false);
                }
            }
        });

        // This icon advances one page. It requires a loaded statement, because the page count
        // comes from its total.
        ImageView imageView2 = this.binding.middleIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "Binding.ivNext");
        ExtUtilKt.setThrottledClick(imageView2, 500L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(final View view) {
                int pageCount;
                Intrinsics.checkNotNullParameter(view, "view");
                // With no statement loaded yet, the total is unknown, so the click only clears the
                // tag.
                if (viewModelOf(StatementVipRefundCardFragment.this).getStatement() == null) {
                    ExtUtilKt.setCheckedTag(view, false);
                    return;
                }
                VipStatement statement = viewModelOf(StatementVipRefundCardFragment.this).getStatement();
                Intrinsics.checkNotNull(statement);
                Integer total = statement.getTotal();
                // A null total is treated as 0. That gives a page count of 0, and pageNum can then
                // never be below it.
                int totalCount = total != null ? total.intValue() : 0;
                Number pageSize = viewModelOf(StatementVipRefundCardFragment.this).getRequest().pageSize;
                Intrinsics.checkNotNullExpressionValue(pageSize, "activityViewModel.getRequest().pageSize");
                // Number of pages, counting a partly filled last page
                if (totalCount % pageSize.intValue() == 0) {
                    VipStatement statement2 = viewModelOf(StatementVipRefundCardFragment.this).getStatement();
                    Intrinsics.checkNotNull(statement2);
                    Integer total2 = statement2.getTotal();
                    int i2 = total2 != null ? total2.intValue() : 0;
                    Number pageSize2 = viewModelOf(StatementVipRefundCardFragment.this).getRequest().pageSize;
                    Intrinsics.checkNotNullExpressionValue(pageSize2, "activityViewModel.getRequest().pageSize");
                    pageCount = i2 / pageSize2.intValue();
                } else {
                    VipStatement statement3 = viewModelOf(StatementVipRefundCardFragment.this).getStatement();
                    Intrinsics.checkNotNull(statement3);
                    Integer total3 = statement3.getTotal();
                    int i3 = total3 != null ? total3.intValue() : 0;
                    Number pageSize3 = viewModelOf(StatementVipRefundCardFragment.this).getRequest().pageSize;
                    Intrinsics.checkNotNullExpressionValue(pageSize3, "activityViewModel.getRequest().pageSize");
                    pageCount = (i3 / pageSize3.intValue()) + 1;
                }
                Number pageNum = viewModelOf(StatementVipRefundCardFragment.this).getRequest().pageNum;
                Intrinsics.checkNotNullExpressionValue(pageNum, "activityViewModel.getRequest().pageNum");
                // The page moves forward only while the current page is before the last. With
                // pageCount 3, pages 1 and 2 advance and page 3 stays.
                if (pageNum.intValue() < pageCount) {
                    VipStatementReq request = viewModelOf(StatementVipRefundCardFragment.this).getRequest();
                    request.pageNum = request.pageNum.intValue() + 1;
                    StatementVipRefundCardFragment.this.executeAction(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            ExtUtilKt.setCheckedTag(view, false);
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    ExtUtilKt.setCheckedTag(view, false);
                }
            }
        });

        // Print button: sends the current statement's rows to printVipRefundOrCancelStatement.
        Button button = this.binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(button, "Binding.actionButton");
        ExtUtilKt.setThrottledClick(button, 500L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(final View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                VipStatement statement = viewModelOf(StatementVipRefundCardFragment.this).getStatement();
                List list = null;
                Collection rows = statement != null ? statement.getRows() : null;
                // A missing statement, null rows or an empty row list prints nothing and only
                // clears the tag.
                if (rows == null || rows.isEmpty()) {
                    ExtUtilKt.setCheckedTag(view, false);
                    return;
                }
                // The activity-scoped VipStatementViewModel is held here through the
                // VipStatementPinterViewModel type, which provides
                // printVipRefundOrCancelStatement.
                VipStatementPinterViewModel model = viewModelOf(StatementVipRefundCardFragment.this);
                // The statement is read again from the view model, and its rows are what gets
                // printed.
                VipStatement statement2 = viewModelOf(StatementVipRefundCardFragment.this).getStatement();
                if (statement2 != null) {
                    list = statement2.getRows();
                }
                model.printVipRefundOrCancelStatement(list);
                ExtUtilKt.setCheckedTag(view, false);
            }
        });
    }

    /**
     * Starts a statement query with the request currently held in the view model. The results are
     * applied in the callback below.
     */
    @Override
    public void executeAction(Function0<Unit> onCompleted) {
        Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
        ((VipStatementViewModel) this.activityViewModel.getValue()).queryVipStatement(new Function1<VipStatement, Unit>() {
            @Override
            public Unit invoke(VipStatement vipStatement) {
                onLoaded(vipStatement);
                return Unit.INSTANCE;
            }

            // Load callback: saves the statement on the view model first, so the next-page handler
            // and the print button see this result. It then refreshes the summary and the list.
            public final void onLoaded(VipStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "statement");
                viewModelOf(StatementVipRefundCardFragment.this).setStatement(statement);
                StatementVipRefundCardFragment.this.bindSummary(statement);
                StatementVipRefundCardFragment.this.getAdapter().submitList(statement.getRows());
                Number total = statement.getTotal();
                // The title is updated only when a total is present. With a null total, the
                // previous title text stays.
                if (total != null) {
                    int intValue = total.intValue();
                    StatementVipRefundCardFragment.this.binding.titleText.setText(((VipStatementViewModel) StatementVipRefundCardFragment.this.activityViewModel.getValue()).formatPageIndicator(intValue));
                }
                // The list and empty layout are switched on the rows of this result, so an empty
                // page after paging shows the empty layout.
                Collection rows = statement.getRows();
                StatementVipRefundCardFragment.this.setEmptyState(rows == null || rows.isEmpty());
            }
        });
        // onCompleted is invoked after queryVipStatement returns, outside the load callback. So
        // the caller's follow-up, here clearing a button's checked tag, does not wait for
        // onLoaded.
        onCompleted.invoke();
    }

    /**
     * Unwraps the lazy adapter. The first call creates it, and later calls return that same
     * instance.
     */
    public final StatementVipRefundCardAdapter getAdapter() {
        return (StatementVipRefundCardAdapter) this.adapter.getValue();
    }

    /**
     * Writes the five summary values in the card order used by init. Any value that is null, or
     * every value when statement is null, is shown as "0". The strings are displayed as received,
     * with no number formatting.
     */
    public final void bindSummary(VipStatement statement) {
        TextView textView = this.binding.statisticsCard1.value;
        String amount = statement != null ? statement.getAmount() : null;
        if (amount == null) {
            amount = "0";
        }
        textView.setText(amount);
        TextView textView2 = this.binding.statisticsCard5.value;
        String principal = statement != null ? statement.getPrincipal() : null;
        if (principal == null) {
            principal = "0";
        }
        textView2.setText(principal);
        TextView textView3 = this.binding.statisticsCard2.value;
        String deposit = statement != null ? statement.getDeposit() : null;
        if (deposit == null) {
            deposit = "0";
        }
        textView3.setText(deposit);
        TextView textView4 = this.binding.statisticsCard3.value;
        String giveCash = statement != null ? statement.getGiveCash() : null;
        if (giveCash == null) {
            giveCash = "0";
        }
        textView4.setText(giveCash);
        TextView textView5 = this.binding.statisticsCard4.value;
        String point = statement != null ? statement.getPoint() : null;
        if (point == null) {
            point = "0";
        }
        textView5.setText(point);
    }

    /**
     * Shows the list when isEmpty is false and the empty layout when true. The list collapses,
     * but the print button and paging bar stay INVISIBLE, so they keep their space in the layout.
     */
    public final void setEmptyState(boolean isEmpty) {
        // The list and the empty layout are always opposite: exactly one of them is visible.
        this.binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        this.binding.layoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        this.binding.actionButton.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        // recyclerView2 follows the print button, visible with data and INVISIBLE when empty.
        this.binding.recyclerView2.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
    }
}
