/*
 * Serializable value for one knowledge entry, holding an id, a display name, a capital string and
 * an int ordering key; only the name can change after construction.
 */
package me.garsavio.tvdoctor.knowledge.database;

import java.io.Serializable;

/**
 * 知识项。
 */

public class HealthItem implements Serializable {

    private String mItemName;

    private String mItemId;

    private String mCapital;

    private int mNameOrder;

    /**
     * Leaves every field at null or 0.
     */
    public HealthItem() { };

    public HealthItem(String item_id, String item_name, String capital,
            int name_order) {
        // Each string is trimmed, so a null argument throws NullPointerException.
        mItemId = item_id.trim();
        mItemName = item_name.trim();
        mCapital = capital.trim();
        mNameOrder = name_order;
    }

    public String getCapital() {
        return mCapital;
    }

    public String getItemId() {
        return mItemId;
    }

    public String getName() {
        return mItemName;
    }

    public int getNameOrder() {
        return mNameOrder;
    }

    /**
     * Stores the name as given, without trimming.
     */
    public void setName(String name) {
        mItemName = name;
    }
}
