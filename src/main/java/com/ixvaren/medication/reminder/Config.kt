/*
 * Reads the user's weight, unit systems, goal and last container sizes from PrefWrapper and turns
 * them into numbers in the unit the user picked. Every volume helper checks vs() on each call, so
 * switching the container system changes all results at once without any conversion pass. Volumes
 * are stored in ml and converted with 0.033814 oz per ml when read or written, and goal() builds
 * on wp() and mlToCurrent().
 */
package com.ixvaren.medication.reminder

import com.ixvaren.medication.reminder.utlities.PrefWrapper
import kotlin.math.max
import kotlin.math.roundToInt

object Config {

    /**
     * Keeps fractions, unlike weight(); with the kg system the stored number is divided by 2.20462
     * (e.g. 154 gives about 69.85).
     */
    fun wp(): Double {
        val shouldBeMale = PrefWrapper[KEY_PREF_MALE, DEFAULT_MALE]
        val weight = PrefWrapper[KEY_PREF_WEIGHT, if (shouldBeMale) DEFAULT_WEIGHT_MALE else DEFAULT_WEIGHT_FEMALE]
        return if (ws() == WEIGHT_SYSTEM_KG) weight / 2.20462 else weight.toDouble()
    }

    /**
     * The rounded version of wp(), e.g. 154 with the kg system gives 70.
     */
    fun weight(): Int {
        val shouldBeMale = PrefWrapper[KEY_PREF_MALE, DEFAULT_MALE]
        val weight = PrefWrapper[KEY_PREF_WEIGHT, if (shouldBeMale) DEFAULT_WEIGHT_MALE else DEFAULT_WEIGHT_FEMALE]
        return if (ws() == WEIGHT_SYSTEM_KG) (weight / 2.20462).roundToInt() else weight
    }

    fun ws(): String = PrefWrapper[KEY_PREF_WEIGHT_SYSTEM, DEFAULT_WEIGHT_SYSTEM]

    fun vs(): String = PrefWrapper[KEY_PREF_CONTAINER_SYSTEM, DEFAULT_CONTAINER_SYSTEM]

    fun mlToCurrent(ml: Double): Double =
        if (CONTAINER_SYSTEM_OZ == vs()) ml * 0.033814
        else ml

    fun currentToML(cl: Double): Double =
        if (CONTAINER_SYSTEM_OZ == vs()) cl / 0.033814
        else cl

    fun currentToOZ(cl: Double): Double =
        if (CONTAINER_SYSTEM_OZ == vs()) cl
        else cl * 0.033814

    fun currentMin(): Int {
        return if (vs() == CONTAINER_SYSTEM_OZ) 2
        else 500
    }

    /**
     * Sets a chart's upper bound one ruler step above both the largest total and the goal, snapped
     * to a whole step.
     */
    fun currentMax(totals: ArrayList<Double>): Int {
        val interval = currentRulerStep()

        val maxFromTotal = totals.maxOrNull()?.plus(interval)

        val maxFromGoal = (goal() + interval).toDouble()

        // With empty totals only the goal counts; e.g. ml, totals 1800 and 2300, goal 2000: 2800
        // against 2500 gives 2800.
        val rawMaximum = maxFromTotal?.let { max(it, maxFromGoal) } ?: maxFromGoal

        // 2800 / 500 = 5.6 rounds to 6, giving 3000; roundToInt can also round down to below the
        // raw maximum.
        return (rawMaximum / interval).roundToInt() * interval
    }

    fun currentGoalMax(): Int {
        return if (vs() == CONTAINER_SYSTEM_OZ) 120 else 4000
    }

    fun currentGoalStep(): Int {
        return if (vs() == CONTAINER_SYSTEM_OZ) 1 else 50
    }

    fun currentRulerStep(): Int {
        return if (vs() == CONTAINER_SYSTEM_OZ) 20 else 500
    }

    /**
     * Limits, step sizes and unit counts for glass versus any other container are fixed per unit
     * system, in oz or ml.
     */
    fun containerCap(container: String): Float = if (container == CONTAINER_GLASS) {
        if (vs() == CONTAINER_SYSTEM_OZ) 17f else 500f
    } else {
        if (vs() == CONTAINER_SYSTEM_OZ) 50f else 1500f
    }

    fun unitVolume(container: String) = if (container == CONTAINER_GLASS) {
        if (vs() == CONTAINER_SYSTEM_OZ) 0.5 else 20.0
    } else {
        if (vs() == CONTAINER_SYSTEM_OZ) 1.0 else 50.0
    }

    fun maxUnits(container: String) = if (container == CONTAINER_GLASS) {
        if (vs() == CONTAINER_SYSTEM_OZ) 34 else 25
    } else {
        if (vs() == CONTAINER_SYSTEM_OZ) 50 else 30
    }

    fun lastContainer(): String {
        return PrefWrapper[KEY_PREF_LAST_CONTAINER, DEFAULT_LAST_CONTAINER]
    }

    fun lastVolume(container: String): Double {
        val lastContainerSize = if (container == CONTAINER_GLASS) {
            if (CONTAINER_SYSTEM_OZ == vs()) PrefWrapper[KEY_PREF_LAST_GLASS_VOLUME_ML, DEFAULT_LAST_GLASS_VOLUME_OZ]
            else PrefWrapper[KEY_PREF_LAST_GLASS_VOLUME_ML, DEFAULT_LAST_GLASS_VOLUME_ML]
        } else {
            if (CONTAINER_SYSTEM_OZ == vs()) PrefWrapper[KEY_PREF_LAST_BOTTLE_VOLUME_ML, DEFAULT_LAST_BOTTLE_VOLUME_OZ]
            else PrefWrapper[KEY_PREF_LAST_BOTTLE_VOLUME_ML, DEFAULT_LAST_BOTTLE_VOLUME_ML]
        }

        return mlToCurrent(lastContainerSize)
    }

    /**
     * Takes a volume in the current unit and stores it as ml, the inverse of mlToCurrent().
     */
    fun updateLastVolume(container: String, cvl: Double) {
        val ml = currentToML(cvl)

        if (container == CONTAINER_GLASS) {
            PrefWrapper[KEY_PREF_LAST_GLASS_VOLUME_ML] = ml
        } else {
            PrefWrapper[KEY_PREF_LAST_BOTTLE_VOLUME_ML] = ml
        }
    }

    fun goal(): Int {
        val manualGoal = PrefWrapper[KEY_PREF_MANUAL_GOAL, DEFAULT_MANUAL_GOAL_ML]
        // A stored value other than the default counts as a manual goal; it is kept in ml and
        // converted to the current unit.
        if (manualGoal != DEFAULT_MANUAL_GOAL_ML) return mlToCurrent(manualGoal).roundToInt()

        val shouldBeMale = PrefWrapper[KEY_PREF_MALE, DEFAULT_MALE]
        val modifier = if (shouldBeMale) 1.0 else .95
        // amount per kilogram of body weight in the current volume unit
        val amountPerKg = if (vs() == CONTAINER_SYSTEM_ML) 20.0 else 0.67628

        // Otherwise the goal scales with weight, e.g. male, kg, ml, stored 154: 69.85 × 1.0 × 20 ≈
        // 1397.
        val weightKg = if (ws() == WEIGHT_SYSTEM_KG) {
            wp() * modifier
        } else {
            wp() * modifier / 2.20462
        }

        return (weightKg * amountPerKg).roundToInt()
    }

    /**
     * Joins the goal with the container system string, e.g. "1397 " followed by that string.
     */
    fun gt(): String = "${goal()} ${vs()}"

}
