/*
 * Converts a messages response into a MessagesModel whose list holds one title-and-description
 * entry per item.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;

import ru.norvolin.iac.dnevnikspb.data.models.db.MessagesModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.MessagesRespModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class MessagesResultsConverter
        extends BaseMapper<MessagesModel, MessagesRespModel> {

    @Override
    public MessagesModel convert(MessagesRespModel respModel) {

        MessagesModel model = new MessagesModel();

        // The list is created before the null checks, so every return path gives a model with a
        // non-null, possibly empty mMessagesList.
        model.mMessagesList = new ArrayList<>();
        if (respModel == null)
            return model;

        if (respModel.mData == null)
            return model;

        if (ArrayUtils.isNotEmptyOrNull(respModel.mData.mItems)) {
            for (MessagesRespModel.Data.Items dbModel : respModel.mData.mItems) {

                MessagesModel.Messages messages = new MessagesModel.Messages();
                // Only the description and the title are carried over from each item.
                messages.mDescr = dbModel.mDescr;
                messages.mTitle = dbModel.mTitle;

                model.mMessagesList.add(messages);
            }
        }
        return model;
    }
}
