/*
 * Holds shared constants: default settings, the allowed string values for units and containers,
 * and the key strings under which values are stored or passed. PillApp reads KEY_PREF_FIRST_OPEN
 * and KEY_PREF_UNIQUE_ID, and it compares the stored id with DEFAULT_UNIQUE_ID to detect that no
 * id has been saved yet.
 */
package com.ixvaren.medication.reminder

// Default settings
const val DEFAULT_UNIQUE_ID = "My Water Reminder"

const val DEFAULT_MALE = false

/**
 * These weights carry no unit of their own; the default weight system is WEIGHT_SYSTEM_LBS.
 */
const val DEFAULT_WEIGHT_MALE = 200
const val DEFAULT_WEIGHT_FEMALE = 150

const val DEFAULT_LAST_GLASS_VOLUME_ML = 200.0
const val DEFAULT_LAST_GLASS_VOLUME_OZ = 251.37517004790917
const val DEFAULT_LAST_BOTTLE_VOLUME_ML = 700.0
const val DEFAULT_LAST_BOTTLE_VOLUME_OZ = 724.5519607263265

/**
 * Times are text in a 12-hour "h:mm AM/PM" form, so any code that parses them must accept that
 * form.
 */
const val DEFAULT_BEFORE_BREAKFAST = "7:30 AM"
const val DEFAULT_BEFORE_LUNCH = "11:30 AM"
const val DEFAULT_BEFORE_DINNER = "6:30 PM"

const val DEFAULT_AD_PROVIDER = "iron"
const val DEFAULT_MANUAL_GOAL_ML = 0.0

// Types
const val HISTORY_MODE_WEEK = "week"

const val WEIGHT_SYSTEM_KG = "kg"
const val WEIGHT_SYSTEM_LBS = "lbs"

const val CONTAINER_SYSTEM_ML = "ml"
const val CONTAINER_SYSTEM_OZ = "oz"

const val CONTAINER_GLASS = "glass"
const val CONTAINER_BOTTLE = "bottle"

/**
 * These defaults refer to the type constants instead of repeating the literals, so each default
 * always equals one of the allowed values.
 */
const val DEFAULT_WEIGHT_SYSTEM = WEIGHT_SYSTEM_LBS
const val DEFAULT_CONTAINER_SYSTEM = CONTAINER_SYSTEM_OZ
const val DEFAULT_LAST_CONTAINER = CONTAINER_GLASS

const val PAGE_SLIDE_DURATION = 600L

const val WATER_DB_VERSION = 1
const val WATER_DB_NAME = "water_db"

// Preference keys
const val KEY_PREF_FIRST_OPEN = "key_pref_first_open"

/**
 * Values are stored and looked up by these exact strings. Changing a string loses access to values
 * saved under the old one; for example, changing KEY_PREF_FIRST_OPEN would send the first-open
 * event again.
 */
const val KEY_PREF_USER_NAME = "key_pref_user_name"
const val KEY_PREF_MALE = "key_pref_male"

const val KEY_PREF_WEIGHT_SYSTEM = "key_pref_weight_system"
const val KEY_PREF_WEIGHT = "key_pref_weight"

const val KEY_PREF_CONTAINER_SYSTEM = "key_pref_container_system"
const val KEY_PREF_LAST_CONTAINER = "key_pref_last_container"
const val KEY_PREF_LAST_GLASS_VOLUME_ML = "key_pref_last_glass_volume_ml"
const val KEY_PREF_LAST_BOTTLE_VOLUME_ML = "key_pref_last_bottle_volume_ml"

const val KEY_PREF_BEFORE_BREAKFAST = "key_pref_before_breakfast"
const val KEY_PREF_BEFORE_LUNCH = "key_pref_before_lunch"
const val KEY_PREF_BEFORE_DINNER = "key_pref_before_dinner"

const val KEY_PREF_TIP_COUNTER = "key_pref_tip_counter"

const val KEY_PREF_RATE_ME_DIALOG = "key_pref_rate_me_dialog"
const val KEY_PREF_ON_BOARDING_DONE = "key_pref_on_boarding_done"
/**
 * Only random UUIDs are ever stored here, so a saved id does not match the DEFAULT_UNIQUE_ID
 * sentinel that PillApp checks against.
 */
const val KEY_PREF_UNIQUE_ID = "key_pref_unique_id"

const val KEY_PREF_REPORT_AD_ERROR = "key_pref_report_ad_error"

const val KEY_PREF_AD_PROVIDER = "key_pref_ad_provider"
const val KEY_PREF_MANUAL_GOAL = "key_pref_manual_goal"

const val KEY_PREF_ALARM_REQUEST_CODE_ID = "key_pref_alarm_request_code_id"

const val KEY_PREF_REMINDERS = "key_pref_reminders"
const val KEY_PREF_LAST_ALARM_INFO = "key_last_alarm_info"
const val KEY_DIALOG_OPENED = "key_dialog_opened"

const val KEY_ALARM_ORIGINAL_TIME = "key_alarm_original_time"
/**
 * The stored string is "key_pack_alarm_index", not the constant's name, and lookups match only
 * that exact string.
 */
const val KEY_PACK_ALARM_ID = "key_pack_alarm_index"
const val KEY_PACK_CONTAINER = "key_pack_container"
const val KEY_PACK_VOLUME = "key_pack_volume"
const val KEY_PACK_INTAKE = "key_pack_intake"
const val KEY_PACK_ENTRY = "key_pack_entry"

const val KEY_PACK_ALARM = "key_pack_alarm"
const val KEY_PACK_ALARM_MS = "key_pack_alarm_ms"
const val KEY_PACK_ALARM_REQUEST_CODE = "key_pack_alarm_request_code"

const val KEY_PACK_ALARM_VIBRATION = "key_pack_alarm_vibration"
const val KEY_PACK_ALARM_VOLUME = "key_pack_alarm_volume"
const val KEY_PACK_ALARM_SNOOZE = "key_pack_alarm_snooze"
const val KEY_PACK_ALARM_AUTOMATIC_SNOOZE = "key_pack_alarm_automatic_snooze"
const val KEY_PACK_ALARM_REPEAT = "key_pack_alarm_repeat"

const val KEY_PACK_AUTOMATIC_SNOOZE_COUNT = "key_automatic_snooze_count"
const val KEY_PACK_ADD_DATE = "key_pack_add_date"

/**
 * The two request codes have different values, so neither can be mistaken for the other.
 */
const val REQUEST_CODE_AUTOMATIC_SNOOZE = 2048
const val REQUEST_CODE_ALARM = 1024

/**
 * This default is an Int, unlike the Double container volumes above.
 */
const val DEFAULT_SOUND_VOLUME = 80
