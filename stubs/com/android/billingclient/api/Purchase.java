package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play billing's purchase: its JSON in c, a() its product ids. */
public final class Purchase {
    public final JSONObject c;

    /**
     * Unlike Play billing's Purchase(json, signature), this takes no signature.
     */
    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public List<String> a() {
        List<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        for (int i = 0; array != null && i < array.length(); i++) {
            ids.add(array.optString(i));
        }
        if (array == null && c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }
}
