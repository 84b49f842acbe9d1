/*
 * Shows and edits the printer hardware records stored through greenDAO. loadHardwareList reads the
 * rows and fills any null print settings with defaults from PrinterHelper. It then publishes the
 * list to SessionState.hardwareList and hands it to a HardwareListCallback. Picking a printer, or
 * any resume, puts it in SessionState.printerHardware, and refreshDetails draws its option rows
 * from there: paper width at 0, six bill events at 1 to 6, plus product and area summaries.
 * Tapping a row makes showOption swap the adapter of secondRecycler, and edits made on other
 * screens come back through onEvent. Those edits end in save, where a 2000 ms duplicate guard runs
 * before saveBody writes every row, reloads the list and uploads it.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.check.util.AppUtils;
import app.business.AppHelper;
import app.business.SessionState;
import app.print.PrinterService;
import app.vip.model.HardwareSync;
import app.vip.model.LanPrintHelper;
import app.report.settlement.BillTypeFilter;
import app.ui.listener.AreaTypeToggleListener;
import app.ui.listener.DefaultPrinterClick;
import app.ui.listener.DefaultPrinterSelectListener;
import app.ui.listener.HardwareDeleteListener;
import app.ui.listener.HardwareDialogClickListener;
import app.ui.listener.HardwareIdMatcher;
import app.ui.listener.HardwareListCallback;
import app.ui.listener.HardwareRefreshTask;
import app.ui.listener.HardwareStatusRunnable;
import app.ui.listener.ProductIdMatcher;
import app.ui.listener.SettingHardwareAreaClickListener;
import app.ui.listener.SettingHardwareBillFilter;
import app.ui.listener.SettingHardwareCancelClickListener;
import app.ui.listener.SettingHardwareDismissListener;
import app.ui.listener.HardwareDeleteDialogCloseListener;
import app.ui.listener.HardwareDeleteDialogCancelListener;
import app.model.setting.HardwareOptionItem;
import app.ui2.ViewDialog;
import app.util.ActivityStack;
import app.util.DuplicateRequestGuard;
import app.util.JsonUtil;
import app.util.ToastUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.aspect.AspectUtil;
import com.dramelio.recopos.app.aspect.SingleClick;
import com.dramelio.recopos.databinding.ActivitySettingHardwareNewBinding;
import com.dramelio.recopos.databinding.DialogHardwareSelectDefaultPrinterBinding;
import com.dramelio.recopos.databinding.DialogTipsCancelConfirmBinding;
import com.dramelio.recopos.databinding.ItemSettingHardwareOptionBillBinding;
import com.dramelio.recopos.databinding.ItemSettingHardwareOptionBinding;
import com.dramelio.recopos.databinding.ItemSettingHardwareOptionPaperBinding;
import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.bean.printer.Paper;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareOptionBillAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareOptionPaperAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareOptionPrintAreaAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareSelectDefaultPrinterAdapter;
import com.dramelio.recopos.mvvm.view.widget.CheckTextView;
import com.dramelio.recopos.mvvm.view.widget.SimpleSelectorView;
import com.dramelio.recopos.mvvm.viewmodel.SettingHardwareActivityNewViewModel;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import app.report.settlement.PrinterHelper;

/**
 * Shared selection lives in SessionState.printerHardware, so every method that reads options
 * assumes a printer was selected first.
 */
public class SettingHardwareActivityNew extends BaseActivity<ActivitySettingHardwareNewBinding> {

    public static JoinPoint.StaticPart saveStaticPart;

    /**
     * Index of the option panel now shown in the second card: -1 for print areas, 0 for paper
     * width, 1 to 6 for the bill events; sent as the "position" extra to the bill edit screen and
     * reused when that screen reports completion.
     */
    public int selectedOption;
    public SettingHardwareAdapter hardwareAdapter;
    public SettingHardwareOptionAdapter optionAdapter;
    public SettingHardwareOptionPaperAdapter paperAdapter;
    public SettingHardwareOptionBillAdapter billAdapter;
    public SettingHardwareOptionPrintAreaAdapter printAreaAdapter;
    /**
     * Seven titles whose order fixes the row positions that refreshOptionCount, setPrintType and
     * showOption address by number, so reordering them breaks the mapping to the bill lists.
     */
    public String[] optionTitles;
    /**
     * One HardwareOptionItem per title; the same instances are handed to optionAdapter on each
     * refreshDetails, and their content text is overwritten in place.
     */
    public List<HardwareOptionItem> optionItems;

    /**
     * Static flag reset to false in init; while true, the status action in onClick shows a
     * "connecting" toast instead of starting another status thread.
     */
    public static boolean isBusy = false;
    public SettingHardwareActivityNewViewModel viewModel;
    /**
     * Adapter position of the selected printer, kept in step with
     * hardwareAdapter.setSelectedPosition.
     */
    public int selectedIndex;

