/*
 * Builds the app's networking stack as singletons for dependency injection: several Retrofit
 * instances, each rooted at a host that AppDataProvider resolves by ApiType, and a
 * TRTInternationalService created from each. All of them share one converter factory and one
 * call-adapter factory. Every client except the config one runs the shared interceptor. That
 * interceptor moves each request onto the host named by its service method, adds device and auth
 * headers, and reports failed responses to analytics. On a 401 that is not an invalid session, it
 * refreshes the token synchronously through a separate client that lacks this interceptor, then
 * replays the request with the new token.
 */
package com.zaldedex.tabii.data.di

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventBaseError
import com.zaldedex.tabii.core.constants.Constants
import com.zaldedex.tabii.core.enums.ApiCodes
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.utils.DeviceUtils
import com.zaldedex.tabii.core.utils.getDeviceType
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.core.utils.getPlatformForAnalytics
import com.zaldedex.tabii.data.extensions.checkBaseUrl
import com.zaldedex.tabii.data.extensions.checkIfEmpty
import com.zaldedex.tabii.data.extensions.getTokenWithBearer
import com.zaldedex.tabii.data.local.model.DeviceInfo
import com.zaldedex.tabii.data.remote.AppCallAdapterFactory
import com.zaldedex.tabii.data.remote.AppDataProvider
import com.zaldedex.tabii.data.remote.dynamicurl.Api
import com.zaldedex.tabii.data.remote.dynamicurl.ApiType
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.RefreshTokenRequestModel
import com.zaldedex.tabii.data.utils.NativeCookie
import com.zaldedex.tabii.data.utils.RemoteManager
import com.zaldedex.tabii.data.utils.RootUtil
import com.zaldedex.tabii.data.utils.UUIDManager
import com.zaldedex.tabii.data.utils.backendUrl
import com.zaldedex.tabii.data.utils.getVersionCode
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import org.json.JSONObject
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Every provider is scoped to the application component, so each binding is built once at first
 * injection and reused.
 */
@Module
@InstallIn(SingletonComponent::class)
object RemoteModule {

    @Singleton
    @Provides
    fun providesCoroutineScope(): CoroutineScope {
        // SupervisorJob keeps a failed child from cancelling the scope. The interceptor launches
        // token saves here and does not wait for them.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    @Provides
    @Named("providesConfigService")
    @Singleton
    fun providesConfigService(@Named("providesConfigRetrofit") retrofit: Retrofit): TRTInternationalService {
        return retrofit.create(TRTInternationalService::class.java)
    }

    /**
     * The unqualified binding, built on the Retrofit rooted at ApiType.BASE_URL.
     */
    @Singleton
    @Provides
    fun providesService(retrofit: Retrofit): TRTInternationalService {
        return retrofit.create(TRTInternationalService::class.java)
    }

    @Provides
    @Named("serviceForCW")
    @Singleton
    fun providesContinueWatchingService(@Named("retrofitForCW") retrofitForContinueWatching: Retrofit): TRTInternationalService {
        // The service for the active continue-watching host.
        return retrofitForContinueWatching.create(TRTInternationalService::class.java)
    }
    @Provides
    @Named("serviceForCWFallback")
    @Singleton
    fun providesContinueWatchingFallbackService(@Named("retrofitForCWFallback") retrofitForContinueWatchingFallback: Retrofit): TRTInternationalService {
        // The same service interface on the continue-watching fallback host.
        return retrofitForContinueWatchingFallback.create(TRTInternationalService::class.java)
    }

    // WatchingDevice service
    @Provides
    @Named("serviceForWD")
    @Singleton
    fun providesWatchingDeviceService(@Named("retrofitForWD") retrofitForWatchingDevice: Retrofit?): TRTInternationalService? {
        // Null whenever the watching-device Retrofit is null, so every consumer must handle a
        // missing service.
        return retrofitForWatchingDevice?.create(TRTInternationalService::class.java)
    }

    /**
     * Runs on every intercepted request to fill x-uid. It also writes the id into Constants.UUID
     * as a side effect, so that global holds the last id sent.
     */
    private fun getAndroidUUID(@ApplicationContext context: Context, nativeCookie: NativeCookie): String {
        val uuidManager = UUIDManager(nativeCookie)
        val uuid = uuidManager.getDeviceSecureId(context)
        Constants.UUID = uuid
        return uuid
    }

    fun getUserAgent(): String {
        return createUserAgent()
    }

    private fun createUserAgent(): String {
        // The model and SDK level are joined with nothing between them, and a trailing space is
        // kept: model "Pixel 7" with SDK 34 gives "ANDROID APP Pixel 734 ".
        return "ANDROID APP " + Build.MODEL + "" + Build.VERSION.SDK_INT + " "
    }

    /**
     * The config Retrofit has its own client, not the shared interceptor. Its URLs are not
     * rewritten, it sends no device or Authorization headers, and it never tries a token refresh.
     */
    @Provides
    @Named("providesConfigRetrofit")
    @Singleton
    fun providesConfigRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        appCallAdapterFactory: AppCallAdapterFactory,
        remoteManager: RemoteManager,
    ): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                // The language is read on each call, so a language change applies to the next
                // request without rebuilding the client.
                val newRequest = request.newBuilder()
                    .addHeader("Accept-Language", remoteManager.getLanguage())
                    .build()

