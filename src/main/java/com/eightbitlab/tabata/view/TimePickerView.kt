/*
 * A bare View that turns touches into callbacks. Down and move events report the finger's x as a
 * fraction of the view's width, while up and cancel report the finger's screen coordinates. It
 * draws only its background, which setPickerBackgroundDrawable replaces. Both listeners are
 * optional, and unset ones are skipped.
 */
package com.eightbitlab.tabata.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The picker over the home screen. A finger on it reports its position across the picker, from 0
 * at the left edge to 1 at the right; lifting the finger ends the pick.
 */
class TimePickerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var onValueChange: ((Float) -> Unit)? = null
    private var onFingerUp: ((Int, Int) -> Unit)? = null

    /**
     * The middle of the picker, above which a lifted label shows its value.
     */
    val topBound: Float
        get() = height / 2f

    fun setOnValueChangeListener(listener: (Float) -> Unit) {
        onValueChange = listener
    }

    fun setOnFingerUpListener(listener: (x: Int, y: Int) -> Unit) {
        onFingerUp = listener
    }

    fun setPickerBackgroundDrawable(drawable: Drawable) {
        background = drawable
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // event.x is relative to the view and is not clamped. For example, x 540 on a 1080 px
            // view gives 0.5, and a finger past either edge gives a value below 0 or above 1.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> onValueChange?.invoke(event.x / width)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                onFingerUp?.invoke(event.rawX.toInt(), event.rawY.toInt())
        }
        // Consuming every event, including the down, keeps the following moves and the up coming
        // to this view.
        return true
    }
}
