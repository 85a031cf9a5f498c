/*
 * Wraps the app's SharedPreferences, fetched from PillApp.get() on every call, in typed operators
 * so callers can write PrefWrapper[key] = value and read PrefWrapper[key, default]. Each setter
 * opens an editor, puts one value and applies it, and only logs failures. Each getter returns the
 * given default when the value is missing, is of another type or cannot be read, instead of
 * throwing. The last alarm is kept as Gson JSON of AlarmInfoSerialized under one key, written by
 * setLastAlarmInfo and read back by getLastAlarmInfo.
 */
package com.ixvaren.medication.reminder.utlities

import com.google.gson.Gson
import com.ixvaren.medication.reminder.KEY_PREF_LAST_ALARM_INFO
import com.ixvaren.medication.reminder.KEY_PREF_ON_BOARDING_DONE
import com.ixvaren.medication.reminder.PillApp
import com.ixvaren.medication.reminder.alarms.AlarmInfo
import com.ixvaren.medication.reminder.alarms.AlarmInfoSerialized
import timber.log.Timber

object PrefWrapper {

    /**
     * One Gson instance is reused for both directions of the last-alarm conversion.
     */
    private val gson = Gson()

    fun isOnboardingShown(): Boolean {
        // False until true is stored under this key, and also false if the key holds a
        // non-Boolean, because the Boolean getter falls back to the default.
        return get(KEY_PREF_ON_BOARDING_DONE, false)
    }

    fun getLastAlarmInfo(): AlarmInfo? {
        // A missing key means no alarm was saved or it was cleared by setLastAlarmInfo(null).
        if (contains(KEY_PREF_LAST_ALARM_INFO).not()) return null
        val serialized = get(KEY_PREF_LAST_ALARM_INFO, "")

        // Both a stored empty string and a failed read (get returns the "" default) end here as
        // null.
        if (serialized.isEmpty()) return null
        try {
            // Gson maps the JSON onto AlarmInfoSerialized, then toAlarmInfo builds the domain
            // object; malformed JSON or a failing conversion is caught below and yields null.
            return gson.fromJson(serialized, AlarmInfoSerialized::class.java).toAlarmInfo()
        } catch (e: Exception) {
            Timber.e(e)
        }

        return null
    }

    /**
     * Null deletes the key rather than storing an empty value, so a later getLastAlarmInfo stops
     * at its contains check.
     */
    fun setLastAlarmInfo(alarmInfo: AlarmInfo?) {
        if (alarmInfo != null) {
            val serialized = gson.toJson(alarmInfo.toAlarmInfoSerialized())
            set(KEY_PREF_LAST_ALARM_INFO, serialized)
        } else {
            remove(KEY_PREF_LAST_ALARM_INFO)
        }
    }

    /**
     * As an operator this allows the form key in PrefWrapper.
     */
    operator fun contains(key: String): Boolean {
        val pref = PillApp.get().sharedPreferences
        return pref.contains(key)
    }

    fun remove(key: String) {
        try {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a following get sees the change.
            PillApp.get().sharedPreferences.run {
                edit()?.run {
                    remove(key)
                    apply()
                }
            }
        } catch (e: Exception) {
            Blog.e("PrefWrapper remove: $e")
        }
    }

    /**
     * RemoteConfig stores the ad provider through this overload; on Android, putString with a null
     * value removes the key.
     */
    operator fun set(key: String?, value: String?) {
        try {
            PillApp.get().sharedPreferences.run {
                edit()?.run {
                    putString(key, value)
                    apply()
                }
            }
        } catch (e: Exception) {
            Blog.e("PrefWrapper set: $e")
        }
    }

    operator fun get(key: String, defValue: String): String {
        return try {
            // getString is a platform call whose result may be null, so the elvis below keeps the
            // return non-null; a key holding another type throws ClassCastException and yields
            // defValue.
            PillApp.get().sharedPreferences.getString(key, defValue)
        } catch (e: Exception) {
            defValue
        } ?: defValue
    }

    operator fun set(key: String?, value: Int) {
        try {
            PillApp.get().sharedPreferences.run {
                edit()?.run {
                    putInt(key, value)
                    apply()
                }
            }
        } catch (e: Exception) {
            Blog.e("PrefWrapper set: $e")
        }
    }

    operator fun get(key: String?, defValue: Int): Int {
        return try {
            // A key holding a non-Int value makes getInt throw ClassCastException, which is caught
            // so defValue is returned.
            PillApp.get().sharedPreferences.getInt(key, defValue)
        } catch (e: Exception) {
            defValue
        }
    }

    operator fun set(key: String?, value: Long) {
        try {
            PillApp.get().sharedPreferences.run {
                edit()?.run {
                    putLong(key, value)
                    apply()
                }
            }
        } catch (e: Exception) {
            Blog.e("PrefWrapper set: $e")
        }
    }

    operator fun get(key: String?, defValue: Long): Long {
        return try {
            PillApp.get().sharedPreferences.getLong(key, defValue)
        } catch (e: Exception) {
            defValue
        }
    }

    operator fun set(key: String?, value: Boolean) {
        try {
            PillApp.get().sharedPreferences.run {
                edit()?.run {
                    putBoolean(key, value)
                    apply()
                }
            }
        } catch (e: Exception) {
            Blog.e("PrefWrapper set: $e")
        }
    }

    operator fun get(key: String?, defValue: Boolean): Boolean {
        return try {
            PillApp.get().sharedPreferences.getBoolean(key, defValue)
        } catch (e: Exception) {
            defValue
        }
    }

    operator fun set(key: String?, value: Float) {
        try {
            PillApp.get().sharedPreferences.run {
                edit()?.run {
                    putFloat(key, value)
                    apply()
                }
            }
        } catch (e: Exception) {
            Blog.e("PrefWrapper set: $e")
        }
    }

    // Doubles are kept as strings, since SharedPreferences has no double type
    operator fun set(key: String?, value: Double) {
        try {
            PillApp.get().sharedPreferences.run {
                edit()?.run {
                    putString(key, "$value")
                    apply()
                }
            }
        } catch (e: Exception) {
            Blog.e("PrefWrapper set: $e")
        }
    }

    /**
     * A key written by the Double setter holds a String, so reading it here throws and returns
     * defValue.
     */
    operator fun get(key: String?, defValue: Float): Float {
        return try {
            PillApp.get().sharedPreferences.getFloat(key, defValue)
        } catch (e: Exception) {
            defValue
        }
    }

    operator fun get(key: String?, defValue: Double): Double {
        return try {
            // Parses the stored text back: "2.5" gives 2.5, a missing key parses the default's own
            // text, and text such as "abc" throws NumberFormatException, caught to return
            // defValue.
            PillApp.get().sharedPreferences.getString(key, "$defValue")?.toDouble() ?: defValue
        } catch (e: Exception) {
            defValue
        }
    }
}
