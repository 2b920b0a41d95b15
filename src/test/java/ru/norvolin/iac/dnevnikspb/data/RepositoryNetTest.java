/*
 * Tests the Repository's network path against a MockWebServer on this machine, with no real
 * backend. Before each test, setUp points NetworkModule at that server through a system property,
 * then builds the clients, Retrofit and APIs the way the app's module wires them, an in-memory
 * Room database, and a Repository that shares the session and database with DataSourceNet. Each
 * test saves a token, enqueues replies in the order the repository will ask for them, runs one
 * repository call to its end, then checks the recorded requests, the result and the stored token.
 * tearDown undoes the server, the database and the property.
 */
package ru.norvolin.iac.dnevnikspb.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;
import java.lang.reflect.Constructor;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi;
import ru.norvolin.iac.dnevnikspb.data.api.NetworkConstants;
import ru.norvolin.iac.dnevnikspb.data.db.MainDataBase;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.ClassRoomTeacherModel;
import ru.norvolin.iac.dnevnikspb.data.sources.local.AssetReader;
import ru.norvolin.iac.dnevnikspb.data.sources.local.LocalDataProvider;
import ru.norvolin.iac.dnevnikspb.data.sources.remote.Cacher;
import ru.norvolin.iac.dnevnikspb.data.sources.remote.DataSourceNet;
import ru.norvolin.iac.dnevnikspb.data.sources.remote.DataSourceNetException;
import ru.norvolin.iac.dnevnikspb.data.sources.remote.TimeType;
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;
import ru.norvolin.iac.dnevnikspb.di.modules.NetworkModule;
import ru.norvolin.iac.dnevnikspb.di.modules.SessionManager;
import ru.norvolin.iac.dnevnikspb.domain.pincode.SecurityManager;
import ru.norvolin.iac.dnevnikspb.utils.MyConnectivityManager;

