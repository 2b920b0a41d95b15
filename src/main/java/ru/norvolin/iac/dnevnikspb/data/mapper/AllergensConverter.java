/*
 * Groups a flat allergen list by allergen type id: an ArrayMap finds or creates an AllergenGroup
 * per id, each allergen is copied into an AllergensDBModel and appended to its group, and the
 * groups are returned.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.AllergenGroup;
import ru.norvolin.iac.dnevnikspb.data.models.db.AllergensDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.AllergensRespModel;

public class AllergensConverter
        extends BaseMapper<List<AllergenGroup>, AllergensRespModel> {

    @Override
    public List<AllergenGroup> convert(AllergensRespModel respModel) {

        ArrayMap<Integer, AllergenGroup> map = new ArrayMap<>();

        // mAllergens must be non-null; type ids 2, 5, 2 give two groups, with group 2 holding two
        // allergens.
        for (AllergensRespModel.Allergens allergens : respModel.mAllergens) {
            // A group takes its type id and name from the first allergen seen with that id; later
            // entries with the same id only append.
            if (map.get(allergens.mAllergentypeid) == null) {
                AllergenGroup allergenGroup = new AllergenGroup();
                map.put(allergens.mAllergentypeid, allergenGroup);
                allergenGroup.mAllergenTypeId = allergens.mAllergentypeid;
                allergenGroup.mAllergenTypeName = allergens.mAllergentypename;
            }
            AllergenGroup group = map.get(allergens.mAllergentypeid);
            AllergensDBModel allergen = new AllergensDBModel();

            allergen.mActive = allergens.mActive;
            allergen.mAllergenid = allergens.mAllergenid;
            allergen.mAllergenname = allergens.mAllergenname;
            allergen.mAllergentypeid = allergens.mAllergentypeid;
            allergen.mAllergentypename = allergens.mAllergentypename;

            group.list.add(allergen);
        }

        // The values are copied into a new list in ArrayMap iteration order, not in the order the
        // types first appeared.
        return Collections.list(Collections.enumeration(map.values()));
    }
}
