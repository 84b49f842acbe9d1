/*
 * Watches a content URI and everything under it, and passes each change notification to a callback
 * on the main thread. Registration happens in the constructor. It is undone by unregister, which
 * runs at ON_DESTROY only if this object was added as an observer to a Lifecycle; otherwise the
 * caller must call it directly.
 */
package com.dramelio.recopos.mvvm.view.util;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 属于的ContentObserver 扩展类默认生命周期销毁处理
 *
 */
public final class LifecycleContentObserver extends ContentObserver implements LifecycleObserver {
    public final ContentResolver contentResolver;
    public final Function1<Boolean, Unit> changeCallback;

    public LifecycleContentObserver(@NonNull ContentResolver contentResolver, @NonNull Uri uri, @NonNull Function1<? super Boolean, Unit> onchange) {
        // A Handler on the main looper makes onChange run on the main thread, whatever thread
        // built this object.
        super(new Handler(Looper.getMainLooper()));
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(onchange, "onchange");
        this.contentResolver = contentResolver;
        this.changeCallback = (Function1<Boolean, Unit>) onchange;
        // notifyForDescendants is true, so changes to any URI below the given one also arrive.
        // Notifications can arrive as soon as the constructor returns, before any lifecycle is
        // attached.
        contentResolver.registerContentObserver(uri, true, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // The selfChange flag is passed through unchanged to the callback.
        changeCallback.invoke(selfChange);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void unregister() {
        contentResolver.unregisterContentObserver(this);
    }
}
