/*
 * Kotlin three-argument callback that shows a picked region as text on the card activation screen,
 * joining province, city and district with slashes.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.VipOperateActivateCardActivity;

import app.response.util.FormatUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;

public final class RegionTextFormatter extends Lambda implements Function3 {
    public final VipOperateActivateCardActivity activity;

    @Override
    public Object invoke(Object province, Object city, Object district) {
        // The untyped overload casts each argument to String and delegates; a non-String argument
        // throws ClassCastException.
        invoke((String) province, (String) city, (String) district);
        return Unit.INSTANCE;
    }

    public final void invoke(String province, String city, String district) {
        FormatUtils.requireNonNullPairs(province, "province", city, "city", district, "district");
        Iterable regions = CollectionsKt.listOf(new String[]{province, city, district});
        // Empty parts are left out of the joined text
        Collection nonEmpty = new ArrayList<>();
        for (Object region : regions) {
            if (((String) region).length() > 0) {
                nonEmpty.add(region);
            }
        }
        // Joined with "/" and no prefix, suffix or length limit (-1). Example: ("A", "", "C")
        // gives "A/C", and three empty parts give an empty string.
        String text = CollectionsKt.joinToString(nonEmpty, "/", "", "", -1, "...", null);
        VipOperateActivateCardActivity vipOperateActivateCardActivity = this.activity;
        // The text replaces whatever the region field showed before.
        vipOperateActivateCardActivity.Binding.regionText.setText(text);
    }

    public RegionTextFormatter(VipOperateActivateCardActivity vipOperateActivateCardActivity) {
        super(3);
        this.activity = vipOperateActivateCardActivity;
    }
}
