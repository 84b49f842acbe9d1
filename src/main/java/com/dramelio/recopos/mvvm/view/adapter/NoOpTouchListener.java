/*
 * Touch listener that ignores its adapter argument and returns false, so touches are never
 * consumed here.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.MotionEvent;
import android.view.View;

public class NoOpTouchListener implements View.OnTouchListener {
    public NoOpTouchListener(OrderingOrderOptionAdapter adapter) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
