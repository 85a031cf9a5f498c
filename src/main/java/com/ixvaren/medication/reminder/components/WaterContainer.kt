/*
 * Draws a glass or bottle image with a wavy water level inside it, filled to numUnits out of
 * maxUnits. setup picks the image and the unit sizes from Config and converts a volume into units.
 * moveTo changes only the unit count. Both trigger a redraw. onDraw renders the water, a wave
 * stroke and a masking copy of the container into an offscreen bitmap reused across frames, then
 * draws the plain container and that bitmap over it.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvaren.medication.reminder.CONTAINER_GLASS
import com.ixvaren.medication.reminder.Config
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.utlities.Converter
import kotlin.math.roundToInt

class WaterContainer(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val drawPaint: Paint
    private val maskPaint: Paint
    private val curvePaint: Paint
    private val fillPaint: Paint
    /**
     * Working objects are reused on every onDraw instead of being allocated per frame.
     */
    private val workerMtx: Matrix
    private val displayRectF: RectF
    private val containerRect: Rect
    private val boundingRectF: RectF
    private val cutoutRect: Rect
    private val waterRectF: RectF
    private val insetRectF: RectF
    private val curvePath: Path
    private var containerBitmap: Bitmap? = null
    private var cutoutBitmap: Bitmap? = null
    private var cutoutCanvas: Canvas? = null
    /**
     * Inset, in pixels, applied to the water overlay relative to the container drawing; read from
     * styleable index 0, defaulting to 10.
     */
    private val strokeWidth: Int

    // Numbers
    private var maxUnits: Int = 1
    private var numUnits: Int = 0
    private var volumeUnit: Double = 1.0
    private var mode: String = CONTAINER_GLASS

    init {
        drawPaint = Paint()
        drawPaint.isAntiAlias = true

        maskPaint = Paint()
        // DST_ATOP makes the result take its alpha from the container image, so water and wave are
        // clipped to the container's opaque shape.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        maskPaint.isAntiAlias = true

        // Draw curve
        curvePaint = Paint()
        curvePaint.isAntiAlias = true
        curvePaint.color= ContextCompat.getColor(context, R.color.blue)
        curvePaint.style = Paint.Style.STROKE
        curvePaint.strokeWidth = Converter.dp2pixel(20).toFloat()
        curvePath = Path()

        // Draw fill
        fillPaint = Paint()
        fillPaint.isAntiAlias = true
        fillPaint.color= ContextCompat.getColor(context, R.color.blue)

        // Worker
        workerMtx = Matrix()
        displayRectF = RectF()
        containerRect = Rect()
        boundingRectF = RectF()
        cutoutRect = Rect()
        waterRectF = RectF()
        insetRectF = RectF()

        // Initialize unit
        setup(mode, Config.lastVolume(mode))

        // Get view styling
        val ta = context.obtainStyledAttributes(attrs,
                R.styleable.WaterContainer, 0, 0)
        strokeWidth = ta.getDimensionPixelOffset(0, 10)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Calculate bounding rect to fit canvas
        displayRectF.set(0f, 0f, width.toFloat(), height.toFloat())
        boundingRectF.set(containerRect)
        // CENTER scales the bitmap rect uniformly to fit the view and centres it. The translate
        // then drops it to the view's bottom edge. For example, a 200x100 bitmap in a 300x300 view
        // becomes 300x150 at top 75, then moves down 75 so it ends at 300.
        workerMtx.setRectToRect(boundingRectF, displayRectF, Matrix.ScaleToFit.CENTER)
        workerMtx.mapRect(boundingRectF)
        workerMtx.setTranslate(0f, displayRectF.bottom - boundingRectF.bottom)
        workerMtx.mapRect(boundingRectF)

        // Calculate cutout rect
        cutoutRect.set(0, 0, boundingRectF.width().toInt(), boundingRectF.height().toInt())

        // Maximum water height
        val unitH = displayRectF.height() * 224f / 280

        // Init canvas
        if (cutoutBitmap == null || cutoutBitmap!!.width != cutoutRect.width() || cutoutBitmap!!.height != cutoutRect.height()) {
            // The bitmap is reallocated only when the fitted size changes, and never at zero size,
            // such as before layout; until one exists, the cutoutCanvas calls do nothing.
            if (cutoutRect.width() != 0 && cutoutRect.height() != 0) {
                cutoutBitmap = Bitmap.createBitmap(cutoutRect.width(),
                    cutoutRect.height(), Bitmap.Config.ARGB_8888)
                cutoutCanvas = Canvas(cutoutBitmap!!)
            }
        }
        // Wipes the previous frame, because the bitmap is reused.
        cutoutCanvas?.drawColor(0, PorterDuff.Mode.CLEAR)

        // Draw cutout
        val waterTop = (cutoutRect.height() - unitH * numUnits / maxUnits)
        waterRectF.set(0f, waterTop, cutoutRect.width().toFloat(), cutoutRect.height().toFloat())

        // Draw outstream curve
        curvePath.reset()
        // The stroke starts and ends one stroke width beyond each side, so its ends fall outside
        // the bitmap.
        val curveLeft = 0f - curvePaint.strokeWidth
        val midLLeft = waterRectF.width() / 4
        val midLRight = waterRectF.width() / 2 + midLLeft
        val curveRight = waterRectF.width() + curvePaint.strokeWidth
        val curveStartY = waterRectF.top + Converter.dp2pixel(30)
        val curveEndY = waterRectF.top + Converter.dp2pixel(10)
        val midLeftY = waterRectF.top + Converter.dp2pixel(0)
        val midRightY = waterRectF.top + Converter.dp2pixel(40)
        curvePath.moveTo(curveLeft, curveStartY)
        curvePath.cubicTo(waterRectF.width() / 2, midLeftY, midLRight, midRightY, curveRight, curveEndY)
        cutoutCanvas?.drawPath(curvePath, curvePaint)

        // Draw liquid
        waterRectF.top += Converter.dp2pixel(20).toFloat()
        cutoutCanvas?.drawRect(waterRectF, fillPaint)

        // Draw container to mask
        if (containerBitmap != null) {
            // The container is drawn last, so the mask applies to the water and wave already on
            // the cutout.
            cutoutCanvas?.drawBitmap(containerBitmap!!, containerRect, cutoutRect, maskPaint)
        }

        // Draw background container
        if (containerBitmap != null && canvas != null) {
            canvas.drawBitmap(containerBitmap!!, containerRect, boundingRectF, drawPaint)
        }

        // Draw cutout image
        insetRectF.set(boundingRectF)
        // Shrinks the overlay by strokeWidth on every side, so it sits inside the container
        // drawing under it.
        insetRectF.inset(strokeWidth.toFloat(), strokeWidth.toFloat())
        if (cutoutBitmap != null && canvas != null) {
            canvas.drawBitmap(cutoutBitmap!!, cutoutRect, insetRectF, drawPaint)
        }
    }

    /**
     * Any mode other than CONTAINER_GLASS uses the bottle image. Returns the rounded unit count,
     * such as 600 / 250 = 2.4, which becomes 2. volume() would then report 500, not 600.
     */
    fun setup(md: String, volume: Double): Int {
        mode = md

        val container = if (mode == CONTAINER_GLASS)
            R.mipmap.glass_empty else R.mipmap.bottle_empty
        containerBitmap = BitmapFactory.decodeResource(resources, container)
        containerRect.set(0, 0, containerBitmap!!.width, containerBitmap!!.height)
        maxUnits = Config.maxUnits(mode)
        volumeUnit = Config.unitVolume(mode)
        numUnits = (volume / volumeUnit).roundToInt()
        invalidate()

        return numUnits
    }

    /**
     * The count isn't checked against maxUnits; it goes straight into the water-top formula on the
     * next draw.
     */
    fun moveTo(units: Int) {
        numUnits = units
        invalidate()
    }

    fun volume(): Double = numUnits * volumeUnit
    fun mode(): String = mode
}
