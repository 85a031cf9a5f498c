/*
 * Declares one method taking a MainActivity; ActivityC implements this interface.
 */
package com.ixvaren.medication.reminder;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
