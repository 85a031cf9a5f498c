/*
 * Reports which transports the device's active network uses, asking ConnectivityManager on each
 * call with no cached state.
 */
package com.ixvaren.medication.reminder.utlities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ixvaren.medication.reminder.PillApp

object NetworkUtils {
    // Returns (Wi-Fi, cellular) transport availability of the active network
    fun hasConnections(): Pair<Boolean, Boolean> {
        val cm = PillApp.get().getSystemService(ConnectivityManager::class.java)
        val currentNetwork = cm.activeNetwork
        // With no active network the capabilities are null, so both results are false.
        val caps = cm.getNetworkCapabilities(currentNetwork)
        val hasWiFi = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val hasCellular = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        return Pair(hasWiFi, hasCellular)
    }
}
