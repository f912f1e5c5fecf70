/*
 * Plain holder pairing one lecture number with its name string.
 */
package com.bravonia.marketing.response.studentTimeTable;

public class DayWiseTimeTable {

    public int lectureNumber;
    public String lactureName;

}
