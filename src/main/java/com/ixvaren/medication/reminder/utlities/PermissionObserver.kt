package com.ixvaren.medication.reminder.utlities

import android.content.Context
import javax.inject.Inject

/**
 * Holds the context that permission checks are made against.
 */
class PermissionObserver @Inject constructor(private val context: Context)
