/*
 * Hosts the app's main screens. Bottom-navigation tabs swap a single fragment in a container,
 * while the create, edit and pill-taken screens are pushed on the back stack with the toolbar
 * hidden. onCreate either hands off to onboarding and finishes, or waits for the first layout pass
 * to select the home tab, whose listener shows the first fragment. lastSelectedMenuId is shared by
 * the tab listener and the back handler. Alarm intents, whether from launch or onNewIntent, are
 * copied into an AlarmActivity launch; onResume asks for exact-alarm permission once onboarding is
 * done.
 */
package com.ixvaren.medication.reminder

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.ixvaren.medication.reminder.alarms.AlarmActivity
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.alarms.ReminderConfigList
import com.ixvaren.medication.reminder.components.PillBaseFragment
import com.ixvaren.medication.reminder.history.HistoryFragment
import com.ixvaren.medication.reminder.more.MoreFragment
import com.ixvaren.medication.reminder.onboarding.OnboardingWelcomeActivity
import com.ixvaren.medication.reminder.reminder.ReminderConfigFragment
import com.ixvaren.medication.reminder.reminder.RemindersViewModel
import com.ixvaren.medication.reminder.today.PillTakenFragment
import com.ixvaren.medication.reminder.today.TodayFragment
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import com.ixvaren.medication.reminder.utlities.PrefWrapper
import com.ixvaren.medication.reminder.utlities.convertDpToPx
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

const val ANIMATION_WAVE_MAIN = 3200L

