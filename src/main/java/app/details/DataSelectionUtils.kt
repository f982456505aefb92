/*
 * Provides stateless helpers. They convert plain Kotlin values and v1_2 entities into n_2 trees,
 * check arguments and index ranges, adjust TextView metrics and padding, wrap action-mode
 * callbacks, and read and write typed preferences through PlainPreferencesHolder. The preference
 * accessors share five keys: detailsForSelectedDataFromEnum, detailsForSelectedDataTypeEnum,
 * selectedModuleId, selectedModuleName and selectedDataId. Each key has a setter and a getter, and
 * the getter falls back to a default. openDetailsForSelectedData starts
 * DetailsForSelectedDataActivity and then stores the whole selection through those setters, so
 * later calls to the getters return it. Each accessor of those five keys catches and logs its
 * exceptions instead of throwing, so a failed read looks like a default and a failed write like a
 * no-op.
 */
package app.details

import logging.ExceptionLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import actionmode.ActionModeCallbackWrapper
import app.dispatch.SearchSource
import attachment.Attachable
import androidx.core.util.Preconditions
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.v1_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.o_2
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataActivity
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum
import eventdispatch.EventDispatcher
import events.TypedEvent
import localecompat.DigitSymbols
import mathutil.IntRanges
import app.text.StringUtils
import textcompat.TextViewApi28
import textformat.IndexMessages
import textparams.TextMetricsParams
import java.util.ArrayList
import kotlin.math.abs
import kotlin.reflect.KClass
import app.preferences.PlainPreferencesHolder

/**
 * Keeps no fields; all state that persists between calls lives in the preferences object returned
 * by PlainPreferencesHolder.get().
 */
object DataSelectionUtils {
    /**
     * Recursively maps a value to an n_2 tree. Null becomes n_2.i, a String becomes q_2, Double,
     * Long and Int become g_2, and a Boolean becomes e_2. A Map becomes a k_2 whose entries are
     * converted one by one, and a List becomes a d_2 whose items are converted one by one. Any
     * other type throws IllegalArgumentException, including when it sits nested deep inside a map
     * or list.
     */
    fun convertToValue(obj: Any?): n_2 {
        if (obj == null) return n_2.i
        if (obj is String) return q_2(obj)
        if (obj is Double) return g_2(obj)
        // Long and Int are widened to Double first, so a Long above 2^53 loses precision:
        // 9007199254740993L arrives as 9007199254740992.0.
        if (obj is Long) return g_2(obj.toDouble())
        if (obj is Int) return g_2(obj.toDouble())
        if (obj is Boolean) return e_2(obj)

        if (obj is Map<*, *>) {
            val hashMap = k_2()
            for (key in obj.keys) {
                val value = obj[key]
                // The value is converted before the key is checked, so the value under a null key
                // is still walked and can still throw, even though the entry is then dropped.
                val convertToValue = convertToValue(value)
                if (key != null) {
                    // Non-String keys go through toString, so an Int key 7 is passed on as "7".
                    val str = if (key is String) key else key.toString()
                    hashMap.j(str, convertToValue)
                }
            }
            return hashMap
        }

        // A Float, a Short, an array or a Set reaches this point and is rejected here, because
        // only List is accepted past the checks above.
        if (obj !is List<*>) {
            throw IllegalArgumentException("Invalid value type")
        }

        val arrayList = d_2()
        val list = obj
        // Items are converted and passed on in list order; a null item becomes n_2.i like any
        // other null.
        for (item in list) {
            val convertToValue2 = convertToValue(item)
            arrayList.q(arrayList.o(), convertToValue2)
        }

        return arrayList
    }

