/*
 * A Kotlin one-argument function, shared as the single INSTANCE, that ReportFragment.loadReport
 * hands to ReportOrderResultHandler; given the queried order list, it only checks the list is
 * non-null and closes the progress dialog loadReport opened.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo;

import app.bean.util.PosHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class OrderResultCallback extends Lambda implements Function1 {
	public static final OrderResultCallback INSTANCE = new OrderResultCallback();

	public OrderResultCallback() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		// The generic bridge casts the untyped argument to the list and returns Unit, as a Kotlin
		// Function1 must.
		invoke((List<ReportOrderInfo>) p1);
		return Unit.INSTANCE;
	}

	public final void invoke(List<ReportOrderInfo> result) {
		Intrinsics.checkNotNullParameter(result, "result");
		PosHelper.dismissProgressDialog();
	}
}
