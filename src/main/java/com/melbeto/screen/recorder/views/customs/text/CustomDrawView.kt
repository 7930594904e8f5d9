package com.melbeto.screen.recorder.views.customs.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import decor.DecorItem
import decor.DecorSelectionCallback
import kotlin.math.hypot

/**
 * The video editor's overlay: text and sticker items (bitmaps) drawn over the video. A touch
 * selects the topmost item under the finger and drags it, a tap on the item already selected asks
 * the listener to edit it, the red cross on the selected item's corner removes it, and a touch
 * outside every item drops the selection.
 */
class CustomDrawView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val decors = ArrayList<DecorItem>()
    private var listener: DecorSelectionCallback? = null

    /** The selected item's index, -1 for none. Only the selected item shows its frame and cross. */
    var selectedIndex = -1

    /** Set once a text item's bitmap is drawn again: the next draw keeps that item inside the view. */
    var isTextEdited = false

    private val density = resources.displayMetrics.density
    private val handleRadius = 12 * density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.YELLOW
    }
    private val removePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val crossPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2 * density
        color = Color.WHITE
    }

    private var touchedIndex = -1
    private var wasSelected = false
    private var moved = false
    private var lastX = 0f
    private var lastY = 0f

    fun getDecor(): List<DecorItem> = decors

    fun getDecorCount(): Int = decors.size

    fun setOnHandlerItemListener(listener: DecorSelectionCallback) {
        this.listener = listener
    }

    /** Adds an item at the view's centre and selects it. */
    fun addDecor(item: DecorItem) {
        item.x = width / 2f
        item.y = height / 2f
        decors.add(item)
        selectedIndex = decors.size - 1
        listener?.onAddDecor()
        invalidate()
    }

    private fun bounds(item: DecorItem) = RectF(
        item.x - item.width / 2f, item.y - item.height / 2f,
        item.x + item.width / 2f, item.y + item.height / 2f
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        decors.forEachIndexed { index, item ->
            if (index == selectedIndex && isTextEdited) {
                // A longer text makes a wider bitmap: keep it on screen, centred if it can't fit.
                item.x = if (item.width >= width) width / 2f else item.x.coerceIn(item.width / 2f, width - item.width / 2f)
                item.y = if (item.height >= height) height / 2f else item.y.coerceIn(item.height / 2f, height - item.height / 2f)
                isTextEdited = false
            }
            val rect = bounds(item)
            canvas.drawBitmap(item.bitmap, null, rect, null)
            if (index == selectedIndex) {
                canvas.drawRect(rect, framePaint)
                canvas.drawCircle(rect.left, rect.top, handleRadius, removePaint)
                val arm = handleRadius / 2
                canvas.drawLine(rect.left - arm, rect.top - arm, rect.left + arm, rect.top + arm, crossPaint)
                canvas.drawLine(rect.left - arm, rect.top + arm, rect.left + arm, rect.top - arm, crossPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val selected = decors.getOrNull(selectedIndex)
                if (selected != null) {
                    val rect = bounds(selected)
                    if (hypot(x - rect.left, y - rect.top) <= handleRadius * 1.5f) {
                        decors.removeAt(selectedIndex)
                        selectedIndex = -1
                        if (decors.isEmpty()) listener?.onDecorCleared()
                        invalidate()
                        return true
                    }
                }
                touchedIndex = decors.indexOfLast { bounds(it).contains(x, y) }
                if (touchedIndex == -1) {
                    val previous = selectedIndex
                    selectedIndex = -1
                    if (previous != -1) listener?.onDeselect(previous)
                    invalidate()
                    return false
                }
                wasSelected = touchedIndex == selectedIndex
                selectedIndex = touchedIndex
                moved = false
                lastX = x
                lastY = y
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> if (touchedIndex != -1) {
                if (!moved && hypot(x - lastX, y - lastY) < touchSlop) return true
                moved = true
                val item = decors[touchedIndex]
                item.x += x - lastX
                item.y += y - lastY
                lastX = x
                lastY = y
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                if (touchedIndex != -1 && wasSelected && !moved) listener?.onEditDecor(touchedIndex)
                touchedIndex = -1
            }
            MotionEvent.ACTION_CANCEL -> touchedIndex = -1
        }
        return true
    }
}
