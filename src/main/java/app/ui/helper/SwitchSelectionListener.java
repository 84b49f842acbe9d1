/*
 * Relays a selection in the switch's selector to the switch's own listeners. Each registered
 * OnCheckedChangeListener, in list order, gets the switch and its current isChecked value.
 */
package app.ui.helper;

import android.view.View;

import com.dramelio.recopos.mvvm.view.widget.SimpleSelectorView;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SwitchSelectionListener implements SimpleSelectorView.OnItemSelectListener {
    public final SimpleSwitch simpleSwitch;

    public SwitchSelectionListener(SimpleSwitch simpleSwitch) {
        this.simpleSwitch = simpleSwitch;
    }

    @Override // com.dramelio.recopos.mvvm.view.widget.SimpleSelectorView.OnItemSelectListener
    public final void onItemSelected(List itemGone, List list, View view) {
        SimpleSwitch simpleSwitch = this.simpleSwitch;
        Intrinsics.checkNotNullParameter(simpleSwitch, "this$0");
        // isChecked is read anew for each listener, so a listener that changes the state affects
        // what later listeners receive.
        Iterator<SimpleSwitch.OnCheckedChangeListener> it = simpleSwitch.checkedListeners.iterator();
        while (it.hasNext()) {
            it.next().onCheckedChanged(simpleSwitch, simpleSwitch.isChecked());
        }
    }
}
