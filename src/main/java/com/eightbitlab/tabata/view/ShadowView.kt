/*
 * On each draw, renders the children into a bitmap the size of the view, blurs it, and paints it 4
 * dp lower at partial alpha. It then draws the children again normally on top. The blur filter
 * comes from the application component when the view is constructed.
 */
package com.eightbitlab.tabata.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.eightbitlab.tabata.TabataApplication
import com.eightbitlab.tabata.util.BitmapCache
import com.eightbitlab.tabata.util.BlurFilter
import com.eightbitlab.tabata.util.dp
import javax.inject.Inject

/**
 * Draws a blurred copy of its content beneath it, a little lower, as its shadow.
 */
class ShadowView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @Inject
    lateinit var blurFilter: BlurFilter

    /**
     * An alpha of 120 out of 255 leaves the shadow a little under half opaque.
     */
    private val shadowPaint = Paint().apply { alpha = 120 }

    init {
        (context.applicationContext as TabataApplication).component.inject(this)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A bitmap can't have a zero dimension, so before layout only the children are drawn.
        if (width > 0 && height > 0) {
            val shadow = BitmapCache.INSTANCE.getOrCreateBitmap(width, height, id)
            // Cleared first, because the bitmap handed back may still hold earlier drawing.
            shadow.eraseColor(Color.TRANSPARENT)
            super.dispatchDraw(Canvas(shadow))
            blurFilter.blur(shadow, 12f)
            canvas.drawBitmap(shadow, 0f, 4.dp, shadowPaint)
        }
        super.dispatchDraw(canvas)
    }
}
