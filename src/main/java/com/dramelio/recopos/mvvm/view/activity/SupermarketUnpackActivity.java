/*
 * Screen for unpacking one commodity unit, identified by the "unitId" intent extra. The unit's
 * unpack previews are each wrapped with an empty live input value, sorted with
 * UnpackInfoNameComparator and published to the view model, which SupermarketUnpackObserver
 * watches and whose adapter fills the list. A 12-key on-screen keypad with a backspace image and a
 * confirm key drives input through UnpackKeypadListener.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySupermarketUnpackBinding;
import com.dramelio.recopos.mvvm.model.bean.UnpackInfo;
import com.dramelio.recopos.mvvm.model.bean.UnpackPreview;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketUnpackViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.mvvm.tasks.UnpackInfoNameComparator;
import app.response.util.FormatUtils;
import app.ui.listener.SupermarketUnpackObserver;
import app.ui.listener.UnpackKeypadListener;
import app.vip.model.CommodityModel;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class SupermarketUnpackActivity extends BaseActivity<ActivitySupermarketUnpackBinding> {
    public static final int stable = 0;
    /**
     * Built in the constructor, but the view model is created only on the first getViewModel call
     * and then cached by ViewModelLazy.
     */
    public final Lazy<SupermarketUnpackViewModel> viewModelLazy;

    public SupermarketUnpackActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SupermarketUnpackViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider);
    }

    @Override
    public void init() {
        String value;
        String unitId = getIntent().getStringExtra("unitId");
        // A missing extra becomes "", so the single check below rejects both a missing id and an
        // unknown unit.
        if (unitId == null) unitId = "";
        CommodityUnitDto unitDto = CommodityModel.INSTANCE.findUnitById(unitId);

        // Without a valid unit there is nothing to unpack, so a toast is shown and the screen
        // closes before any view model work.
        if (unitId.length() == 0 || unitDto == null) {
            String string = getString(R.string.wrong_unpack_commodity_info);
            ExtUtilKt.showToast(string);
            finish();
            return;
        }
        SupermarketUnpackViewModel viewModel = getViewModel();
        MutableLiveData unpackInfos = viewModel.unpackInfos;
        List<UnpackPreview> previews = CommodityModel.INSTANCE.buildUnpackPreview(unitDto);
        // The list is sized to the preview count, since collectionSizeOrDefault returns the size
        // for a collection.
        ArrayList<UnpackInfo> infos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previews, 10));
        for (UnpackPreview preview : previews) {
            // Each row gets its own live value, starting empty, to hold the quantity entered for
            // it.
            infos.add(new UnpackInfo(preview, new MutableLiveData<>("")));
        }
        unpackInfos.setValue(CollectionsKt.sortedWith(infos, new UnpackInfoNameComparator<>()));
        // The observer is registered after the value is set; LiveData still delivers that value
        // once the activity is started.
        getViewModel().unpackInfos.observe(this, new SupermarketUnpackObserver(this));
        Binding.recyclerView.setAdapter(getViewModel().unpackAdapter);
        SpannableStringBuilder keypad = FormatUtils.buildKeypadText(
                Binding.keypad,
                3,
                4,
                "backspace");

        ImageSpan span = new ImageSpan(this, R.mipmap.keypad_backspace);
        // The image covers the first nine characters, the length of the "backspace" label passed
        // above.
        keypad.setSpan(span, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        value = getString(R.string.confirm);
        // The keys are ordered digits 1 to 9, then 0, the backspace text and the confirm label.
        Binding.keypad.setKeys(new CharSequence[]{"1", "2", "3", "4", "5", "6",
                "7", "8", "9", "0", keypad, value});
        Binding.keypad.setTextSizes(39, 26);
        Binding.keypad.setKeyStyle(11, 0, R.drawable.dialog_button_blue_bg, R.color.white);
        // The listener receives the same confirm text and "backspace" label used to build the
        // keys.
        Binding.keypad.setOnClickListener(new UnpackKeypadListener(value, this, "backspace"));

        Window window = this.getWindow();
        if (window != null) {
            // The flag keeps the system soft keyboard from serving this window, so input comes
            // from the on-screen keypad.
            window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    @Override
    public void setListeners() {
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_supermarket_unpack;
    }

    public final SupermarketUnpackViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

}
