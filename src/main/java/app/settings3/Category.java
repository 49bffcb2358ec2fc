/*
 * Settings list item that groups a list of items under a category name resource id, with value
 * equality over both fields.
 */
package app.settings3;

import java.util.List;

public final class Category extends SettingsItem {
    public final int categoryNameResId;
    public final List items;

    public Category(int categoryNameResId, List items) {
        this.categoryNameResId = categoryNameResId;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Category) {
                Category category = (Category) obj;
                // The items are compared with List.equals, so element order and each element's own
                // equals decide the match.
                if (this.categoryNameResId == category.categoryNameResId && this.items.equals(category.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, id 5 with an empty list (hash 1) gives 5*31+1 = 156.
        return this.items.hashCode() + (Integer.hashCode(this.categoryNameResId) * 31);
    }

    @Override
    public final String toString() {
        return "Category(categoryNameResId=" + this.categoryNameResId + ", items=" + this.items + ")";
    }
}
