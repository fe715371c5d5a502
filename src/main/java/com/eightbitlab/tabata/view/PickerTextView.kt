/*
 * A text view that frames its text with animated left and right arrow drawables and centres a
 * short time string using equal side padding. The arrows are loaded at construction, then attached
 * as compound drawables and started each time the view joins a window. They can be tinted white or
 * returned to their own colour.
 */
package com.eightbitlab.tabata.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.eightbitlab.tabata.R

class PickerTextView(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val arrowRight: AnimatedVectorDrawable
    private val arrowLeft: AnimatedVectorDrawable

    init {
        arrowRight = context.getDrawable(R.drawable.ic_arrow_right) as AnimatedVectorDrawable
        arrowLeft = context.getDrawable(R.drawable.ic_arrow_left) as AnimatedVectorDrawable

        // Same padding on both sides, derived from half the screen width and the width of "0:00"
        val padding = (resources.displayMetrics.widthPixels / 2 - paint.measureText("0:00") / 1.5).toInt()
        // For example, a 1080 px wide screen with "0:00" measuring 90 px gives 540 minus 60, so
        // 480 px of padding per side.
        setPadding(padding, paddingTop, padding, paddingBottom)
    }

    fun darkenArrows() {
        arrowRight.clearColorFilter()
        arrowLeft.clearColorFilter()
    }

    fun lightenArrows() {
        // SRC_IN paints the arrows white while keeping their shapes, and darkenArrows undoes this
        // by clearing the filter.
        arrowRight.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        arrowLeft.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The arrows are re-applied on each attach before their animations start.
        setCompoundDrawablesRelativeWithIntrinsicBounds(arrowLeft, null, arrowRight, null)
        arrowRight.start()
        arrowLeft.start()
    }

}
