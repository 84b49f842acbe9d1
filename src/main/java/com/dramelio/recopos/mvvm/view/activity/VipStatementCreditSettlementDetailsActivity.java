/*
 * Shows one credit-settlement statement passed in the launching Intent: labelled detail rows
 * filled from the statement's fields, a list of linked order numbers grouped two per row, and a
 * list of payment modes with their amounts. The statement and the start and end times are read
 * from intent extras on first access and cached, so every getStatement() call in init() returns
 * the same object. init() fills the binding's detail items, then builds one
 * CreditSettlementDetailListAdapter per recycler view from Triple rows whose first element holds
 * the section label only on the first row. setListeners() attaches the action button's click
 * handler.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityVipStatementCreditSettlementDetailsBinding;
import com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding;
import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement.CreditDetail;
import com.dramelio.recopos.mvvm.view.adapter.CreditSettlementDetailListAdapter;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.response.util.FormatUtils;
import app.ui.listener.VipStatementSearchClickListener;
import app.util.ToastUtils;


import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import app.check.util.AppUtils;

/**
 * Expects a CreditDetail under the EK_STATEMENT extra; without it init() shows an invalid-data
 * toast and finishes the activity.
 */
public final class VipStatementCreditSettlementDetailsActivity extends BaseActivity<ActivityVipStatementCreditSettlementDetailsBinding> {

    /**
     * Created on first getValue() through ViewModelLazy, keyed on the VipStatementPinterViewModel
     * class, with the store and factory supplied for this activity by the two provider objects.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipStatementPinterViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Lazy so the intent is read only on first use, not during construction when the activity has
     * no intent yet; the result, null included when the extra is absent, is cached for every later
     * getStatement() call.
     */
    public final Lazy statement$delegate = LazyKt.lazy(new Function0<SettlementCreditStatement.CreditDetail>() {
        @SuppressWarnings("unchecked")
        @Override
        public final SettlementCreditStatement.CreditDetail invoke() {
            // The cast throws ClassCastException if the extra holds a Serializable of another
            // type; an absent extra yields null.
            return (SettlementCreditStatement.CreditDetail)getIntent().getSerializableExtra(EK_STATEMENT);
        }
    });