    /**
     * Recursively maps a v1_2 entity to an n_2 value, choosing the branch from x() shifted down by
     * one. A null entity becomes n_2.h, and every x() value outside 2..5 throws
     * IllegalArgumentException.
     */
    fun convertEntity(entity: v1_2?): n_2 {
        if (entity == null) return n_2.h

        // x() is one-based
        return when (entity.x() - 1) {
            // When r() is false, n_2.o is returned instead of wrapping s().
            1 -> if (entity.r()) q_2(entity.s()) else n_2.o
            2 -> {
                // g_2 receives null rather than w() whenever v() is false; the branch below treats
                // t() and u() the same way.
                g_2(if (entity.v()) entity.w() else null)
            }

            3 -> {
                e_2(if (entity.t()) entity.u() else null)
            }

            4 -> {
                val arrayList = ArrayList<n_2>()
                val items = entity.p()
                // Each child from p() is converted recursively before o_2 is built, so a bad child
                // type anywhere in the tree aborts the whole conversion.
                for (item in items) {
                    arrayList.add(convertEntity(item))
                }
                o_2(entity.q(), arrayList)
            }

            else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
        }
    }

    /**
     * Same null check as requireNonNullArg further down, but it throws NullPointerException
     * instead of IllegalArgumentException.
     */
    fun checkNotNull(obj: Any?, message: String?) {
        if (obj == null) throw NullPointerException(message)
    }

