/*
 * Declares the Room database that holds six entity tables, covering continue-watching rows, menus,
 * page rows and offline episode, show and deleted-episode records. It exposes one abstract DAO
 * getter per area for Room to supply.
 */
package com.zaldedex.tabii.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zaldedex.tabii.data.local.dao.CWDao
import com.zaldedex.tabii.data.local.dao.MenuItemDao
import com.zaldedex.tabii.data.local.dao.OfflineDeletedEpisodeDao
import com.zaldedex.tabii.data.local.dao.OfflineEpisodeDao
import com.zaldedex.tabii.data.local.dao.OfflineShowDetailDao
import com.zaldedex.tabii.data.local.dao.QueuePageDao
import com.zaldedex.tabii.data.local.entity.CWEntity
import com.zaldedex.tabii.data.local.entity.MenuItemListEntity
import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineShowDetailEntity
import com.zaldedex.tabii.data.local.entity.PageRowListEntity

/**
 * Because the version is 1 and exportSchema is false, no schema file is written. Changing any
 * entity needs a higher version plus a migration or destructive fallback, or opening an existing
 * database fails.
 */
@Database(
    entities = [MenuItemListEntity::class, CWEntity::class, OfflineEpisodeEntity::class, OfflineShowDetailEntity::class, OfflineDeletedEpisodeEntity::class, PageRowListEntity::class],
    version = 1,
    exportSchema = false
)
abstract class TRTInternationalDatabase : RoomDatabase() {
    abstract fun menuItemDao(): MenuItemDao
    abstract fun cwDao(): CWDao
    abstract fun offlineEpisodeDao(): OfflineEpisodeDao
    abstract fun offlineShowDetailDao(): OfflineShowDetailDao
    abstract fun offlineDeletedEpisodeDao(): OfflineDeletedEpisodeDao
    abstract fun queuePageDao(): QueuePageDao
}
