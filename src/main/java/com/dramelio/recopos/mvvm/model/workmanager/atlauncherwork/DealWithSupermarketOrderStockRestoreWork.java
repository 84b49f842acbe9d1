/*
 * Runs SupermarketOrderStockFixer.INSTANCE.restore with true as a background job and reports
 * success without checking any outcome of that call.
 */
package com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.vip.model.SupermarketOrderStockFixer;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DealWithSupermarketOrderStockRestoreWork extends CoroutineWorker {
    public DealWithSupermarketOrderStockRestoreWork(@NotNull Context context, @NotNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NotNull Continuation<? super ListenableWorker.Result> continuation) {
        // An exception thrown here is not caught, so it propagates out of doWork rather than
        // becoming a success result.
        SupermarketOrderStockFixer.INSTANCE.restore(true);
        return ListenableWorker.Result.success();
    }
}
