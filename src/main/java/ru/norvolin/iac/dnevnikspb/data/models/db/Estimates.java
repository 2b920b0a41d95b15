/*
 * Holds one mark or attendance entry for a subject on a date. It interprets mEstimateValueName,
 * which may hold one value or several comma-separated values, and gives the digit shown in a grid
 * cell for each case. Attendance is decided by matching mEstimateValueCode against a fixed list of
 * codes. A non-empty comment marks the entry as a warning.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import org.parceler.Parcel;

import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

@Parcel
public class Estimates {

    /**
     * Value codes that isAbsent treats as an absence; matching is exact string equality.
     */
    private static final String[] ABSENT_STATUS_CODE = new String[]{
            "493",
            "494",
            "495",
            "496"
    };

    private static final String ABSENT_SYMBOL = "H";

    public String mDate;
    public String mSubjectName;
    public String mEstimateTypeName;
    public String mEstimateValueCode;
    public String mEstimateValueName;
    public String mEstimateTypeCode;
    public String mEstimateComment; //Замечание



    /**
     * True when the value is non-empty and either holds several comma-separated parts or parses as
     * a single integer. For example, "5" and "4,5" are grades, while "" and a word are not.
     */
    public boolean isGrade() {
        boolean isGrade = false;
        try {
            isGrade = isMultipleGrade();
        } catch (Exception ignored) {

        }

        try {
            Integer.parseInt(mEstimateValueName);
            isGrade = true;
        } catch (Exception ignored) {

        }
        return (!StringUtils.isEmpty(mEstimateValueName)) && isGrade;
    }


    /**
     * True only when splitting on commas gives more than one part; a null value is caught and
     * gives false.
     */
    public boolean isMultipleGrade() {
        boolean isMultiple = false;
        try {
            String[] grades = mEstimateValueName.split(",");
            if (grades.length > 1) {
                isMultiple = true;
            }
        } catch (Exception ignored) {

        }

        return isMultiple;
    }

    /**
     * A null code matches nothing and returns false.
     */
    public boolean isAbsent() {
        boolean found = false;
        for (String s : ABSENT_STATUS_CODE) {
            if (s.equals(mEstimateValueCode)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * возвращаем цифровое значение для ячейки
     */
    public String getMinGrade() {
        // Stays empty for a single value; for example, "5" returns "".
        String grade = "";
        if (isMultipleGrade()) {
            String[] grades = mEstimateValueName.split(",");
            // The minimum starts at Integer.MAX_VALUE, and non-numeric parts are skipped. For
            // example, "5,3" gives "3", while all non-numeric parts leave "2147483647".
            int min = Integer.MAX_VALUE;

            for (String s : grades) {
                try {
                    int valueG = Integer.parseInt(s);
                    if (min > valueG) {
                        min = valueG;
                    }
                } catch (Exception ignored) {

                }
            }
            grade = "" + min;
        }
        return grade + "";
    }

    /**
     * возвращаем цифровое значение для ячейки
     */
    public String getSmartGrade() {
        // Returns the lowest number for a comma list, otherwise the raw value; for example, "4,2"
        // gives "2" and "5" gives "5".
        return isMultipleGrade() ? getMinGrade() : mEstimateValueName;
    }

    /**
     * возвращаем сообщение пропуска
     */
    public String getAbsentStatus() {
        return mEstimateValueName;
    }

    public String getAbsentSymb() {
        return ABSENT_SYMBOL;
    }

    /**
     * возвращаем со всеми значениями для ячейки
     */
    public String getAllGrades() {
        return mEstimateValueName;
    }

    /**
     * Показывает, что оценка является оповещением
     */
    public boolean isWarning() {
        return StringUtils.isNotEmpty(mEstimateComment);
    }
}
