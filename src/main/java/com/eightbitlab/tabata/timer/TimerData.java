/*
 * Holds one immutable snapshot of the timer's time, stage, lap number, repeat count and status,
 * with value equality so two snapshots with the same fields compare and hash alike.
 */
package com.eightbitlab.tabata.timer;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimerData {
    private final int time;
    @NotNull
    private final Stage stage;
    private final int lapNumber;
    private final int repeats;
    @NotNull
    private final TimerStatus status;
    
    public final int getTime() {
        return time;
    }
    
    @NotNull
    public final Stage getStage() {
        return stage;
    }
    
    public final int getLapNumber() {
        return lapNumber;
    }
    
    public final int getRepeats() {
        return repeats;
    }
    
    @NotNull
    public final TimerStatus getStatus() {
        return status;
    }
    
    public TimerData(int time, @NotNull Stage stage, int lapNumber, int repeats, @NotNull TimerStatus status) {
        super();
        this.time = time;
        this.stage = stage;
        this.lapNumber = lapNumber;
        this.repeats = repeats;
        this.status = status;
    }
    
    // Status left out defaults to FINISHED
    public TimerData(int time, Stage stage, int lapNumber, int repeats) {
        this(time, stage, lapNumber, repeats, TimerStatus.FINISHED);
    }
    
    /**
     * Both enum fields go through Objects.equals, so a null stage or status compares equal only to
     * another null instead of throwing.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimerData)) {
            return false;
        }
        TimerData that = (TimerData) other;
        return time == that.time && Objects.equals(stage, that.stage) && lapNumber == that.lapNumber
                && repeats == that.repeats && Objects.equals(status, that.status);
    }
    
    @Override
    public int hashCode() {
        // Expands to ((((time*31 + stage)*31 + lapNumber)*31 + repeats)*31) + status, the usual
        // 31-multiplier chain; e.g. all-zero ints with null enums give 0, and overflow wraps
        // silently. Enum hashes are identity-based, so results are not stable across process runs.
        int result = Integer.hashCode(time) * 31;
        result = ((result + (stage != null ? stage.hashCode() : 0)) * 31 + Integer.hashCode(lapNumber)) * 31;
        result = (result + Integer.hashCode(repeats)) * 31;
        return result + (status != null ? status.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "TimerData(time=" + time + ", stage=" + stage + ", lapNumber=" + lapNumber + ", repeats=" + repeats + ", status=" + status + ")";
    }
}
