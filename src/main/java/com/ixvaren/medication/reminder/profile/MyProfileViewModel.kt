/*
 * Loads the profile screen's data once, when the view model is created. The user name is read
 * straight away, and the intake history is read in a coroutine and tallied by reminder type. Each
 * value sits in a private MutableLiveData exposed through a read-only LiveData getter, so only
 * this class can change them. Saving a name writes it to the user info repository without updating
 * the name LiveData.
 */
package com.ixvaren.medication.reminder.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvaren.medication.reminder.ReminderConfig
import com.ixvaren.medication.reminder.data.HistoryRepository
import com.ixvaren.medication.reminder.data.UserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyProfileViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val historyRepository: HistoryRepository
) : ViewModel() {
    private val userNameLiveData = MutableLiveData<String>()
    private val morningCountLiveData = MutableLiveData<Int>()
    private val afternoonCountLiveData = MutableLiveData<Int>()
    private val eveningCountLiveData = MutableLiveData<Int>()
    private val othersCountLiveData = MutableLiveData<Int>()

    /**
     * Runs once per view model instance, so the counts are not recomputed if the history changes
     * while the screen is open.
     */
    init {
        userNameLiveData.value = userInfoRepository.getUserName()
        viewModelScope.launch {
            val list = historyRepository.getIntakesHistory()
            // Each count is a separate pass over the list for one type value. For entries of type
            // MORNING, MORNING and CUSTOM this gives morning 2, afternoon 0, evening 0 and others
            // 1. Entries matching none of the four types are left out of every count.
            morningCountLiveData.value = list.count { it.type == ReminderConfig.Type.MORNING.value }
            afternoonCountLiveData.value =
                list.count { it.type == ReminderConfig.Type.AFTERNOON.value }
            eveningCountLiveData.value = list.count { it.type == ReminderConfig.Type.EVENING.value }
            othersCountLiveData.value = list.count { it.type == ReminderConfig.Type.CUSTOM.value }
        }
    }

    val userNameObservable: LiveData<String>
        get() = userNameLiveData
    val morningCountObservable: LiveData<Int>
        get() = morningCountLiveData
    val afternoonCountObservable: LiveData<Int>
        get() = afternoonCountLiveData
    val eveningCountObservable: LiveData<Int>
        get() = eveningCountLiveData
    val othersCountObservable: LiveData<Int>
        get() = othersCountLiveData

    fun saveUserName(name: String) {
        userInfoRepository.saveUserName(name)
    }
}
