/*
 * Shows a member's credit statement in pages and lets the user search for a card, pick a date
 * range and send credit lines to a settlement payment screen. A keyword search resolves a card
 * into viewModel.memberCardInfo. loadStatement then fills the shared request from that card and
 * launches a coroutine, and its success callback filters the rows, fills the page label, the total
 * amount and the list. Paging and the date range work by changing viewModel.request, which the
 * next loadStatement call reads. Both result launchers are registered while the activity is being
 * constructed, and the ViewModel stays lazy until it is first used.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityCreditReportBinding;
import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.databinding.ItemRvStatementCreditReportBinding;
import com.dramelio.recopos.mvvm.model.bean.CreditStatementReq;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.adapter.CreditReportAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipCreditStatementViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.check.util.AppUtils;
import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.mvvm.tasks.QueryCardCoroutineKt;
import app.mvvm.tasks.QueryVipStatementCoroutineKt;
import app.ui.listener.CreditReportCheckListener;
import app.ui.listener.CreditReportClickListener;
import app.ui.listener.CreditReportCloseListener;
import app.ui.listener.CreditReportDateClickListener;
import app.ui.listener.CreditReportResultListener;
import app.ui.listener.CreditResultCallback;
import app.core.BaseApplication;
import app.ui2.ViewDialog;
import app.util.DateUtils;
import app.util.ToastUtils;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class CreditReportActivity extends BaseActivity<ActivityCreditReportBinding> {

    public static final int DEFAULT_INDEX = 0;
    // 创建 ViewModel 的组织者
    public final Lazy<VipCreditStatementViewModel> viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VipCreditStatementViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    // Resolved lazily on first getViewModel(), so the store is read only when a
                    // listener or init needs it. The store must not be read before the activity is
                    // attached, and ViewModelLazy then returns the same instance on every later
                    // call.
                    ViewModelStore viewModelStore = CreditReportActivity.this.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    return CreditReportActivity.this.getDefaultViewModelProviderFactory();
                }
            });
    /**
     * The adapter is built lazily over the ViewModel's creditDetails list. The summary click
     * checks that same list instance and passes it to the payment screen.
     */
    public final Lazy<CreditReportAdapter> adapterDelegate = LazyKt.lazy(
            new Function0<CreditReportAdapter>() {
                @Override
                public CreditReportAdapter invoke() {
                    CreditReportActivity activity1 = CreditReportActivity.this;
                    ObservableArrayList<SettlementCreditStatement.CreditDetail> creditDetails = activity1.getViewModel().creditDetails;
                    return new CreditReportAdapter(creditDetails, null);
                }
            }
    );

    @Override
    public int setContentLayout() {
        return R.layout.activity_credit_report;
    }

    /**
     * Assigned in the constructor. Both the summary button and a single item click launch the
     * payment screen through it.
     */
    public ActivityResultLauncher<Intent> settlementPayLauncher;

    /**
     * registerForActivityResult has to run before the activity is started, so registering here
     * during construction meets that rule. The instance initializer below has already run by this
     * point, so cardReadLauncher is registered first.
     */
    public CreditReportActivity() {
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CreditReportResultListener(this)
        );
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026earch { }\n        }\n    }");
        this.settlementPayLauncher = registerForActivityResult;
    }


    /**
     * updateDateRangeText reads request.startTime and endTime, so the ViewModel's request must
     * already exist here.
     */
    @Override
    public void init() {
        Binding.statisticsCard.labelText.setText(AppHelper.getStringById(R.string.credit_amount));
        updateDateRangeText();
        Binding.reportList.setAdapter(getAdapter());
    }

    public final CreditReportAdapter getAdapter() {
        return adapterDelegate.getValue();
    }

    public final VipCreditStatementViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    /**
     * Clears the keyword field and shows the range as "start/end", for example
     * "01-03-2024/31-03-2024". If either bound is empty, the status text keeps whatever it showed
     * before.
     */
    @SuppressLint("SetTextI18n")
    public final void updateDateRangeText() {
        Binding.searchEdit.setText("");
        String startTime = getViewModel().request.startTime;
        Handler mainHandler = ExtUtilKt.mainHandler;
        if (AppUtils.isNotEmpty(startTime) && AppUtils.isNotEmpty(getViewModel().request.endTime)) {
            Binding.statusText.setText(getViewModel().request.startTime + "/" + getViewModel().request.endTime);
        }
    }

    /**
     * Fills the request from the selected card and starts the statement query, whose result is
     * handled by onStatement below. onCompleted is called synchronously at the end of this method
     * in both branches; it does not wait for the coroutine to finish.
     */
    public final void loadStatement(Function0<Unit> onCompleted){
       VipCreditStatementViewModel viewModel = getViewModel();
       Function1<SettlementCreditStatement, Unit> onSuccess = new Function1<SettlementCreditStatement, Unit>() {
           @Override
           public Unit invoke(SettlementCreditStatement settlementCreditStatement) {
               onStatement(settlementCreditStatement);
               return Unit.INSTANCE;
           }

           // Runs as the query's success callback. It changes the statement's rows in place before
           // storing the statement, so later code and the next-page check see the filtered
           // version.
           public final void onStatement(SettlementCreditStatement statement) {
               Intrinsics.checkNotNullParameter(statement, "statement");
               Iterable rows = statement.getRows();
               ArrayList itL;
               // Keeps only non-null rows whose hasClearTable() is true, dropping null entries. A
               // null rows list becomes an empty list, so every later step can iterate getRows()
               // without a null check.
               if (rows != null) {
                   itL = new ArrayList();
                   for (Object element : rows) {
                       SettlementCreditStatement.CreditDetail it = (SettlementCreditStatement.CreditDetail)element;
                       boolean hasClearTable;
                       if (it != null) {
                           hasClearTable = it.hasClearTable();
                       } else {
                           hasClearTable = false;
                       }
                       if (hasClearTable) {
                           itL.add(element);
                       }
                   }
               } else {
                   itL = new ArrayList();
               }
               statement.setRows(itL);

               CreditReportActivity activity1 = CreditReportActivity.this;
               // The stored statement is what the next-page listener reads its total from. Until
               // the first success it stays null, and that listener then does nothing.
               activity1.getViewModel().settlementCreditStatement = statement;

               Objects.requireNonNull(activity1);
               // The page count is the ceiling of total divided by pageSize. For total 25 and
               // pageSize 10, 25 % 10 is 5, so 25 / 10 = 2 rises to 3 and the label shows "1/3" on
               // page 1. For total 20 it shows "1/2", and for total 0 it shows "1/0". pageSize
               // must be non-zero, or the modulo throws ArithmeticException.
               Number num = statement.getTotal();
               if (num != null) {
                   int total = num.intValue();
                   TextView textView = activity1.Binding.titleText;
                   VipStatementReq vipStatementReq = activity1.getViewModel().request;
                   Integer num2 = vipStatementReq.pageNum;
                   Integer pageSize = vipStatementReq.pageSize;
                   Intrinsics.checkNotNullExpressionValue(pageSize, "pageSize");
                   boolean z = (total % pageSize.intValue()) == 0;
                   int num3 = total / pageSize.intValue();
                   if (!z) {
                       num3++;
                   }
                   textView.setText(num2 + "/" + num3);
               }

               TextView amountText = activity1.Binding.statisticsCard.amountText;

               // The sum covers only the filtered rows on this page, not the server total. A null
               // row or a null amount adds 0, so amounts 12.5, null and 7.5 give 20.0.
               Iterable<SettlementCreditStatement.CreditDetail> creditDetails = statement.getRows();
               double num2 = 0.0;
               if(creditDetails != null){
                   for(SettlementCreditStatement.CreditDetail cdt : creditDetails){
                       double num3 = 0.0;
                       if(cdt != null){
                           Double amount = cdt.getAmount();
                           if(amount != null){
                               num3 = amount.doubleValue();
                           }
                       }
                       num2 += num3;
                   }
               }

               amountText.setText(PosHelper.formatAmount(num2));
               // The list is given the filtered rows. The totals above were computed from those
               // same rows.
               activity1.getAdapter().submitList(statement.getRows());

               // When no rows remain, the header layout is shown and the footer hidden; when rows
               // remain, the reverse.
               if(AppUtils.isNotEmpty(statement.getRows())){
                   activity1.Binding.headerLayout.setVisibility(View.GONE);
                   activity1.Binding.footerLayout.setVisibility(View.VISIBLE);
               }else{
                   activity1.Binding.headerLayout.setVisibility(View.VISIBLE);
                   activity1.Binding.footerLayout.setVisibility(View.GONE);
               }
           }
       };
        Handler mainHandler = ExtUtilKt.mainHandler;
        // Without a selected card, no query runs and the request is left unchanged; only a toast
        // is shown.
        if (AppUtils.isNotEmpty(viewModel.memberCardInfo)) {
            viewModel.request.number = viewModel.memberCardInfo.getCardNumber();
            viewModel.request.memberTypeId = viewModel.memberCardInfo.getMemberCardTypeId();
            viewModel.request.memberCardId = viewModel.memberCardInfo.getMemberCardId();
            // The card fields come from memberCardInfo on every call, so paging after a new search
            // uses the new card. Results are ordered by "operatorDate".
            viewModel.request.orderName = "operatorDate";
            // Runs in viewModelScope, so the query is cancelled when the ViewModel is cleared, and
            // onSuccess is never called after that.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> QueryVipStatementCoroutineKt.queryVipStatementCoroutine(viewModel, onSuccess, continuation));
        } else {
            Context context = BaseApplication.appContext;
            ToastUtils.showLongToast(AppHelper.getStringById(R.string.card_not_found));
        }
        onCompleted.invoke();
    }

    /**
     * Used to open the card-picker screen when a search matches more than one card. The result is
     * handled by CreditResultCallback.
     */
    public ActivityResultLauncher<Intent> cardReadLauncher;

    {
        // Instance initializers run after super() and before the constructor body, so this
        // registration also happens before the activity starts, as the result API requires.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CreditResultCallback(this)
        );
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026arch { }\n\n        }\n    }");
        cardReadLauncher = registerForActivityResult;
    }

    /**
     * Every handler below ends each exit path with ExtUtilKt.setCheckedTag(view, false). A new
     * branch that skipped this call would leave that view's tag set.
     */
    @Override
    public void setListeners() {
        TextView etSearchTime = Binding.statusText;
        Intrinsics.checkNotNullExpressionValue(etSearchTime, "Binding.statusText");
        ExtUtilKt.setSingleClickListener(etSearchTime, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            // Opens a centred calendar dialog preset to the current range. The dialog's next
            // button gets a listener that holds both the calendar binding and this activity.
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // 日历 点击事件
                CreditReportActivity activity1 = CreditReportActivity.this;

                DialogCalendarBinding itemBinding = DialogCalendarBinding.inflate(activity1.getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(layoutInflater)");
                ViewDialog customDialog = new ViewDialog(activity1.getActivity(), itemBinding.getRoot(), Gravity.CENTER);
                // The dialog can then only be closed through its own buttons.
                customDialog.cancelOnTouchOutside = false;
                customDialog.applyConfig();
                itemBinding.closeImage.setOnClickListener(new CreditReportCloseListener(customDialog));
                itemBinding.prevButton.setOnClickListener(new CreditReportClickListener(customDialog));
                itemBinding.nextButton.setOnClickListener(new CreditReportDateClickListener(itemBinding,activity1,customDialog));

                Date startDate = activity1.getViewModel().startDate;
                Date endDate = activity1.getViewModel().endDate;
                String startTime = activity1.getViewModel().request.startTime;
                Handler mainHandler = ExtUtilKt.mainHandler;
                // Preference order for the preset range: the request's strings parsed as
                // dd-MM-yyyy win over the ViewModel's startDate and endDate. An empty string keeps
                // the ViewModel date for that bound.
                if (AppUtils.isNotEmpty(startTime)) {
                    startDate = DateUtils.stringToDate(activity1.getViewModel().request.startTime, "dd-MM-yyyy");
                    Intrinsics.checkNotNullExpressionValue(startDate, "stringToDate(vm.queryCon\u2026.startTime, \"dd-MM-yyyy\")");
                }
                if (AppUtils.isNotEmpty(activity1.getViewModel().request.endTime)) {
                    endDate = DateUtils.stringToDate(activity1.getViewModel().request.endTime, "dd-MM-yyyy");
                    Intrinsics.checkNotNullExpressionValue(endDate, "stringToDate(vm.queryCon\u2026on.endTime, \"dd-MM-yyyy\")");
                }

                itemBinding.calendarView.setSelectedRange(startDate, endDate);
                customDialog.show();
                // The tag is cleared as soon as the dialog is shown, not when it is closed.
                ExtUtilKt.setCheckedTag(view, false);
            }
        });


        Button btnSearch = Binding.submitButton;
        Intrinsics.checkNotNullExpressionValue(btnSearch, "Binding.submitButton");
        ExtUtilKt.setSingleClickListener(btnSearch, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            // Looks up cards by the typed keyword. The number of matches decides whether the
            // statement loads directly or a picker screen opens.
            public final void onClick(final View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                BaseActivity<ActivityCreditReportBinding> baseActivity = CreditReportActivity.this;
                String searchEdit = baseActivity.Binding.searchEdit.getText().toString();
                // A blank or whitespace-only keyword shows the card_id prompt and starts no query.
                if (StringsKt.isBlank(searchEdit)) {
                    Context context = BaseApplication.appContext;
                    ToastUtils.showShortToast(CreditReportActivity.this.getString(R.string.card_id));
                    ExtUtilKt.setCheckedTag(view, false);
                } else {
                    VipCreditStatementViewModel viewModel = CreditReportActivity.this.getViewModel();
                    CreditReportActivity activity2 = CreditReportActivity.this;
                    Function1<List<MemberCardInfo>, Unit> onSuccess = new Function1<List<MemberCardInfo>, Unit>() {
                        @Override
                        public Unit invoke(List<MemberCardInfo> list) {
                            onCards(list);
                            return Unit.INSTANCE;
                        }

                        public final void onCards(List<MemberCardInfo> it) {
                            Intrinsics.checkNotNullParameter(it, "it");

                            // Zero matches show card_not_found. Exactly one match loads at once,
                            // and two or more go to the picker.
                            if (AppUtils.isNotEmpty(it)) {
                                if (it.size() == 1) {

                                    CreditReportActivity activity1 = CreditReportActivity.this;
                                    // Storing the card here is what lets loadStatement fill
                                    // number, type id and card id into the request.
                                    activity1.getViewModel().memberCardInfo = it.get(0);
                                    CreditReportActivity.this.loadStatement(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            onDone();
                                            return Unit.INSTANCE;
                                        }

                                        public final void onDone() {
                                            ExtUtilKt.setCheckedTag(view, false);
                                        }
                                    });

                                } else {
                                    ActivityResultLauncher<Intent> cardReadLauncher = CreditReportActivity.this.cardReadLauncher;
                                    VipOperateReadCardActivity.IntentLauncher intentLauncher = VipOperateReadCardActivity.launcher;
                                    CreditReportActivity activity2 = CreditReportActivity.this;
                                    Intrinsics.checkNotNullParameter(activity2, "context");
                                    Intrinsics.checkNotNullParameter(it, "cardList");
                                    // The match list goes to VipOperateReadCardActivity as the
                                    // "cardList" extra with launcherType 6. The chosen card comes
                                    // back through CreditResultCallback.
                                    cardReadLauncher.launch(
                                            org.jetbrains.anko.internals.AnkoInternals.createIntent(
                                                    activity2,
                                                    VipOperateReadCardActivity.class,
                                                    new Pair[]{
                                                            new Pair<>("launcherType", 6),
                                                            new Pair<>("cardTypeId", ""),
                                                            new Pair<>("tabUuid", ""),
                                                            new Pair<>("cardList", it)
                                                    }
                                            )
                                    );

                                    ExtUtilKt.setCheckedTag(view, false);
                                }
                            } else {
                                Context context2 = BaseApplication.appContext;
                                ToastUtils.showShortToast(CreditReportActivity.this.getString(R.string.card_not_found));
                                ExtUtilKt.setCheckedTag(view, false);
                            }
                        }
                    };
                    // On failure, only the button tag is cleared; nothing else is reset.
                    Function0<Unit> onFailure = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            onDone();
                            return Unit.INSTANCE;
                        }

                        public final void onDone() {
                            ExtUtilKt.setCheckedTag(view, false);
                        }
                    };
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(activity2, "activity");
                    Intrinsics.checkNotNullParameter(searchEdit, "keywords");
                    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
                    // The progress dialog is shown before the coroutine is launched, so it is
                    // already visible while the card query runs.
                    PosHelper.showProgressDialog(activity2);
                    // The keyword is read once into searchEdit, so editing the field during the
                    // query does not change the search.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> QueryCardCoroutineKt.queryCardCoroutine(searchEdit, "", onSuccess, onFailure, continuation));
                }
            }
        });

        Button btnClear = Binding.cancelButton;
        Intrinsics.checkNotNullExpressionValue(btnClear, "Binding.cancelButton");
        ExtUtilKt.setSingleClickListener(btnClear, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            // Resets the query to the ViewModel's default dates and page 1, then refreshes the
            // date label. It does not reload the statement.
            public final void onClick(final View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                CreditReportActivity activity1 = CreditReportActivity.this;
                VipCreditStatementViewModel viewModel = activity1.getViewModel();
                Function0<Unit> init = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onDone();
                        return Unit.INSTANCE;
                    }

                    public final void onDone() {
                        CreditReportActivity activity1 = CreditReportActivity.this;
                        activity1.updateDateRangeText();
                        ExtUtilKt.setCheckedTag(view, false);
                    }
                };
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(init, "init");
                // A new request object replaces the old one, so any field not set here loses its
                // previous value. That includes the card fields, which are set again by the next
                // loadStatement call.
                CreditStatementReq creditStatementReq = new CreditStatementReq();

                // The dates are stored as dd-MM-yyyy strings, the same pattern the calendar
                // handler parses back.
                creditStatementReq.startTime = DateUtils.format(viewModel.startDate, "dd-MM-yyyy");
                creditStatementReq.endTime = DateUtils.format(viewModel.endDate, "dd-MM-yyyy");
                creditStatementReq.pageNum = 1;
                creditStatementReq.menuType = 8;

                // The reset is visible to other code only after this assignment, because every
                // handler reads viewModel.request at the moment it runs.
                viewModel.request = creditStatementReq;
                init.invoke();
            }
        });

        Binding.agreeCheckBox.setOnCheckedChangeListener(new CreditReportCheckListener(this));

        TextView summaryText = Binding.summaryText;
        Intrinsics.checkNotNullExpressionValue(summaryText, "Binding.summaryText");
        ExtUtilKt.setSingleClickListener(summaryText, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            // Sends every entry of creditDetails to the payment screen, together with the current
            // date range.
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                CreditReportActivity activity1 = CreditReportActivity.this;

                ObservableArrayList<SettlementCreditStatement.CreditDetail> creditDetails =
                        activity1.getViewModel().creditDetails;

                Handler mainHandler = ExtUtilKt.mainHandler;
                // An empty creditDetails list shows credit_not_select and opens nothing.
                if (AppUtils.isNotEmpty(creditDetails)) {

                    ActivityResultLauncher<Intent> settlementPayLauncher = CreditReportActivity.this.settlementPayLauncher;
                    CreditReportActivity activity2 = CreditReportActivity.this;

                    ObservableArrayList<SettlementCreditStatement.CreditDetail> creditDetails2 = activity2.getViewModel().creditDetails;
                    String startTime = activity2.getViewModel().request.startTime;
                    Intrinsics.checkNotNullExpressionValue(startTime,"vm.queryCondition.startTime");

                    String endTime = activity2.getViewModel().request.endTime;
                    Intrinsics.checkNotNullExpressionValue(endTime,"vm.queryCondition.endTime");

                    // startTime and endTime must be non-null here; the checks above throw before
                    // launching if either is null.
                    settlementPayLauncher.launch(CreditSettlementPayActivity.createIntent(activity2, creditDetails2, startTime, endTime));
                } else {
                    ToastUtils.showLongToast(CreditReportActivity.this.getString(R.string.credit_not_select));
                }
                ExtUtilKt.setCheckedTag(view, false);

            }
        });

        // Tapping a single row opens the payment screen for just that row, with the current date
        // range.
        getAdapter().setItemClickListener2(new Function4<View, ItemRvStatementCreditReportBinding, SettlementCreditStatement.CreditDetail, Integer, Unit>() {
            @Override
            public Unit invoke(View view, ItemRvStatementCreditReportBinding itemBinding, SettlementCreditStatement.CreditDetail itemData, Integer position) {
                Intrinsics.checkNotNullParameter(itemBinding, "binding");
                Intrinsics.checkNotNullParameter(itemData, "data");
                CreditReportActivity activity1 = CreditReportActivity.this;
                ActivityResultLauncher<Intent> settlementPayLauncher = activity1.settlementPayLauncher;
                CreditReportActivity activity2 = CreditReportActivity.this;
                // The row is wrapped in a new mutable one-element list, so the payment screen gets
                // only that row and not the shared creditDetails list.
                List<SettlementCreditStatement.CreditDetail> list = CollectionsKt.mutableListOf(new SettlementCreditStatement.CreditDetail[]{itemData});
                String startTime = activity2.getViewModel().request.startTime;
                Intrinsics.checkNotNullExpressionValue(startTime,"vm.queryCondition.startTime");

                String endTime = activity2.getViewModel().request.endTime;
                Intrinsics.checkNotNullExpressionValue(endTime,"vm.queryCondition.endTime");

                settlementPayLauncher.launch(
                        CreditSettlementPayActivity.createIntent(activity2, list, startTime, endTime)
                    );
                return Unit.INSTANCE;
            }
        });

        ImageView ivPrevious = Binding.leftImage;
        Intrinsics.checkNotNullExpressionValue(ivPrevious, "Binding.leftImage");
        ExtUtilKt.setSingleClickListener(ivPrevious, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            // Moves back one page when not already on page 1. Page 1 and below only clears the
            // tag.
            public final void onClick(final View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                CreditReportActivity activity1 = CreditReportActivity.this;

                Number pageNum = activity1.getViewModel().request.pageNum;
                Intrinsics.checkNotNullExpressionValue(pageNum,"vm.queryCondition.pageNum");
                // The page is decremented before loadStatement runs because loadStatement reads
                // pageNum from the request. For example, page 3 becomes 2 and page 2 becomes 1.
                if (pageNum.intValue() > 1) {
                    VipStatementReq vipStatementReq = activity1.getViewModel().request;
                    vipStatementReq.pageNum = Integer.valueOf(vipStatementReq.pageNum.intValue() - 1);
                    CreditReportActivity.this.loadStatement(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            onDone();
                            return Unit.INSTANCE;
                        }

                        public final void onDone() {
                            ExtUtilKt.setCheckedTag(view, false);
                        }
                    });
                } else {
                    ExtUtilKt.setCheckedTag(view, false);
                }
            }
        });

        ImageView ivNext = Binding.rightImage;
        Intrinsics.checkNotNullExpressionValue(ivNext, "Binding.rightImage");
        ExtUtilKt.setSingleClickListener(ivNext, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            // Moves forward one page if the current page is below the page count computed from the
            // last stored statement.
            public final void onClick(final View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                CreditReportActivity activity1 = CreditReportActivity.this;
                int intValue;

                // Before any statement has loaded, the total is unknown, so the tap is ignored.
                if(activity1.getViewModel().settlementCreditStatement == null){
                    ExtUtilKt.setCheckedTag(view, false);
                    return;
                }else{
                    SettlementCreditStatement settlementCreditStatement = activity1.getViewModel().settlementCreditStatement;
                    Intrinsics.checkNotNull(settlementCreditStatement);
                    Integer total = settlementCreditStatement.getTotal();
                    intValue = total != null ? total.intValue() : 0;
                }

                Number newPage = activity1.getViewModel().request.pageSize;
                Intrinsics.checkNotNullExpressionValue(newPage,"vm.queryCondition.pageSize");
                // This repeats the ceiling division from onStatement. A null total counts as 0,
                // which gives 0 pages, so no move happens.
                if (intValue % newPage.intValue() == 0) {

                    SettlementCreditStatement settlementCreditStatement2 = activity1.getViewModel().settlementCreditStatement;
                    Intrinsics.checkNotNull(settlementCreditStatement2);
                    Integer sumMoney = settlementCreditStatement2.getTotal();
                    int moneySum = sumMoney != null ? sumMoney.intValue() : 0;

                    Number pageSize = activity1.getViewModel().request.pageSize;
                    Intrinsics.checkNotNullExpressionValue(pageSize,"vm.queryCondition.pageSize");
                    intValue = moneySum / pageSize.intValue();

                } else {

                    SettlementCreditStatement settlementCreditStatement2 = activity1.getViewModel().settlementCreditStatement;
                    Intrinsics.checkNotNull(settlementCreditStatement2);
                    Integer sumMoney = settlementCreditStatement2.getTotal();
                    int moneySum = sumMoney != null ? sumMoney.intValue() : 0;

                    Number pageSize = activity1.getViewModel().request.pageSize;
                    Intrinsics.checkNotNullExpressionValue(pageSize,"vm.queryCondition.pageSize");
                    // Worked case: total 25 and pageSize 10 give 25 / 10 + 1 = 3 pages.
                    intValue = moneySum / pageSize.intValue() + 1;
                }

                Number intPage = activity1.getViewModel().request.pageNum;
                Intrinsics.checkNotNullExpressionValue(intPage,"vm.queryCondition.pageNum");
                // With 3 pages, pages 1 and 2 advance and page 3 stays. The new pageNum is written
                // before loadStatement reads it.
                if (intPage.intValue() < intValue) {

                    VipStatementReq vipStatementReq = activity1.getViewModel().request;
                    vipStatementReq.pageNum = Integer.valueOf(vipStatementReq.pageNum.intValue() + 1);
                    CreditReportActivity.this.loadStatement(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            onDone();
                            return Unit.INSTANCE;
                        }

                        public final void onDone() {
                            ExtUtilKt.setCheckedTag(view, false);
                        }
                    });
                } else {
                    ExtUtilKt.setCheckedTag(view, false);
                }

            }

        });
    }
}
