/*
 * Collects stateless helpers for the app: formatting and parsing dates and times in a few fixed
 * patterns, day and week or month range arithmetic, volume and number formatting, MD5 and UUID
 * identifiers, and small UI helpers for email, in-app review, pager animation and fades. The
 * 12-hour parsers fall back to the 24-hour parser, which falls back to the current time, so none
 * of the time parsers throw. parseDatabaseTime and grabTime read the same "dd-MM-yyyy HH:mm:ss"
 * pattern that formatDatabaseTime writes. App-wide values come from PillApp.get() and Config.
 */
package com.ixvaren.medication.reminder.utlities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixvaren.medication.reminder.CONTAINER_SYSTEM_ML
import com.ixvaren.medication.reminder.Config
import com.ixvaren.medication.reminder.HISTORY_MODE_WEEK
import com.ixvaren.medication.reminder.PillApp
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.components.BasePillActivity
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs
import kotlin.math.roundToInt

object Miscellaneous {

    fun minutesBetweenMillis(startTimeInMillis: Long, endTimeInMillis: Long): Int {
        // Integer division to seconds truncates first, then toInt truncates again toward zero;
        // 150000 ms gives 150 s, 2.5 min, result 2, and a reversed pair gives -2.
        val diff = (endTimeInMillis - startTimeInMillis) / 1000
        return diff.toFloat().div(60f).toInt()
    }
    fun hoursBetweenMillis(startTimeInMillis: Long, endTimeInMillis: Long): Int {
        // 5400000 ms gives 5400 s, 1.5 h, result 1; partial hours are always dropped.
        val diff = (endTimeInMillis - startTimeInMillis) / 1000
        return diff.toFloat().div(60f).div(60f).toInt()
    }
    fun formatVolume(volume: Double): String {
        // Millilitres are shown as whole numbers, other units in steps of 0.5
        val count = if (Config.vs() == CONTAINER_SYSTEM_ML) {
            volume.roundToInt().toDouble()
        } else {
            // Math.rint rounds halves to even, so 2.3 becomes rint(4.6)/2 = 2.5, 2.2 becomes 2.0
            // and 1.25 becomes rint(2.5)/2 = 1.0.
            Math.rint(volume*2)/2
        }
        val intVal = count.toInt()
        // Whole values drop the ".0" suffix, so 2.0 prints as "2" and 2.5 stays "2.5".
        return if (intVal.toDouble() == count) {
            intVal.toString()
        } else {
            count.toString()
        }
    }

    fun formatFloat(value: Float): String {
        val intVal = value.toInt()
        return if (intVal.toFloat() == value) {
            intVal.toString()
        } else {
            // Uses the default locale, so the decimal separator may be a comma; 2.46f prints as
            // "2.5" in an English locale.
            String.format("%.1f", value)
        }
    }

    fun formatDate(cd: Calendar): String {
        val today = Calendar.getInstance()
        if (compareByDays(cd, today) == 0) return PillApp.get().getString(R.string.label_today)
        // Calendar.add rolls across month and year boundaries, so "yesterday" is correct on the
        // first of a month.
        today.add(Calendar.DAY_OF_MONTH, -1)
        if (compareByDays(cd, today) == 0) return PillApp.get().getString(R.string.label_yesterday)
        return SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(cd.time)
    }
    fun formatDateTime(cd: Calendar): String {
        return SimpleDateFormat("HH:mm, dd MMM, yyyy", Locale.getDefault()).format(cd.time)
    }

