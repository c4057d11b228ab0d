package com.example.myapplication

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.abs

/** What [view] shows, drawn as the screen draws it (needs native graphics). */
fun screenshot(view: View): Bitmap =
    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

fun Bitmap.isColour(x: Float, y: Float, colour: Color): Boolean {
    // Coordinates are truncated; getPixel throws for a point outside the bitmap.
    val pixel = getPixel(x.toInt(), y.toInt())
    val argb = colour.toArgb()
    // Shifts 0, 8 and 16 take blue, green and red; alpha is not compared.
    return (0..16 step 8).all { shift -> abs((pixel shr shift and 0xFF) - (argb shr shift and 0xFF)) < 40 }
}

/** How many pixels of the rectangle are [colour]. */
fun Bitmap.count(left: Float, top: Float, right: Float, bottom: Float, colour: Color): Int =
    (top.toInt() until bottom.toInt()).sumOf { y ->
        (left.toInt() until right.toInt()).count { x -> isColour(x.toFloat(), y.toFloat(), colour) }
    }
