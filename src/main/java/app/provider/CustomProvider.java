package app.provider;

import app.core.BaseApplication;
import app.response.util.FormatUtils;

public final class CustomProvider {
    public static final String CUSTOM_CONTENT_URI;

    static {
        CUSTOM_CONTENT_URI = FormatUtils.newBuilderString("content://").append(BaseApplication.appContext.getPackageName()).append(".custom/").toString();
    }
}
