/*
 * Lists every navigation destination as an object holding its route string. Routes with {name}
 * placeholders are templates for the navigation graph. The matching helper functions build
 * concrete routes by filling those placeholders in, so a template and its helper must keep the
 * same path and argument names.
 */
package com.zaldedex.tabii.android.mobile.navigation

import android.net.Uri
import com.google.gson.Gson
import com.zaldedex.tabii.data.remote.response.profile.DataProfile

sealed class Screen(val route: String) {
    object ManageProfile : Screen("manage_profile")
    /**
     * For example, profileId("42") yields "edit_profile/?profileId=42".
     */
    object EditProfile : Screen("edit_profile/?profileId={profileId}") {
        fun profileId(profileId: String) = "edit_profile/?profileId=$profileId"
    }

    object EditAvatar : Screen("edit_avatar/?profile={profile}") {
        /**
         * The profile is inserted as encoded JSON, which the receiving destination reads back.
         */
        fun profile(profile: DataProfile) = "edit_avatar/?profile=${Uri.encode(Gson().toJson(profile))}"
    }

    object MaturitySettings : Screen("maturity_settings/?profileId={profileId}") {
        fun profileId(profileId: String) = "maturity_settings/?profileId=$profileId"
    }

    object VerifyPassword : Screen("verify_password/?profileId={profileId}") {
        fun profileId(profileId: String) = "verify_password/?profileId=$profileId"
    }

    object Login : Screen("login")
    object Register : Screen("register")
    object RegisterInfo : Screen("register_info")
    object SelectProfile : Screen("select_profile")
    object Splash : Screen("splash")
    object Welcome : Screen("welcome")
    object Home : Screen("home")
    object ShowDetail : Screen("detail/?showId={showId}") {
        fun showId(showId: String) = "detail/?showId=$showId"
    }

    object PersonDetail : Screen("person")
    object Search : Screen("search")
    object MyStuff : Screen("my_stuff")
    object Downloads : Screen("downloads")
    object DownloadDetail : Screen("download_detail")
    object Notifications : Screen("notifications")
    /**
     * Both profile routes share the path "profile" and differ only by the isKid query value.
     */
    object Profile : Screen("profile?isKid=false")
    object KidsProfile : Screen("profile?isKid=true")
    object AccountInformation : Screen("account_information")
    object AccountDeleteInformation : Screen("account_delete_information")
    /**
     * The route "activate" matches a deep link keyword in DeeplinkRouterMap, as do "person",
     * "search", "genre", "self-service" and "create-password".
     */
    object SmartTvLogin : Screen("activate")
    object SmartTvLoginSuccess : Screen("smart_tv_login_success")
    object DownloadSettings : Screen("download_settings")
    object ChangePassword : Screen("change_password")
    object ForgotPassword : Screen("forgot_password")
    object ResetPassword : Screen("create-password")
    object SelfService : Screen("self-service")
    object Genre : Screen("genre")
    object LiveChannels : Screen("live_channels")
    object DiscoverAll : Screen("discover_all/{targetId}/{title}") {
        /**
         * Returns only the prefix, so callers must append the targetId and title segments to match
         * the template.
         */
        fun root() = "discover_all/"
    }

    object PlayerScreen :
        Screen("player_screen/?contentType={contentType}&showId={showId}&contentId={contentId}") {
        /**
         * A null contentId drops that parameter. For example, playContent("movie", "12") gives
         * "player_screen/?contentType=movie&showId=12", and passing contentId "7" as well appends
         * "&contentId=7".
         */
        fun playContent(contentType: String, showId: String, contentId: String? = null) =
            contentId?.let { "player_screen/?contentType=$contentType&showId=$showId&contentId=$contentId" }
                ?: "player_screen/?contentType=$contentType&showId=$showId"
    }

    object AboutApp : Screen("about_app")
    object HelpCenter : Screen("help_center")
}
