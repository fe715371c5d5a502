/*
 * Adds view helpers that convert dp values to pixels using the system display density and widen a
 * view's tap target through its parent's TouchDelegate.
 */
package com.eightbitlab.tabata.util

import android.content.res.Resources
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

val Float.dp: Float
    get() {
        // Uses the system density rather than a view's context, e.g. 8.dp at density 2.0 gives
        // 16f.
        val scale = Resources.getSystem().displayMetrics.density
        return this * scale
    }

val Int.dp: Float
    get() = toFloat().dp

/**
 * Special function to enlarge the clickable area of small buttons.
 */
fun View.increaseTouchArea(expandWith: Int) {
    val parent = this.parent as View
    val touchArea = context.resources.getDimension(expandWith).toInt()
    // Posted so the hit rect is read after layout, and a parent holds only one delegate, so a
    // later call replaces it.
    parent.post {
        val r = Rect()
        getHitRect(r)
        r.top -= touchArea
        r.bottom += touchArea
        r.left -= touchArea
        r.right += touchArea
        parent.touchDelegate = TouchDelegate(r, this)
    }
}
