/*
 * Fills one row of the semi-finished product make list from a record, a repository helper and a
 * row index. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, computes only the values whose
 * inputs changed, and writes them to the nine views. The record alone drives the time, amount,
 * user and status color; the helper and record together drive the operation, name, department and
 * status text; the row index drives the background color.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.vip.model.SemiFinishedProductRepository;

import kotlin.text.StringsKt;

public class ItemMakeSemiFinishedProductBindingImpl extends ItemMakeSemiFinishedProductBinding  {

    // dirty flags: 0x1 helper, 0x2 record, 0x4 rowIndex, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView operationText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView departmentText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView userText;

    public ItemMakeSemiFinishedProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up the nine tagged views of the layout and returns them by binding
        // index, which the private constructor casts in order 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemMakeSemiFinishedProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rowLayout = (LinearLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.operationText = (TextView) bindings[3];
        this.operationText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.departmentText = (TextView) bindings[6];
        this.departmentText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.userText = (TextView) bindings[8];
        this.userText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x8 alone is enough because each
                // mask checked in executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes binding-variable ids 50, 37 and 60 to the matching setter; any other id returns
        // false so the caller knows this layout does not use it.
        if (50 == variableId) {
            setHelper((SemiFinishedProductRepository) variable);
        }
        else if (37 == variableId) {
            setRecord((SemiFinishedProductMakeRecordDto) variable);
        }
        else if (60 == variableId) {
            setRowIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable SemiFinishedProductRepository Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // Bit 0x1 alone later refreshes only the operation, name, department and status texts
            // (mask 0xb), not the time, amount, user or either color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable SemiFinishedProductMakeRecordDto Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x2 falls in both the 0xa and 0xb masks, so a new record refreshes every text
            // and the status color but not the row background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setRowIndex(@Nullable Integer RowIndex) {
        this.mRowIndex = RowIndex;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask, so a new row index repaints the background and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SemiFinishedProductRepository helper = mHelper;
        SemiFinishedProductMakeRecordDto record = mRecord;
        Integer rowIndex = mRowIndex;
        int statusColor;
        String amountValue;
        String operationValue;
        String timeValue;
        String statusValue;
        String materialsSummary;
        String departmentValue;
        String nickName;
        if ((dirtyFlags & 0xbL) != 0) {
            // A helper-only change skips this block and leaves these values null, which is
            // harmless because the views they feed are written only under the same 0xa mask.
            long recordFlags = dirtyFlags & 0xaL;
            if (recordFlags != 0) {
                String recordDisPlayName;
                long recordTime;
                String recordMeasureName;
                String recordUserId;
                double recordCookMaterialAmount;
                String recordStatus;
                if (record != null) {
                    recordDisPlayName = record.disPlayName();
                    recordTime = record.getTime();
                    recordMeasureName = record.getMeasureName();
                    recordUserId = record.getUserId();
                    recordCookMaterialAmount = record.getCookMaterialAmount();
                    recordStatus = record.getStatus();
                } else {
                    // With no record the amount text is still built from these defaults, giving
                    // "null/null*0.0".
                    recordCookMaterialAmount = 0.0;
                    recordTime = 0L;
                    recordDisPlayName = null;
                    recordMeasureName = null;
                    recordUserId = null;
                    recordStatus = null;
                }
                timeValue = PosHelper.formatTimeByResource(recordTime);
                // falls back to "NULL" when the record has no user or the user is unknown
                nickName = "NULL";
                // The user is loaded by id from the database on each such pass, and whatever
                // nickname the DAO returns is kept, even a null one.
                if (recordUserId != null && recordUserId.length() != 0) {
                    UserDao user = BaseDao.getDaoSession().getUserDaoDao().load(recordUserId);
                    if (user != null) {
                        nickName = user.getNickName();
                    }
                }
                // Only the exact string "2" picks the material_status_todo color; any other
                // status, including null, picks material_status_done.
                boolean isStatus2 = "2".equals(recordStatus);
                if (recordFlags != 0) {
                    // These extra bits only record which color branch was taken; no later check
                    // masks them, so they do not change what is written.
                    dirtyFlags |= isStatus2 ? 0x20L : 0x10L;
                }
                statusColor = ViewDataBinding.getColorFromResource(this.statusText, isStatus2 ? R.color.material_status_todo : R.color.material_status_done);
                // For a record named Flour, measured in kg, with amount 2.5, this gives
                // "Flour/kg*2.5".
                amountValue = recordDisPlayName + "/" + recordMeasureName + "*" + recordCookMaterialAmount;
            } else {
                statusColor = 0;
                amountValue = null;
                timeValue = null;
                nickName = null;
            }
            // The operation, status, materials and department texts are built only when a helper
            // and a record are set. Otherwise they are written as null.
            if (helper != null && record != null) {
                // Operation type 0 picks make_semi_finished_product_complete for status "2" and
                // making_semi_finished_product otherwise; any other operation type shows an empty
                // string.
                statusValue = record.getOperationType() == 0
                        ? AppHelper.getStringById("2".equals(record.getStatus()) ? R.string.make_semi_finished_product_complete : R.string.making_semi_finished_product)
                        : "";
                int operationType = record.getOperationType();
                // Type 0 maps to semi_finished_make, 1 to semi_finished_packet, and every other
                // value, negative ones included, to other.
                operationValue = operationType != 0
                        ? (operationType != 1 ? AppHelper.getStringById(R.string.other) : AppHelper.getStringById(R.string.semi_finished_packet))
                        : AppHelper.getStringById(R.string.semi_finished_make);
                // The name view shows the helper's summary of the record, not the record's own
                // display name.
                materialsSummary = helper.buildMaterialsSummary(record);
                String recordDepartmentName = record.getDepartmentName();
                // A null, empty or whitespace-only department name falls back to the default_depot
                // string.
                if (recordDepartmentName == null || StringsKt.isBlank(recordDepartmentName)) {
                    departmentValue = AppHelper.getStringById(R.string.default_depot);
                } else {
                    departmentValue = record.getDepartmentName();
                }
            } else {
                materialsSummary = null;
                operationValue = null;
                departmentValue = null;
                statusValue = null;
            }
        } else {
            statusColor = 0;
            departmentValue = null;
            amountValue = null;
            statusValue = null;
            materialsSummary = null;
            timeValue = null;
            operationValue = null;
            nickName = null;
        }
        long rowFlags = dirtyFlags & 0xcL;
        int rowBackgroundColor;
        if (rowFlags != 0) {
            // even rows and odd rows get different background colors
            boolean isEvenRow = ViewDataBinding.safeUnbox(rowIndex) % 2 == 0;
            if (rowFlags != 0) {
                dirtyFlags |= isEvenRow ? 0x80L : 0x40L;
            }
            rowBackgroundColor = ViewDataBinding.getColorFromResource(this.rowLayout, isEvenRow ? R.color.white : R.color.row_odd_background);
        } else {
            rowBackgroundColor = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.rowLayout, Converters.convertColorToDrawable(rowBackgroundColor));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeValue);
            TextViewBindingAdapter.setText(this.amountText, amountValue);
            // The status color is written under the record mask while the status text is written
            // under 0xb, so a helper-only change updates the text but keeps the old color.
            this.statusText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.userText, nickName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.operationText, operationValue);
            TextViewBindingAdapter.setText(this.nameText, materialsSummary);
            TextViewBindingAdapter.setText(this.departmentText, departmentValue);
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
    }
}
