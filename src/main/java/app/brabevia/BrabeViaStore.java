/*
 * Keeps the quick-reason setup as a BrabeVia object in MMKV storage, and builds the default setup
 * that is used when nothing has been saved. The static block fills the reason lists and then
 * assembles defaultBrabeVia from seven numbered scenes. The two lazies open storage and clone that
 * default only on first use, after class initialization has finished. getBrabeVia reads the stored
 * object or the default clone, and saveBrabeVia writes a whole object back under the same key, so
 * changes persist only once they are saved.
 */
package app.brabevia;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.tencent.mmkv.MMKV;

import app.business.AppHelper;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;

public final class BrabeViaStore {
    public static final BrabeViaStore INSTANCE = new BrabeViaStore();
    /**
     * Opened once, on the first getValue, with the id and directory chosen in MmkvFactory; every
     * later read and write uses this same instance.
     */
    public static final Lazy mmkvLazy = LazyKt.lazy(MmkvFactory.INSTANCE);
    /**
     * Kotlin's lazy computes its value once, so the fallback clone is a single object shared by
     * every getBrabeVia call that finds nothing stored.
     */
    public static final Lazy defaultReasonLazy = LazyKt.lazy(DefaultReasonFactory.INSTANCE);
    /**
     * These lists are filled once in the static block and are placed directly, by reference,
     * inside defaultBrabeVia.
     */
    public static final List<BrabeVia.Reason> lightReasons;
    public static final List<BrabeVia.Reason> paymentReasons;
    public static final List<BrabeVia.Reason> cancelReasons;
    public static final List<BrabeVia.Reason> emptyReasonsOne;
    public static final List<BrabeVia.Reason> emptyReasonsTwo;
    public static final List<BrabeVia.Reason> emptyReasonsThree;
    /**
     * Template for the default setup; DefaultReasonFactory hands out a clone of it rather than
     * this object.
     */
    public static final BrabeVia defaultBrabeVia;
    /**
     * Returns the saved setup, or the shared fallback clone when nothing is stored; edits made to
     * that fallback without saving are seen by later calls that also fall back.
     */
    public final BrabeVia getBrabeVia() {
        Lazy lazy = mmkvLazy;
        Object value = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mmkv>(...)");
        MMKV mmkv = (MMKV) value;
        Class<BrabeVia> cls = BrabeVia.class;
        Lazy lazy2 = defaultReasonLazy;
        // The default is passed in so that a missing key already yields the fallback from MMKV
        // itself.
        BrabeVia brabeVia = (BrabeVia) mmkv.decodeParcelable("quick_reason_data", cls, (BrabeVia) lazy2.getValue());
        // A second fallback in case the decode still comes back null, so the method never returns
        // null.
        if (brabeVia == null) {
            brabeVia = (BrabeVia) lazy2.getValue();
        }
        Intrinsics.checkNotNullExpressionValue(brabeVia, "mmkv.decodeParcelable(KE\u2026    ?: defaultBrabeVia");
        return brabeVia;
    }
    /**
     * Overwrites the whole saved setup under the same key that getBrabeVia reads.
     */
    public final void saveBrabeVia(BrabeVia data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Same shared instance that getBrabeVia reads, so the next read after a save sees the new
        // data.
        Object value = mmkvLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mmkv>(...)");
        ((MMKV) value).encode("quick_reason_data", data);
    }
    static {

        // Each Reason takes the text from getStringById, then the same resource through
        // getLocalizedString for es, en, id and zh, then two ints; all four entries here use 0 and
        // 0. The texts are resolved once, when the class loads.
        List<BrabeVia.Reason> lightList = new ArrayList<>();
        lightList.add( new BrabeVia.Reason(
                 AppHelper.getStringById(R.string.shop_table_refund_reason_option_1), AppHelper.getLocalizedString("es", R.string.shop_table_refund_reason_option_1),
                 AppHelper.getLocalizedString("en", R.string.shop_table_refund_reason_option_1), AppHelper.getLocalizedString("id", R.string.shop_table_refund_reason_option_1),
                 AppHelper.getLocalizedString("zh", R.string.shop_table_refund_reason_option_1), 0, 0
        ));
        lightList.add( new BrabeVia.Reason(
                 AppHelper.getStringById(R.string.shop_table_refund_reason_option_2), AppHelper.getLocalizedString("es", R.string.shop_table_refund_reason_option_2),
                 AppHelper.getLocalizedString("en", R.string.shop_table_refund_reason_option_2), AppHelper.getLocalizedString("id", R.string.shop_table_refund_reason_option_2),
                 AppHelper.getLocalizedString("zh", R.string.shop_table_refund_reason_option_2), 0, 0
        ));
        lightList.add( new BrabeVia.Reason(
                 AppHelper.getStringById(R.string.shop_table_refund_reason_option_3), AppHelper.getLocalizedString("es", R.string.shop_table_refund_reason_option_3),
                 AppHelper.getLocalizedString("en", R.string.shop_table_refund_reason_option_3), AppHelper.getLocalizedString("id", R.string.shop_table_refund_reason_option_3),
                 AppHelper.getLocalizedString("zh", R.string.shop_table_refund_reason_option_3), 0, 0
        ));
        lightList.add( new BrabeVia.Reason(
                 AppHelper.getStringById(R.string.shop_table_refund_reason_option_4), AppHelper.getLocalizedString("es", R.string.shop_table_refund_reason_option_4),
                 AppHelper.getLocalizedString("en", R.string.shop_table_refund_reason_option_4), AppHelper.getLocalizedString("id", R.string.shop_table_refund_reason_option_4),
                 AppHelper.getLocalizedString("zh", R.string.shop_table_refund_reason_option_4), 0, 0
        ));
        lightReasons = lightList;


        // Same layout as above; the first three entries set only the second int (1010, 1020, 1030)
        // and the last two set only the first int (1050, 1060).
        List<BrabeVia.Reason> paymentList = new ArrayList<>();
        paymentList.add( new BrabeVia.Reason(
                 AppHelper.getStringById(R.string.take_away_refuse_reason_option_1), AppHelper.getLocalizedString("es", R.string.take_away_refuse_reason_option_1),
                 AppHelper.getLocalizedString("en", R.string.take_away_refuse_reason_option_1), AppHelper.getLocalizedString("id", R.string.take_away_refuse_reason_option_1),
                 AppHelper.getLocalizedString("zh", R.string.take_away_refuse_reason_option_1), 0, 1010
        ));
        paymentList.add( new BrabeVia.Reason(
                 AppHelper.getStringById(R.string.take_away_refuse_reason_option_2), AppHelper.getLocalizedString("es", R.string.take_away_refuse_reason_option_2),
                 AppHelper.getLocalizedString("en", R.string.take_away_refuse_reason_option_2), AppHelper.getLocalizedString("id", R.string.take_away_refuse_reason_option_2),
                 AppHelper.getLocalizedString("zh", R.string.take_away_refuse_reason_option_2), 0, 1020
        ));
        paymentList.add( new BrabeVia.Reason(
                 AppHelper.getStringById(R.string.take_away_refuse_reason_option_3), AppHelper.getLocalizedString("es", R.string.take_away_refuse_reason_option_3),
                 AppHelper.getLocalizedString("en", R.string.take_away_refuse_reason_option_3), AppHelper.getLocalizedString("id", R.string.take_away_refuse_reason_option_3),
                 AppHelper.getLocalizedString("zh", R.string.take_away_refuse_reason_option_3), 0, 1030
        ));
        paymentList.add( new BrabeVia.Reason(
                 AppHelper.getStringById(R.string.take_away_refuse_reason_option_4), AppHelper.getLocalizedString("es", R.string.take_away_refuse_reason_option_4),
                 AppHelper.getLocalizedString("en", R.string.take_away_refuse_reason_option_4), AppHelper.getLocalizedString("id", R.string.take_away_refuse_reason_option_4),
                 AppHelper.getLocalizedString("zh", R.string.take_away_refuse_reason_option_4), 1050, 0
        ));
        paymentList.add( new BrabeVia.Reason(
                 AppHelper.getStringById(R.string.take_away_refuse_reason_option_5), AppHelper.getLocalizedString("es", R.string.take_away_refuse_reason_option_5),
                 AppHelper.getLocalizedString("en", R.string.take_away_refuse_reason_option_5), AppHelper.getLocalizedString("id", R.string.take_away_refuse_reason_option_5),
                 AppHelper.getLocalizedString("zh", R.string.take_away_refuse_reason_option_5), 1060, 0
        ));
        paymentReasons = paymentList;


        // This single reason has only the current text; its other language fields are empty.
        List<BrabeVia.Reason> cancelList = new ArrayList<>();
        cancelList.add( new BrabeVia.Reason(
                 AppHelper.getStringById(R.string.product_remark_option1), "", "", "", "", 0, 0
        ));
        cancelReasons = cancelList;


        // Three separate empty lists, so scenes 1, 6 and 7 do not share one list object.
        emptyReasonsOne = new ArrayList<>();


        emptyReasonsTwo = new ArrayList<>();


        emptyReasonsThree = new ArrayList<>();


        // Runs last because it needs every list above to be set. Scenes are numbered 1 to 7;
        // scenes 2 and 3 point to the same lightReasons list, while scenes 4 and 5 take the
        // payment and cancel lists.
        defaultBrabeVia = new BrabeVia(CollectionsKt.listOf(new BrabeVia.Scene[]{
                 new BrabeVia.Scene(1, emptyReasonsOne),
                 new BrabeVia.Scene(2, lightReasons),
                 new BrabeVia.Scene(3, lightReasons),
                 new BrabeVia.Scene(4, paymentReasons),
                 new BrabeVia.Scene(5, cancelReasons),
                 new BrabeVia.Scene(6, emptyReasonsTwo),
                 new BrabeVia.Scene(7, emptyReasonsThree)
        }));
    }
}