private const val DOUBLE_BACK_TIME = 2000

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var anchor: View
    private val viewModel: RemindersViewModel by viewModels()

    /**
     * Starts at 0, which no generated resource id equals, so the first tab selection always passes
     * the reselect check in the item listener.
     */
    private var lastSelectedMenuId: Int = 0
    private var lastBackTime: Long = 0
    /**
     * Belongs to this activity instance only, so a recreated activity may open the exact-alarm
     * settings screen again.
     */
    private var alarmPermissionAsked = false
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var mainContent: ConstraintLayout
    private lateinit var bottomToolbar: BottomNavigationView
    /**
     * Holds the latest value observed from viewModel.reminders and stays an empty list until the
     * first emission.
     */
    private var remindersList: ReminderConfigList = ReminderConfigList(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        setupShowOverLockedScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        makeFullScreen()

        // Reads the LiveData value synchronously, so before any value is loaded count is null and
        // the logged string is "null".
        val count = viewModel.reminders.value?.content?.count { it.enabled }
        Blog.cloud(EventLoggerHelper.ELH_ALARM_ON, mapOf(EventLoggerHelper.ELH_ALARM_ON_COUNT to count.toString()))

        // rootLayout and mainContent are bound to the same main_content view.
        rootLayout = findViewById(R.id.main_content)
        mainContent = findViewById(R.id.main_content)
        anchor = findViewById(R.id.wave_anchor)
        bottomToolbar = findViewById(R.id.bottom_toolbar)
        // A null tint list makes the icons draw in their own colours instead of a tint.
        bottomToolbar.itemIconTintList = null
        bottomToolbar.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_UNLABELED

        // Quan trọng: handle inset → tự dời lên trên nav button
        ViewCompat.setOnApplyWindowInsetsListener(bottomToolbar) { view, insets ->
            val navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // The cast needs the toolbar's parent to be a ConstraintLayout, or it throws
            // ClassCastException. The margin is the navigation bar inset plus 20dp in pixels, e.g.
            // a 48px bar and 40px for 20dp give 88px.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = navBottom + convertDpToPx(20)
            bottomToolbar.layoutParams = params
            // Returning the insets unconsumed leaves them available to other views.
            insets
        }
        viewModel.reminders.observe(this) {
            remindersList = it
        }
        bottomToolbar.setOnItemSelectedListener { item ->
            val itemId = item.itemId

            // Nếu item đang chọn thì bỏ qua
            if (lastSelectedMenuId == itemId) {
                return@setOnItemSelectedListener true
            }
            // Updated before the transaction, so if showScreen throws, the activity finishes
            // rather than keeping a stale screen.
            lastSelectedMenuId = itemId

            // Tạo fragment tương ứng với item
            val fragment: PillBaseFragment = when (itemId) {
                R.id.history -> HistoryFragment()
                R.id.more -> MoreFragment()
                else -> TodayFragment()
            }

            return@setOnItemSelectedListener try {
                showScreen(fragment)
                true
            } catch (exception: Exception) {
                Blog.e("MainActivity change fragment: $exception")
                finish()
                false
            }
        }

        // Without onboarding, the activity starts onboarding and finishes, skipping the tab setup,
        // alarm handling and notification registration below.
        if (!PrefWrapper.isOnboardingShown()) {
            startImmediately(Intent(this, OnboardingWelcomeActivity::class.java))
            finish()
        } else {
            // Selecting home changes selectedItemId, which fires the item listener; home differs
            // from the initial 0, so TodayFragment is shown. The listener removes itself first so
            // this runs only on the first layout pass.
            mainContent.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mainContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    bottomToolbar.selectedItemId = R.id.home
                }
            })

            // Notifications are registered only when the launch intent is not an alarm; an alarm
            // launch goes straight to AlarmActivity.
            if (shouldOpenAlarmScreen(intent)) {
                tryOpenAlarm(intent)
            } else {
                NotificationUtils.register()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (PrefWrapper.isOnboardingShown()) {
            checkForAlarmPermissionIfNeeded()
        }
    }

    /**
     * Only Android 12 (API 31) and above have canScheduleExactAlarms, so older versions skip the
     * check entirely.
     */
    private fun checkForAlarmPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = ContextCompat.getSystemService(this, AlarmManager::class.java)

            if (alarmManager != null && !alarmManager.canScheduleExactAlarms() && !alarmPermissionAsked) {
                // Permission is not granted, you need to request it
                val intent = Intent().apply {
                    action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                }
                // This runs from onResume, so the settings screen is opened once per screen: a user
                // who comes back without granting is not sent there again.
                alarmPermissionAsked = true
                startActivity(intent)
            }
        }
    }

    /**
     * replace leaves one fragment in the container. commitAllowingStateLoss lets this run after
     * state is saved, such as from a listener, at the cost of the change being lost on restore.
     */
    private fun showScreen(fragment: Fragment, addToBackstack: Boolean = false) {
        Timber.i("Show screen: ${fragment::class.java.simpleName}, addToBackstack = $addToBackstack")
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_frg, R.anim.fade_out_frg,
                R.anim.fade_in_frg, R.anim.fade_out_frg
            )
            .replace(R.id.fragment_container, fragment)

        if (addToBackstack) {
            transaction.addToBackStack(null)
        }

        transaction.commitAllowingStateLoss()
    }

    /**
     * The toolbar stays hidden until onBackPressed sees exactly one back stack entry and shows it
     * again.
     */
    fun openCreateReminderConfigScreen() {
        bottomToolbar.visibility = View.GONE
        showScreen(ReminderConfigFragment.getCreateReminderFragmentInstance(), true)
    }

    fun openEditReminderScreen(index: Int) {
        bottomToolbar.visibility = View.GONE
        showScreen(ReminderConfigFragment.getEditReminderFragmentInstance(index), true)
    }

    fun openPillTakenScreen(alarmIndex: Int, alarmTypeText: String, streaks: Int) {
        bottomToolbar.visibility = View.GONE
        showScreen(PillTakenFragment.newInstance(alarmIndex, alarmTypeText, streaks), true)
    }

    //Handles intent open AlarmActivity
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (shouldOpenAlarmScreen(intent)) {
            // shouldOpenAlarmScreen returns false for a null intent, so the non-null assertion is
            // reached only with an intent.
            tryOpenAlarm(intent!!)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Timber.i("supportFragmentManager.backStackEntryCount = ${supportFragmentManager.backStackEntryCount}")
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        // One entry: pop it and show the toolbar again. Zero entries: from home, fall back to the
        // default (finishing); from another tab, switch to home. Two or more entries: pop only, so
        // the toolbar stays hidden.
        when (backStackEntryCount) {
            1 -> {
                bottomToolbar.visibility = View.VISIBLE
                super.onBackPressed()
            }

            0 -> {
                if (lastSelectedMenuId == R.id.home) {
                    super.onBackPressed()
                } else {
                    bottomToolbar.selectedItemId = R.id.home
                }
            }

            else -> super.onBackPressed()
        }
    }

    /**
     * Missing extras get defaults: an empty alarm id, false for both snooze flags, 0 for the
     * snooze count and the current time for the original time.
     */
    private fun tryOpenAlarm(intent: Intent) {
        val alarmIntent =
            Intent(this, AlarmActivity::class.java).apply {
                putExtra(KEY_PACK_ALARM_ID, intent.getStringExtra(KEY_PACK_ALARM_ID) ?: "")
                putExtra(KEY_PACK_ENTRY, "reminder")
                putExtra(
                    KEY_PACK_ALARM_AUTOMATIC_SNOOZE,
                    intent.getBooleanExtra(KEY_PACK_ALARM_AUTOMATIC_SNOOZE, false)
                )
                putExtra(
                    KEY_PACK_ALARM_SNOOZE,
                    intent.getBooleanExtra(KEY_PACK_ALARM_SNOOZE, false)
                )
                putExtra(
                    KEY_PACK_AUTOMATIC_SNOOZE_COUNT,
                    intent.getIntExtra(KEY_PACK_AUTOMATIC_SNOOZE_COUNT, 0)
                )
                putExtra(
                    KEY_ALARM_ORIGINAL_TIME,
                    intent.getLongExtra(
                        KEY_ALARM_ORIGINAL_TIME,
                        System.currentTimeMillis()
                    )
                )
            }

        intakePillLauncher.launch(alarmIntent)
        // Clearing the flag on this Intent object makes later shouldOpenAlarmScreen checks on it
        // return false, so the alarm screen is not reopened from it.
        intent.removeExtra(KEY_PACK_ALARM)
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started. A successful result with data takes no action here; any other
     * result, including a cancel, is logged as a warning.
     */
    private val intakePillLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                result.resultCode == Activity.RESULT_OK && result.data != null -> {

                }

                else -> {
                    Blog.w("Water adding cancelled")
                }
            }
        }

    /**
     * A missing KEY_PACK_ALARM extra counts as false.
     */
    private fun shouldOpenAlarmScreen(intent: Intent?): Boolean =
        intent != null && intent.getBooleanExtra(KEY_PACK_ALARM, false)

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the activity reloads reminders, and the observer in
        // onCreate stores each new value in remindersList.
        viewModel.refreshRemindersFromMain()
    }

}
