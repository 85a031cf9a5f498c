/*
 * Lets the user create a new reminder or edit an existing one in the activity-scoped
 * RemindersViewModel. An index passed in the arguments selects edit mode: initViews looks up that
 * reminder and fills the title, name hint and pickers from it, and without an index defaults are
 * used. setupTimePickerData keeps the edited values in local variables that the listeners capture.
 * The submit button builds a ReminderConfig from them and either updates by id or adds a new
 * reminder, then navigates back. The delete dialog removes a reminder by index.
 */
package com.ixvaren.medication.reminder.reminder

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ScrollView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ixvaren.medication.reminder.DEFAULT_SOUND_VOLUME
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.ReminderConfig
import com.ixvaren.medication.reminder.alarms.NotificationUtils
import com.ixvaren.medication.reminder.databinding.FragmentReminderConfigBinding
import com.ixvaren.medication.reminder.utlities.Blog
import com.ixvaren.medication.reminder.utlities.EventLoggerHelper
import com.ixvaren.medication.reminder.utlities.Miscellaneous
import java.util.Calendar
import java.util.UUID

class ReminderConfigFragment : Fragment() {
	companion object {

		private const val ARG_INDEX = "arg_index"
		/**
		 * The index goes into the arguments bundle, and the presence of ARG_INDEX is what later
		 * switches the fragment into edit mode.
		 */
		fun getEditReminderFragmentInstance(index: Int): ReminderConfigFragment {
			val editReminderFragment = ReminderConfigFragment()
			val bundle = Bundle()
			bundle.putInt(ARG_INDEX, index)
			editReminderFragment.arguments = bundle
			return editReminderFragment
		}

		/**
		 * Without arguments, arguments?.getInt yields null, so every later check treats the
		 * fragment as creating a reminder.
		 */
		fun getCreateReminderFragmentInstance(): ReminderConfigFragment {
			return ReminderConfigFragment()
		}
	}

