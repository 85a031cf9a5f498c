/*
 * Declares an empty package-private class with no members at all.
 */
package com.ixvaren.medication.reminder;

class PillApp_ComponentTreeDeps {
}
