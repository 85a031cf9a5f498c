/*
 * Stores reminders, computes the next alarm, arms it, and shows it. Reminders live as one JSON
 * string in preferences via read and save. getNearestAlarm turns each enabled reminder into its
 * next fire time through findNearestTime and takes the earliest. register and
 * registerAutomaticSnooze arm a single AlarmManager alarm clock under REQUEST_CODE_ALARM aimed at
 * AlarmBroadcast. Each yields to the other kind of alarm when that one is due sooner, using the
 * last snooze saved in preferences. send posts the full-screen alarm notification that opens
 * MainActivity.
 */
package com.ixvaren.medication.reminder.alarms

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.ixvaren.medication.reminder.KEY_ALARM_ORIGINAL_TIME
import com.ixvaren.medication.reminder.KEY_PACK_ALARM
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_AUTOMATIC_SNOOZE
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_ID
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_MS
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_REPEAT
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_REQUEST_CODE
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_SNOOZE
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_VIBRATION
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_VOLUME
import com.ixvaren.medication.reminder.KEY_PACK_AUTOMATIC_SNOOZE_COUNT
import com.ixvaren.medication.reminder.KEY_PREF_ALARM_REQUEST_CODE_ID
import com.ixvaren.medication.reminder.KEY_PREF_REMINDERS
import com.ixvaren.medication.reminder.MainActivity
import com.ixvaren.medication.reminder.PillApp
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.REQUEST_CODE_ALARM
import com.ixvaren.medication.reminder.ReminderConfig
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

private const val MINUTES_TO_SKIP = 60 * 60_000
private const val HOUR_MS = 60 * 60_000
private const val TAP_PENDING_ID = 100
private const val FULL_PENDING_ID = 200
/**
 * Every alarm notification uses id 0, so each notify replaces the previous one instead of
 * stacking.
 */
private const val NOTIFICATION_ID = 0

object NotificationUtils {

