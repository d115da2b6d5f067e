/*
 * Declares the Retrofit contract for the app's remote calls: welcome configuration, login and
 * device pairing, profiles, catalog and live pages, watchlist and continue-watching, search,
 * account and password management, playback tickets, subscriptions and offline-watching records.
 * Retrofit builds each request from the method's annotations. The verb annotation gives the method
 * and relative path, @Path values fill the braces, @Query values become URL parameters, and @Body
 * objects pass through the converter the Retrofit instance was built with. All methods except
 * refreshToken are suspend functions returning NetworkResult, so the call adapter on that instance
 * decides how a response or failure becomes that wrapper. Every method except getConfig carries an
 * @Api tag holding one of three ApiType values: BASE_URL, WD_WRITER_URL or CW_ACTIVE_URL.
 */
package com.zaldedex.tabii.data.remote.service

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.dynamicurl.Api
import com.zaldedex.tabii.data.remote.dynamicurl.ApiType
import com.zaldedex.tabii.data.remote.response.account.AccountInfo
import com.zaldedex.tabii.data.remote.response.account.AccountUpdate
import com.zaldedex.tabii.data.remote.response.accountdelete.DeleteAccountInfoResponse
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.avatar.AvatarResponse
import com.zaldedex.tabii.data.remote.response.channelbroadcast.ChannelBroadcastResponse
import com.zaldedex.tabii.data.remote.response.config.Config
import com.zaldedex.tabii.data.remote.response.continuewatching.ContinueWatchingData
import com.zaldedex.tabii.data.remote.response.device.DeviceCodeResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceGenerateResponse
import com.zaldedex.tabii.data.remote.response.discoverall.DiscoverAllResponse
import com.zaldedex.tabii.data.remote.response.forgotpassword.ForgotPasswordResponse
import com.zaldedex.tabii.data.remote.response.genrepage.GenrePageList
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamResponse
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamsResponse
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.menu.MenuItemList
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse
import com.zaldedex.tabii.data.remote.response.person.PersonDetail
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.data.remote.response.product.GetProductsResponse
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.ProfileResponse
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import com.zaldedex.tabii.data.remote.response.search.SearchData
import com.zaldedex.tabii.data.remote.response.sendemail.SendEmailResponse
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail
import com.zaldedex.tabii.data.remote.response.subscription.AddSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.ChangeSubscriptionResponse
import com.zaldedex.tabii.data.remote.response.subscription.CheckStoreTransactionIdResponse
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideResponse
import com.zaldedex.tabii.data.remote.response.welcome.WelcomeDataModel
import com.zaldedex.tabii.data.requestdatamodel.ProfileModel
import com.zaldedex.tabii.data.requestdatamodel.RefreshTokenRequestModel
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddBulkToContinueWatchingListDataModel
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceCheckRequest
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceIdRequest
import com.zaldedex.tabii.data.requestdatamodel.device.UserCodeRequest
import com.zaldedex.tabii.data.requestdatamodel.downloadsetting.DownloadRequestModel
import com.zaldedex.tabii.data.requestdatamodel.editprofile.MaturityLevelDataModel
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.logout.LogoutRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.mystuff.AddToWatchlistDataModel
import com.zaldedex.tabii.data.requestdatamodel.mystuff.DeleteBulkFromWatchlistDataModel
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.BulkDeleteOfflineWatchingRequest
import com.zaldedex.tabii.data.requestdatamodel.offlineWatching.InsertOfflineWatchingRequest
import com.zaldedex.tabii.data.requestdatamodel.password.change.ChangePasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.forgot.ForgotPasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.reset.ResetPasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.password.verify.VerifyPasswordDataModel
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import com.zaldedex.tabii.data.requestdatamodel.register.RegisterRequestDataModel
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import com.zaldedex.tabii.data.requestdatamodel.subscription.ChangeSubscriptionRequest
import com.zaldedex.tabii.data.requestdatamodel.watchingdevice.WatchingDeviceRequestDataModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Several methods share one endpoint but declare different response types, so the same path is
 * read into whichever model the chosen method names; changing the path of one does not change the
 * others.
 */
