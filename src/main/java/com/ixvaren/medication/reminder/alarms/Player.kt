package com.ixvaren.medication.reminder.alarms

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RawRes
import com.ixvaren.medication.reminder.utlities.Blog

/**
 * Timings in ms: start at once, vibrate 800, pause 800. Repeat index 0 loops the pattern until it
 * is cancelled.
 */
private val VIBRATION_PATTERN = longArrayOf(0, 800, 800)

/**
 * Plays one alarm sound at a time on the alarm stream, and runs the alarm vibration.
 */
class Player(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = null

    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true

    /**
     * Replaces any sound that is playing; volume is a percentage.
     */
    @Synchronized
    fun playAlarm(@RawRes music: Int, volume: Int, loop: Boolean) {
        // Releases any earlier player first, so only one sound plays and no old player stays
        // allocated.
        stop()
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // create returns null when the sound cannot be prepared; the alarm then stays silent.
        mediaPlayer = MediaPlayer.create(context, music, attributes, 0)?.apply {
            // Volume is a percentage scaled to 0..1 on each channel. For example, 50 gives 0.5 on
            // each channel.
            setVolume(volume / 100f, volume / 100f)
            isLooping = loop
            start()
        }
        if (mediaPlayer == null) Blog.e("Alarm sound could not be played: $music")
    }

    @Synchronized
    fun stop() {
        mediaPlayer?.run {
            // stop is called only while playing; release frees the player in either case.
            if (isPlaying) stop()
            release()
        }
        mediaPlayer = null
    }

    @Suppress("DEPRECATION")
    fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator()?.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, 0))
        } else {
            vibrator()?.vibrate(VIBRATION_PATTERN, 0)
        }
    }

    fun stopVibrate() {
        vibrator()?.cancel()
    }

    // Can be null, and the callers then skip vibrating.
    private fun vibrator() = context.getSystemService(Vibrator::class.java)
}
