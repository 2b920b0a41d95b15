/*
 * Wraps one message's title and description for a list adapter that compares items by id() and
 * content() when it diffs lists. id() returns the title and content() returns the description, so
 * two messages with the same title count as the same row.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings.messagesAdapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.models.db.MessagesModel;

public class MessagesViewModel implements IComparableItem {
    public String getTitle() {
        return mTitle;
    }

    public String getDescr() {
        return mDescr;
    }

    private final String mTitle;
    private final String mDescr;

    /**
     * Copies both strings at construction; later reassignment of the model's fields does not
     * change this item.
     */
    public MessagesViewModel(MessagesModel.Messages item) {
        mTitle = item.mTitle;
        mDescr = item.mDescr;
    }

    @Override
    public String id() {
        return mTitle;
    }

    @Override
    public String content() {
        return mDescr;
    }
}
