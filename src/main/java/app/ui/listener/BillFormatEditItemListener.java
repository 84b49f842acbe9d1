/*
 * Holds the bill-format edit screen, its item list, its list adapter and its view binding as
 * public final fields. Code acting as that adapter's item listener can then reach all four through
 * one object.
 */
package app.ui.listener;

import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditBinding;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditListAdapter;

import java.util.List;

public class BillFormatEditItemListener implements SettingBillFormatEditListAdapter.OnItemListener {
    public final ActivitySettingBillFormatEditBinding binding;
    public final SettingBillFormatEditListAdapter adapter;
    public final List items;
    public final SettingBillFormatEditActivity activity;

    /**
     * Stores each argument unchanged; the raw List is kept by reference, and no argument is
     * checked for null.
     */
    public BillFormatEditItemListener(SettingBillFormatEditActivity activity, List items, SettingBillFormatEditListAdapter adapter, ActivitySettingBillFormatEditBinding binding) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
        this.binding = binding;
    }
}
