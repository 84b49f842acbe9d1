package com.dramelio.recopos.mvvm.view.adapter;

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
        checkBox.setText(dataList.get(position).getCashBoxName());
        // A recycled box keeps its check only while it is still the selected one.
        checkBox.setChecked(checkBox == selectedCheckBox.getValue());
    }
}
