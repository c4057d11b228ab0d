/*
 * Renders the logo preview by itself on a 400 by 480dp Robolectric screen with native drawing,
 * takes a bitmap of the view and checks for white pixels in three bands. Two bands lie in the ring
 * above and below the badge's inner disc, and the third lies in the ribbon under the badge. The
 * geometry is fixed in dp here: a badge radius of 168, an inner radius of 120 and a centre 30
 * above the middle. It must therefore match the logo's layout at its default size.
 */
package com.example.myapplication

import android.os.Looper
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.example.myapplication.ui.components.AcademyLogoPreview
import com.example.myapplication.ui.theme.LogoWhite
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h480dp")
class AcademyLogoTest {
    @Test
    fun previewDrawsTheThreeStrings() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The view wraps the logo at its default 400dp square and, like any clipping parent, shows
        // nothing drawn outside it.
        val view = ComposeView(activity).apply { setContent { AcademyLogoPreview() } }
        activity.setContentView(view, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        // Runs pending main-looper work so composition, measuring and layout finish before the
        // view is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = screenshot(view)

        val dp = activity.resources.displayMetrics.density
        // The badge is centred 30dp above the middle, leaving room for the ribbon below it.
        val centreY = screen.height / 2f - 30 * dp
        val badgeRadius = 168 * dp
        val innerRadius = 120 * dp
        // An 80dp-wide column centred horizontally, where the text is expected.
        val left = screen.width / 2f - 40 * dp
        val right = screen.width / 2f + 40 * dp
        // The band starts 4dp inside the badge edge and ends 4dp outside the inner disc. At a
        // density of 1 it holds 40 rows by 80 columns, or 3200 pixels, of which more than 50 must
        // be white.
        assertTrue("established", screen.count(left, centreY - badgeRadius + 4 * dp, right, centreY - innerRadius - 4 * dp, LogoWhite) > 50)
        assertTrue("location", screen.count(left, centreY + innerRadius + 4 * dp, right, centreY + badgeRadius - 4 * dp, LogoWhite) > 50)
        // The ribbon starts 5dp above the badge's bottom edge, so it overlaps the badge.
        val ribbonTop = centreY + badgeRadius - 5 * dp
        assertTrue("academy name", screen.count(left, ribbonTop + 15 * dp, right, ribbonTop + 55 * dp, LogoWhite) > 50)
    }
}
