/*
 * Adapts MenuRepository to IGetMenuUseCase. getMenu wraps the repository call in a cold flow that
 * emits either the repository's own result or a Failure. deleteMenuItemList passes straight
 * through to the repository.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.menu.MenuItemList
import com.zaldedex.tabii.data.repository.MenuRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMenuUseCase @Inject constructor(
    private val repository: MenuRepository
) : IGetMenuUseCase {
    override suspend fun getMenu(
        shouldGoNetwork: Boolean,
        isSelectedProfileKid: Boolean
    ): Flow<NetworkResult<MenuItemList>> = flow {
        // Nothing runs until the flow is collected, and each collection calls the repository
        // again. Only HttpException and IOException become Failure values; any other exception
        // reaches the collector.
        try {
            emit(repository.getMenu(shouldGoNetwork, isSelectedProfileKid))
        } catch (e: HttpException) {
            emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
        } catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }
    override suspend fun deleteMenuItemList() = repository.deleteMenuItemList()
}
