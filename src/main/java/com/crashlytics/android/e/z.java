/*
 * Models a crash report made of one or more files plus an identifier. It copies the entries of
 * p0.g into its own map and exposes them read-only. The first file serves as the primary file and
 * supplies the name, and remove deletes every file.
 */
package com.crashlytics.android.e;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class z implements o0 {

    private final Map<String, String> entries;
    private final File[] files;
    private final String identifier;

    public z(String identifier, File[] files) {
        this.files = files;
        this.entries = new HashMap<>(p0.g);
        this.identifier = identifier;
    }

    @Override
    public o0.a d() {
        return o0.a.JAVA;
    }

    @Override
    public Map<String, String> e() {
        return Collections.unmodifiableMap(this.entries);
    }

    @Override
    public File[] f() {
        return this.files;
    }

    @Override
    public String g() {
        // Requires a non-empty files array; with an empty one this and i() throw
        // ArrayIndexOutOfBoundsException.
        return this.files[0].getName();
    }

    @Override
    public String h() {
        return this.identifier;
    }

    @Override
    public File i() {
        return this.files[0];
    }

    @Override
    public void remove() {
        for (File file : this.files) {
            f.a.a.a.c_2.f().e("CrashlyticsCore", "Removing invalid report file at " + file.getPath());
            file.delete();
        }
    }
}
