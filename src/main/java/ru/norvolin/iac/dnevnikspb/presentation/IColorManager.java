/*
 * Contract for subject colours: lookup with or without alpha, the palette, a default and saving a
 * chosen colour.
 */
package ru.norvolin.iac.dnevnikspb.presentation;

public interface IColorManager {
    Integer getColorBySubjectID(int subjectID);

    Integer getColorBySubjectIDWithAlfa(int subjectID, int aAlfa);

    int[] getColorPallets();
    int getDefaultColor();
    void saveColorForSubject(int subjectID, int newColor);
}
