package com.ixvaren.medication.reminder

import com.ixvaren.medication.reminder.utlities.PrefWrapper
import kotlin.math.max
import kotlin.math.roundToInt

object Config {

    fun wp(): Double {
        val shouldBeMale = PrefWrapper["key_pref_male", false]
        // The stored weight is always in pounds; for the kg system it is divided by 2.20462 and
        // rounded, so 150 lbs gives 68 kg.
        val weight = PrefWrapper["key_pref_weight", if (shouldBeMale) 200 else 150]
        // Returns kilograms under the kg system, otherwise pounds, so callers must check ws()
        // before treating the result as kilograms.
        return if (ws() == "kg") weight / 2.20462 else weight.toDouble()
    }

    fun weight(): Int {
        val shouldBeMale = PrefWrapper["key_pref_male", false]
        val weight = PrefWrapper["key_pref_weight", if (shouldBeMale) 200 else 150]
        return if (ws() == "kg") (weight / 2.20462).roundToInt() else weight
    }

    fun ws(): String = PrefWrapper["key_pref_weight_system", "lbs"]

    fun vs(): String = PrefWrapper["key_pref_container_system", "oz"]

    fun mlToCurrent(ml: Double): Double =
        if ("oz" == vs()) ml * 0.033814
        else ml

    fun currentToML(cl: Double): Double =
        if ("oz" == vs()) cl / 0.033814
        else cl

    fun currentToOZ(cl: Double): Double =
        if ("oz" == vs()) cl
        else cl * 0.033814

    fun currentMin(): Int {
        return if (vs() == "oz") 2
        else 500
    }

    /**
     * Ruler maximum is one step above the larger of the day's highest total and the goal, rounded
     * to a multiple of the step. With oz, totals of at most 60 and a goal of 44 give max(80, 64) =
     * 80. An empty list falls back to the goal alone.
     */
    fun currentMax(totals: ArrayList<Double>): Int {
        val interval = currentRulerStep()

        val maxFromTotal = totals.maxOrNull()?.plus(interval)

        val maxFromGoal = (goal() + interval).toDouble()

        val rawMaximum = maxFromTotal?.let { max(it, maxFromGoal) } ?: maxFromGoal

        return (rawMaximum / interval).roundToInt() * interval
    }

    fun currentGoalMax(): Int {
        return if (vs() == "oz") 120 else 4000
    }

    fun currentGoalStep(): Int {
        return if (vs() == "oz") 1 else 50
    }

    fun currentRulerStep(): Int {
        return if (vs() == "oz") 20 else 500
    }

    fun containerCap(container: String): Float = if (container == "glass") {
        if (vs() == "oz") 17f else 500f
    } else {
        if (vs() == "oz") 50f else 1500f
    }

    fun unitVolume(container: String) = if (container == "glass") {
        if (vs() == "oz") 0.5 else 20.0
    } else {
        if (vs() == "oz") 1.0 else 50.0
    }

    fun maxUnits(container: String) = if (container == "glass") {
        if (vs() == "oz") 34 else 25
    } else {
        if (vs() == "oz") 50 else 30
    }

    fun lastContainer(): String {
        return PrefWrapper["key_pref_last_container", "glass"]
    }

    fun lastVolume(container: String): Double {
        val lastContainerSize = if (container == "glass") {
            // Glass defaults here convert to 8.5 oz and the bottle defaults to 24.5 oz, because
            // values are stored in ml.
            if ("oz" == vs()) PrefWrapper["key_pref_last_glass_volume_ml", 251.37517004790917]
            else PrefWrapper["key_pref_last_glass_volume_ml", 200.0]
        } else {
            if ("oz" == vs()) PrefWrapper["key_pref_last_bottle_volume_ml", 724.5519607263265]
            else PrefWrapper["key_pref_last_bottle_volume_ml", 700.0]
        }

        return mlToCurrent(lastContainerSize)
    }

    /**
     * The value is converted back to ml before storing, so it survives a change of volume unit.
     */
    fun updateLastVolume(container: String, cvl: Double) {
        val ml = currentToML(cvl)

        if (container == "glass") {
            PrefWrapper["key_pref_last_glass_volume_ml"] = ml
        } else {
            PrefWrapper["key_pref_last_bottle_volume_ml"] = ml
        }
    }

    fun goal(): Int {
        // Stored in ml; 0.0 means no manual goal is set.
        val manualGoal = PrefWrapper["key_pref_manual_goal", 0.0]
        if (manualGoal != 0.0) return mlToCurrent(manualGoal).roundToInt()

        val shouldBeMale = PrefWrapper["key_pref_male", false]
        val modifier = if (shouldBeMale) 1.0 else .95
        // amount per kilogram of body weight in the current volume unit
        val ml = if (vs() == "ml") 20.0 else 0.67628

        // Both branches give kilograms. With the 150 lbs female default under oz, 150 × 0.95 /
        // 2.20462 ≈ 64.6 kg, and × 0.67628 gives 44 oz.
        val ozToDraw = if (ws() == "kg") {
            wp() * modifier
        } else {
            wp() * modifier / 2.20462
        }

        return (ozToDraw * ml).roundToInt()
    }

    fun gt(): String = "${goal()} ${vs()}"

}
