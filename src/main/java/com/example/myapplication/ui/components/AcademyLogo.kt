/*
 * Draws a square badge logo on a Compose canvas by painting layers in order, so later shapes cover
 * earlier ones: the ring and inner disc, arc text and stars in the ring, a sagging banner, palms,
 * an open book, then a name ribbon below. Sizes come either from the canvas width or from fixed dp
 * values converted with toPx. Text is painted with android.graphics.Paint on the native canvas,
 * which also lets it follow arc paths. Three string resources are read in the composable and
 * passed into the drawing code and the private DrawScope helpers.
 */
package com.example.myapplication.ui.components

import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.myapplication.R
import com.example.myapplication.ui.theme.LogoDarkGreen
import com.example.myapplication.ui.theme.LogoLightGreen
import com.example.myapplication.ui.theme.LogoWhite
import com.example.myapplication.ui.theme.MyApplicationTheme
import kotlin.math.cos
import kotlin.math.sin
import android.graphics.Path as AndroidPath

@Composable
fun AcademyLogo(
    modifier: Modifier = Modifier
) {
    // These are read here, in composition, because stringResource is composable and cannot be
    // called inside the Canvas draw lambda.
    val academyName = stringResource(R.string.academy_name)
    val established = stringResource(R.string.established)
    val location = stringResource(R.string.location)

    // At a full 400dp square, the badge center is 170dp down (200 minus 30), its radius is 168dp,
    // and the ribbon spans 333dp to 398dp, so everything stays inside the square.
    Box(
        modifier = modifier
            .size(400.dp)
            .aspectRatio(1f),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val width = size.width
            val height = size.height
            val centerX = width / 2
            // The badge sits above the middle so that the ribbon under it fits in the square.
            val centerY = height / 2 - width * 0.075f
            
            // Main circular badge
            val badgeRadius = width * 0.42f
            // The dark ring is 12% of the width thick, and arcRadius runs along its midline; at a
            // width of 1000px that gives 420, 300 and 360.
            val innerCircleRadius = badgeRadius - (width * 0.12f)
            val arcRadius = (badgeRadius + innerCircleRadius) / 2f
            // This oval traces the ring midline and is shared by both text arcs, so the text sits
            // inside the dark ring.
            val oval = RectF(
                centerX - arcRadius,
                centerY - arcRadius,
                centerX + arcRadius,
                centerY + arcRadius
            )
            
            // Draw outer dark green circle
            drawCircle(
                color = LogoDarkGreen,
                radius = badgeRadius,
                center = Offset(centerX, centerY)
            )
            
            // Draw light green border
            drawCircle(
                color = LogoLightGreen,
                radius = badgeRadius,
                center = Offset(centerX, centerY),
                style = Stroke(width = 2.dp.toPx())
            )

            // Draw inner white circle
            drawCircle(
                color = LogoLightGreen,
                radius = innerCircleRadius,
                center = Offset(centerX, centerY),
                style = Stroke(width = 1.dp.toPx())
            )
            // The white fill is drawn after the 1dp stroke at the same radius, so it hides the
            // stroke's inner half.
            drawCircle(
                color = LogoWhite,
                radius = innerCircleRadius,
                center = Offset(centerX, centerY)
            )

            // Draw TOP Arc Text: Established
            drawContext.canvas.nativeCanvas.apply {
                val arcPaint = Paint().apply {
                    color = LogoWhite.toArgb()
                    // The text height is 45% of the ring thickness, which is 54px at a width of
                    // 1000px.
                    textSize = width * 0.12f * 0.45f
                    typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    textAlign = Paint.Align.CENTER
                    isAntiAlias = true
                }
                
                // Top arc: starts at 155° and sweeps 230°
                val topArcPath = AndroidPath()
                // Angles start at three o'clock and grow clockwise because y points down, so the
                // arc runs from lower left over the top to 25°, and centered text lands at 270°,
                // the top.
                topArcPath.addArc(oval, 155f, 230f)
                // A positive vOffset shifts the baseline to the right of the path direction, away
                // from the glyph tops, so the letters straddle the midline instead of standing on
                // it.
                drawTextOnPath(established, topArcPath, 0f, arcPaint.textSize / 4f, arcPaint)
            }

            // Draw BOTTOM Arc Text: Location
            drawContext.canvas.nativeCanvas.apply {
                val arcPaint = Paint().apply {
                    color = LogoWhite.toArgb()
                    textSize = width * 0.12f * 0.5f
                    typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    textAlign = Paint.Align.CENTER
                    isAntiAlias = true
                }
                
                val bottomArcPath = AndroidPath()
                // Sweep from 130° back to 50° (counter-clockwise) so the text reads left to right
                bottomArcPath.addArc(oval, 130f, -80f) 
                // With the reversed sweep, the path runs left to right across the bottom; centered
                // alignment puts the text around 90°.
                drawTextOnPath(location, bottomArcPath, 0f, arcPaint.textSize / 4f, arcPaint)
            }

            // Small stars
            drawContext.canvas.nativeCanvas.apply {
                val starPaint = Paint().apply {
                    color = LogoWhite.toArgb()
                    textSize = width * 0.12f * 0.5f
                    textAlign = Paint.Align.CENTER
                    isAntiAlias = true
                }
                
                // Left star
                drawText("★", centerX - arcRadius, centerY + 10f, starPaint)
                // Right star
                drawText("★", centerX + arcRadius, centerY + 10f, starPaint)
            }

            // Dark green curved banner across the lower part of the inner circle
            val bannerPath = Path().apply {
                // The curve runs between points at 80% of the inner radius on either side, 40%
                // below center, and its control point sits 25dp lower, so the top edge sags.
                moveTo(centerX - innerCircleRadius * 0.8f, centerY + innerCircleRadius * 0.4f)
                quadraticTo(
                    centerX, centerY + innerCircleRadius * 0.4f + 25.dp.toPx(),
                    centerX + innerCircleRadius * 0.8f, centerY + innerCircleRadius * 0.4f
                )
                // With forceMoveTo false, a straight segment joins the curve end (0.8r, 0.4r) to
                // the arc start at 30° (about 0.87r, 0.5r); the arc then follows the inner circle
                // clockwise to 150°.
                arcTo(
                    rect = Rect(
                        centerX - innerCircleRadius,
                        centerY - innerCircleRadius,
                        centerX + innerCircleRadius,
                        centerY + innerCircleRadius
                    ),
                    startAngleDegrees = 30f,
                    sweepAngleDegrees = 120f,
                    forceMoveTo = false
                )
                // Closing joins the 150° point back to the start, so the fill is the circle
                // segment below the sagging edge.
                close()
            }
            
            // This is drawn before the palms and book so those lie on top of it.
            drawPath(bannerPath, LogoDarkGreen)

            // Draw palm trees
            drawPalm(centerX - 55.dp.toPx(), centerY - 15.dp.toPx(), 90.dp.toPx())
            // Each crown sits 55dp off center and 15dp above it, so each 90dp trunk ends 75dp
            // below the center.
            drawPalm(centerX + 55.dp.toPx(), centerY - 15.dp.toPx(), 90.dp.toPx())

            // Draw open book
            drawBook(centerX, centerY + 12.dp.toPx(), 110.dp.toPx())

            // Outer Banner / Ribbon with the academy name
            drawBanner(centerX, centerY + badgeRadius - 5.dp.toPx(), width * 0.85f, academyName)
        }
    }
}

