/*
 * Launches MainActivity through Robolectric's full lifecycle with native drawing, takes a bitmap
 * of the window's decor view and samples pixels. Positions come from the logo width, which is
 * 400dp or the screen width where that is smaller. The centre sits 7.5% of the width above the
 * middle, the badge radius is 42% of the width, and the ring radius is 6% of the width less. It
 * checks the white inner disc, the dark green ring, the background outside the badge, and that the
 * ribbon fits on screen with both green and white pixels.
 */
package com.example.myapplication

import android.graphics.Bitmap
import android.os.Looper
import com.example.myapplication.ui.theme.LogoDarkGreen
import com.example.myapplication.ui.theme.LogoWhite
import java.io.File
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Starts the app as Android does and saves what its window shows to target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Test
    fun startedActivityShowsTheWholeLogo() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = screenshot(activity.window.decorView)
        // The path is relative to the working directory, and writing fails if the target folder
        // does not exist.
        File("target/screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The logo is 400dp, or the screen's width where that is less, centred on the screen.
        val dp = activity.resources.displayMetrics.density
        val width = minOf(400 * dp, screen.width.toFloat())
        val centreX = screen.width / 2f
        // At 400dp and a density of 1 this gives a centre 30 above the middle, a badge radius of
        // 168 and a ring radius of 144, which match the values in AcademyLogoTest.
        val centreY = screen.height / 2f - width * 0.075f
        val badgeRadius = width * 0.42f
        val ringRadius = badgeRadius - width * 0.06f
        assertTrue("white inner disc", screen.isColour(centreX, centreY - ringRadius * 0.7f, LogoWhite))
        // With y pointing down, 200° lands left of centre and 340° right of it, both slightly
        // above the horizontal line through the centre.
        for (angle in listOf(200.0, 340.0)) {
            val radians = Math.toRadians(angle)
            val x = centreX + ringRadius * cos(radians).toFloat()
            val y = centreY + ringRadius * sin(radians).toFloat()
            assertTrue("dark green ring at $angle°", screen.isColour(x, y, LogoDarkGreen))
        }
        // The point is 4dp above the badge's top edge, so it must not be dark green.
        assertFalse("background outside the badge", screen.isColour(centreX, centreY - badgeRadius - 4 * dp, LogoDarkGreen))

        val ribbonTop = centreY + badgeRadius - 5 * dp
        // The ribbon's lowest checked row is 65dp below its top, and that row must stay on screen.
        assertTrue("ribbon inside the screen", ribbonTop + 65 * dp <= screen.height)
        val left = centreX - width * 0.3f
        val right = centreX + width * 0.3f
        assertTrue("ribbon body", screen.count(left, ribbonTop + 15 * dp, right, ribbonTop + 55 * dp, LogoDarkGreen) > 100)
        assertTrue("ribbon text", screen.count(left, ribbonTop + 15 * dp, right, ribbonTop + 55 * dp, LogoWhite) > 100)
    }
}
