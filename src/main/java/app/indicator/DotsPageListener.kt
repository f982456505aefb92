/*
 * Depending on the constructor, an instance either resizes and recolours the dots of a
 * DotsIndicator while a pager scrolls, or looks up Google Play services data through a Context and
 * caches it. The two Int fields serve both roles. While scrolling they hold the previous call's
 * left and right dot positions. In the Context role they hold the cached version code and IID
 * type, where 0 means not yet known. onPageScrolled and resetDot cast source to DotsIndicator and
 * the getters cast it to Context, so an instance must stay in the role its constructor chose.
 */
package app.indicator

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import attach.PagerHolder
import com.tbuonomo.viewpagerdotsindicator.DotsGradientDrawable
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import io.sentry.android.core.M_2
import paging.PagerView
import platform.PlatformCheck
import util.PackageManagerWrappers
import views.ViewSizing

/**
 * Animates the dots of a [DotsIndicator] while the pager scrolls and caches
 * Google Play services metadata for a [Context].
 */
class DotsPageListener {

    @JvmField val source: Any?
    @JvmField var cachedVersionCode = 0
    @JvmField var cachedIidPackageType = 0

    constructor(context: Context) {
        cachedIidPackageType = 0
        source = context
    }

    constructor(indicator: DotsIndicator) {
        source = indicator
        // -1 in both fields tells onPageScrolled that there is no earlier position, so its first
        // call resets no dots.
        cachedVersionCode = -1
        cachedIidPackageType = -1
    }

    constructor(bytes: ByteArray, first: Int, second: Int) {
        source = bytes
        cachedVersionCode = first
        cachedIidPackageType = second
    }

    constructor() {
        source = arrayOfNulls<DotsPageListener>(256)
        cachedVersionCode = 0
        cachedIidPackageType = 0
    }

    constructor(value: Int, bits: Int) {
        source = null
        cachedVersionCode = value
        // only the low three bits count, 0 stands for 8
        val lowBits = bits and 7
        // For example, bits 12 gives 4 and bits 16 gives 8, so the field ends in the range 1..8.
        cachedIidPackageType = if (lowBits == 0) 8 else lowBits
    }

    //Scroll Listener
    fun onPageScrolled(position: Int, positionOffset: Float) {
        var scrollPosition = position + positionOffset
        val indicator = source as DotsIndicator
        val lastIndex = (indicator.q.size - 1).toFloat()
        // On the last page the position is pulled just below lastIndex so that the last two dots
        // form the pair. With 4 dots, position 3 and offset 0 become 2.9999, giving left 2, right
        // 3 and an offset near 1.
        if (scrollPosition == lastIndex) {
            scrollPosition = lastIndex - 0.0001f
        }
        val leftPosition = scrollPosition.toInt()
        val rightPosition = leftPosition + 1
        // This skips pairs that do not exist. With one dot the position becomes -0.0001, which
        // truncates to 0, and right 1 exceeds lastIndex 0. With no dots, lastIndex is -1.
        if (rightPosition > lastIndex || leftPosition < 0) {
            return
        }
        val offset = scrollPosition % 1f
        val dots = indicator.q
        val evaluator = indicator.C
        val leftDot: View = dots[leftPosition] as ImageView
        // The left dot loses extra size and the right dot gains it by the same fraction. At offset
        // 0.25 the left dot keeps three quarters of the extra above dotsSize and the right dot
        // gets a quarter, each truncated to Int.
        ViewSizing.setSize(
            leftDot,
            ((1f - offset) * ((indicator.y - 1f) * indicator.dotsSize) + indicator.dotsSize).toInt()
        )
        if (rightPosition >= 0 && rightPosition < dots.size) {
            val rightDot: View = dots[rightPosition] as ImageView
            ViewSizing.setSize(
                rightDot,
                ((indicator.y - 1f) * indicator.dotsSize * offset + indicator.dotsSize).toInt()
            )
            val leftDrawable: GradientDrawable = leftDot.background as DotsGradientDrawable
            val rightDrawable: GradientDrawable = rightDot.background as DotsGradientDrawable
            // Colours blend only when the two colours differ. The left dot moves from
            // selectedDotColor toward dotsColor as offset rises, and the right dot moves the other
            // way.
            if (indicator.selectedDotColor != indicator.dotsColor) {
                val leftColor = evaluator.evaluate(offset, indicator.selectedDotColor, indicator.dotsColor) as Int
                val rightColor = evaluator.evaluate(offset, indicator.dotsColor, indicator.selectedDotColor) as Int
                rightDrawable.setColor(rightColor)
                if (indicator.z) {
                    val pager = indicator.pager!!
                    // With indicator.z set, a left dot at or before the pager's current item stays
                    // fully selectedDotColor instead of fading.
                    if (leftPosition <= ((pager as PagerHolder).viewPager as PagerView).currentItem) {
                        leftDrawable.setColor(indicator.selectedDotColor)
                    } else {
                        leftDrawable.setColor(leftColor)
                    }
                } else {
                    leftDrawable.setColor(leftColor)
                }
            }
        }
        indicator.invalidate()
        // Dots the pair has moved away from since the previous call go back to plain size. Moving
        // forward from left 1 to left 3 resets dots 1 and 2.
        val lastLeft = cachedVersionCode
        if (lastLeft != -1) {
            if (leftPosition > lastLeft) {
                for (index in lastLeft until leftPosition) {
                    resetDot(index)
                }
            }
            val lastRight = cachedIidPackageType
            // Moving backward from a previous right of 4 to right 2 resets dot 4 first, then dots
            // 3 through 4.
            if (rightPosition < lastRight) {
                resetDot(lastRight)
                for (index in leftPosition + 2..cachedIidPackageType) {
                    resetDot(index)
                }
            }
        }
        cachedVersionCode = leftPosition
        cachedIidPackageType = rightPosition
    }

