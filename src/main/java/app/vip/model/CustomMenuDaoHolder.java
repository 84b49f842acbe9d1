/*
 * Gives callers the custom-menu DAO, taken from the shared DaoSession, and a content URI for
 * custom-menu data.
 */
package app.vip.model;

import android.net.Uri;

import app.provider.CustomProvider;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuDtoDao;

/**
 * Custom menu data access.
 */
public final class CustomMenuDaoHolder {
    public static final Uri customMenuUri;
    public final CustomMenuDtoDao customMenuDao;
    public CustomMenuDaoHolder() {
        this.customMenuDao = BaseDao.getDaoSession().getCustomMenuDtoDao();
    }

    static {
        // Built once when the class loads, by appending CustomMenu/ to the provider's base content
        // URI.
        Uri uri = Uri.parse(CustomProvider.CUSTOM_CONTENT_URI + "CustomMenu/");
        customMenuUri = uri;
    }
}
