/*
 * Reads boolean and integer settings from the private preferences file "com.dynamic.island"; keys
 * never stored read as false or 0.
 */
package com.brivomex.island;

import android.content.Context;

public class Utils  {

    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    public boolean getSetting(String s) {
        return context.getSharedPreferences("com.dynamic.island", Context.MODE_PRIVATE).getBoolean(s, false);
    }

    public int getSettingInt(String s) {
        return context.getSharedPreferences("com.dynamic.island", Context.MODE_PRIVATE).getInt(s, 0);
    }
}
