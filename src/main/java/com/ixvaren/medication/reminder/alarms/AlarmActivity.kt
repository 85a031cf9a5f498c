/*
 * Full-screen alarm screen where the user takes, skips or snoozes a dose. onCreate finds the
 * reminder whose id came in the intent, sets title and animation by type, wires the buttons and
 * snooze spinner, starts a banner refresh loop, and through delayDismissHandler arms either an
 * automatic snooze or the next regular alarm. It then closes itself shortly before that alarm is
 * due. Sound and vibration belong to PillApp's player: onStart plays, and onStop and finishHandler
 * stop it. Intakes go through RemindersViewModel: the second tap on the add button records a taken
 * dose, and onDestroy records a skip whenever taken is still false.
 */
package com.ixvaren.medication.reminder.alarms

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieDrawable
import com.ixvaren.medication.reminder.KEY_ALARM_ORIGINAL_TIME
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_AUTOMATIC_SNOOZE
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_ID
import com.ixvaren.medication.reminder.KEY_PACK_ALARM_SNOOZE
import com.ixvaren.medication.reminder.KEY_PACK_AUTOMATIC_SNOOZE_COUNT
import com.ixvaren.medication.reminder.KEY_PACK_ENTRY
import com.ixvaren.medication.reminder.KEY_PACK_INTAKE
import com.ixvaren.medication.reminder.KEY_PREF_USER_NAME
import com.ixvaren.medication.reminder.PillApp
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig
import com.ixvaren.medication.reminder.advertisement.AdsRepository
import com.ixvaren.medication.reminder.data.model.Intake
import com.ixvaren.medication.reminder.databinding.ActivityAlarmBinding
import com.ixvaren.medication.reminder.reminder.RemindersViewModel
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Delay before delayedDimOverlay dims the screen: 30 s after each onResume and after each touch
 * that lifts a previous dim.
 */
private const val DIM_TIMEOUT = 30_000L

@AndroidEntryPoint
class AlarmActivity : Hilt_AlarmActivity() {
    /**
     * Found by id in the view model's list in initViews; null means the intent's id matched
     * nothing, and the activity then finishes at once.
     */
    private var reminderInfo: ReminderConfig? = null
    /**
     * Set when initViews completes; logCloudEvent reports the whole seconds since then.
     */
    private var msStart: Long = 0
    /**
     * Created in initViews after the reminder lookup; delayedDimOverlay posts on it and onPause
     * clears it.
     */
    private lateinit var dimHandler: Handler
    private var dismissHandler: Handler? = null
    /**
     * Position of the reminder in the view model's list. Custom titles show it one-based, and
     * analytics map it through getReminderByIndex.
     */
    private var alarmIndex = 0
    /**
     * Becomes true on the first tap of the add button, which only shows the done state. The second
     * tap records the intake and closes the screen. While this stays false, onDestroy records a
     * skip.
     */
    private var taken = false
    private var _binding: ActivityAlarmBinding? = null
    /**
     * Scheduled time of the first alarm in a snooze chain. It drives the "minutes late" title and
     * is passed into every further snooze so lateness keeps counting from that first time.
     */
    private var originalTime: Long = System.currentTimeMillis()
    @Inject lateinit var adsRepository: AdsRepository
    val viewModel: RemindersViewModel by viewModels()

    /**
     * checkNotNull throws IllegalStateException if binding is used before onCreate inflates it.
     */
    private val binding
        get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        setupShowOverLockedScreen()
        super.onCreate(savedInstanceState)

        _binding = ActivityAlarmBinding.inflate(layoutInflater)

        setContentView(binding.root)

        makeFullScreen()

        // Must run before initViews, whose automatic-snooze title measures lateness from
        // originalTime.
        originalTime = getOriginalTime()

        initViews()

