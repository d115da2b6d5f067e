/*
 * Stand-in for the streaming backend that both apps call and that cannot be had here: the config host
 * (GET default), the API gateway (apigateway/...), the continue-watching writer (cw-writer/v1/...), the
 * watching-device writer (watching-device/api/v1/...), media and DRM (apigateway/pbr/v1/media/..., drm/v1/wv),
 * the image CDN (img/...) and the web pages the config links to (web/...). It listens on 127.0.0.1 only and
 * serves its catalogue from the JSON files and the small HLS stream in stubs/backend/ (-Dbackend.data=<dir>); a show whose
 * "stream" names another master (a three-rendition HLS one, a Widevine DASH one of the same frames) plays that.
 * Users, sessions, profiles, watch lists, continue watching and subscriptions live in memory.
 *
 * Start: BackendStandIn.start(port) (0 = a free port), then .baseUrl ("http://127.0.0.1:<port>/", the config
 * host the apps are pointed at; the config it serves points every other host back here), .port and .stop();
 * or main(args) with an optional port. Mails (verification, password reset) are kept in .outbox.
 * It also stands in for the ad server of the live channels that have an adServerType (the ad SDK calls it over
 * https on the host of the channel's stream): the same routes are served with TLS on .tlsUrl, under a self-signed
 * certificate (.certificate) made with the JDK's keytool at start; the ad calls it gets are kept in .adCalls.
 *
 * Seeded account: test@example.com / Passw0rd! (e-mail verified, no subscription), with the profiles
 * "Test" (SK p1, default, 18+) and "Kids" (SK p2, kids, 7+).
 */
package backendstandin

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.Certificate
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class Show(val id: Int, val title: String, val type: String, val year: Int, val age: String, val tier: String?, val genres: List<String>,
           val cast: List<String>, val director: String, val seasons: List<Int>?, val minutes: Int, val desc: String,
           val countries: List<String>?, val offline: Boolean?, val soon: Boolean?, val marks: List<Int>?, val stream: String?)
class Person(val id: String, val title: String, val jobTitle: String, val birthdate: String, val desc: String)
class Genre(val id: String, val title: String)
class Channel(val id: Int, val slug: String, val title: String, val programs: List<String>, val adServerType: String?, val adSeconds: Int)
class Catalog(val genres: List<Genre>, val people: List<Person>, val shows: List<Show>, val channels: List<Channel>)

class Profile(val sk: String, var name: String, var avatar: String, var language: String, var maturityLevel: String, var kids: Boolean,
              val defaultProfile: Boolean) {
    val createdAt = Instant.now().toString()
    var modifiedAt = createdAt
    var onlyWifi = true
    var quality = "auto"
    var dubbingLanguage = "original"
    var subtitleLanguage = "off"
    val watchlist = LinkedHashSet<Int>()
    val continueWatching = LinkedHashMap<Int, JsonObject>()
    val offline = LinkedHashSet<Int>()
}

class Subscription(val sku: String, val category: String, val paymentType: String, val transactionId: String?) {
    val startDate = Instant.now().toString()
    var status = "Active"
}

class User(val id: String, var email: String, var passwordHash: String, var name: String, var birthdate: String, var gender: String) {
    var emailVerified = false
    var customerType = "individual"
    var anonymized = false
    var allowMarketingEmail = false
    var alertNotificationEmail = true
    var alertNotificationPush = true
    var allowTracking = false
    var agreements: JsonObject? = null
    var subscription: Subscription? = null
    var verifyToken: String? = null
    val profiles = mutableListOf<Profile>()
    val devices = HashMap<String, Long>()
}

class Session(val id: String, val user: User, var profile: Profile?) {
    val refreshToken = UUID.randomUUID().toString()
    var ended = false
}

class Mail(val to: String, val subject: String, val link: String)

private class Token(val session: Session, val profile: Profile?, val expires: Long)
private class ResetFlow(val user: User, val token: String, val expires: Long)
private class DeviceLogin(val deviceId: String, val deviceCode: String, val userCode: String, val expires: Long) { var user: User? = null }
private class ApiException(val status: Int, val code: String, message: String) : RuntimeException(message)
private class Raw(val bytes: ByteArray, val type: String)

private class Call(val ex: HttpExchange, val params: List<String>, val query: Map<String, String>, val body: JsonObject, private val token: Token?,
                   private val tokenState: String?) {
    val viewer: Token? get() = token?.takeIf { tokenState == null }
    fun auth(): Token = viewer ?: throw when (tokenState) {
        "ended" -> ApiException(401, "invalidSession", "The session has ended")
        "expired" -> ApiException(401, "authorizationError", "The access token has expired")
        else -> ApiException(401, "authorizationError", "Authorization required")
    }
    fun str(key: String): String? = body.get(key)?.takeUnless { it.isJsonNull }?.asString
    fun need(key: String): String = str(key)?.takeIf { it.isNotBlank() } ?: throw ApiException(400, "validationError", "$key is required")
    fun bool(key: String): Boolean? = body.get(key)?.takeUnless { it.isJsonNull }?.asBoolean
    fun ints(key: String): List<Int> = body.getAsJsonArray(key)?.map { it.asInt }.orEmpty()
}

