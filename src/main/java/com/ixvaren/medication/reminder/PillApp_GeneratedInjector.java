/*
 * Declares one method taking a PillApp; SingletonC implements this interface.
 */
package com.ixvaren.medication.reminder;

public interface PillApp_GeneratedInjector {
    void injectPillApp(PillApp pillApp);
}
