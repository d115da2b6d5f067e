/*
 * Holds the configuration object decoded from a JSON response with Gson, each property bound to
 * its JSON key by @SerializedName. Nested objects for social logins, continue-watching writer
 * paths, pages, social media paths and version updates are decoded into their own types in the
 * same pass.
 */
package com.zaldedex.tabii.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Several properties are renamed from their keys: social_button becomes socialLoginList,
 * menu_id_tabii becomes menuId, base_url becomes baseShareUrl and prod_update becomes
 * versionUpdate. Only baseShareUrl, faqLink and supportMail are typed nullable. Gson fills fields
 * by reflection without Kotlin's null checks, so a missing key still leaves the other reference
 * properties null and the Int fields 0.
 */
data class Config(
    @SerializedName("base_path")
    val basePath: String,
    @SerializedName("base_web_path")
    val baseWebPath: String,
    @SerializedName("image_cdn_path")
    val imageCdnPath: String,
    @SerializedName("file_cdn_path")
    val fileCdnPath: String,
    @SerializedName("social_button")
    val socialLoginList: List<SocialLogin>,
    @SerializedName("welcome_page_id")
    val welcomePageId: Int,
    @SerializedName("menu_id_tabii")
    val menuId: Int,
    @SerializedName("search_default_queue")
    val searchDefaultQueue: Int,
    @SerializedName("search_failed_queue")
    val searchFailedQueue: Int,
    @SerializedName("kids_search_default_queue")
    val kidsSearchDefaultQueue: Int,
    @SerializedName("kids_search_failed_queue")
    val kidsSearchFailedQueue: Int,
    @SerializedName("cw_writer_path")
    val cwWriterPath: ContinueWatchingWriterPath,
    @SerializedName("cw_writer_update_frequency")
    val cwWriterUpdateFrequency: Int,
    @SerializedName("kids_menu_id")
    val kidsMenuId: Int,
    @SerializedName("ads_url")
    val adsUrl: String,
    @SerializedName("live_stream_queue")
    val liveStreamQueue: Int,
    @SerializedName("base_url")
    val baseShareUrl: String?,
    @SerializedName("faq_link")
    val faqLink: String?,
    @SerializedName("support_mail")
    val supportMail: String?,
    @SerializedName("delete_account_id")
    val deleteAccountId: Int,
    @SerializedName("pages")
    val pages: Pages,
    @SerializedName("show_ad")
    val showAd: Boolean,
    @SerializedName("social_media_path")
    val socialMediaPath: SocialMediaPath,
    @SerializedName("prod_user_agreement")
    val prodUserAgreement: String,
    @SerializedName("prod_communication_permission_agreement")
    val prodCommunicationPermissionAgreement: String,
    @SerializedName("prod_privacy_policy_agreement")
    val prodPrivacyPolicyAgreement: String,
    @SerializedName("prod_update")
    val versionUpdate: VersionUpdate,
)
