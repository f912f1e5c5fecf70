// Stands in for the item manager of the AndroidSwipeLayout library (com.daimajia.swipe.implments),
// which no registry here serves. Written from the app's callers: bindView on every bind,
// removeShownLayouts and closeAllItems after a row is removed.
package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps which row of an adapter is open, so a recycled SwipeLayout shows the state of the
 * position it is bound to. One row is open at a time: opening a row closes the others.
 */
public class SwipeItemRecyclerMangerImpl {

    private static final int NONE = RecyclerView.NO_POSITION;

    /** The layouts bound so far, each with the position it shows now. */
    private final Map<SwipeLayout, Binding> shownLayouts = new WeakHashMap<>();
    private int openPosition = NONE;

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter<?> adapter) {
    }

    /** Ties the layout to the position and gives it that position's state. */
    public void bindView(SwipeLayout layout, int position) {
        Binding binding = shownLayouts.get(layout);
        if (binding == null) {
            binding = new Binding();
            shownLayouts.put(layout, binding);
            layout.addSwipeListener(binding);
        }
        binding.position = position;
        layout.setOpen(position == openPosition);
    }

    public void removeShownLayouts(SwipeLayout layout) {
        Binding binding = shownLayouts.remove(layout);
        if (binding != null) {
            binding.position = NONE;
        }
    }

    public void closeAllItems() {
        openPosition = NONE;
        for (SwipeLayout layout : new ArrayList<>(shownLayouts.keySet())) {
            layout.close();
        }
    }

    private class Binding implements SwipeLayout.SwipeListener {
        int position = NONE;

        @Override
        public void onOpen(SwipeLayout layout) {
            if (position == NONE) {
                return;
            }
            openPosition = position;
            for (SwipeLayout other : new ArrayList<>(shownLayouts.keySet())) {
                if (other != layout) {
                    other.close();
                }
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (position != NONE && openPosition == position) {
                openPosition = NONE;
            }
        }
    }
}
