/*
 * Start button that switches between an enabled regular state and disabled states, one of which
 * shows a live HH:MM:SS countdown. setState owns the single CountDownTimer: it cancels any
 * previous timer before starting a new one. The timer's onFinish calls setState(REGULAR) to enable
 * the button again. lastState keeps the last applied state for state(). cleanup is the only way to
 * stop a running timer other than another setState call.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixvaren.medication.reminder.R
import com.ixvaren.medication.reminder.utlities.Blog
import java.util.concurrent.TimeUnit

class ButtonStart  (context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val btnRoot:RelativeLayout
    /**
     * Label read from the ButtonStart styleable and restored on every setState call.
     */
    private val defaultLabel:String?
    val label:TextView

    private var countDownTimer : CountDownTimer? = null
    private var lastState = ButtonState.REGULAR

    init{
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.view_button_start, this, true)

        btnRoot = v.findViewById<RelativeLayout>(R.id.button_start_root)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.ButtonStart,0,0)

        label = v.findViewById<TextView>(R.id.button_start_label)
        defaultLabel = ta.getString(0)
        label.text = defaultLabel

        ta.recycle()
    }

    fun setState(st:ButtonState, msToFinish:Long = 0){
        try {

            // Only REGULAR enables the root; TIMER, DISABLED and LOCKED all disable it.
            btnRoot.isEnabled = ButtonState.REGULAR == st

            // The label is reset first; in TIMER mode, each tick then overwrites it.
            label.text = defaultLabel

            if (st == ButtonState.TIMER) {
                // A countdown of one second or less is not shown. For example, setState(TIMER,
                // 800) returns through setState(REGULAR), which sets lastState itself.
                if (msToFinish > 1000) {

                    countDownTimer?.cancel()
                    // Ticks every second; with 3723000 ms, the first tick shows about 01:02:03.
                    countDownTimer = object: CountDownTimer(msToFinish, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            try {
                                label.text = formatMillis(millisUntilFinished)
                            }catch(e:Exception){
                                Blog.e("ButtonStart countdown tick: $e")
                            }
                        }

                        override fun onFinish() {
                            setState(ButtonState.REGULAR)
                        }
                    }
                    countDownTimer?.start()
                }
                else
                    return setState(ButtonState.REGULAR)
            }else{
                // Any state other than TIMER stops a running countdown, so its onFinish cannot
                // later force REGULAR.
                countDownTimer?.cancel()
                countDownTimer = null
            }

            lastState = st
        }catch(e:Exception){
            Blog.e("ButtonStart setState: $e")
        }
    }

    fun state() = lastState

    /**
     * Returns the label text: the countdown in TIMER, otherwise the default label.
     */
    fun availableTime() = label.text.toString()

    fun cleanup(){
        // Cancels the timer but leaves lastState unchanged.
        countDownTimer?.cancel()
    }

    // format given milliseconds into HH:MM:SS
    internal fun formatMillis(millis: Long): String {
        // Subtracting the whole hours and whole minutes leaves the remainders; hours do not wrap,
        // so 90061000 ms gives 25:01:01.
        return String.format("%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
            TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        )
    }
}
