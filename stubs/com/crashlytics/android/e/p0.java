package com.crashlytics.android.e;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Crashlytics class that holds the entries every report starts with; none here.
 */
final class p0 {
    static final Map<String, String> g = new HashMap<>();
}
