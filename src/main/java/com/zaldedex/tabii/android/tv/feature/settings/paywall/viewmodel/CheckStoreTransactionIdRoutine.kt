package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import com.android.billingclient.api.Purchase

/**
 * Kicks off the "double-user" validation by calling check-store-transaction-id.
 *
 * The transaction ID is taken from the first purchase's orderId and the result
 * is collected by [CheckStoreTransactionIdCollector].
 */
internal suspend fun PayWallViewModel.checkStoreTransactionIdRoutine(
    purchaseList: List<Purchase>,
    canUserSubscribe: () -> Unit
) {
    val currentUserEmail = getMeUseCase.getEmail()
    val transactionId = purchaseList.firstOrNull()?.orderId ?: ""
    subscriptionUseCase.checkStoreTransactionId(transactionId)
        .collect(CheckStoreTransactionIdCollector(this, currentUserEmail, canUserSubscribe))
}
