/*
 * Three read-only options: two boxed Booleans, which are null rather than false when absent, and
 * the name of an edit screen.
 */
package co.valmera.app.data.model.dynamiccards.courseIn;

/**
 * What a category save may also do, as the deeplink's third parameter gives it.
 */
public class SubCategoryModel {
    private Boolean addCategory;
    private Boolean addSubCategory;
    private String editScreenName;

    public Boolean getAddCategory() {
        return addCategory;
    }

    public Boolean getAddSubCategory() {
        return addSubCategory;
    }

    public String getEditScreenName() {
        return editScreenName;
    }
}