interface TRTInternationalService {
    // region WelcomeScreen
    @GET("default")
    suspend fun getConfig(
        @Query("environment") environment: String = "prod",
        @Query("platform") platform: String
    ): NetworkResult<Config>

    /**
     * The Int id is written into the path in decimal, so 3 requests catalog/v1/pages/welcome/3.
     */
    @Api(ApiType.BASE_URL)
    @GET("catalog/v1/pages/welcome/{welcomePageId}")
    suspend fun getWelcomePages(
        @Path("welcomePageId") welcomePageId: Int
    ): NetworkResult<WelcomeDataModel>
    // endregion

    // region Auth
    @Api(ApiType.BASE_URL)
    @POST("auth/v2/register")
    suspend fun register(
        @Body registerRequestDataModel: RegisterRequestDataModel
    ): NetworkResult<AuthResponse>

    /**
     * Returns AuthResponse, the same type as register, device login, profile token, password
     * verification and password change, so one handler can process any of these results.
     */
    @Api(ApiType.BASE_URL)
    @POST("auth/v2/login")
    suspend fun login(
        @Body loginRequestDataModel: LoginRequestDataModel
    ): NetworkResult<AuthResponse>

    @POST("auth/v2/token/refresh")
    @Api(ApiType.BASE_URL)
    fun refreshToken(@Body refreshTokenRequestModel: RefreshTokenRequestModel): Call<AuthResponse>

    /**
     * The logout body is a LogoutRequestDataModel. The result is typed Any, so no response model
     * is bound.
     */
    @Api(ApiType.BASE_URL)
    @POST("auth/v2/logout")
    suspend fun logout(
        @Body logoutRequestDataModel: LogoutRequestDataModel
    ): NetworkResult<Any>

    /**
     * The password travels in the body model, and the result is an AuthResponse.
     */
    @Api(ApiType.BASE_URL)
    @POST("auth/v2/verify-password")
    suspend fun verifyPassword(
        @Body verifyPasswordDataModel: VerifyPasswordDataModel
    ): NetworkResult<AuthResponse>

    @Api(ApiType.BASE_URL)
    @POST("auth/v2/token/verify")
    suspend fun verifyTokenWithAccountInfo(): NetworkResult<AccountInfo>

    /**
     * This GET takes no parameters and parses the reply as MeInfo.
     */
    @Api(ApiType.BASE_URL)
    @GET("auth/v2/me")
    suspend fun getMe(): NetworkResult<MeInfo>
    // endregion

    // region Device
    @Api(ApiType.BASE_URL)
    @POST("auth/v2/device/code")
    suspend fun deviceCode(@Body userCodeRequest: UserCodeRequest): NetworkResult<DeviceCodeResponse>

    /**
     * Takes the user code in a UserCodeRequest, while deviceGenerate below takes a
     * DeviceIdRequest. Of the three device calls, only deviceCheckLogin returns an AuthResponse.
     */
    @Api(ApiType.BASE_URL)
    @POST("auth/v2/device/generate")
    suspend fun deviceGenerate(@Body deviceIdRequest: DeviceIdRequest): NetworkResult<DeviceGenerateResponse>

    /**
     * Same host tag as the other device calls, with a DeviceCheckRequest body.
     */
    @Api(ApiType.BASE_URL)
    @POST("auth/v2/device/login/check")
    suspend fun deviceCheckLogin(@Body deviceCheckRequest: DeviceCheckRequest): NetworkResult<AuthResponse>
    /**
     * Clearing the heartbeat uses BASE_URL with DELETE on watching-device/v1/. Sending it uses
     * WD_WRITER_URL with PATCH on api/v1/watching-device, so the two share neither host tag nor
     * path. The trailing slash is sent as written.
     */
    @Api(ApiType.BASE_URL)
    @DELETE("watching-device/v1/")
    suspend fun killHeartBeat(): NetworkResult<Void>

