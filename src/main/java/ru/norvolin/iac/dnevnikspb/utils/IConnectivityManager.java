package ru.norvolin.iac.dnevnikspb.utils;

public interface IConnectivityManager {

    /**
     * True while the device has a connected network.
     */
    boolean isOnline();
}
