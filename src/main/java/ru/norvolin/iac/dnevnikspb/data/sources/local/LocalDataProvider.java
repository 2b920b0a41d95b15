package ru.norvolin.iac.dnevnikspb.data.sources.local;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;

import ru.norvolin.iac.dnevnikspb.data.db.MainDataBase;
import ru.norvolin.iac.dnevnikspb.data.db.dao.ChildsDao;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;

/**
 * Children cache in the Room database. Writes are called from any thread, the main one included
 * (logout clears the cache), so they and the reads all run in call order on one background
 * thread: a read sees every write made before it was subscribed.
 */
public class LocalDataProvider implements ILocalDataProvider {

    private final ChildsDao mChildsDao;
    private final Scheduler mScheduler = Schedulers.from(Executors.newSingleThreadExecutor());

    public LocalDataProvider(MainDataBase dataBase) {
        mChildsDao = dataBase.childsDao();
    }

    @Override
    public Maybe<List<ChildsDBModel>> getChildList() {
        return mChildsDao.getAll().subscribeOn(mScheduler);
    }

    @Override
    public Maybe<ChildsDBModel> getChildById(Integer userId) {
        return mChildsDao.getById(String.valueOf(userId)).subscribeOn(mScheduler);
    }

    @Override
    public void removeCache() {
        mScheduler.scheduleDirect(mChildsDao::delete);
    }

    @Override
    public void saveChilds(List<ChildsDBModel> childs) {
        mScheduler.scheduleDirect(() -> mChildsDao.insertAll(childs));
    }

    @Override
    public void insertOrUpdate(ChildsDBModel model) {
        mScheduler.scheduleDirect(() -> mChildsDao.insert(model));
    }
}