    /**
     * The device state is sent as a PATCH body. The Void result type means no response value is
     * returned to the caller.
     */
    @Api(ApiType.WD_WRITER_URL)
    @PATCH("api/v1/watching-device")
    suspend fun sendHeartBeat(@Body watchingDeviceRequestDataModel: WatchingDeviceRequestDataModel): NetworkResult<Void>
    // endregion

    // region Main Tabs
    @Api(ApiType.BASE_URL)
    @GET("avatars")
    suspend fun getAvatarList(): NetworkResult<AvatarResponse>

    /**
     * menuId is a required Int with no default.
     */
    @Api(ApiType.BASE_URL)
    @GET("catalog/v1/menus/{menuId}")
    suspend fun getMenuItems(@Path("menuId") menuId: Int): NetworkResult<MenuItemList>

    @Api(ApiType.BASE_URL)
    @GET("catalog/v1/pages/queues/{targetId}")
    suspend fun getQueuePages(
        @Path("targetId") targetId: String,
        @Query("targetContentTypes") targetContentTypes: String = "",
        @Query("targetCategoryIds") targetCategoryIds: String = "",
        @Query("shuffle") shouldShuffle: Boolean? = true
    ): NetworkResult<PageRowList>

    /**
     * pageNumber has no default, so every caller must choose the page explicitly.
     */
    @Api(ApiType.BASE_URL)
    @GET("catalog/v1/pages/genres/{targetId}")
    suspend fun getGenrePage(
        @Path("targetId") targetId: String,
        @Query("pageNumber") pageNumber: Int
    ): NetworkResult<GenrePageList>

    /**
     * The list path ends in a slash, while the detail path below appends the sk segment to
     * profiles/v2/.
     */
    @Api(ApiType.BASE_URL)
    @GET("profiles/v2/")
    suspend fun profileList(): NetworkResult<ProfileResponse>

    @Api(ApiType.BASE_URL)
    @GET("profiles/v2/{sk}")
    suspend fun getProfileDetail(@Path("sk") sk: String): NetworkResult<DataProfile>

    /**
     * The body parameter is named refreshToken but is typed ProfileModel. The response is an
     * AuthResponse bound to the profile given by sk.
     */
    @Api(ApiType.BASE_URL)
    @POST("profiles/v2/{sk}/token")
    suspend fun getProfileToken(
        @Path("sk") sk: String,
        @Body refreshToken: ProfileModel
    ): NetworkResult<AuthResponse>

    /**
     * This PUT and the maturity, player-language and download-details PUTs all address the profile
     * by sk and return DataProfile, so callers can replace their cached profile with the reply.
     */
    @Api(ApiType.BASE_URL)
    @PUT("profiles/v2/{sk}")
    suspend fun updateProfile(
        @Path("sk") sk: String,
        @Body updateProfileRequestDataModel: UpdateProfileRequestDataModel
    ): NetworkResult<DataProfile>

    /**
     * Only the maturity level goes in this body, at the /maturity subpath of the same profile.
     */
    @Api(ApiType.BASE_URL)
    @PUT("profiles/v2/{sk}/maturity")
    suspend fun updateMaturityLevel(
        @Path("sk") sk: String,
        @Body maturityLevel: MaturityLevelDataModel
    ): NetworkResult<DataProfile>

    /**
     * Player languages go to their own subpath, separate from the general profile update.
     */
    @Api(ApiType.BASE_URL)
    @PUT("profiles/v2/{sk}/player-languages")
    suspend fun updatePlayerLanguage(
        @Path("sk") sk: String,
        @Body playerLanguageDataModel: PlayerLanguageDataModel
    ): NetworkResult<DataProfile>