    // AspectJ join point for save(boolean), used by the single click guard
    static {
        // The signature strings must match save's real name, boolean parameter and void return,
        // because save resolves the Method from this signature to read its annotation.
        Factory factory = new Factory("SettingHardwareActivityNew.java", SettingHardwareActivityNew.class);
        saveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "save", "com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew",
                        "boolean", "showToast", "", "void"), 355);
    }

    /**
     * Builds the view model and adapters once; the list data arrives later through
     * loadHardwareList and selectHardware.
     */
    @Override
    public void init() {
        isBusy = false;
        viewModel = new ViewModelProvider(this).get(SettingHardwareActivityNewViewModel.class);
        // The first recycler lists the printers; item animations are turned off for it and the
        // other recyclers.
        Binding.firstRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        hardwareAdapter = new SettingHardwareAdapter(getActivity());
        Binding.firstRecycler.setAdapter(hardwareAdapter);
        Binding.firstRecycler.setItemAnimator(null);

        optionTitles = new String[]{
                getString(R.string.activity_setting_hardware_printer_select_paper_width),
                getString(R.string.activity_setting_hardware_printer_event_after_ordering),
                getString(R.string.activity_setting_hardware_printer_event_after_payment),
                getString(R.string.activity_setting_hardware_printer_event_take_away_after_confirm),
                getString(R.string.activity_setting_hardware_printer_event_take_away_after_payment),
                getString(R.string.activity_setting_hardware_printer_event_after_refund),
                getString(R.string.activity_setting_hardware_printer_event_after_refund_time)
        };

        optionAdapter = new SettingHardwareOptionAdapter(getActivity());
        Binding.thirdRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.thirdRecycler.setAdapter(optionAdapter);
        Binding.thirdRecycler.setItemAnimator(null);
        Binding.thirdRecycler.setNestedScrollingEnabled(false);
        Binding.thirdRecycler.setHasFixedSize(true);
        // Each item starts with only a title; the content column is filled by setPrintType for row
        // 0 and refreshOptionCount for rows 1 to 6.
        optionItems = new ArrayList<>();
        for (String title : optionTitles) {
            HardwareOptionItem item = new HardwareOptionItem();
            item.title = title;
            optionItems.add(item);
        }
        Binding.secondRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.secondRecycler.setItemAnimator(null);

        // These three adapters are created once here and swapped into secondRecycler by showOption
        // depending on the tapped row.
        paperAdapter = new SettingHardwareOptionPaperAdapter(getActivity());
        billAdapter = new SettingHardwareOptionBillAdapter(getActivity());
        printAreaAdapter = new SettingHardwareOptionPrintAreaAdapter();
    }
    /**
     * Set when the default-printer dialog is built, so repeated data changes do not stack new
     * dialogs while it stays true.
     */
    public boolean defaultDialogShown = false;
    /**
     * Called after every structural change to hardwareAdapter. It toggles the empty-state icon and
     * looks for a printer flagged default (isDefault == 1) whose deviceId equals this shop's
     * device id. When none matches and the flag is clear, it opens a dialog listing every printer
     * with the first one preselected. The confirm button hands the chosen item to
     * DefaultPrinterClick.
     */
    public static void checkDefaultPrinter(SettingHardwareActivityNew act) {
        // firstIcon is shown only when the printer list is empty.
        if (act.hardwareAdapter.getItemCount() > 0) {
            act.Binding.firstIcon.setVisibility(View.GONE);
        } else {
            act.Binding.firstIcon.setVisibility(View.VISIBLE);
        }
        // Holds every printer in the adapter, not only the defaults.
        List<HardwareDto> defaultPrinter = act.hardwareAdapter.items;
        if (defaultPrinter.size() > 0) {
            HardwareDto defaultPrinter1 = null;
            for (HardwareDto dto : defaultPrinter) {
                if (dto.getIsDefault() == 1) {
                    // A default flag on a record bound to another device does not count, so such a
                    // printer still triggers the dialog on this device.
                    if (SessionState.getShop().getDeviceId().equals(dto.getDeviceId())) {
                        defaultPrinter1 = dto;
                        break;
                    }
                }
            }
            if (defaultPrinter1 == null && !act.defaultDialogShown) { //创建窗口
                act.defaultDialogShown = true;
                DialogHardwareSelectDefaultPrinterBinding printerBinding = DialogHardwareSelectDefaultPrinterBinding.inflate(act.getLayoutInflater());
                ViewDialog viewDialog = new ViewDialog(act.getActivity(), printerBinding.getRoot(), Gravity.CENTER);
                // Touching outside does not close the dialog; it ends through its buttons, and its
                // dismiss listener receives the activity.
                viewDialog.cancelOnTouchOutside = false;
                viewDialog.applyConfig();
                printerBinding.iconImage.setOnClickListener(new HardwareDialogClickListener(act, viewDialog));
                viewDialog.dialog.setOnDismissListener(new SettingHardwareDismissListener(act));
                SettingHardwareSelectDefaultPrinterAdapter adapter = new SettingHardwareSelectDefaultPrinterAdapter(act.getActivity());
                adapter.setOnItemClickListener(new DefaultPrinterSelectListener(adapter));
                printerBinding.printerList.setLayoutManager(new LinearLayoutManager(act.getActivity()));
                printerBinding.printerList.setItemAnimator(null);
                printerBinding.printerList.setAdapter(adapter);
                // All printers are offered, including ones already flagged default for other
                // devices.
                adapter.setItems(defaultPrinter);
                if (AppUtils.isNotEmpty(defaultPrinter)) {
                    adapter.setSelectedPosition(0);
                }
                printerBinding.leftButton.setOnClickListener(new SettingHardwareCancelClickListener(act, viewDialog));
                printerBinding.rightButton.setOnClickListener(new DefaultPrinterClick(act, adapter, viewDialog));
                viewDialog.show();
            }
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_hardware_new;
    }

    @Override
    public void setListeners() {
        // Clicks on these views land in onClick, which dispatches on the view id.
        Binding.firstRow.setOnClickListener(this);
        Binding.secondRow.setOnClickListener(this);
        Binding.titleText.setOnClickListener(this);
        hardwareAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingOptionTileBinding, HardwareDto>() {
            @Override
            public void onItemClick(View view, ItemSettingOptionTileBinding itemViewDataBinding, HardwareDto item, int position) {
                // The session printer must be set before refreshDetails, because every refresh
                // step reads SessionState.printerHardware rather than the clicked item.
                SessionState.printerHardware = item;
                selectedIndex = position;
                hardwareAdapter.setSelectedPosition(position);
                refreshDetails();
            }
        });

        // Every add, set, remove, full set or clear re-runs checkDefaultPrinter, so the empty icon
        // and the default check follow the list contents; the two "before" hooks do nothing.
        hardwareAdapter.setOnDataChangeListener(new BaseRecyclerViewAdapter.DataChangeListener<HardwareDto>() {
            @Override
            public void onDataSet(List<HardwareDto> items) {
                checkDefaultPrinter(SettingHardwareActivityNew.this);
            }

            @Override
            public void onBeforeClear(List<HardwareDto> items) {
            }

            @Override
            public void onCleared() {
                checkDefaultPrinter(SettingHardwareActivityNew.this);
            }

            @Override
            public void add(int position, HardwareDto item) {
                checkDefaultPrinter(SettingHardwareActivityNew.this);
            }

            @Override
            public void set(int position, HardwareDto item) {
                checkDefaultPrinter(SettingHardwareActivityNew.this);
            }

            @Override
            public void onBeforeRemove(int position, HardwareDto item) {
            }

            @Override
            public void onAfterRemove(int position) {
                checkDefaultPrinter(SettingHardwareActivityNew.this);
            }
        });

        Binding.secondIcon.setOnClickListener(this);
        // Changes on the "set as default" box are handled by DefaultCheckedListener, which holds
        // this activity.
        Binding.checkTextView.setOnCheckedChangeListener(new DefaultCheckedListener(this));

        // Label order matters: selector position 0 is the tag paper type and 1 the bill paper
        // type, and that position is stored directly as the print type.
        Binding.selectorView.setData(new String[]{getResources().getString(R.string.activity_setting_hardware_printer_tag), getResources().getString(R.string.activity_setting_hardware_printer_bill)});
        Binding.selectorView.setOnItemSelectListener(new SimpleSelectorView.OnItemSelectListener() {
            @Override
            public void onItemSelected(List<Integer> selectPositions, List<View> views, View view) {
                // Only the first selected position is used; an empty selection leaves the print
                // type unchanged.
                if (selectPositions.size() > 0)
                setPrintType(selectPositions.get(0));
            }
        });

        optionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingHardwareOptionBinding, HardwareOptionItem>() {

            @Override
            public void onItemClick(View itemView, ItemSettingHardwareOptionBinding itemViewDataBinding, HardwareOptionItem item, int position) {
                // The panel is drawn for the tapped row before selectedOption is updated;
                // showOption takes the index as an argument and does not read the field.
                optionAdapter.setSelectedPosition(position);
                showOption(position);
                selectedOption = position;
            }
        });

        paperAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingHardwareOptionPaperBinding, Paper>() {

            @Override
            public void onItemClick(View itemView, ItemSettingHardwareOptionPaperBinding itemViewDataBinding, Paper item, int position) {
                // Row 0 is the paper width row; choosing a paper only rewrites its displayed title
                // and redraws that single row.
                HardwareOptionItem option = (HardwareOptionItem) optionAdapter.getItem(0);
                option.content = item.getTitle();
                optionAdapter.notifyItemChanged(0);
            }
        });

        billAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingHardwareOptionBillBinding, Bill>() {

            @Override
            public void onItemClick(View itemView, ItemSettingHardwareOptionBillBinding itemViewDataBinding, Bill item, int position) {
                // Only the option position is passed; the tapped bill is not, so the edit screen
                // works from the whole event list for that position.
                Bundle b = new Bundle();
                b.putInt("position", selectedOption);
                ActivityStack.startActivityWithExtras(SettingHardwareBillEditActivity.class, b);
            }
        });

        Binding.thirdItem.setOnClickListener(this);
        Binding.firstItem.setOnClickListener(this);
        Binding.fourthItem.setOnClickListener(this);

        printAreaAdapter.onAreaChecked = new AreaTypeToggleListener(this);
        Binding.enableCheckBox.setOnClickListener(new SettingHardwareAreaClickListener(this));
        // Loading runs last, after the adapter listeners above are attached.
        loadHardwareList();
    }

    /**
     * Reloads every hardware row and fills in missing settings. For example, a row saved without
     * refund bills gets PrinterHelper.allBills() for that list, and one without product ids gets
     * PrinterHelper.getProductIds(). The live status is copied from the record PrinterHelper finds
     * under the same hardware device id. Nothing is written back here; the defaults reach the
     * database only when save later updates the rows.
     */
    public final void loadHardwareList() {
        HardwareListCallback listCallback = new HardwareListCallback(this);
        // detachAll clears greenDAO's identity scope for this DAO, so findAll builds fresh
        // entities from the table instead of returning cached instances that may hold unsaved
        // edits.
        BaseDao.getDaoSession().getHardwareDtoDao().detachAll();
        List<HardwareDto> hardwareDtos = BaseDao.findAll(BaseDao.getDaoSession().getHardwareDtoDao());
        if (hardwareDtos != null) {
            HardwareDto temp = null;
            for (HardwareDto item : hardwareDtos) {
                if (item.getPaperTag() == null) {
                    item.setPaperTag(PrinterHelper.getLabelPapers());
                }
                if (item.getPaperBill() == null) {
                    item.setPaperBill(PrinterHelper.getReceiptPapers());
                }

                if (item.getBillsAfterOrdering() == null) {
                    item.setBillsAfterOrdering(PrinterHelper.allBills());
                }
                if (item.getBillsAfterPayment() == null) {
                    item.setBillsAfterPayment(PrinterHelper.allBills());
                }
                if (item.getBillsAfterRefund() == null) {
                    item.setBillsAfterRefund(PrinterHelper.allBills());
                }
                if (item.getBillsAfterRefundTime() == null) {
                    item.setBillsAfterRefundTime(PrinterHelper.allBills());
                }
                if (item.getBillsTakeAwayAfterConfirm() == null) {
                    item.setBillsTakeAwayAfterConfirm(PrinterHelper.allBills());
                }
                if (item.getBillsTakeAwayAfterPayment() == null) {
                    item.setBillsTakeAwayAfterPayment(PrinterHelper.allBills());
                }
                if (item.getProductIds() == null) {
                    item.setProductIds(PrinterHelper.getProductIds());
                }
                // Status is taken from the matching record PrinterHelper returns, when one exists;
                // without a match the loaded status is kept.
                temp = PrinterHelper.findHardwareById(item.getHardwareDeviceID());
                if (temp != null) {
                    item.setStatus(temp.getStatus());
                }
            }
            SessionState.hardwareList = hardwareDtos;
        } else {
            SessionState.hardwareList = new ArrayList<>();
        }
        // The callback runs even when findAll returned null; it then receives null while
        // SessionState.hardwareList holds a new empty list.
        listCallback.invoke(hardwareDtos);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.secondIcon:
                finish();
                break;
            case R.id.contentLayout:
                // Refuse a second status check while one is marked busy; otherwise run the check
                // off the main thread.
                if (isBusy) {
                    ToastUtils.showShortToast(getResources().getString(R.string.bt_printer_connecting));
                    return;
                }
                new Thread(new HardwareStatusRunnable(this)).start();
                break;
            case R.id.linearLayoutB:
                ActivityStack.startActivity(SettingHardwareAddActivity.class);
                break;
            case R.id.titleView:
                // Removal needs confirmation: close and cancel only handle the dialog through
                // their listeners, and confirm goes to HardwareDeleteListener.
                final DialogTipsCancelConfirmBinding cancelConfirmBinding = DialogTipsCancelConfirmBinding.inflate(getLayoutInflater());
                final ViewDialog viewDialog = new ViewDialog(getActivity(), cancelConfirmBinding.getRoot(), Gravity.CENTER);
                viewDialog.cancelOnTouchOutside = false;
                viewDialog.applyConfig();
                cancelConfirmBinding.closeButton.setOnClickListener(new HardwareDeleteDialogCloseListener(this, viewDialog));
                cancelConfirmBinding.messageText.setText(getResources().getString(R.string.activity_setting_hardware_remove_hint));
                cancelConfirmBinding.cancelButton.setOnClickListener(new HardwareDeleteDialogCancelListener(this, viewDialog));
                cancelConfirmBinding.confirmButton.setOnClickListener(new HardwareDeleteListener(this, viewDialog));
                viewDialog.show();
                break;
            case R.id.tv_save:
                // The save button shows a toast on success; the event-driven saves below pass
                // false.
                save(true);
                break;
            case R.id.third_item:
                // Position -1 means the print-area panel: no option row stays highlighted and
                // showOption takes its area branch.
                optionAdapter.setSelectedPosition(-1);
                showOption(-1);
                selectedOption = -1;
                break;
            case R.id.fourthItem:
                ActivityStack.startActivity(SettingHardwareInformationActivity.class);
                break;
            case R.id.first_item:
                ActivityStack.startActivity(SettingHardwareProductActivity.class);
                break;
        }
    }

    /**
     * Stores the print type on the session printer and shows the matching checked paper title in
     * row 0. Index 0 reads the tag papers and 1 the bill papers. Any other index, or no checked
     * paper, leaves the title empty. If the second card is visible, the paper panel is reopened,
     * replacing whatever panel was shown.
     */
    public final void setPrintType(int index) {
        String value = "";
        SessionState.printerHardware.setPrintType(index);
        switch (index) {
            case 0:
                Paper paper = PrinterHelper.findCheckedPaper(SessionState.printerHardware.getPaperTag());
                if (paper != null) {
                    value = paper.getTitle();
                }
                break;
            case 1:
                paper = PrinterHelper.findCheckedPaper(SessionState.printerHardware.getPaperBill());
                if (paper != null) {
                    value = paper.getTitle();
                }
                break;
        }
        // Row 0 must already exist in optionAdapter; refreshDetails sets the items before calling
        // this.
        HardwareOptionItem option = (HardwareOptionItem) optionAdapter.getItem(0);
        option.content = value;
        optionAdapter.notifyItemChanged(0);
        if (Binding.secondCard.getVisibility() == View.VISIBLE) {
            showOption(0);
        }
    }

    /**
     * Rebuilds the whole detail card for SessionState.printerHardware. The option items are set
     * first, because setPrintType and refreshOptionCount read rows back through
     * optionAdapter.getItem. Rows 1 to 6 then get their bill counts, hintText the matching product
     * count, and valueText the area summary.
     */
    public final void refreshDetails() {
        Binding.firstCard.setVisibility(View.VISIBLE);
        updateDefaultCheckbox(SessionState.printerHardware.getIsDefault() == 1);
        optionAdapter.setItems(optionItems);
        setPrintType(SessionState.printerHardware.getPrintType());
        Binding.selectorView.setSelected(SessionState.printerHardware.getPrintType());
        refreshOptionCount(1);
        refreshOptionCount(2);
        refreshOptionCount(3);
        refreshOptionCount(4);
        refreshOptionCount(5);
        refreshOptionCount(6);

        List<String> productIds = SessionState.printerHardware.getProductIds();
        int count = countProducts(productIds);
        // The hint shows how many stored product ids match listed products, or 0 when the printer
        // has no id list.
        Binding.hintText.setText(String.valueOf(productIds == null ? 0 : count));
        updateAreaText(SessionState.printerHardware);
    }

    /**
     * Rows 1 to 6 map to the six event bill lists, filtered by mode position - 1. For example, row
     * 3 counts finished bills in the take-away-after-confirm list filtered with mode 2. The count
     * is written as text into that row, and any other position writes "0".
     */
    public final void refreshOptionCount(int position) {
        int count = 0;
        switch (position) {
            case 1://点单
                count = PrinterHelper.countFinishedBills(
                        BillTypeFilter.instance.filterBillsByMode(
                                SessionState.printerHardware.getBillsAfterOrdering(), 0));
                break;
            case 2://收款
                count = PrinterHelper.countFinishedBills(
                        BillTypeFilter.instance.filterBillsByMode(
                                SessionState.printerHardware.getBillsAfterPayment(), 1));
                break;
            case 3://打包、堂食模式1
                count = PrinterHelper.countFinishedBills(
                        BillTypeFilter.instance.filterBillsByMode(
                                SessionState.printerHardware.getBillsTakeAwayAfterConfirm(), 2));
                break;
            case 4://打包、堂食模式2
                count = PrinterHelper.countFinishedBills(
                        BillTypeFilter.instance.filterBillsByMode(
                                SessionState.printerHardware.getBillsTakeAwayAfterPayment(), 3));
                break;
            case 5://退单
                count = PrinterHelper.countFinishedBills(
                        BillTypeFilter.instance.filterBillsByMode(
                                SessionState.printerHardware.getBillsAfterRefund(), 4));
                break;
            case 6://出单
                count = PrinterHelper.countFinishedBills(
                        BillTypeFilter.instance.filterBillsByMode(
                                SessionState.printerHardware.getBillsAfterRefundTime(), 5));
                break;
        }
        HardwareOptionItem option = (HardwareOptionItem) optionAdapter.getItem(position);
        option.content = String.valueOf(count);
        optionAdapter.notifyItemChanged(position);
    }

    /**
     * Opens the second card for one option row. The first switch sets the footer title, the area
     * checkbox visibility and the tab colours. The second switch swaps the adapter and loads its
     * data. For -1 with no selected printer, the method returns after the first switch, leaving
     * the area header visible over the previous list.
     */
    public final void showOption(int index) {
        Binding.secondCard.setVisibility(View.VISIBLE);
        switch (index) {
            case -1:
                Binding.footerText.setText(getString(R.string.activity_setting_hardware_printer_area_title));
                Binding.enableCheckBox.setVisibility(View.VISIBLE);
                updateTabColors(true);
                break;
            case 0://面单标签纸
                Binding.footerText.setText(getString(R.string.activity_setting_hardware_printer_paper_width));
                Binding.enableCheckBox.setVisibility(View.GONE);
                updateTabColors(false);
                break;
            case 1://点单
            case 2://收款
            case 3://打包、堂食模式1
            case 4://打包、堂食模式2
            case 5://退单
            case 6://出单
                Binding.footerText.setText(getString(R.string.activity_setting_hardware_printer_bill));
                Binding.enableCheckBox.setVisibility(View.GONE);
                updateTabColors(false);
                break;
        }

        switch (index) {
            case -1:
                // The area panel uses the adapter's selected printer rather than
                // SessionState.printerHardware.
                HardwareDto hardware = hardwareAdapter.getSelectedHardware();
                if (hardware == null) return;
                printAreaAdapter.setHardware(hardware);
                printAreaAdapter.notifyDataSetChanged();
                Binding.secondRecycler.setAdapter(printAreaAdapter);
                // Areas come from the view model; the printer is set first so the adapter can
                // check items against it.
                printAreaAdapter.submitList(viewModel.areas);
                // Area type 0 means every area prints, which also makes updateAreaText show "all".
                Binding.enableCheckBox.setChecked(hardware.getAreaType() == 0);
                updateAreaText(hardware);
                break;
            case 0://面单标签纸
                Binding.secondRecycler.setAdapter(paperAdapter);
                // Print type 1 shows the bill papers; any other value falls back to the tag
                // papers.
                if (SessionState.printerHardware.getPrintType() == 1) {
                    paperAdapter.setItems(SessionState.printerHardware.getPaperBill());
                } else {
                    paperAdapter.setItems(SessionState.printerHardware.getPaperTag());
                }
                break;
            case 1://点单
                Binding.secondRecycler.setAdapter(billAdapter);
                // Filter by event mode, drop bills rejected by SettingHardwareBillFilter, then
                // sort by bill type. The sort acts on the new list produced by filter, so the
                // stored list keeps its order.
                List<Bill> data = BillTypeFilter.instance.filterBillsByMode(
                        SessionState.printerHardware.getBillsAfterOrdering(), 0);
                data = filterBills(data);
                CollectionsKt.sortBy(data, Bill::getType);
                billAdapter.setItems(data);
                // Recounting here keeps row 1's number in step with the list just shown, which
                // matters after returning from the bill edit screen.
                refreshOptionCount(index);
                break;
            case 2://收款
                Binding.secondRecycler.setAdapter(billAdapter);
                data = BillTypeFilter.instance.filterBillsByMode(
                        SessionState.printerHardware.getBillsAfterPayment(), 1);
                data = filterBills(data);
                CollectionsKt.sortBy(data, Bill::getType);
                billAdapter.setItems(data);
                refreshOptionCount(index);
                break;
            case 3://打包、堂食模式1
                Binding.secondRecycler.setAdapter(billAdapter);
                data = BillTypeFilter.instance.filterBillsByMode(
                        SessionState.printerHardware.getBillsTakeAwayAfterConfirm(), 2);
                data = filterBills(data);
                CollectionsKt.sortBy(data, Bill::getType);
                billAdapter.setItems(data);
                refreshOptionCount(index);
                break;
            case 4://打包、堂食模式2
                Binding.secondRecycler.setAdapter(billAdapter);
                data = BillTypeFilter.instance.filterBillsByMode(
                        SessionState.printerHardware.getBillsTakeAwayAfterPayment(), 3);
                data = filterBills(data);
                CollectionsKt.sortBy(data, Bill::getType);
                billAdapter.setItems(data);
                refreshOptionCount(index);
                break;
            case 5://退单
                Binding.secondRecycler.setAdapter(billAdapter);
                data = BillTypeFilter.instance.filterBillsByMode(
                        SessionState.printerHardware.getBillsAfterRefund(), 4);
                data = filterBills(data);
                CollectionsKt.sortBy(data, Bill::getType);
                billAdapter.setItems(data);
                refreshOptionCount(index);
                break;
            case 6://出单
                Binding.secondRecycler.setAdapter(billAdapter);
                data = BillTypeFilter.instance.filterBillsByMode(
                        SessionState.printerHardware.getBillsAfterRefundTime(), 5);
                data = filterBills(data);
                CollectionsKt.sortBy(data, Bill::getType);
                billAdapter.setItems(data);
                refreshOptionCount(index);
                break;
        }
    }

    /**
     * Kotlin's filter returns a new list, so callers can sort the result without touching the
     * printer's stored bills.
     */
    public final List<Bill> filterBills(List<Bill> all) {
        return CollectionsKt.filter(all, new SettingHardwareBillFilter(this));
    }

    /**
     * true highlights the area tab with white text on the theme colour; false restores black and
     * theme text on white.
     */
    public final void updateTabColors(boolean selected) {
        if (selected) {
            Binding.subtitleText.setTextColor(AppHelper.getColor(R.color.white));
            Binding.valueText.setTextColor(AppHelper.getColor(R.color.white));
            Binding.secondItem.setBackgroundColor(AppHelper.getColor(R.color.theme_main));
        } else {
            Binding.subtitleText.setTextColor(AppHelper.getColor(R.color.text_black));
            Binding.valueText.setTextColor(AppHelper.getColor(R.color.theme_main));
            Binding.secondItem.setBackgroundColor(AppHelper.getColor(R.color.white));
        }
    }

    /**
     * A printer that is already default shows a checked, disabled box, so it cannot be unset from
     * here; only non-default printers offer the "set as default" action.
     */
    public final void updateDefaultCheckbox(boolean checked) {
        Binding.checkTextView.setChecked(checked);
        Binding.checkTextView.setEnabled(!checked);
        if (checked) {
            Binding.checkTextView.setText(getString(R.string.activity_setting_hardware_printer_has_been_set));
        } else {
            Binding.checkTextView.setText(getString(R.string.activity_setting_hardware_printer_set_as_default));
        }
    }

    /**
     * Counts ids that match at least one product of type 0 whose category id is not 0, 1, empty or
     * null; greenDAO joins these where conditions with AND. Duplicate ids each count: ids [a, b,
     * a] with only product a listed give 2. When the query returns no products, the result is 0
     * before the ids are read.
     */
    public final int countProducts(List<String> ids) {
        int count = 0;
        QueryBuilder<ProductDto> qb = BaseDao.getDaoSession().getProductDtoDao().queryBuilder();
        qb.where(ProductDtoDao.Properties.Type.eq(0), new WhereCondition[]{
                ProductDtoDao.Properties.CategoryId.notEq(0),
                ProductDtoDao.Properties.CategoryId.notEq(1),
                ProductDtoDao.Properties.CategoryId.notEq(""),
                ProductDtoDao.Properties.CategoryId.isNotNull()});
        List<ProductDto> items = qb.list();
        if (items.isEmpty()) return count;
        for (final String id : ids) {
            if (CollectionsKt.firstOrNull(items, new ProductIdMatcher(id)) != null) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Writes every printer in the adapter back with one shared timestamp, then rereads the table
     * through loadHardwareList. It shows a toast when tip is true and uploads the hardware through
     * HardwareSync. A shop that is not the master additionally calls
     * LanPrintHelper.uploadHardwares.
     */
    public static final void saveBody(SettingHardwareActivityNew activity, boolean tip) {
        List<HardwareDto> items = activity.hardwareAdapter.items;
        // One timestamp for the whole batch, so all rows saved together carry an identical update
        // time.
        long currentTimeMillis = System.currentTimeMillis();
        for (HardwareDto item : items) {
            item.setUpdateTime(currentTimeMillis);
            BaseDao.update(BaseDao.getDaoSession().getHardwareDtoDao(), item);
        }
        // Reloading after the writes makes SessionState.hardwareList and the list callback reflect
        // what was just stored.
        activity.loadHardwareList();
        if (tip) {
            ToastUtils.showShortToast(activity.getString(R.string.save) + activity.getString(R.string.success));
        }
        HardwareSync.Companion.getInstance().uploadHardware(false);
        if (!SessionState.getShop().isMaster()) {
            LanPrintHelper.uploadHardwares(2, null);//通知Master端更新
        }
    }

    /**
     * Runs saveBody only when DuplicateRequestGuard, given the annotation's 2000 ms and the method
     * name, does not report a duplicate. Event-driven saves share that guard with the save button,
     * so a second save inside that window may be skipped when the guard reports it. Any Throwable
     * is printed and swallowed, so the caller gets no error.
     */
    @SingleClick(time = 2000L)
    private void save(boolean tip) {
        JoinPoint joinPoint = Factory.makeJP(saveStaticPart, this, this, Conversions.booleanObject(tip));
        AspectUtil.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            // The Method is recovered from the join point's signature so its @SingleClick time can
            // be read at run time.
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            SingleClick annotation = method.getAnnotation(SingleClick.class);
            // skip repeated calls within the annotated interval
            if (AppUtils.isNotEmpty(annotation) && !DuplicateRequestGuard.isDuplicate(annotation.time(), method.getName())) {
                saveBody(this, tip);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(String event) {
        // Events from the add, edit, product and bill screens each update the relevant view and
        // then save without a toast.
        switch (event) {
            case "Printer_Information_Change_Complete"://编辑硬件信息
                save(false);
                break;
            case "Device_Add_Complete"://添加硬件
                // The session list gets the scanned instance, while the adapter gets a JSON deep
                // copy, so later edits through the adapter do not touch the scanned object.
                SessionState.hardwareList.add(SessionState.scannerHardware);
                HardwareDto dto = JsonUtil.deepCopy(SessionState.scannerHardware, new TypeToken<HardwareDto>() {});
                // A false entry is added to checkedStates before the item itself.
                hardwareAdapter.checkedStates.add(Boolean.FALSE);
                hardwareAdapter.add(dto);
                save(false);
                // Mode 2 on a non-master shop starts the shared refresh task on a new thread; any
                // other case disconnects the scanned device.
                final int mode = SessionState.scannerHardware.getMode();
                if (mode == 2 && !SessionState.getShop().isMaster()) {
                    new Thread(HardwareRefreshTask.INSTANCE).start();
                } else {
                    PrinterService.getInstance().disconnect(SessionState.scannerHardware);
                }
                break;
            case "Printer_Product_Selected_Complete": //选择了商品
                List<String> ids = SessionState.printerHardware.getProductIds();
                int count = countProducts(ids);
                Binding.hintText.setText(String.valueOf(ids == null ? 0 : count));
                save(false);
                break;
            case "Printer_Bill_Edit_Complete": //编辑面单
                // Redraws the panel for the row that opened the bill editor, which also recounts
                // that row for rows 1 to 6.
                showOption(selectedOption);
                save(false);
                break;
        }
        //Device_Connect_Status_Change;;deviceId;;status
        if (event.contains("Device_Connect_Status_Change")) {
            // The device id and status are the second and third ";;" parts:
            // "Device_Connect_Status_Change;;P1;;1" gives id "P1" and status 1. An event with
            // fewer parts, or a non-numeric status, throws here.
            String deviceId = event.split(";;")[1];
            int status = Integer.parseInt(event.split(";;")[2]);
            for (HardwareDto item : (List<HardwareDto>) hardwareAdapter.items) {
                // A record matches on either its own id or its hardware device id, and every
                // matching record is updated.
                if (item.getId().equals(deviceId) || TextUtils.equals(item.getHardwareDeviceID(), deviceId)) {
                    item.setStatus(status);
                }
            }
        }
    }

    /**
     * Area type 0 reads as "all" and any other value as "not all".
     */
    public final void updateAreaText(HardwareDto hardware) {
        Binding.valueText.setText(getString(hardware.getAreaType() == 0 ? R.string.all : R.string.not_all));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each resume reselects the first printer, so returning from an edit screen resets the
     * selection to position 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        selectHardware(null);
    }

    /**
     * Selects a printer and refreshes the details: null picks position 0, otherwise the first item
     * matched by HardwareIdMatcher. A printer that is not found also falls back to 0. With an
     * empty adapter nothing happens, and SessionState.printerHardware keeps its previous value.
     */
    public final void selectHardware(final HardwareDto hardware) {
        if (AppUtils.isNotEmpty(hardwareAdapter.items)) {
            int index = 0;
            HardwareDto d = null;
            if (hardware == null) {
                d = (HardwareDto) hardwareAdapter.items.get(0);
                hardwareAdapter.setSelectedPosition(0);
                selectedIndex = 0;
            } else {
                index = CollectionsKt.indexOfFirst(hardwareAdapter.items, new HardwareIdMatcher(hardware));
                if (index == -1) index = 0;
                hardwareAdapter.setSelectedPosition(index);
                d = (HardwareDto) hardwareAdapter.items.get(index);
                selectedIndex = index;
            }
            SessionState.printerHardware = d;
            refreshDetails();
        }
    }

    /**
     * Listener of the default-printer box; CheckTextView applies a click to this activity.
     */
    public static final class DefaultCheckedListener implements CheckTextView.OnCheckedChangeListener {
        public final SettingHardwareActivityNew activity;

        /**
         * Holds only the activity, so the handling of a check change works on this screen's state.
         */
        public DefaultCheckedListener(SettingHardwareActivityNew activity) {
            this.activity = activity;
        }
    }
}
