/*
 * Collects unrelated static helpers alongside a bulk inserter whose table is chosen by an integer
 * type. For an instance, the type given to the constructor selects both the INSERT OR REPLACE
 * statement in insertAll and the binding branch in bindValues. insertAll obtains one statement,
 * then binds, runs and resets it once per non-null entity, and finally hands it to
 * AppDatabaseProvider.closeStatement. The static helpers cover array and collection text,
 * suppressed exceptions, radix checks, emoji font provider lookup, theme attribute reads, 16-byte
 * block doubling, parenthesis matching and map copying. The static dependencies field can be set
 * only once, through initialize.
 */
package app.dao;

import kotlin.collections.AbstractMutableCollection;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.provider.FontRequest;
import androidx.core.util.Preconditions;

import com.google.android.gms.internal.play_billing.t1_2;
import com.beldatix.vetmemoddx.commemoratifs.domain.entities.CommemoratifCliniqueLink;
import com.beldatix.vetmemoddx.commemoratifs.domain.entities.CommemoratifCliniqueModules;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoire;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoireLink;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoireModules;
import com.beldatix.vetmemoddx.shared.room.AppDatabase;
import com.beldatix.vetmemoddx.signeclinique.domain.entities.SigneCliniqueModuleLink;
import com.beldatix.vetmemoddx.signeclinique.domain.entities.SigneCliniqueModules;
import com.beldatix.vetmemoddx.valeurdereference.domain.entities.ValeurDeReference;

import d0.p_2;
import d0.q_2;

import kotlin.jvm.internal.Intrinsics;

import io.sentry.SentryLevel;
import io.sentry.android.core.M_2;
import io.sentry.hints.i;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import o.i1_2;

import app.database.AppDatabaseProvider;
import app.entity.SigneClinique;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

public final class EntityInserter {
    /**
     * Cases 0 to 7 each name one table, and any other value falls through to SigneCliniqueModules;
     * insertAll and bindValues switch on this field in parallel, so a case added to one must be
     * added to the other with the same column order.
     */
    public final int type;

    public EntityInserter(int id) {
        this.type = id;
    }


    /**
     * Builds "[a, b]" text from length elements starting at offset, printing "(this Collection)"
     * for any element that is the same object as thisCollection; for example arr {x, y, z}, offset
     * 1, length 2 gives "[y, z]", and offset + length past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String toArrayString(Object[] arr, int offset, int length, AbstractMutableCollection thisCollection) {
        // The capacity of three characters per element plus the brackets is only a starting size;
        // the builder grows as needed.
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = arr[offset + i];
            if (obj == thisCollection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Attaches exception to throwable as suppressed, unless both are the same object, because
     * Throwable.addSuppressed rejects self-suppression with IllegalArgumentException.
     */
    public static void addSuppressedSafely(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (throwable != exception) {
            Integer num = X4.a_2.a;
            // When X4.a_2.a holds a value below 19, the reflective Method in W4.a_2.a is used
            // instead of addSuppressed; if that Method is null the exception is dropped without
            // being attached.
            if (num != null && num.intValue() < 19) {
                Method method = W4.a_2.a;
                if (method != null) {
                    try {
                        method.invoke(throwable, exception);
                    } catch (ReflectiveOperationException ex) {
                        // A reflective failure is rethrown unchecked through sneakyThrow, so this
                        // method declares no checked exception.
                        throw sneakyThrow(ex);
                    }
                    return;
                }
                return;
            }
            throwable.addSuppressed(exception);
        }
    }

