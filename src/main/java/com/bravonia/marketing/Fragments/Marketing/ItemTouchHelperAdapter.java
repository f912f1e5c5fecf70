/*
 * Callbacks for moving an item between positions or dismissing it.
 */
package com.bravonia.marketing.Fragments.Marketing;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