                chain.proceed(newRequest)
            }
            .addInterceptor(httpLoggingInterceptor)
            .build()

        // The base URL comes from backendUrl with a fixed default, not from AppDataProvider, so
        // this client works whatever hosts AppDataProvider resolves.
        return Retrofit.Builder()
            .baseUrl(backendUrl("https://autodiscover-cdn.app.example/"))
            .addCallAdapterFactory(appCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient).build()

    }
    @Provides
    @Named("retrofitForCW")
    @Singleton
    fun provideRetrofitForContinueWatching(
        gsonConverterFactory: GsonConverterFactory,
        appCallAdapterFactory: AppCallAdapterFactory,
        interceptor: Interceptor,
        appDataProvider: AppDataProvider
    ): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()

        // Only the first element of the pair from getUrl is used as the base. Its second element,
        // a list of path segments, is used only inside the interceptor.
        return Retrofit.Builder()
            .baseUrl(appDataProvider.getUrl(ApiType.CW_ACTIVE_URL).first)
            .addCallAdapterFactory(appCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient).build()
    }

    @Provides
    @Named("retrofitForWD")
    @Singleton
    fun provideRetrofitForWatchingDevice(
        gsonConverterFactory: GsonConverterFactory,
        appCallAdapterFactory: AppCallAdapterFactory,
        interceptor: Interceptor,
        appDataProvider: AppDataProvider
    ): Retrofit? {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()

        // The choice is made once, at first injection, because the binding is a singleton. A
        // wdWriterPath set later does not create the client until the process restarts.
        return if (appDataProvider.wdWriterPath != "")
            Retrofit.Builder()
                .baseUrl(appDataProvider.getUrl(ApiType.WD_WRITER_URL).first)
                .addCallAdapterFactory(appCallAdapterFactory)
                .addConverterFactory(gsonConverterFactory)
                .client(okHttpClient)
                .build()
        else null
    }
    @Provides
    @Named("retrofitForCWFallback")
    @Singleton
    fun provideRetrofitForContinueWatchingFallback(
        gsonConverterFactory: GsonConverterFactory,
        appCallAdapterFactory: AppCallAdapterFactory,
        interceptor: Interceptor,
        appDataProvider: AppDataProvider
    ): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
        // Like the active continue-watching Retrofit, but rooted at CW_FALL_BACK_URL, so callers
        // can switch to it when the active host fails.
        return Retrofit.Builder()
            .baseUrl(appDataProvider.getUrl(ApiType.CW_FALL_BACK_URL).first)
            .addCallAdapterFactory(appCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient).build()
    }
    @Provides
    @Singleton
    fun providesRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        appCallAdapterFactory: AppCallAdapterFactory,
        interceptor: Interceptor,
        appDataProvider: AppDataProvider
    ): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()
        // The main Retrofit. Service methods without an @Api annotation end up on BASE_URL through
        // the interceptor as well.
        return Retrofit.Builder()
            .baseUrl(appDataProvider.getUrl(ApiType.BASE_URL).first)
            .addCallAdapterFactory(appCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient).build()
    }

    /**
     * Shared by every client except the config one. All its state is read on each request (tokens,
     * language, profile, account), so changes take effect on the next call.
     */
    @Singleton
    @Provides
    fun providesInterceptor(
        @ApplicationContext context: Context,
        nativeCookie: NativeCookie,
        appDataProvider: AppDataProvider,
        remoteManager: RemoteManager,
        coroutineScope: CoroutineScope,
        accountInfo: MutableState<MeInfo?>,
        dataProfile: DataProfile,
        trtAnalytics: TrtAnalytics
    ): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            // The @Api annotation on the service method selects the target host; BASE_URL otherwise
            val apiType = request.tag(Invocation::class.java)
                ?.let { invocation ->
                    val api =
                        invocation.method().getAnnotation(Api::class.java)
                    api?.value
                } ?: ApiType.BASE_URL
            val url = appDataProvider.getUrl(apiType)
            // The new URL is the resolved host URL, then the segments in url.second, then the
            // original request's path segments, in that order. addAll changes the list that getUrl
            // returned.
            val urlBuilder = url.first.toHttpUrl().newBuilder().apply {
                url.second.addAll(request.url.pathSegments)
                url.second.forEach { segment: String? ->
                    addPathSegment(segment!!)
                }
                // Query parameters are copied by name with queryParameter, which returns only the
                // first value. A name repeated in the original URL therefore keeps only its first
                // value.
                request.url.queryParameterNames.forEach { name: String ->
                    addQueryParameter(name, request.url.queryParameter(name))
                }
            }
            val newUrl = urlBuilder.build()
            // Device data, including a package-info lookup, is collected again for every request.
            // The same DeviceInfo goes to the refresh path, so the refresh call sends matching
            // device headers.
            val deviceInfo =
                DeviceInfo(
                    DeviceUtils.getDeviceUuid(context),
                    DeviceUtils.getDeviceModelName(),
                    DeviceUtils.getDeviceName(),
                    DeviceUtils.getOsApıLevel(),
                    DeviceUtils.getOsVersion(),
                    DeviceUtils.getDeviceBrand(),
                    DeviceUtils.getScreenResolution(context),
                    DeviceUtils.getOrientation(context),
                    DeviceUtils.getTimeZone(),
                    DeviceUtils.getDeviceLanguage(),
                    DeviceUtils.getDeviceNetwork(context),
                    DeviceUtils.getBatteryLevel(context),
                    appDataProvider.country,
                    RootUtil.isDeviceRooted().toString(),
                    context.getDeviceType().type,
                    context.packageManager.getPackageInfo(context.packageName, 0).getVersionCode()
                )
            // addHeader appends, while header replaces. Accept-Language, Authorization and the x-
            // headers therefore override any value a service method set. The method and body are
            // carried over unchanged.
            val newRequest = request.newBuilder()
                .url(newUrl)
                .addHeader("Platform", deviceInfo.deviceType)
                .addHeader("App-Name", "Tabii")
                .addHeader("App-Bundle-Id", "com.zaldedex.tabii.android")
                .addHeader("App-Version", deviceInfo.versionCode)
                .addHeader("Device-Id", deviceInfo.deviceID)
                .addHeader("Device-Model", deviceInfo.deviceModel)
                .addHeader("Device-Name", deviceInfo.deviceName)
                .addHeader("Device-OS-Version", DeviceUtils.getOsApıLevel())
                .addHeader("Device-OS-Name", DeviceUtils.getOsVersion())
                .addHeader("Device-Language", deviceInfo.deviceLanguage)
                .addHeader("Device-Brand", deviceInfo.deviceBrand)
                .addHeader("Device-Resolution", deviceInfo.deviceResolution)
                .addHeader("Device-Orientation", deviceInfo.deviceOrientation)
                .addHeader("Device-Network", deviceInfo.deviceNetWork)
                .addHeader("Device-Connection-Type", deviceInfo.deviceNetWork)
                .addHeader("Device-Charging-Status", deviceInfo.batteryLevel)
                .addHeader("Device-Country", deviceInfo.country)
                .addHeader("Device-Root-Status", deviceInfo.isDeviceRoot)
                .addHeader("Device-Timezone", deviceInfo.deviceTimezone)
                .addHeader("Device-Type", deviceInfo.deviceType)
                .addHeader("x-client-useragent", getUserAgent())
                .header("x-client-useragent", getUserAgent())
                .header("x-uid", getAndroidUUID(context,nativeCookie))
                .header("x-clientid", "ANDROID")
                .header("x-clientpass", "000")
                .header(
                    "Accept-Language", remoteManager.getLanguage())
                .header("Authorization", appDataProvider.accessToken.checkIfEmpty().getTokenWithBearer())
                .method(request.method, request.body)
                .build()
            val response = chain.proceed(newRequest)
            if (!response.isSuccessful) {
                // peekBody copies the error body, so the caller can still read the original.
                // Malformed JSON, a parse exception or an empty body (Gson returns null at end of
                // input) all fall back to an ApiError with a null errorCode.
                val apiError = runCatching { response.peekBody(Long.MAX_VALUE).charStream().let { reader -> Gson().fromJson(reader, ApiError::class.java) } }.getOrNull() ?: ApiError().apply {
                    errorCode = null
                }
                val cfId = response.headers["x-amz-cf-id"]
                // The reported code is the server's errorCode, or else the HTTP status as text: a
                // 404 with no errorCode is reported as "404". The encoded path is passed in two
                // parameters.
                trtAnalytics.firebaseAnalytics.eventBaseError(
                    response.request.url.encodedPath,
                    apiError.errorMessage,
                    cfId,
                    context.getPlatformForAnalytics(),
                    dataProfile.PK,
                    apiError.errorCode ?: response.code.toString(),
                    dataProfile.kids,
                    dataProfile.SK,
                    dataProfile.name,
                    accountInfo.value?.gender,
                    trtAnalytics.locale,
                    response.request.url.encodedPath,
                    context.getDeviceTypeForAnalytics().type,
                    dataProfile.language?.lowercase()
                )
                // Only a 401 whose errorCode does not map to INVALID_SESSION triggers a refresh.
                // Any other failure, including an invalid-session 401, goes back to the caller as
                // it came.
                if ((response.code == 401 && ApiCodes.from(apiError.errorCode) != ApiCodes.INVALID_SESSION)) {
                    // The failed response must be closed before the chain is used again. Otherwise
                    // its connection stays held while the replay runs.
                    response.close()
                    // The result is the replayed response. If the refresh gives none, a made-up
                    // 401 is returned instead, so the caller always receives a response.
                    requestCheckResponse(
                        deviceInfo,
                        chain,
                        appDataProvider,
                        newRequest,
                        remoteManager,
                        coroutineScope
                    ) ?: createUnAuthorizedResponse(newRequest)
                } else {
                    response
                }
            } else response
        }
    }

    /**
     * The made-up 401 is tied to the rewritten request and has an empty body and message. Callers
     * handle it like a server 401, and it triggers no further refresh.
     */
    private fun createUnAuthorizedResponse(chainRequest: Request): Response {
        return Response.Builder()
            .request(chainRequest)
            .protocol(Protocol.HTTP_2)
            .code(401)
            .body("".toResponseBody())
            .message("").build()
    }

    /**
     * Runs on the interceptor's thread and blocks it with execute(). It returns null when the
     * refresh call's status is not 200 or its body is null.
     */
    private fun requestCheckResponse(
        deviceInfo: DeviceInfo,
        chain: Interceptor.Chain,
        appDataProvider: AppDataProvider,
        chainRequest: Request,
        remoteManager: RemoteManager,
        coroutineScope: CoroutineScope
    ): Response? {
        // A new Retrofit and client are built for every refresh. Because they lack the shared
        // interceptor, a 401 from the refresh endpoint cannot start another refresh.
        val response = retrofitAuth(deviceInfo, appDataProvider, remoteManager).create(
            TRTInternationalService::class.java
        ).refreshToken(
            RefreshTokenRequestModel(appDataProvider.refreshToken.checkIfEmpty())
        ).execute()
        var lastRequest: Request?
        var newResponse: Response? = null

        when (response.code()) {
            HttpURLConnection.HTTP_OK -> {
                val authResponse = response.body()

                // The replay uses the tokens from the refresh response directly. Saving them is
                // launched on the scope and may finish after the replay.
                authResponse?.let { authResponse1 ->
                    coroutineScope.launch { remoteManager.saveAuthResponse(authResponse1) }
                    // An I/O error while resending the request is passed on to the caller. Any
                    // other exception is dropped here. newResponse stays null, and the caller
                    // then returns the made-up 401.
                    try {
                        // The replayed request is the rewritten one, so it keeps the resolved host
                        // and the device headers. Only Authorization and any refreshToken in the
                        // body change.
                        lastRequest = continueLastRequestWithNewAccessToken(
                            chainRequest,
                            authResponse1.accessToken.getTokenWithBearer(),
                            authResponse1.refreshToken
                        )
                        newResponse = chain.proceed(lastRequest!!)
                    } catch (e: Exception) {
                        if (e is IOException) throw e
                    }
                }
            }
            else -> Timber.d("returns null - ${response.code()}")
        }
        return newResponse
    }

    private fun continueLastRequestWithNewAccessToken(
        chainRequest: Request,
        newToken: String,
        refreshToken: String
    ): Request {
        // removeHeader before addHeader leaves exactly one Authorization header carrying the new
        // bearer token.
        return chainRequest.newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", newToken)
            .method(
                chainRequest.method,
                replaceRefreshToken(chainRequest, refreshToken)
            )
            .build()
    }

    /**
     * Rewrites a top-level "refreshToken" in a JSON body. A body with no such key, or one that is
     * not JSON, is returned unchanged. When there is no body, the result is null.
     */
    private fun replaceRefreshToken(request: Request, newToken: String): RequestBody? {
        if (request.body == null || request.body.toString().isEmpty()) return null

        val body = request.body
        val buffer = Buffer()
        // The body is written into an in-memory buffer and decoded as UTF-8, so the whole payload
        // is held in memory for the rewrite.
        body!!.writeTo(buffer)
        val postString = buffer.readUtf8()
        buffer.clear()
        buffer.close()

        // Non-empty text that is not a JSON object returns the original body. Empty text becomes
        // an empty object, which has no refreshToken, so the original body is returned as well.
        val requestObject: JSONObject = if (postString.isNotEmpty()) runCatching { JSONObject(postString) }.getOrNull() ?: return request.body else JSONObject()

        // remove returns null when the key is absent, and the same happens when it held JSON null.
        // In both cases the original body is returned.
        val oldValue = requestObject.remove("refreshToken")
        if (oldValue == null) {
            return request.body
        }

        // Example: {"refreshToken":"a","x":1} becomes a body with "x":1 and "refreshToken":"b".
        // Key order in the rewritten body may differ.
        requestObject.put("refreshToken", newToken)

        val jsonPostString = requestObject.toString()
        // The new body keeps the original content type. A body that had none gets none.
        return jsonPostString.toRequestBody(request.body?.contentType())
    }
    /**
     * The base URL is appDataProvider.baseURL after checkBaseUrl, with a fixed gateway address as
     * fallback. No call adapter is added, so the refresh returns a plain Call that is run with
     * execute(). It uses a default Gson converter, not the lenient one provided here.
     */
    private fun retrofitAuth(
        deviceInfo: DeviceInfo,
        appDataProvider: AppDataProvider,
        remoteManager: RemoteManager
    ) = Retrofit.Builder()
        .baseUrl(
            appDataProvider.baseURL.checkBaseUrl(backendUrl("https://eu1.app.example/apigateway/", "apigateway/"))
        )
        .client(createClientAuth(deviceInfo, remoteManager))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Uses OkHttp's default timeouts, not the 20 seconds set on the other clients. The headers
     * mirror the shared interceptor, but this client sends no Authorization or x-uid, and it takes
     * its OS values from the fields of DeviceInfo.
     */
    private fun createClientAuth(deviceInfo: DeviceInfo, remoteManager: RemoteManager): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor { chain: Interceptor.Chain ->
            val request = chain.request()
            val newRequest = request.newBuilder()
                .addHeader("x-client-useragent", getUserAgent())
                .addHeader("x-clientid", "ANDROID")
                .addHeader("x-clientpass", "000")
                .addHeader("Accept-Language", remoteManager.getLanguage())
                .addHeader("Device-Type", deviceInfo.deviceType)
                .addHeader("Platform", deviceInfo.deviceType)
                .addHeader("App-Name", "Tabii")
                .addHeader("App-Bundle-Id", "com.zaldedex.tabii.android")
                .addHeader("App-Version", deviceInfo.versionCode)
                .addHeader("Device-Model", deviceInfo.deviceModel)
                .addHeader("Device-Id", deviceInfo.deviceID)
                .addHeader("Device-Name", deviceInfo.deviceName)
                .addHeader("Device-OS-Version", deviceInfo.deviceOsVersion)
                .addHeader("Device-OS-Name", deviceInfo.deviceOsName)
                .addHeader("Device-Brand", deviceInfo.deviceBrand)
                .addHeader("Device-Resolution", deviceInfo.deviceResolution)
                .addHeader("Device-Orientation", deviceInfo.deviceOrientation)
                .addHeader("Device-Timezone", deviceInfo.deviceTimezone)
                .addHeader("Device-Language", deviceInfo.deviceLanguage)
                .addHeader("Device-Network", deviceInfo.deviceNetWork)
                .addHeader("Device-Connection-Type", deviceInfo.deviceNetWork)
                .addHeader("Device-Charging-Status", deviceInfo.batteryLevel)
                .addHeader("Device-Country", deviceInfo.country)
                .addHeader("Device-Root-Status", deviceInfo.isDeviceRoot)
                .build()
            // No retry or refresh happens here. A failure of the refresh call surfaces through its
            // status code in requestCheckResponse.
            chain.proceed(newRequest)
        }
        return builder.build()
    }
    @Singleton
    @Provides
    fun providesOkhttpCache(@ApplicationContext context: Context) : Cache = Cache(context.cacheDir, 10 * 1024 * 1024)
    @Singleton
    @Provides
    fun providesGson(): Gson = GsonBuilder().setLenient().create()
    @Singleton
    @Provides
    fun providesGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)
    @Singleton
    @Provides
    fun providesAppCallAdapterFactory(): AppCallAdapterFactory = AppCallAdapterFactory()
}