    /**
     * Accepts radix 2 through 36 inclusive; for example radix 1 or 37 throws
     * IllegalArgumentException with the valid range appended to the message.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || 36 < radix) {
            StringBuilder message = t1_2.k(radix, "radix ", " was not in valid range ");
            message.append(IntProgression.Companion.fromClosedRange(2, 36, 1));
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static q_2 findEmojiFontProvider(Context context) {
        // The helper whose o method later returns the provider's signatures is picked by whether
        // the platform is API 28 or newer.
        i helper = Build.VERSION.SDK_INT >= 28 ? new d0.c_2(9) : new i(9);
        PackageManager packageManager = context.getPackageManager();
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        // Lists every content provider that answers the emoji font action; the loop below keeps
        // only the first acceptable one.
        List<ResolveInfo> listQueryIntentContentProviders = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        ProviderInfo providerInfo = null;
        Iterator<ResolveInfo> it = listQueryIntentContentProviders.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ProviderInfo candidate = it.next().providerInfo;
            if (candidate != null) {
                ApplicationInfo applicationInfo = candidate.applicationInfo;
                // Only a provider from a system application is accepted
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    providerInfo = candidate;
                    break;
                }
            }
        }
        // Stays null when no provider qualifies or its package cannot be found, and a null request
        // makes the method return null.
        FontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = helper.o(packageManager, packageName);
                ArrayList arrayList = new ArrayList();
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                // All signatures go into one inner list, so the FontRequest carries a single
                // certificate set containing every signature of the package.
                fontRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is reported both to M_2.a and to Log.wtf, then execution
                // continues with fontRequest still null.
                M_2.a("emoji2.text.DefaultEmojiConfig", SentryLevel.ERROR, null, e);
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        return fontRequest != null ? new q_2(new p_2(context, fontRequest)) : null;
    }


    public static final ColorStateList resolveColorStateList(Context ctx, int resid) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // resid is an index into the Q3.a_2.b attribute array, not a resource id; the last two
        // arguments are the default style attribute and default style resource.
        TypedArray obtainStyledAttributes = ctx.obtainStyledAttributes(null, Q3.a_2.b, 2130903855, 2131887224);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        int resourceId = obtainStyledAttributes.getResourceId(resid, -1);
        // The array is recycled right after the one read, and -1 marks an unset attribute, which
        // makes the method return null.
        obtainStyledAttributes.recycle();
        if (resourceId != -1) {
            return ContextCompat.getColorStateList(ctx, resourceId);
        }
        return null;
    }




    /**
     * Sets every slot from start inclusive to end exclusive to null; start at or above end changes
     * nothing.
     */
    public static final void clearRange(Object[] arr, int start, int end) {
        Intrinsics.checkNotNullParameter(arr, "<this>");
        while (start < end) {
            arr[start] = null;
            start++;
        }
    }



