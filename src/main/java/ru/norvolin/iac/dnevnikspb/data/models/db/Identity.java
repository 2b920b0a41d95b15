/*
 * Wraps a single public integer id, mIdX, with an empty default constructor.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

public class Identity {

    public int mIdX;

    public Identity() {
    }
}
