/*
 * Keeps a shared StringBuffer in step with an IP entry widget by rewriting it, each time the
 * segments change, as the segments joined with dots.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;
import com.melvitix.tool.widget.IPEditText;

import app.check.util.AppUtils;

public final class IpAddressJoiner implements IPEditText.OnIpChangeListener {
    public final StringBuffer ipBuffer;

    public IpAddressJoiner(StringBuffer ipBuffer) {
        this.ipBuffer = ipBuffer;
    }

    @Override
    public final void onIpChange(String[] strArr) {
        StringBuffer ipBuffer = this.ipBuffer;
        int i2 = SettingHardwareAddActivity.ZERO_VALUE;
        if (AppUtils.isNotEmpty(strArr)) {
            // The buffer is cleared first so the old address is replaced; segments
            // {"192","168","1","10"} become 192.168.1.10. When isNotEmpty rejects the array, the
            // buffer keeps its previous text.
            ipBuffer.setLength(0);
            for (int i = 0; i < strArr.length; i++) {
                if (i != 0) {
                    ipBuffer.append(".");
                }
                ipBuffer.append(strArr[i]);
            }
        }
    }
}
