package com.dramelio.recopos;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources that aapt builds reach Robolectric under the ids the code has as numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void literalIdsResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // InadequatePriceDialogSubscriber inflates 2131493070; the data-binding mapper names it.
        assertEquals("layout", res.getResourceTypeName(2131493070));
        assertEquals("dialog_ordering_inadequate", res.getResourceEntryName(2131493070));
        // ShopTableControl answers an unknown table with 2131887255.
        assertEquals("http_error_unknown_table", res.getResourceEntryName(2131887255));
        assertEquals(res.getString(R.string.http_error_unknown_table), res.getString(2131887255));
    }
}