    /**
     * Takes no parameters. The channel-specific guide is fetched by getChannelBroadcast.
     */
    @Api(ApiType.BASE_URL)
    @GET("live/v1/tv-guide")
    suspend fun getTvGuide(): NetworkResult<TvGuideResponse>

    /**
     * Parsed into PageRowList, the same model getQueuePages uses.
     */
    @Api(ApiType.BASE_URL)
    @GET("live/v1/queue")
    suspend fun getLiveQueue(): NetworkResult<PageRowList>

    /**
     * Same path as getQueuePages, but no query parameters are declared, and the reply is parsed as
     * LiveStreamResponse.
     */
    @Api(ApiType.BASE_URL)
    @GET("catalog/v1/pages/queues/{targetId}")
    suspend fun getLiveStreamQueue(@Path("targetId") targetId: String): NetworkResult<LiveStreamResponse>

    /**
     * The slug fills a single path segment under live/v1/tv-guide.
     */
    @Api(ApiType.BASE_URL)
    @GET("live/v1/tv-guide/{slug}")
    suspend fun getChannelBroadcast(@Path("slug") slug: String): NetworkResult<ChannelBroadcastResponse>

    /**
     * Takes no parameters, so the full livestream list is requested each time.
     */
    @Api(ApiType.BASE_URL)
    @GET("livestream/v1/livestreams")
    suspend fun getLiveStreams(): NetworkResult<LiveStreamsResponse>
    // endregion

    // region Discover
    @Api(ApiType.BASE_URL)
    @GET("catalog/v1/pages/{page_id}")
    suspend fun getPageInfo(
        @Path("page_id") pageId: Int
    ): NetworkResult<PageInfoResponse>

    /**
     * Shares the catalog/v1/pages/{page_id} path with getPageInfo. Only the response model
     * differs, so the caller must pass a pageId whose content fits DeleteAccountInfoResponse.
     */
    @Api(ApiType.BASE_URL)
    @GET("catalog/v1/pages/{page_id}")
    suspend fun getAccountDeleteInfo(
        @Path("page_id") pageId: Int
    ): NetworkResult<DeleteAccountInfoResponse>

    /**
     * This is the third method on the queue path, with no query parameters and a
     * DiscoverAllResponse model.
     */
    @Api(ApiType.BASE_URL)
    @GET("catalog/v1/pages/queues/{targetId}")
    suspend fun getDiscoverAll(@Path("targetId") targetId: String): NetworkResult<DiscoverAllResponse>
    // endregion

    // region Show Page
    @Api(ApiType.BASE_URL)
    @GET("catalog/v1/show/{showId}")
    suspend fun getShowPageDetail(
        @Path("showId") showId: String
    ): NetworkResult<ShowPageDetail>

    /**
     * personId is a String path segment, encoded like the others.
     */
    @Api(ApiType.BASE_URL)
    @GET("catalog/v1/person/{personId}")
    suspend fun getPersonDetail(
        @Path("personId") personId: String
    ): NetworkResult<PersonDetail>
    // endregion

    // region My Stuff
    @Api(ApiType.BASE_URL)
    @GET("watchlist/v1/")
    suspend fun getWatchList(): NetworkResult<MyStuffData>

    /**
     * Same filter parameters and empty-string defaults as getQueuePages, but with no shuffle
     * parameter.
     */
    @Api(ApiType.BASE_URL)
    @GET("cw/v1/")
    suspend fun getContinueWatchingList(
        @Query("targetContentTypes") targetContentTypes: String = "",
        @Query("targetCategoryIds") targetCategoryIds: String = ""
    ): NetworkResult<ContinueWatchingData>

    /**
     * Adding an item returns MyStuffData, the same type as the list read, as do both removal
     * calls.
     */
    @Api(ApiType.BASE_URL)
    @POST("watchlist/v1/")
    suspend fun addToWatchList(@Body addToWatchlistDataModel: AddToWatchlistDataModel): NetworkResult<MyStuffData>

