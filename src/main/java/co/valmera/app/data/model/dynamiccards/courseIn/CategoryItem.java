/*
 * One selectable category, linked to its parent by parentId. id, parentId and name are read-only.
 * isSelected is a boxed Integer that may be null and is the only field with a setter.
 */
package co.valmera.app.data.model.dynamiccards.courseIn;

/**
 * A category the user may choose, under its parent category.
 */
public class CategoryItem {
    private Integer id;
    private Integer parentId;
    private String name;
    private Integer isSelected;

    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }
}
