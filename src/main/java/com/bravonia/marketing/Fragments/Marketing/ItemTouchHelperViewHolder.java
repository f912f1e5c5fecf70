/*
 * Callbacks for when an item becomes selected or is cleared.
 */
package com.bravonia.marketing.Fragments.Marketing;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
