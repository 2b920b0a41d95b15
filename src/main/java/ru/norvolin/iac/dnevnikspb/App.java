/*
 * Hilt application class that sets up leak tracking, Timber logging and RxJava assembly tracing
 * when it is created. It then initialises Joda time, the Hawk local store and a shared
 * PluralResources instance. localInfoHelper is filled in by Hilt field injection.
 */
package ru.norvolin.iac.dnevnikspb;

import com.akaita.java.rxjava2debug.RxJava2Debug;
import com.orhanobut.hawk.Hawk;
import com.seppius.i18n.plurals.PluralResources;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import ru.norvolin.iac.dnevnikspb.di.modules.LocalInfoHelper;
import ru.norvolin.iac.dnevnikspb.utils.DebugUtils;
import ru.norvolin.iac.dnevnikspb.utils.LeakManager;

import timber.log.Timber;

@HiltAndroidApp
public class App extends Hilt_App {


    /**
     * store local data
     */
    @Inject
    public LocalInfoHelper localInfoHelper;

    public static PluralResources pluralResources;


    @Override
    public void onCreate() {
        // Hilt's generated base class performs field injection in onCreate, so this call must come
        // first.
        super.onCreate();
        tryAddDebug();

        JodaTimeAndroid.init(this);

        // init local cache helper
        Hawk.init(this)
                .build();
        initPluralsFix();
    }


    private void tryAddDebug()
    {
        LeakManager.init();

        if (DebugUtils.isDebugOnEmulator())
        {
            Timber.plant(new Timber.DebugTree());
        }
        else
        {
            Timber.plant(new Timber.DebugTree());
        }

        // Assembly tracking adds the call site where each Rx chain was built to errors in classes
        // under this package prefix.
        RxJava2Debug.enableRxJava2AssemblyTracking(new String[]{"ru.norvolin.iac.dnevnikspb"});
    }

    private void initPluralsFix() {

        try {
            // If construction throws, pluralResources stays null, so readers of the static field
            // must allow for null.
            pluralResources = new PluralResources(getResources());
        } catch (SecurityException | NoSuchMethodException e) {
            e.printStackTrace();
        }
    }


}
