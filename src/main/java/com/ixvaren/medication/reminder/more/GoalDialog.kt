/*
 * Shows a bottom sheet whose number wheel lists intake goals built from the Config minimum,
 * maximum and step. It preselects the current goal and, on submit, passes the chosen number to the
 * callback given at construction, then closes. Each wheel label is a number followed by
 * Config.vs(), and the submitted value is parsed back out of that label.
 */
package com.ixvaren.medication.reminder.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvaren.medication.reminder.Config
import com.ixvaren.medication.reminder.R

class GoalDialog(val callback: (intakeGoal: Int) -> Unit) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_goal, container, false)
        // A set, so the current goal added after the loop is not listed twice when it already
        // falls on a step.
        val goalSet = hashSetOf<Int>()
        var i = Config.currentMin()
        // The maximum is exclusive. With min 1, max 5 and step 2 the loop adds 1 and 3, and a
        // current goal of 4 then gives the sorted list 1, 3, 4.
        while (i < Config.currentGoalMax()) {
            goalSet.add(i)
            i += Config.currentGoalStep()
        }
        goalSet.add(Config.goal())
        val goals = ArrayList<Int>(goalSet).apply { sort() }
        val optionsArray = goals.map { "$it ${Config.vs()}" }.toTypedArray()
        view.findViewById<NumberPicker>(R.id.goal_picker_picker).apply {
            minValue = 0
            maxValue = optionsArray.size - 1
            wrapSelectorWheel = true
            displayedValues = optionsArray
            value = goals.indexOf(Config.goal())
        }
        view.findViewById<TextView>(R.id.goal_picker_submit).apply {
            setOnClickListener {
                val position = view.findViewById<NumberPicker>(R.id.goal_picker_picker).value
                // Strips the unit suffix and all whitespace so only the digits reach toInt.
                val value = optionsArray[position].replace(Config.vs(), "").replace("\\s".toRegex(), "").toInt()
                callback(value)
                dismiss()
            }
        }
        return view
    }

    companion object {
        inline fun newInstance(noinline cb: (intakeGoal: Int) -> Unit) = GoalDialog(cb)
    }
}
