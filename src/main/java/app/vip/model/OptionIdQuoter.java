/*
 * Turns an Option into its id wrapped in single quotes, as a reusable Kotlin Function1 singleton.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Option;

import app.response.util.FormatUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionIdQuoter extends Lambda<CharSequence> implements Function1<Option, CharSequence> {
    public static final OptionIdQuoter INSTANCE = new OptionIdQuoter();

    @Override
    public final CharSequence invoke(Option it) {
        // Appends the id and a closing quote to the builder that newBuilderChar returns for the
        // quote character.
        return FormatUtils.newBuilderChar('\'').append(it.getId()).append('\'').toString();
    }

    public OptionIdQuoter() {
        super(1);
    }
}
