/*
 * Asks an operator to authorize an action by typing a user number and password on an on-screen
 * numeric keypad, then hands the authorizing user's id back to the caller. init reads the launch
 * extras. In service-discount mode they hold a JSON list of permitted user ids; otherwise they
 * hold a JSON list of required UserPermission entries, whose titles are shown. Keypad callbacks
 * edit one of two StringBuilder buffers chosen by inputMode, and each edit refreshes that buffer's
 * text view, masked for the password unless the switch is on. The save button looks the user up,
 * compares the MD5 hex of the typed password with the stored value, applies the mode's permission
 * rule and finishes with RESULT_OK and an "authorizedUserId" extra on success.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityUserPermissionBinding;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.base.BaseActivity;

import app.report.settlement.PermissionChecker;
import app.check.util.AppUtils;
import app.util.JsonUtil;
import app.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserPermissionActivity extends BaseActivity<ActivityUserPermissionBinding> {
    /**
     * Permissions the user must hold in the normal mode; stays null in service-discount mode or
     * when no "permission" extra was passed.
     */
    public List<UserPermission> permissions;
    /**
     * Chooses which authorization rule the save button applies; false unless the launch extras set
     * it.
     */
    public boolean isServiceDiscount;
    /**
     * User ids allowed to approve the service discount, parsed from the "permission" extra only in
     * service-discount mode.
     */
    public List<String> authorizedUserIds;
    public String serviceDiscountName;
    /**
     * Typed user number, capped at 5 characters by onKeyInput; created in init, and the keypad
     * callbacks and onClick read it without a null check.
     */
    public StringBuilder userNumberInput;
    /**
     * Typed password, capped at 16 characters; while showPassword is false only a masked copy
     * reaches the screen.
     */
    public StringBuilder passwordInput;
    /**
     * Only 1 and 2 are acted on; any other value makes keypad input, clear, delete and
     * updateInputModeTabs do nothing.
     */
    public int inputMode; // 1=用户号输入, 2=密码输入
    /**
     * Mirrors the permission switch; maskText reads it on every refresh of the password view.
     */
    public boolean showPassword = false;

    @Override
    public int setContentLayout() {
        return R.layout.activity_user_permission;
    }

    /**
     * Resolves each permission's string resource through UserPermissionEnum.getTitle with its type
     * and id. A slash follows every title except the last, so three permissions give "A/B/C" and
     * an empty list gives an empty string.
     */
    public final String joinPermissionTitles(List<UserPermission> permissions) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < permissions.size(); i++) {
            UserPermission p = permissions.get(i);

            int pType = p.getType();
            int pa = p.getId();

            if (i == permissions.size() - 1) {
                sb.append(getResources().getString(UserPermissionEnum.getTitle(pType, pa)));
            } else {
                sb.append(getResources().getString(UserPermissionEnum.getTitle(pType, pa))).append("/");
            }
        }

        return sb.toString();
    }

    /**
     * Gives the active field the bordered background and the other the plain one; call it after
     * every change to inputMode.
     */
    public final void updateInputModeTabs() {
        if (inputMode == 1) {
            // 用户号输入模式
            Binding.nameText.setBackgroundResource(R.drawable.white_border_cornors_bg);
            Binding.descriptionText.setBackgroundResource(R.drawable.white_cornors_bg);
        } else if (inputMode == 2) {
            // 密码输入模式
            Binding.nameText.setBackgroundResource(R.drawable.white_cornors_bg);
            Binding.descriptionText.setBackgroundResource(R.drawable.white_border_cornors_bg);
        }
    }

    // 不显示密码时，每个字符以*代替
    public final StringBuilder maskText(StringBuilder input) {
        // Returns the same builder, not a copy, when the password is shown, so the caller displays
        // the live buffer.
        if (showPassword) {
            return input;
        } else {
            // One asterisk per character, so a 6-character password shows as "******" and an empty
            // one as an empty string.
            StringBuilder masked = new StringBuilder();
            for (int i = 0; i < input.toString().length(); i++) {
                masked.append("*");
            }
            return masked;
        }
    }

    @Override
    public void init() {
        // Without extras neither list is parsed and the status text stays unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isServiceDiscount = bundle.getBoolean("isServiceDiscount", false);
            if (isServiceDiscount) {
                serviceDiscountName = bundle.getString("serviceDiscountName");
                String permissionString = bundle.getString("permission");
                if (permissionString != null) {
                    // Gson needs a TypeToken to keep the generic element type; in this mode the
                    // extra is a JSON array of user id strings.
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    authorizedUserIds = JsonUtil.gson.fromJson(permissionString, type);
                }
                Binding.statusText.setText(serviceDiscountName);
            } else {
                String permissionString = bundle.getString("permission");
                if (permissionString != null) {
                    // Same "permission" key as above, but read as UserPermission objects in this
                    // mode.
                    Type type = new TypeToken<List<UserPermission>>() {
                    }.getType();
                    permissions = JsonUtil.gson.fromJson(permissionString, type);
                }

                if (permissions != null) {
                    Binding.statusText.setText(joinPermissionTitles(permissions));
                }
            }
        }

        // Buffers are created after the extras are read, and input starts in user-number mode with
        // its tab highlighted.
        userNumberInput = new StringBuilder();
        passwordInput = new StringBuilder();
        inputMode = 1; // 默认用户号输入模式
        updateInputModeTabs();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void setListeners() {
        // Every key event goes to the buffer chosen by inputMode and refreshes only that field.
        Binding.keypad.setOnClickListener(new NumericKeypadView.OnKeyActionListener() {
            @Override
            public void onKeyInput(String text) {
                if (inputMode == 1) {
                    // 用户号输入
                    int currentLength = userNumberInput.length();
                    // A key text of several characters is rejected whole if it would pass the cap.
                    // For example, 4 digits plus a 2-character key text gives 6, which is more
                    // than 5, so nothing is added.
                    int newLength = currentLength + text.length();
                    if (newLength <= 5) {
                        userNumberInput.append(text);
                        Binding.nameText.setText(userNumberInput);
                    }
                } else if (inputMode == 2) {
                    // 密码输入
                    int currentLength = passwordInput.length();
                    int newLength = currentLength + text.length();
                    // The password cap is 16, checked the same way before appending.
                    if (newLength <= 16) {
                        passwordInput.append(text);
                        Binding.descriptionText.setText(maskText(passwordInput));
                    }
                }
            }

            @Override
            public void clear() {
                if (inputMode == 1) {
                    // setLength(0) empties the buffer in place, so the field keeps referring to
                    // the same builder.
                    userNumberInput.setLength(0);
                    Binding.nameText.setText("");
                } else if (inputMode == 2) {
                    passwordInput.setLength(0);
                    Binding.descriptionText.setText("");
                }
            }

            @Override
            public void delete() {
                if (inputMode == 1) {
                    // Delete on an empty buffer is ignored.
                    if (userNumberInput.length() > 0) {
                        userNumberInput.deleteCharAt(userNumberInput.length() - 1);
                        Binding.nameText.setText(userNumberInput);
                    }
                } else if (inputMode == 2) {
                    if (passwordInput.length() > 0) {
                        passwordInput.deleteCharAt(passwordInput.length() - 1);
                        Binding.descriptionText.setText(maskText(passwordInput));
                    }
                }
            }
        });

        // 点击事件
        Binding.nameText.setOnClickListener(this);
        Binding.descriptionText.setOnClickListener(this);
        Binding.cancelButton.setOnClickListener(this);
        Binding.saveButton.setOnClickListener(this);
        // Toggling re-renders the current password at once, switching between plain and masked
        // text.
        Binding.permissionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showPassword = isChecked;
            Binding.descriptionText.setText(maskText(passwordInput));
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_button:// 确认
                // Proceeds only when some requirement was loaded from the extras; otherwise the
                // tap does nothing.
                if (AppUtils.isNotEmpty(permissions) || AppUtils.isNotEmpty(authorizedUserIds)) {
                    String userNumber = userNumberInput.toString();
                    String userPassword = passwordInput.toString();
                    // An empty user number or password stops with a prompt before any database
                    // lookup.
                    if (userNumber.length() == 0) {
                        getActivity();
                        ToastUtils.showShortToast(getResources().getString(R.string.Please_enter_user_id));
                        return;
                    }
                    if (userPassword.length() == 0) {
                        getActivity();
                        ToastUtils.showShortToast(getResources().getString(R.string.Please_enter_the_password));
                        return;
                    }
                    UserDao userDao = GreenDaoUtil.queryUserByUserNumber(userNumber);
                    // An unknown user and a wrong password both end with the same wrong-user-id
                    // toast.
                    if (userDao != null &&
                            userDao.getPassword().equals(AppUtils.md5Hex(userPassword))) {

                        if (isServiceDiscount) {
                            // Service-discount mode passes only if the user's id is in the allowed
                            // list.
                            if (authorizedUserIds.contains(userDao.getId())) {
                                getActivity();
                                ToastUtils.showShortToast(getResources().getString(R.string.admin_log_in_successfully));

                                Intent userPermissionIntent = new Intent();
                                userPermissionIntent.putExtra("authorizedUserId", userDao.getId());
                                // The caller receives RESULT_OK with the authorizing user's id,
                                // and then the screen closes.
                                setResult(Activity.RESULT_OK, userPermissionIntent);
                                finish();
                            } else {
                                getActivity();
                                ToastUtils.showShortToast(serviceDiscountName + "," + getResources().getString(R.string.no_permission));

                            }
                        } else {
                            // Collects every required permission the user lacks. The user passes
                            // only if none are missing; otherwise the toast shows the missing
                            // titles joined by slashes, then a comma and the no-permission text.
                            List<UserPermission> permissionList = new ArrayList<>();

                            for (UserPermission p : permissions) {
                                if (!PermissionChecker.containsPermission(userDao.getPermissions(), p)) {
                                    permissionList.add(p);
                                }
                            }

                            if (permissionList.size() == 0) {
                                getActivity();
                                ToastUtils.showShortToast(getResources().getString(R.string.admin_log_in_successfully));

                                Intent userPermissionIntent = new Intent();
                                userPermissionIntent.putExtra("authorizedUserId", userDao.getId());
                                setResult(Activity.RESULT_OK, userPermissionIntent);
                                finish();
                            } else {
                                getActivity();
                                ToastUtils.showShortToast(joinPermissionTitles(permissionList) + "," + getResources().getString(R.string.no_permission));
                            }
                        }

                    } else {
                        getActivity();
                        ToastUtils.showShortToast(getResources().getString(R.string.wrong_user_id));
                    }
                }
                break;
            // Finishes without setting a result, so the caller gets the default canceled result.
            case R.id.cancel_button:// 取消
                finish();
                break;
            case R.id.name_text:// 用户号输入
                // Tapping a field switches which buffer the keypad edits.
                inputMode = 1;
                updateInputModeTabs();
                break;
            case R.id.description_text:// 密码输入
                inputMode = 2;
                updateInputModeTabs();
                break;
        }
    }
}
