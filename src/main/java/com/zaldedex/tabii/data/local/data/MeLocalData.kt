/*
 * Keeps the signed-in user's account record in a proto DataStore: getLocalMe exposes the stored
 * LocalMe as a Flow, and saveMe copies a MeInfo response into it. On each save, the agreements and
 * subscription sub-messages are rebuilt from scratch. The top-level fields are set onto a copy of
 * the stored record, so any LocalMe fields not set here survive. Save failures are logged and not
 * passed on to the caller.
 */
package com.zaldedex.tabii.data.local.data

import androidx.datastore.core.DataStore
import com.zaldedex.tabii.data.LocalMe
import com.zaldedex.tabii.data.LocalMe.MeAgreements
import com.zaldedex.tabii.data.LocalMe.MeSubscription
import com.zaldedex.tabii.data.contract.MeDataContract
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class MeLocalData @Inject constructor(private val localMeDataStore: DataStore<LocalMe>) :
    MeDataContract.LocalData {
    /**
     * Emits the current record and every later committed update, so collectors see saveMe's result
     * without asking again.
     */
    override fun getLocalMe(): Flow<LocalMe> = localMeDataStore.data

    override suspend fun saveMe(meInfo: MeInfo) {
        try {
            // updateData runs the block against the latest stored value and commits its return
            // value atomically; if the block throws, the stored record stays as it was.
            localMeDataStore.updateData { localMe ->
                val meAgreements = MeAgreements.newBuilder()

                // Privacy policies and users drop null entries before mapping, while communication
                // permissions and distance sellings are mapped as given. The builder starts empty,
                // so each save replaces the stored agreement lists instead of appending to them;
                // for example, two stored policies and one returned leaves one.
                meInfo.meAgreements.privacyPolicies.filterNotNull().forEach { meAgreement ->
                    meAgreements.addPrivacyPolicies(
                        MeAgreements.MePrivacyPolicy.newBuilder().setId(meAgreement.id)
                            .setLanguage(meAgreement.language)
                            .setSignatureDate(meAgreement.signatureDate).build()
                    )
                }

                meInfo.meAgreements.meCommunicationPermissions.forEach {
                    meAgreements.addMeCommunicationPermissions(
                        MeAgreements.MeCommunicationPermission.newBuilder().setId(it.id)
                            .setLanguage(it.language).setSignatureDate(it.signatureDate).build()
                    )
                }

                meInfo.meAgreements.meDistanceSellings.forEach {
                    meAgreements.addMeDistanceSellings(
                        MeAgreements.MeDistanceSelling.newBuilder().setId(it.id)
                            .setLanguage(it.language).setSignatureDate(
                                it.signatureDate
                            ).build()
                    )
                }

                meInfo.meAgreements.meUsers.filterNotNull().forEach {
                    meAgreements.addMeUsers(
                        MeAgreements.MeUser.newBuilder().setId(
                            it.id
                        ).setLanguage(it.language).setSignatureDate(it.signatureDate).build()
                    )
                }

                // toBuilder copies the stored record, so LocalMe fields not set below keep their
                // previous values.
                with(localMe.toBuilder()) {
                    setAccountId(meInfo.accountId)
                    setAlertNotificationEmail(meInfo.alertNotificationEmail)
                    setAlertNotificationPush(meInfo.alertNotificationPush)
                    setAllowMarketingEmail(meInfo.allowMarketingEmail)
                    setAllowTracking(meInfo.allowTracking)
                    setBirthdate(meInfo.birthdate)
                    setEmail(meInfo.email)
                    setEmailVerified(meInfo.emailVerified)
                    setSubscriptionCountryCode(meInfo.subscriptionCountryCode)
                    setGender(meInfo.gender)
                    setName(meInfo.name)
                    setProfileId(meInfo.profileId)
                    setState(meInfo.state)
                    setCustomerType(meInfo.customerType)
                    setMeAgreements(meAgreements.build())
                    // The subscription is a new message, so any stored subscription field not set
                    // here is reset to its default.
                    setMeSubscription(
                        MeSubscription.newBuilder().apply {
                            setCurrencyCode(meInfo.meSubscription.currencyCode)
                            setExpireDate(meInfo.meSubscription.expireDate)
                            setPaymentType(meInfo.meSubscription.paymentType)
                            setPeriod(meInfo.meSubscription.period)
                            setPriceCharged(meInfo.meSubscription.priceCharged)
                            setCategory(meInfo.meSubscription.category)
                            setSku(meInfo.meSubscription.sku)
                            setStartDate(meInfo.meSubscription.startDate)
                            setStatus(meInfo.meSubscription.status)
                            setTitle(meInfo.meSubscription.title)
                            setWatchingDeviceLimit(meInfo.meSubscription.watchingDeviceLimit)
                            setLogo(meInfo.meSubscription.logo)
                        }.build()
                    )

                    // The built record is the block's result and becomes the new stored value.
                    build()
                }
            }
        } catch (e: Exception) {
            // The exception is only logged, so saveMe returns normally and the caller cannot tell
            // that the save failed.
            Timber.e("exception is $e")

        }

    }
}
