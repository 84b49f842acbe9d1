/*
 * Ties NFC foreground dispatch to an activity's lifecycle. On resume, tag intents are routed to
 * the running activity; on pause, that routing stops; on destroy, the activity reference is
 * dropped. The annotated methods run only if this object is added as an observer of the activity's
 * Lifecycle. On a device without NFC the adapter is null, and both dispatch calls are skipped.
 */
package com.dramelio.recopos.mvvm.view.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NfcUtils implements LifecycleObserver {

    @Nullable
    public Activity activity;
    public final NfcAdapter nfcAdapter;

        public NfcUtils(@Nullable Activity activity) {
            this.activity = activity;
            // getDefaultAdapter returns null when the device has no NFC hardware. That is why both
            // dispatch methods check nfcAdapter before using it.
            nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public final void disableForegroundDispatch() {
            // 禁用前台调度
            if (nfcAdapter != null) {
                // Android requires foreground dispatch to be disabled before the activity's
                // onPause finishes, which is why this is tied to ON_PAUSE.
                nfcAdapter.disableForegroundDispatch(activity);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public final void enableForegroundDispatch() {
            // 启用前台调度
            Intrinsics.checkNotNull(activity);
            // With the single-top flag a tag intent reaches the running activity instead of
            // starting a new instance.
            Intent intent = (new Intent(activity, activity.getClass())).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(activity, activit…FLAG_ACTIVITY_SINGLE_TOP)");
            // Request code 0 with FLAG_UPDATE_CURRENT makes every resume reuse the same
            // PendingIntent, updated in place, rather than creating a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            if (nfcAdapter != null) {
                // Passing null for both the intent filters and the tech lists makes every
                // discovered tag dispatch to this activity.
                nfcAdapter.enableForegroundDispatch(activity, pendingIntent, null, null);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public final void onDestroy() {
            // After this runs, a later ON_RESUME would fail at the checkNotNull on activity.
            activity = null;
        }
}
