/*
 * A lifecycle observer whose one handler, onDestroy, is bound to the ON_DESTROY event of each
 * lifecycle it observes.
 */
package com.dramelio.recopos.mvvm.model.livedata;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class UnFlowLiveDataDestroyObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        throw null;
    }
}
