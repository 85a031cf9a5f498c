/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixvaren.medication.reminder;

public class DataBindingTriggerClass {
}
