/*
 * Shows the confirmation screen after a dose is taken: a one-shot animation, a title, and a
 * message built from the reminder label and streak count passed in as arguments. newInstance
 * creates the fragment with those arguments. onViewCreated logs a page view keyed by the reminder
 * index and then fills the views. The button leaves the screen by forwarding a back press to the
 * activity.
 */
package com.ixvaren.medication.reminder.today

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.databinding.FragmentPillTakenBinding
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper

class PillTakenFragment : Fragment() {

    private var _binding: FragmentPillTakenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the !!.
     */
    private val binding: FragmentPillTakenBinding get() = _binding!!

    companion object {
        private const val PILL_TAKEN_ALARM_INDEX_KEY = "pill_taken_alarm_index_key"
        private const val PILL_TAKEN_ALARM_TYPE_TEXT_KEY = "pill_taken_alarm_type_text_key"
        private const val PILL_TAKEN_STREAKS_COUNT_KEY = "pill_taken_streaks_count_key"
        /**
         * Values go into the arguments Bundle so they survive the system recreating the fragment.
         */
        fun newInstance(alarmIndex: Int, alarmTypeText: String, streaks: Int): PillTakenFragment {
            return PillTakenFragment().apply {
                arguments = Bundle().apply {
                    putInt(PILL_TAKEN_ALARM_INDEX_KEY, alarmIndex)
                    putString(PILL_TAKEN_ALARM_TYPE_TEXT_KEY, alarmTypeText)
                    putInt(PILL_TAKEN_STREAKS_COUNT_KEY, streaks)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPillTakenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to index 0 when no arguments were set.
        val alarmIndex = arguments?.getInt(PILL_TAKEN_ALARM_INDEX_KEY) ?: 0
        Blog.cloud(
            EventLoggerHelper.ELH_PAGE_VIEW_WELL_DONE,
            mapOf(EventLoggerHelper.ELH_PAGE_VIEW_WELL_DONE_TYPE to EventLoggerHelper.getReminderByIndex(alarmIndex))
        )
        initViews()
    }

    private fun initViews() {
        binding.animationView.apply {
            setAnimation(R.raw.done)
            // A repeat count of 0 plays the animation once and stops.
            repeatCount = 0
        }
        binding.animationView.layoutParams = binding.animationView.layoutParams.apply {
            // getDimension returns pixels as a float; width and height use the same size,
            // truncated to whole pixels.
            height = resources.getDimension(R.dimen.big_animation_size).toInt()
            width = resources.getDimension(R.dimen.big_animation_size).toInt()
        }
        binding.animationView.playAnimation()
        // The fallbacks given here apply only when the key is absent from the arguments.
        val streaks = arguments?.getInt(PILL_TAKEN_STREAKS_COUNT_KEY, 1)
        val text = arguments?.getString(PILL_TAKEN_ALARM_TYPE_TEXT_KEY, "")
        binding.alarmMessage.text = getString(R.string.alarm_msg_label, text, streaks)
        binding.alarmTitle.text = getString(R.string.alarm_taken_title)
        binding.alarmAddButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be freed while the fragment object stays
        // alive, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

}
