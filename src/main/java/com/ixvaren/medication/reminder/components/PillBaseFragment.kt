/*
 * An open, empty Fragment subclass that other fragments can extend.
 */
package com.ixvaren.medication.reminder.components

import androidx.fragment.app.Fragment

open class PillBaseFragment : Fragment()
