/*
 * Checked exception carrying a TYPES reason; SubjectsInteractor raises it with EMPTY_DATA when a
 * table yields no subjects.
 */
package ru.norvolin.iac.dnevnikspb.domain.subjects;

class InteractorError extends Exception {
    enum TYPES {
        EMPTY_DATA
    }

    private TYPES mTypes;

    public InteractorError(TYPES types) {
        this.mTypes = types;
    }

    public TYPES getTypes() {
        return mTypes;
    }
}
