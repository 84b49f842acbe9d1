/*
 * Supplies the mail-domain string array for the current locale as a no-argument Kotlin function;
 * its shared INSTANCE is what EmailRecipientStore passes to lazy, and the constructor gives Lambda
 * arity 0.
 */
package app.vip.model;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;

import app.business.AppHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocaleDomainsProvider extends Lambda<String[]> implements Function0<String[]> {
    public static final LocaleDomainsProvider INSTANCE = new LocaleDomainsProvider();

    public LocaleDomainsProvider() {
        super(0);
    }

    // string-array resource chosen by locale: es-MX, in-ID, otherwise the default one
    @Override
    public final String[] invoke() {
        return LanguageCountry.isEsMx() ? AppHelper.getStringArray(R.array.email_domains_mx) : LanguageCountry.isInId() ? AppHelper.getStringArray(R.array.email_domains_id) : AppHelper.getStringArray(R.array.email_domains);
    }
}
