/*
 * Collects CircularData_Table rows into a list that is created only on the first add.
 */
package com.bravonia.marketing.response;

import java.util.LinkedList;
import java.util.List;

public class CircularArrayClass {

    List<CircularData_Table> circularDataTables;

    /**
     * Returns null until add has been called at least once.
     */
    public List<CircularData_Table> getCircularDataTables() {
        return circularDataTables;
    }

    /**
     * Creates the LinkedList lazily on the first call, then appends, so duplicates are kept in
     * insertion order.
     */
    public void add(CircularData_Table nataCenterItem) {
        if (circularDataTables == null)
            this.circularDataTables = new LinkedList<>();

        circularDataTables.add(nataCenterItem);

    }
}