private fun DrawScope.drawPalm(x: Float, y: Float, height: Float) {
    // Trunk
    val trunkPath = Path().apply {
        // The trunk is a thin wedge from a 6dp base to a point at the crown (x, y), with one side
        // bowed by the quadratic curve.
        moveTo(x - 3.dp.toPx(), y + height)
        quadraticTo(x, y + height / 2, x, y)
        lineTo(x + 3.dp.toPx(), y + height)
        close()
    }
    drawPath(trunkPath, LogoDarkGreen)
    
    // Detailed fronds
    for (i in 0 until 8) {
        val frondPath = Path()
        frondPath.moveTo(x, y)
        // The angles run from -165° to -25° in 20° steps; negative angles point upward on screen,
        // so the fronds fan over the top.
        val angle = -165f + i * 20f
        val rad = Math.toRadians(angle.toDouble())
        val endX = x + 50.dp.toPx() * cos(rad).toFloat()
        // The ends lie on an ellipse 50dp wide by 35dp tall; for example, i = 0 gives cos -0.966
        // and sin -0.259, so the end is about 48dp left and 9dp up.
        val endY = y + 35.dp.toPx() * sin(rad).toFloat()
        
        // The control point sits 40% of the way out and 25dp above the crown, so each frond arches
        // up before dropping to its end.
        frondPath.quadraticTo(
            x + (endX - x) * 0.4f,
            y - 25.dp.toPx(),
            endX,
            endY
        )
        drawPath(frondPath, LogoDarkGreen, style = Stroke(width = 2.dp.toPx()))
    }
}

