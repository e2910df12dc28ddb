/*
 * Category picker data. charLimit is a primitive int whose field defaults to 0 when unset, while
 * categoryList is a list of CategoryItem that may be null.
 */
package co.valmera.app.data.model.dynamiccards.courseIn;

import java.util.ArrayList;

/**
 * The categories to choose from, with the limit the screen applies.
 */
public class CategoryDataModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int charLimit;
        private ArrayList<CategoryItem> categoryList;

        public int getCharLimit() {
            return charLimit;
        }

        public ArrayList<CategoryItem> getCategoryList() {
            return categoryList;
        }
    }
}