    /**
     * Bulk removal is a POST to bulkdelete with the items in the body, rather than a DELETE.
     */
    @Api(ApiType.BASE_URL)
    @POST("watchlist/v1/bulkdelete")
    suspend fun deleteBulkFromWatchList(@Body deleteBulkFromWatchlistDataModel: DeleteBulkFromWatchlistDataModel): NetworkResult<MyStuffData>

    /**
     * The annotation value ShowID must match the {ShowID} placeholder exactly, including case, or
     * Retrofit rejects the method when the service is created.
     */
    @Api(ApiType.BASE_URL)
    @DELETE("watchlist/v1/{ShowID}")
    suspend fun deleteFromWatchList(@Path("ShowID") showId: String): NetworkResult<MyStuffData>

    /**
     * Continue-watching writes go to CW_ACTIVE_URL under v1/, while reads and deletes use BASE_URL
     * under cw/v1.
     */
    @Api(ApiType.CW_ACTIVE_URL)
    @POST("v1/batch")
    suspend fun addBulkToContinueWatchingList(@Body addToContinueWatchingListDataModel: AddBulkToContinueWatchingListDataModel): NetworkResult<Void>

    /**
     * This is the single-item write. Both writes return Void, so a caller learns the outcome only
     * from the NetworkResult.
     */
    @Api(ApiType.CW_ACTIVE_URL)
    @POST("v1/upsert")
    suspend fun addToContinueWatchingList(@Body addToContinueWatchingListDataModel: AddToContinueWatchingListDataModel): NetworkResult<Void>

    /**
     * The placeholder is named ShowId while the Kotlin parameter is contentId; only the annotation
     * value has to match the path.
     */
    @Api(ApiType.BASE_URL)
    @DELETE("cw/v1/{ShowId}")
    suspend fun deleteFromContinueWatchingList(@Path("ShowId") contentId: String): NetworkResult<ContinueWatchingData>
    // endregion

    // region Search
    @Api(ApiType.BASE_URL)
    @GET("search/v1")
    suspend fun getSearchResult(
        @Query("Limit") limit: Int? = 10,
        @Query("PageNumber") pageNumber: Int? = 1,
        @Query("Search") search: String = ""
    ): NetworkResult<SearchData>
    // endregion

    // region Account detail
    @Api(ApiType.BASE_URL)
    @PATCH("auth/v2/account")
    suspend fun updateAccount(@Body accountUpdateRequest: AccountUpdate): NetworkResult<AccountInfo>

    /**
     * Declares no body and no parameters, so Retrofit sends an empty POST.
     */
    @Api(ApiType.BASE_URL)
    @POST("auth/v2/account/verification/email/send")
    suspend fun sendEmail(): NetworkResult<SendEmailResponse>

    /**
     * This is the fourth profile PUT keyed by sk, carrying a DownloadRequestModel.
     */
    @Api(ApiType.BASE_URL)
    @PUT("profiles/v2/{sk}/download-details")
    suspend fun downloadSettingsDetail(
        @Path("sk") sk: String,
        @Body downloadRequestModel: DownloadRequestModel
    ): NetworkResult<DataProfile>
    /**
     * The request details go in the body model, and the result is parsed as
     * ForgotPasswordResponse.
     */
    @Api(ApiType.BASE_URL)
    @POST("auth/v2/password/forgot")
    suspend fun forgotPassword(
        @Body forgotPasswordDataModel: ForgotPasswordDataModel
    ): NetworkResult<ForgotPasswordResponse>

    /**
     * The result is typed Any, so no reset response model is bound.
     */
    @Api(ApiType.BASE_URL)
    @POST("auth/v2/password/reset")
    suspend fun resetPassword(
        @Body resetPasswordDataModel: ResetPasswordDataModel
    ): NetworkResult<Any>

