/*
 * Ends a handover shift: the user counts cash in a two-column grid of CashPay items and then
 * submits. A numeric keypad edits the count of the selected item through a StringBuffer it shares
 * with CashPayItemBinder, and each change redraws that item and calls refreshTotals on
 * HandoverEndViewModel. Clicks on the label and option views set currencyType, which
 * SettingEndHandoverObserver watches. Submit loads a HandoverDto through GreenDaoUtil and runs
 * HandoverCallback on the io scheduler, and HandoverEndObserver gets the result on the main
 * thread.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.mvvm.model.bean.handover.CashPay;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingOverHandoverBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.adapter.SettingHandoverCashPayAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.HandoverEndViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.check.util.AppUtils;
import app.ui.listener.CashPayItemBinder;
import app.ui.listener.HandoverCallback;
import app.ui.listener.HandoverEndObserver;
import app.ui.listener.SettingEndHandoverObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SettingEndHandoverActivity extends BaseActivity<ActivitySettingOverHandoverBinding>{

    /**
     * Submit checks this field and starts a new chain only when it is null or disposed.
     */
    public Disposable disposable;

    public HandoverEndViewModel handoverViewModel;

    /**
     * Holds the CashPay rows and selectedPosition; -1 means no row is selected, and every keypad
     * callback then returns without doing anything.
     */
    public SettingHandoverCashPayAdapter cashPayAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_over_handover;
    }

    @Override
    public void init() {
        handoverViewModel = new ViewModelProvider(this).get(HandoverEndViewModel.class);
        Binding.setLifecycleOwner(this);
        Binding.setHandoverViewModel(handoverViewModel);
        cashPayAdapter = new SettingHandoverCashPayAdapter(getActivity());
        Binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        Binding.recyclerView.setAdapter(cashPayAdapter);
        // The label sets currencyType to 0, and option one to three set it to 1 to 3.
        handoverViewModel.currencyType.observe(this, new SettingEndHandoverObserver(this));
    }


    @Override
    public void onEvent(String data) {

    }

    @Override
    public void setListeners() {
        Binding.contentLayout.setOnClickListener(this);
        Binding.submitButton.setOnClickListener(this);
        Binding.label.setOnClickListener(this);
        Binding.optionThree.setOnClickListener(this);
        Binding.optionFour.setOnClickListener(this);
        Binding.optionTwo.setOnClickListener(this);
        Binding.optionOne.setOnClickListener(this);

        // Text typed for the selected item. It is also given to CashPayItemBinder, so item clicks
        // and keypad keys work on the same buffer.
        StringBuffer keyBuffer = new StringBuffer();
        cashPayAdapter.setOnItemClickListener(new CashPayItemBinder(this,keyBuffer));

        Binding.keypad.setOnClickListener(new NumericKeypadView.OnKeyActionListener() {
            @Override
            public void onKeyInput(String key) {
                if (cashPayAdapter.selectedPosition == -1) return;
                keyBuffer.append(key);
                // The buffer holds at most five characters, and any key that takes it to six or
                // more is removed again. For example, 1234 plus 00 gives 123400, which rolls back
                // to 1234. This also keeps the parsed count within int range.
                if (keyBuffer.length() >= 6) {
                    keyBuffer.setLength(keyBuffer.length() - key.length());
                    return;
                }
                // A zero key on a buffer that parses to 0 empties the buffer and leaves the count
                // unchanged, so leading zeros do not pile up; for example, an empty buffer plus 00
                // gives 00, which parses to 0 and is cleared.
                if (Integer.parseInt(keyBuffer.toString()) == 0 && (key.equals("0") || key.equals("00") || key.equals("000"))) {
                    keyBuffer.setLength(0);
                    return;
                }
                ((CashPay) cashPayAdapter.getItem(cashPayAdapter.selectedPosition)).setCount(Integer.parseInt(keyBuffer.toString()));
                cashPayAdapter.notifyItemChanged(cashPayAdapter.selectedPosition);
                handoverViewModel.refreshTotals();
            }

            @Override
            public void clear() {
                if (cashPayAdapter.selectedPosition == -1) return;
                // Sets the buffer to 0, so the next digit starts a new number, and sets the count
                // to 0.
                keyBuffer.setLength(0);
                keyBuffer.append(0);
                ((CashPay) cashPayAdapter.getItem(cashPayAdapter.selectedPosition)).setCount(Integer.parseInt(keyBuffer.toString()));
                cashPayAdapter.notifyItemChanged(cashPayAdapter.selectedPosition);
                handoverViewModel.refreshTotals();
            }

            @Override
            public void delete() {
                if (cashPayAdapter.selectedPosition == -1) return;
                // Drops the last character, and an emptied buffer becomes 0; for example, 123
                // gives 12, and 7 gives 0.
                if (!TextUtils.isEmpty(keyBuffer.toString())) {
                    keyBuffer.deleteCharAt(keyBuffer.length() - 1);
                }
                if (keyBuffer.length() == 0) {
                    keyBuffer.append(0);
                }
                ((CashPay) cashPayAdapter.getItem(cashPayAdapter.selectedPosition)).setCount(Integer.parseInt(keyBuffer.toString()));
                cashPayAdapter.notifyItemChanged(cashPayAdapter.selectedPosition);
                handoverViewModel.refreshTotals();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.label:
                handoverViewModel.currencyType.setValue(0);
                break;
            case R.id.option_one:
                handoverViewModel.currencyType.setValue(1);
                break;
            case R.id.option_two:
                handoverViewModel.currencyType.setValue(2);
                break;
            case R.id.option_three:
                handoverViewModel.currencyType.setValue(3);
                break;
            case R.id.clear_button:
                // With the selection cleared, the keypad callbacks return at once until another
                // item is picked.
                cashPayAdapter.setSelectedPosition(-1);
                break;
            case R.id.submitButton:
                // Takes the first HandoverDto that queryHandoverPagination(1, 1) returns. An empty
                // list or an empty-valued record ends the click and sends nothing.
                List<HandoverDto> options = GreenDaoUtil.queryHandoverPagination(1, 1);
                if (options.isEmpty()) return;
                HandoverDto handover = options.get(0);
                if(AppUtils.isEmptyValue(handover)) return;
                if(disposable == null || disposable.isDisposed()){
                    // HandoverCallback gets this activity and the record and runs on an io thread;
                    // HandoverEndObserver receives its output on the main thread.
                    HandoverCallback callback = new HandoverCallback(SettingEndHandoverActivity.this, handover);
                    Observable.create(callback).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HandoverEndObserver(this));
                }
                break;

        }
    }

}
