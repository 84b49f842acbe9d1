/*
 * Renders each bill-template row (FormatRow) in a drag-sortable RecyclerView list as a live
 * preview built from the current order, so a template can be reordered, selected and removed while
 * its output stays visible. bindItem picks a rendering path from the first view's type and fills
 * placeholder text through BillPrintUtil. It relies on distributeColumnWidths, splitTextLines and
 * addRowViews to size columns, wrap text by character width and build nested LinearLayouts of
 * BillFormatTextView; product rows go through addProductRows, which recurses into packet children.
 * Caller-set public fields and the global SessionState.billFormat shape every preview, so they
 * should be set before items are bound. A selections list runs parallel to the items and holds the
 * flags behind each item's background colour.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditBinding;
import com.dramelio.recopos.mvvm.model.bean.Discount;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableOrderEntryInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.widget.BillFormatTextView;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;
import com.melvitix.tool.base.BaseViewHolder;

import app.check.util.AppUtils;
import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.InvoiceModel;
import app.ui.listener2.BillFormatEditClickListener;
import app.ui.listener2.SettingBillFormatTouchListener;
import app.ui.listener2.VariableTagFilter;
import app.report.settlement.BillPrintUtil;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//自定义打印模板项数拖拽排序并编辑的适配器
@SuppressWarnings({"deprecation", "unchecked"})
public class SettingBillFormatEditAdapter extends BaseRecyclerViewAdapter {

    // Order whose data fills the preview. When it is null, bindItem skips the whole rendering
    // switch and each item shows an empty, single-line row. The data-row branches read its service
    // charges, taxes, payments and discounts directly.
    public OrderDto order;

    // Take-away order used in place of order's products when SessionState.billFormat is a
    // take-away format. It is also passed to the order-variable filler. If it is null in that
    // mode, the product block is left empty.
    public ScanTakeAwayOrderDto takeAwayOrder;

    public OnItemDragListener dragListener;

    // Only gates the recursive addProductRows call for products whose category id is "0" and that
    // have children. The packet's own row is still drawn unless the group-info mode hides it.
    public boolean expandPackets;//是否展开套餐里面的系列和商品
    // Full pixel width of one preview row. bindItem sizes the row container to it,
    // distributeColumnWidths splits it among the columns, and makeSeparatorText fills it with
    // repeated separator symbols.
    public int totalWidth;//总宽度
    // Multiplier applied to each view's textWidth before wrapping and separator sizing. A view
    // with textWidth 2 and a scale of 12 measures wide characters as 24 units and narrow ones as
    // 12.
    public float textScale;//文字的比例
    // Applied only when a bound row ends up with fewer than two lines and readOnly is false.
    // Otherwise the minimum height is reset to 0, because row containers are recycled.
    public int minHeight;//单行项的最小高度

    // Also hides the remove button on every position, not only on the first.
    public boolean readOnly = false;//只读模式下隐藏删除按钮且不设置最小高度

    //是否选中过
    public List<Boolean> selections = new ArrayList<>();

    //单独的删除，要同步移除ArrayList<Boolean>的位置
    @Override
    public void remove(int index) {

        //移除item时，同步移除布尔集合指定的值
        selections.remove(index);

        super.remove(index);
    }

    @Override
    public int getLayoutResId() {
        // Layout inflated for every item. It provides the ll container, the im_bar drag handle,
        // ll_root and the remove button used below.
        return R.layout.item_setting_bill_format_edit;
    }

    public SettingBillFormatEditAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        // super.setItems runs first because the flag list is sized from this.items afterwards. An
        // item list of size 0 leaves an empty flag list.
        super.setItems(items);

        //为每个item初始化未选中状态
        selections = new ArrayList<>();
        for (int i = 0; i < this.items.size(); i++) {
            selections.add(i, false);//表示没有选中
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Listeners are replaced on every bind, so a recycled holder never keeps a listener built
        // for an earlier item.
        holder.findView(R.id.im_bar).setOnTouchListener(new SettingBillFormatTouchListener(this, holder));

        //点击事件
        holder.findView(R.id.ll_root).setOnClickListener(new BillFormatEditClickListener(this, holder));
    }

    /**
     * 根据传入的itemData数据进行绑定
     *
     * @param binding
     * @param itemData
     * @param position
     */
    @Override
    public void bindItem(ViewDataBinding binding, Object itemData, int position) {
        // Each bind rebuilds the row from scratch. ll is emptied, sized to totalWidth and filled
        // according to the type of the row's first view. It is then given its height, gravity,
        // remove-button visibility and selection colour. maxLineCount records how many visual
        // lines the row used and drives the single-line styling at the end.
        ItemSettingBillFormatEditBinding itemSettingBillFormatEditBinding = (ItemSettingBillFormatEditBinding) binding;

        int maxLineCount = 1;

        FormatRow row = (FormatRow) itemData;

        if (row.getViews() != null) {
            // Column widths are recomputed on every bind from totalWidth and the weights, and
            // written into the FormatView objects themselves, so the wrapping below uses the fresh
            // widths.
            distributeColumnWidths(row.getViews());
        }

        //开始显示每一个的行数据

        itemSettingBillFormatEditBinding.ll.removeAllViews();

        //用于展示的每一项的总宽度
        itemSettingBillFormatEditBinding.ll.getLayoutParams().width = Math.round(totalWidth);

        //表示当前集合列有数据
        if (row.getViews() != null && row.getViews().size() > 0 && order != null) {

            FormatView firstFormatView = row.getViews().get(0);

            switch (firstFormatView.getType()) {

                // Each column is filled with order-level variables, wrapped to its width, and the
                // wrapped lines are stored on the view. The row height is the largest line count
                // among columns whose overflow is 0, starting from 1. Columns with a non-zero
                // overflow do not raise the count, so addRowViews cuts off their extra lines.
                // Example: columns wrapping to 1 and 3 lines, both with overflow 0, give
                // maxLineCount 3.
                case 0://有数据的文本类型的行
                    itemSettingBillFormatEditBinding.ll.setOrientation(LinearLayout.VERTICAL);

                    for (FormatView formatView : row.getViews()) {

                        String filledText;

                        // The two calls differ only in the boolean after the template text, which
                        // is true exactly when the session bill format is a take-away one.
                        if (SessionState.billFormat.isTakeAwayBillFormat()) {
                            filledText = BillPrintUtil.fillOrderVariables(context, null, order, takeAwayOrder, formatView.getText(), true, SessionState.billFormat, true);
                        } else {
                            filledText = BillPrintUtil.fillOrderVariables(context, null, order, takeAwayOrder, formatView.getText(), false, SessionState.billFormat, true);
                        }

                        // setStrings stores the wrapped lines on the shared template view, and
                        // addRowViews later reads them from there. Filling and drawing must
                        // therefore stay paired, or a later fill overwrites the lines before they
                        // are drawn.
                        List<String> arr = splitTextLines(filledText, formatView.getWidth(), formatView.getTextWidth() * textScale);
                        formatView.setStrings(arr);//设置了换行的数据

                        if (formatView.getOverflow() == 0) {//没有溢出
                            if (maxLineCount < arr.size()) {
                                maxLineCount = arr.size();//添加了行数后，计算一下，换行了几行，则还需要在每个item的下面多加几行
                            }
                        }

                    }

                    addRowViews(row, itemSettingBillFormatEditBinding.ll, maxLineCount, false);//膨胀成每一个项的数据视图的布局

                    break;
                // Data rows repeat their sub-rows (firstFormatView.getRows()) once per entry of
                // the chosen source. Each entry gets its own vertical block, added only if
                // something was drawn in it. After the switch, the row's line count is the number
                // of children added to ll, at least 1.
                case 2://数据类型的行

                    itemSettingBillFormatEditBinding.ll.setOrientation(LinearLayout.VERTICAL);

                    switch (firstFormatView.getSource()) {

                        case 0://商品

                            OrderDto dto = order;

                            // In take-away format the take-away order is converted and its
                            // products are drawn; nothing is drawn when there is no take-away
                            // order. Otherwise the products of order are used.
                            if (SessionState.billFormat.isTakeAwayBillFormat()) {
                                if (takeAwayOrder != null) {
                                    OrderDto orderDto = takeAwayOrder.convertToOrder();
                                    addProductRows(orderDto, orderDto.getProducts(), firstFormatView, itemSettingBillFormatEditBinding.ll, false, null);
                                }
                            } else {
                                addProductRows(dto, dto.getProducts(), firstFormatView, itemSettingBillFormatEditBinding.ll, false, null);
                            }

                            break;
                        // One block is drawn per service charge result, and each sub-row is filled
                        // by fillServiceCharge for that result before wrapping. maxLineCount2
                        // starts at 0 here, so a sub-row whose columns all have a non-zero
                        // overflow draws no lines at all.
                        case 4://服务费
                            List<ServiceChargeResult> serviceChargeResults = order.getServiceChargeResults();

                            if (serviceChargeResults != null) {

                                for (ServiceChargeResult serviceChargeResult : serviceChargeResults) {

                                    LinearLayout llService = new LinearLayout(context);
                                    llService.setOrientation(LinearLayout.VERTICAL);

                                    for (FormatRow formatRow : firstFormatView.getRows()) {

                                        // Widths are set before splitTextLines because wrapping
                                        // reads formatView.getWidth(). The same widths are
                                        // recomputed for each entry.
                                        distributeColumnWidths(formatRow.getViews());

                                        LinearLayout llServiceLine = new LinearLayout(context);
                                        llServiceLine.setOrientation(LinearLayout.VERTICAL);

                                        int maxLineCount2 = 0;
                                        for (FormatView formatView : formatRow.getViews()) {
                                            String text = BillPrintUtil.fillServiceCharge(context, serviceChargeResult, formatView.getText());
                                            List<String> formattedTexts = splitTextLines(text, formatView.getWidth(), formatView.getTextWidth() * textScale);
                                            formatView.setStrings(formattedTexts);

                                            if (formatView.getOverflow() == 0) {//没有溢出
                                                if (maxLineCount2 < formattedTexts.size()) {
                                                    maxLineCount2 = formattedTexts.size();//添加了行数后，计算一下，换行了几行，则还需要在每个item的下面多加几行
                                                }
                                            }
                                        }

                                        addRowViews(formatRow, llServiceLine, maxLineCount2, false);

                                        // A sub-row that addRowViews left empty because all its
                                        // text was blank is skipped, so it leaves no gap in the
                                        // block.
                                        if (llServiceLine.getChildCount() > 0) {
                                            llService.addView(llServiceLine);
                                        }
                                    }

                                    if (llService.getChildCount() > 0) {
                                        itemSettingBillFormatEditBinding.ll.addView(llService);
                                    }
                                }
                            }

                            break;
                        // Same per-entry pattern as the service charges, with each sub-row filled
                        // by fillTax for one tax.
                        case 3://税金

                            List<Tax> taxes = order.getTaxes();

                            if (taxes != null) {

                                for (Tax tax : taxes) {

                                    LinearLayout llTax = new LinearLayout(context);
                                    llTax.setOrientation(LinearLayout.VERTICAL);

                                    for (FormatRow formatRow : firstFormatView.getRows()) {

                                        distributeColumnWidths(formatRow.getViews());

                                        LinearLayout llTaxLine = new LinearLayout(context);
                                        llTaxLine.setOrientation(LinearLayout.VERTICAL);

                                        int maxLineCount2 = 0;
                                        for (FormatView formatView : formatRow.getViews()) {
                                            String text = BillPrintUtil.fillTax(context, tax, formatView.getText());
                                            List<String> formattedTexts = splitTextLines(text, formatView.getWidth(), formatView.getTextWidth() * textScale);
                                            formatView.setStrings(formattedTexts);

                                            if (formatView.getOverflow() == 0) {//没有溢出
                                                if (maxLineCount2 < formattedTexts.size()) {
                                                    maxLineCount2 = formattedTexts.size();//添加了行数后，计算一下，换行了几行，则还需要在每个item的下面多加几行
                                                }
                                            }
                                        }

                                        addRowViews(formatRow, llTaxLine, maxLineCount2, false);

                                        if (llTaxLine.getChildCount() > 0) {
                                            llTax.addView(llTaxLine);
                                        }
                                    }

                                    if (llTax.getChildCount() > 0) {
                                        itemSettingBillFormatEditBinding.ll.addView(llTax);
                                    }
                                }
                            }

                            break;
                        // Same per-entry pattern, with each sub-row filled by fillPaymentVariables
                        // for one payment.
                        case 2://最终付款
                            List<Payment> payments = order.getPayments();

                            if (payments != null) {

                                for (Payment payment : payments) {

                                    LinearLayout llPayment = new LinearLayout(context);
                                    llPayment.setOrientation(LinearLayout.VERTICAL);


                                    for (FormatRow formatRow : firstFormatView.getRows()) {

                                        distributeColumnWidths(formatRow.getViews());

                                        LinearLayout llPaymentLine = new LinearLayout(context);
                                        llPaymentLine.setOrientation(LinearLayout.VERTICAL);

                                        int maxLineCount2 = 0;
                                        for (FormatView formatView : formatRow.getViews()) {
                                            String text = BillPrintUtil.fillPaymentVariables(context, payment, formatView.getText());
                                            List<String> formattedTexts = splitTextLines(text, formatView.getWidth(), formatView.getTextWidth() * textScale);
                                            formatView.setStrings(formattedTexts);

                                            if (formatView.getOverflow() == 0) {//没有溢出
                                                if (maxLineCount2 < formattedTexts.size()) {
                                                    maxLineCount2 = formattedTexts.size();//添加了行数后，计算一下，换行了几行，则还需要在每个item的下面多加几行
                                                }
                                            }
                                        }

                                        addRowViews(formatRow, llPaymentLine, maxLineCount2, false);

                                        if (llPaymentLine.getChildCount() > 0) {
                                            llPayment.addView(llPaymentLine);
                                        }
                                    }

                                    if (llPayment.getChildCount() > 0) {
                                        itemSettingBillFormatEditBinding.ll.addView(llPayment);
                                    }
                                }
                            }

                            break;
                        // Service discount results are drawn first, then the order discounts
                        // below, both with the same sub-rows. A row of this source can therefore
                        // hold blocks of both kinds.
                        case 1://折扣
                            List<ServiceDiscountResult> serviceDiscountResults = order.getServiceDiscounts();

                            if (serviceDiscountResults != null) {

                                for (ServiceDiscountResult serviceChargeResult : serviceDiscountResults) {

                                    LinearLayout llService = new LinearLayout(context);
                                    llService.setOrientation(LinearLayout.VERTICAL);

                                    for (FormatRow formatRow : firstFormatView.getRows()) {

                                        distributeColumnWidths(formatRow.getViews());

                                        LinearLayout llServiceLine = new LinearLayout(context);
                                        llServiceLine.setOrientation(LinearLayout.VERTICAL);

                                        int maxLineCount2 = 0;
                                        for (FormatView formatView : formatRow.getViews()) {
                                            String text = BillPrintUtil.fillDiscount(context, serviceChargeResult, formatView.getText());
                                            List<String> formattedTexts = splitTextLines(text, formatView.getWidth(), formatView.getTextWidth() * textScale);
                                            formatView.setStrings(formattedTexts);

                                            if (formatView.getOverflow() == 0) {//没有溢出
                                                if (maxLineCount2 < formattedTexts.size()) {
                                                    maxLineCount2 = formattedTexts.size();//添加了行数后，计算一下，换行了几行，则还需要在每个item的下面多加几行
                                                }
                                            }
                                        }

                                        addRowViews(formatRow, llServiceLine, maxLineCount2, false);

                                        if (llServiceLine.getChildCount() > 0) {
                                            llService.addView(llServiceLine);
                                        }
                                    }

                                    if (llService.getChildCount() > 0) {
                                        itemSettingBillFormatEditBinding.ll.addView(llService);
                                    }
                                }
                            }

                            List<Discount> discounts = null;

                            // For third-party take-away orders the order's discount list is not
                            // used. A single Discount is built from the order's third-party
                            // discount object, with an empty id and that object's price. Its name
                            // comes from one of two string resources, depending on whether
                            // getChannelSourceFlag() equals 256. If that object is null, discounts
                            // stays null and no order discount is drawn.
                            if (order.isThirdTakeAwayOrder()) {

                                if (order.getDidiDiscount() != null) {

                                    Discount dietDiscount = new Discount();
                                    dietDiscount.setId("");
                                    dietDiscount.setName(order.getChannelSourceFlag() == 256 ? AppHelper.getStringById(R.string.activity_daily_settlement_details_didi_discount) : AppHelper.getStringById(R.string.activity_daily_settlement_details_rappi_discount));
                                    dietDiscount.setPrice(order.getDidiDiscount().getDidiDiscountPrice());

                                    // A one-element list is enough for the read-only loop below.
                                    discounts = Collections.singletonList(dietDiscount);

                                }

                            } else {
                                discounts = order.getDiscounts();
                            }

                            if (discounts != null) {

                                for (Discount discount : discounts) {

                                    LinearLayout llService = new LinearLayout(context);
                                    llService.setOrientation(LinearLayout.VERTICAL);

                                    for (FormatRow formatRow : firstFormatView.getRows()) {

                                        distributeColumnWidths(formatRow.getViews());

                                        LinearLayout llServiceLine = new LinearLayout(context);
                                        llServiceLine.setOrientation(LinearLayout.VERTICAL);

                                        int maxLineCount2 = 0;
                                        for (FormatView formatView : formatRow.getViews()) {
                                            String text = BillPrintUtil.fillDiscountTemplate(context, discount, formatView.getText());
                                            List<String> formattedTexts = splitTextLines(text, formatView.getWidth(), formatView.getTextWidth() * textScale);
                                            formatView.setStrings(formattedTexts);

                                            if (formatView.getOverflow() == 0) {//没有溢出
                                                if (maxLineCount2 < formattedTexts.size()) {
                                                    maxLineCount2 = formattedTexts.size();//添加了行数后，计算一下，换行了几行，则还需要在每个item的下面多加几行
                                                }
                                            }
                                        }

                                        addRowViews(formatRow, llServiceLine, maxLineCount2, false);

                                        if (llServiceLine.getChildCount() > 0) {
                                            llService.addView(llServiceLine);
                                        }
                                    }

                                    if (llService.getChildCount() > 0) {
                                        itemSettingBillFormatEditBinding.ll.addView(llService);
                                    }
                                }
                            }

                            break;
                        // Shown only for bill types 3 and 4. Each sub-row is filled from the order
                        // by fillSplitOrderPlaceholders and added straight to ll without a
                        // per-entry block, so every drawn sub-row counts once toward maxLineCount.
                        case 5:
                            BillFormatDto billFormat = SessionState.billFormat;

                            //仅账单类型为3或4时展示
                            if (order != null && (billFormat.getBillType() == 3 || billFormat.getBillType() == 4)) {

                                for (FormatRow formatRow : firstFormatView.getRows()) {

                                    distributeColumnWidths(formatRow.getViews());

                                    LinearLayout llOrderLine = new LinearLayout(context);
                                    llOrderLine.setOrientation(LinearLayout.VERTICAL);

                                    int maxLineCount2 = 0;
                                    for (FormatView formatView : formatRow.getViews()) {
                                        String text = BillPrintUtil.fillSplitOrderPlaceholders(context, order, formatView.getText(), SessionState.billFormat);
                                        List<String> formattedTexts = splitTextLines(text, formatView.getWidth(), formatView.getTextWidth() * textScale);
                                        formatView.setStrings(formattedTexts);

                                        if (formatView.getOverflow() == 0) {//没有溢出
                                            if (maxLineCount2 < formattedTexts.size()) {
                                                maxLineCount2 = formattedTexts.size();
                                            }
                                        }
                                    }

                                    addRowViews(formatRow, llOrderLine, maxLineCount2, false);

                                    if (llOrderLine.getChildCount() > 0) {
                                        itemSettingBillFormatEditBinding.ll.addView(llOrderLine);
                                    }
                                }
                            }

                            break;
                    }

                    // For data rows the count is the number of blocks or lines added to ll, not
                    // the number of wrapped text lines. That is enough for its only use: deciding
                    // the single-line styling.
                    maxLineCount = itemSettingBillFormatEditBinding.ll.getChildCount();

                    //至少有一行数据
                    if (maxLineCount < 1) {
                        maxLineCount = 1;
                    }

                    break;

                // A separator row is one text view as wide as the first view. Its text is a symbol
                // repeated to span totalWidth by makeSeparatorText. maxLineCount stays 1, so the
                // row gets the single-line height unless readOnly is set.
                case 3://横向分割线

                    itemSettingBillFormatEditBinding.ll.setOrientation(LinearLayout.HORIZONTAL);

                    //其他的文字视图定义
                    BillFormatTextView view = new BillFormatTextView(context);//创建了另一种样式的文本框视图
                    view.setLayoutParams(new LinearLayout.LayoutParams(firstFormatView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
                    //进行了文本框的放大处理：文字的内容也要重新处理，根据放大的比例，进行内容重新赋值
                    view.setScale(firstFormatView.getTextWidth(), firstFormatView.getTextHeight());
                    view.setGravity(firstFormatView.getGravity());

                    String separatorText = makeSeparatorText(firstFormatView.getSeparator(), firstFormatView.getTextWidth() * textScale);
                    view.setText(separatorText);

                    itemSettingBillFormatEditBinding.ll.addView(view);//别忘记添加到布局管理器中

                    break;

                // imgtype 0 shows the session bitmap scaled to three fifths of the view width, so
                // a width of 400 gives 240; nothing is shown if the bitmap is empty. imgtype 1
                // under LanguageCountry.isEsMx() shows an invoice QR code plus two centred text
                // lines. Any other combination draws nothing, and maxLineCount stays 1.
                case 1://图片


                    itemSettingBillFormatEditBinding.ll.setOrientation(LinearLayout.VERTICAL);

                    //显示小票的logo视图界面
                    if (firstFormatView.getImgtype() == 0) {

                        if (AppUtils.isNotEmpty(SessionState.bitmap)) {

                            ImageView imageView = new ImageView(context);
                            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            imageView.setImageBitmap(AppUtils.scaleBitmap(SessionState.bitmap, firstFormatView.getWidth() * 3 / 5));

                            itemSettingBillFormatEditBinding.ll.addView(imageView);
                        }

                    } else if (LanguageCountry.isEsMx() && firstFormatView.getImgtype() == 1) {//西语墨西哥小票二维码

                        //普通订单也要打印西语墨西哥二维码

                        if (AppUtils.isNotEmpty(order) && (order.isVipCreditSettlementOrderAndSettlement() || !order.isVipCreditSettlementOrder())) {
                            // The QR bitmap is generated at twice the view width and then scaled
                            // down to the width, e.g. 600 then 300. It appears for orders that are
                            // not VIP credit settlement orders, or that are and also pass
                            // isVipCreditSettlementOrderAndSettlement().
                            String data = InvoiceModel.instance.buildInvoiceUrl(order);
                            Bitmap bitmapException = PosHelper.createQrBitmap(data, firstFormatView.getWidth() * 2, false);

                            ImageView imageView = new ImageView(context);
                            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            imageView.setImageBitmap(AppUtils.scaleBitmap(bitmapException, firstFormatView.getWidth()));

                            itemSettingBillFormatEditBinding.ll.addView(imageView);

                            //加上扩展的两行固定文本
                            BillFormatTextView view4 = new BillFormatTextView(context);
                            view4.setLayoutParams(new LinearLayout.LayoutParams(firstFormatView.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                            view4.setGravity(Gravity.CENTER_HORIZONTAL);
                            view4.setBold(Typeface.BOLD);
                            view4.setText(AppHelper.getStringById(R.string.msg_scan_code_apply_e_invoice));

                            BillFormatTextView view3 = new BillFormatTextView(context);
                            view3.setLayoutParams(new LinearLayout.LayoutParams(firstFormatView.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                            view3.setGravity(Gravity.CENTER_HORIZONTAL);
                            view3.setBold(Typeface.NORMAL);
                            // The string resource for the second line depends on whether the
                            // shop's validity period is 0.
                            view3.setText(AppHelper.getStringById(SessionState.getShop().getValidityPeriod() == 0 ? R.string.msg_qr_code_enable_30_days : R.string.msg_qr_code_enable_month_end));

                            itemSettingBillFormatEditBinding.ll.addView(view4);
                            itemSettingBillFormatEditBinding.ll.addView(view3);
                        }

                    }

                    break;
                default:
                    break;
            }

        }

        //只有一行时设置最小高度并垂直居中
        if (maxLineCount < 2 && !readOnly){
            itemSettingBillFormatEditBinding.ll.setMinimumHeight(minHeight);
            itemSettingBillFormatEditBinding.ll.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            itemSettingBillFormatEditBinding.ll.setMinimumHeight(0);
            itemSettingBillFormatEditBinding.ll.setGravity(Gravity.START);
        }

        // The first item never shows the remove button, and in readOnly mode no item does.
        if (position != 0 && !readOnly){
            itemSettingBillFormatEditBinding.imRemove.setVisibility(View.VISIBLE);
        } else {
            itemSettingBillFormatEditBinding.imRemove.setVisibility(View.GONE);
        }

        // Requires selections to have an entry for position. The background is set from the flag
        // on every bind, so setSelectedPosition only needs to flip flags and notify.
        if (selections.get(position)){
            itemSettingBillFormatEditBinding.ll.setBackgroundResource(R.color.theme_main);
        } else {
            itemSettingBillFormatEditBinding.ll.setBackgroundResource(R.color.tab_unselected);
        }
    }

    /**
     * 如果当前的集合列中含有商品属性的数据时，进行解析
     *
     * @param orderDto
     * @param products
     * @param packetFormatView
     * @param linearLayout
     */
    public final void addProductRows(OrderDto orderDto, List<Product> products, FormatView packetFormatView, LinearLayout linearLayout, boolean packetFeeIsOneTime, Product oldPacket) {

        // Draws one vertical block per product into linearLayout. Each block holds the product's
        // sub-rows and, when expanded, its children added through recursion. A call with
        // packetFeeIsOneTime true and oldPacket set is the recursive call for a packet's children;
        // the call in bindItem passes false and null. Null products draws nothing.
        if (products != null) {

            //账单类型为1且不显示分组名时，套餐子项数量需乘以套餐数量
            boolean displayGroupInfo;
            // The flag is true only when the bill type is 1 and group names are hidden. In that
            // mode packet products skip their own rows, and the counts of their children are
            // multiplied.
            if (SessionState.billFormat.getBillType() == 1 && (SessionState.billFormat.getIsShowGroupName() == 0)) {
                displayGroupInfo = true;
            } else {
                displayGroupInfo = false;
            }

            //待展示的商品
            List<Product> irregularProduct = new ArrayList<>();

            // Children of a packet get their count multiplied by the packet's count, so a packet
            // with count 2 and a child with count 3 shows the child as 6. The new count is set on
            // product.clone() results, not on the list entries. oldPacket must be non-null here,
            // which the recursive call ensures.
            if (displayGroupInfo && packetFeeIsOneTime) {
                for (Product product : products) {
                    Product clone = product.clone();
                    double compatCount = oldPacket.getCompatCount();//乘以父级的数量
                    clone.setCompatCount(clone.getCompatCount() * compatCount);
                    irregularProduct.add(clone);
                }
            } else {
                irregularProduct.addAll(products);
            }

            for (Product item1 : irregularProduct) {

                LinearLayout packetLinearLayout = new LinearLayout(context);//所有的一条数据的横条
                packetLinearLayout.setOrientation(LinearLayout.VERTICAL);//整个item竖向排列

                //此模式下套餐本身不展示
                if (!displayGroupInfo || !item1.isPacket()) {

                    for (FormatRow formatRow : packetFormatView.getRows()) {

                        distributeColumnWidths(formatRow.getViews());

                        LinearLayout lineLinearLayout = new LinearLayout(context);//每行的数据需要继续往下分
                        lineLinearLayout.setOrientation(LinearLayout.VERTICAL);

                        // A row containing any view that ListUtils.filter keeps with
                        // VariableTagFilter is drawn once per default option of the product's
                        // specs. A product with no option names draws nothing for such a row.
                        if (AppUtils.isNotEmpty(ListUtils.filter(formatRow.getViews(), VariableTagFilter.instance))) {

                            List<String> optionNames = PosHelper.getDefaultOptionNames(item1.getSpecs());
                            List<String> optionPrices = PosHelper.getDefaultOptionPrices(item1.getSpecs());

                            if (AppUtils.isNotEmpty(optionNames)) {
                                int addedLineCount = 0;

                                //为每个属性项单独再画一份
                                for (int i = 0; i < optionNames.size(); i++) {

                                    for (FormatView formatView : formatRow.getViews()) {

                                        String templateText = formatView.getText();
                                        // Both tags are localized titles wrapped in braces, the
                                        // same form the placeholders take in the template text, so
                                        // contains and replace match on the names of the current
                                        // language.
                                        String optionTag = "{" + AppHelper.getStringById(VariableOrderEntryInfoEnum.getTitle(6)) + "}";
                                        String optionPriceTag = "{" + AppHelper.getStringById(VariableOrderEntryInfoEnum.getTitle(13)) + "}";
                                        boolean optionNameFlag = templateText.contains(optionTag);
                                        boolean optionPriceFlag = templateText.contains(optionPriceTag);
                                        String filledText;

                                        //只有包含这两个标签任意一个，才会走这个判断
                                        if (optionNameFlag || optionPriceFlag) {

                                            if (optionNameFlag) {
                                                templateText = templateText.replace(optionTag, optionNames.get(i));
                                            }

                                            if (optionPriceFlag) {
                                                // A price equal to the string "0" leaves the
                                                // placeholder empty; any other value becomes
                                                // "(+value)", e.g. "2.50" gives "(+2.50)".
                                                // optionPrices is read with the same index as
                                                // optionNames, so it needs at least as many entries.
                                                String optionPriceText = "0".equals(optionPrices.get(i)) ? "" : "(+" + optionPrices.get(i) + ")";
                                                templateText = templateText.replace(optionPriceTag, optionPriceText);
                                            }


                                            // The option tags are already replaced in
                                            // templateText, so the filler only handles the
                                            // remaining product placeholders.
                                            filledText = BillPrintUtil.fillProductPlaceholders(context, orderDto, item1, templateText, packetFeeIsOneTime, SessionState.billFormat);
                                        } else {//其他的标签全部填上就可以了
                                            filledText = BillPrintUtil.fillProductPlaceholders(context, orderDto, item1, formatView.getText(), packetFeeIsOneTime, SessionState.billFormat);
                                        }

                                        //按宽度换行
                                        List<String> arr = splitTextLines(filledText, formatView.getWidth(), formatView.getTextWidth() * textScale);
                                        formatView.setStrings(arr);//设置了换行的数据

                                        //取换行后的最大行数
                                        if (formatView.getOverflow() == 0) {//没有溢出
                                            if (addedLineCount < arr.size()) {
                                                addedLineCount = arr.size();//添加了行数后，计算一下，换行了几行，则还需要在每个item的下面多加几行
                                            }
                                        }
                                    }

                                    // Each option adds its own lines to lineLinearLayout, so a
                                    // product with three options stacks three sets of lines under
                                    // the same template row.
                                    addRowViews(formatRow, lineLinearLayout, addedLineCount, false);

                                }

                            }

                        } else {
                            //检测当前的模板所展示的变量中，是否只有标签展示变量需要展示：只展示分割线即可
                            boolean needShowLabelTagLine = false;
                            // Together the two flags pick out rows whose non-empty views all
                            // contain the placeholder for VariableOrderEntryInfoEnum title 19, as
                            // opposed to rows with any other content.
                            boolean needShowOtherTagLine = false;

                            List<FormatView> formatViews = formatRow.getViews();

                            if (AppUtils.isNotEmpty(formatViews)) {
                                for (FormatView formatView : formatViews) {

                                    String text = formatView.getText();
                                    if (!AppUtils.isEmptyValue(text)) {
                                        String tagTextUnit = "{" + AppHelper.getStringById(VariableOrderEntryInfoEnum.getTitle(19)) + "}";
                                        //判断一下这个模板的视图中是否包含标签项
                                        if (text.contains(tagTextUnit)) {
                                            needShowLabelTagLine = true;
                                        } else {
                                            needShowOtherTagLine = true;
                                        }
                                    }
                                }

                            }

                            // A row made only of those placeholder views draws a separator line
                            // instead of text. The separator uses type 4, takes the bare textScale
                            // as its width, and is drawn at scale 1 by 1.
                            if (needShowLabelTagLine && !needShowOtherTagLine) {//只有标签变量
                                //展示之间的分割线

                                BillFormatTextView view = new BillFormatTextView(context);//创建了另一种样式的文本框视图
                                view.setLayoutParams(new LinearLayout.LayoutParams(packetFormatView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
                                //进行了文本框的放大处理：文字的内容也要重新处理，根据放大的比例，进行内容重新赋值
                                view.setScale(1, 1);
                                view.setGravity(packetFormatView.getGravity());

                                String separatorText = makeSeparatorText(4, textScale);
                                view.setText(separatorText);

                                lineLinearLayout.addView(view);//别忘记添加到布局管理器中

                            } else {//普通方式
                                int addedLineCount = 0;

                                for (FormatView formatView : formatRow.getViews()) {

                                    String filledText = BillPrintUtil.fillProductPlaceholders(context, orderDto, item1, formatView.getText(), packetFeeIsOneTime, SessionState.billFormat);

                                    //按宽度换行
                                    List<String> arr = splitTextLines(filledText, formatView.getWidth(), formatView.getTextWidth() * textScale);
                                    formatView.setStrings(arr);//设置了换行的数据

                                    //取换行后的最大行数
                                    if (formatView.getOverflow() == 0) {//没有溢出
                                        if (addedLineCount < arr.size()) {
                                            addedLineCount = arr.size();//添加了行数后，计算一下，换行了几行，则还需要在每个item的下面多加几行
                                        }
                                    }
                                }

                                // packetFeeIsOneTime is passed as the needShowLabelTag flag. For
                                // children drawn by the recursion, a view containing the title-1
                                // placeholder is therefore drawn without bold.
                                addRowViews(formatRow, lineLinearLayout, addedLineCount, packetFeeIsOneTime);
                            }

                        }

                        if (lineLinearLayout.getChildCount() > 0) {
                            packetLinearLayout.addView(lineLinearLayout);
                        }

                    }

                }


                //分类为"0"且含有子商品时，递归展示其子项
                if (item1.getCategoryId().equals("0") && item1.getProducts() != null && expandPackets) {
                    addProductRows(orderDto, item1.getProducts(), packetFormatView, packetLinearLayout, true, item1);//传入父级商品，子项数量需乘以其数量
                }
                // A product that produced no visible rows adds no empty block.
                if (packetLinearLayout.getChildCount() > 0) {
                    linearLayout.addView(packetLinearLayout);
                }

            }


        }
    }

    /**
     * 将一行模板按行数转成布局视图
     *
     * @param formatRow
     * @param linearLayout
     * @param lineCount
     */
    public final void addRowViews(FormatRow formatRow, LinearLayout linearLayout, int lineCount, boolean needShowLabelTag) {

        // Draws lineCount horizontal lines for one template row, with line i taking the i-th
        // wrapped string of each column. It returns without drawing when the row has no views or
        // every stored string holds only spaces. The callers' getChildCount checks rely on that to
        // detect blank rows.
        List<FormatView> formatViews = formatRow.getViews();
        boolean flag = true;

        //判断一整行每个项数上都没有字符
        if (AppUtils.isNotEmpty(formatViews)) {
            for (FormatView view : formatViews) {
                List<String> datas = view.getStrings();
                if (AppUtils.isNotEmpty(datas)) {
                    for (String data : datas) {
                        // Only the space character is stripped, so a string of other whitespace
                        // still counts as content.
                        if (AppUtils.isNotEmpty(data.replace(" ", ""))) {
                            flag = false;
                        }
                    }
                }

            }
        }

        if (flag) return;

        for (int i = 0; i < lineCount; i++) {//循环为n行再画一份对应的项数数据

            LinearLayout lineLinearLayout = new LinearLayout(context);//所有的一条数据的横条
            lineLinearLayout.setOrientation(LinearLayout.HORIZONTAL);//横向排列
            lineLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Bottom gravity aligns the columns' text views, which can have different scales,
            // along their bottom edge.
            lineLinearLayout.setGravity(Gravity.BOTTOM);

            //相同的一条数据进行列项数的分割
            for (FormatView formatView : formatRow.getViews()) {

                //其他的文字视图定义
                BillFormatTextView view = new BillFormatTextView(context);//创建了另一种样式的文本框视图
                view.setLayoutParams(new LinearLayout.LayoutParams(formatView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

                //在这之前，需要先把文字给切分好
                if (formatView.getStrings() != null && formatView.getStrings().size() > i) {

                    //进行了文本框的放大处理：文字的内容也要重新处理，根据放大的比例，进行内容重新赋值
                    view.setScale(formatView.getTextWidth(), formatView.getTextHeight());
                    view.setGravity(formatView.getGravity());

                    //套餐子项中包含该变量的文本不加粗
                    if (needShowLabelTag && formatView.getText().contains("{" + AppHelper.getStringById(VariableOrderEntryInfoEnum.getTitle(1)) + "}")) {
                        view.setBold(Typeface.NORMAL);
                    } else {
                        view.setBold(formatView.getBold());
                    }

                    view.setText(formatView.getStrings().get(i));
                }

                lineLinearLayout.addView(view);//别忘记添加到布局管理器中
            }

            //有内容才加入布局
            if (lineLinearLayout.getChildCount() > 0) {
                linearLayout.addView(lineLinearLayout);
            }

        }

    }

    // Repeats the symbol for separatorType enough times to span totalWidth. A symbol containing
    // any character above 255 (binary form longer than 8 digits) is measured at the full
    // textWidth, otherwise at half of it. Example: totalWidth 384 and textWidth 24 with an ASCII
    // symbol give 384 / 12 = 32 copies. A textWidth of 0 or less gives an empty string. The count
    // is truncated, so the line can fall short of totalWidth by less than one symbol.
    public final String makeSeparatorText(int separatorType, float textWidth) {//只是分割线的分割符

        StringBuilder builder = new StringBuilder();

        String symbol = BillPrintUtil.toSymbol(separatorType);
        boolean isForeign = false;
        for (char character : symbol.toCharArray()) {
            if (Integer.toBinaryString(character).length() > 8) {
                isForeign = true;
                break;
            }
        }
        if (!isForeign) {
            textWidth = textWidth / 2f;
        }

        if (textWidth > 0) {
            int count = (int) (totalWidth / textWidth);
            for (int i = 0; i < count; i++) {
                builder.append(symbol);
            }
        }

        return builder.toString();
    }



    //用于将指定的文字按照指定的宽度，文字的放大比例进行换行
    public final List<String> splitTextLines(String content, int totalWidth, float textWidth) {

        List<String> arr = new ArrayList<>();

        float totalLength = 0;
        char[] array = content.toCharArray();
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < array.length; i++) {

            String s = String.valueOf(array[i]);
            float length;

            if (AppUtils.isWideChar(array[i])) {//宽字符
                length = textWidth;//用实际的放大的字体长度相比较
            } else {
                length = textWidth / 2f;//用实际的放大的字体的半长相比
            }

            // A character whose cost is not below totalWidth is not appended at all; with
            // totalWidth 10 and textWidth 20, for instance, every wide character is left out. The
            // else-if branch still flushes the collected text when such a character is the last
            // one.
            if (totalWidth > length) {

                if ((totalLength + length) <= totalWidth) {//没有超出最大宽度
                    totalLength += length;
                    builder.append(s);
                } else {
                    // The character that did not fit starts the next line, so its cost becomes the
                    // new running total.
                    totalLength = length;
                    arr.add(builder.toString());
                    builder.setLength(0);
                    builder.append(s);
                }

                // The final flush is tied to the last index, so the trailing text is added exactly
                // once.
                if (i == array.length - 1) {//最后一个字符，加入剩余内容
                    arr.add(builder.toString());
                }

            } else if (i == array.length - 1 && builder.length() > 0) {
                arr.add(builder.toString());
            }


        }

        return arr;
    }

    //按权重分配每列宽度
    public final void distributeColumnWidths(List<FormatView> views) {

        if (views.size() == 1) {//只有一列
            views.get(0).setWidth(totalWidth);
        } else {

            List<FormatView> validViews = new ArrayList<>();

            for (FormatView view : views) {
                if (!TextUtils.isEmpty(view.getText())) {
                    validViews.add(view);
                } else {//空内容的项数默认宽度为0
                    view.setWidth(0);
                }
            }

            //根据模板的比例进行计算

            float totalWeight = 0;
            for (FormatView view : validViews) {
                totalWeight += view.getWeight();
            }

            if (totalWeight > 0) {

                //必须要用float类型，不然最后统计的最后的宽度数据会有问题
                float singleWidth = (float) totalWidth / totalWeight;

                int totalGivenWidth = 0;
                for (int i = 1; i < validViews.size(); i++) {//第一列取剩余宽度，避免舍入误差
                    FormatView view = validViews.get(i);
                    int width = Math.round(view.getWeight() * singleWidth);
                    view.setWidth(width);
                    totalGivenWidth += width;
                }

                int remainingWidth = totalWidth - totalGivenWidth;

                validViews.get(0).setWidth(remainingWidth);

                String text = validViews.get(0).getText();
                int realizeingLength = validViews.size();
                int preparingfLength = views.size();

            }

        }

    }
    // Returns the first flagged index, or -1 when nothing is selected. setSelectedPosition clears
    // every other flag when it sets one.
    public int getSelectedPosition() {
        for (int i = 0; i < selections.size(); i++) {
            if (selections.get(i)){
                return i;
            }
        }
        return -1;
    }

    //单纯的为选中项数进行样式的处理，同时取消其他项数的选中样式
    public void setSelectedPosition(int position){


        //1.用于判断指定pos是否在范围内,否则出现异常
        if (position >= 0 && position < getItemCount()){
            for (int i = 0; i < selections.size(); i++) {

                if (selections.get(i)){

                    if (i != position) {//不是点击的项目

                        selections.set(i,false);//不选中其他项目
                        // Only items whose flag actually changes are refreshed, so a selection
                        // change rebinds just the previously selected items and the new one.
                        notifyItemChanged(i);//刷新其他不需要处理点击效果的项目
                    }

                }
            }

            // The chosen item is refreshed even if it was already selected.
            selections.set(position,true);//选中指定项目
            notifyItemChanged(position);//单独刷新更新视图
        }

    }

    public void setOnItemDragListener(OnItemDragListener dragListener){
        this.dragListener = dragListener;
    }

    // Callback that receives the view holder whose item is being dragged; it is registered through
    // setOnItemDragListener.
    public interface OnItemDragListener{
        void onItemDrag(BaseViewHolder baseViewHolder);
    }

}
