package com.crashlytics.android.e;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for the crash report type of Crashlytics, which no registry here serves: the members
 * that com.crashlytics.android.e.z implements.
 */
interface o0 {
    enum a {
        JAVA
    }

    a d();

    Map<String, String> e();

    File[] f();

    String g();

    String h();

    File i();

    void remove();
}
