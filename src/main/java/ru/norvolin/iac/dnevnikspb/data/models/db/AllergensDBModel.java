/*
 * One allergen entry with its id, type id, names and active flag as raw fields.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

public class AllergensDBModel {
    public int mAllergenid;
    public int mAllergentypeid;
    public String mAllergenname;
    public String mAllergentypename;
    public String mActive;
}
