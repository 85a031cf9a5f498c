package com.ixvaren.medication.reminder

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * README's start command: Robolectric creates PillApp from the manifest, this starts the launcher
 * activity as the system would, follows each activity the app starts, then prints the texts of the
 * screen on top and writes its screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val activity = launch()
        println("Screen on top: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
        val root = activity.window.decorView
        // Needs a laid-out window, because createBitmap throws on a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist under the working directory, or opening the file
        // fails.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
    }

    companion object {
        /** Starts the launcher activity and follows the activities it starts; returns the one on top. */
        fun launch(): Activity {
            val context = RuntimeEnvironment.getApplication()
            // The host records the install time, as the system does on install.
            val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            // Zero means unset. Only then is the value filled in, so any earlier install time is
            // kept.
            if (info.firstInstallTime == 0L) info.firstInstallTime = System.currentTimeMillis()
            // The manifest must declare a launcher activity, or this intent is null.
            return follow(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        }

        /** Starts the intent's activity, then each app activity that one starts; returns the last. */
        fun follow(start: Intent): Activity {
            // Frames come only as the clock moves, so looping animations cannot keep idle() busy.
            ShadowChoreographer.setPaused(true)
            var intent: Intent? = start
            var top: Activity? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                // Only create runs first, so an activity that finishes itself there can be told
                // apart.
                val controller = Robolectric.buildActivity(type, intent).create()
                top = controller.get()
                // Like the system, an activity that finishes in onCreate is not started.
                if (!top.isFinishing) controller.start().postCreate(null).resume().visible()
                settle()
                // Null when the activity started no app activity, which ends the loop.
                intent = startedBy(top)
            }
            // Never null, since the loop runs at least once for the start intent.
            return top!!
        }

        /** Lets the main looper run for the given time, one frame at a time. */
        fun settle(ms: Long = 500) = repeat((ms / 16).toInt()) {
            // For example, the default 500 ms runs 31 steps of 16 ms, and the 4 ms remainder is
            // dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }

        /** The last app activity that the given activity started, if any. */
        fun startedBy(activity: Activity): Intent? =
            generateSequence { shadowOf(activity).nextStartedActivity }
                .lastOrNull { it.component?.packageName == activity.packageName }

        /** The shown texts of the view tree, in layout order. */
        fun texts(view: View): List<String> = when {
            // A hidden view is skipped together with all of its children.
            view.visibility != View.VISIBLE -> emptyList()
            // Blank texts are left out.
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
