package com.zaldedex.tabii.data.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber

/**
 * Holds process-wide state shared by every caller. setup must run before setAttributes, or the
 * lateinit remoteManager throws on first access.
 */
object GlideManager {
    private lateinit var remoteManager: RemoteManager
    private var imageCdnURL: String = backendUrl("https://images.example/int/", "img/")
    private var fileCdnURL: String = backendUrl("https://files.example/int/", "files/")
    private var imageQuality: Int = 80

    /**
     * Setup the GlideManager with the given RemoteManager instance.
     *
     * @param remoteManager The RemoteManager instance.
     */
    fun setup(remoteManager: RemoteManager) {
        this.remoteManager = remoteManager
    }

    /**
     * Set the image CDN URL, file CDN URL, and image quality attributes.
     */
    fun setAttributes() {
        // An empty remote value keeps the current CDN base, so the default stays in use until a
        // non-empty one arrives.
        if (remoteManager.getImageCdnURL().isNotEmpty()) {
            imageCdnURL = remoteManager.getImageCdnURL()
        }

        if (remoteManager.getFileCdnURL().isNotEmpty()) {
            fileCdnURL = remoteManager.getFileCdnURL()
        }

        // Unlike the URLs, quality is always overwritten, even when the remote value is zero.
        imageQuality = remoteManager.getImageQuality()
    }

    /**
     * Get the full URL for an image without using WebP format.
     *
     * @param width The width of the image (optional).
     * @param height The height of the image (optional).
     * @param fileName The file name of the image.
     * @return The full URL for the image.
     */
    fun getFullUrlWithoutWebp(width: Int? = null, height: Int? = null, fileName: String): String {

        // Same layout as getFullUrl but without the "webp" segment. Segments are always added in
        // the order w, h, q, then the file name.
        var baseUrl = imageCdnURL.removeSuffix("/")

        width?.let {
            baseUrl += "/w" + increaseSize(it)
        }
        height?.let {
            baseUrl += "/h" + increaseSize(it)
        }

        baseUrl += "/q" + imageQuality + "/" + fileName

        Timber.tag("img_cdn").d(baseUrl)
        return baseUrl
    }

    /**
     * Get the full URL for an image.
     *
     * @param width The width of the image (optional).
     * @param height The height of the image (optional).
     * @param fileName The file name of the image.
     * @return The full URL for the image.
     */
    fun getFullUrl(width: Int? = null, height: Int? = null, fileName: String): String {

        // With width 200, height 100, quality 80 and "a.jpg" this yields imageCdnURL +
        // "webp/w260/h130/q80/a.jpg". Both sizes are scaled by increaseSize.
        var baseUrl = imageCdnURL + "webp"

        width?.let {
            baseUrl += "/w" + increaseSize(it)
        }
        height?.let {
            baseUrl += "/h" + increaseSize(it)
        }

        baseUrl += "/q" + imageQuality + "/" + fileName

        Timber.tag("img_cdn").d(baseUrl)
        return baseUrl
    }

    /**
     * Get the file URL for a Lottie file.
     *
     * @param fileName The file name of the Lottie file.
     * @return The file URL for the Lottie file.
     */
    fun getLottieFileUrl(fileName: String): String {

        // The file name is appended with no separator, so fileCdnURL must end with one.
        var baseUrl = fileCdnURL
        baseUrl += fileName

        Timber.tag("img_cdn").d(baseUrl)

        return baseUrl
    }