        // Must follow initViews. It returns at once when reminderInfo is still null, which is
        // exactly when initViews has already finished the task.
        delayDismissHandler()
    }

    private fun isAutomaticSnooze() = intent.getBooleanExtra(KEY_PACK_ALARM_AUTOMATIC_SNOOZE, false)

    private fun initViews() {
        Timber.e("Init view")

        // Get reminder info if available
        val reminderId = intent.getStringExtra(KEY_PACK_ALARM_ID) ?: ""
        // A null reminders value, when the view model has nothing loaded yet, lands in the same
        // branch as an unknown id.
        reminderInfo = viewModel.reminders.value?.content?.find {it.id == reminderId}
        // With no matching reminder nothing is shown: the nearest alarm is re-armed and the whole
        // task closes.
        if (reminderInfo == null) {
            NotificationUtils.register()
            finishHandler(true)
            return
        }

        // reminderInfo came from this same list, so indexOf finds its own position.
        alarmIndex = viewModel.reminders.value?.content?.indexOf(reminderInfo) ?: 0

        val msg: String
        val userName = PrefWrapper.get(KEY_PREF_USER_NAME, "")
        binding.alarmSubTitle.text = userName
        when (reminderInfo?.type) {
            ReminderConfig.Type.MORNING -> {
                msg = getString(R.string.morning)

                // True only when the system animator duration scale is exactly 1. Any other value,
                // including 0 with animations off, leaves the morning animation at one play, since
                // playback itself ignores the system setting.
                val animationsEnabled = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 1f
                binding.animationView.setAnimation(R.raw.morning)
                binding.animationView.setIgnoreDisabledSystemAnimations(true)

                binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}
                    // After the first full play, loop only the second half of the animation
                    // (progress 0.5 to 1) forever.
                    override fun onAnimationEnd(p0: Animator) {
                        if(animationsEnabled) {
                            binding.animationView.setMinProgress(0.5f)
                            binding.animationView.repeatCount = LottieDrawable.INFINITE
                            binding.animationView.playAnimation()
                        }
                    }
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
            }
            ReminderConfig.Type.AFTERNOON -> {
                msg = getString(R.string.afternoon)

                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.animationView.setAnimation(R.raw.afternoon)
            }
            ReminderConfig.Type.EVENING -> {
                msg = getString(R.string.evening)

                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.animationView.setAnimation(R.raw.evening)
            }
            else -> {
                // Custom reminders have no fixed label, so the title uses the one-based list
                // position: index 2 shows as 3.
                msg = getString(R.string.custom_reminder_title, alarmIndex + 1)

                binding.animationView.repeatCount = LottieDrawable.INFINITE
                binding.animationView.setAnimation(R.raw.afternoon)
            }
        }

        // render the texts to the views
        if(isAutomaticSnooze()) {
            if (reminderInfo != null) {
                val isSnoozedByUser = intent.getBooleanExtra(KEY_PACK_ALARM_SNOOZE, false)
                val scheduledTime = Calendar.getInstance().apply { timeInMillis = originalTime }
                val realTime = Calendar.getInstance()
                // Lateness counts from the chain's first alarm. A dose first due at 8:00 and shown
                // after one 30-minute automatic snooze reports against 8:00, not 8:30.
                val minutesLate = Miscellaneous.minutesBetweenMillis(scheduledTime.timeInMillis, realTime.timeInMillis)

                // KEY_PACK_ALARM_SNOOZE carries the alarm's isSkippedByUser flag, which
                // registerAutomaticSnooze writes into the intent and which chooses between the two
                // titles.
                binding.alarmTitle.text = if(!isSnoozedByUser)
                    getString(R.string.automatic_snooze_alarm_title, msg.lowercase(), minutesLate.toString())
                else
                    getString(R.string.snoozed_by_user_alarm_title, msg.lowercase(), minutesLate.toString())
            }
        }
        else {
            // Names may contain line breaks padded with spaces; the padding around each break is
            // removed. A null name falls back to the generic title built from the lowercased type
            // label.
            val title: String? = reminderInfo?.name?.replace(" \n ", "\n")
            binding.alarmTitle.text = title ?: getString(R.string.alarm_title, msg.lowercase())
        }

        binding.alarmClock.text = Miscellaneous.currentTime().lowercase()

        // register close button
        binding.addGeneralClose.setOnClickListener {
            Blog.cloud("Tap Exit", mapOf("timestamp" to Miscellaneous.currentTime()))
            // Records a skip with streak reset, then closes every activity of the task.
            skipPill()
            finishHandler(true)
        }

        // Two-step button. The first tap switches to the done state and sets taken. The second
        // stores the intake, updates the reminder, and returns RESULT_OK to the caller.
        binding.alarmAddButton.setOnClickListener {
            val returnIntent = Intent()
            if(taken) {
                // Clearing the saved last alarm before register means register cannot re-arm a
                // pending snooze of this dose; it schedules the nearest regular alarm instead.
                reminderInfo?.let { info ->
                    PrefWrapper.setLastAlarmInfo(null)

                    NotificationUtils.clearAll()
                    NotificationUtils.register()

                    val intake = getIntake(info, alarmIndex)

                    viewModel.registerIntake(intake)
                    val realTime = Miscellaneous.formatDatabaseTime(Calendar.getInstance())

                    // The streak grows by one after a taken dose and restarts at 1 after a skipped
                    // one: streaks 4 with isSkipped false becomes 5. lastTimeTaken set to now
                    // makes findNearestTime pass over today's slot.
                    viewModel.update(
                        id = reminderId,
                        config = info.getUpdatedState(
                            isSkipped = false,
                            streaks = if(!info.isSkipped) info.streaks+1 else 1,
                            lastTimeTaken = realTime
                        )
                    )

                    // The intake travels back to the caller in the result intent.
                    returnIntent.putExtra(KEY_PACK_INTAKE, intake)
                }
                Blog.cloud(
                    EventLoggerHelper.ELH_ALARM_TAP_TAKE,
                    mapOf(EventLoggerHelper.ELH_ALARM_TAP_TAKE_TYPE to EventLoggerHelper.getReminderByIndex(alarmIndex))
                )
                // KEY_PACK_ENTRY is passed back exactly as it arrived.
                returnIntent.putExtra(KEY_PACK_ENTRY, intent.getStringExtra(KEY_PACK_ENTRY))
                setResult(Activity.RESULT_OK, returnIntent)
                // Only this activity finishes, so the one below it can receive the result.
                finishHandler(false)
            }
            else {
                binding.alarmAddButton.text = getString(R.string.continue_alarm_taken)
                taken = true
                binding.animationView.setAnimation(R.raw.done)
                binding.animationView.repeatCount = 0

                val layoutParams = binding.animationView.layoutParams
                layoutParams.height = resources.getDimension(R.dimen.big_animation_size).toInt()
                layoutParams.width = resources.getDimension(R.dimen.big_animation_size).toInt()
                binding.animationView.layoutParams = layoutParams

                binding.animationView.playAnimation()

                // The message counts the current dose: a stored streak of 4 shows 5.
                val streaks = (reminderInfo?.streaks ?: 0) + 1
                binding.alarmMessage.text = getString(R.string.alarm_msg_label, msg, streaks)
                binding.alarmMessage.visibility = View.VISIBLE

                // In the done state only the add button remains; snooze, clock, name and exit are
                // hidden.
                binding.snoozeBtn.visibility = View.GONE
                binding.snoozeSpinner.visibility = View.GONE
                binding.alarmClock.visibility = View.GONE
                binding.alarmSubTitle.visibility = View.GONE
                binding.addGeneralClose.visibility = View.GONE

                binding.alarmTitle.text = getString(R.string.alarm_taken_title)


                Blog.cloud(
                    EventLoggerHelper.ELH_PAGE_VIEW_WELL_DONE,
                    mapOf(
                        EventLoggerHelper.ELH_PAGE_VIEW_WELL_DONE_TYPE to EventLoggerHelper.getReminderByIndex(alarmIndex)
                    )
                )
            }
        }
        // These are set only after the null-reminder return, so they exist only when an alarm is
        // actually shown.
        msStart = System.currentTimeMillis()
        dimHandler = Handler(mainLooper)
        dismissHandler = Handler(mainLooper)

        // Removes the alarm notification now that its screen is open.
        NotificationUtils.clearAll()

        if(reminderInfo != null)
            setupSnoozeSpinner(reminderInfo!!)

        setupAds()

        // Lifts the banner above the navigation bar by making its bottom margin equal to the bar's
        // bottom inset. Insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.alarmBannerAdmob) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            val layoutParams = v.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = bottom

            binding.alarmBannerAdmob.layoutParams = layoutParams

            insets
        }
    }

    /**
     * Marks the reminder skipped with streak 0 and lets the view model re-register alarms. It then
     * stores a skipped Intake timed at the reminder's scheduled time rather than now. The
     * analytics event is sent even when reminderInfo is null.
     */
    private fun skipPill() {
        if (reminderInfo != null) {
            val info = reminderInfo!!

            viewModel.update(
                id = info.id,
                config = info.getUpdatedState(isSkipped = true, streaks = 0),
                shouldRegisterAlarm = true
            )

            val intake = getIntake(info, alarmIndex, true)

            viewModel.registerIntake(intake)
        }

        Blog.cloud(
            EventLoggerHelper.ELH_ALARM_TAP_SKIP,
            mapOf(EventLoggerHelper.ELH_ALARM_TAP_SKIP_TYPE to EventLoggerHelper.getReminderByIndex(alarmIndex))
        )
    }

    /**
     * Setting the adapter makes the spinner report its initial selection once. loadedMenu swallows
     * that first call, so only a real choice by the user snoozes.
     */
    private fun setupSnoozeSpinner(reminderInfo: ReminderConfig) {
        var loadedMenu = false
        ArrayAdapter.createFromResource(
            this,
            R.array.snooze_options_array,
            R.layout.spinner_item
        ).also { adaptador ->
            adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.snoozeSpinner.adapter = adaptador
        }

        binding.snoozeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, menuItemPos: Int, id: Long) {
                if(loadedMenu)
                    onSnoozeAlarm(menuItemPos, reminderInfo)

                loadedMenu = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Falls back to the current time when the intent lacks the extra.
     */
    private fun getOriginalTime(): Long {
        return intent.getLongExtra(KEY_ALARM_ORIGINAL_TIME, System.currentTimeMillis())
    }


    private fun onSnoozeAlarm(menuItemPos: Int, reminderInfo: ReminderConfig) {
        Timber.e("onSnoozeAlarm")

        // Snooze minutes for the selected menu position
        val snoozeTime: Int = when(menuItemPos) {
            // Positions must follow the order of R.array.snooze_options_array; any position past 3
            // gives 15 minutes.
            0 -> 90
            1 -> 60
            2 -> 45
            3 -> 30
            else -> 15
        }

        // Counted from now: choosing position 3 at 8:10 schedules the snooze for 8:40.
        val cSnooze = Calendar.getInstance()
        cSnooze.add(Calendar.MINUTE, snoozeTime)

        // Register a new snooze with automatic options
        val automaticSnoozeCount = intent.getIntExtra(KEY_PACK_AUTOMATIC_SNOOZE_COUNT, 0)

        // The count goes up by one and originalTime is carried along. registerAutomaticSnooze may
        // instead arm a regular alarm that comes sooner.
        NotificationUtils.registerAutomaticSnooze(
            ReminderConfig.getAlarm(
                reminderInfo,
                cSnooze,
                automaticSnoozeCount + 1,
                true,
                originalTime
            )
        ) {}

        Blog.cloud(
            EventLoggerHelper.ELH_ALARM_TAP_SNOOZE,
            mapOf(EventLoggerHelper.ELH_ALARM_TAP_SNOOZE_TYPE to EventLoggerHelper.getReminderByIndex(alarmIndex))
        )

        // finish leads to onDestroy, which records a skip because taken is still false.
        finish()
    }

    /**
     * Loads a banner right away and then every 30 s while the activity is resumed.
     * repeatOnLifecycle cancels the loop on pause and starts it fresh on each resume. load's
     * result callback is ignored; each successful load replaces the previous banner.
     */
    private fun setupAds() {
        reminderInfo?.let { reminderInfo ->
            lifecycleScope.launchWhenResumed {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    while (true) {
                        binding.alarmBannerAdmob.load(adsRepository.getBannerAdId(reminderInfo.type)) {}

                        delay(30000)
                    }
                }
            }
        }
    }

    /**
     * Builds the record for this dose: a label by type, today's date, a fresh hash, the type code,
     * the constant 0.0 and the skip flag. The time is now for a taken dose and the reminder's
     * parsed scheduled time for a skip.
     */
    private fun getIntake(reminderInfo: ReminderConfig, alarmIndex: Int, isSkipped: Boolean = false): Intake {
        val name: String = when (reminderInfo.type) {
            ReminderConfig.Type.MORNING -> resources.getString(R.string.morning)
            ReminderConfig.Type.AFTERNOON -> resources.getString(R.string.afternoon)
            ReminderConfig.Type.EVENING -> resources.getString(R.string.evening)
            else -> resources.getString(R.string.custom_reminder_title, alarmIndex + 1)
        }

        // with(Miscellaneous) brings its dateOnly extension on Calendar into scope.
        val dateEntry = with(Miscellaneous) { Calendar.getInstance().dateOnly() }
        val timeEntry =
                if(!isSkipped) Calendar.getInstance().time
                else Miscellaneous.parseTime12(reminderInfo.time).time

        return Intake(
                dateEntry,
                timeEntry,
                Miscellaneous.hash(),
                name,
                reminderInfo.type.value,
                0.0,
                isSkipped)
    }

    /**
     * Stops playback and vibration and drops queued soundRepeater callbacks, including the delayed
     * vibrate that send posts. end true closes every activity of the task with finishAffinity;
     * false closes only this one.
     */
    private fun finishHandler(end: Boolean) {
        PillApp.get().player.stop()
        PillApp.get().player.stopVibrate()
        PillApp.get().soundRepeater.removeCallbacksAndMessages(null)

        if (end)
            finishAffinity()
        else
            finish()
    }

    /**
     * After DIM_TIMEOUT, drops window brightness to 4% and lays a full-size View over the root.
     * The first touch on it restores full brightness, removes it, and restarts the timer.
     * Returning false leaves that touch unconsumed.
     */
    private fun delayedDimOverlay() {
        dimHandler.postDelayed({
            setBrightness(0.04f)
            val boxview = View(this)
            boxview.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT)

            binding.root.addView(boxview)
            boxview.setOnTouchListener { _, _ ->
                setBrightness(1f)
                binding.root.removeView(boxview)

                delayedDimOverlay()

                false
            }
        }, DIM_TIMEOUT)
    }
    /**
     * Runs once per shown alarm to decide what fires next and when this screen closes itself. The
     * snooze count is 0 unless this alarm is itself an automatic snooze.
     */
    private fun delayDismissHandler() {
        if(reminderInfo == null)
            return

        lifecycleScope.launchWhenCreated {
            // Mirar la cantidad de automatic snoozes hechos
            var snoozeCount = 0

            if (isAutomaticSnooze())
                snoozeCount = intent.getIntExtra(KEY_PACK_AUTOMATIC_SNOOZE_COUNT, 0)

            Timber.i("Is automatic snooze? ${isAutomaticSnooze()} ; count for future auto snooze is: $snoozeCount")

            // Agarrar el próximo alarm
            val nextAlarm = withContext(Dispatchers.IO) {
                // Passing a null list makes getNearestAlarm read reminders from preferences
                // instead.
                NotificationUtils.getNearestAlarm(viewModel.reminders.value)
            }

            // Obtener el segundo de activación del siguiente pending alarm y el tiempo límite para iniciar un automatic snooze
            val nextAlarmLoadAtSec = AutomaticSnoozeHelper.getAutomaticSnoozeAmountMinutes() * 60L
            // Seconds until the next regular alarm; Long.MAX_VALUE when none exists, so timing
            // alone never blocks a snooze.
            val reloadTime: Long =
                if (nextAlarm != null)
                    (nextAlarm.cld.timeInMillis - System.currentTimeMillis()) / 1000
                else
                    Long.MAX_VALUE

            // Registrar un automatic snooze o cargar el siguiente alarm
            if (snoozeCount >= 3 || reloadTime <= nextAlarmLoadAtSec) {
                // Si ya se han hecho 3 snoozes o la próxima alarma está cerca, se carga el nextAlarm
                NotificationUtils.register(nextAlarm)
            }
            else {
                // Si no se han hecho tres snoozes automáticos y la proxima alarma está lejos, se hace un snooze
                val snoozeTime = Calendar.getInstance()
                // With count 1 and the next regular alarm 7200 s away (more than 1800), snooze
                // number 2 is set 30 minutes out. At count 3 or more, or with the regular alarm
                // within 1800 s, that alarm is registered instead.
                snoozeTime.add(Calendar.MINUTE, AutomaticSnoozeHelper.getAutomaticSnoozeAmountMinutes())

                // reminderInfo was checked for null at the top of this method.
                NotificationUtils.registerAutomaticSnooze(
                    ReminderConfig.getAlarm(
                        reminderInfo!!,
                        snoozeTime,
                        snoozeCount + 1,
                        originalTime = originalTime
                    )
                ) {}
            }

            // Obtener el tiempo que queda para que sucedan dos eventos:
            //      - Que se cargue el automatic snooze generado si se cerró
            //      - Que se cargue el nextAlarm
            val timeLeft =
                if (nextAlarm != null)
                    // Closes before whichever alarm comes first: reloadTime 900 with 1800 gives
                    // 900, so the delay below is 898 s.
                    min(nextAlarmLoadAtSec, reloadTime)
                else
                    nextAlarmLoadAtSec

            Timber.e("Time left: $timeLeft")

            // Closing about 2 s early matters because AlarmBroadcast drops any alarm that arrives
            // while the app is visible.
            delay((timeLeft - 2) * 1000)

            finishHandler(true)
        }
    }

    /**
     * Overrides brightness for this window only, on a 0 to 1 scale; 1f forces full brightness
     * rather than restoring the system setting.
     */
    private fun setBrightness(brightness: Float) {
        val wLayoutParams = window.attributes
        wLayoutParams.screenBrightness = brightness
        window.attributes = wLayoutParams
    }

    private fun logCloudEvent() {
        val msEnd = System.currentTimeMillis()
        // Rounded to whole seconds: 12,600 ms since msStart gives 13.
        val timeElapsed = ((msEnd - msStart).toDouble() / 1000).roundToInt()

        Blog.cloud(
            EventLoggerHelper.ELH_PAGE_VIEW_REMINDER,
            mapOf(
                EventLoggerHelper.ELH_PAGE_VIEW_REMINDER_TYPE to EventLoggerHelper.getReminderByIndex(alarmIndex),
                EventLoggerHelper.ELH_PAGE_VIEW_REMINDER_TIME_ELAPSED to timeElapsed
            )
        )
    }

    override fun onBackPressed() {
        // Back disabled, only logged.
        Blog.cloud("Tap system back button with alarm")
    }

    override fun onResume() {
        super.onResume()

        // The dim timer restarts on every resume; onPause clears it.
        delayedDimOverlay()
    }

    override fun onPause() {
        super.onPause()
        // isFinishing separates leaving from a mere pause, so the page-view event with elapsed
        // time goes out only on the way out.
        if (isFinishing) logCloudEvent()

        dimHandler.removeCallbacksAndMessages(null)
        dismissHandler?.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()

        // Plays only if nothing is already sounding, for example when send started the sound
        // because the screen was on. A null reminder gets the afternoon track.
        if (!PillApp.get().player.isPlaying) {
            val music = AlarmMusicHelper.getMusicForType(reminderInfo?.type)

            PillApp.get().player.playAlarm(music, 100, true)
        }
    }

    override fun onStop() {
        super.onStop()

        // Leaving the foreground silences the alarm; onStart starts it again on return.
        PillApp.get().player.stop()
        PillApp.get().player.stopVibrate()
    }

    override fun onDestroy() {
        // Skip pill if not touched
        if(!taken)
            // Any close while taken is false counts as a skip, including snooze and the auto-close
            // timer.
            skipPill()

        super.onDestroy()
    }

    companion object {
        const val TAG = "AlarmActivity"
    }
}
