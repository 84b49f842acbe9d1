/*
 * Edits the session's bill format in a preview layout and saves it. Tapping a row builds a details
 * panel through showRow, where the type of the row's first view picks the adapter, title and grid.
 * showViewAttributes fills the per-view text attribute boxes. Events from the add screen append a
 * row to both the 58 and 80 adapters and select it after a delay. Save serializes the layout's
 * rows into SessionState.billFormat and persists it. The insert-variable event reads selectedView
 * and textEditBinding, so both must be non-null before that event arrives.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditBinding;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditTextBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditImgAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditSeparatorAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditTextAdapter;
import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.melvitix.tool.base.BaseActivity;

import app.business.SessionState;
import app.vip.model.InvoiceModel;
import app.ui.listener.BillFormatImgClickListener;
import app.ui.listener.BillFormatRowRemoveClickListener;
import app.ui.listener.BillFormatSeekBarRunnable;
import app.ui.listener.BoldSelectListener;
import app.ui.listener.FormatWidthSelectListener;
import app.ui.listener.FormatViewTextHeightListener;
import app.ui.listener.OverflowSelectListener;
import app.ui.listener.BillFormatGravityListener;
import app.ui.listener.BillFormatChangeListener;
import app.ui.listener.BillFormatRowClickListener;
import app.ui.listener.BillFormatEditItemListener;
import app.ui.listener.SettingBillFormatAddRowListener;
import app.ui.listener.SeparatorSelectListener;
import app.ui.listener.BillFormatEditClickListener;
import app.ui.listener.SettingBillFormatHideClickListener;
import app.model.setting.TaggedValue;
import app.report.settlement.BillFormatUtils;
import app.check.util.AppUtils;
import app.util.ActivityStack;
import app.util.JsonUtil;
import app.business.AppHelper;
import app.bean.util.PosHelper;


import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public class SettingBillFormatEditActivity extends BaseActivity<ActivitySettingBillFormatEditBinding> {

    /**
     * Deep copy of the session format. It supplies the group flags and the parsed rows; save
     * writes to SessionState.billFormat, not to this copy.
     */
    public BillFormatDto billFormat;
    /**
     * Sample order built from the session format. It is shared with the layout and used to build
     * the invoice URL for the QR image option.
     */
    public OrderDto order;
    /**
     * View whose text the insert-variable event edits; a null value makes that event throw.
     */
    public FormatView selectedView;
    /**
     * Binding of the text editor whose cursor position decides where a variable is inserted.
     */
    public ItemSettingBillFormatEditTextBinding textEditBinding;

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_bill_format_edit;
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        String title = " + " + getResources().getString(R.string.billFormatInfo);
        Binding.titleText.setText(title);

        // Rows are parsed from this copy, so layout edits don't reach SessionState.billFormat
        // until save copies the layout data back; leaving with finish() discards them.
        billFormat = JsonUtil.deepCopyByClass(SessionState.billFormat, BillFormatDto.class);

        Binding.billFormatLayout.setPreview(false);

        order = PosHelper.createBillOrder(SessionState.billFormat);
        Binding.billFormatLayout.setOrder(order);
        Binding.billFormatLayout.setTakeAwayOrder(PosHelper.getDefaultPaymentMode());
        // Flags are stored as ints: only 1 turns the option on, and any other value turns it off.
        Binding.billFormatLayout.setShowGroup(billFormat.getIsShowGroup() == 1);
        Binding.billFormatLayout.setShowGroupName(billFormat.getIsShowGroupName() == 1);
        Binding.billFormatLayout.set(BillFormatUtils.parseFormatRows(billFormat));

    }

    @Override
    public void setListeners() {
        // Clicks on these views go to onClick, which dispatches on the view id.
        Binding.linearLayoutA.setOnClickListener(this);
        Binding.linearLayoutB.setOnClickListener(this);
        Binding.titleText.setOnClickListener(this);

        // Tapping a preview row rebuilds the details panel for that row.
        Binding.billFormatLayout.setOnItemClickListener(new BillFormatLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, FormatRow row) {
                showRow(SettingBillFormatEditActivity.this, row);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contentLayout://返回
                finish();
                break;
            case R.id.linearLayoutB://保存
                // Save stamps the update time, then stores the layout's current rows as JSON in
                // customFormat before the database update.
                SessionState.billFormat.setUpdateTime(System.currentTimeMillis());
                SessionState.billFormat.setCustomFormat(JsonUtil.toJson(Binding.billFormatLayout.getData()));
                //保存到数据库中
                BaseDao.update(BaseDao.getDaoSession().getBillFormatDtoDao(), SessionState.billFormat);
                // Listeners are told only after the database update has run.
                AppUtils.postEvent("Bill_Format_Edit_Save_Success"); // 保存成功
                finish();
                break;
            case R.id.titleView:
                // The bill type lets the add screen choose which options to show, such as the QR
                // image for -20 or 3 in es-MX and the extra field option for types 3 and 4.
                Bundle extras = new Bundle();
                extras.putInt("type", SessionState.billFormat.getBillType());
                ActivityStack.startActivityWithExtras(SettingBillFormatEditAddActivity.class, extras);
                break;
        }
    }

    //处理账单格式编辑事件
    @Override
    public void onEvent(String message) {
        // Messages have the form "<tag>;;<payload>". contains() matches the tag anywhere in the
        // string, and index 1 takes the text between the first and second ";;".
        if (message.contains("Bill_Format_Edit_Insert_Variable")) {  // 将变量插入 文本编辑框
            String input = message.split(";;")[1]; // 获取点击 模板变量，添加
            // The offset comes from the edit box but is applied to selectedView's text, so both
            // must hold the same text. For example, with "Total: " and the cursor at 7, inserting
            // "X" gives "Total: X" and moves the cursor to 8.
            int start = textEditBinding.editText.getSelectionStart();

            StringBuilder builder = new StringBuilder(selectedView.getText());
            builder.insert(start, input);

            selectedView.setText(builder.toString());
            // Model, edit box and cursor are all updated so they stay in step for the next insert.
            textEditBinding.editText.setText(builder.toString());
            ((android.widget.EditText) textEditBinding.editText).setSelection(start + input.length());

            // Redraws the selected preview row with the new text.
            Binding.billFormatLayout.refreshSelectedItem(); // 选中布局 更新
        } else if (message.contains("Bill_Format_Edit_Add_Item")) {     // 在最后增加一行
            String input = message.split(";;")[1];
            // The row arrives as JSON from the add screen's submitRow.
            FormatRow row = JsonUtil.fromJson(input, FormatRow.class);

            BillFormatLayout layout = Binding.billFormatLayout;
            SettingBillFormatEditAdapter adapter58 = layout.adapter58;
            // The same row object goes into both paper-width adapters, and each selections list
            // gets a false entry so it stays as long as the item list.
            adapter58.add(row);
            adapter58.selections.add(false);

            SettingBillFormatEditAdapter adapter80 = layout.adapter80;
            adapter80.add(row);
            adapter80.selections.add(false);

            // Scroll and selection run 200 ms after the rows are added, not at once.
            Handler handler = new Handler();

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The new row is last: with 6 rows before the add, getItemCount() is 7 and
                    // lastIndex is 6.
                    int lastIndex = Binding.billFormatLayout.getItemCount() - 1; // 最下 添加的一行
                    // 向下滑动
                    BillFormatLayout scrollLayout = Binding.billFormatLayout;
                    // Both layout managers scroll, so the new row is in view whichever width is
                    // showing.
                    scrollLayout.layoutManager58.scrollToPositionWithOffset(lastIndex, 0);
                    scrollLayout.layoutManager80.scrollToPositionWithOffset(lastIndex, 0);
                    // 选中 该行
                    BillFormatLayout selectionLayout = Binding.billFormatLayout;
                    selectionLayout.adapter58.setSelectedPosition(lastIndex);
                    selectionLayout.adapter80.setSelectedPosition(lastIndex);
                    // 进行编辑行信息
                    showRow(SettingBillFormatEditActivity.this, row);
                }
            };
            handler.postDelayed(runnable, 200);
        }
    }

    /**
     * 编辑行的各种属性
     *
     * @param activity 当前页面
     * @param row      要编辑的行
     */
    public static void showRow(SettingBillFormatEditActivity activity, FormatRow row) {
        // The previous row type may have left listeners and the add button showing. They are
        // reset before the panel is rebuilt; a row type may replace the icon listener.
        activity.Binding.detailsBinding.iconImage.setOnClickListener(new BillFormatEditClickListener(activity));
        // Only the list case shows the add button again and gives it a listener.
        activity.Binding.detailsBinding.firstButton.setOnClickListener(null);
        activity.Binding.detailsBinding.firstButton.setVisibility(View.GONE);

        // Only the first view's type picks the panel; the other views of the row are reached
        // through the chosen adapter.
        final List<FormatView> views = row.getViews(); // 这一行
        // The old adapter is dropped first, so a null, empty or unknown-type row leaves an empty
        // list, while the card is still shown at the end.
        activity.Binding.detailsBinding.recyclerView.setAdapter(null);
        activity.Binding.detailsBinding.recyclerView.setNestedScrollingEnabled(false);

        // For a null or empty row, the title and the attribute panel are left as they were.
        if (views != null && views.size() > 0) {
            FormatView view = views.get(0); // 第一个

            switch (view.getType()) {
                case 0: { // 文本
                    activity.Binding.detailsBinding.titleText.setText(activity.getResources().getString(R.string.text));
                    activity.Binding.detailsBinding.recyclerView.setPadding(0, 0, 0, 0);

                    // The text adapter lists every view of the row, one entry per column.
                    SettingBillFormatEditTextAdapter temp = new SettingBillFormatEditTextAdapter(activity.getActivity());
                    temp.setOnItemChangeListener(new BillFormatChangeListener(activity));
                    temp.setOnItemClickListener(new BillFormatRowClickListener(activity, row));

                    activity.Binding.detailsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getActivity()));
                    activity.Binding.detailsBinding.recyclerView.setAdapter(temp);
                    temp.setItems(views);
                    break;
                }
                case 1: { // 图片
                    activity.Binding.detailsBinding.titleText.setText(activity.getResources().getString(R.string.image));
                    int dimen = (int) activity.getResources().getDimension(R.dimen.spacing_normal);
                    activity.Binding.detailsBinding.recyclerView.setPadding(dimen, dimen, dimen, dimen);

                    SettingBillFormatEditImgAdapter temp = new SettingBillFormatEditImgAdapter(activity.getActivity());
                    temp.setOnItemClickListener(new BillFormatImgClickListener(activity, temp, view));

                    // Image choices are laid out six to a grid line.
                    activity.Binding.detailsBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity.getActivity(), 6));
                    activity.Binding.detailsBinding.recyclerView.setAdapter(temp);

                    // Raw list of kotlin Pair(label, bitmap). The logo is always at index 0, even
                    // when SessionState.bitmap is null.
                    List bitmaps = new ArrayList<>();
                    bitmaps.add(0, new Pair("LOGO", SessionState.bitmap));
                    // 增加二维码，只有墨西哥的才需要
                    if (LanguageCountry.isEsMx() &&
                            (SessionState.billFormat.getBillType() == -20
                                    || SessionState.billFormat.getBillType() == 3)
                    ) {
                        String text = AppHelper.getStringById(R.string.billFormatQrCode);
                        // The QR bitmap encodes the invoice URL of the sample order at twice the
                        // view width, so a width of 100 gives 200.
                        Bitmap bitmap = PosHelper.createQrBitmap(InvoiceModel.instance.buildInvoiceUrl(activity.order), 2 * view.getWidth(), false);
                        bitmaps.add(1, new Pair(text, bitmap));
                    }
                    temp.setItems(bitmaps);
                    // imgtype is passed as the adapter position to mark the current image.
                    temp.selectPosition(view.getImgtype());
                    break;
                }
                case 2: { // 列表
                    ActivitySettingBillFormatEditBinding binding = activity.Binding;
                    activity.Binding.detailsBinding.firstButton.setVisibility(View.VISIBLE);
                    activity.Binding.detailsBinding.titleText.setText(activity.getResources().getString(R.string.list));
                    activity.Binding.detailsBinding.recyclerView.setPadding(0, 0, 0, 0);

                    // The list adapter gets the title text and firstLayout so it can update them
                    // itself.
                    SettingBillFormatEditListAdapter temp = new SettingBillFormatEditListAdapter(activity.getActivity(), binding.detailsBinding.titleText, binding.detailsBinding.firstLayout);
                    temp.setOnItemListener(new BillFormatEditItemListener(activity, views, temp, binding));

                    activity.Binding.detailsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getActivity()));
                    activity.Binding.detailsBinding.recyclerView.setAdapter(temp);
                    // The panel lists the nested rows of the first view, not the row's own views.
                    temp.setItems(views.get(0).getRows());
                    binding.detailsBinding.firstButton.setOnClickListener(new SettingBillFormatAddRowListener(activity, temp, views, binding));
                    // The list case is the only one that replaces the icon listener, so that it
                    // removes the row.
                    binding.detailsBinding.iconImage.setOnClickListener(new BillFormatRowRemoveClickListener(activity));
                    break;
                }
                case 3: { // 分割线
                    activity.Binding.detailsBinding.titleText.setText(activity.getResources().getString(R.string.separator));
                    int dimen = (int) activity.getResources().getDimension(R.dimen.spacing_normal);
                    activity.Binding.detailsBinding.recyclerView.setPadding(dimen, dimen, dimen, dimen);

                    SettingBillFormatEditSeparatorAdapter temp = new SettingBillFormatEditSeparatorAdapter(activity.getActivity());
                    temp.setOnItemClickListener(new SeparatorSelectListener(activity, temp, view));
                    // Separator styles are shown four to a grid line.
                    activity.Binding.detailsBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity.getActivity(), 4));

                    activity.Binding.detailsBinding.recyclerView.setAdapter(temp);

                    // Items 0 to 4 are the five separator styles, the same range the add screen's
                    // createSeparatorRow receives.
                    List<Integer> items = new ArrayList<>();
                    int indices = 5;
                    for (int i = 0; i < indices; i++) {
                        items.add(i);
                    }
                    temp.setItems(items);
                    temp.selectPosition(view.getSeparator());
                    break;
                }
            }

            // Choosing a row hides the attribute panel; showViewAttributes shows it again for one
            // view.
            activity.Binding.textAttrsBinding.linearLayout.setVisibility(View.GONE);

        }

        // The card is shown in every case, including an empty row.
        activity.Binding.cardView.setVisibility(View.VISIBLE);
    }

    /**
     * 编辑单行的属性
     * @param ctx   当前页面
     * @param view  view
     */
    public static void showViewAttributes(SettingBillFormatEditActivity ctx, FormatView view) {

        // Shows the panel and rebinds every control to the given view.
        ctx.Binding.textAttrsBinding.linearLayout.setVisibility(View.VISIBLE);

        ctx.Binding.textAttrsBinding.imageView.setOnClickListener(new SettingBillFormatHideClickListener(ctx));

        // Weight is truncated to an int, so 33.7 becomes 33.
        int weight = (int) view.getWeight();

        // The seek bar listener is cleared, and the value is applied in a posted runnable that
        // runs after the current message.
        ctx.Binding.textAttrsBinding.seekBar.setOnChangeListener(null);
        ctx.Binding.textAttrsBinding.seekBar.post(new BillFormatSeekBarRunnable(ctx, weight, view));

        DropDownSelectBoxes fourthBox = ctx.Binding.textAttrsBinding.fourthBox;
        DropDownSelectBoxes fifthBox = ctx.Binding.textAttrsBinding.fifthBox;
        DropDownSelectBoxes secondBox = ctx.Binding.textAttrsBinding.secondBox;
        DropDownSelectBoxes thirdBox = ctx.Binding.textAttrsBinding.thirdBox;
        DropDownSelectBoxes firstBox = ctx.Binding.textAttrsBinding.firstBox;

        // Listeners are detached while items and selections load and are reattached at the end, so
        // any change callback fired during loading reaches no listener, and none bound to the
        // previously shown view.
        fourthBox.setOnChangeListener(null);
        fifthBox.setOnChangeListener(null);
        secondBox.setOnChangeListener(null);
        thirdBox.setOnChangeListener(null);
        firstBox.setOnChangeListener(null);

        List<TaggedValue> texts = new ArrayList<>();
        texts.add(new TaggedValue(ctx.getResources().getString(R.string.billFormatBoldNo), 0));
        texts.add(new TaggedValue(ctx.getResources().getString(R.string.billFormatBoldYes), 1));
        fourthBox.setItems(texts);
        // selectItem takes a list index; bold 0 or 1 lines up with the No/Yes positions.
        fourthBox.selectItem(view.getBold());

        List<TaggedValue> widthTexts = new ArrayList<>();
        List<TaggedValue> heightTexts = new ArrayList<>();
        // Width and height offer x1 to x5 with values 1 to 5.
        int maxCount = 5;
        for (int i = 1; i <= maxCount; i++) {
            widthTexts.add(new TaggedValue("x" + i, i));
            heightTexts.add(new TaggedValue("x" + i, i));
        }
        fifthBox.setItems(widthTexts);
        // A size is converted to an index by subtracting 1, so a textWidth of 3 selects index 2,
        // "x3".
        fifthBox.selectItem(view.getTextWidth() - 1);
        secondBox.setItems(heightTexts);
        secondBox.selectItem(view.getTextHeight() - 1);

        List<TaggedValue> overflows = new ArrayList<>();
        overflows.add(new TaggedValue(ctx.getResources().getString(R.string.billFormatOverflowCut), 0));
        overflows.add(new TaggedValue(ctx.getResources().getString(R.string.billFormatOverflowWrap), 1));
        thirdBox.setItems(overflows);
        // Overflow 0 means cut and 1 means wrap, matching their positions in the list.
        thirdBox.selectItem(view.getOverflow());

        List<TaggedValue> gravities = new ArrayList<>();
        gravities.add(new TaggedValue(ctx.getResources().getString(R.string.billFormatGravityLeft), 0));
        gravities.add(new TaggedValue(ctx.getResources().getString(R.string.billFormatGravityCenter), 1));
        gravities.add(new TaggedValue(ctx.getResources().getString(R.string.billFormatGravityRight), 2));
        firstBox.setItems(gravities);
        // Gravity 0, 1 and 2 map to left, center and right by index.
        firstBox.selectItem(view.getGravity());

        // Each new listener is bound to this view, so later changes write only to it.
        fourthBox.setOnChangeListener(new BoldSelectListener(ctx,view));
        fifthBox.setOnChangeListener(new FormatWidthSelectListener(ctx,view));
        secondBox.setOnChangeListener(new FormatViewTextHeightListener(ctx,view));
        thirdBox.setOnChangeListener(new OverflowSelectListener(ctx,view));
        firstBox.setOnChangeListener(new BillFormatGravityListener(ctx,view));
    }




}
