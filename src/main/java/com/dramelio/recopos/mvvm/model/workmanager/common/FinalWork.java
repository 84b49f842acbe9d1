/*
 * A coroutine worker whose doWork does nothing and returns a success result at once, without
 * suspending, so a work chain ending in it always finishes successfully.
 */
package com.dramelio.recopos.mvvm.model.workmanager.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

public final class FinalWork extends CoroutineWorker {

    public FinalWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Object doWork(@NonNull Continuation<? super Result> continuation) {
        return Result.success();
    }
}