    public final Lazy startTime$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String value = getIntent().getStringExtra(EK_START_TIME);
            // An absent extra becomes an empty string, so readers of this delegate never receive
            // null.
            if (value == null) value = "";
            return value;
        }
    });

    /**
     * Same rule as startTime: a missing EK_END_TIME extra is cached as an empty string.
     */
    public final Lazy endTime$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String value = getIntent().getStringExtra(EK_END_TIME);
            if (value == null) value = "";
            return value;
        }
    });

    /**
     * Supplies the layout resource for this screen; the generated binding type is the one named in
     * the class's BaseActivity type argument.
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_vip_statement_credit_settlement_details;
    }

    @Override
    public void init() {
        // finish() does not return from init(), so every step below still runs; the null checks on
        // updateData let the detail rows fall back to the unknown text instead of throwing.
        if (getStatement() == null) {
            ToastUtils.showLongToast(getString(R.string.invalid_data));
            finish();
        }
        // A missing statement or value is shown as the "unknown" text
        LayoutVipStatementDetailsItemBinding layoutVipStatementDetailsItemBinding = Binding.detailItem1;
        // Each detail row is a Pair of label and value; the label is a string resource with a
        // colon appended.
        String str = getString(R.string.card_name)+":";
        CreditDetail updateData = getStatement();
        String value = updateData != null ? updateData.getCardName() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem2;
        str = getString(R.string.card_number)+":";
        updateData = getStatement();
        value = updateData != null ? updateData.getCardNumber() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem5;
        str = getString(R.string.member_name)+":";
        updateData = getStatement();
        value = updateData != null ? updateData.getMemberName() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem10;
        str = getString(R.string.phone_number)+":";
        updateData = getStatement();
        value = updateData != null ? updateData.getPhoneNumber() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem11;
        str = getString(R.string.shop_name)+":";
        updateData = getStatement();
        value = updateData != null ? updateData.getShopName() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem8;
        str = getString(R.string.operator)+":";
        updateData = getStatement();
        value = updateData != null ? updateData.getOperator() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem6;
        str = getString(R.string.operator_date)+":";
        updateData = getStatement();
        value = updateData != null ? updateData.getOperatorDate() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem0;
        str = getString(R.string.auth_mode)+":";
        updateData = getStatement();
        // Auth mode and the amounts below come from the statement as ready-made strings, so no
        // formatting happens here.
        value = updateData != null ? updateData.getAuthModeStr() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem4;
        str = getString(R.string.device_name)+":";
        updateData = getStatement();
        value = updateData != null ? updateData.getDeviceName() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem7;
        str = getString(R.string.text_property_operate_shop_name)+":";
        updateData = getStatement();
        value = updateData != null ? updateData.getShopName() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem9;
        str = getString(R.string.amount)+":";
        updateData = getStatement();
        value = updateData != null ? updateData.getAmountStr() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem3;
        str = getString(R.string.amount_of_spent)+":";
        updateData = getStatement();
        value = updateData != null ? updateData.getAmountStr() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        layoutVipStatementDetailsItemBinding = Binding.detailItem12;
        str = getString(R.string.amount_remaining)+":";
        updateData = getStatement();
        // The remaining amount comes from surplusPrincipalStr(), while the two rows above both
        // read getAmountStr().
        value = updateData != null ? updateData.surplusPrincipalStr() : null;
        if (value == null) value = getString(R.string.unknown);
        layoutVipStatementDetailsItemBinding.setData(new Pair<String, String>(str, value));

        // The first list shows the turnovers' order numbers; the adapter is built even when there
        // are none.
        RecyclerView recyclerView = Binding.firstRecyclerView;
        BaseRecyclerViewAdapter baseRecyclerViewAdapter = new CreditSettlementDetailListAdapter();
        List list = null;
        updateData = getStatement();
        // getStatement() returns the cached statement, so the repeated calls inside this block all
        // see the same turnover list.
        if (AppUtils.isNotEmpty(updateData != null ? updateData.getTurnovers() : null)) {
            // Order numbers are joined two to a row; every row but the last ends with a comma
            StringBuilder tempOrderNumStr = new StringBuilder("");
            List<String> orderNumberList = new ArrayList<>();
            updateData = getStatement();
            // These checks hold once the non-empty test above has passed, since the statement and
            // its list do not change between calls.
            Intrinsics.checkNotNull(updateData);
            Iterable turnovers = updateData.getTurnovers();
            Intrinsics.checkNotNull(turnovers);
            int i = 0;
            // i tracks the position so each step can tell whether the current turnover is the last
            // one in the list.
            for (Object item : turnovers) {
                int i2 = i + 1;
                // The counter only goes negative if it passes Integer.MAX_VALUE, which this guard
                // turns into an exception instead of a silently wrong index.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                } else {
                    CreditDetail.Turnover turnover = (CreditDetail.Turnover) item;
                    // Worked example with order numbers A, B, C: A starts the buffer; B appends
                    // ",B" plus a trailing comma and flushes "A,B,"; C starts a fresh buffer and,
                    // being last, is flushed alone as "C".
                    if (AppUtils.isEmptyValue(tempOrderNumStr)) {
                        tempOrderNumStr.append(turnover.getOrderNumber());
                        updateData = getStatement();
                        Intrinsics.checkNotNull(updateData);
                        list = updateData.getTurnovers();
                        Intrinsics.checkNotNull(list);
                        // An unpaired number in the last position would otherwise stay in the
                        // buffer, so it is flushed here as its own row.
                        if (i == list.size() - 1) {
                            String str2 = tempOrderNumStr.toString();
                            orderNumberList.add(str2);
                        }
                    } else {
                        tempOrderNumStr.append(",");
                        tempOrderNumStr.append(turnover.getOrderNumber());
                        updateData = getStatement();
                        Intrinsics.checkNotNull(updateData);
                        list = updateData.getTurnovers();
                        Intrinsics.checkNotNull(list);
                        // With four numbers A to D, D is last, so the second row is "C,D" with no
                        // trailing comma.
                        if (i != list.size() - 1) {
                            tempOrderNumStr.append(",");
                        }
                        String str3 = tempOrderNumStr.toString();
                        orderNumberList.add(str3);
                        // Clearing the buffer makes the next order number start a new row at the
                        // empty-buffer branch.
                        StringsKt.clear(tempOrderNumStr);
                    }
                    i = i2;
                }
            }
            // Capacity is the row count, because collectionSizeOrDefault returns the size of any
            // Collection and falls back to 10 only for other iterables.
            ArrayList mutableList = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderNumberList, 10));
            Iterator iterator = orderNumberList.iterator();
            int i3 = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    baseRecyclerViewAdapter.setItems(mutableList);
                    break;
                } else {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else {
                        String orderNumberStr = (String) iterator.next();
                        Triple triple;
                        // Only row 0 carries the link-order-number label; later rows get an empty
                        // label so it appears once above the column. The third element is empty
                        // because order rows have no amount.
                        if (i3 == 0) {
                            triple = new Triple<>(FormatUtils.appendStringResChar(R.string.text_property_link_order_number, new StringBuilder(), ':'), orderNumberStr, "");
                        } else {
                            triple = new Triple<>("", orderNumberStr, "");
                        }
                        mutableList.add(triple);
                        i3 = i4;
                    }
                }
            }
        }
        // The adapter is attached even when no turnovers exist, leaving the list empty.
        recyclerView.setAdapter(baseRecyclerViewAdapter);

        // The second list shows one row per payment mode, again labelled only on its first row.
        recyclerView = Binding.secondRecyclerView;
        baseRecyclerViewAdapter = new CreditSettlementDetailListAdapter();
        updateData = getStatement();
        // Both list blocks test for emptiness before reading, so a missing or empty list skips row
        // building and leaves the adapter with no items.
        if (AppUtils.isNotEmpty(updateData != null ? updateData.getPaymentModes() : null)) {
            updateData = getStatement();
            list = updateData != null ? updateData.getPaymentModes() : null;
            Intrinsics.checkNotNull(list);
            ArrayList mutableList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    baseRecyclerViewAdapter.setItems(mutableList);
                    break;
                } else {
                    int index2 = index + 1;
                    // Same overflow guard as the order-number loop, reached only after
                    // Integer.MAX_VALUE payment rows.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else {
                        PaymentData item = (PaymentData) it.next();
                        Triple triple;
                        if (index == 0) {
                            // The middle element is the payment name found from the payment type,
                            // and the third is the formatted amount, e.g. the label, a payment
                            // name and a price string on the first row.
                            triple = new Triple<>(AppHelper.getStringById(R.string.activity_order_pay_payment)+":", PosHelper.findPaymentName(8, item.getPaymentType()), PosHelper.formatPrice(item.getAmount()));
                        } else {
                            triple = new Triple<>("", PosHelper.findPaymentName(8, item.getPaymentType()), PosHelper.formatPrice(item.getAmount()));
                        }
                        mutableList.add(triple);
                        index = index2;
                    }
                }
            }
        }
        // Set after the items are filled, so the recycler view receives a complete adapter.
        recyclerView.setAdapter(baseRecyclerViewAdapter);
    }

    @Override
    public void setListeners() {
        // The action button's clicks are handled by VipStatementSearchClickListener, which is
        // given this activity.
        Binding.actionButton.setOnClickListener(new VipStatementSearchClickListener(this));
    }

    /**
     * Returns the cached statement or null; the cast matches the type produced by the lazy
     * delegate.
     */
    public final SettlementCreditStatement.CreditDetail getStatement() {
        return (SettlementCreditStatement.CreditDetail)statement$delegate.getValue();
    }

    public static final int defaultIndex = 0;

    /**
     * The caller launching this screen must put the statement, start time and end time under these
     * exact extra keys.
     */
    private static final String EK_STATEMENT = "statement";

    private static final String EK_START_TIME = "startTime";

    private static final String EK_END_TIME = "endTime";
}
