package com.ixvaren.medication.reminder;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.ixvaren.medication.reminder";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 36;
    public static final String VERSION_NAME = "1.3.5";
}
