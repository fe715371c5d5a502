package com.crashlytics.android.e;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a set of report files under one identifier; the first file stands for the whole report.
 */
class z implements o0 {

    private final Map<String, String> b;
    private final File[] a_4;
    private final String c;

    public z(String identifier, File[] files) {
        this.a_4 = files;
        // Copies p0.g, so entries belong to this instance; e() exposes them read-only.
        this.b = new HashMap<>(p0.g);
        this.c = identifier;
    }

    @Override
    public o0.a d() {
        return o0.a.JAVA;
    }

    @Override
    public Map<String, String> e() {
        return Collections.unmodifiableMap(this.b);
    }

    @Override
    public File[] f() {
        return this.a_4;
    }

    @Override
    public String g() {
        // Throws ArrayIndexOutOfBoundsException when the files array is empty.
        return this.a_4[0].getName();
    }

    @Override
    public String h() {
        return this.c;
    }

    @Override
    public File i() {
        return this.a_4[0];
    }

    @Override
    public void remove() {
        // Deletes every file in the array, not only the first.
        for (File file : this.a_4) {
            f.a.a.a.c_2.f().e("CrashlyticsCore", "Removing invalid report file at " + file.getPath());
            file.delete();
        }
    }
}
