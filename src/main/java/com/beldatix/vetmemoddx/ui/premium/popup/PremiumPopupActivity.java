/*
 * Shows the premium offer popup. On resume it fills the monthly and yearly price labels from the
 * product list held by VetMeMoApp.appRegistry, and it attaches PremiumClickListener variants 0, 1
 * and 2 to the dialog and to the two price buttons. While the activity exists,
 * appRegistry.premiumAction holds a ResultHandler bound to it; onDestroy puts a
 * PremiumDatabaseAction back in its place. Leaving through back, or through the one menu item it
 * handles, finishes the popup and reopens MainActivity with slide animations.
 */
package com.beldatix.vetmemoddx.ui.premium.popup;

import app.premium.PremiumClickListener;
import app.premium.PremiumDatabaseAction;

import messaging.MessagingManager;

import billing.Offer;
import billing.Product;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.VetMeMoApp;
import com.beldatix.vetmemoddx.ui.main.MainActivity;

import app.dispatch.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

import logging.ExceptionLogger;

import java.util.ArrayList;
import java.util.Iterator;

import base.BaseActivity;

/**
 * Premium popup activity class
 */

public final class PremiumPopupActivity extends BaseActivity {

    /**
     * Passed as variant 0 to PremiumDatabaseAction in onDestroy.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_premium_popup);

            // Registration sits in its own try block, so a failure reaching appRegistry is logged
            // without losing the layout that was already set.
            try {
                MessagingManager companion = VetMeMoApp.appRegistry;
                VetMeMoApp.appRegistry.premiumAction = new ResultHandler(1, this);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }

        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    @Override
    public final void onResume() {
        try {
            super.onResume();
            findViewById(R.id.dialog).setOnClickListener(
                    new PremiumClickListener(this, 0));

            // Nested try: if the product list is missing or holds other types, the failure is
            // logged and the price-button listeners below are still attached.
            try {
                MessagingManager companion = VetMeMoApp.appRegistry;
                Iterator productIterator = ((ArrayList<Product>) VetMeMoApp.appRegistry.list).iterator();

                while (productIterator.hasNext()) {
                    Product product = (Product) productIterator.next();
                    Offer offer;
                    String formattedPrice;
                    Object priceText;
                    // Product id achat_un_mois fills the monthly label and achat_pour_un_an fills
                    // the yearly one; other ids are ignored. A product with no offer or no
                    // formatted price gets a blank label. For example, an offer formatted as 39,99
                    // € shows that text, while a null offer shows nothing.
                    if (Intrinsics.areEqual(product.productId, "achat_un_mois")) {
                        TextView monthPriceView = (TextView) findViewById(R.id.price1MonthTextView);
                        offer = product.getOffer();
                        if (offer != null) {
                            if ((formattedPrice = offer.formattedPrice) != null) {
                                priceText = formattedPrice;
                                monthPriceView.setText((CharSequence) priceText);
                                // After a match, continue skips the yearly check for this product
                                // and moves on to the next one.
                                continue;
                            }
                        }

                        priceText = "";
                        monthPriceView.setText((CharSequence) priceText);
                    }

                    if (Intrinsics.areEqual(product.productId, "achat_pour_un_an")) {
                        TextView yearPriceView = (TextView) findViewById(R.id.price1YearTextView);
                        offer = product.getOffer();
                        if (offer != null) {
                            if ((formattedPrice = offer.formattedPrice) != null) {
                                priceText = formattedPrice;
                                yearPriceView.setText((CharSequence) priceText);
                                continue;
                            }
                        }

                        priceText = "";
                        yearPriceView.setText((CharSequence) priceText);
                    }
                }
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }

            findViewById(R.id.oneMonthPriceTextView).setOnClickListener(
                    new PremiumClickListener(this, 1));
            findViewById(R.id.oneYearPriceTextView).setOnClickListener(
                    new PremiumClickListener(this, 2));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    @Override
    public final void onDestroy() {
        try {
            MessagingManager companion = VetMeMoApp.appRegistry;
            // Replaces the ResultHandler tied to this activity before the superclass tears it
            // down, so premiumAction no longer refers to this activity once it is gone.
            VetMeMoApp.appRegistry.premiumAction =
                    new PremiumDatabaseAction(DEFAULT_VALUE);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        try {
            int itemId = item.getItemId();
            // Only the menu item with this id is handled here; every other id goes to the
            // superclass.
            if (itemId != 16908332) {
                return super.onOptionsItemSelected(item);
            }
            // The popup finishes before MainActivity is started, and the method returns false even
            // after handling the item.
            finish();
            try {
                startActivity(new Intent(this, MainActivity.class));
                overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_right);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

        return false;
    }

    @Override
    public final void onBackPressed() {
        try {
            // Back behaves like the handled menu item: it finishes the popup and opens
            // MainActivity with the same slide animations, without calling the superclass.
            finish();
            try {
                startActivity(new Intent(this, MainActivity.class));
                overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_right);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }
}