    fun currentTime(): String {
        return SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Calendar.getInstance().time)
    }

    fun currentDay(): Int {
        val cd = Calendar.getInstance()
        // This yields a 0-based index from Sunday, whatever the locale's first weekday, as the
        // repeat days are stored. The result is clamped to 0..6.
        var day = cd[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY
        if (day < 0) {
            day = 0
        } else if (day > 6) {
            day = 6
        }
        return day
    }

    fun formatDatabaseTime(cd: Calendar): String {
        return SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(cd.time)
    }

    fun formatTime(tm: Calendar): String {
        return try {
            // No locale is passed, so the AM/PM marker follows the device default; any failure
            // returns the fixed fallback text.
            val fmt = SimpleDateFormat("h:mm a")
            fmt.format(tm.time)
        } catch (e: Exception) {
            Blog.e("formatTime: $e")
            "10:00 AM"
        }
    }

    fun parseTime12(s: String): Calendar {
        val tmF = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        val cOut = Calendar.getInstance()
        try {
            val tm = Calendar.getInstance()
            // Only hour and minute are copied below, so the result keeps today's date whatever
            // date the parsed text implies.
            tm.time = tmF.parse(s)!!
            cOut[Calendar.HOUR_OF_DAY] = tm[Calendar.HOUR_OF_DAY]
            cOut[Calendar.MINUTE] = tm[Calendar.MINUTE]
            cOut[Calendar.SECOND] = 0
            cOut[Calendar.MILLISECOND] = 0
        } catch (e: Exception) {
            Blog.e("Time parse 12 error: $e")
            // The same string is retried as "HH:mm", so "14:30" still parses after the 12-hour
            // attempt fails.
            return parseTime24(s)
        }
        return cOut
    }

    fun dateToString(date: Date): String {
        val dateFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        return dateFormat.format(date)
    }
    fun parseTime12WithUsLocale(s: String): Calendar {
        // Locale.US makes the AM/PM markers match English text regardless of the device language.
        val tmF = SimpleDateFormat("hh:mm aa", Locale.US)
        val cOut = Calendar.getInstance()
        try {
            val tm = Calendar.getInstance()
            tm.time = tmF.parse(s)!!
            cOut[Calendar.HOUR_OF_DAY] = tm[Calendar.HOUR_OF_DAY]
            cOut[Calendar.MINUTE] = tm[Calendar.MINUTE]
            cOut[Calendar.SECOND] = 0
            cOut[Calendar.MILLISECOND] = 0
        } catch (e: Exception) {
            Blog.e("Time parse 12 error: $e")
            return parseTime24(s)
        }
        return cOut
    }
    fun parseTime24(s: String): Calendar {
        val tmF = SimpleDateFormat("HH:mm", Locale.getDefault())
        val cOut = Calendar.getInstance()
        try {
            val tm = Calendar.getInstance()
            tm.time = tmF.parse(s)!!
            cOut[Calendar.HOUR_OF_DAY] = tm[Calendar.HOUR_OF_DAY]
            cOut[Calendar.MINUTE] = tm[Calendar.MINUTE]
            cOut[Calendar.SECOND] = 0
            cOut[Calendar.MILLISECOND] = 0
        } catch (e: Exception) {
            // On failure the current time is returned unchanged, including its seconds and
            // milliseconds.
            Blog.e("Time parse 24 error: $e")
        }
        return cOut
    }

    fun parseDatabaseTime(s: String): Calendar {
        val tmF = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        val cOut = Calendar.getInstance()
        try {
            // On failure the result is the current moment rather than a parse error.
            cOut.time = tmF.parse(s)!!
        } catch (e: Exception) {
            Blog.e("Time parseDatabaseTime error: $e")
        }
        return cOut
    }

    fun grabTime(cd: String): String {
        try {
            val tmF = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
            val tmS = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            val tm = tmF.parse(cd)
            // Turns a stored database timestamp into 12-hour text, such as "14:05:00" becoming
            // "02:05 PM"; any failure returns a fixed fallback string.
            return tmS.format(tm)
        } catch (e: Exception) {
            return "09:00 AM"
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun md5(input:String): String {
        val md = MessageDigest.getInstance("MD5")
        // The signum 1 keeps the 16-byte digest positive, and toString(16) drops leading zeros, so
        // padStart restores the full 32 hex characters.
        return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
    }

    fun Calendar.dateOnly(): String {
        return SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(this.time)
    }

    fun rangeStart(currDate: Calendar, rangeMode: String): Calendar {
        // Works on a clone, so the caller's calendar is untouched; the time of day is carried over
        // from currDate.
        val out = currDate.clone() as Calendar
        if (rangeMode == HISTORY_MODE_WEEK) {
            // Setting firstDayOfWeek before DAY_OF_WEEK makes the week run Sunday to Saturday, so
            // a Wednesday moves back to the preceding Sunday; any mode other than the week
            // constant is treated as a month.
            out.firstDayOfWeek = Calendar.SUNDAY
            out[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        } else {
            out[Calendar.DAY_OF_MONTH] = 1
        }
        return out
    }
    fun rangeEnd(currDate: Calendar, rangeMode: String): Calendar {
        val out = currDate.clone() as Calendar
        if (rangeMode == HISTORY_MODE_WEEK) {
            out.firstDayOfWeek = Calendar.SUNDAY
            out[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
        } else {
            // getActualMaximum gives 28, 29, 30 or 31 for the month held in out, so leap years are
            // covered.
            out[Calendar.DAY_OF_MONTH] = out.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        return out
    }

    fun hash(): String {
        // Returns a new random value on every call; nothing is derived from input.
        return UUID.randomUUID().toString()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun deviceId(): String {
        val androidId = Settings.Secure.getString(PillApp.get().contentResolver, Settings.Secure.ANDROID_ID)
        // Locale.ROOT keeps the uppercasing independent of the device locale, so the same id
        // always yields the same text.
        return md5(androidId).uppercase(Locale.ROOT)
    }

    fun firstInstallTime(): Calendar {
        val out = Calendar.getInstance()
        val pckInfo = PillApp.get().packageManager.getPackageInfo(PillApp.get().packageName, 0)
        val installTime = Date(pckInfo.firstInstallTime)
        // An install time that is not in the past is ignored and the current time is returned
        // instead.
        if (System.currentTimeMillis() > installTime.time) {
            out.time = installTime
        } else {
            Blog.e("Detected first install time in future, using current date")
        }
        return out
    }

    fun sendMail(ctx: BasePillActivity, to: String, sbj: String) {
        // ACTION_SENDTO with a bare "mailto:" URI limits the handlers to email apps, while the
        // recipient and subject travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        intent.putExtra(Intent.EXTRA_SUBJECT, sbj)
        val emailIntent = Intent.createChooser(intent, "Send email...")
        ctx.startWithFade(emailIntent)
    }
    fun startReview(act: BasePillActivity) {
        val manager = ReviewManagerFactory.create(act)
        // Two asynchronous steps: the review info must be obtained before launchReviewFlow can
        // run, and failure of the request only logs.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(act, reviewInfo)
                // Completion is only logged and says nothing about whether a review was left.
                flow.addOnCompleteListener {
                    Blog.i("review flow finished")
                }
            } else {
                Blog.e("review flow failed")
            }
        }
    }

    fun hours24to12(tm: String): String {
        return try {
            val sdf1 = SimpleDateFormat("HH:mm")
            val d1 = sdf1.parse(tm)
            val sdf2 = SimpleDateFormat("h:mm a")
            // Converts "14:30" into "2:30 PM"; unparseable input returns a fixed fallback string.
            sdf2.format(d1!!)
        } catch (e: Exception) {
            Blog.e("hours24to12: $e")
            "10:00 AM"
        }
    }
    // Compares two dates by day only, using "year_month_day" keys
    fun compareByDays(c1: Calendar, c2: Calendar): Int {
        val d1 = "${c1[Calendar.YEAR]}_${String.format("%02d", c1[Calendar.MONTH])}_${String.format("%02d", c1[Calendar.DAY_OF_MONTH])}"
        val d2 = "${c2[Calendar.YEAR]}_${String.format("%02d", c2[Calendar.MONTH])}_${String.format("%02d", c2[Calendar.DAY_OF_MONTH])}"
        // Calendar.MONTH is 0-based, so March 5 gives "_02_05"; zero-padding keeps the fields at
        // fixed width, so string order matches day order and the sign means earlier, same or
        // later.
        return d1.compareTo(d2)
    }

    fun animatePagerNext(pager: ViewPager2, sign: Int, duration: Long, listener: () -> Unit) {
        // The fake drag must begin before any fakeDragBy call; the animator then feeds the pager
        // one full page width of drag.
        pager.beginFakeDrag()
        val animator = ValueAnimator.ofFloat(0f, pager.width.toFloat())
        animator.duration = duration
        var previousValue = 0f
        animator.addUpdateListener {
            try {
                val currentValue = animator.animatedValue as Float
                // Only the change since the previous frame is applied, so the deltas add up to
                // exactly the pager width; sign flips the direction.
                pager.fakeDragBy((previousValue - currentValue) * sign)
                previousValue = currentValue
            } catch (e: Exception) {
                Blog.e("animatePagerNext: $e")
            }
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                try {
                    // Ending the drag lets the pager settle on the new page, and listener runs
                    // only after that.
                    pager.endFakeDrag()
                    listener()
                } catch (e: Exception) {
                    Blog.e("animatePagerNext error: $e")
                }
            }
        })
        animator.start()
    }

    fun fadeIn(views: Array<View>, dur: Long) {
        views.forEach {
            // This animates alpha toward 1, which makes the views fully visible. The animation
            // starts on the next frame without an explicit start().
            it.animate().alpha(1f).setInterpolator(AccelerateDecelerateInterpolator()).setDuration(dur)
        }
    }

    fun isSameDay(calendar1: Calendar, calendar2: Calendar): Boolean {
        // Comparing DAY_OF_YEAR together with YEAR matches two calendars on the same calendar day
        // whatever their times.
        return ((calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)) && (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)))
    }

    class FadePageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Position 0 is the centred page and ±1 is a full page away, so pages beyond that are
            // hidden.
            if (position <= -1 || position >= 1) {
                view.alpha = 0f
            } else if (position == 0f) {
                view.alpha = 1f
            } else {
                // Alpha falls linearly with distance, so a page at 0.25 gets alpha 0.75.
                view.alpha = (1 - abs(position))
            }
        }
    }
}
