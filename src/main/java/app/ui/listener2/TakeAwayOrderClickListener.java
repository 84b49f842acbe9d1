/*
 * On a click on a scanned take-away order row, builds one TakeAwayDynamicOrderCallback for the
 * order, the adapter and the row, then launches a coroutine in GlobalScope. A master shop runs
 * DineOrderCoroutine with that callback. Any other shop runs DineOrderFromMasterCoroutine on the
 * IO dispatcher, with success and failure invokers wrapped around the same callback. The click
 * returns at once and the order work completes later.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import app.business.SessionState;
import app.mvvm.tasks.FalseResultInvoker;
import app.mvvm.tasks.TrueResultInvoker;
import app.vip.model.DineOrderCoroutine;
import app.vip.model.DineOrderFromMasterCoroutine;
import app.vip.model.TakeawayDispatcher;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class TakeAwayOrderClickListener implements View.OnClickListener {

    public final TakeAwayDynamicAdapter adapter;

    public final ScanTakeAwayOrderDto dto;

    public final ViewHolder holder;

    public TakeAwayOrderClickListener(TakeAwayDynamicAdapter takeAwayDynamicAdapter, ScanTakeAwayOrderDto scanTakeAwayOrderDto, ViewHolder viewHolder) {
        this.adapter = takeAwayDynamicAdapter;
        this.dto = scanTakeAwayOrderDto;
        this.holder = viewHolder;
    }

    public final Unit onOrderClick(ScanTakeAwayOrderDto scanTakeAwayOrderDto, ViewHolder viewHolder) {
        TakeAwayDynamicAdapter takeAwayDynamicAdapter = this.adapter;
        scanTakeAwayOrderDto = this.dto;
        viewHolder = this.holder;
        TakeAwayDynamicOrderCallback takeAwayDynamicOrderCallback = new TakeAwayDynamicOrderCallback(scanTakeAwayOrderDto, takeAwayDynamicAdapter, viewHolder);
        // The master check uses the session's current shop on every click, so a change of role
        // applies from the next click.
        if (SessionState.getShop().isMaster()) {
            // EmptyCoroutineContext leaves the dispatcher to GlobalScope's default, unlike the IO
            // branch. The launched job is not kept, so nothing here cancels it.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DineOrderCoroutine(this.dto, takeAwayDynamicOrderCallback).dineOrder(continuation));
        } else {
            TakeawayDispatcher dispatcher = TakeawayDispatcher.instance;
            // The completion and failure invokers both wrap the same callback object.
            TrueResultInvoker onCompleted = new TrueResultInvoker(takeAwayDynamicOrderCallback);
            FalseResultInvoker onFailure = new FalseResultInvoker(takeAwayDynamicOrderCallback);
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new DineOrderFromMasterCoroutine(this.dto, onCompleted, onFailure).invoke(continuation));
        }
        return Unit.INSTANCE;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Unit unit = onOrderClick(null, null);
    }
}