    /**
     * Does anything only on API 26 and later, where notifications need a channel. The channel is
     * silent and does not vibrate, since sound and vibration come from PillApp's player. Creating
     * an existing channel id again does not reset settings the user changed.
     */
    fun createChannel(channelId: String, channelName: String) {
        // create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setShowBadge(false)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.importance = NotificationManager.IMPORTANCE_HIGH
            notificationChannel.enableVibration(false)
            notificationChannel.vibrationPattern = longArrayOf(0)
            notificationChannel.description =
                PillApp.get().getString(R.string.notification_channel_description)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.setSound(null, null)
            PillApp.get().getSystemService(NotificationManager::class.java)
                .createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Null for a disabled reminder. The time is the parsed reminder time as is, not moved to a
     * future day, and repeat is the repeats entry at Miscellaneous.currentDay().
     */
    fun getAlarmInfoBy(reminderConfiguration: ReminderConfig): AlarmInfo? = if (reminderConfiguration.enabled) {
        val calendar = Miscellaneous.parseTime12(reminderConfiguration.time)
        AlarmInfo(calendar,
            reminderConfiguration.alarmRequestCode,
            reminderConfiguration.volume,
            reminderConfiguration.vibration,
            reminderConfiguration.repeats[Miscellaneous.currentDay()],
            id = reminderConfiguration.id)
    } else null

    /**
     * Returns time for current day if found otherwise continue looking
     * for alarm on next day.
     */
    fun findNearestTime(reminderConfig: ReminderConfig, addDay: Int): Calendar {
        val currentTime = Calendar.getInstance()
        // The reminder's parsed time of day, shifted forward by addDay days.
        val alarmTime = Miscellaneous.parseTime12(reminderConfig.time).apply {
            add(Calendar.DAY_OF_MONTH, addDay)
        }
        // An empty lastTimeTaken means no dose on record, so no day is passed over for it.
        val lastTimeTaken = if (reminderConfig.lastTimeTaken
                .isEmpty()) null else Miscellaneous.parseDatabaseTime(reminderConfig.lastTimeTaken)

        // A day on which the dose was already taken is passed over: taken today at 8:05 for an
        // 8:00 reminder moves the search to tomorrow.
        if (lastTimeTaken != null && Miscellaneous.isSameDay(lastTimeTaken, alarmTime)) {
            return findNearestTime(reminderConfig, addDay + 1)
        }
        val alarmTimeWeekDay = alarmTime.get(Calendar.DAY_OF_WEEK)

        // repeats is indexed by DAY_OF_WEEK minus 1, so index 0 is Sunday; with no day set at all,
        // every day qualifies.
        if (reminderConfig.repeats.any { it }) {
            if (!reminderConfig.repeats[alarmTimeWeekDay - 1]) {
                return findNearestTime(reminderConfig, addDay + 1)
            }
        }

        // Only a strictly future time is returned. An 8:00 daily reminder checked at 9:00 recurses
        // once and returns 8:00 tomorrow.
        if (alarmTime.timeInMillis > currentTime.timeInMillis) return alarmTime

        return findNearestTime(reminderConfig, addDay + 1)
    }

    /**
     * Uses the given list or, when null, the stored one. Returns null if no reminder is enabled.
     * repeat is true when any weekday is set. Reminders next due at 20:00 today and 8:00 tomorrow
     * yield the 20:00 one.
     */
    fun getNearestAlarm(allReminders: ReminderConfigList? = null): AlarmInfo? {
        val alarms = allReminders ?: read()
        val enabledReminders = alarms.content.filter { it.enabled }
        if (enabledReminders.isEmpty()) return null

        val alarmsInfo =
            enabledReminders.map {
                AlarmInfo(findNearestTime(it, 0),
                    it.alarmRequestCode,
                    it.volume,
                    it.vibration,
                    it.repeats.any { b -> b },
                    id = it.id)
            }.toMutableList()

        // sortBy is stable, so reminders due at the same instant keep their list order.
        if (alarmsInfo.size > 1) alarmsInfo.sortBy { it.cld.timeInMillis }

        Timber.i("getNearestAlarm = ${alarmsInfo.firstOrNull()?.cld?.time}")
        return alarmsInfo.firstOrNull()
    }

    fun register(alarmInfo: AlarmInfo? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            // The argument, or else the nearest regular alarm; nothing is armed when no reminder
            // is enabled.
            val al = alarmInfo ?: getNearestAlarm() ?: return@launch
            val lastAlarmInfo: AlarmInfo? = PrefWrapper.getLastAlarmInfo()

            Timber.e("alarmInfo = ${al.cld.time}, lastAlarmInfo = ${lastAlarmInfo?.cld?.time}")

            // A saved snooze still in the future and earlier than the candidate keeps the slot. A
            // snooze at 8:30 beats a regular alarm at 20:00, so 8:30 is re-armed through
            // registerAutomaticSnooze.
            if (lastAlarmInfo != null && lastAlarmInfo.isSnooze && lastAlarmInfo.cld.timeInMillis > System.currentTimeMillis() && (lastAlarmInfo.cld.timeInMillis < al.cld.timeInMillis)) {
                registerAutomaticSnooze(lastAlarmInfo) {
                    /* Do nothing */
                }
                return@launch
            }

            // REQUEST_CODE_ALARM is shared by the regular alarm, the snooze alarm and the cancel
            // lookup, so at most one alarm of this app is pending at a time; FLAG_UPDATE_CURRENT
            // replaces the extras of the existing one.
            val pendingIntent = PendingIntent.getBroadcast(PillApp.get(),
                REQUEST_CODE_ALARM,
                getAlarmDataIntent(al),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val alarmManager: AlarmManager? =
                PillApp.get().getSystemService(Context.ALARM_SERVICE) as? AlarmManager

            if (alarmManager != null) {
                // The regular alarm takes over the single slot, so the saved snooze is cleared.
                // The cancel must come before setAlarmClock: both PendingIntents match on request
                // code and component, extras aside, so cancelling afterwards would remove the new
                // alarm.
                PrefWrapper.setLastAlarmInfo(null)
                unregisterAlarm()
                Timber.e("Register alarm at: ${al.cld.time}")
                // setAlarmClock makes the system treat this as an alarm clock that fires at the
                // exact time even in idle modes; no show intent is attached.
                val info = AlarmManager.AlarmClockInfo(al.cld.timeInMillis, null)
                alarmManager.setAlarmClock(info, pendingIntent)
            }
        }
    }

    /**
     * Looks up the pending broadcast with a bare intent. PendingIntent matching ignores extras, so
     * this finds whatever register or registerAutomaticSnooze armed. FLAG_NO_CREATE yields null
     * when nothing is pending.
     */
    fun unregisterAlarm() {
        Timber.e("unregisterAlarm")
        val pendingIntent = PendingIntent.getBroadcast(PillApp.get(),
            REQUEST_CODE_ALARM,
            getAlarmDataIntent(),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager =
            PillApp.get().getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        if (alarmManager != null) {
            // cancel() is wrapped because the pending intent may be null when no alarm exists.
            try {
                alarmManager.cancel(pendingIntent)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Register automatic snooze
     */
    fun registerAutomaticSnooze(
            info: AlarmInfo, onRegisterAlarmSuccess: (isSnoozeRegistered: Boolean) -> Unit
    ) {
        // Runs on an IO thread through GlobalScope, so the callback fires on a background thread
        // after this function has returned.
        GlobalScope.launch(Dispatchers.IO) {
            val nearestAlarm = getNearestAlarm()
            Timber.e("info = ${info.cld.time}, nearestAlarm = ${nearestAlarm?.cld?.time}")
            // A regular alarm in the future and earlier than the snooze wins: the callback gets
            // false, the saved snooze is cleared, and that alarm is armed instead. A snooze at
            // 9:00 against a regular alarm at 8:45 arms 8:45.
            if (nearestAlarm != null && nearestAlarm.cld.timeInMillis > System.currentTimeMillis()
                    && nearestAlarm.cld.timeInMillis < info.cld.timeInMillis
            ) {
                onRegisterAlarmSuccess(false)

                PrefWrapper.setLastAlarmInfo(null)
                register(nearestAlarm)
                return@launch
            }

            // Adds the automatic flag and the original time, which the plain alarm intent lacks;
            // the count and user-snooze extras are written again with the same values.
            val intent = getAlarmDataIntent(info).apply {
                putExtra(KEY_PACK_ALARM_AUTOMATIC_SNOOZE, true)
                putExtra(KEY_PACK_AUTOMATIC_SNOOZE_COUNT, info.skippedCount)
                putExtra(KEY_PACK_ALARM_SNOOZE, info.isSkippedByUser)
                putExtra(KEY_ALARM_ORIGINAL_TIME, info.originalAlarmTime)
            }
            val pendingIntent = PendingIntent.getBroadcast(PillApp.get(),
                REQUEST_CODE_ALARM,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val alarmManager: AlarmManager? =
                PillApp.get().getSystemService(Context.ALARM_SERVICE) as? AlarmManager

            if (alarmManager != null) {
                unregisterAlarm()
                // Saved so a later register keeps this snooze while it is pending and earlier than
                // the next regular alarm. The callback gets true only when an AlarmManager was
                // available.
                PrefWrapper.setLastAlarmInfo(info)
                Timber.e("registerAutomaticSnooze at: ${info.cld.time}")
                val alarmClockInfo = AlarmManager.AlarmClockInfo(info.cld.timeInMillis, null)
                alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)

                onRegisterAlarmSuccess(true)
            }
        }
    }

    /**
     * With no info, returns the bare intent that unregisterAlarm uses only for matching. A past
     * time is pushed forward one day on the caller's own Calendar: 7:59 asked for at 8:00 becomes
     * 7:59 tomorrow.
     */
    private fun getAlarmDataIntent(alarmInfo: AlarmInfo? = null): Intent {
        if (alarmInfo == null) return Intent(PillApp.get(), AlarmBroadcast::class.java)

        if (alarmInfo.cld.timeInMillis < Calendar.getInstance().timeInMillis) {
            Blog.e("REGISTER race condition, id: ${alarmInfo.id}, time: ${Miscellaneous.formatDateTime(alarmInfo.cld)}, diff: ${alarmInfo.cld.timeInMillis - Calendar.getInstance().timeInMillis}")
            alarmInfo.cld.add(Calendar.DAY_OF_MONTH, 1)
        }
        return Intent(PillApp.get(), AlarmBroadcast::class.java).apply {
            putExtra(KEY_PACK_ALARM_ID, alarmInfo.id)
            putExtra(KEY_PACK_ALARM_MS, alarmInfo.cld.timeInMillis)
            putExtra(KEY_PACK_ALARM_VOLUME, alarmInfo.volume)
            putExtra(KEY_PACK_ALARM_VIBRATION, alarmInfo.vibration)
            putExtra(KEY_PACK_ALARM_REPEAT, alarmInfo.repeat)
            putExtra(KEY_PACK_ALARM_REQUEST_CODE, alarmInfo.requestCode)
            putExtra(KEY_PACK_ALARM_SNOOZE, alarmInfo.isSkippedByUser)
            putExtra(KEY_PACK_AUTOMATIC_SNOOZE_COUNT, alarmInfo.skippedCount)
        }
    }

    fun send(
            id: String,
            vibration: Boolean,
            volume: Int,
            isAutomaticSnooze: Boolean,
            isSnoozedByUser: Boolean,
            snoozeCount: Int,
            originalAlarmTime: Long
    ) {
        val context: Context = PillApp.get().applicationContext
        val notificationManager: NotificationManager =
            context.getSystemService(NotificationManager::class.java)

        try {
            notificationManager.cancelAll()
        } catch (e: Exception) {
            Blog.e("Notification manager cancel error: $e")
        }

        // These extras tell MainActivity to open the alarm and carry the snooze state it needs.
        val alarmIntent: Intent = Intent(PillApp.get(), MainActivity::class.java)
        alarmIntent.putExtra(KEY_PACK_ALARM, true)
        alarmIntent.putExtra(KEY_PACK_ALARM_ID, id)
        alarmIntent.putExtra(KEY_PACK_ALARM_VOLUME, volume)
        alarmIntent.putExtra(KEY_PACK_ALARM_VIBRATION, vibration)
        alarmIntent.putExtra(KEY_PACK_ALARM_AUTOMATIC_SNOOZE, isAutomaticSnooze)
        alarmIntent.putExtra(KEY_PACK_ALARM_SNOOZE, isSnoozedByUser)
        alarmIntent.putExtra(KEY_PACK_AUTOMATIC_SNOOZE_COUNT, snoozeCount)
        alarmIntent.putExtra(KEY_ALARM_ORIGINAL_TIME, originalAlarmTime)

        // The full-screen intent and the content intent wrap the same intent but use request
        // codes FULL_PENDING_ID and TAP_PENDING_ID, so FLAG_UPDATE_CURRENT does not merge the two
        // into one PendingIntent.
        val fullscreenPendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            FULL_PENDING_ID,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val appPendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            TAP_PENDING_ID,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val largeIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.logo)

        // Ongoing and not auto-cancelled, so the notification stays until cancelled in code, as
        // clearAll does when the alarm screen opens. setDefaults(0) adds no default sound or
        // vibration.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context,
            context.getString(R.string.notification_channel_id))
            .setDefaults(0)
            .setSmallIcon(R.drawable.pill_logo)
            .setLargeIcon(largeIcon)
            .setAutoCancel(false)
            .setContentIntent(appPendingIntent)
            .setFullScreenIntent(fullscreenPendingIntent, true)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentTitle(context.getString(R.string.label_alarm_notification))
            .setColor(ContextCompat.getColor(context, R.color.blue))
            .setOngoing(true)
        // The vibrate is queued on soundRepeater, which finishHandler clears, so closing the alarm
        // within 1.5 s drops it.
        if (vibration)
            PillApp.get().soundRepeater.postDelayed(
                {
                    PillApp.get().player.vibrate()
                }, 1500
            )

        // isScreenOn returns null without a PowerManager, and then no sound is started here. The
        // reminder is read on IO to pick its track.
        isScreenOn()?.let { isOn ->
            if (isOn) {
                GlobalScope.launch(Dispatchers.IO) {
                    val alarmConfig = read().content.firstOrNull { it.id == id }
                    alarmConfig?.let {
                        val music = AlarmMusicHelper.getMusicForType(alarmConfig.type)
                        PillApp.get().player.playAlarm(music, 100, true)
                    }
                }
            }
        }

        // Log cloud events
        logCloudEvent(id)

        // Show the alarm notification.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    private fun logCloudEvent(id: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val reminders = read()
            val reminderFound = reminders.content.firstOrNull { it.id == id }
            // An unknown id gives null here and index -1, which is still passed to
            // getReminderByIndex.
            val index = reminders.content.indexOf(reminderFound)
            val eventType = EventLoggerHelper.getReminderByIndex(index)

            Blog.cloud(EventLoggerHelper.ELH_REMINDER_ALARM_FIRED,
                mapOf(
                    EventLoggerHelper.ELH_REMINDER_ALARM_FIRED_TYPE to eventType,
                    EventLoggerHelper.ELH_REMINDER_ALARM_FIRED_TIME to Miscellaneous.currentTime()
                ))
        }
    }

    /**
     * Failures are logged and swallowed so callers can clear notifications without handling
     * errors.
     */
    fun clearAll() {
        try {
            val notificationManager =
                PillApp.get().getSystemService(NotificationManager::class.java)
            notificationManager?.cancelAll()
        } catch (e: Exception) {
            Blog.e("Notification manager cancel all: $e")
        }
    }

    /**
     * Advances the alarm's own Calendar in place. 8:00 yesterday checked at 9:00 today moves
     * twice, to 8:00 tomorrow.
     */
    private fun addWithCheck(arr: ArrayList<AlarmInfo>, al: AlarmInfo) {
        val c = Calendar.getInstance()
        // move the alarm forward day by day until it lies in the future
        while (al.cld.timeInMillis < c.timeInMillis) al.cld.add(Calendar.DAY_OF_MONTH, 1)
        arr.add(al)
    }

    fun read(): ReminderConfigList {
        val rem = PrefWrapper.get(KEY_PREF_REMINDERS, "{}")
        val remindersList = Gson().fromJson(rem, ReminderConfigList::class.java)
        // Gson can return null or leave content null despite its declared type, as for the "{}"
        // default, and both cases become an empty list.
        return if (remindersList == null || remindersList.content == null) {
            ReminderConfigList(ArrayList())
        } else {
            remindersList
        }
    }

    fun save(reminders: ReminderConfigList) {
        // Replaces the whole stored list with this one.
        PrefWrapper.set(KEY_PREF_REMINDERS, Gson().toJson(reminders))
    }

    /**
     * Returns the stored counter and saves counter plus one, so codes run 0, 1, 2 from a fresh
     * install.
     */
    fun generateAlarmRequestCode(): Int {
        val requestCode: Int = PrefWrapper.get(KEY_PREF_ALARM_REQUEST_CODE_ID, 0)

        PrefWrapper.set(KEY_PREF_ALARM_REQUEST_CODE_ID, requestCode + 1)

        return requestCode
    }

    fun isScreenOn(): Boolean? {
        val powerManager = PillApp.get().getSystemService(Context.POWER_SERVICE) as? PowerManager
        // isInteractive is the device's interactive state; null when the power service is
        // unavailable.
        return powerManager?.isInteractive
    }
}
