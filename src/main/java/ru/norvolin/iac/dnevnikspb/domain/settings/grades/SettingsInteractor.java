/*
 * Forwards settings-screen requests to IRepository and returns its Maybe streams unchanged. Only
 * subscribeUnsubscribePushes chains two repository calls, and updatePushToggle is the only call
 * that is not a stream.
 */
package ru.norvolin.iac.dnevnikspb.domain.settings.grades;

import io.reactivex.Maybe;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.MessagesModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.PortfolioDBModel;

public class SettingsInteractor {
    private final IRepository mRepository;

    public SettingsInteractor(IRepository repository) {
        mRepository = repository;
    }

    public Maybe<List<PortfolioDBModel>> getPortfolio(int educationId) {
        return mRepository.getPortfolio(educationId);
    }

    public Maybe<MessagesModel> getMessagesInfo(int id) {
        return mRepository.getMessagesInfo(id);
    }

    public Maybe<List<AccountsDBModel>> getAccountsAndAverage(ChildsDBModel response) {
        // The account lookup is keyed by the child's regID, not by its userId.
        return mRepository.getAccount(response.regID);
    }

    public void updatePushToggle(boolean checked) {
        mRepository.updatePushToggle(checked);
    }

    /**
     * Loads the child educations first, then passes that result to the repository's
     * subscribe/unsubscribe call. Nothing runs until the returned Maybe is subscribed. If the
     * first call completes empty, the second is never made.
     */
    public Maybe<?> subscribeUnsubscribePushes() {
        return mRepository.getChildEducationsArray()
                .flatMap(mRepository::subscribeUnsubscribePushes);
    }

    public Maybe<Boolean> loadToggleData() {
        return mRepository.loadToggleData();
    }
}