    /**
     * Both values are required path segments, filled in the order of the template: account id
     * first, then token.
     */
    @Api(ApiType.BASE_URL)
    @GET("auth/v2/account/verification/{encodedAccountId}/{token}")
    suspend fun verifyEmail(
        @Path("encodedAccountId") encodedAccountId: String,
        @Path("token") token: String
    ): NetworkResult<Any>

    /**
     * This is a PUT rather than a POST, and it returns an AuthResponse.
     */
    @Api(ApiType.BASE_URL)
    @PUT("auth/v2/change-password")
    suspend fun changePassword(
        @Body changePasswordDataModel: ChangePasswordDataModel
    ): NetworkResult<AuthResponse>

    /**
     * The DELETE carries no parameters or body, so the account it acts on is not named in this
     * call.
     */
    @Api(ApiType.BASE_URL)
    @DELETE("auth/v2/anonymize")
    suspend fun deleteAccount(
    ): NetworkResult<Any>
    // endregion

    // region Video Player
    @Api(ApiType.BASE_URL)
    @GET("entitlement/v1/ticket/{showId}")
    suspend fun getTicket(@Path("showId") showId: String, @Query("action") action: String = ""): NetworkResult<EntitlementData>
    // endregion

    // region Offline Watching
    @Api(ApiType.BASE_URL)
    @GET("subscriptions/v1/products/")
    suspend fun getProductList(): NetworkResult<GetProductsResponse>

    /**
     * Creating a subscription is a POST to subscriptions/v1/. Changing one is a PUT to the same
     * path.
     */
    @Api(ApiType.BASE_URL)
    @POST("subscriptions/v1/")
    suspend fun addSubscription(
        @Body addSubscriptionRequest: AddSubscriptionRequest
    ): NetworkResult<AddSubscriptionResponse>

    /**
     * Shares its path with addSubscription. Only the verb and body type differ.
     */
    @Api(ApiType.BASE_URL)
    @PUT("subscriptions/v1/")
    suspend fun changeSubscription(
        @Body changeSubscriptionRequest: ChangeSubscriptionRequest
    ): NetworkResult<ChangeSubscriptionResponse>

    /**
     * googleTransactionId is non-null with no default, so this query parameter is always sent.
     */
    @Api(ApiType.BASE_URL)
    @GET("subscriptions/v1/search-account/")
    suspend fun checkStoreTransactionId(
        @Query("googleTransactionId") googleTransactionId: String
    ): NetworkResult<CheckStoreTransactionIdResponse>

    /**
     * The sku fills the path segment. The result is typed Any.
     */
    @Api(ApiType.BASE_URL)
    @DELETE("subscriptions/v1/{sku}")
    suspend fun cancelSubscription(
        @Path("sku") sku: String
    ): NetworkResult<Any>

    /**
     * Inserting a record is a POST with an InsertOfflineWatchingRequest body.
     */
    @Api(ApiType.BASE_URL)
    @POST("offline-watching/v1/")
    suspend fun insertOfflineWatching(
        @Body insertOfflineWatchingRequest: InsertOfflineWatchingRequest
    ): NetworkResult<Any>

    /**
     * Bulk removal is a POST to bulkdelete with a body, matching the watchlist pattern.
     */
    @Api(ApiType.BASE_URL)
    @POST("offline-watching/v1/bulkdelete")
    suspend fun bulkDeleteOfflineWatching(
        @Body bulkDeleteOfflineWatchingRequest: BulkDeleteOfflineWatchingRequest
    ): NetworkResult<Any>

    /**
     * Single removal is a DELETE with contentId encoded into the path.
     */
    @Api(ApiType.BASE_URL)
    @DELETE("offline-watching/v1/{contentId}")
    suspend fun deleteOfflineWatching(
        @Path("contentId") contentId: String
    ): NetworkResult<Any>
    // endregion
}