    /**
     * Validates a half-open range [fromIndex, toIndex) against size, checking the bounds before
     * the order. With size 4, (2, 5) throws IndexOutOfBoundsException and (3, 2) throws
     * IllegalArgumentException. (5, 3) passes the bounds test because toIndex 3 ≤ 4, then fails
     * the order test. An empty range such as (4, 4) passes.
     */
    fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException(IndexMessages.format(fromIndex, "fromIndex: ", " > toIndex: ", toIndex))
        }
    }

    /**
     * The identity test comes first, so two nulls compare equal; a null compared with a non-null
     * gives false without calling equals.
     */
    fun areEqual(obj: Any?, other: Any?): Boolean {
        return obj === other || obj != null && obj.equals(other)
    }

    fun getClassName(obj: KeyEvent.Callback?): String? {
        if (obj == null) return null

        // canonicalName is null for anonymous and local classes, so those fall back to simpleName,
        // which is empty for anonymous classes.
        return obj.javaClass.canonicalName ?: obj.javaClass.simpleName
    }

    /**
     * Reads the stored SearchSource code and defaults to FROM_SIGNE_CLINIQUE when the key is
     * absent, unreadable or matches no entry. Failures are logged at each step and never escape.
     */
    @JvmStatic fun getDetailsSource(): SearchSource {
        try {
            var contains: Boolean =
                try {
                    PlainPreferencesHolder.get().contains("detailsForSelectedDataFromEnum")
                } catch (e: java.lang.Exception) {
                    ExceptionLogger.log(e)
                    false
                }
            if (contains) {
                // This default is used only if getInt finds no value after contains returned true.
                // The value 1 is still matched against entry codes like any stored number.
                val def_value_int: Int = 1
                val value: Int? = try {
                    val key = "detailsForSelectedDataFromEnum"
                    val mSharedPreferences = PlainPreferencesHolder.get()
                    // Type the stored value is read as
                    val type: KClass<*> = Int::class
                    var obj = if (type.equals(String::class)) mSharedPreferences.getString(
                        key,
                        ""
                    ) else if (type.equals(Int::class)) Integer.valueOf(
                        mSharedPreferences.getInt(key, def_value_int)
                    ) else if (type.equals(Boolean::class)) java.lang.Boolean.valueOf(
                        mSharedPreferences.getBoolean(key, false)
                    ) else if (type.equals(Float::class)) java.lang.Float.valueOf(
                        mSharedPreferences.getFloat(key, -1.0f)
                    ) else if (type.equals(Long::class)) java.lang.Long.valueOf(
                        mSharedPreferences.getLong(
                            key,
                            -1
                        )
                    ) else throw java.lang.IllegalArgumentException(
                        "Unsupported type: " + Int::class.simpleName
                    )
                    obj as Int
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                    null
                }
                if (value != null) {
                    try {
                        val value2: Int = value.toInt()
                        val enum_values: SearchSource? =
                            SearchSource.entries.firstOrNull { it.code == value2 }
                        if (enum_values != null) return enum_values
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                return SearchSource.FROM_SIGNE_CLINIQUE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

        return SearchSource.FROM_SIGNE_CLINIQUE
    }

    /**
     * Reads the stored enum name and maps it with valueOf; the value is written by
     * setDetailsForSelectedDataTypeEnum. A missing key, a blank string or a read failure all yield
     * SIGNE_CLINIQUE.
     */
    @JvmStatic fun getDetailsForSelectedDataTypeEnum(): DetailsForSelectedDataTypeEnum {
        try {
            val def_value_string: String? = "SIGNE_CLINIQUE"
            var contains: Boolean =
                try {
                    PlainPreferencesHolder.get().contains("detailsForSelectedDataTypeEnum")
                } catch (e: java.lang.Exception) {
                    ExceptionLogger.log(e)
                    false
                }
            if (contains) {
                var value: String? = null
                try {
                    val key = "detailsForSelectedDataTypeEnum"
                    val mSharedPreferences = PlainPreferencesHolder.get()
                    val type: KClass<*> = String::class
                    // With the type fixed to String, only getString runs; a non-String stored
                    // value throws ClassCastException, which is logged and leaves value null.
                    value = (if (type.equals(String::class)) mSharedPreferences.getString(
                        key,
                        def_value_string
                    ) else if (type.equals(Int::class)) mSharedPreferences.getInt(
                        key,
                        -1
                    ) as String
                    else if (type.equals(Boolean::class)) mSharedPreferences.getBoolean(
                        key,
                        false
                    ) as String
                    else if (type.equals(Float::class)) mSharedPreferences.getFloat(
                        key,
                        -1.0f
                    ) as String
                    else if (type.equals(Long::class)) mSharedPreferences.getLong(
                        key,
                        -1
                    ) as String
                    else throw java.lang.IllegalArgumentException(
                        "Unsupported type: " + String::class.simpleName
                    )) as String
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
                if (value != null && !StringUtils.isBlank(value)) {
                    // valueOf throws IllegalArgumentException for a name that is not an entry. The
                    // outer catch logs it, and SIGNE_CLINIQUE is returned.
                    return DetailsForSelectedDataTypeEnum.valueOf(value)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
        return DetailsForSelectedDataTypeEnum.SIGNE_CLINIQUE
    }

    /**
     * Prefers the application context so the returned preferences object does not hold on to a
     * shorter-lived context. Mode 0 is Context.MODE_PRIVATE.
     */
    @JvmStatic fun getMessagingPreferences(context: Context): SharedPreferences {
        return (context.applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
    }

    /**
     * Returns the stored selectedDataId, or 0 when it is absent or cannot be read as an Int. The
     * Int-typed branch chain works the same way as in getDetailsSource.
     */
    @JvmStatic fun getSelectedDataId(): Int {
        val def_value_int: Int = 0
        val value: Int?
        value = try {
            val key = "selectedDataId"
            val mSharedPreferences = PlainPreferencesHolder.get()
            val type: KClass<*> = Int::class
            var obj = if (type.equals(String::class)) mSharedPreferences.getString(
                key,
                ""
            ) else if (type.equals(Int::class)) Integer.valueOf(
                mSharedPreferences.getInt(key, def_value_int)
            ) else if (type.equals(Boolean::class)) java.lang.Boolean.valueOf(
                mSharedPreferences.getBoolean(key, false)
            ) else if (type.equals(Float::class)) java.lang.Float.valueOf(
                mSharedPreferences.getFloat(key, -1.0f)
            ) else if (type.equals(Long::class)) java.lang.Long.valueOf(
                mSharedPreferences.getLong(
                    key,
                    -1
                )
            ) else throw java.lang.IllegalArgumentException(
                "Unsupported type: " + Int::class.simpleName
            )
            obj as Int
        } catch (e: java.lang.Exception) {
            ExceptionLogger.log(e)
            null
        }
        // A failed read produces null in the catch and collapses to 0 here, so callers cannot tell
        // a stored 0 from a failure.
        return value ?: def_value_int
    }

    /**
     * Same read path and fallback as getSelectedDataId, for the selectedModuleId key, defaulting
     * to 0.
     */
    @JvmStatic fun getSelectedModuleId(): Int {
        val def_value_int: Int = 0
        val value: Int?
        value = try {
            val key = "selectedModuleId"
            val mSharedPreferences = PlainPreferencesHolder.get()
            val type: KClass<*> = Int::class
            var obj = if (type.equals(String::class)) mSharedPreferences.getString(
                key,
                ""
            ) else if (type.equals(Int::class)) Integer.valueOf(
                mSharedPreferences.getInt(key, def_value_int)
            ) else if (type.equals(Boolean::class)) java.lang.Boolean.valueOf(
                mSharedPreferences.getBoolean(key, false)
            ) else if (type.equals(Float::class)) java.lang.Float.valueOf(
                mSharedPreferences.getFloat(key, -1.0f)
            ) else if (type.equals(Long::class)) java.lang.Long.valueOf(
                mSharedPreferences.getLong(
                    key,
                    -1
                )
            ) else throw java.lang.IllegalArgumentException(
                "Unsupported type: " + Int::class.simpleName
            )
            obj as Int
        } catch (e: Exception) {
            ExceptionLogger.log(e)
            null
        }
        return value ?: def_value_int
    }

    /**
     * Returns the stored selectedModuleName or an empty string. The empty string is both the
     * getString default and the fallback after a logged read failure.
     */
    @JvmStatic fun getSelectedModuleName(): String {
        val str: String = ""
        val value: String?
        value = try {
            val key = "selectedModuleName"
            val mSharedPreferences = PlainPreferencesHolder.get()
            val type: KClass<*> = String::class
            (if (type.equals(String::class)) mSharedPreferences.getString(
                key,
                str
            ) else if (type.equals(Int::class)) mSharedPreferences.getInt(
                key,
                -1
            ) as String
            else if (type.equals(Boolean::class)) mSharedPreferences.getBoolean(
                key,
                false
            ) as String
            else if (type.equals(Float::class)) mSharedPreferences.getFloat(
                key,
                -1.0f
            ) as String
            else if (type.equals(Long::class)) mSharedPreferences.getLong(
                key,
                -1
            ) as String
            else throw java.lang.IllegalArgumentException(
                "Unsupported type: " + String::class.simpleName
            )) as String
        } catch (e: Exception) {
            ExceptionLogger.log(e)
            null
        }
        return value ?: str
    }

    /**
     * Builds TextMetricsParams for the view. On API 28 and later it delegates to TextViewApi28. On
     * older versions it copies the paint, reads the break strategy and hyphenation frequency, and
     * derives a text direction heuristic from the view.
     */
    fun createTextParams(textView: AppCompatTextView): TextMetricsParams {
        if (Build.VERSION.SDK_INT >= 28) {
            return TextMetricsParams(TextViewApi28.getTextMetricsParams(textView))
        } else {
            // TextPaint(Paint) copies the settings, so later changes to the view's own paint do
            // not alter the params built here.
            var textPaint: TextPaint = TextPaint(textView.paint)
            var textDirectionHeuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy: Int = textView.breakStrategy
            val hyphenationFrequency: Int = textView.hyphenationFrequency
            // Password fields are forced to plain left-to-right regardless of the view's direction
            // settings.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                textDirectionHeuristic = TextDirectionHeuristics.LTR
            } else if (Build.VERSION.SDK_INT < 28 || textView.inputType and 15 != 3) {
                // layoutDirection 1 is treated as right-to-left; it matters only for text
                // directions that fall through to the default branch.
                val isRtl: Boolean = textView.layoutDirection == 1
                // textDirection values 2 to 7 map directly to a fixed heuristic. Any other value
                // uses first-strong detection, falling back to right-to-left or left-to-right
                // according to the layout direction.
                when (textView.textDirection) {
                    2 -> textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> textDirectionHeuristic = TextDirectionHeuristics.LTR
                    4 -> textDirectionHeuristic = TextDirectionHeuristics.RTL
                    5 -> textDirectionHeuristic = TextDirectionHeuristics.LOCALE
                    6 -> textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
                    7 -> textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> textDirectionHeuristic = if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                }
            } else {
                // Phone input: direction follows the locale's digits
                val directionality: Byte = Character.getDirectionality(TextViewApi28.getDigitStrings(DigitSymbols.forLocale(textView.getTextLocale()))[0].codePointAt(0))
                textDirectionHeuristic = if (directionality.toInt() == 1 || directionality.toInt() == 2) {
                    TextDirectionHeuristics.RTL
                } else {
                    TextDirectionHeuristics.LTR
                }
            }
            return TextMetricsParams(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency)
        }
    }

    /**
     * Returns false for a null argument; otherwise it returns whatever isAttached() reports.
     */
    fun isAttached(attachable: Attachable?): Boolean {
        return ((attachable as? Attachable) ?: null)?.isAttached() ?: false
    }

    /**
     * Applies the system font-weight adjustment on API 31 and later. MAX_VALUE and 0 mean no
     * adjustment. The new weight is clamped to 1..1000, so weight 400 with +300 gives 700, and
     * weight 900 with +300 gives 1000. Italic style is kept. It returns null whenever no adjusted
     * typeface is created, including for a null typeface.
     */
    fun createAdjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && typeface != null) {
            return Typeface.create(
                typeface,
                IntRanges.clamp(typeface.weight + configuration.fontWeightAdjustment, 1, 1000),
                typeface.isItalic
            )
        }
        return null
    }

    /**
     * Throws IllegalArgumentException with the given message, which may be null; checkNotNull
     * above does the same check but throws NullPointerException.
     */
    fun requireNonNullArg(obj: Any?, str: String?) {
        if (obj == null) {
            throw IllegalArgumentException(str)
        }
    }

    /**
     * Stores the source's code under the key that getDetailsSource reads. A null source throws at
     * the !! below, and the outer catch logs it, so nothing is written.
     */
    fun setDetailsSource(source: SearchSource?) {
        try {
            val value: Int = source!!.code
            try {
                val key = "detailsForSelectedDataFromEnum"
                val mSharedPreferences = PlainPreferencesHolder.get().edit()
                // The type is fixed to Int, so only putInt executes; the cast branches are never
                // taken.
                val type: KClass<*> = Int::class
                if (type.equals(String::class)) mSharedPreferences.putString(
                    key,
                    value as String
                )
                else if (type.equals(Int::class)) mSharedPreferences.putInt(
                    key,
                    value
                )
                else if (type.equals(Boolean::class)) mSharedPreferences.putBoolean(
                    key,
                    value as Boolean
                )
                else if (type.equals(Float::class)) mSharedPreferences.putFloat(
                    key,
                    value as Float
                )
                else if (type.equals(Long::class)) mSharedPreferences.putLong(
                    key,
                    value as Long
                )
                else throw java.lang.IllegalArgumentException(
                    "Unsupported type: " + Int::class.simpleName
                )
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a getter called right after sees the new value.
                mSharedPreferences.apply()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Stores the enum's name, which getDetailsForSelectedDataTypeEnum turns back into an entry
     * with valueOf; renaming an entry orphans any value already stored.
     */
    fun setDetailsForSelectedDataTypeEnum(value: DetailsForSelectedDataTypeEnum) {
        try {
            val str: String = value.name
            try {
                val key = "detailsForSelectedDataTypeEnum"
                val mSharedPreferences = PlainPreferencesHolder.get().edit()
                val type: KClass<*> = String::class
                if (type.equals(String::class)) mSharedPreferences.putString(
                    key,
                    str
                )
                else if (type.equals(Int::class)) mSharedPreferences.putInt(
                    key,
                    str as Int
                )
                else if (type.equals(Boolean::class)) mSharedPreferences.putBoolean(
                    key,
                    str as Boolean
                )
                else if (type.equals(Float::class)) mSharedPreferences.putFloat(
                    key,
                    str as Float
                )
                else if (type.equals(Long::class)) mSharedPreferences.putLong(
                    key,
                    str as Long
                )
                else throw java.lang.IllegalArgumentException(
                    "Unsupported type: " + String::class.simpleName
                )
                mSharedPreferences.apply()
            } catch (e: java.lang.Exception) {
                ExceptionLogger.log(e)
            }
        } catch (e: java.lang.Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Sets the distance from the view's top to the first baseline. It rejects negative heights
     * through Preconditions, and on API 28 and later it delegates to TextViewApi28.
     */
    fun setFirstBaselineToTop(textView: TextView, height: Int) {
        Preconditions.checkArgumentNonnegative(height)
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewApi28.setFirstBaselineToTopHeight(textView, height)
            return
        }
        val fontMetricsInt: android.graphics.Paint.FontMetricsInt = textView.paint.fontMetricsInt
        var top: Int
        // top and ascent are negative offsets above the baseline; including font padding uses the
        // taller top metric.
        top = if (textView.includeFontPadding) {
            fontMetricsInt.top
        } else {
            fontMetricsInt.ascent
        }
        // Top padding becomes height + top, so height 40 with ascent -30 gives padding 10. A
        // height not larger than the metric leaves the padding unchanged, because it would need
        // negative padding.
        if (height > abs(top)) {
            textView.setPadding(textView.paddingLeft, height + top, textView.paddingRight, textView.paddingBottom)
        }
    }

    /**
     * Counterpart of setFirstBaselineToTop for the last baseline, with no API-level branch: bottom
     * and descent are positive offsets below the baseline.
     */
    fun setLastBaselineToBottom(textView: TextView, height: Int) {
        Preconditions.checkArgumentNonnegative(height)
        val fontMetricsInt: android.graphics.Paint.FontMetricsInt = textView.paint.fontMetricsInt
        var bottom: Int
        bottom = if (textView.includeFontPadding) {
            fontMetricsInt.bottom
        } else {
            fontMetricsInt.descent
        }
        // Bottom padding becomes height - bottom, so height 20 with descent 8 gives padding 12;
        // smaller heights leave the padding as it was.
        if (height > abs(bottom)) {
            textView.setPadding(textView.paddingLeft, textView.paddingTop, textView.paddingRight, height - bottom)
        }
    }

    /**
     * Makes each line lineHeight pixels tall by adding extra spacing on top of the font's natural
     * line spacing.
     */
    fun setLineHeight(textView: TextView, lineHeight: Int) {
        Preconditions.checkArgumentNonnegative(lineHeight)
        // Casting null to FontMetricsInt selects the overload that returns the recommended line
        // spacing as an int.
        val fontMetricsInt: Int = textView.paint.getFontMetricsInt(null as? android.graphics.Paint.FontMetricsInt)
        if (lineHeight != fontMetricsInt) {
            // The extra spacing is the difference, with a multiplier of 1: lineHeight 24 over a
            // natural 19 adds 5. A smaller target gives a negative extra that tightens the lines.
            textView.setLineSpacing((lineHeight - fontMetricsInt).toFloat(), 1.0f)
        }
    }

    /**
     * Writes selectedDataId with putInt and apply(); exceptions are logged and the value is simply
     * not stored.
     */
    fun setSelectedDataId(value: Int) {
        try {
            var r: Int = value
            try {
                val key = "selectedDataId"
                val mSharedPreferences = PlainPreferencesHolder.get().edit()
                val type: KClass<*> = Int::class
                if (type.equals(String::class)) mSharedPreferences.putString(
                    key,
                    r as String
                )
                else if (type.equals(Int::class)) mSharedPreferences.putInt(
                    key,
                    r
                )
                else if (type.equals(Boolean::class)) mSharedPreferences.putBoolean(
                    key,
                    r as Boolean
                )
                else if (type.equals(Float::class)) mSharedPreferences.putFloat(
                    key,
                    r as Float
                )
                else if (type.equals(Long::class)) mSharedPreferences.putLong(
                    key,
                    r as Long
                )
                else throw java.lang.IllegalArgumentException(
                    "Unsupported type: " + Int::class.simpleName
                )
                mSharedPreferences.apply()
            } catch (e: java.lang.Exception) {
                ExceptionLogger.log(e)
            }
        } catch (e: java.lang.Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Writes selectedModuleId exactly the way setSelectedDataId writes its key.
     */
    fun setSelectedModuleId(value: Int) {
        try {
            val r: Int = value
            try {
                val key = "selectedModuleId"
                val mSharedPreferences = PlainPreferencesHolder.get().edit()
                val type: KClass<*> = Int::class
                if (type.equals(String::class)) mSharedPreferences.putString(
                    key,
                    r as String
                )
                else if (type.equals(Int::class)) mSharedPreferences.putInt(
                    key,
                    r
                )
                else if (type.equals(Boolean::class)) mSharedPreferences.putBoolean(
                    key,
                    r as Boolean
                )
                else if (type.equals(Float::class)) mSharedPreferences.putFloat(
                    key,
                    r as Float
                )
                else if (type.equals(Long::class)) mSharedPreferences.putLong(
                    key,
                    r as Long
                )
                else throw java.lang.IllegalArgumentException(
                    "Unsupported type: " + Int::class.simpleName
                )
                mSharedPreferences.apply()
            } catch (e: java.lang.Exception) {
                ExceptionLogger.log(e)
            }
        } catch (e: java.lang.Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Writes selectedModuleName as a String; putString with null removes the key, after which
     * getSelectedModuleName returns the empty string.
     */
    fun setSelectedModuleName(value: String?) {
        try {
            try {
                val key = "selectedModuleName"
                val mSharedPreferences = PlainPreferencesHolder.get().edit()
                val type: KClass<*> = String::class
                if (type.equals(String::class)) mSharedPreferences.putString(
                    key,
                    value
                )
                else if (type.equals(Int::class)) mSharedPreferences.putInt(
                    key,
                    value as Int
                )
                else if (type.equals(Boolean::class)) mSharedPreferences.putBoolean(
                    key,
                    value as Boolean
                )
                else if (type.equals(Float::class)) mSharedPreferences.putFloat(
                    key,
                    value as Float
                )
                else if (type.equals(Long::class)) mSharedPreferences.putLong(
                    key,
                    value as Long
                )
                else throw java.lang.IllegalArgumentException(
                    "Unsupported type: " + String::class.simpleName
                )
                mSharedPreferences.apply()
            } catch (e: java.lang.Exception) {
                ExceptionLogger.log(e)
            }
        } catch (e: java.lang.Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Opens the details screen for a selection. It launches DetailsForSelectedDataActivity and
     * then persists the source, module id, module name, data id and type through the setters, so
     * the getters return the new selection. Any exception is logged instead of thrown.
     */
    @JvmStatic fun openDetailsForSelectedData(
        context: Context?,
        source: SearchSource?,
        moduleId: Int,
        moduleName: String?,
        dataId: Int,
        detailsForSelectedDataTypeEnum: DetailsForSelectedDataTypeEnum
    ) {
        try {
            // A null context throws here before anything is stored, and the catch only logs it.
            context!!.startActivity(Intent(context, DetailsForSelectedDataActivity::class.java))
            // The writes come after startActivity but use apply(), whose in-memory update is
            // immediate; the setters log their own failures, so one failed write does not stop the
            // ones after it.
            setDetailsSource(source)
            setSelectedModuleId(moduleId)
            setSelectedModuleName(moduleName)
            setSelectedDataId(dataId)
            setDetailsForSelectedDataTypeEnum(detailsForSelectedDataTypeEnum)
            // Enter and exit animation resources
            (context as Activity).overridePendingTransition(2130772008, 2130772009)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Returns the inner callback of an ActionModeCallbackWrapper on API 26 and later, and any
     * other callback unchanged. It reverses wrapActionModeCallback.
     */
    fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
        return if (callback is ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26) (callback as? ActionModeCallbackWrapper)!!.wrappedCallback else callback
    }

    /**
     * Builds a new TypedEvent for each call, so no event object is shared between dispatches.
     */
    fun dispatchTypedEvent(dispatcher: EventDispatcher, eventType: Int) {
        val event: TypedEvent = TypedEvent()
        event.type = eventType
        dispatcher.dispatch(event)
    }

    /**
     * Wraps a non-null callback together with its TextView only on API 26 and 27. An existing
     * wrapper is returned as is, so calling this twice does not nest wrappers. Null and other API
     * levels pass through unchanged.
     */
    fun wrapActionModeCallback(
        callback: ActionMode.Callback?,
        textView: TextView
    ): ActionMode.Callback? {
        return if (Build.VERSION.SDK_INT >= 26 &&
            Build.VERSION.SDK_INT <= 27 &&
            callback !is ActionModeCallbackWrapper &&
            callback != null
        ) {
            ActionModeCallbackWrapper(callback, textView)
        } else callback
    }

}
