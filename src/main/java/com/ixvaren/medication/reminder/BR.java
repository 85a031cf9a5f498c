/*
 * Declares a single public int constant, _all, equal to zero.
 */
package com.ixvaren.medication.reminder;

public class BR {
    public static final int _all = 0;
}