private fun DrawScope.drawBook(centerX: Float, centerY: Float, width: Float) {
    // At the given 110dp, the cover is 66dp tall; pageWidth is 47dp and lineGap is (66 - 16) / 5 =
    // 10dp.
    val bookHeight = width * 0.6f
    val pageGap = 8.dp.toPx()
    
    // Book cover (Dark Green)
    drawRect(
        color = LogoDarkGreen,
        topLeft = Offset(centerX - width / 2, centerY - bookHeight / 2),
        size = Size(width, bookHeight)
    )
    
    // Center fold line (White)
    drawLine(
        color = LogoWhite,
        start = Offset(centerX, centerY - bookHeight / 2),
        end = Offset(centerX, centerY + bookHeight / 2),
        strokeWidth = 2.dp.toPx()
    )
    
    // Detailed page lines
    val pageWidth = (width / 2) - pageGap
    val linesPerSide = 5
    val lineGap = (bookHeight - 2 * pageGap) / linesPerSide
    
    // Left page: horizontal lines
    for (i in 0..linesPerSide) {
        // The inclusive range draws six lines, the first 8dp below the top edge and the last 8dp
        // above the bottom edge.
        val lineY = centerY - bookHeight / 2 + pageGap + i * lineGap
        drawLine(
            color = LogoWhite,
            start = Offset(centerX - pageGap - pageWidth, lineY),
            end = Offset(centerX - 2.dp.toPx(), lineY),
            strokeWidth = 1f
        )
    }

    // Left page: vertical lines
    for (i in 0..4) {
        // Five lines split pageWidth into quarters, starting at the cover's left edge and ending
        // pageGap left of the fold.
        val xOffset = (centerX - pageGap - pageWidth) + i * ((pageWidth) / 4)
        drawLine(
            color = LogoWhite,
            start = Offset(xOffset, centerY - bookHeight / 2 + pageGap),
            end = Offset(xOffset, centerY + bookHeight / 2 - pageGap),
            strokeWidth = 1f
        )
    }
    
    // Right page: horizontal lines
    for (i in 0..linesPerSide) {
        val lineY = centerY - bookHeight / 2 + pageGap + i * lineGap
        drawLine(
            color = LogoWhite,
            start = Offset(centerX + 2.dp.toPx(), lineY),
            end = Offset(centerX + pageGap + pageWidth, lineY),
            strokeWidth = 1f
        )
    }

    // Right page: vertical lines
    for (i in 0..4) {
        // These mirror the left page, from pageGap right of the fold out to the cover's right
        // edge.
        val xOffset = (centerX + pageGap) + i * ((pageWidth) / 4)
        drawLine(
            color = LogoWhite,
            start = Offset(xOffset, centerY - bookHeight / 2 + pageGap),
            end = Offset(xOffset, centerY + bookHeight / 2 - pageGap),
            strokeWidth = 1f
        )
    }
}

private fun DrawScope.drawBanner(centerX: Float, centerY: Float, width: Float, text: String) {
    // centerY is the ribbon's top reference; with the quadratic midpoint rule, the top edge rises
    // from 10dp at the ends to 0 at the center.
    val bannerHeight = 65.dp.toPx()

    val ribbonPath = Path().apply {
        moveTo(centerX - width / 2, centerY + 10.dp.toPx())
        quadraticTo(
            centerX, centerY - 10.dp.toPx(),
            centerX + width / 2, centerY + 10.dp.toPx()
        )
        // The sides flare 15dp outward, and the bottom curve bows up to 57.5dp at the center,
        // which is the average weighting of 65, 50 and 65.
        lineTo(centerX + width / 2 + 15.dp.toPx(), centerY + bannerHeight)
        quadraticTo(
            centerX, centerY + bannerHeight - 15.dp.toPx(),
            centerX - width / 2 - 15.dp.toPx(), centerY + bannerHeight
        )
        close()
    }

    drawPath(ribbonPath, LogoDarkGreen)
    // The fill comes first, so the light outline stays visible over it.
    drawPath(ribbonPath, LogoLightGreen, style = Stroke(width = 2.dp.toPx()))

    // Banner Text
    drawContext.canvas.nativeCanvas.apply {
        val ribbonPaint = Paint().apply {
            color = LogoWhite.toArgb()
            textSize = 32.dp.toPx()
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
        // The text is 32dp bold, with its baseline 48.75dp below the top reference, centered
        // horizontally on centerX.
        drawText(text, centerX, centerY + bannerHeight * 0.75f, ribbonPaint)
    }
}

/**
 * The preview renders the logo at its default 400dp size inside the app theme.
 */
@Preview
@Composable
fun AcademyLogoPreview() {
    MyApplicationTheme {
        AcademyLogo()
    }
}
