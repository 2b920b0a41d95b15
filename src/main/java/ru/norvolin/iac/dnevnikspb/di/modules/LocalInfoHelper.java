/*
 * Loads subject metadata from a JSON asset once, in the constructor, and maps a subject's full
 * name to a drawable for its icon. The lookup goes from full name to file name in the loaded list,
 * then to a resource id looked up by name in the app package, falling back to a default icon. The
 * constructor also stores itself in a static field, so getInstance returns null until one is built
 * and the latest instance after that.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.content.Context;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.data.sources.local.IAssetReader;

import timber.log.Timber;

public class LocalInfoHelper {

    private static final String DATA_FILE = "subjects_data.json";
    private static final String TYPE_DRAWABLE = "drawable";
    private static final int DEFAULT_SUBJECT_ICON = R.drawable.books;
    private static LocalInfoHelper sInstance;

    private Context context;
    private SubjectsInfoModel data;
    private IAssetReader mAssetReader;


    public SubjectsInfoModel getData() {
        return data;
    }

    public static LocalInfoHelper getInstance() {
        return sInstance;
    }

    public LocalInfoHelper(Context context, IAssetReader assetReader) {
        this.context = context;
        mAssetReader = assetReader;
        sInstance = this;
        data = getFileFromAsset(SubjectsInfoModel.class);
    }

    public <T> T getFileFromAsset(Class<T> file) {
        return mAssetReader.getFile(file, DATA_FILE);
    }

    public Integer getIconForSubject(String subjectName, int defaultIcon) {
        String className = getFileNameForSubject(subjectName);
        int icon = 0;
        // getIdentifier yields 0 when no drawable of that name exists, and a thrown lookup error
        // also leaves icon at 0, which then selects defaultIcon.
        try {
            icon = context.getResources().getIdentifier(className, TYPE_DRAWABLE, context.getPackageName());
        } catch (Exception e) {
            Timber.e("cant find icon for subject >> " + subjectName + "]");
        }
        return icon != 0 ? icon : defaultIcon;
    }

    public Integer getIconForSubject(String subjectName) {
        return getIconForSubject(subjectName, DEFAULT_SUBJECT_ICON);
    }

    private String getFileNameForSubject(String subjName) {
        // Matches on the full name, ignoring case, and the first match wins; the stored file name
        // is lower-cased before it is used as a resource name.
        for (SubjectsInfoModel.Data data : data.mData) {
            if (data.mFullName.equalsIgnoreCase(subjName))
                return data.mFileName.toLowerCase();
        }
        return "";
    }

}