class BackendStandIn private constructor(private val server: HttpServer, private val dir: File) {
    val port: Int = server.address.port
    val baseUrl = "http://127.0.0.1:$port/"
    val outbox: MutableList<Mail> = java.util.Collections.synchronizedList(mutableListOf())
    /** The calls the ad SDK made: "events <sid> <ts>" and "<tracking event> <sid> <ts>". */
    val adCalls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    /** The licence requests the player made: "<ticket> <resource_id>". */
    val licenceRequests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private val keys = KeyStore.getInstance("PKCS12").apply {
        val file = File.createTempFile("backend-stand-in", ".p12").apply { delete(); deleteOnExit() }
        ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keystore", file.path, "-storetype", "PKCS12",
            "-storepass", "stand-in", "-alias", "stand-in", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1", "-validity", "2")
            .redirectErrorStream(true).start().apply { inputStream.readBytes(); waitFor() }
        file.inputStream().use { load(it, "stand-in".toCharArray()) }
    }
    val certificate: Certificate = keys.getCertificate("stand-in")
    private val tls = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        val context = SSLContext.getInstance("TLS", "SunJSSE")
        context.init(KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keys, "stand-in".toCharArray()) }.keyManagers, null, null)
        httpsConfigurator = HttpsConfigurator(context)
    }
    val tlsUrl = "https://127.0.0.1:${tls.address.port}/"
    /** Countries the service is not offered in: every API call from them (Device-Country) is refused with countryRestriction. */
    @Volatile var blockedCountries: Set<String> = emptySet()
    /** Lifetime of the access tokens issued from now on. */
    var accessTokenSeconds = 3600L

    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create()
    private val catalog = gson.fromJson(File(dir, "catalog.json").readText(), Catalog::class.java)
    private val pages = JsonParser.parseString(File(dir, "pages.json").readText()).asJsonObject
    /** The config the config host serves; its operator may change it while the stand-in runs (disaster mode, forced update). */
    @Volatile var config = File(dir, "config.json").readText().replace("\${base}", baseUrl)
    private val users = mutableListOf<User>()
    private val tokens = HashMap<String, Token>()
    private val sessions = HashMap<String, Session>()
    private val flows = HashMap<String, ResetFlow>()
    private val deviceLogins = mutableListOf<DeviceLogin>()
    private val tickets = HashMap<String, User>()
    private val routes = mutableListOf<Triple<String, Regex, (Call) -> Any?>>()
    private val executor: ExecutorService = Executors.newCachedThreadPool { Thread(it, "backend-stand-in").apply { isDaemon = true } }
    private val maturities = listOf("general", "7+", "13+", "16+", "18+")
    private val tiers = listOf("AVOD", "SVOD1", "SVOD2")
    private val showImageTypes = arrayOf("vertical", "horizontal", "main", "mainWithLogo", "verticalWithLogo", "cover", "mobileCover", "showLogo", "background", "mobileBackground")

    init {
        users += User("1000", "test@example.com", hash("Passw0rd!"), "Test User", "1990-01-01", "F").apply {
            emailVerified = true
            profiles += Profile("p1", "Test", "avatar-blue.png", "en", "18+", false, true)
            profiles += Profile("p2", "Kids", "avatar-star.png", "en", "7+", true, false)
        }
        routes()
        for (s in listOf(server, tls)) {
            s.executor = executor
            s.createContext("/") { ex -> respond(ex) }
            s.start()
        }
    }

    fun stop() {
        server.stop(0)
        tls.stop(0)
        executor.shutdownNow()
    }

    fun user(email: String): User? = synchronized(this) { users.firstOrNull { it.email.equals(email, true) } }

    // region plumbing
    private fun on(method: String, path: String, handler: (Call) -> Any?) {
        routes += Triple(method, Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)")), handler)
    }

    private fun api(method: String, path: String, handler: (Call) -> Any?) = on(method, "apigateway/$path", handler)

    private fun respond(ex: HttpExchange) {
        var status = 200
        val out: Any? = try {
            synchronized(this) { dispatch(ex) }
        } catch (e: ApiException) {
            status = e.status
            mapOf("errorCode" to e.code, "errorMessage" to e.message, "errorStatusCode" to e.status)
        } catch (e: Exception) {
            status = 500
            mapOf("errorCode" to "internalServiceError", "errorMessage" to e.toString(), "errorStatusCode" to 500)
        }
        val raw = when (out) {
            null, Unit -> null
            is Raw -> out
            else -> Raw(gson.toJson(out).toByteArray(), "application/json; charset=utf-8")
        }
        raw?.let { ex.responseHeaders.add("Content-Type", it.type) }
        ex.responseHeaders.add("x-amz-cf-id", UUID.randomUUID().toString())
        ex.sendResponseHeaders(if (raw == null && status == 200) 204 else status, raw?.bytes?.size?.toLong()?.takeIf { it > 0 } ?: -1)
        raw?.let { ex.responseBody.write(it.bytes) }
        ex.close()
    }

    private fun dispatch(ex: HttpExchange): Any? {
        val path = ex.requestURI.rawPath.trim('/').split('/').joinToString("/") { URLDecoder.decode(it, "UTF-8") }
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val body = runCatching { JsonParser.parseString(ex.requestBody.readBytes().toString(Charsets.UTF_8)) }.getOrNull()?.takeIf(JsonElement::isJsonObject)?.asJsonObject ?: JsonObject()
        val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val token = bearer?.let { tokens[it] }
        val state = when {
            token == null -> null
            token.session.ended -> "ended"
            token.expires < now() -> "expired"
            else -> null
        }
        if (path.startsWith("apigateway/") && ex.requestHeaders.getFirst("Device-Country") in blockedCountries) fail(403, "countryRestriction", "Not available in your country")
        for ((method, regex, handler) in routes) {
            val match = regex.matchEntire(path) ?: continue
            if (method != ex.requestMethod) continue
            return handler(Call(ex, match.groupValues.drop(1), query, body, token, if (token == null && bearer != null && bearer != "null") "unknown" else state))
        }
        throw ApiException(404, "resourceNotFound", "No such resource: ${ex.requestMethod} /$path")
    }

    private fun now() = System.currentTimeMillis() / 1000
    private fun hash(password: String) = MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
    private fun code(length: Int) = (1..length).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
    private fun b64(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())
    private fun fail(status: Int, code: String, message: String): Nothing = throw ApiException(status, code, message)
    private fun Call.orNull(key: String) = query[key]?.takeIf { it.isNotEmpty() }
    // endregion

    // region accounts and sessions
    private fun issue(session: Session): Map<String, Any?> {
        val expires = now() + accessTokenSeconds
        val claims = mapOf("sub" to session.user.id, "sid" to session.id, "pid" to session.profile?.sk, "exp" to expires)
        val access = b64("""{"alg":"none","typ":"JWT"}""") + "." + b64(gson.toJson(claims)) + "." + code(16)
        tokens[access] = Token(session, session.profile, expires)
        return mapOf("accessToken" to access, "expiresIn" to accessTokenSeconds, "refreshToken" to session.refreshToken,
            "refreshExpiresIn" to 30 * 86400, "tokenType" to "Bearer", "sessionState" to session.id)
    }

    private fun login(user: User) = Session(UUID.randomUUID().toString(), user, null).also { sessions[it.refreshToken] = it }.let(::issue)

    private fun endSessions(user: User, except: Session? = null) = sessions.values.filter { it.user == user && it != except }.forEach { it.ended = true }

    private fun checkPassword(password: String) {
        if (!Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$)(?!.*`).{6,}$").matches(password))
            fail(400, "validationError", "The password needs 6 characters with a digit, a lower-case and an upper-case letter")
    }

    private fun checkEmail(email: String, user: User? = null) {
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(400, "validationError", "The e-mail address is not valid")
        if (users.any { it != user && it.email.equals(email, true) }) fail(409, "usernameAlreadyExists", "An account with this e-mail exists")
    }

    private fun sendVerification(user: User): Map<String, Any?> {
        user.verifyToken = code(24)
        mail(Mail(user.email, "Verify your e-mail", "${baseUrl}apigateway/auth/v2/account/verification/${b64(user.id)}/${user.verifyToken}"))
        return mapOf("expiresIn" to 300, "interval" to 60)
    }

    private fun mail(mail: Mail) {
        outbox += mail
        println("backend stand-in: mail to ${mail.to}: ${mail.subject} ${mail.link}")
    }

    private fun state(user: User) = when {
        !user.emailVerified -> "EmailNotVerified"
        user.subscription != null -> "Subscribed"
        else -> "NotSubscribed"
    }

    private fun accountInfo(token: Token) = token.session.user.let {
        mapOf("accountId" to it.id, "alertNotificationEmail" to it.alertNotificationEmail, "alertNotificationPush" to it.alertNotificationPush,
            "allowMarketingEmail" to it.allowMarketingEmail, "allowTracking" to it.allowTracking, "birthdate" to it.birthdate, "email" to it.email,
            "emailVerified" to it.emailVerified, "gender" to it.gender, "name" to it.name, "profileId" to (token.profile?.sk ?: ""))
    }

    private fun me(token: Token): Map<String, Any?> {
        val user = token.session.user
        val sub = user.subscription
        val product = sub?.let { product(it.sku) }
        fun signed(key: String) = listOfNotNull(user.agreements?.getAsJsonObject(key)?.get("id")?.asString)
            .map { mapOf("id" to it, "language" to "en", "signatureDate" to user.profiles.first().createdAt) }
        return accountInfo(token) + mapOf(
            "agreements" to mapOf("meCommunicationPermissions" to signed("communicationPermission"), "meDistanceSellings" to emptyList<Any>(),
                "privacyPolicies" to signed("privacyPolicy"), "meUsers" to signed("user")),
            "subscriptionCountryCode" to "TR", "state" to state(user), "customerType" to user.customerType,
            "subscription" to mapOf("currencyCode" to if (sub == null) "" else "EUR", "expireDate" to (sub?.let { Instant.parse(it.startDate).plusSeconds(30L * 86400).toString() } ?: ""),
                "paymentType" to (sub?.paymentType?.let { if (it == "free") "FreeCharge" else it } ?: ""), "period" to (product?.get("period")?.asString ?: ""), "priceCharged" to (product?.get("price")?.asString ?: ""),
                "category" to (sub?.category ?: ""), "sku" to (sub?.sku ?: ""), "startDate" to (sub?.startDate ?: ""), "status" to (sub?.status ?: ""),
                "title" to (product?.get("title")?.asString ?: ""), "logo" to if (sub == null) "" else "plan-${sub.category.lowercase()}.png",
                "watchingDeviceLimit" to deviceLimit(sub?.category)))
    }

    private fun deviceLimit(category: String?) = 2 + tiers.indexOf(category ?: "").coerceAtLeast(0)

    private fun profile(token: Token, sk: String) = token.session.user.profiles.firstOrNull { it.sk == sk } ?: fail(404, "profileNotFound", "No profile $sk")

    private fun dataProfile(p: Profile, token: Token) = mapOf("PK" to token.session.user.id, "SK" to p.sk, "avatar" to p.avatar, "createdAt" to p.createdAt,
        "modifiedAt" to p.modifiedAt, "name" to p.name, "language" to p.language, "maturityLevel" to p.maturityLevel, "kids" to p.kids,
        "current" to (p == (token.profile ?: token.session.user.profiles.first { it.defaultProfile })), "defaultProfile" to p.defaultProfile, "videoQuality" to 0, "updateAlertTime" to 0,
        "download" to mapOf("onlyWifi" to p.onlyWifi, "quality" to p.quality),
        "player" to mapOf("dubbingLanguage" to p.dubbingLanguage, "subtitleLanguage" to p.subtitleLanguage, "subtitleSizeIndex" to 2, "subtitleStyleIndex" to 0))

    private fun Call.profileOf(): Profile? = viewer?.let { it.profile ?: it.session.user.profiles.firstOrNull { p -> p.defaultProfile } }
    private fun Call.myProfile(): Profile = auth().let { profileOf()!! }
    // endregion

    // region catalogue
    private fun images(key: String, vararg types: String) = types.map { mapOf("contentType" to "image", "imageType" to it, "name" to "$key-$it.jpg") }
    private fun slug(title: String) = title.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
    private fun show(id: Int) = catalog.shows.firstOrNull { it.id == id }
    private fun genre(id: String) = catalog.genres.first { it.id == id }.let { mapOf("id" to it.id, "title" to it.title, "contentType" to "genre", "targetId" to it.id) }
    private fun person(id: String) = catalog.people.first { it.id == id }
    private fun product(sku: String) = pages.getAsJsonArray("products").map { it.asJsonObject }.firstOrNull { it.get("sku").asString == sku }
    private fun allowed(s: Show, p: Profile?) = p == null || !p.kids || maturities.indexOf(s.age) <= maturities.indexOf(p.maturityLevel)

    /**
     * A live stream's url is absolute (the apps play it as given; with an ad server on the https host, as a clean stream
     * that the app asks as its client variant); a title's is relative to the media path. A .mpd stream is Widevine DASH.
     */
    private fun media(path: String, id: Int, adServerType: String? = null, stream: String? = null) = (stream ?: "master.m3u8").let { file ->
        listOf(mapOf("id" to id, "parentId" to id, "priority" to 1, "type" to if (file.endsWith(".mpd")) "dash" else "hls",
            "drmSchema" to if (file.endsWith(".mpd")) "widevine" else "clear", "adServerType" to adServerType, "resourceId" to "res-$id", "codecType" to "avc",
            "url" to when {
                adServerType != null -> "${tlsUrl}apigateway/pbr/v1/media/$path/master.m3u8?app=clean"
                path.startsWith("live/") -> "${baseUrl}apigateway/pbr/v1/media/$path/$file"
                else -> "/$path/$file"
            }))
    }

    private fun showContent(s: Show, p: Profile?) = mapOf("id" to "${s.id}", "title" to s.title, "description" to s.desc, "contentType" to s.type,
        "targetId" to "${s.id}", "slug" to slug(s.title), "ageRestriction" to s.age, "madeYear" to s.year, "duration" to s.minutes * 60,
        "favorite" to (p?.watchlist?.contains(s.id) == true), "genres" to s.genres.map(::genre), "badges" to emptyList<Any>(),
        "parentalGuidance" to emptyList<Any>(), "spot" to s.desc, "announcement" to if (s.soon == true) "Coming soon" else null,
        "images" to images("show${s.id}", *showImageTypes))

    private fun personContent(id: String) = person(id).let {
        mapOf("id" to it.id, "title" to it.title, "contentType" to "person", "targetId" to it.id, "description" to it.jobTitle, "images" to images("person${it.id}", "vertical", "horizontal"))
    }

    /** Season s, episode e of a series: id show*1000 + s*100 + e; a movie's feature is show*1000 + 1; its trailer show*1000 + 999. */
    private fun episode(s: Show, season: Int, number: Int, p: Profile?): Map<String, Any?> {
        val id = s.id * 1000 + season * 100 + number
        val movie = s.type == "movie"
        val cw = p?.continueWatching?.get(s.id)?.takeIf { it.get("episodeId")?.asInt == id }
        return mapOf("id" to "$id", "title" to if (movie) s.title else "Episode $number", "originalTitle" to if (movie) s.title else "Episode $number",
            "description" to if (movie) s.desc else "${s.title}, season $season, episode $number.", "contentType" to if (movie) "movie" else "episode",
            "seasonNumber" to season, "episodeNumber" to number, "duration" to s.minutes * 60, "currentPosition" to cw?.get("currentPosition")?.asInt,
            "finished" to (cw?.get("finished")?.asBoolean ?: false), "seekable" to true, "slug" to "${slug(s.title)}-$id", "media" to media("vod/$id", id, stream = s.stream),
            "videoMarks" to (s.marks ?: listOf(5, 30, s.minutes * 60 - 30)).let { (skip, end, next) -> mapOf("skipStartTime" to skip, "skipEndTime" to end, "nextStartTime" to next) },
            "badges" to emptyList<Any>(),
            "images" to images("episode$id", "horizontal", "main"))
    }

    private fun episodes(s: Show, p: Profile?) =
        if (s.type == "movie") listOf(episode(s, 0, 1, p)) else s.seasons.orEmpty().flatMapIndexed { i, n -> (1..n).map { episode(s, i + 1, it, p) } }

    private fun trailer(s: Show) = mapOf("id" to "${s.id * 1000 + 999}", "title" to "${s.title} trailer", "originalTitle" to "${s.title} trailer",
        "contentType" to "trailer", "seasonNumber" to 0, "episodeNumber" to 0, "duration" to 90, "currentPosition" to 0,
        "media" to media("trailer/${s.id * 1000 + 999}", s.id * 1000 + 999), "images" to images("trailer${s.id}", "horizontal", "vertical"))

    private fun airDate(s: Show) = if (s.soon == true) Instant.now().plusSeconds(30L * 86400).toString().take(19) + ".000Z" else "${s.year}-01-01T00:00:00.000Z"

    private fun showPage(s: Show, p: Profile?): Map<String, Any?> {
        val all = episodes(s, p)
        val cw = p?.continueWatching?.get(s.id)
        val watched = all.indexOfFirst { it["id"] == cw?.get("episodeId")?.asString }
        val current = all.getOrNull(if (cw?.get("finished")?.asBoolean == true) watched + 1 else watched) ?: all.first()
        fun credit(id: String) = person(id).let { mapOf("id" to it.id.toInt(), "title" to it.title, "contentType" to "person") }
        return mapOf("id" to s.id, "title" to s.title, "originalTitle" to s.title, "description" to s.desc, "contentType" to s.type, "airDate" to airDate(s),
            "ageRestriction" to s.age, "madeYear" to s.year, "duration" to s.minutes * 60, "finished" to (cw?.get("finished")?.asBoolean ?: false),
            "favorite" to (p?.watchlist?.contains(s.id) == true), "canWatchOffline" to (s.offline != false), "offlineWatchValidityPeriod" to 30,
            "spot" to s.desc, "announcement" to if (s.soon == true) "Coming soon" else null, "path" to "/show/${s.id}/${slug(s.title)}",
            "seoTitle" to s.title, "seoDescription" to s.desc, "tags" to s.genres.map { genre(it)["title"] }, "genres" to s.genres.map(::genre),
            "badges" to emptyList<Any>(), "parentalGuidance" to emptyList<Any>(), "categories" to s.genres.map { mapOf("id" to it.toInt(), "contentType" to "genre") },
            "casts" to s.cast.mapIndexed { i, id -> personContent(id) + mapOf("characterName" to "Role ${i + 1}") },
            "directors" to listOf(credit(s.director)), "writers" to listOf(credit(s.director)), "trailers" to listOf(trailer(s)),
            "mainTrailer" to trailer(s) - "media", "mainVerticalTrailer" to trailer(s) - "media",
            "movie" to if (s.type == "movie") mapOf("id" to current["id"], "title" to s.title, "contentType" to "movie", "favorite" to (p?.watchlist?.contains(s.id) == true)) else null,
            "seasons" to if (s.type == "movie") null else all.groupBy { it["seasonNumber"] }.map { (n, e) -> mapOf("seasonNumber" to n, "episodes" to e) },
            "similar" to catalog.shows.filter { it != s && it.genres.any(s.genres::contains) }.take(6).map { showContent(it, p) },
            "currentContent" to current, "images" to images("show${s.id}", *showImageTypes))
    }

    private fun channelContent(c: Channel) = mapOf("id" to "${c.id}", "title" to c.title, "description" to c.programs.joinToString(", "), "contentType" to "livestream",
        "slug" to c.slug, "seekable" to true, "media" to media("live/${c.slug}", c.id, c.adServerType), "channel" to mapOf("id" to "${c.id}", "slug" to c.slug, "title" to c.title,
            "images" to images("channel${c.id}", "logo")), "images" to images("channel${c.id}", "logo", "horizontal", "main", "background"))

    /** Two-hour programmes cycling through each channel's titles, for the UTC day [day]. */
    private fun programmes(c: Channel, day: LocalDate): List<Map<String, Any?>> = (0 until 12).map { slot ->
        val start = day.atStartOfDay().plusHours(2L * slot).atOffset(ZoneOffset.UTC)
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        mapOf("id" to c.id * 100000 + day.dayOfYear * 100 + slot, "title" to c.programs[(day.dayOfYear + slot) % c.programs.size], "contentType" to "broadcast",
            "airDate" to start.format(fmt), "startDate" to start.format(fmt), "endDate" to start.plusHours(2).format(fmt), "duration" to 7200,
            "madeYear" to day.year, "media" to media("live/${c.slug}", c.id, c.adServerType), "channel" to mapOf("id" to c.id, "slug" to c.slug, "title" to c.title, "seekable" to true),
            "categories" to emptyList<Any>(), "images" to images("programme${c.id}-$slot", "horizontal"))
    }

    private fun rows(queueId: String, p: Profile?): List<Map<String, Any?>>? = pages.getAsJsonObject("queues").getAsJsonArray(queueId)?.mapIndexed { i, e ->
        val row = e.asJsonObject
        fun ids(key: String) = row.getAsJsonArray(key)?.map { it.asString }.orEmpty()
        val contents = when (row.get("rowType").asString) {
            "continueWatching" -> continueWatching(p, "", "")
            "genre" -> ids("genres").map { genre(it) + mapOf("images" to images("genre$it", "horizontal", "vertical")) }
            "person" -> ids("people").map(::personContent)
            "livestream", "tvGuide" -> ids("channels").map { id -> channelContent(catalog.channels.first { it.id.toString() == id }) }
            else -> ids("shows").mapNotNull { show(it.toInt()) }.filter { allowed(it, p) }.map { showContent(it, p) }
        }
        mapOf("id" to "$queueId-$i", "targetId" to "$queueId-$i", "title" to row.get("title").asString, "description" to "", "rowType" to row.get("rowType").asString,
            "metaData" to mapOf("viewType" to row.get("viewType")?.asString, "text" to row.get("text")?.asString, "longDescription" to row.get("text")?.asString,
                "sponsor" to row.get("sponsor")?.let { mapOf("title" to it.asString) }),
            "images" to images("row$queueId-$i", "logo"), "contents" to contents)
    }

    private fun continueWatching(p: Profile?, types: String, categories: String) = p?.continueWatching?.values.orEmpty().reversed()
        .filter { it.get("finished")?.asBoolean != true }
        .mapNotNull { cw -> show(cw.num("showId"))?.let { it to cw } }
        .filter { (s, _) -> types.isEmpty() || s.type in types.split(',') }
        .filter { (s, _) -> categories.isEmpty() || s.genres.any { it in categories.split(',') } }
        .map { (s, cw) -> showContent(s, p) + mapOf("currentPosition" to cw.num("currentPosition"), "duration" to cw.num("duration"),
            "seasonNumber" to cw.num("season"), "episodeNumber" to cw.num("episode")) }

    private fun JsonObject.num(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0

    private fun watchlist(p: Profile) = mapOf("data" to p.watchlist.reversed().mapNotNull(::show).map { showContent(it, p) })

    private fun page(id: String, code: String): Map<String, Any?> {
        val sections = pages.getAsJsonObject("pages").getAsJsonArray(id) ?: fail(404, code, "No page $id")
        return mapOf("data" to sections.map { section ->
            val s = section.asJsonObject
            mapOf("pageItemType" to s.get("pageItemType").asString, "title" to s.get("title").asString, "items" to s.getAsJsonArray("items").mapIndexed { i, item ->
                val text = listOf("title", "description", "subDescription").mapNotNull { k -> item.asJsonObject.get(k)?.let { k to it.asString } }.toMap()
                text + mapOf("images" to images("page$id-$i", "horizontal", "vertical").map { it + text })
            })
        })
    }

    /** Finds what a content id names: an episode, movie feature or trailer (via its show), or a live channel or one of its programmes. */
    private fun content(id: Int): Pair<Show?, Channel?> = catalog.channels.firstOrNull { it.id == id || it.id == id / 100000 }?.let { null to it }
        ?: (show(id / 1000)?.takeIf { s -> id % 1000 == 999 || episodes(s, null).any { it["id"] == "$id" } } ?: show(id)).let { it to null }
    // endregion

    private fun routes() {
        on("GET", "default") { c ->
            c.orNull("platform") ?: fail(400, "platformHeaderNotFound", "platform is required")
            Raw(config.toByteArray(), "application/json; charset=utf-8")
        }

        // region auth
        api("POST", "auth/v2/register") { c ->
            val email = c.need("email").trim()
            checkEmail(email)
            checkPassword(c.need("password"))
            val user = User("${1000 + users.size}", email, hash(c.need("password")), c.need("name"), c.str("birthdate").orEmpty(), c.str("gender").orEmpty())
            user.allowMarketingEmail = c.bool("allowMarketingEmail") ?: false
            user.agreements = c.body.getAsJsonObject("agreements")
            user.profiles += Profile("p${System.nanoTime()}", user.name, "avatar-blue.png", c.ex.requestHeaders.getFirst("Accept-Language")?.take(2) ?: "en", "18+", false, true)
            users += user
            sendVerification(user)
            login(user)
        }
        api("POST", "auth/v2/login") { c ->
            val user = users.firstOrNull { !it.anonymized && it.email.equals(c.need("email").trim(), true) }
            if (user == null || user.passwordHash != hash(c.need("password"))) fail(400, "loginError", "The e-mail or password is incorrect")
            login(user)
        }
        api("POST", "auth/v2/token/refresh") { c ->
            val session = sessions[c.str("refreshToken")]?.takeIf { !it.ended } ?: fail(401, "invalidSession", "The refresh token is not valid")
            issue(session)
        }
        api("POST", "auth/v2/logout") { c -> c.auth().session.ended = true; emptyMap<String, Any>() }
        api("POST", "auth/v2/verify-password") { c ->
            val token = c.auth()
            if (token.session.user.passwordHash != hash(c.need("password"))) fail(400, "loginError", "The password is incorrect")
            issue(token.session)
        }
        api("POST", "auth/v2/token/verify") { c -> accountInfo(c.auth()) }
        api("GET", "auth/v2/me") { c -> me(c.auth()) }
        api("PATCH", "auth/v2/account") { c ->
            val token = c.auth()
            val user = token.session.user
            c.str("email")?.trim()?.takeIf { it.isNotEmpty() && !it.equals(user.email, true) }?.let { checkEmail(it, user); user.email = it; user.emailVerified = false; sendVerification(user) }
            c.str("name")?.let { user.name = it }
            c.str("birthdate")?.let { user.birthdate = it }
            c.str("gender")?.let { user.gender = it }
            c.bool("alertNotificationEmail")?.let { user.alertNotificationEmail = it }
            c.bool("alertNotificationPush")?.let { user.alertNotificationPush = it }
            c.bool("allowMarketingEmail")?.let { user.allowMarketingEmail = it }
            c.bool("allowTracking")?.let { user.allowTracking = it }
            c.body.getAsJsonObject("agreements")?.let { user.agreements = it }
            accountInfo(token)
        }
        api("POST", "auth/v2/account/verification/email/send") { c ->
            val user = c.auth().session.user
            if (user.emailVerified) fail(400, "emailAlreadyVerified", "The e-mail is already verified")
            sendVerification(user)
        }
        api("GET", "auth/v2/account/verification/{account}/{token}") { c ->
            val id = runCatching { String(Base64.getUrlDecoder().decode(c.params[0])) }.getOrDefault(c.params[0])
            val user = users.firstOrNull { it.id == id || it.id == c.params[0] } ?: fail(400, "verificationLinkInvalid", "The link is not valid")
            if (user.emailVerified) fail(400, "emailAlreadyVerified", "The e-mail is already verified")
            if (user.verifyToken != c.params[1]) fail(400, "verificationLinkInvalid", "The link is not valid")
            user.emailVerified = true
            emptyMap<String, Any>()
        }
        api("POST", "auth/v2/password/forgot") { c ->
            val user = users.firstOrNull { !it.anonymized && it.email.equals(c.need("email").trim(), true) } ?: fail(404, "accountNotFound", "No account with this e-mail")
            val flow = UUID.randomUUID().toString()
            flows[flow] = ResetFlow(user, code(24), now() + 3600)
            mail(Mail(user.email, "Reset your password", "${baseUrl}web/create-password?flow=$flow&token=${flows[flow]!!.token}"))
            mapOf("expiresAt" to Instant.ofEpochSecond(now() + 3600).toString(), "flowId" to flow)
        }
        api("POST", "auth/v2/password/reset") { c ->
            val flow = flows[c.need("flowId")]?.takeIf { it.token == c.need("token") } ?: fail(400, "verificationLinkInvalid", "The link is not valid")
            if (flow.expires < now()) fail(400, "verificationLinkExpired", "The link has expired")
            checkPassword(c.need("newPassword"))
            flow.user.passwordHash = hash(c.need("newPassword"))
            flows.remove(c.need("flowId"))
            endSessions(flow.user)
            emptyMap<String, Any>()
        }
        api("PUT", "auth/v2/change-password") { c ->
            val token = c.auth()
            if (token.session.user.passwordHash != hash(c.need("oldPassword"))) fail(400, "loginError", "The current password is incorrect")
            checkPassword(c.need("newPassword"))
            token.session.user.passwordHash = hash(c.need("newPassword"))
            endSessions(token.session.user, token.session)
            issue(token.session)
        }
        api("DELETE", "auth/v2/anonymize") { c ->
            val user = c.auth().session.user
            user.anonymized = true
            user.email = "anonymized-${user.id}@invalid"
            user.name = ""
            user.subscription = null
            endSessions(user)
            emptyMap<String, Any>()
        }
        // endregion

        // region TV login with a code shown on the TV and entered on the phone
        api("POST", "auth/v2/device/generate") { c ->
            val pending = DeviceLogin(c.need("deviceId"), UUID.randomUUID().toString(), code(6), now() + 600)
            deviceLogins.removeAll { it.deviceId == pending.deviceId }
            deviceLogins += pending
            mapOf("deviceCode" to pending.deviceCode, "expiresIn" to 600, "interval" to 5, "userCode" to pending.userCode, "verificationUri" to "${baseUrl}web/activate")
        }
        api("POST", "auth/v2/device/code") { c ->
            val user = c.auth().session.user
            val pending = deviceLogins.firstOrNull { it.userCode.equals(c.need("userCode").trim(), true) && it.expires >= now() }
                ?: fail(400, "deviceCodeNotValid", "The code is not valid")
            pending.user = user
            emptyMap<String, Any>()
        }
        api("POST", "auth/v2/device/login/check") { c ->
            val code = c.need("deviceCode")
            val pending = deviceLogins.firstOrNull { it.deviceId == c.need("deviceId") && (it.deviceCode == code || it.userCode == code) && it.expires >= now() }
                ?: fail(400, "deviceCodeNotValid", "The code is not valid")
            val user = pending.user ?: fail(400, "authorizationPending", "Waiting for the code to be entered")
            deviceLogins.remove(pending)
            login(user)
        }
        // endregion

        // region profiles
        api("GET", "profiles/v2") { c -> c.auth().let { t -> t.session.user.profiles.let { mapOf("count" to it.size, "data" to it.map { p -> dataProfile(p, t) }) } } }
        api("GET", "profiles/v2/{sk}") { c -> c.auth().let { dataProfile(profile(it, c.params[0]), it) } }
        api("POST", "profiles/v2/{sk}/token") { c ->
            val token = c.auth()
            if (c.str("refreshToken") != token.session.refreshToken) fail(401, "invalidSession", "The refresh token is not valid")
            token.session.profile = profile(token, c.params[0])
            issue(token.session)
        }
        fun updateProfile(path: String, change: Call.(Profile, Token) -> Unit) = api("PUT", path) { c ->
            val token = c.auth()
            val p = profile(token, c.params[0])
            c.change(p, token)
            p.modifiedAt = Instant.now().toString()
            dataProfile(p, token)
        }
        updateProfile("profiles/v2/{sk}") { p, _ ->
            str("name")?.let { if (it.isBlank()) fail(400, "validationError", "The name is required"); p.name = it.trim() }
            str("avatar")?.let { p.avatar = it }
            str("language")?.let { p.language = it }
        }
        updateProfile("profiles/v2/{sk}/maturity") { p, token ->
            val level = need("maturityLevel")
            if (level !in maturities) fail(400, "validationError", "Unknown maturity level $level")
            val kids = bool("kids") ?: p.kids
            if (kids && token.session.user.profiles.all { it == p || it.kids }) fail(400, "allProfilesCannotBeKid", "One profile must not be a kids profile")
            p.maturityLevel = level
            p.kids = kids
        }
        updateProfile("profiles/v2/{sk}/player-languages") { p, _ ->
            p.dubbingLanguage = need("dubbingLanguage")
            p.subtitleLanguage = need("subtitleLanguage")
        }
        updateProfile("profiles/v2/{sk}/download-details") { p, _ ->
            bool("onlyWifi")?.let { p.onlyWifi = it }
            str("quality")?.let { p.quality = it }
        }
        api("GET", "avatars") { pages.getAsJsonArray("avatars") }
        // endregion

        // region catalogue
        api("GET", "catalog/v1/menus/{id}") { c ->
            val menu = pages.getAsJsonObject("menus").getAsJsonArray(c.params[0]) ?: fail(404, "menuNotFound", "No menu ${c.params[0]}")
            mapOf("data" to menu.map {
                val item = it.asJsonObject
                val target = item.get("targetId").asString
                mapOf("targetId" to target, "title" to item.get("title").asString, "viewType" to item.get("viewType").asString,
                    "default" to (item.get("default")?.asBoolean ?: false), "targetCategoryIds" to emptyList<Int>(),
                    "targetContentTypes" to (item.getAsJsonArray("targetContentTypes") ?: emptyList<String>()), "universalUrl" to "${baseUrl}web/${slug(item.get("title").asString)}",
                    "images" to images("menu$target", "selectedIcon", "unselectedIcon", "selectedLogo", "unselectedLogo"))
            })
        }
        api("GET", "catalog/v1/pages/welcome/{id}") { c -> page(c.params[0], "welcomePageNotFound") }
        api("GET", "catalog/v1/pages/{id}") { c -> page(c.params[0], "dynamicPageNotFound") }
        api("GET", "catalog/v1/pages/queues/{id}") { c ->
            val id = c.params[0]
            val p = c.profileOf()
            val rows = rows(id, p) ?: rows(id.substringBeforeLast('-'), p)?.filter { it["targetId"] == id }?.takeIf { it.isNotEmpty() }
                ?: fail(404, "homePageNotFound", "No queue $id")
            val types = c.orNull("targetContentTypes")?.split(',')
            mapOf("data" to rows, "contents" to rows.flatMap { it["contents"] as List<*> }.distinct().filter { types == null || (it as Map<*, *>)["contentType"] in types })
        }
        api("GET", "catalog/v1/pages/genres/{id}") { c ->
            val g = catalog.genres.firstOrNull { it.id == c.params[0] } ?: fail(404, "dynamicPageNotFound", "No genre ${c.params[0]}")
            val shows = catalog.shows.filter { g.id in it.genres && allowed(it, c.profileOf()) }
            val page = (c.orNull("pageNumber")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val last = (shows.size + 19) / 20
            mapOf("currentPage" to page, "lastPage" to last, "perPage" to 20, "total" to shows.size, "nextPage" to (page + 1).takeIf { it <= last },
                "previousPage" to (page - 1).takeIf { it >= 1 }, "data" to shows.drop((page - 1) * 20).take(20).map { showContent(it, c.profileOf()) },
                "subMenu" to mapOf("id" to "genres", "targetId" to g.id, "title" to g.title, "universalUrl" to "${baseUrl}web/genre/${g.id}", "viewType" to "genre",
                    "children" to catalog.genres.map { genre(it.id) + mapOf("current" to (it == g), "images" to images("genre${it.id}", "horizontal")) }))
        }
        api("GET", "catalog/v1/show/{id}") { c ->
            val s = c.params[0].toIntOrNull()?.let(::show) ?: fail(404, "showNotFound", "No show ${c.params[0]}")
            mapOf("data" to showPage(s, c.profileOf()))
        }
        api("GET", "catalog/v1/person/{id}") { c ->
            val p = catalog.people.firstOrNull { it.id == c.params[0] } ?: fail(404, "personNotFound", "No person ${c.params[0]}")
            mapOf("data" to mapOf("id" to p.id, "title" to p.title, "birthdate" to p.birthdate, "contentType" to "person", "description" to p.desc, "jobTitle" to p.jobTitle,
                "discography" to catalog.shows.filter { p.id in it.cast || p.id == it.director }.map { showContent(it, c.profileOf()) },
                "images" to images("person${p.id}", "vertical", "horizontal")))
        }
        api("GET", "search/v1") { c ->
            val q = c.orNull("Search")?.trim()?.lowercase().orEmpty()
            val limit = c.orNull("Limit")?.toIntOrNull() ?: 10
            val page = c.orNull("PageNumber")?.toIntOrNull() ?: 1
            fun hit(vararg texts: String) = q.isNotEmpty() && texts.any { it.lowercase().contains(q) }
            // Results are shows (both apps open a result as a show), found by title, text, genre or cast and director names.
            val found = catalog.shows.filter { s -> allowed(s, c.profileOf()) && hit(s.title, s.desc, *s.genres.map { genre(it)["title"] as String }.toTypedArray(),
                *(s.cast + s.director).map { person(it).title }.toTypedArray()) }.map { showContent(it, c.profileOf()) }
            mapOf("currentPage" to page, "perPage" to limit, "data" to found.drop((page - 1) * limit).take(limit))
        }
        // endregion

        // region live
        api("GET", "live/v1/queue") { mapOf("data" to rows("40", null)) }
        api("GET", "livestream/v1/livestreams") {
            mapOf("data" to mapOf("title" to "Live channels", "description" to "Channels on air now", "rowType" to "livestream", "contents" to catalog.channels.map(::channelContent)))
        }
        api("GET", "live/v1/tv-guide") {
            val today = LocalDate.now(ZoneOffset.UTC)
            mapOf("data" to (-1L..1L).map { today.plusDays(it) }.map { day ->
                mapOf("date" to day.toString(), "title" to day.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() },
                    "contents" to catalog.channels.map { mapOf("id" to it.id, "title" to it.title, "images" to images("channel${it.id}", "logo"), "contents" to programmes(it, day)) })
            })
        }
        api("GET", "live/v1/tv-guide/{slug}") { c ->
            val channel = catalog.channels.firstOrNull { it.slug == c.params[0] } ?: fail(404, "resourceNotFound", "No channel ${c.params[0]}")
            mapOf("data" to programmes(channel, LocalDate.now(ZoneOffset.UTC)))
        }
        // endregion

        // region my stuff
        api("GET", "watchlist/v1") { c -> watchlist(c.myProfile()) }
        api("POST", "watchlist/v1") { c ->
            val p = c.myProfile()
            val id = c.body.get("ShowID")?.asInt ?: fail(400, "validationError", "ShowID is required")
            show(id) ?: fail(404, "showNotFound", "No show $id")
            p.watchlist.remove(id)
            p.watchlist += id
            watchlist(p)
        }
        api("POST", "watchlist/v1/bulkdelete") { c -> c.myProfile().let { p -> p.watchlist.removeAll(c.ints("showIds").toSet()); watchlist(p) } }
        api("DELETE", "watchlist/v1/{id}") { c -> c.myProfile().let { p -> c.params[0].toIntOrNull()?.let { p.watchlist.remove(it) }; watchlist(p) } }
        api("GET", "cw/v1") { c -> mapOf("data" to continueWatching(c.myProfile(), c.orNull("targetContentTypes").orEmpty(), c.orNull("targetCategoryIds").orEmpty())) }
        api("DELETE", "cw/v1/{id}") { c ->
            val p = c.myProfile()
            c.params[0].toIntOrNull()?.let { p.continueWatching.remove(it) }
            mapOf("data" to continueWatching(p, "", ""))
        }
        fun upsert(p: Profile, item: JsonObject) {
            val showId = item.get("showId")?.asInt ?: fail(400, "validationError", "showId is required")
            show(showId) ?: fail(404, "showNotFound", "No show $showId")
            p.continueWatching.remove(showId)
            p.continueWatching[showId] = item
        }
        on("POST", "cw-writer/v1/upsert") { c -> upsert(c.myProfile(), c.body) }
        on("POST", "cw-writer/v1/batch") { c -> c.myProfile().let { p -> c.body.getAsJsonArray("Items")?.forEach { upsert(p, it.asJsonObject) } } }
        // endregion

        // region playback
        api("GET", "entitlement/v1/ticket/{id}") { c ->
            val token = c.auth()
            val user = token.session.user
            val (s, channel) = c.params[0].toIntOrNull()?.let(::content) ?: (null to null)
            if (s == null && channel == null) fail(404, "contentNotFound", "No content ${c.params[0]}")
            if (!user.emailVerified) fail(403, "emailNotVerified", "Verify your e-mail to watch")
            val country = c.ex.requestHeaders.getFirst("Device-Country").orEmpty()
            if (s?.countries != null && country !in s.countries) fail(403, "countryRestriction", "Not available in your country")
            if (s?.soon == true) fail(403, "airDateError", "Not on air yet")
            val profile = c.profileOf()!!
            if (s != null && maturities.indexOf(s.age) > maturities.indexOf(profile.maturityLevel))
                fail(403, "ageRestrictionError", "This title is above the profile's maturity level")
            val sub = user.subscription ?: fail(403, "subscriptionPackageNotFound", "A plan is needed to watch")
            if (tiers.indexOf(sub.category) < tiers.indexOf(s?.tier ?: "AVOD")) fail(403, "subscriptionPackageNotSuitable", "This title needs a higher plan")
            val deviceId = c.ex.requestHeaders.getFirst("Device-Id").orEmpty()
            user.devices.entries.removeIf { it.value < now() - 180 }
            if (deviceId !in user.devices && user.devices.size >= deviceLimit(sub.category))
                fail(403, "deviceLimitExceeded", "Too many devices are watching")
            if (c.query["action"] == "download") {
                if (s == null || s.offline == false) fail(403, "contentCannotWatchOffline", "This title cannot be downloaded")
                if (sub.category != "SVOD2") fail(403, "productHasNoRightForOfflineWatching", "Your plan has no downloads")
            }
            val ticket = UUID.randomUUID().toString()
            tickets[ticket] = user
            mapOf("ticket" to ticket, "seekable" to true, "subDub" to true, "adFrequency" to if (sub.category == "AVOD") "10" else "",
                "watchingDeviceHeartbeatInterval" to 60, "subscription" to mapOf("casting" to (sub.category != "AVOD"), "category" to sub.category,
                    "sku" to sub.sku, "videoResolution" to if (sub.category == "SVOD2") "FHD" else "HD"))
        }
        on("PATCH", "watching-device/api/v1/watching-device") { c ->
            c.auth().session.user.devices[c.ex.requestHeaders.getFirst("Device-Id").orEmpty()] = now()
            Unit
        }
        api("DELETE", "watching-device/v1") { c -> c.auth().session.user.devices.remove(c.ex.requestHeaders.getFirst("Device-Id").orEmpty()); Unit }
        api("GET", "pbr/v1/media/(.+)") { c ->
            if (c.params[0].startsWith("live/") && c.params[0].endsWith("/media.m3u8")) {
                // a live window of the last three one-second segments, each after a discontinuity as the segments repeat; a channel
                // with an ad server airs back-to-back ads of adSeconds each, dated segments with the ads in the window marked
                val n = now()
                val ads = catalog.channels.firstOrNull { c.params[0] == "live/${it.slug}/media.m3u8" && it.adServerType != null }
                val marks = ads?.let { ch -> ((n - 2) / ch.adSeconds..n / ch.adSeconds).joinToString("") {
                    "#EXT-X-DATERANGE:ID=\"ad-$it\",CLASS=\"ad\",START-DATE=\"${Instant.ofEpochSecond(it * ch.adSeconds)}\",DURATION=${ch.adSeconds}.0," +
                        "X-DAION-SID=\"${ch.slug}\",X-DAION-DUR=\"${ch.adSeconds * 1000}\"\n" } }.orEmpty()
                // The playlist comes from the clock alone and cycles two files for every channel.
                // At n = 1000 it lists seg0.ts, seg1.ts and seg0.ts for sequence numbers 998 to
                // 1000, where a real live channel lists newly encoded segments.
                return@api Raw(("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:${n - 2}\n#EXT-X-DISCONTINUITY-SEQUENCE:${n - 2}\n" + marks +
                    (n - 2..n).joinToString("#EXT-X-DISCONTINUITY\n") { (if (ads != null) "#EXT-X-PROGRAM-DATE-TIME:${Instant.ofEpochSecond(it)}\n" else "") +
                        "#EXTINF:1.0,\nseg${it % 2}.ts\n" }).toByteArray(), "application/vnd.apple.mpegurl")
            }
            val file = File(File(dir, "hls"), c.params[0].substringAfterLast('/'))
            if (!file.isFile) fail(404, "resourceNotFound", "No media ${c.params[0]}")
            Raw(file.readBytes(), when (file.extension) { "m3u8" -> "application/vnd.apple.mpegurl"; "mpd" -> "application/dash+xml"; "ts" -> "video/mp2t"; "mp4" -> "video/mp4"; else -> "text/vtt" })
        }
        listOf("GET", "POST").forEach { method ->
            api(method, "drm/v1/wv") { c ->
                licenceRequests += "${c.query["ticket"]} ${c.query["resource_id"]}"
                // After it records the request and checks the ticket, every request ends in a 501,
                // so a Widevine DASH title never gets a key here; a Widevine licence server
                // answers a valid request with a licence.
                tickets[c.orNull("ticket")] ?: fail(403, "authorizationError", "The ticket is not valid")
                fail(501, "externalServiceError", "No Widevine licence can be issued by this stand-in")
            }
        }
        // the ad server (called on the https host): an ad's tracking events, with its OM verification, and the beacons they name
        on("GET", "events") { c ->
            val sid = c.query["sid"].orEmpty()
            val ts = c.query["ts"]?.toLongOrNull() ?: -1
            adCalls += "events $sid $ts"
            val ch = catalog.channels.firstOrNull { it.slug == sid && it.adServerType != null && ts >= 0 && ts % (it.adSeconds * 1000L) == 0L }
                ?: fail(404, "adNotFound", "No ad $ts in session $sid")
            listOf("impression", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete", "pause", "resume", "click").associateWith {
                listOf("${baseUrl}ads/track/$it?sid=${ch.slug}&ts=$ts&position=[ADPLAYHEAD]")
            } + mapOf("clickThrough" to "${baseUrl}web/ads/${ch.slug}/$ts", "adVerification" to listOf(mapOf("vendor" to "stand-in",
                "javascriptResource" to listOf(mapOf("url" to "${baseUrl}omsdk/verification.js")), "verificationParameters" to "sid=${ch.slug}&ts=$ts")))
        }
        on("GET", "ads/track/{event}") { c -> adCalls += "${c.params[0]} ${c.query["sid"]} ${c.query["ts"]}"; Unit }
        on("GET", "omsdk/(.+)") { Raw("/* OM SDK script: the stand-in OM SDK runs no script */".toByteArray(), "application/javascript") }
        api("POST", "offline-watching/v1") { c ->
            val user = c.auth().session.user
            val id = c.body.get("contentId")?.asInt ?: fail(400, "validationError", "contentId is required")
            val s = content(id).first ?: fail(404, "contentNotFound", "No content $id")
            if (s.offline == false) fail(403, "contentCannotWatchOffline", "This title cannot be downloaded")
            if (user.subscription?.category != "SVOD2") fail(403, "productHasNoRightForOfflineWatching", "Your plan has no downloads")
            c.myProfile().offline += id
            emptyMap<String, Any>()
        }
        api("POST", "offline-watching/v1/bulkdelete") { c -> c.myProfile().offline.removeAll(c.ints("contentIds").toSet()); emptyMap<String, Any>() }
        api("DELETE", "offline-watching/v1/{id}") { c -> c.params[0].toIntOrNull()?.let { c.myProfile().offline.remove(it) }; emptyMap<String, Any>() }
        // endregion

        // region subscriptions: the store side is a stand-in that answers unpaid; this side records what the app sends
        api("GET", "subscriptions/v1/products") {
            mapOf("data" to pages.getAsJsonArray("products").map { p ->
                val o = p.asJsonObject.deepCopy()
                val free = o.get("category").asString == "AVOD"
                o.addProperty("currency", "EUR")
                o.add("appChannels", gson.toJsonTree(listOf(mapOf("appChannel" to "google", "appSku" to o.get("sku").asString,
                    "appName" to "com.zaldedex.tabii.android", "paymentType" to if (free) "free" else "Google Wallet"))))
                o.add("promotions", gson.toJsonTree(emptyList<Any>()))
                o
            })
        }
        api("POST", "subscriptions/v1") { c ->
            val user = c.auth().session.user
            val product = product(c.need("sku")) ?: fail(400, "givenProductNotDefined", "No product ${c.str("sku")}")
            val category = product.get("category").asString
            if (user.subscription != null && (user.subscription?.category != "AVOD" || category == "AVOD")) fail(400, "accountAlreadyHasProduct", "The account already has a plan")
            if (category != "AVOD" && c.str("transactionId").isNullOrEmpty()) fail(400, "transactionIdRequired", "A store transaction is required")
            user.subscription = Subscription(c.need("sku"), category, c.str("paymentType").orEmpty(), c.str("transactionId"))
            mapOf("orderId" to "order-${UUID.randomUUID()}")
        }
        api("PUT", "subscriptions/v1") { c ->
            val user = c.auth().session.user
            val current = user.subscription?.takeIf { it.sku == c.need("oldSku") } ?: fail(400, "productNotAttachedToAccount", "The plan is not on this account")
            val old = product(current.sku)!!
            val target = product(c.need("newSku")) ?: fail(400, "givenProductNotDefined", "No product ${c.str("newSku")}")
            val allowed = listOf("upgradable", "downgradable").flatMap { k -> old.getAsJsonArray(k).map { it.asString } }
            if (c.need("newSku") !in allowed) fail(400, "incompatibleProductForChange", "The plan cannot be changed to ${c.str("newSku")}")
            if (target.get("category").asString != "AVOD" && current.transactionId == null) fail(400, "transactionIdRequired", "A store transaction is required")
            user.subscription = Subscription(c.need("newSku"), target.get("category").asString, current.paymentType, current.transactionId)
            mapOf("orderId" to "order-${UUID.randomUUID()}")
        }
        api("GET", "subscriptions/v1/search-account") { c ->
            val user = users.firstOrNull { it.subscription?.transactionId != null && it.subscription?.transactionId == c.orNull("googleTransactionId") }
                ?: fail(404, "accountNotFound", "No account holds this transaction")
            mapOf("accountId" to user.id, "email" to user.email, "name" to user.name, "status" to user.subscription!!.status, "countryCode" to "TR")
        }
        api("DELETE", "subscriptions/v1/{sku}") { c ->
            val sub = c.auth().session.user.subscription?.takeIf { it.sku == c.params[0] } ?: fail(400, "productNotAttachedToAccount", "The plan is not on this account")
            if (sub.status != "Active") fail(400, "productCannotBeCanceled", "The plan is already cancelled")
            sub.status = "Final Bill"
            emptyMap<String, Any>()
        }
        // endregion

        // region image CDN and web pages
        on("GET", "img/(.+)") { c ->
            val name = c.params[0].substringAfterLast('/')
            // Each image name gets one flat colour from its hash, 16 by 16 as SVG or 16 by 9 as
            // PNG, whatever artwork or size is asked for; an image CDN returns the stored picture.
            val colour = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.5f, 0.7f)
            if (name.endsWith(".svg")) {
                Raw("""<svg xmlns="http://www.w3.org/2000/svg" width="16" height="16"><rect width="16" height="16" fill="#%06x"/></svg>""".format(colour.rgb and 0xffffff).toByteArray(), "image/svg+xml")
            } else {
                val image = BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = colour; fillRect(0, 0, 16, 9) } }
                Raw(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray(), "image/png")
            }
        }
        on("GET", "web/(.+)") { c -> Raw("<!DOCTYPE html><html><body><h1>${c.params[0]}</h1></body></html>".toByteArray(), "text/html; charset=utf-8") }
        // endregion
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataDir: File = File(System.getProperty("backend.data", "stubs/backend"))): BackendStandIn =
            BackendStandIn(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0), dataDir)

        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = start(args.firstOrNull()?.toInt() ?: 0)
            println("Backend stand-in on ${standIn.baseUrl} (config: ${standIn.baseUrl}default?platform=android)")
        }
    }
}
