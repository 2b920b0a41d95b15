package ru.norvolin.iac.dnevnikspb.data.sources.local;

import io.reactivex.Maybe;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;

/**
 * Local cache of the user's children.
 */
public interface ILocalDataProvider {

    Maybe<List<ChildsDBModel>> getChildList();

    /**
     * Completes without a value when no child has this id.
     */
    Maybe<ChildsDBModel> getChildById(Integer userId);

    void removeCache();

    void saveChilds(List<ChildsDBModel> childs);

    void insertOrUpdate(ChildsDBModel model);
}
