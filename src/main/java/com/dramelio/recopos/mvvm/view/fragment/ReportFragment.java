/*
 * Report screen backed by a ReportViewModel, which is created lazily in this fragment's own
 * ViewModelStore and holds the report adapter and the begin and end times. Setup is deferred 100
 * ms through ReportSetupRunnable. Tapping the hint text reloads the report: a progress dialog
 * opens, then a coroutine runs ReportQueryBySql, and its result passes through
 * ReportOrderResultHandler to OrderResultCallback, which closes the dialog. Tapping the range text
 * opens a calendar dialog preset to the current range, and tapping the "unused" text opens a
 * print-options dialog. Adapter changes refresh the empty state, and anti-settlement events update
 * row 0 or reload the report.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.databinding.DialogSettingDailySettlementDetailsPrintBinding;
import com.dramelio.recopos.databinding.FragmentReportBinding;
import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.widget.CalendarView;
import com.dramelio.recopos.mvvm.viewmodel.ReportViewModel;
import com.melvitix.tool.base.BaseFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.ui.listener3.ReportPrintCancelClickListener;
import app.ui.listener3.ReportItemClickListener;
import app.ui.listener3.CheckedChangeGuard;
import app.ui.listener3.ReportDialogDismissListener;
import app.ui.listener3.ReportPrintCheckListener;
import app.ui.listener3.ReportCloseClickListener;
import app.ui.listener3.DateRangeConfirmListener;
import app.ui.listener3.PrintClickListener;
import app.ui.listener3.ReportSetupRunnable;
import app.ui.listener3.ReportCalendarCloseClickListener;
import app.mvvm.tasks.ReportQueryBySql;
import app.mvvm.tasks.ReportOrderResultHandler;
import app.ui2.ViewDialog;


import kotlin.jvm.internal.Ref.BooleanRef;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import java.util.Date;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReportFragment extends BaseFragment<FragmentReportBinding> {

	public static final int DEFAULT_INDEX = 0;
	/**
	 * The store comes from this fragment through ViewModelStoreProvider, so the view model lives
	 * as long as the fragment; the null factory producer means the default factory is used.
	 */
	public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReportViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

	@Override
	public int getLayoutId() {
		return R.layout.fragment_report;
	}

	@Override
	public void init() {
		// Setup is posted to the UI thread with a 100 ms delay instead of running inside init.
		UIThreadUtil.INSTANCE.postUI(100L, new ReportSetupRunnable(this));
	}

	@Override
	public void setListeners() {
		binding.textViewRange.setOnClickListener(this);
		binding.textViewUnused.setOnClickListener(this);
		binding.textViewHint.setOnClickListener(this);

		// Row clicks go to ReportItemClickListener.
		getViewModel().reportAdapter.setOnItemClickListener(new ReportItemClickListener(this));
		// Every callback that changes the row count refreshes the empty state; the before-hooks
		// only null-check their arguments.
		getViewModel().reportAdapter.setOnDataChangeListener(new BaseRecyclerViewAdapter.DataChangeListener() {
			@Override
			public void add(int position, Object item) {
				ReportOrderInfo data = (ReportOrderInfo) item;
				Intrinsics.checkNotNullParameter(data, "data");
				ReportFragment.this.refreshEmptyState();
			}

			@Override
			public void onAfterRemove(int position) {
				ReportFragment.this.refreshEmptyState();
			}

			@Override
			public void onBeforeClear(List list) {
				Intrinsics.checkNotNullParameter(list, "lists");
			}

			@Override
			public void onBeforeRemove(int position, Object item) {
				Intrinsics.checkNotNullParameter((ReportOrderInfo) item, "data");
			}

			@Override
			public void onCleared() {
				ReportFragment.this.refreshEmptyState();
			}

			@Override
			public void onDataSet(List list) {
				Intrinsics.checkNotNullParameter(list, "lists");
				ReportFragment.this.refreshEmptyState();
			}

			@Override
			public void set(int position, Object item) {
				ReportOrderInfo data = (ReportOrderInfo) item;
				Intrinsics.checkNotNullParameter(data, "data");
				ReportFragment.this.refreshEmptyState();
			}
		});
	}

	public final ReportViewModel getViewModel() {
		// The first call creates the view model, and later calls return that same instance.
		return (ReportViewModel) this.viewModel$delegate.getValue();
	}

	/**
	 * 根据报表列表是否为空，切换空视图与操作按钮的显示。
	 */
	public final void refreshEmptyState() {
		this.binding.imageViewEmpty.setVisibility(getViewModel().reportAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
		this.binding.textViewHint.setVisibility(getViewModel().reportAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
		// The action container follows the hint's visibility; with zero rows the empty image shows
		// while the hint and container are gone, and with one or more rows it is the reverse.
		this.binding.layoutContainer.setVisibility(this.binding.textViewHint.getVisibility());
	}

	/**
	 * 显示加载框，并在协程中重新查询报表。
	 */
	public final void loadReport() {
		// OrderResultCallback, passed on through ReportOrderResultHandler, closes this dialog once
		// the query result arrives.
		PosHelper.showProgressDialog(requireActivity());
		ReportViewModel viewModel = getViewModel();
		OrderResultCallback onResult = OrderResultCallback.INSTANCE;
		ReportOrderResultHandler resultHandler = new ReportOrderResultHandler(viewModel, onResult);
		// The query runs on the IO dispatcher in the view model's scope, so it is cancelled when
		// the view model is cleared.
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ReportQueryBySql(viewModel, resultHandler).execute(continuation));
	}

	@Override
	public void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		int id = view.getId();
		if (id == R.id.text_view_hint) {
			loadReport();
		} else if (id == R.id.text_view_range) {
			DialogCalendarBinding inflate = DialogCalendarBinding.inflate(getLayoutInflater());
			Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
			ViewDialog viewDialog = new ViewDialog(getActivity(), inflate.getRoot(), Gravity.CENTER);
			viewDialog.cancelOnTouchOutside = false;
			viewDialog.applyConfig();
			inflate.closeImage.setOnClickListener(new ReportCalendarCloseClickListener(viewDialog));
			inflate.prevButton.setOnClickListener(new ReportCloseClickListener(viewDialog));
			inflate.nextButton.setOnClickListener(new DateRangeConfirmListener(inflate, this, viewDialog));
			CalendarView calendarView = inflate.calendarView;
			// Both time values must already be set before the range dialog opens, because
			// checkNotNull throws on null.
			Object value = getViewModel().beginTimeMillis.getValue();
			Intrinsics.checkNotNull(value);
			long longValue = ((Number) value).longValue();
			Object value2 = getViewModel().endTimeMillis.getValue();
			Intrinsics.checkNotNull(value2);
			calendarView.setSelectedRange(new Date(longValue), new Date(((Number) value2).longValue()));
			viewDialog.show();
		} else if (id == R.id.text_view_unused) {
			LayoutInflater layoutInflater = getLayoutInflater();
			int i2 = DialogSettingDailySettlementDetailsPrintBinding.bindingRevision;
			DialogSettingDailySettlementDetailsPrintBinding inflate2 = DialogSettingDailySettlementDetailsPrintBinding.inflate(layoutInflater, null, false);
			Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(layoutInflater)");
			ViewDialog viewDialog2 = new ViewDialog(getActivity(), inflate2.getRoot(), Gravity.CENTER);
			viewDialog2.cancelOnTouchOutside = false;
			viewDialog2.applyConfig();
			inflate2.imageView.setOnClickListener(new ReportDialogDismissListener(viewDialog2));
			inflate2.firstButton.setOnClickListener(new ReportPrintCancelClickListener(viewDialog2));
			// A single mutable flag is shared by the two checkbox listeners, so each can read what
			// the other wrote.
			BooleanRef mutableFlag = new BooleanRef();
			inflate2.checkBoxSix.setOnCheckedChangeListener(new ReportPrintCheckListener(inflate2, mutableFlag));
			inflate2.checkBoxTwo.setOnCheckedChangeListener(new CheckedChangeGuard(inflate2, mutableFlag));
			// The print itself is handled by PrintClickListener, which gets this fragment, the
			// dialog binding and the dialog.
			inflate2.secondButton.setOnClickListener(new PrintClickListener(this, inflate2, viewDialog2));
			viewDialog2.show();
		}
	}

	@Override
	public void onEvent(String action) {
		Intrinsics.checkNotNullParameter(action, "action");
		// Unlike the print-task screen, actions here must match the whole string exactly.
		if (Intrinsics.areEqual(action, "Order_Anti_Settlement_Complete")) {
			// A single anti-settlement replaces row 0 with SessionState.lastOrder, so the list
			// must already have a row 0. The "_all" variant reloads the whole report.
			getViewModel().reportAdapter.setItem(0, ReportOrderInfo.Companion.convert2ReportOrderInfo(SessionState.lastOrder));
		} else if (Intrinsics.areEqual(action, "Order_Anti_Settlement_Complete_all")) {
			loadReport();
		}
	}
}
