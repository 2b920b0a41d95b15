/*
 * Turns the user's child list from UsersInteractor into item view models for the child-selection
 * popup. The result stays a Maybe, so the caller picks the threads it runs on.
 */
package ru.norvolin.iac.dnevnikspb.domain.popups.childrens;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.presentation.popups.childrens.SelectChildItemViewModel;

public class SelectChildrenPopupInteractor {

    private IRepository mRepository;
    private ISharedPrefs mSharedPrefs;
    private UsersInteractor mUsersInteractor;

    public SelectChildrenPopupInteractor(ISharedPrefs sharedPrefs,
                                         UsersInteractor usersInteractor){
        mSharedPrefs = sharedPrefs;
        mUsersInteractor = usersInteractor;
    }

    /**
     * Maps each ChildsDBModel to one SelectChildItemViewModel in the same order. For example,
     * three children give a three-item list, and an empty list gives an empty one. An empty Maybe
     * or an error from UsersInteractor passes through without the map running.
     */
    public Maybe<List<SelectChildItemViewModel>> getChildrenData() {
        return mUsersInteractor.getChildList()
                .map(items -> {
                    List<SelectChildItemViewModel> resultCildList = new ArrayList<>();
                    for (ChildsDBModel item: items) {
                        resultCildList.add(new SelectChildItemViewModel(item));
                    }

                    return resultCildList;
                });
    }
}
