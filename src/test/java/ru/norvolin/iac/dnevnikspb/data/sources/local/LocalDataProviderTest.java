package ru.norvolin.iac.dnevnikspb.data.sources.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.db.MainDataBase;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDataProviderTest {

    private MainDataBase mDataBase;
    private LocalDataProvider mProvider;

    @Before
    public void setUp() {
        mDataBase = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDataBase.class).build();
        mProvider = new LocalDataProvider(mDataBase);
    }

    @After
    public void tearDown() {
        mDataBase.close();
    }

    private static ChildsDBModel child(int userId, String firstname, String regID) {
        ChildsDBModel model = new ChildsDBModel();
        model.userId = userId;
        model.mFirstname = firstname;
        model.mSurname = "Петров";
        model.regID = regID;
        return model;
    }

    @Test
    public void keepsTheChildCacheInRoom() {
        // writes issued one after another, then read back in that order
        mProvider.saveChilds(Arrays.asList(child(1, "Анна", "r1"), child(2, "Иван", "")));
        mProvider.insertOrUpdate(child(2, "Илья", "r2"));

        List<ChildsDBModel> list = mProvider.getChildList().blockingGet();
        assertEquals(2, list.size());
        ChildsDBModel second = mProvider.getChildById(2).blockingGet();
        assertEquals("Илья", second.mFirstname);
        assertEquals("r2", second.regID);
        assertTrue(second.hasFood());
        // no such child, or no current user: completes without a value
        assertNull(mProvider.getChildById(3).blockingGet());
        assertNull(mProvider.getChildById(null).blockingGet());

        mProvider.removeCache();
        assertTrue(mProvider.getChildList().blockingGet().isEmpty());
    }
}
