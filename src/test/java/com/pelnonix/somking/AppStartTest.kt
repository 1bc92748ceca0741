/*
 * Launches the app through the first-launch consent, waits for visible text on the content root
 * and prints it, then draws that root into a PNG under target/screenshots. The only checks are
 * that the application object is App and that the written file is over 1000 bytes.
 */
package com.pelnonix.somking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

// The README's start: MainActivity from the launcher, the first screen's visible text and a screenshot.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startsFromTheLauncherToTheTabs() {
        val activity = AppHarness.launchAgreed().get()
        assertTrue(activity.application is App)
        val root = activity.findViewById<View>(android.R.id.content)
        AppHarness.waitUntil { AppHarness.visibleTexts(root).isNotEmpty() }
        println("First screen: " + AppHarness.visibleTexts(root).joinToString(" | "))

        val w = 480; val h = 800
        // Measured and laid out by hand at exactly 480 by 800 so the drawing has a known size,
        // whatever size the activity window has.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(out.length() > 1000)
    }
}