	private var _binding: FragmentReminderConfigBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
	 */
	private val binding get() = _binding!!
	private val viewModel: RemindersViewModel by activityViewModels()

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentReminderConfigBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViews()
	}

	private fun initViews() {
		setupWindowInsets()

		val alarmIndex = arguments?.getInt(ARG_INDEX)
		// An index outside the list gives a null config while alarmIndex stays non-null, so the
		// screen shows edit-mode controls filled with default values.
		val reminderConfig =
			alarmIndex?.let { viewModel.reminders.value?.content?.getOrNull(it) }

		binding.topBar.topBarBackBtn.setOnClickListener {
			activity?.onBackPressed()
		}

		val reminderConfigType = reminderConfig?.type ?: viewModel.getMissingReminderType()
		updateTopBar(alarmIndex, reminderConfigType)

		binding.userNameFieldInput.setText(reminderConfig?.name ?: "")

		updateReminderInputHint(reminderConfigType, reminderConfig)

		setupTimePickerData(alarmIndex, reminderConfig)
	}

	private fun setupWindowInsets() {
		ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
			val imeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
			val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			val lp = binding.clPaddingDummy.layoutParams as ViewGroup.MarginLayoutParams
			lp.setMargins(0, systemInsets.top, 0, systemInsets.bottom)
			// While the keyboard is shown, extra padding equal to the submit button height lets
			// the form scroll above it. The scroll is posted so that it runs after the new padding
			// has been laid out.
			if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
				binding.clPaddingDummy.setPadding(
					binding.clPaddingDummy.paddingLeft,
					binding.clPaddingDummy.paddingTop,
					binding.clPaddingDummy.paddingRight, imeInsets.bottom + binding.timePickerSubmit.height
				)
				binding.svPaddingDummy.post {
					binding.svPaddingDummy.fullScroll(ScrollView.FOCUS_DOWN)
				}
			} else {
				binding.clPaddingDummy.setPadding(
					binding.clPaddingDummy.paddingLeft,
					binding.clPaddingDummy.paddingTop,
					binding.clPaddingDummy.paddingRight, imeInsets.bottom
				)
			}
			// Returning CONSUMED stops these insets from being dispatched further down to child
			// views.
			WindowInsetsCompat.CONSUMED
		}
	}

	/**
	 * The hint is chosen in order: the reminder's own name, then a phrase built from the
	 * lowercased type label, then the default hint. For example, a MORNING reminder with no name
	 * gets alarm_title_reminder_config filled with the lowercased morning label. The hint matters
	 * because submit saves it as the name when the input is left blank.
	 */
	fun updateReminderInputHint(type: ReminderConfig.Type = ReminderConfig.Type.CUSTOM, alarm: ReminderConfig?) {

		val reminderType = when (type) {
			ReminderConfig.Type.CUSTOM -> null
			else -> getString(type.stringResourceId)
		}

		val hint = alarm?.name
			?: reminderType?.let {
				getString(
					R.string.alarm_title_reminder_config,
					it.lowercase()
				)
			}?: getString(R.string.alarm_title_reminder_config_default_hint)

		binding.userNameFieldInput.hint = hint
	}

	fun updateTopBar(alarmIndex: Int?, type: ReminderConfig.Type?) {
		// The delete action appears only in edit mode, and repeated calls from the spinner just
		// replace its listener.
		if (alarmIndex != null) {
			binding.topBar.tvDelete.visibility = View.VISIBLE
			binding.topBar.tvDelete.setOnClickListener { showDeletePillDialog(alarmIndex) }
		}
		binding.topBar.topBarTitle.text = when (type) {
			ReminderConfig.Type.MORNING -> getString(
				R.string.reminder_title_suffix,
				getString(R.string.morning)
			)
			ReminderConfig.Type.EVENING -> getString(
				R.string.reminder_title_suffix,
				getString(R.string.evening)
			)
			ReminderConfig.Type.AFTERNOON -> getString(
				R.string.reminder_title_suffix,
				getString(R.string.afternoon)
			)
			else -> {
				if (alarmIndex != null) {
					// The title shows a 1-based position, so index 0 is shown as 1.
					getString(R.string.custom_reminder_title, alarmIndex + 1)
				} else getString(R.string.create_reminder_title)
			}
		}
	}

	private fun setupTimePickerData(alarmIndex: Int?, alarm: ReminderConfig?) {
		val alarms = viewModel.reminders.value?.content
		val defaultRepeats = BooleanArray(7) { true }
		val uid = alarm?.id ?: UUID.randomUUID().toString()
		// An existing request code is reused so that the update keeps the same alarm identity. A
		// new code is generated only when creating.
		val alarmRequestCode: Int = alarm?.alarmRequestCode ?: NotificationUtils.generateAlarmRequestCode()
		var time: String = alarm?.time ?: "10:00 AM"
		val enabled: Boolean = alarm?.enabled ?: true
		val volume: Int = alarm?.volume ?: DEFAULT_SOUND_VOLUME
		val vibration: Boolean = alarm?.vibration ?: true
		// Copied so that the form and the saved reminder do not share the list's stored array.
		val repeats: BooleanArray = alarm?.repeats?.copyOf() ?: defaultRepeats
		// Stays CUSTOM unless the spinner's selection listener assigns a type.
		var type: ReminderConfig.Type = ReminderConfig.Type.CUSTOM

		val cal = Miscellaneous.parseTime12(time)
		binding.timePicker.setHour(cal[Calendar.HOUR_OF_DAY])
		binding.timePicker.setMinute(cal[Calendar.MINUTE])
		// hourOfDay and minute arrive unpadded, for example 9 and 5 become "9:5", before
		// conversion back to the 12-hour string format.
		binding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
			time = Miscellaneous.hours24to12("$hourOfDay:$minute")
		}

		binding.timePickerRepeats.setup(repeats)
		// Sound is a plain on/off switch: only DEFAULT_SOUND_VOLUME shows as on, and submit writes
		// back DEFAULT_SOUND_VOLUME or 0, so any other stored volume is saved as one of those two.
		binding.timePickerSound.setChecked(volume == DEFAULT_SOUND_VOLUME)
		binding.timePickerVibration.setChecked(vibration)

		// Create spinner for reminder type
		val missingReminderTypes = viewModel.getMissingReminderTypes(alarm?.type)
		val spinnerArray = missingReminderTypes.map { getString(it.stringResourceId) }
		val spinnerArrayAdapter =
			ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, spinnerArray)
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		// With only one possible type there is nothing to choose, so the type row is hidden.
		if (spinnerArray.size == 1) {
			binding.llyType.visibility = View.GONE
		}
		binding.sType.adapter = spinnerArrayAdapter
		binding.sType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(
				parentView: AdapterView<*>?, selectedItemView: View?,
				position: Int, id: Long
			) {
				// The selected label is mapped back to a type by lowercasing it for fromString, so
				// this depends on the label text matching what fromString accepts.
				type = spinnerArray.getOrNull(position)?.lowercase()
					.let { ReminderConfig.Type.fromString(it) }
				updateTopBar(alarmIndex, type)
				updateReminderInputHint(type, alarm)
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {}
		}
		// Preselects the reminder's current type when it appears among the offered types;
		// otherwise the spinner keeps its first entry.
		alarm?.type?.let {
			val typeIndex = missingReminderTypes.indexOf(it)
			if (typeIndex > -1) {
				binding.sType.setSelection(typeIndex)
			}
		}

		// Submit
		binding.timePickerSubmit.setOnClickListener {
			val alarm = ReminderConfig(
				id = uid,
				alarmRequestCode = alarmRequestCode,
				time = time,
				enabled = enabled,
				volume = if (binding.timePickerSound.isChecked) DEFAULT_SOUND_VOLUME else 0,
				vibration = binding.timePickerVibration.isChecked,
				repeats = repeats,
				type = type,
				name = binding.userNameFieldInput.text.toString().let {
					// A blank name falls back to the hint text currently shown, which
					// updateReminderInputHint has already set.
					if (it.isBlank()) binding.userNameFieldInput.hint.toString() else it
				}
			)
			// Edit mode replaces the reminder by its id. Create mode first logs the number of
			// existing reminders, using 1 when the list is null, and then adds the new one.
			if (alarmIndex != null) {
				viewModel.update(uid, alarm)
			} else {
				Blog.cloud(
					EventLoggerHelper.ELH_TODAY_TAP_CREATE,
					mapOf(EventLoggerHelper.ELH_TODAY_TAP_CREATE_COUNT to (alarms?.size ?: 1))
				)

				viewModel.addNewReminder(alarm)
			}
			activity?.onBackPressed()
		}
	}

	private fun showDeletePillDialog(alarmIndex: Int) {

		val builder: AlertDialog.Builder = AlertDialog.Builder(context)
		val dialog = builder.create()
		val dialogView = layoutInflater.inflate(R.layout.dialog_delete_reminder, null)
		dialog.setView(dialogView)
		dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
		dialog.show()

		dialogView.findViewById<Button>(R.id.btnDeleteReject).setOnClickListener { dialog.dismiss() }
		dialogView.findViewById<Button>(R.id.btnDeleteConfirm).setOnClickListener {
			// Deletion goes by list index, not by id, so it relies on the list order being
			// unchanged since the fragment opened.
			viewModel.deleteReminder(alarmIndex)
			Blog.cloud(
				EventLoggerHelper.ELH_TODAY_TAP_DELETE,
				mapOf(EventLoggerHelper.ELH_TODAY_TAP_DELETE_TYPE to EventLoggerHelper.getReminderByIndex(alarmIndex))
			)
			dialog.dismiss()
			activity?.onBackPressed()

		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared so the fragment holds no reference to the destroyed view hierarchy, and any
		// later binding access throws.
		_binding = null
	}
}
