/*
 * An immutable value that holds an exercise time, a rest time and a repeat count. The
 * @SerializedName keys fix the names Gson uses when it reads or writes JSON, so renaming the Java
 * fields leaves that JSON format unchanged.
 */
package com.eightbitlab.tabata.timer;

import com.google.gson.annotations.SerializedName;

public final class TabataSettings {

    @SerializedName("exerciseTime")
    private final int exerciseTime;
    @SerializedName("restTime")
    private final int restTime;
    @SerializedName("repeats")
    private final int repeats;

    public TabataSettings(int exerciseTime, int restTime, int repeats) {
        this.exerciseTime = exerciseTime;
        this.restTime = restTime;
        this.repeats = repeats;
    }

    public int getExerciseTime() {
        return exerciseTime;
    }

    public int getRepeats() {
        return repeats;
    }

    public int getRestTime() {
        return restTime;
    }
}
