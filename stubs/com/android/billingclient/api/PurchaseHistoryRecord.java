package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play billing's purchase history record: its JSON in c. */
public final class PurchaseHistoryRecord {
    public final JSONObject c;

    public PurchaseHistoryRecord(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
