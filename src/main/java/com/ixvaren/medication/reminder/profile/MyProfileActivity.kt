/*
 * Shows the profile screen: it draws edge to edge, logs a page view, then sets up window insets,
 * the top bar and the save button, and binds five LiveData streams from MyProfileViewModel to the
 * views. Intake counts per reminder type arrive as Ints and are shown as text. The stored user
 * name becomes the input field's hint rather than its text. Tapping save hands the field's current
 * text to the view model.
 */
package com.ixvaren.medication.reminder.profile

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.databinding.ActivityMyProfileBinding
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProfileActivity : Hilt_MyProfileActivity() {
    private lateinit var binding: ActivityMyProfileBinding
    /**
     * Scoped to this activity, so the view model and its loaded counts survive configuration
     * changes instead of being loaded again.
     */
    private val viewModel: MyProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets content draw under the system bars; the insets listener in initViews adds the
        // needed padding back by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        Blog.cloud(EventLoggerHelper.ELH_PAGE_VIEW_PROFILE)
        initViews()
    }

    private fun initViews() {
        // Pad the content for the status bar and keep it above the keyboard when it is shown
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsetsCompat ->
            val insets = windowInsetsCompat.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.ime()
            )
            // System bars alone give the top padding. The combined value above, whose bottom
            // includes the keyboard height while it is open, sizes the bottom spacer.
            val insetsCompat =
                windowInsetsCompat.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
            // Only the top padding changes; the other sides keep their current values.
            binding.root.setPadding(
                binding.root.paddingLeft,
                insetsCompat.top,
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
            if (windowInsetsCompat.isVisible(WindowInsetsCompat.Type.ime())) {
                binding.clPaddingDummy.setPadding(
                    binding.clPaddingDummy.paddingLeft,
                    binding.clPaddingDummy.paddingTop,
                    binding.clPaddingDummy.paddingRight,
                    insets.bottom
                )
                // Posted so the scroll runs after the new bottom padding has been laid out;
                // scrolling at once could stop short of the added space.
                binding.svPaddingDummy.post {
                    binding.svPaddingDummy.fullScroll(View.FOCUS_DOWN)
                }
            } else {
                binding.clPaddingDummy.setPadding(
                    binding.clPaddingDummy.paddingLeft,
                    binding.clPaddingDummy.paddingTop,
                    binding.clPaddingDummy.paddingRight,
                    insets.bottom
                )
            }
            // Consumed so child views do not apply the same insets a second time.
            WindowInsetsCompat.CONSUMED
        }
        binding.topBar.topBarTitle.text = getString(R.string.title_my_profile)
        binding.topBar.topBarBackBtn.setOnClickListener {
            finish()
        }
        // Each count observer turns the Int into text, so 3 shows as "3". They fire once the view
        // model's coroutine sets the values.
        viewModel.eveningCountObservable.observe(this) {
            binding.eveningStats.text = it.toString()
        }
        viewModel.morningCountObservable.observe(this) {
            binding.morningStats.text = it.toString()
        }
        viewModel.afternoonCountObservable.observe(this) {
            binding.afternoonStats.text = it.toString()
        }
        viewModel.othersCountObservable.observe(this) {
            binding.othersStats.text = it.toString()
        }
        // The stored name is shown as a hint, so the field itself starts empty.
        viewModel.userNameObservable.observe(this) {
            binding.userNameFieldInput.hint = it
        }
        // Sends whatever the field holds, including an empty string if nothing was typed.
        binding.btnSave.setOnClickListener {
            viewModel.saveUserName(binding.userNameFieldInput.text.toString())
        }
    }
}
