/*
 * Checks for a connected active network through ConnectivityManager and shows a one-button
 * no-connection dialog. The two methods share only the stored context: the check uses that
 * context, while the dialog uses the activity passed to it.
 */
package com.brivomex.island.newUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brivomex.island.R;

public class InternetChecker {

    private final Context context;

    public InternetChecker(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A missing network counts as offline.
        return info != null && info.isConnected();
    }

    public void showNoInternetDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
