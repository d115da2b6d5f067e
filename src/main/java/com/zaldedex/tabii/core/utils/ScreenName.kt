/*
 * Names every screen with the string that is sent for it, which can differ from the constant's
 * name.
 */
package com.zaldedex.tabii.core.utils

enum class ScreenName(val value:String) {
    AboutApp("AboutApp"),
    Account("Account"),
    AccountDelete("AccountDelete"),
    ChangePassword("ChangePassword"),
    ChooseProfile("ChooseProfile"),
    DiscoverAll("DiscoverAll"),
    EditAvatar("EditAvatar"),
    EditProfile("EditProfile"),
    EmailVerification("EmailVerification"),
    ForgotPassword("ForgotPassword"),
    Genre("GenreScreen"),
    HelpCenter("HelpCenter"),
    Home("HomeScreen"),
    LiveChannel("LiveChannel"),
    LiveScreen("LiveScreen"),
    Login("Login"),
    /**
     * Reported values do not always follow the constant names: LoginWithCode sends "LoginMenu",
     * and Genre, Home and Person add a "Screen" suffix.
     */
    LoginWithCode("LoginMenu"),
    LoginWithEmail("LoginPage"),
    ActivateYourAccount("VerificationPage"),
    ManageProfile("ManageProfile"),
    MyStuff("MyStuff"),
    Download("Download"),
    PaymentInformation("PaymentInformation"),
    PaymentPackageSelection("Paywall"),
    /**
     * This is the only value that contains a space.
     */
    PaymentPage("Payment Page"),
    PaymentLobby("PaymentLobby"),
    Person("PersonScreen"),
    Player("Player"),
    Profile("Profile"),
    Register("Register"),
    ResetPassword("ResetPassword"),
    Search("Search"),
    SeeAll("SeeAll"),
    ShowDetail("ShowDetail"),
    SmartTvLogin("SmartTvLogin"),
    Welcome("Welcome"),
    MaturitySettings("MaturitySettings"),
    SponsoredPage("SponsoredPage"),
    NotificationsPage("NotificationsPage"),
    TVGuide("TVGuide"),
    ChannelGuide("ChannelGuide")
}
