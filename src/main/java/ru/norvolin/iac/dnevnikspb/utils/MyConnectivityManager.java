/*
 * Keeps a context given at construction and answers isOnline from the active network's state.
 */
package ru.norvolin.iac.dnevnikspb.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads Android's connectivity state on each call.
 */
public class MyConnectivityManager implements IConnectivityManager {

    private final Context mContext;

    public MyConnectivityManager(Context context) {
        mContext = context;
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline; otherwise the network
        // must be connected, not just connecting.
        return networkInfo != null && networkInfo.isConnected();
    }
}
