/*
 * Holds one Boolean per popup setting, filled by key through add. Each field stays null until a
 * matching key is added.
 */
package ru.norvolin.iac.dnevnikspb.domain.popups.settings;

public class SubjectSetting {
    public Boolean SHOW_TASKS;
    public Boolean SHOW_GRADES;
    public Boolean SHOW_ESTIMATIONS;
    public Boolean SHOW_SUBJ_ICONS;
    public Boolean BY_GRADES;
    public Boolean BY_SUBJECT;
    public Boolean NO_COLORS;

    /**
     * Maps an enum constant name to its field. For example, add("HW", true) sets SHOW_TASKS, and a
     * key matching no case changes nothing. A null key throws NullPointerException, as with any
     * switch on a String.
     */
    public void add(String settings, Boolean value) {
        switch (settings) {
            case "HW":
                SHOW_TASKS = value;
                break;
            case "GRADES":
                SHOW_GRADES = value;

                break;
            case "ESTIMATIONS":
                SHOW_ESTIMATIONS = value;

                break;
            case "ICONS":
                SHOW_SUBJ_ICONS = value;

                break;
            case "BY_SUBJECT":
                BY_SUBJECT = value;

                break;
            case "NO_COLORS":
                NO_COLORS = value;

                break;
            case "BY_GRADES":
                BY_GRADES = value;

                break;

        }
    }
}