/**
 * Repository and DataSourceNet against an HTTP server on this machine, with GlobalApi built by the
 * app's NetworkModule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryNetTest {

    private MockWebServer mServer;
    private MainDataBase mDataBase;
    private SessionManager mSession;
    private Repository mRepository;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Hawk is set up before the prefs wrapper is made, since the comment below calls that
        // wrapper Hawk-backed.
        Hawk.init(app).build();
        mServer = new MockWebServer();
        mServer.start();
        // url("/") gives the server root with a trailing slash, so the paths asserted later, such
        // as /api/journal/..., sit directly under it.
        System.setProperty(NetworkModule.SERVER_PROPERTY, mServer.url("/").toString());

        NetworkModule module = new NetworkModule();
        Gson gson = module.provideGson();
        Interceptor logging = module.provideInterceptor();
        ChuckerInterceptor chucker = NetworkModule.provideChuckerInterceptor(app);
        mSession = new SessionManager(app);
        // The unsafe API is built first because provideHttpClient takes it; that client also takes
        // mSession, and the tests read the token header it sends and the token it stores through
        // that same session.
        GlobalApi unsafeApi = module.provideUnsafeApi(
                module.provideUnSafeRetrofit(module.provideUnsafeHttpClient(logging, chucker), gson));
        Retrofit retrofit = module.provideRetrofit(
                module.provideHttpClient(logging, mSession, unsafeApi, chucker), gson);

        // An in-memory database starts empty for every test, so the cache checked below can only
        // hold what the test's own calls put there.
        mDataBase = Room.inMemoryDatabaseBuilder(app, MainDataBase.class).build();
        DataSourceNet dataSource = new DataSourceNet(mDataBase, module.provideApi(retrofit), mSession,
                module.provideGlolimeApi(retrofit), module.provideSiluetApi(retrofit),
                new Cacher<>("getEnterExitEvents", TimeType.HOUR, 1));
        // the app's Hawk-backed prefs (package-private class, built as StorageModule does)
        Constructor<?> prefsConstructor = Class.forName("ru.norvolin.iac.dnevnikspb.di.modules.SharedPreferenceWrapper")
                .getDeclaredConstructor();
        // The constructor is opened by reflection because the class is package-private in another
        // package.
        prefsConstructor.setAccessible(true);
        ISharedPrefs prefs = (ISharedPrefs) prefsConstructor.newInstance();
        // The Repository shares mSession and mDataBase with the data source, so a token or row
        // saved by one is seen by the other.
        mRepository = new Repository(dataSource, new MyConnectivityManager(app), mSession,
                new LocalDataProvider(mDataBase), prefs, new SecurityManager(prefs), new AssetReader(app));
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
        mDataBase.close();
        // Clearing the property keeps this server's address from leaking into tests that run
        // later.
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
    }

    @Test
    public void childListRenewsTheTokenFromTheReplyHeaderAndIsCachedInRoom() throws Exception {
        mSession.saveToken("token-1");
        // Replies are served in the order enqueued: first the child list, carrying a new token in
        // its header, then institution 3, named by the child's institution_id.
        mServer.enqueue(json("{\"data\":{\"items\":[{\"hash_uid\":\"reg-7\",\"firstname\":\"Анна\","
                + "\"surname\":\"Петрова\",\"identity\":{\"id\":7},\"educations\":[{\"education_id\":70,"
                + "\"group_id\":700,\"group_name\":\"5А\",\"institution_id\":3,\"institution_name\":\"Школа 1\"}]}]}}")
                .setHeader("X-JWT-Token", "token-2"));
        mServer.enqueue(json("{\"data\":{\"name\":\"Школа 1\",\"address\":{\"origin_address\":\"ул. Школьная, 1\"},"
                + "\"organization\":{\"ogrn\":\"1027800000000\"}}}"));

        List<ChildsDBModel> children = mRepository.getChildList().blockingGet();

        assertEquals(1, children.size());
        assertEquals("reg-7", children.get(0).regID);
        assertEquals("1027800000000", children.get(0).mSchool.ogrn);
        // takeRequest returns requests in arrival order, so this is the child-list call and the
        // next one is the institution call.
        RecordedRequest childRequest = mServer.takeRequest();
        assertEquals("/api/journal/person/related-child-list", childRequest.getPath());
        assertEquals("token-1", childRequest.getHeader(NetworkConstants.TOKEN_HEADER));
        assertEquals("/api/institution/institution/get/3", mServer.takeRequest().getPath());
        // The token from the reply header replaced the saved one.
        assertEquals("token-2", mSession.getToken());

        // the second read comes from Room, not from the server
        List<ChildsDBModel> cached = mRepository.getChildList().blockingGet();
        assertEquals(1, cached.size());
        assertEquals("Анна", cached.get(0).mFirstname);
        assertEquals("1027800000000", cached.get(0).mSchool.ogrn);
        // Still two requests after the second read, so neither the child list nor the school was
        // fetched again.
        assertEquals(2, mServer.getRequestCount());
    }

    @Test
    public void aChildWhoseSchoolCannotBeLoadedIsKeptWithoutASchool() {
        mSession.saveToken("token-1");
        mServer.enqueue(json("{\"data\":{\"items\":[{\"hash_uid\":\"reg-7\",\"firstname\":\"Анна\","
                + "\"surname\":\"Петрова\",\"identity\":{\"id\":7},\"educations\":[{\"education_id\":70,"
                + "\"group_id\":700,\"group_name\":\"5А\",\"institution_id\":3,\"institution_name\":\"Школа 1\"}]}]}}"));
        // The institution request fails with 500 while the child-list request succeeds.
        mServer.enqueue(new MockResponse().setResponseCode(500));

        List<ChildsDBModel> children = mRepository.getChildList().blockingGet();

        assertEquals(1, children.size());
        // The child is kept with a null school rather than failing the whole list.
        assertNull(children.get(0).mSchool);
        assertEquals("Анна", mRepository.getChildList().blockingGet().get(0).mFirstname);
    }

    @Test
    public void aNon2xxReplyBecomesDataSourceNetExceptionAndKeepsTheToken() {
        mSession.saveToken("token-1");
        // A failing reply that still carries a new token header, so the test can show the token is
        // not taken from it.
        mServer.enqueue(new MockResponse().setResponseCode(500).setHeader("X-JWT-Token", "token-2")
                .setBody("{\"validations\":[{\"message\":\"ошибка\"}]}"));

        TestObserver<ClassRoomTeacherModel> observer = mRepository.getClassroomTeachers(700).test();
        // Waits until the call ends with an error or completion before the asserts read the
        // observer.
        observer.awaitTerminalEvent();

        observer.assertError(DataSourceNetException.class);
        // The exception carries the HTTP status of the reply.
        assertEquals(500, ((DataSourceNetException) observer.errors().get(0)).getCode());
        assertEquals("token-1", mSession.getToken());
        // One request only: the error was not retried.
        assertEquals(1, mServer.getRequestCount());
    }

    /**
     * Sets the JSON content type on the reply; callers add the status or headers they need.
     */
    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
