/*
 * Base for data-bound activities. onCreate inflates the layout from setContentLayout into Binding,
 * applies window flags, registers the instance and adds it to ActivityStack, then calls init,
 * setListeners and, in debug, mock, in that order; onDestroy undoes the stack entry and
 * registration. Permission requests sent through checkSelfPermission come back through the
 * request-code check in onRequestPermissionsResult, which reduces the grant array to one boolean
 * callback. setStatusBarMode tries two reflective routes for status bar icon colour before the
 * platform flag, then makes the bar transparent.
 */
package com.melvitix.tool.base;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.melvitix.tool.bean.Bean;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.core.ScreenAdapter;
import app.ui.DensityAdjuster;
import app.util.ActivityStack;
import app.util.PermissionHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreate assigns it, so subclasses can use it from init onward but not in field
     * initializers or before super.onCreate.
     */
    public T Binding;
    public Bundle savedInstanceState;

    /**
     * Uses the same request code that onRequestPermissionsResult(int, String[], int[]) filters on;
     * changing one without the other stops the boolean callback from firing.
     */
    public boolean checkSelfPermission(String[] permission) {
        int requestCode = 43096;
        return PermissionHelper.checkAndRequest(getActivity(), permission, requestCode);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Runs a DensityAdjuster on the Resources at every call; runOnUiThread executes it at once on
     * the main thread but only posts it from other threads, so those callers get the resources
     * before it runs.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        runOnUiThread(new DensityAdjuster(res));
        return res;
    }

    public void makeStatusBarTransparent() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        // ORs into the current flags instead of replacing them, so bits written earlier, such as
        // the light status bar flag from setStatusBarMode, are kept.
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @MainThread
    public void onBackPressed(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // ScreenAdapter.applyAutoSize runs before super.onCreate, ahead of any superclass setup.
        ScreenAdapter.applyAutoSize();
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Binding exists before init and setListeners so both can reach the views;
        // setLifecycleOwner lets LiveData in binding expressions update while the activity is
        // active.
        Binding = DataBindingUtil.setContentView(this, setContentLayout());
        Binding.setLifecycleOwner(this);
        ViewTreeLifecycleOwner.set(getWindow().getDecorView(), this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppUtils.registerIfNotRegistered(this);
        // Paired with the removal in onDestroy, which runs before super.onDestroy.
        ActivityStack.activityStack.add(this);
        init();
        setListeners();
        //模拟调试数据
        if (BaseApplication.debug) {
            mock();
        }
    }

    @Override
    public void onDestroy() {
        ActivityStack.activityStack.remove(this);
        AppUtils.unregisterIfRegistered(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Default no-op that receives the combined grant result; subclasses override it.
     */
    public void onRequestPermissionsResult(boolean isGranted) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 43096) {
            boolean b = true;
            // Any non-zero result, such as PERMISSION_DENIED (-1), reports false once and stops:
            // {0, -1, 0} gives one false call. An empty array leaves b true and reports true.
            for (int i : grantResults) {
                if (i != 0) {
                    onRequestPermissionsResult(b = false);
                    break;
                }
            }
            if (b) this.onRequestPermissionsResult(b);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Set by setStatusBarMode to the branch that took effect: 1 for the first reflective route, 2
     * for the second, 3 for the platform flag on API 23+, 0 when none applied.
     */
    private int OSMode = DEFAULT_VALUE;

    public void setStatusBarMode(boolean darkMode) {
        //1.首先尝试MIUI6新特性
        int currentVersion = Build.VERSION.SDK_INT;
        boolean setSuccess = false;
        Window window = getWindow();
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag;
                // Where the reflected class or field does not exist, Class.forName or getField
                // throws, the catch prints it, and setSuccess stays false.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so Field.getInt ignores its object argument.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask: the flag as both sets it, 0 with the
                // flag as mask clears it.
                if (darkMode) {
                    //添加黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                setSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            //2.如果miui6+,那么还是用回原来的方法
            if (setSuccess && currentVersion >= 23) {
                try {
                    if (darkMode) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
                    } else {
                        getWindow().getDecorView().setSystemUiVisibility(0);//恢复状态栏白色字体
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        int ROM_MIUI = 1;
        if (setSuccess) {
            OSMode = ROM_MIUI;
        } else {
            //3.在尝试flyme4的特性
            int ROM_FLYME = 2;
            int ROM_OTHER = 0;
            Window window1 = getWindow();
            if (window1 != null) {
                try {
                    // Second route: edits a bit in a hidden int field of the window's
                    // LayoutParams, then setAttributes applies the copy. With bit 4 and field 2,
                    // dark mode gives 2|4=6 and light mode gives 6&~4=2.
                    WindowManager.LayoutParams windowParams = window1.getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(windowParams);
                    if (darkMode) {
                        value |= bit;
                    } else {
                        value &= (~bit);
                    }
                    meizuFlags.setInt(windowParams, value);
                    window1.setAttributes(windowParams);
                    setSuccess = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //4.以上都不是才用这个
            if (setSuccess) {
                OSMode = ROM_FLYME;
            } else {
                int ROM_ANDROID_M = 3;
                // The light status bar flag exists only from API 23; below that nothing changes
                // the icon colour and OSMode becomes 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkMode) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
                    } else {
                        getWindow().getDecorView().setSystemUiVisibility(0);//恢复状态栏白色字体
                    }
                    OSMode = ROM_ANDROID_M;
                } else {
                    OSMode = ROM_OTHER;
                }
            }
        }
        // Runs last so its OR adds the layout flags on top of whatever visibility value the
        // branches above wrote.
        makeStatusBarTransparent();
    }

    /**
     * Layout id inflated by DataBindingUtil.setContentView in onCreate.
     */
    public abstract int setContentLayout();

    public abstract void init();

    /**
     * Called at the end of onCreate only when BaseApplication.debug is true; the default does
     * nothing.
     */
    public void mock() {

    }

    public abstract void setListeners();

    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Empty handlers that subclasses override; ThreadMode.MAIN delivers the posted Bean or String
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bean message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {

    }
}
