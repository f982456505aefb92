/*
 * Runs one of eight callbacks on a single argument, chosen by an integer kind, with the receiver
 * held in target. Kinds 0 to 3 handle activity results: titling a selected element and scheduling
 * follow-up work, storing a premium expiry after a purchase and returning to the main screen, and
 * binding second- and third-level lists to their views. Kind 4 formats an element for a
 * collection's string form, kind 5 combines two strings, and kind 6 and the default forward to
 * other objects. Failures in the view and preference work are logged and Unit is returned, while
 * wrong casts still throw.
 */
package app.dispatch;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractCollection;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.android.billingclient.api.Purchase;
import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataActivity;
import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.beldatix.vetmemoddx.ui.premium.popup.PremiumPopupActivity;
import com.beldatix.vetmemoddx.ui.secondlevelelement.SecondLevelElementActivity;
import com.beldatix.vetmemoddx.ui.thirdlevelelement.ThirdLevelElementActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import y0.o_2;
import I0.a_2;
import u5.c_2;
import u5.b_2;
import app.preferences.PreferencesHolder;
import app.actions.ActionDispatcher;
import app.thirdlevel.ThirdLevelAdapter;
import app.secondlevel.SecondLevelAdapter;
import app.secondlevel.SecondLevelItemClickListener;
import logging.ExceptionLogger;
import dispatch.DetailsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResultHandler implements Function1 {
    /**
     * Values 0 to 6 pick their own branch in invoke; any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Cast in invoke to the type its kind expects, so a kind paired with a target of another type
     * throws ClassCastException, outside any try.
     */
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                DetailsForSelectedDataActivity componentActivity = (DetailsForSelectedDataActivity) this.target;
                ThirdLevelDataElement thirdLevelDataElement = (ThirdLevelDataElement) o;
                int i = DetailsForSelectedDataActivity.DEFAULT_VALUE;
                try {
                    ((DetailsViewModel) componentActivity.viewModel.getValue()).dataSource.attach(componentActivity);
                    TextView textView = (TextView) componentActivity.findViewById(R.id.toolbar_title_for_selected_data);
                    // Locale.ROOT keeps the upper-casing the same whatever the device language is.
                    String uppercase = thirdLevelDataElement.getElementTitle().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
                    textView.setText(uppercase);
                    // The runnable runs on the main thread 300 ms later, with the same activity
                    // and element passed in.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(0, componentActivity, thirdLevelDataElement), 300L);
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PremiumPopupActivity premiumPopupActivity = (PremiumPopupActivity) this.target;
                Purchase purchase = (Purchase) o;
                int i2 = PremiumPopupActivity.DEFAULT_VALUE;
                // A null purchase fails here, before the try, so it is not logged.
                Intrinsics.checkNotNullParameter(purchase, "purchase");
                try {
                    // CollectionsKt.first throws on an empty list; the outer catch logs it, and
                    // the activity then neither finishes nor opens the main screen.
                    boolean monthly = Intrinsics.areEqual(CollectionsKt.first(purchase.a()), "achat_un_mois");
                    PreferencesHolder preferencesHolder = PreferencesHolder.instance;
                    if (monthly) {
                        BaseDateTime time = new DateTime();
                        // Adds two calendar months in the DateTime's own chronology; a purchase at
                        // 10:00 on 15 March gives an expiry of 10:00 on 15 May.
                        long millis = time.getChronology().months().add(time.getMillis(), 2);
                        // A new DateTime is built only when the millis changed; either way just
                        // its millis are saved.
                        preferencesHolder.savePremiumExpiry((millis != time.getMillis() ? new DateTime(millis, time.getChronology()) : time).getMillis());
                    } else if (Intrinsics.areEqual(CollectionsKt.first(purchase.a()), "achat_pour_un_an")) {
                        BaseDateTime time = new DateTime();
                        // One calendar year is added the same way, so 15 March gives 15 March of
                        // the next year.
                        long millis = time.getChronology().years().add(time.getMillis(), 1);
                        preferencesHolder.savePremiumExpiry((millis != time.getMillis() ? new DateTime(millis, time.getChronology()) : time).getMillis());
                    }
                    // Reached for any product id, so a purchase matching neither id saves no
                    // expiry but still closes the popup and opens the main screen.
                    premiumPopupActivity.finish();
                    try {
                        premiumPopupActivity.startActivity(new Intent(premiumPopupActivity, MainActivity.class));
                        premiumPopupActivity.overridePendingTransition(R.anim.left_to_right_enter_anim, R.anim.left_to_right_leave_anim);
                    } catch (Exception e2) {
                        ExceptionLogger.log(e2);
                    }
                } catch (Exception e3) {
                    ExceptionLogger.log(e3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SecondLevelElementActivity secondLevelElementActivity = (SecondLevelElementActivity) this.target;
                ArrayList secondLevelDataElementContainer = (ArrayList) o;
                int i3 = SecondLevelElementActivity.DEFAULT_VALUE;
                // A null list leaves the grid untouched.
                if (secondLevelDataElementContainer != null) {
                    try {
                        ((GridView) secondLevelElementActivity.findViewById(R.id.grid_view_second_level_data)).setAdapter(new SecondLevelAdapter(secondLevelElementActivity, secondLevelDataElementContainer));
                        ((GridView) secondLevelElementActivity.findViewById(R.id.grid_view_second_level_data)).setOnItemClickListener(new SecondLevelItemClickListener(secondLevelElementActivity));
                    } catch (Exception e4) {
                        ExceptionLogger.log(e4);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                base.BaseActivity activityHolder = (ThirdLevelElementActivity) this.target;
                ArrayList thirdLevelDataElementContainer = (ArrayList) o;
                int i4 = ThirdLevelElementActivity.DEFAULT_VALUE;
                if (thirdLevelDataElementContainer != null) {
                    try {
                        ((RecyclerView) activityHolder.findViewById(R.id.recycler_view_third_level_data)).setAdapter(new ThirdLevelAdapter(thirdLevelDataElementContainer, new ActionDispatcher(3, activityHolder)));
                        ((RecyclerView) activityHolder.findViewById(R.id.recycler_view_third_level_data)).setLayoutManager(new LinearLayoutManager(activityHolder, 1, false));
                    } catch (Exception e5) {
                        ExceptionLogger.log(e5);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object t = this.target;
                // Compares by identity so that a collection containing itself prints a placeholder
                // instead of recursing forever.
                return o == ((AbstractCollection) t) ? "(this Collection)" : String.valueOf(o);
            }
            case 5: {
                Object t2 = this.target;
                Object it = (String) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // A blank string returns whichever of the two is longer, ties going to it: with
                // target "ab", "   " is returned but " " gives "ab"; a non-blank "x" gives "abx".
                t2 = StringsKt.isBlank((CharSequence) it) ? ((((CharSequence) it).length() < ((String) t2).length()) ? (String) t2 : (String) it) : (Object) ((String) t2).concat((String) it);
                return t2;
            }
            case 6: {
                Object t3 = this.target;
                ((c_2) t3).d(null);
                return Unit.INSTANCE;
            }
            default: {
                Object t4 = this.target;
                a_2 it2 = (a_2) o;
                Intrinsics.checkNotNullParameter(it2, "db");
                ((o_2) t4).g = it2;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 6 so invoke takes the branch that calls d(null) on this target; source is not
     * kept.
     */
    public ResultHandler(c_2 target, b_2 source) {
        this.kind = 6;
        this.target = target;
    }
}
