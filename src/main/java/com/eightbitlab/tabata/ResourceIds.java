package com.eightbitlab.tabata;

/**
 * The view ids that the Java code looks up.
 */
public final class ResourceIds {
    public static final int root = R.id.root;
    public static final int fillLayer = R.id.fillLayer;
    public static final int stageName = R.id.stageName;
    public static final int lapNumber = R.id.lapNumber;
    public static final int time = R.id.time;
    public static final int pauseResume = R.id.pauseResume;
    public static final int finish = R.id.finish;
    public static final int skip = R.id.skip;
    public static final int thanks = R.id.thanks;
    public static final int congratulationText = R.id.congratulationText;
    public static final int confettiView = R.id.confettiView;
    public static final int sound = R.id.sound;
    public static final int vibration = R.id.vibration;
    public static final int countdown = R.id.countdown;
    public static final int checkUsOut = R.id.checkUsOut;
    public static final int sendFeedback = R.id.sendFeedback;
}
