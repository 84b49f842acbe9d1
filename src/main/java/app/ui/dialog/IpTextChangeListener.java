/*
 * Keeps a StringBuffer in step with an IP input widget by rebuilding it, on each change, as the
 * segments joined with dots.
 */
package app.ui.dialog;

import app.check.util.AppUtils;
import com.melvitix.tool.widget.IPEditText;

public final class IpTextChangeListener implements IPEditText.OnIpChangeListener {
    public final StringBuffer ipBuffer;

    @Override // IPEditText.OnIpChangeListener
    public final void onIpChange(String[] strArr) {
        StringBuffer stringBuffer = this.ipBuffer;
        if (AppUtils.isNotEmpty(strArr)) {
            stringBuffer.setLength(0);
            int length = strArr.length;
            int i = 0;
            while (i < length) {
                String str = strArr[i];
                if (i != 0) {
                    stringBuffer.append(".");
                }
                stringBuffer.append(str);
                i++;
            }
        }
    }

    public IpTextChangeListener(StringBuffer stringBuffer) {
        this.ipBuffer = stringBuffer;
    }
}
