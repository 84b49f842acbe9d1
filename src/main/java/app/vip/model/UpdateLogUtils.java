/*
 * Records the current app version as the update log. saveUpdateLog builds one UpdateLogBean with a
 * fixed version code and name and the current time. It serializes that list to JSON, stores it in
 * MMKV under "logList", and returns the same JSON. Each call replaces the stored log with a
 * one-entry list rather than appending to it.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.tencent.mmkv.MMKV;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class UpdateLogUtils {
    public static final String saveUpdateLog(MMKV mkv) {
        ArrayList list = new ArrayList();
        // Formatted as year-month-day and 24-hour time down to seconds.
        String time = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        list.add(new UpdateLogBean(52, "1.4.7.23", time));
        String json = ExtUtilKt.toJson(list);
        mkv.encode("logList", json);
        return json;
    }

    public UpdateLogUtils() {
        super();
    }

    public static final class UpdateLogBean {
        public final int versionCode;
        public final String versionName;
        public final String updateTime;

        public UpdateLogBean(int versionCode, String versionName, String updateTime) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.updateTime = updateTime;
        }

        /**
         * Prints as UpdateLogBean(versionCode=52, versionName=x, updateTime=y), with the three
         * fields in declaration order.
         */
        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("UpdateLogBean(");
            stringBuilder.append("versionCode=");
            stringBuilder.append(this.versionCode);
            stringBuilder.append(", ");
            stringBuilder.append("versionName=");
            stringBuilder.append(this.versionName);
            stringBuilder.append(", ");
            stringBuilder.append("updateTime=");
            stringBuilder.append(this.updateTime);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        @Override
        public boolean equals(Object obj) {
            // Fields are compared in declaration order, and Objects.equals on the strings makes
            // two null names compare equal.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateLogBean)) {
                return false;
            }
            UpdateLogBean bean = (UpdateLogBean) obj;
            if (this.versionCode != bean.versionCode) {
                return false;
            }
            if (!Objects.equals(this.versionName, bean.versionName)) {
                return false;
            }
            if (!Objects.equals(this.updateTime, bean.updateTime)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Built as (versionCode × 31 + hash of versionName) × 31 + hash of updateTime, from
            // the same three fields that equals compares.
            int number = (this.versionCode * 31) + this.versionName.hashCode();
            return (number * 31) + this.updateTime.hashCode();
        }
    }
}
