/*
 * Mutable pair of ints, a category id and a usedNew value. Both start at 0 until their setters are
 * called.
 */
package com.quatatra.app.data.model;

public class SelectedUsedNewCategory {

    private int categoryId;
    private int usedNew;

    public int getCategoryId() {
        return categoryId;
    }

    public int getUsedNew() {
        return usedNew;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setUsedNew(int usedNew) {
        this.usedNew = usedNew;
    }
}
