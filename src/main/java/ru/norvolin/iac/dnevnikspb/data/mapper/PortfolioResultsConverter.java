/*
 * Builds a PortfolioDBModel for each portfolio item, keeping its name, result and datetime text
 * alongside a timestamp parsed from that text.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.PortfolioDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.PorfolioRespModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

public class PortfolioResultsConverter
        extends BaseMapper<List<PortfolioDBModel>, PorfolioRespModel> {

    @Override
    public List<PortfolioDBModel> convert(PorfolioRespModel respModel) {
        ArrayList<PortfolioDBModel> list = new ArrayList<>();
        // A null response, a null mData, or items rejected by ArrayUtils.isNotEmptyOrNull all give
        // an empty list.
        if (respModel == null)
            return list;

        if (respModel.mData == null)
            return list;

        if (ArrayUtils.isNotEmptyOrNull(respModel.mData.mItems)) {
            for (PorfolioRespModel.Data.Items items : respModel.mData.mItems) {
                PortfolioDBModel dbModel = new PortfolioDBModel();

                dbModel.mDatetime = items.mDatetime;
                // mDatetime is stored twice: once as received and once as the value
                // DateUtils.parseDateTimeToDateStamp derives from it, so readers of the model have
                // both forms.
                dbModel.mTimeStamp = DateUtils.parseDateTimeToDateStamp(items.mDatetime);
                dbModel.mName = items.mName;
                dbModel.mResult = items.mResult;
                list.add(dbModel);
            }
        }
        return list;
    }
}
