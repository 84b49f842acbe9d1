/*
 * Shows the queue of stored print tasks in a RecyclerView, in one of two modes picked by taskType:
 * 0 for deleting tasks and 1 for resending them. The title text acts as the action button: in mode
 * 0 it opens a confirm dialog to clear all tasks, and in mode 1 it writes a fresh copy of every
 * ticked task to the DAO. Tapping a row moves a single highlight, tracked by adapter.checkedStates
 * and selectedPosition, then puts the task in SessionState.printTask and posts a preview event.
 * "Print_Success" events remove the finished row in mode 0 or add the stored task on top in mode
 * 1. Tasks load once, on the first onResume, on a background thread behind a progress dialog. The
 * adapter's items, checkedStates and selectedStates are parallel by index, so every insert or
 * removal must touch all three.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogHintBinding;
import com.dramelio.recopos.databinding.FragmentPrintTaskBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.view.adapter.PrintTaskQueueAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.base.BaseFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.ui.listener3.ClearPrintTasksCloseClickListener;
import app.ui.listener3.PrintDialogDismissListener;
import app.ui.listener3.PrintTaskClearClickListener;
import app.ui.listener3.PrintTaskLoader;
import app.check.util.AppUtils;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.ui2.ViewDialog;

import java.util.ArrayList;
import java.util.List;

public class PrintTaskFragment extends BaseFragment<FragmentPrintTaskBinding> {

    /**
     * Read in init, onClick and onEvent, with 0 for the delete view and 1 for the resend view; any
     * other value gives no title text, no title action and no event handling.
     */
    public int taskType;
    public LinearLayoutManager layoutManager;
    public PrintTaskQueueAdapter adapter;
    /**
     * Set true on the first onResume even when adapter was still null, in which case no load ever
     * runs.
     */
    public boolean initialized = false;

    @Override
    public void init() {
        // The adapter takes taskType at construction, so taskType must be assigned before init
        // runs.
        adapter = new PrintTaskQueueAdapter(getContext(), taskType);
        layoutManager = new LinearLayoutManager(getContext());
        binding.taskList.setLayoutManager(layoutManager);
        binding.taskList.setAdapter(adapter);
        // With no item animator, notifyItemChanged on a selection toggle redraws the row in place
        // without a change animation.
        binding.taskList.setItemAnimator(null);

        switch (taskType) {
            case 0: {
                binding.titleText.setText(getResources().getString(R.string.delete_print_task));
                break;
            }
            case 1: {
                binding.titleText.setText(getResources().getString(R.string.resend_print_task));
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_print_task;
    }

    @Override
    public void setListeners() {
        // Title clicks reach onClick, which acts according to taskType.
        binding.titleText.setOnClickListener(this);
        adapter.setOnItemClickListener((view, binding1, data, position) -> {
            if (position < adapter.getItemCount()) {
                // 在adapter的数据不发生改变的情况下，如果点击的是已经选择的项，就不需要任何处理
                if (!(position == adapter.selectedPosition)) {
                    // 更新原始选择项的选中状态和适配器中的选择位置
                    if (adapter.selectedPosition != -1 && adapter.selectedPosition < adapter.getItemCount()) {
                        adapter.checkedStates.set(adapter.selectedPosition, false);
                        adapter.notifyItemChanged(adapter.selectedPosition);
                    }
                    // 设置新的选中状态和适配器中的选择位置
                    adapter.checkedStates.set(position, true);
                    adapter.notifyItemChanged(position);
                    adapter.selectedPosition = position;
                }
            }
            // This runs even when the tapped row was already selected, so every tap re-publishes
            // the task and re-posts the preview event.
            SessionState.printTask = (PrintTask) data;
            AppUtils.postEvent("Print_Task_Preview");
        });

        // Every change to the list's contents re-evaluates the empty view; the two before-hooks do
        // nothing.
        adapter.setOnDataChangeListener(new BaseRecyclerViewAdapter.DataChangeListener<PrintTask>() {
            @Override
            public void onBeforeClear(List<PrintTask> prettyOrders) {

            }

            @Override
            public void onCleared() {
                updateEmptyView(PrintTaskFragment.this);
            }

            @Override
            public void onDataSet(List<PrintTask> items) {
                updateEmptyView(PrintTaskFragment.this);
            }

            @Override
            public void add(int position, PrintTask task) {
                updateEmptyView(PrintTaskFragment.this);
            }

            @Override
            public void onBeforeRemove(int position, PrintTask task) {

            }

            @Override
            public void onAfterRemove(int position) {
                updateEmptyView(PrintTaskFragment.this);
            }

            @Override
            public void set(int position, PrintTask task) {
                updateEmptyView(PrintTaskFragment.this);
            }
        });
    }

    /**
     * An empty list shows the subtitle and hides the title, so the title action cannot be tapped;
     * for example, after the last row is removed in mode 0, onAfterRemove makes the subtitle
     * visible.
     */
    public static void updateEmptyView(PrintTaskFragment printTaskFragment) {
        if (printTaskFragment.adapter.getItemCount() == 0) {
            printTaskFragment.binding.subtitleText.setVisibility(View.VISIBLE);
            printTaskFragment.binding.titleText.setVisibility(View.GONE);
        } else {
            printTaskFragment.binding.subtitleText.setVisibility(View.GONE);
            printTaskFragment.binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the highlight only when selectedPosition points at an existing row; an index that is
     * out of range is left as it is.
     */
    public void clearSelection() {
        if (adapter.selectedPosition >= 0 && adapter.selectedPosition < adapter.getItemCount()) {
            adapter.checkedStates.set(adapter.selectedPosition, false);
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = -1;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_text: {
                switch (taskType) {
                    case 0: {
                        // Mode 0 only asks for confirmation; the three listeners receive this
                        // fragment and the dialog, and the right button's
                        // PrintTaskClearClickListener performs the clear.
                        DialogHintBinding binding = DialogHintBinding.inflate(getLayoutInflater());
                        ViewDialog viewDialog = new ViewDialog(getActivity(), binding.getRoot(), Gravity.CENTER);
                        viewDialog.cancelOnTouchOutside = false;
                        viewDialog.applyConfig();
                        binding.messageText.setText(getResources().getString(R.string.delete_all_print_tasks));
                        binding.iconImage.setOnClickListener(new ClearPrintTasksCloseClickListener(this, viewDialog));
                        binding.leftButton.setOnClickListener(new PrintDialogDismissListener(this, viewDialog));
                        binding.rightButton.setOnClickListener(new PrintTaskClearClickListener(this, viewDialog));
                        viewDialog.show();
                        break;
                    }
                    case 1: {
                        // Gathers the tasks whose selectedStates flag is true, relying on
                        // selectedStates lining up with the adapter's item indices.
                        List<PrintTask> list = new ArrayList<>();
                        for (int i = 0; i < adapter.selectedStates.size(); i++) {
                            if (adapter.selectedStates.get(i)) {
                                list.add((PrintTask) adapter.getItem(i));
                            }
                        }
                        if (!AppUtils.isEmptyValue(list)) {
                            for (PrintTask printTask : list) {
                                // Each resend inserts a deep copy with a new id, the current time
                                // and status 0, so the listed original is left unchanged and the
                                // copy becomes a separate queue entry.
                                PrintTask printTaskCopy = JsonUtil.deepCopyByClass(printTask, PrintTask.class);
                                printTaskCopy.setId(DeviceSerial.randomUuid());
                                printTaskCopy.setTime(System.currentTimeMillis());
                                printTaskCopy.setStatus(0);
                                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), printTaskCopy);
                            }
                            // Only the first selected task's printer name is posted; with three
                            // ticked tasks on two printers, the event names just the first.
                            AppUtils.postEvent("Print_Task_Create_Success;;" + list.get(0).getPrinterName());
                            // 重新发送后清除所有勾选和选中状态
                            if (adapter.selectedStates.size() > 0) {
                                for (int i = 0; i < adapter.selectedStates.size(); i++) {
                                    if (adapter.selectedStates.get(i)) {
                                        adapter.selectedStates.set(i, false);
                                    }
                                }
                            }
                            if (adapter.checkedStates.size() > 0) {
                                for (int i = 0; i < adapter.checkedStates.size(); i++) {
                                    if (adapter.checkedStates.get(i)) {
                                        adapter.checkedStates.set(i, false);
                                    }
                                }
                            }
                            adapter.selectedPosition = -1;
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onEvent(String action) {
        // The check is contains, not equality, so any action string holding this text is handled;
        // the id is the part after the first ";;".
        if (action.contains("Print_Success")) {
            // "Print_Success;;<task id>", as PrintTaskResultHandler posts it.
            String printTaskId = action.split(";;")[1];
            switch (taskType) {
                case 0: {
                    int itemPosition = -1;
                    // A linear search by id; if no row matches, itemPosition stays -1 and nothing
                    // is removed.
                    for (int i = 0; i < adapter.items.size(); i++) {
                        if (printTaskId.equals(((PrintTask) adapter.getItem(i)).getId())) {
                            itemPosition = i;
                            break;
                        }
                    }
                    if (itemPosition >= 0 && itemPosition < adapter.getItemCount())
                        adapter.remove(itemPosition);
                    break;
                }
                case 1: {
                    // In resend mode the finished task is read back from the DAO by id and shown
                    // as a new top row; a task that is not found is ignored.
                    PrintTask printTask = BaseDao.findOne(BaseDao.getDaoSession().getPrintTaskDao(), printTaskId);
                    if (printTask != null) {
                        PrintTaskQueueAdapter adapter = this.adapter;
                        // Both state lists get a false entry at index 0, and selectedPosition
                        // moves up by one so the highlight stays on the same task; a highlight on
                        // row 2 becomes row 3.
                        adapter.checkedStates.add(0, false);
                        adapter.selectedStates.add(0, false);
                        if (adapter.selectedPosition != -1) {
                            adapter.selectedPosition = adapter.selectedPosition + 1;
                        }
                        adapter.items.add(0, printTask);
                        adapter.notifyItemInserted(0);
                        // Because items was changed directly, the data-change listener is called
                        // here by hand so updateEmptyView runs for the new row.
                        BaseRecyclerViewAdapter.DataChangeListener<PrintTask> dataChangeListener = adapter.dataChangeListener;
                        if (dataChangeListener != null)
                            dataChangeListener.add(0, printTask);
                        adapter.notifyDataSetChanged();
                        // Scrolls to the top so the newly added task is in view.
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The load runs only once per fragment instance, not on every resume.
        if (!initialized) {
            if (adapter != null) {
                PosHelper.showProgressDialog(requireActivity());
                // PrintTaskLoader runs on a single background thread after the progress dialog is
                // shown.
                ExtUtilKt.runOnSingleThread(null, new PrintTaskLoader(this));
            }
            initialized = true;
        }
        super.onResume();
    }
}
