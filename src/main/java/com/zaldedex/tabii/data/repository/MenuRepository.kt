/*
 * Picks the menu id from the stored config (the kids menu or the regular one), then serves that
 * menu from the local store or from the remote source, and caches each successful network result
 * under the same id. getMenu holds all the logic: a missing local row throws, and that
 * NullPointerException is caught to fall back to the network, while HTTP and other exceptions
 * become Failure results. deleteMenuItemList and getMenuFromLocal pass straight to the local
 * store.
 */
package com.zaldedex.tabii.data.repository

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.MenuDataContract
import com.zaldedex.tabii.data.local.data.ConfigLocalData
import com.zaldedex.tabii.data.local.data.MenuLocalData
import com.zaldedex.tabii.data.local.entity.MenuItemListEntity
import com.zaldedex.tabii.data.mappers.toMenuItemList
import com.zaldedex.tabii.data.mappers.toMenuItemListEntity
import com.zaldedex.tabii.data.remote.data.MenuRemoteData
import com.zaldedex.tabii.data.remote.response.menu.MenuItemList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class MenuRepository @Inject constructor(
    private val remote : MenuRemoteData,
    private val localConfig : ConfigLocalData,
    private val local : MenuLocalData
) : MenuDataContract.Repository, MenuDataContract.LocalData {

    /**
     * Takes only the first emission of the config flow, so each call sees the config as stored at
     * that moment.
     */
    private suspend fun getMenuId() : Int {
        val localConfig = localConfig.localConfig.first()
        return localConfig.menuId
    }

    private suspend fun getKidsMenuId() : Int {
        val localConfig = localConfig.localConfig.first()
        return localConfig.kidsMenuId
    }

    override suspend fun getMenu(shouldGoNetwork: Boolean, isSelectedProfileKid: Boolean): NetworkResult<MenuItemList> {
        // Example: with isSelectedProfileKid true, kidsMenuId is used both to read the local row
        // and as the key for caching any network result.
        val menuId: Int = if (isSelectedProfileKid) {
            getKidsMenuId()
        } else {
            getMenuId()
        }

        return try {
            if (!shouldGoNetwork) {
                val localMenuItems = local.getMenuFromLocal(menuId).first()
                // The !! makes a missing local row throw NullPointerException, which the first
                // catch turns into a network fetch; an NPE raised inside toMenuItemList lands
                // there too.
                NetworkResult.Success(data = localMenuItems!!.toMenuItemList())
            } else {
                when (val networkMenuItems = goNetwork(menuId)) {
                    is NetworkResult.Success -> {
                        // Runs inside the try; a successful result with null data is returned
                        // without being cached.
                        networkMenuItems.data?.let { local.setMenu(it.toMenuItemListEntity(menuId)) }
                        networkMenuItems
                    }

                    else -> networkMenuItems
                }
            }
        } catch (nullPointerException: NullPointerException) {
            // Missing or incomplete data: fetch from network and cache it
            when (val networkMenuItems = goNetwork(menuId)) {
                is NetworkResult.Success -> {
                    // Unlike the try path, an exception from this fetch-and-cache step is not
                    // handled by the catches below and reaches the caller.
                    networkMenuItems.data?.let { local.setMenu(it.toMenuItemListEntity(menuId)) }
                    networkMenuItems
                }

                else -> networkMenuItems
            }
        } catch (httpException: HttpException) {
            // Glide's HttpException carries the status code, which is passed into the Failure.
            NetworkResult.Failure(statusCode = httpException.statusCode, exception = httpException)
        } catch (exception: Exception) {
            // Any other exception, including one from setMenu on the network path, becomes a
            // Failure with no status code.
            NetworkResult.Failure(exception = exception)
        }
    }

    override fun deleteMenuItemList() {
        local.deleteMenuItemList()
    }


    override suspend fun setMenu(menu: MenuItemListEntity) {
    }

    override fun getMenuFromLocal(menuId: Int): Flow<MenuItemListEntity?> = local.getMenuFromLocal(menuId)

    private suspend fun goNetwork(menuId: Int): NetworkResult<MenuItemList> {
        return remote.getMenu(menuId)
    }

}
