/*
 * Fills a shop-table row that shows booking details. bind runs the parent binder and writes a
 * formatted count into the details value text. It then shrinks whatever follows the leading number
 * to 13sp and puts the first matching booking's date, customer name and phone into the name text.
 * createViewHolder builds the holder type that bind casts to, so the two must stay paired. The
 * view model supplies the count and the bookingRecords list, and its checkedTable live data is
 * attached to every new row binding.
 */
package app.ui.listener2;

import com.dramelio.recopos.R;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewKt;

import com.dramelio.recopos.databinding.ItemShopTableBookingBinding;
import com.dramelio.recopos.databinding.LayoutBookingShopTableDetailsBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.BookingShopTableAdapterHolderDetails;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;

import java.util.ArrayList;
import java.util.List;

import app.business.AppHelper;
import app.response.util.FormatUtils;
import app.util.DateUtils;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row binder that reaches the view model through the inherited viewModel field in both bind and
 * createViewHolder.
 */
public final class BookingShopTableDelegate extends app.ui.listener2.BookTableBinder {

    /**
     * The null check runs only after the parent constructor has already received the view model.
     */
    public BookingShopTableDelegate(BookTableViewModel viewModel) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    }

    /**
     * The steps run in order: parent bind, value text, resizing, then the booking text in
     * nameText.
     */
    @Override
    public void bind(ViewHolder holder, int position, ShopTableDto item, List payloads) {
        String customPhone;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payloads, "playLoads");
        // The holder must be a BookingShopTableAdapterHolderDetails, as createViewHolder makes;
        // any other holder type fails this cast.
        super.bind((BookingShopTableAdapterHolderDetails) holder, position, item, payloads);
        LayoutBookingShopTableDetailsBinding layoutBookingShopTableDetailsBinding = ((BookingShopTableAdapterHolderDetails) holder).detailsBinding;
        TextView textView = layoutBookingShopTableDetailsBinding.valueText;
        Object[] formatArgs = new Object[1];
        // The count the view model returns for this table's uuid is turned into a string and
        // becomes the single argument of the format.
        formatArgs[0] = String.valueOf(this.viewModel.countRecordsForTable(item.getTableUuid()));
        String stringById = AppHelper.getStringById(R.string.number_of_people);
        // Fills the number_of_people resource string with that argument and sets the result on
        // valueText.
        FormatUtils.formatToView(formatArgs, 1, stringById, "format(format, *args)", textView);
        TextView textView2 = layoutBookingShopTableDetailsBinding.valueText;
        Intrinsics.checkNotNullExpressionValue(textView2, "detailsBinding.tvItemCustomerQuantity");
        Intrinsics.checkNotNullParameter(textView2, "textView");
        // The text is read back from the view after formatting, so the scan below sees the final
        // localized string.
        CharSequence text = textView2.getText();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        // Index of the last character of the leading number; the rest of the text gets a smaller size
        int lastDigitIndex = -1;
        // Blank text skips the scan and keeps lastDigitIndex at -1, which leaves the text
        // unstyled.
        if (!StringsKt.isBlank(text)) {
            int length = text.length();
            int index = 0;
            while (true) {
                if (index >= length) {
                    // Every character was a digit, so the number fills the whole text; e.g. "12"
                    // gives index 1.
                    lastDigitIndex = text.length() - 1;
                    break;
                } else if (!Character.isDigit(Character.codePointAt(text, index))) {
                    // Stops at the first non-digit; "5 people" stops at index 1 and gives 0, while
                    // text that starts with a letter gives -1.
                    lastDigitIndex = index - 1;
                    break;
                } else {
                    index++;
                }
            }
        }
        // A span is added only when a leading number exists and something follows it: "5 people"
        // styles indexes 1 to 8, while "12" or "People 5" stay unchanged.
        if (!(lastDigitIndex < 0 || lastDigitIndex >= text.length()) && lastDigitIndex != text.length() - 1) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView2.getText());
            int textSizePx = ExtUtilKt.spToPx(13);
            // The span covers from just after the last digit to the end, sized from 13sp converted
            // to pixels.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(textSizePx), lastDigitIndex + 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView2.setText(spannableStringBuilder);
        }
        BookTableViewModel bookTableViewModel = this.viewModel;
        String tableUuid = item.getTableUuid();
        // The live data may not have a value yet; in that case the filtered list stays empty.
        List<ShopTableBookingRecordDto> value = bookTableViewModel.bookingRecords.getValue();
        ArrayList arrayList = new ArrayList();
        if (value != null) {
            for (ShopTableBookingRecordDto record : value) {
                // A record matches if either its current table id or its origin table id equals
                // this table's uuid.
                if (Intrinsics.areEqual(record.getShopTableId(), tableUuid) || Intrinsics.areEqual(record.getOriginShopTableId(), tableUuid)) {
                    arrayList.add(record);
                }
            }
        }
        // Only the first matching record is shown; with no match it is null and all three fields
        // become empty strings.
        ShopTableBookingRecordDto shopTableBookingRecordDto = (ShopTableBookingRecordDto) CollectionsKt.firstOrNull(arrayList);
        // The booking date is formatted as day-month-year with 24-hour time.
        String bookingDate = shopTableBookingRecordDto == null ? "" : DateUtils.formatDate(shopTableBookingRecordDto.getBookingDate(), "dd-MM-yyyy HH:mm");
        String customName = shopTableBookingRecordDto == null ? "" : shopTableBookingRecordDto.getCustomName();
        if (shopTableBookingRecordDto == null) {
            customPhone = "";
        } else {
            customPhone = shopTableBookingRecordDto.getCustomPhone();
        }
        // Date, name and phone go on three lines; with no record the text is just two line breaks.
        String sb = new StringBuilder(bookingDate).append("\n").append(customName).append("\n").append(customPhone).toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(bookingDat\u2026.append(phone).toString()");
        layoutBookingShopTableDetailsBinding.nameText.setText(sb);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // Inflates item_shop_table_booking against the parent without attaching it, since the
        // RecyclerView attaches rows itself.
        ItemShopTableBookingBinding inflate = (ItemShopTableBookingBinding) FormatUtils.inflateBindingChecked(parent, "parent", R.layout.item_shop_table_booking, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "binding");
        // Binds the view model's checkedTable to the row and gives the binding the lifecycle owner
        // found from the parent view, so the layout can observe that live data.
        ViewHolder bookingShopTableAdapterHolderDetails = new BookingShopTableAdapterHolderDetails(inflate);
        ((ItemShopTableBookingBinding) bookingShopTableAdapterHolderDetails.binding).setTableLive(this.viewModel.checkedTable);
        ((ItemShopTableBookingBinding) bookingShopTableAdapterHolderDetails.binding).setLifecycleOwner(ViewKt.findViewTreeLifecycleOwner(parent));
        return bookingShopTableAdapterHolderDetails;
    }
}
