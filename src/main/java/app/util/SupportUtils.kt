/*
 * Holds an abstract base whose subclasses must supply onCreate and onUpdate, plus a companion of
 * static helpers that work independently of one another. The largest helper turns a View into a
 * session-replay hierarchy node: it decides whether the view is visible and whether it must be
 * masked, then builds a text, image or generic node. Another helper lazily builds one HTTP API
 * client and keeps it, its HTTP client and its Gson instance in ApiClientCache, so later calls
 * reuse them. The rest cover media-type parsing, bundle reads, UTF-8 byte checks, closing
 * resources, one-shot SQL statements, window insets, tinting, opening the premium popup and
 * raising SQL errors.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import apiadapters.BuiltInConverter
import apiadapters.CallAdapterFactory
import apiadapters.PlatformDefaults
import apicache.ApiClientCache
import apiclient.Retrofit
import apiconfig.ApiConfig
import bundlecompat.ParcelableCompatApi34
import com.google.gson.GsonBuilder
import com.beldatix.vetmemoddx.R
import com.beldatix.vetmemoddx.ui.premium.popup.PremiumPopupActivity
import gsonconverter.GsonConverterFactory
import httpclient.MediaType
import httpclient.OkHttpClient
import httpclient.OkHttpClientBuilder
import httpurl.HttpUrlBuilder
import httputil.TimeoutUtils
import interceptors.LoggingInterceptor
import io.sentry.SentryOptions
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import java.io.Closeable
import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.util.Collections
import java.util.Locale
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import logging.ExceptionLogger
import parcelables.CompatParcelable
import app.sqlite.SQLiteConnection as SqlConnection
import textlayout.TextLayoutInfo
import tlsplatform.TlsPlatform
import windowcompat.WindowBarsHelper

abstract class SupportUtils {
    abstract fun onCreate()

    abstract fun onUpdate()

    /**
     * Has an empty default body, so subclasses override it only when they need reset handling.
     */
    open fun onReset() {}

    /**
     * Defaults to false; a subclass must override this getter to report true.
     */
    open val supportsDeferForeignKeys: Boolean get() = false

    companion object {
        /**
         * Builds a node for one view only; the caller passes the parent node, whose elevation is
         * added to this view's. An unattached view, or one whose window is not visible, is
         * invisible with a null rect and is never masked.
         */
        @JvmStatic
        fun captureViewNode(view: View, parent: ViewHierarchyNode?, options: SentryOptions): ViewHierarchyNode {
            val (isVisible, visibleRect) = if (!view.isAttachedToWindow || view.windowVisibility != View.VISIBLE) {
                Pair(false, null)
            } else {
                // the view and all of its parents must be shown for it to count as visible
                var tempView: Any? = view
                var result: Pair<Boolean, Rect?>? = null
                // Walks up the parent chain while the parent is still a View, so one hidden or
                // fully transparent ancestor hides the whole subtree.
                while (tempView is View) {
                    // transitionAlpha exists only from API 29, so older devices treat it as fully
                    // opaque.
                    val transitionAlpha =
                        if (Build.VERSION.SDK_INT >= 29) tempView.transitionAlpha else 1f
                    if (tempView.alpha <= 0 || transitionAlpha <= 0 || tempView.visibility != View.VISIBLE) {
                        result = Pair(false, null)
                        break
                    }
                    tempView = tempView.parent
                }
                // A non-null result means an ancestor failed the check; otherwise visibility
                // depends on whether any part of the view lies on screen, and the filled rect is
                // kept for the node.
                if (result != null) {
                    result
                } else {
                    val visibleRect = Rect()
                    Pair(
                        view.getGlobalVisibleRect(visibleRect, Point()),
                        visibleRect
                    )
                }
            }
            // Checks run in a fixed order: string tag "sentry-unmask", privacy tag "unmask",
            // string tag "sentry-mask", privacy tag "mask", then the configured class lists. The
            // first match wins, so an unmask tag beats a mask tag on the same view.
            val shouldMask = if (isVisible) {
                val tag = view.tag as? String
                // The prefix test is case-insensitive, so a tag such as "Sentry-Unmask-header"
                // also unmasks.
                if (tag?.lowercase()?.startsWith("sentry-unmask") == true) {
                    false
                } else if (view.getTag(R.id.sentry_privacy) == "unmask") {
                    false
                } else {
                    val maskTag = view.tag as? String
                    if (maskTag?.lowercase()?.startsWith("sentry-mask") == true) {
                        true
                    } else if (view.getTag(R.id.sentry_privacy) == "mask") {
                        true
                    } else {
                        // Each list is checked against the class and every superclass. The whole
                        // chain is tried against the unmask list before the mask list, so if a
                        // base class is listed as unmasked and a subclass as masked, the view
                        // stays unmasked. A class on neither list is not masked.
                        options.sessionReplay.run {
                            val currentClass = view::class.java
                            val unmaskViewClasses = this.unmaskViewClasses
                            var tempClass: Class<*>? = currentClass
                            while (tempClass != null) {
                                if (unmaskViewClasses.contains(tempClass.name)) {
                                    return@run false
                                }
                                tempClass = tempClass.superclass
                            }
                            val maskViewClasses = this.getMaskViewClasses()
                            tempClass = currentClass
                            while (tempClass != null) {
                                if (maskViewClasses.contains(tempClass.name)) {
                                    return@run true
                                }
                                tempClass = tempClass.superclass
                            }
                            false
                        }
                    }
                }
            } else {
                false
            }

            when (view) {
                is TextView -> {
                    // A view that has not been laid out yet has a null layout, so the node carries
                    // no text layout.
                    val textLayout = view.layout?.let { layout ->
                        TextLayoutInfo(layout)
                    }
                    // For example, a text color of 0x00112233 is recorded as 0xFF112233.
                    val color = view.currentTextColor or 255.shl(24) // ensure alpha
                    val paddingLeft = view.totalPaddingLeft
                    // fall back to the extended padding when the total padding can't be computed
                    val paddingTop = try {
                        view.totalPaddingTop
                    } catch (e: NullPointerException) {
                        view.extendedPaddingTop
                    }
                    val x = view.x
                    val y = view.y
                    val width = view.width
                    val height = view.height
                    val parentLayer = parent?.elevation ?: 0f
                    // Elevation is cumulative: a view at 2 under a parent node at 4 is recorded at
                    // 6, and a root view with no parent keeps its own value.
                    val elevation = view.elevation + parentLayer
                    return ViewHierarchyNode.TextViewHierarchyNode(
                        textLayout,
                        color,
                        paddingLeft,
                        paddingTop,
                        width,
                        height,
                        elevation,
                        parent,
                        shouldMask,
                        visibleRect
                    )
                }

                is ImageView -> {
                    val x = view.x
                    val y = view.y
                    val width = view.width
                    val height = view.height
                    val parentLayer = parent?.elevation ?: 0f
                    val elevation = view.elevation + parentLayer
                    // hasImage is true only for masked views whose drawable looks like real image
                    // content. Inset, color, vector and gradient drawables never count, and a
                    // missing drawable gives false.
                    val hasImage = when {
                        shouldMask -> {
                            view.drawable?.let {
                                when {
                                    it is InsetDrawable || it is ColorDrawable || it is VectorDrawable || it is GradientDrawable -> false
                                    // A bitmap counts only if it is present, not recycled, and
                                    // larger than 10 pixels on both sides; for example, an 8×200
                                    // bitmap is treated as having no image.
                                    it is BitmapDrawable -> it.bitmap?.let { bitmap -> !bitmap.isRecycled && bitmap.height > 10 && bitmap.width > 10 } == true
                                    else -> true
                                }
                            } == true
                        }
                        else -> false
                    }
                    return ViewHierarchyNode.ImageViewHierarchyNode(
                        width,
                        height,
                        elevation,
                        parent,
                        hasImage,
                        visibleRect
                    )
                }

                else -> {
                    val x = view.x
                    val y = view.y
                    val width = view.width
                    val height = view.height
                    val parentLayer = parent?.elevation ?: 0f
                    val elevation = view.elevation + parentLayer
                    // Views that are neither text nor image views keep only geometry and the mask
                    // flag.
                    return ViewHierarchyNode.GenericViewHierarchyNode(
                        width,
                        height,
                        elevation,
                        parent,
                        shouldMask,
                        visibleRect
                    )
                }
            }
        }

        /**
         * Parses a media-type string and fails with IllegalArgumentException if the start does not
         * match the type/subtype pattern or if any later parameter is malformed.
         */
        @JvmStatic
        fun String.toMediaType(): MediaType {
            val typeSubtype = MediaType.TYPE_SUBTYPE.matcher(this)
            require(typeSubtype.lookingAt()) { "No subtype found for: \"$this\"" }

            // Locale.US keeps the lowercasing the same whatever the device locale is.
            val type = typeSubtype.group(1).lowercase(Locale.US)
            val subtype = typeSubtype.group(2).lowercase(Locale.US)

            val parameterNamesAndValues = mutableListOf<String?>()
            val parameter = MediaType.PARAMETER.matcher(this)
            // Parsing resumes where the previous match ended; the region plus lookingAt forces
            // each parameter to begin exactly there, so no unparsed text can be skipped.
            var s = typeSubtype.end()
            while (s < this.length) {
                parameter.region(s, this.length)
                require(parameter.lookingAt()) {
                    "Parameter is not formatted correctly: \"${
                        this.substring(
                            s
                        )
                    }\" for: \"$this\""
                }

                val name = parameter.group(1)
                // A match without a name consumes its text but adds nothing.
                if (name == null) {
                    s = parameter.end()
                    continue
                }
                var parameterValue = parameter.group(2)
                if (parameterValue == null) {
                    // Value is a token.
                    parameterValue = parameter.group(3)
                } else if (parameterValue.startsWith("'") && parameterValue.endsWith("'") && parameterValue.length > 2) {
                    // Trim surrounding quotes.
                    parameterValue = parameterValue.substring(1, parameterValue.length - 1)
                }
                // Names and values are stored flattened in pairs, for example [name1, value1,
                // name2, value2], and names keep their original case.
                parameterNamesAndValues += name
                parameterNamesAndValues += parameterValue

                s = parameter.end()
            }

            // The untouched input string is passed along with the parsed parts.
            return MediaType(this, type, parameterNamesAndValues.toTypedArray())
        }

        /**
         * Returns the [CompatParcelable] stored under the given [key] in the [bundle].
         * On older versions null is returned if the key is missing or the stored value has another type.
         *
         * Uses [ParcelableCompatApi34] on Android 14 (API level 34) and above, and falls back
         * to the deprecated [Bundle.getParcelable] on older versions.
         *
         * @param key The key to look up in the [Bundle].
         * @return The stored parcelable, or `null`.
         */
        @JvmStatic
        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            // On API 34 and above the helper's result is returned as is; the CompatParcelable type
            // filter below applies only on older versions.
            if (Build.VERSION.SDK_INT >= 34) {
                return ParcelableCompatApi34.getParcelable(key, bundle)
            } else {
                @Suppress("DEPRECATION")
                val parcelable: Parcelable? = bundle.getParcelable(key)
                return if (parcelable is CompatParcelable) parcelable else null
            }
        }

        /**
         * Builds the API client on the first call and returns the cached instance afterwards, so
         * later changes to the URL property have no effect. The HTTP client and Gson caches are
         * checked separately and reused if they are already set.
         */
        @JvmStatic
        @Throws(
            KeyManagementException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class
        )
        fun createApiService(): Retrofit {
            if (ApiClientCache.retrofit == null) {
                val converterFactories = ArrayList<Any?>()
                val callAdapterFactories = ArrayList<Any?>()
                // not used further
                val configValue = ApiConfig.configValue

                val urlBuilder = HttpUrlBuilder()
                // The base URL comes from a system property, with a built-in default when the
                // property is unset.
                urlBuilder.parse(null, System.getProperty("vetmemo.api.url", "https://backend.example/api/"))
                val baseUrl = urlBuilder.build()
                val pathSegments = baseUrl.pathSegments
                // A trailing slash leaves an empty last path segment. A URL ending in "/api/"
                // passes, while one ending in "/api" has last segment "api" and throws.
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }

                if (ApiClientCache.httpClient == null) {
                    // Initialising with a null KeyStore makes the factory use the platform's
                    // default trust store.
                    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    trustManagerFactory.init(null as KeyStore?)
                    // first throws NoSuchElementException if no X509 trust manager is offered.
                    val defaultTrustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager }
                    val trustManagers = arrayOf<TrustManager>(defaultTrustManager)
                    val sslContext = SSLContext.getInstance("SSL")
                    sslContext.init(null, trustManagers, SecureRandom())
                    val socketFactory = sslContext.socketFactory

                    val builder = OkHttpClientBuilder()
                    builder.interceptors.add(LoggingInterceptor(1))
                    val trustManager = trustManagers[0] as X509TrustManager
                    // the comparison result is not used
                    if (socketFactory == builder.sslSocketFactory) {
                        trustManager == builder.x509TrustManager
                    }
                    builder.sslSocketFactory = socketFactory
                    // The certificate chain cleaner is built from the same trust manager that is
                    // installed below, so both use one set of trusted certificates.
                    builder.certificateChainCleaner = TlsPlatform.instance.buildCertificateChainCleaner(trustManager)
                    builder.x509TrustManager = trustManager
                    // Connect and write use the same timeout value, while reads get a longer one.
                    builder.connectTimeoutMillis = TimeoutUtils.checkDuration(12L)
                    builder.writeTimeoutMillis = TimeoutUtils.checkDuration(12L)
                    builder.readTimeoutMillis = TimeoutUtils.checkDuration(20L)
                    ApiClientCache.httpClient = OkHttpClient(builder)
                }
                val client = ApiClientCache.httpClient!!

                callAdapterFactories.add(CallAdapterFactory(1))
                if (ApiClientCache.gson == null) {
                    // Gson is created once with pretty printing and shared through the cache.
                    ApiClientCache.gson = GsonBuilder().setPrettyPrinting().create()
                }
                val gson = ApiClientCache.gson!!
                converterFactories.add(GsonConverterFactory(gson))

                val callbackExecutor = PlatformDefaults.callbackExecutor
                val builtInFactories = PlatformDefaults.builtInFactories

                // user call adapters first, then the platform defaults
                val allCallAdapters = ArrayList<Any?>(callAdapterFactories)
                val defaultCallAdapters = builtInFactories.createDefaultCallAdapterFactories(callbackExecutor)
                allCallAdapters.addAll(defaultCallAdapters)

                // built-in converter first, then the user converters, then the platform defaults
                val defaultConverters = builtInFactories.createDefaultConverterFactories()
                val defaultConvertersSize = defaultConverters.size
                val allConverters = ArrayList<Any?>(converterFactories.size + 1 + defaultConvertersSize)
                allConverters.add(BuiltInConverter(0))
                allConverters.addAll(converterFactories)
                allConverters.addAll(defaultConverters)

                // The lists are wrapped read-only before they are handed over, so the client's
                // adapter and converter order cannot be changed afterwards.
                val converters = Collections.unmodifiableList(allConverters)
                val callAdapters = Collections.unmodifiableList(allCallAdapters)
                defaultCallAdapters.size
                ApiClientCache.retrofit = Retrofit(client, baseUrl, converters, callAdapters, callbackExecutor)
            }

            return ApiClientCache.retrofit!!
        }

        @JvmStatic
        fun isContinuationByte(byte: Byte): Boolean {
            // Keeps the top two bits and compares them with 10. For example, 0xA3 gives 0x80 (a
            // continuation byte), while 0x41 gives 0x40 (not one).
            return (byte.toInt() and 0xc0) == 0x80
        }

        /**
         * Closes a resource without letting a close failure hide an earlier error. With no cause,
         * exceptions from close propagate to the caller; a null closeable does nothing.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun closeSafely(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        // The close failure is attached to the original error and not rethrown, so
                        // the caller's own exception stays the primary one.
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun executeStatement(db: SqlConnection, sql: String) {
            // use closes the prepared statement even when step throws.
            db.prepare(sql).use {
                // Only one step runs and its result is ignored, so this suits statements that need
                // no result rows.
                it.step()
            }
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun Window.setDecorFitsSystemWindows(value: Boolean) {
            // API 35 and above and API 30 to 34 each go through their own helper; only older
            // versions change the flags directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowBarsHelper.applyApi35(this, value)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowBarsHelper.applyApi30(this, value)
            } else {
                val decorView = this.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                // layout-stable, hide-navigation and fullscreen layout flags
                decorView.systemUiVisibility =
                    if (value) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
            }
        }

        @JvmStatic
        fun Drawable.setTintCompat(color: Int) {
            // setTint is called directly with no version check.
            this.setTint(color)
        }

        @JvmStatic
        fun openPremiumPopup(context: Context) {
            // If the context is not an Activity, the popup has already been started when the cast
            // fails. The ClassCastException is then logged, and the custom transition is skipped.
            try {
                val intent = Intent(context, PremiumPopupActivity::class.java)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.trans_pop_in_start,
                    R.anim.trans_pop_in_end
                )
            } catch (e: Exception) {
                ExceptionLogger.logException(e)
            }
        }

        @JvmStatic
        fun throwSqlError(code: Int, message: String?) {
            // Never returns normally. Code 5 with message "busy" gives "Error code: 5, message:
            // busy", and a null message gives just "Error code: 5".
            throw SQLException(buildString {
                append("Error code: $code")
                if (message != null) {
                    append(", message: $message")
                }
            })
        }
    }
}