    // Doubles a 16-byte block: shifts it left by one bit and folds the carry back with 0x87
    public static byte[] doubleBlock(byte[] block) {
        // Any length other than 16 is rejected before the output buffer is made.
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] doubled = new byte[16];
        for (int i = 0; i < 16; i++) {
            byte b = (byte) (block[i] << 1);
            doubled[i] = b;
            doubled[i] = (byte) (b & 0xfe);
            if (i < 15) {
                // Each output byte takes the top bit of the next input byte as its low bit;
                // block[i + 1] >> 7 is -1 or 0 after sign extension, so & 1 reduces it to 1 or 0.
                doubled[i] = (byte) ((((byte) (block[i + 1] >> 7)) & 1) | doubled[i]);
            }
        }
        // block[0] >> 7 is -1 when its top bit is set, so & 135 yields 0x87 or 0; for example a
        // block that is 0x80 followed by fifteen zero bytes doubles to fifteen zero bytes followed
        // by 0x87.
        doubled[15] = (byte) (((block[0] >> 7) & 135) ^ doubled[15]);
        return doubled;
    }

    public static int getStyleResourceId(Context context, int attr) {
        // Reads attr from the theme through the platform style Animation_Activity and returns -1
        // when that style does not set it.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, -1);
        typedArrayObtainStyledAttributes.recycle();
        return resourceId;
    }

    /**
     * Matches when current equals expected, or when current is one parenthesised group spanning
     * the whole string whose inner text, after StringsKt.trim, equals expected. An empty current only
     * matches through equals.
     */
    public static final boolean isWrappedMatch(String current, String expected) {
        Intrinsics.checkNotNullParameter(current, "current");
        if (current.equals(expected)) {
            return true;
        }
        if (current.length() != 0) {
            int level = 0;
            int index = 0;
            for (int i = 0; i < current.length(); i++) {
                char ch = current.charAt(i);
                int next = index + 1;
                // index always equals i, so this rejects any non-empty string whose first
                // character is not '('.
                if (index == 0 && ch != '(') {
                    return false;
                }
                if (ch == '(') {
                    level++;
                } else if (ch == ')') {
                    level--;
                    // A group closing before the last character fails the match; for example
                    // "(a)(b)" returns false when the first ')' brings level back to 0 at position
                    // 2.
                    if (level == 0 && index != current.length() - 1) {
                        return false;
                    }
                }
                index = next;
            }
            // An unbalanced string such as "((a)" ends with level 1 and returns false; for "( x )"
            // with expected "x", the inner " x " trims to "x" and the method returns true.
            if (level == 0) {
                String strSubstring = current.substring(1, current.length() - 1);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                return Intrinsics.areEqual(StringsKt.trim(strSubstring).toString(), expected);
            }
        }
        return false;
    }

    /**
     * Maps index 0, 1, 2 to 1, 2, 3; any other index, negative included, also returns 1, so
     * toCategory(2) is 3 and toCategory(7) is 1.
     */
    public static int toCategory(int index) {
        for (int value = 1; value < 4; value++) {
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == index) {
                return value;
            }
        }
        return 1;
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Compares upper-case forms first; the lower-case-of-upper-case comparison also matches
        // pairs whose upper-case forms differ but fold to the same lower-case character.
        return Character.toUpperCase(first) == Character.toUpperCase(second) || Character.toLowerCase(Character.toUpperCase(first)) == Character.toLowerCase(Character.toUpperCase(second));
    }

    public static final String joinCollection(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        if (!collection.isEmpty()) {
            // Joins the elements with ",\n" between them and a newline before and after, with no
            // truncation since the limit is -1, then indents the lines by four spaces and appends
            // "},"; an empty collection gives " }" instead.
            return StringsKt.prependIndent(CollectionsKt.joinToString(collection, ",\n", "\n", "\n", -1, "...", null), "    ") + "},";
        }
        return " }";
    }



    /**
     * A null map returns null; entries whose key or value is null are skipped, because
     * ConcurrentHashMap rejects null keys and values.
     */
    public static ConcurrentHashMap toConcurrentMap(Map map) {
        if (map == null) {
            return null;
        }
        ConcurrentHashMap<Object, Object> concurrentHashMap = new ConcurrentHashMap<>();
        Set<Map.Entry> entries = map.entrySet();
        for (Map.Entry entry : entries) {
            if (entry.getKey() != null && entry.getValue() != null) {
                concurrentHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return concurrentHashMap;
    }

    public static final int readStyleInt(final Context context) {
        // The U3.b_2 function, built with the context, turns the styled attribute array into the
        // result; its return is cast to Number, so any other type throws ClassCastException.
        Function1 reader = new U3.b_2(0, context);
        TypedArray array = context.obtainStyledAttributes(null, Q3.a_2.b, 2130903855, 2131887224);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        Object value = reader.invoke(array);
        // The value is read before recycle, since a recycled TypedArray must not be read again.
        array.recycle();
        return ((Number) value).intValue();
    }

    public static final int resolveColor(Context context, int resId, int color) {
        TypedValue typedValue = new TypedValue();
        // resolveAttribute follows references because its last argument is true; an attribute the
        // theme does not define returns the fallback color.
        if (!context.getTheme().resolveAttribute(resId, typedValue, true)) {
            return color;
        }
        if (typedValue.resourceId != 0) {
            Resources resources = context.getResources();
            int colorResId = typedValue.resourceId;
            Resources.Theme theme = context.getTheme();
            // A non-zero resourceId means the attribute points at a color resource, which is
            // loaded against the current theme; otherwise the raw data field, such as a literal
            // color, is returned.
            return resources.getColor(colorResId, theme);
        }
        return typedValue.data;
    }







    public void insertAll(final app.sqlite.SQLiteConnection connection, final Iterable entities) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // A null iterable returns before any statement is obtained, so closeStatement is not
        // called.
        if (entities == null) {
            return;
        }
        String sql;
        // INSERT OR REPLACE makes a row whose key already exists replace the stored row instead of
        // failing.
        switch (this.type) {
            case 0:
                sql = "INSERT OR REPLACE INTO `ValeurDeReference` (`id`,`title`,`dogValue`,`catValue`,`othercauses`,`combinationcauses`,`resultatLaboratoireModuleId`) VALUES (?,?,?,?,?,?,?)";
                break;
            case 1:
                sql = "INSERT OR REPLACE INTO `CommemoratifCliniqueLink` (`id`,`moduleId`,`signeCliniqueId`) VALUES (?,?,?)";
                break;
            case 2:
                sql = "INSERT OR REPLACE INTO `CommemoratifCliniqueModules` (`id`,`nom`,`icone`,`place`) VALUES (?,?,?,?)";
                break;
            case 3:
                sql = "INSERT OR REPLACE INTO `ResultatLaboratoire` (`id`,`title`,`definition`,`maincauses`,`othercauses`,`combinationcauses`,`bibliographicreferences`,`isHistoricData`) VALUES (?,?,?,?,?,?,?,?)";
                break;
            case 4:
                sql = "INSERT OR REPLACE INTO `ResultatLaboratoireLink` (`id`,`resultatLaboratoireId`,`resultatLaboratoireModuleId`) VALUES (?,?,?)";
                break;
            case 5:
                sql = "INSERT OR REPLACE INTO `ResultatLaboratoireModules` (`id`,`nom`,`icone`,`place`,`isValeurDeReferenceModule`) VALUES (?,?,?,?,?)";
                break;
            case 6:
                sql = "INSERT OR REPLACE INTO `SigneClinique` (`id`,`title`,`definition`,`maincauses`,`othercauses`,`combinationcauses`,`bibliographicreferences`,`isHistoricData`) VALUES (?,?,?,?,?,?,?,?)";
                break;
            case 7:
                sql = "INSERT OR REPLACE INTO `SigneCliniqueModuleLink` (`id`,`moduleid`,`signeCliniqueId`) VALUES (?,?,?)";
                break;
            default:
                sql = "INSERT OR REPLACE INTO `SigneCliniqueModules` (`id`,`nom`,`icone`,`place`) VALUES (?,?,?,?)";
                break;
        }
        app.sqlite.SQLiteStatement preparedStatement = connection.d0(sql);
        try {
            Iterator it = entities.iterator();
            while (it.hasNext()) {
                Object entity = it.next();
                // Null elements are skipped; each non-null one is bound, run with V(), and reset
                // so the same statement can take the next entity.
                if (entity != null) {
                    bindValues(preparedStatement, entity);
                    preparedStatement.V();
                    preparedStatement.reset();
                }
            }
        } catch (Throwable failure) {
            try {
                throw failure;
            } catch (Throwable rethrown) {
                // On failure the statement and the failure go to AppDatabaseProvider.closeStatement
                // before the failure is rethrown; on success it receives null.
                AppDatabaseProvider.closeStatement(preparedStatement, failure);
                throw rethrown;
            }
        }
        // The success path releases the statement here with a null failure.
        AppDatabaseProvider.closeStatement(preparedStatement, null);
    }

    /**
     * Casts entity to the class matching type, so a mismatched entity throws ClassCastException;
     * parameter positions follow the column order of the SQL built in insertAll for the same type.
     */
    public final void bindValues(app.sqlite.SQLiteStatement statement, Object entity) {
        switch (this.type) {
            case 0:
                ValeurDeReference dto = (ValeurDeReference) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                // g takes the value first and the position second, while J takes the position
                // first; swapping them when adding columns would bind to the wrong slot.
                statement.g(dto.getId(), 1);
                statement.J(2, dto.getTitle());
                statement.J(3, dto.getDogValue());
                statement.J(4, dto.getCatValue());
                statement.J(5, dto.getOthercauses());
                statement.J(6, dto.getCombinationcauses());
                statement.J(7, dto.getResultatLaboratoireModuleId());
                break;
            case 1:
                CommemoratifCliniqueLink dto2 = (CommemoratifCliniqueLink) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.g(dto2.getId(), 1);
                statement.g(dto2.getModuleId(), 2);
                statement.g(dto2.getSigneCliniqueId(), 3);
                break;
            case 2:
                CommemoratifCliniqueModules dto3 = (CommemoratifCliniqueModules) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.g(dto3.getId(), 1);
                statement.J(2, dto3.getNom());
                statement.J(3, dto3.getIcone());
                statement.g(dto3.getPlace(), 4);
                break;
            case 3:
                ResultatLaboratoire dto4 = (ResultatLaboratoire) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.g(dto4.getId(), 1);
                statement.J(2, dto4.getTitle());
                statement.J(3, dto4.getDefinition());
                statement.J(4, dto4.getMaincauses());
                statement.J(5, dto4.getOthercauses());
                statement.J(6, dto4.getCombinationcauses());
                statement.J(7, dto4.getBibliographicreferences());
                // The boolean is stored as 1 or 0.
                statement.g(dto4.isHistoricData() ? 1L : 0L, 8);
                break;
            case 4:
                ResultatLaboratoireLink dto5 = (ResultatLaboratoireLink) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.g(dto5.getId(), 1);
                statement.g(dto5.getResultatLaboratoireId(), 2);
                statement.g(dto5.getResultatLaboratoireModuleId(), 3);
                break;
            case 5:
                ResultatLaboratoireModules dto6 = (ResultatLaboratoireModules) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.g(dto6.getId(), 1);
                statement.J(2, dto6.getNom());
                statement.J(3, dto6.getIcone());
                statement.g(dto6.getPlace(), 4);
                statement.g(dto6.isValeurDeReferenceModule(), 5);
                break;
            case 6:
                // Rows of the SigneClinique table are bound from SigneClinique.
                SigneClinique dto7 = (SigneClinique) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.g(dto7.getId(), 1);
                statement.J(2, dto7.getTitle());
                statement.J(3, dto7.getDefinition());
                statement.J(4, dto7.getMaincauses());
                statement.J(5, dto7.getOthercauses());
                statement.J(6, dto7.getCombinationcauses());
                statement.J(7, dto7.getBibliographicreferences());
                // The boolean is stored as 1 or 0, read from the historicData field rather than
                // through a getter.
                statement.g(dto7.historicData ? 1L : 0L, 8);
                break;
            case 7:
                SigneCliniqueModuleLink dto8 = (SigneCliniqueModuleLink) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.g(dto8.getId(), 1);
                statement.J(2, dto8.getModuleid());
                statement.g(dto8.getSigneCliniqueId(), 3);
                break;
            default:
                SigneCliniqueModules dto9 = (SigneCliniqueModules) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.g(dto9.getId(), 1);
                statement.J(2, dto9.getNom());
                statement.J(3, dto9.getIcone());
                statement.g(dto9.getPlace(), 4);
                break;
        }
    }

    public static i1_2 dependencies;
    public static AppDatabase database;
    public static G3.c_2 component;

    /**
     * synchronized keeps two concurrent calls from both passing the null check; a second call
     * throws IllegalStateException, but a call with null leaves the field null, so a later call
     * still succeeds.
     */
    public static synchronized void initialize(i1_2 deps) {
        if (dependencies != null) {
            throw new IllegalStateException("init() already called");
        }
        dependencies = deps;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(ex).
        throw (T) thrown;
    }
}
