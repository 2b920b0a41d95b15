/*
 * Groups allergen records under one allergen type id and name, starting with an empty list.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import java.util.ArrayList;
import java.util.List;

public class AllergenGroup {
    public int mAllergenTypeId;
    public String mAllergenTypeName;
    public List<AllergensDBModel> list = new ArrayList<>();
}