    /**
     * Load an image into an ImageView using Glide.
     *
     * @param context The context.
     * @param view The ImageView to load the image into.
     * @param width The width of the image (optional).
     * @param height The height of the image (optional).
     * @param fileName The file name of the image.
     * @param placeholderImage The placeholder image to display while loading (optional).
     */
    fun loadImage(context: Context, view: ImageView, width: Int? = null, height: Int? = null, fileName: String, placeholderImage: Int? = null) {

        // An empty file name makes no request. The placeholder is then set as the view's
        // background, not as its image.
        if (fileName.isNotEmpty()) {
            val imgUrl: String = getFullUrl(width = width, height = height, fileName = fileName)
            var builder = Glide.with(context).load(imgUrl)

            if (placeholderImage != null) {
                // The placeholder also serves as the error image. Only this overload sets
                // DiskCacheStrategy.ALL.
                val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholderImage).error(placeholderImage)
                // The request is rebuilt from scratch with the options, replacing the plain
                // builder above.
                builder = Glide.with(context).load(imgUrl).apply(options)
            }
            builder!!.into(view)
        } else {
            placeholderImage?.let {
                view.setBackgroundResource(it)
            }
        }
    }

    /**
     * Load an image into an ImageView using Glide.
     *
     * @param context The context.
     * @param view The ImageView to load the image into.
     * @param fileName The file name of the image.
     * @param placeholderImage The placeholder image to display while loading (optional).
     */
    fun loadImage(context: Context, view: ImageView, fileName: String, placeholderImage: Int? = null) {
        if (fileName.isNotEmpty()) {
            // No width or height, so the URL has only the webp and quality segments.
            val imgUrl: String = getFullUrl(fileName = fileName)
            var builder = Glide.with(context).load(imgUrl)

            if (placeholderImage != null) {
                val options = RequestOptions().placeholder(placeholderImage).error(placeholderImage)
                builder = Glide.with(context).load(imgUrl).apply(options)
            }
            builder!!.into(view)
        }
    }

    /**
     * Load an image into an ImageView using Glide without a placeholder.
     *
     * @param context The context.
     * @param view The ImageView to load the image into.
     * @param fileName The file name of the image.
     * @param height The height of the image (optional).
     */
    fun loadImageWithoutPlaceHolder(context: Context, view: ImageView, fileName: String, height: Int? = null) {
        if (fileName.isNotEmpty()) {
            // Only the height is scaled into the URL. Nothing happens for an empty file name.
            val imgUrl: String = getFullUrl(height = height, fileName = fileName)
            var imageBuilder = Glide.with(context).load(imgUrl)
            imageBuilder.into(view)
        }
    }

    /**
     * Load an image with a transition effect into an ImageView using Glide.
     *
     * @param context The context.
     * @param view The ImageView to load the image into.
     * @param transitionOptions The transition options for the image.
     * @param width The width of the image.
     * @param height The height of the image.
     * @param fileName The file name of the image.
     * @param placeholderImage The background resource set when the file name is empty (optional).
     */
    fun loadImageWithTransition(
        context: Context,
        view: ImageView,
        transitionOptions: TransitionOptions<DrawableTransitionOptions, Drawable>,
        width: Int,
        height: Int,
        fileName: String,
        placeholderImage: Int?
    ) {
        if (fileName.isNotEmpty()) {
            val imgUrl: String = getFullUrl(width = width, height = height, fileName = fileName)
            val builder = Glide.with(context).load(imgUrl)
            // Width and height are required here, so the URL always has both size segments.
            builder.transition(transitionOptions).into(view)
        } else {
            placeholderImage?.let {
                view.setBackgroundResource(it)
            }
        }
    }

    /**
     * Prepare an image for later use by using Glide to preload it.
     *
     * @param context The context.
     * @param width The width of the image.
     * @param height The height of the image.
     * @param fileName The file name of the image.
     * @param listener The image request listener.
     */
    fun prepareImage(context: Context, width: Int, height: Int, fileName: String, listener: RequestListener<Drawable>) {
        if (fileName.isNotEmpty()) {
            val imgUrl: String = getFullUrl(width = width, height = height, fileName = fileName)
            var builder = Glide.with(context).load(imgUrl)
            // Fetches into Glide's caches without a target. The listener is the only signal of
            // success or failure.
            builder.listener(listener).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).preload()
        }
    }

    /**
     * Load an offline image into an ImageView using Glide.
     *
     * @param context The context.
     * @param view The ImageView to load the image into.
     * @param fileName The file name of the image.
     * @param width The width of the image (optional).
     * @param placeholderImage The placeholder image to display while loading (optional).
     */
    fun LoadOfflineImage(
        context: Context,
        view: ImageView,
        fileName: String,
        width: Int?,
        placeholderImage: Int? = null
    ) {
        // There is no empty-name check here. Only a cached copy is used, so width and quality must
        // match the URL used when it was cached. Otherwise the load fails and shows the
        // placeholder, if given, as the error image.
        val imgUrl = getFullUrl(width = width, fileName = fileName)
        var builder = Glide.with(context).load(imgUrl)!!.onlyRetrieveFromCache(true)

        if (placeholderImage != null) {
            val options = RequestOptions().placeholder(placeholderImage).error(placeholderImage)
            builder = Glide.with(context).load(imgUrl).onlyRetrieveFromCache(true).apply(options)
        }
        builder?.into(view)

    }

    /**
     * Start loading a bitmap image using Glide.
     *
     * @param context The context.
     * @param fileName The file name of the image.
     * @param width The width of the image (optional).
     * @return Always null; the loaded bitmap is not handed back to the caller.
     */
    fun getOfflineBitmap(context: Context, fileName: String, width: Int?): Bitmap? {
        // Never reassigned. The callbacks below ignore the result, so this method always returns
        // null.
        val bitmap: Bitmap? = null

        val imgUrl = getFullUrl(width = width, fileName = fileName)

        Glide.with(context).asBitmap().load(imgUrl).into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })

        return bitmap
    }

    /**
     * Get the logo URL for an image.
     *
     * @param fileName The file name of the logo.
     * @param height The height of the logo.
     * @return The logo URL.
     */
    fun getLogoUrl(fileName: String, height: Int): String {
        // Unlike getFullUrl, the height is not scaled and no quality segment is added. Height 40
        // with "logo.png" gives imageCdnURL + "webp/h40/logo.png".
        var baseUrl = imageCdnURL + "webp"

        baseUrl += "/h$height/$fileName"

        Timber.tag("img_cdn").d(baseUrl)
        return baseUrl
    }

    /**
     * Increase the size of an image dimension by a factor of 1.3.
     *
     * @param size The original size.
     * @return The increased size.
     */
    private fun increaseSize(size: Int): Int {
        // Requests 30% more pixels than asked. The fraction is dropped by toInt, e.g. 100 → 130,
        // 33 → 42.
        val multiplier = 1.3f
        return (size * multiplier).toInt()
    }
}
