/*
 * Keeps one app-wide private SharedPreferences file; init must run before anything reads
 * preferences.
 */
package com.garravik.grovo;

import android.content.Context;
import android.content.SharedPreferences;

public class AppState {

    protected static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("GroVo", Context.MODE_PRIVATE);
    }
}
