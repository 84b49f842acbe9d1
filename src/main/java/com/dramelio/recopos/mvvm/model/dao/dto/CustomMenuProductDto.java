package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.mvvm.model.bean.order.Specs;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Menu entry that places a product in a category, optionally with its own specs or price. The DAO
 * stores specs as one text column.
 */
public class CustomMenuProductDto implements Specs.ProvideSpecs {
    private String id;

    private String productUuid;

    private ProductDto productDto;

    private List<Specs> specs;

    private int sort;

    private String categoryId;

    private CategoryDto categoryDto;

    private int productType;

    private double customPrice;

    public CustomMenuProductDto() {
    }

    /**
     * @param productUuid 商品ID
     * @param categoryId  分类ID
     * @param productType 商品类型：1.自定义；0.引用
     * @param customPrice 自定义商品价格（如果有）
     * @param specs       自定义商品规格（如果有）
     * @param sort        序号
     */
    public CustomMenuProductDto(String productUuid, String categoryId, int productType, double customPrice, List<Specs> specs, int sort) {
        // The id is the category id followed by the product uuid, e.g. "c1" + "p9" gives "c1p9".
        // The same product in two categories gets two rows; re-adding it to one category reuses
        // the key. A null categoryId makes the id start with the text "null".
        this.id = categoryId + productUuid;
        this.productUuid = productUuid;
        this.categoryId = categoryId;
        this.productType = productType;
        this.customPrice = customPrice;
        this.specs = specs;
        this.sort = sort;
    }

    /**
     * Used when reading rows: the stored id is kept as is instead of being rebuilt from its parts.
     */
    public CustomMenuProductDto(String id, String productUuid, String categoryId, int productType, double customPrice, List<Specs> specs, int sort) {
        this.id = id;
        this.productUuid = productUuid;
        this.categoryId = categoryId;
        this.productType = productType;
        this.customPrice = customPrice;
        this.specs = specs;
        this.sort = sort;
    }

    /**
     * Transient fields are not persisted. They are set by __setDaoSession when the DAO attaches
     * the entity.
     */
    private transient DaoSession daoSession;
    private transient String productDto__resolvedKey;
    /**
     * Used for active entity operations.
     */
    private transient CustomMenuProductDtoDao myDao;
    private transient String categoryDto__resolvedKey;
    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getProductUuid() {
        return this.productUuid;
    }
    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }
    public List<Specs> getSpecs() {
        return this.specs;
    }
    public void setSpecs(List<Specs> specs) {
        this.specs = specs;
    }
    public int getSort() {
        return this.sort;
    }
    public void setSort(int sort) {
        this.sort = sort;
    }
    public String getCategoryId() {
        return this.categoryId;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    public int getProductType() {
        return this.productType;
    }
    public void setProductType(int productType) {
        this.productType = productType;
    }
    public double getCustomPrice() {
        return this.customPrice;
    }
    public void setCustomPrice(double customPrice) {
        this.customPrice = customPrice;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public ProductDto getProductDto() {
        // Loads the product through the session whenever the cached key differs from productUuid.
        // Throws DaoException if the entity was never attached.
        String __key = this.productUuid;
        if (productDto__resolvedKey == null
                || productDto__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            ProductDtoDao targetDao = daoSession.getProductDtoDao();
            ProductDto productDtoNew = targetDao.load(__key);
            // The loaded object and its key are stored together under the lock, so no thread sees
            // one updated without the other.
            synchronized (this) {
                productDto = productDtoNew;
                productDto__resolvedKey = __key;
            }
        }
        return productDto;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public CategoryDto getCategoryDto() {
        // Same lazy loading as getProductDto, keyed by categoryId.
        String __key = this.categoryId;
        if (categoryDto__resolvedKey == null
                || categoryDto__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException(
                        "Entity is detached from DAO context");
            }
            CategoryDtoDao targetDao = daoSession.getCategoryDtoDao();
            CategoryDto categoryDtoNew = targetDao.load(__key);
            synchronized (this) {
                categoryDto = categoryDtoNew;
                categoryDto__resolvedKey = __key;
            }
        }
        return categoryDto;
    }

    /**
     * Sets the to-one relationship to the joined target.
     * Set to-one key to null to remove the relationship, or update the target to change the relationship.
     */
    public void setProductDto(ProductDto productDto) {
        synchronized (this) {
            this.productDto = productDto;
            // Setting the object also rewrites the foreign key and marks it resolved, so the
            // getter returns this object without a query. Null clears both.
            productUuid = productDto == null ? null : productDto.getId();
            productDto__resolvedKey = productUuid;
        }
    }

    /**
     * Sets the to-one relationship to the joined target.
     * Set to-one key to null to remove the relationship, or update the target to change the relationship.
     */
    public void setCategoryDto(CategoryDto categoryDto) {
        synchronized (this) {
            this.categoryDto = categoryDto;
            // Same as setProductDto: categoryId follows the given category, or becomes null.
            categoryId = categoryDto == null ? null : categoryDto.getId();
            categoryDto__resolvedKey = categoryId;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity; delete, refresh and update then throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCustomMenuProductDtoDao() : null;
    }

    @Override
    public List<Specs> specsList() {
        // Returns the menu-level specs, not the referenced product's specs.
        return getSpecs();
    }

    /**
     * 获取按自定义规格或自定义价格替换后的商品（已与DAO会话分离）
     */
    public ProductDto getReplacedProductDto() {
        // Requires an attached entity, since getProductDto throws otherwise. Detaching keeps the
        // changes below on this object only; later loads through the session build a fresh
        // product.
        ProductDto productDto = getProductDto();
        if (productDto == null) {
            return null;
        }
        daoSession.getProductDtoDao().detach(productDto);

        // 看看是不是自定义
        switch (productType) {
            // Type 0 keeps the product price and only swaps in the menu specs. Type 1 only
            // replaces the price. Any other type returns the product unchanged.
            case 0: // 引用
                // 拿到原来的规格
                List<Specs> list = productDto.getSpecs();
                // 看看有没有修改过
                if (specs != null && list != specs) {
                    // 替换掉
                    productDto.setSpecs(specs);
                }
                break;
            case 1: // 自定义价格
                productDto.setPrice(customPrice);
                break;
        }
        return productDto;
    }

}
