/*
 * Returns a new, empty TemplateDBModel for any input; no field of the TemplateResponce is read, so
 * a null argument also works.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import ru.norvolin.iac.dnevnikspb.data.models.db.TemplateDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.TemplateResponce;

public class TemplateConverter
        extends BaseMapper<TemplateDBModel, TemplateResponce> {

    @Override
    public TemplateDBModel convert(TemplateResponce item) {
        TemplateDBModel dbModel = new TemplateDBModel();

        return dbModel;
    }
}
