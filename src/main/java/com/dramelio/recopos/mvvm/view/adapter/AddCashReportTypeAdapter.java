package com.dramelio.recopos.mvvm.view.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.CashPayTypeDto;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener2.CashReportTypeCheckListener;

/**
 * 新增收支记录时的类型选择：每个类型一个 CheckBox，文字为 cashBoxName，只能单选。
 */
public final class AddCashReportTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CashPayTypeDto> dataList = new ArrayList<>();
    /**
     * The checked box. Saving looks the type up by this box's text, and the dialog observes it.
     */
    public final MutableLiveData<CheckBox> selectedCheckBox = new MutableLiveData<>();
    /**
     * Every box created so far; CashReportTypeCheckListener unchecks the others through it.
     */
    public final List<CheckBox> checkBoxes = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(parent.getContext());
        checkBox.setOnCheckedChangeListener(new CashReportTypeCheckListener(this, checkBox));
        checkBoxes.add(checkBox);
        return new RecyclerView.ViewHolder(checkBox) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckBox checkBox = (CheckBox) holder.itemView;
        String name = dataList.get(position).getCashBoxName();
        CheckBox selected = selectedCheckBox.getValue();
        if (checkBox == selected && !TextUtils.equals(name, checkBox.getText())) {
            // Keep the selected type while its box shows another one.
            CheckBox kept = new CheckBox(checkBox.getContext());
            kept.setText(checkBox.getText());
            kept.setChecked(true);
            selectedCheckBox.setValue(kept);
        } else if (selected != null && !checkBoxes.contains(selected) && TextUtils.equals(name, selected.getText())) {
            selectedCheckBox.setValue(checkBox);
        }
        checkBox.setText(name);
        // A recycled box keeps its check only while it is still the selected one.
        checkBox.setChecked(checkBox == selectedCheckBox.getValue());
    }
}
