/*
 * Workout phases, each pairing a title string resource with a background drawable resource.
 */
package com.eightbitlab.tabata.timer;

import com.eightbitlab.tabata.R;

public enum Stage {
    PREPARATION(R.string.preparation, R.drawable.gradient_grey),
    EXERCISE(R.string.exercise, R.drawable.gradient_green),
    REST(R.string.rest, R.drawable.gradient_blue);

    private final int titleRes;
    private final int drawableRes;

    /**
     * Both ids are final fields set per constant, so a phase's title and background never change
     * at runtime.
     */
    Stage(int titleRes, int drawableRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }

    public final int getDrawableRes() {
        return drawableRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