    fun resetDot(index: Int) {
        val indicator = source as DotsIndicator
        ViewSizing.setSize(indicator.q[index] as View, indicator.dotsSize.toInt())
        indicator.b(index)
    }

    @Synchronized
    fun getGmsVersionCode(): Int {
        // 0 means not cached. A failed lookup leaves it at 0, so the next call asks the package
        // manager again.
        if (cachedVersionCode == 0) {
            var pkgInfo: PackageInfo? = null
            try {
                pkgInfo = PackageManagerWrappers.of(source as Context).getPackageInfo(
                    0, "com.google.android.gms"
                )
            } catch (e: PackageManager.NameNotFoundException) {
                M_2.j("Metadata", "Failed to find package $e")
            }
            if (pkgInfo != null) {
                cachedVersionCode = pkgInfo.versionCode
            }
        }
        return cachedVersionCode
    }

    @Synchronized
    fun getIidPackageType(): Int {
        // Types 1 and 2 are cached. The 0 returned on a denied permission is not cached, so a
        // later call checks again.
        if (cachedIidPackageType != 0) {
            return cachedIidPackageType
        }

        val context = source as Context
        val packageManager = context.packageManager
        if (PackageManagerWrappers.of(context).context
                .packageManager.checkPermission(
                    "com.google.android.c2dm.permission.SEND",
                    "com.google.android.gms"
                ) == PackageManager.PERMISSION_DENIED
        ) {
            M_2.b("Metadata", "Google Play services missing or without correct permission.")
            return 0
        }
        // A service answering REGISTER gives type 1 only when PlatformCheck.isNewPlatform is
        // false.
        if (!PlatformCheck.isNewPlatform()) {
            val intent = Intent("com.google.android.c2dm.intent.REGISTER")
            intent.setPackage("com.google.android.gms")
            val providers = packageManager.queryIntentServices(intent, 0)
            if (providers != null && !providers.isEmpty()) {
                cachedIidPackageType = 1
                return cachedIidPackageType
            }
        }

        val intent = Intent("com.google.iid.TOKEN_REQUEST")
        intent.setPackage("com.google.android.gms")
        val providers = packageManager.queryBroadcastReceivers(
            intent, 0
        )
        // Without a TOKEN_REQUEST receiver the type falls back to 2 on new platforms and 1
        // otherwise. With a receiver it is 2.
        if (providers == null || providers.isEmpty()) {
            M_2.j("Metadata", "Failed to resolve IID implementation package, falling back")
            cachedIidPackageType = if (PlatformCheck.isNewPlatform()) 2 else 1
        } else {
            cachedIidPackageType = 2
        }

        return cachedIidPackageType
    }
}
