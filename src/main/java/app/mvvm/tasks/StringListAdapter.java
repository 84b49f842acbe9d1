/*
 * Shows each given string in the platform's stock one-line row, placing the text in that layout's
 * text1 view.
 */
package app.mvvm.tasks;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 弹窗选项列表 adapter：每行一个字符串，点击时由 getItem 取回该行文字。
 */
public final class StringListAdapter extends ArrayAdapter<String> {

    public StringListAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_list_item_1, android.R.id.text1, items);
    }
}
