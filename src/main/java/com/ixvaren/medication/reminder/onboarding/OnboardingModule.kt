/*
 * Provides the data-layer objects to Dagger/Hilt, each as a singleton: the user-info repository,
 * the Room PillDatabase, and the history repository built on that database's intake DAO. Because
 * the database is a singleton, the history repository and any other consumer share one connection.
 */
package com.ixvaren.medication.reminder.onboarding

import android.content.Context
import androidx.room.Room
import com.ixvaren.medication.reminder.data.HistoryRepository
import com.ixvaren.medication.reminder.data.UserInfoRepository
import com.ixvaren.medication.reminder.data.local.IntakeRepositoryLocal
import com.ixvaren.medication.reminder.data.local.UserInfoRepositoryLocal
import com.ixvaren.medication.reminder.data.local.db.PillDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class OnboardingModule {

    @Singleton
    @Provides
    fun provideUserInfoRepo(): UserInfoRepository {
        return UserInfoRepositoryLocal()
    }

    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): PillDatabase {
        // The file name picks the on-disk database; changing it would open a different, empty
        // database.
        return Room.databaseBuilder(context, PillDatabase::class.java, "pill_reminder_db")
            .build()
    }

    @Singleton
    @Provides
    fun provideHistoryRepository(db: PillDatabase): HistoryRepository {
        return IntakeRepositoryLocal(db.intakeDao)
    }

}
