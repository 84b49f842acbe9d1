package app.ui.listener3;

import androidx.lifecycle.Observer;

/**
 * Stateless, so one shared instance is used.
 */
public final class TakeAwayAggregationObserver implements Observer {
    public static final TakeAwayAggregationObserver instance = new TakeAwayAggregationObserver();

    @Override
    public final void onChanged(Object obj) {
        // Changes of the setting need no handling here
    }
}
