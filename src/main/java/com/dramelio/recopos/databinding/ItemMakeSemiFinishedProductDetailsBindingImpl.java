/*
 * Fills a details row for one make record: its display name and measure, the category of its
 * material, its amount, a comma-joined list of formula materials and a summary. setRecord and
 * setMaterialRepo store their value, set a dirty bit and request a rebind. executeBindings takes
 * and clears the bits, rebuilds the record-derived texts only when the record changed or a full
 * rebind is due, and recomputes the category on any change. Materials and the summary come from
 * the shared SemiFinishedProductRepository.INSTANCE, and the category is read through the DAO
 * session.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialCategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;

import app.vip.model.MaterialModel;
import app.vip.model.SemiFinishedProductRepository;

import java.util.List;

public class ItemMakeSemiFinishedProductDetailsBindingImpl extends ItemMakeSemiFinishedProductDetailsBinding  {

    // dirty flags: 0x1 record, 0x2 materialRepo, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public ItemMakeSemiFinishedProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six tagged views by binding index, cast below in order 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemMakeSemiFinishedProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 64 and 47 route to the record and material-repository setters; any other id returns
        // false.
        if (64 == variableId) {
            setRecord((SemiFinishedProductMakeRecordDto) variable);
        }
        else if (47 == variableId) {
            setMaterialRepo((MaterialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable SemiFinishedProductMakeRecordDto Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setMaterialRepo(@Nullable MaterialModel MaterialRepo) {
        this.mMaterialRepo = MaterialRepo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
            // Read and cleared together under the lock, so a setter running during this pass sets
            // a new bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SemiFinishedProductMakeRecordDto record = mRecord;
        MaterialModel materialRepo = mMaterialRepo;
        // Starts at 0.0, so a null record still yields the amount text "0.0".
        double recordCookMaterialAmount = 0.0;
        long changedFlags = dirtyFlags & 0x7L;
        String materialsText;
        String categoryName;
        String amountText;
        String nameText;
        String summaryText;
        if (changedFlags != 0) {
            // Record-derived texts are rebuilt only for bit 0x1 or 0x4; a repository-only change
            // (0x2) skips this block and the matching view writes.
            if ((dirtyFlags & 0x5L) != 0) {
                String recordDisPlayName;
                String recordMeasureName;
                if (record != null) {
                    recordDisPlayName = record.disPlayName();
                    recordCookMaterialAmount = record.getCookMaterialAmount();
                    recordMeasureName = record.getMeasureName();
                } else {
                    recordDisPlayName = null;
                    recordMeasureName = null;
                }
                SemiFinishedProductRepository repository = SemiFinishedProductRepository.INSTANCE;
                String id = record != null ? record.getId() : null;
                // A null record passes a null id; an empty result leaves the materials view blank.
                List<SemiFinishedProductFormulaMaterialMapperDto> materials = repository.loadMaterials(id, 4, false);
                if (materials.isEmpty()) {
                    materialsText = "";
                    categoryName = null;
                } else {
                    // "name/measure*amount" entries joined by commas
                    StringBuilder builder = new StringBuilder();
                    int index = 0;
                    for (SemiFinishedProductFormulaMaterialMapperDto material : materials) {
                        builder.append(material.disPlayName());
                        builder.append("/");
                        builder.append(material.getMeasureName());
                        builder.append("*");
                        builder.append(material.getAmount());
                        // The comma goes after every entry but the last. With two materials, index
                        // 0 < 1 appends one and index 1 does not, so nothing trails.
                        if (index < materials.size() - 1) {
                            builder.append(",");
                        }
                        index++;
                    }
                    materialsText = builder.toString();
                    categoryName = null;
                }
                // The summary uses the shared repository instance, not the materialRepo variable,
                // so it is computed even when no repository is bound.
                summaryText = record != null ? SemiFinishedProductRepository.INSTANCE.buildMaterialsSummary(record) : null;
                amountText = "" + recordCookMaterialAmount;
                // A null record gives "null/null" here, since string concatenation prints null
                // references as null.
                nameText = recordDisPlayName + "/" + recordMeasureName;
            } else {
                materialsText = null;
                nameText = null;
                amountText = null;
                categoryName = null;
                summaryText = null;
            }
            String recordMaterialId;
            if (record != null) {
                recordMaterialId = record.getMaterialId();
            } else {
                recordMaterialId = null;
            }
            // With no repository the category stays null from the assignments above. With one, a
            // missing material, a missing category or a null category name each show as an empty
            // string.
            if (materialRepo != null) {
                MaterialDto material = materialRepo.getMaterial(recordMaterialId);
                if (material != null) {
                    // The category is loaded by the material's category id every time this block
                    // runs.
                    MaterialCategoryDto category = BaseDao.getDaoSession().getMaterialCategoryDtoDao()
                            .load(material.getMaterialCategoryId());
                    if (category != null) {
                        categoryName = category.getMaterialCategoryName();
                        if (categoryName == null) {
                            categoryName = "";
                        }
                    } else {
                        categoryName = "";
                    }
                } else {
                    categoryName = "";
                }
            }
        } else {
            nameText = null;
            summaryText = null;
            amountText = null;
            materialsText = null;
            categoryName = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, nameText);
            TextViewBindingAdapter.setText(this.mboundView3, amountText);
            TextViewBindingAdapter.setText(this.mboundView4, materialsText);
            TextViewBindingAdapter.setText(this.mboundView5, summaryText);
        }
        if (changedFlags != 0) {
            // Written on any change, unlike the other four views, because it depends on both the
            // record and the repository.
            TextViewBindingAdapter.setText(this.mboundView2, categoryName);
        }
    }
}
