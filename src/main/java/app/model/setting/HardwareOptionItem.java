/*
 * Holds a title and content pair; toString wraps both values, quoted, in a
 * SettingHardwareOptionItem{...} text built with FormatUtils helpers.
 */
package app.model.setting;

import app.response.util.FormatUtils;

public class HardwareOptionItem {
    public String title;
    public String content;

    @Override
    public String toString() {
        StringBuilder builder = FormatUtils.newBuilderString("SettingHardwareOptionItem{" + "title='");
        FormatUtils.appendWithChar(builder, title, '\'', ", content='");
        builder.append(content);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
