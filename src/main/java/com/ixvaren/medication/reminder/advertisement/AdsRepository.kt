/*
 * Maps each reminder type to the banner ad unit id shown on its alarm screen; the when has no
 * else, so it must name every Type value.
 */
package com.ixvaren.medication.reminder.advertisement

import com.ixvaren.medication.reminder.ReminderConfig.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsRepository @Inject constructor() {
    fun getBannerAdId(type: Type) = when (type) {
        Type.MORNING -> "ca-app-pub-0000000000000000/MORNING_BANNER_AD_UNIT_ID"
        Type.AFTERNOON -> "ca-app-pub-0000000000000000/AFTERNOON_BANNER_AD_UNIT_ID"
        Type.EVENING -> "ca-app-pub-0000000000000000/EVENING_BANNER_AD_UNIT_ID"
        Type.CUSTOM -> "ca-app-pub-0000000000000000/CUSTOM_BANNER_AD_UNIT_ID"
    }
}
