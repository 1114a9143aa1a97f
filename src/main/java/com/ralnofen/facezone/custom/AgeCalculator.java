/*
 * Turns a yyyy-MM-dd birthday into an age in whole years against the device clock.
 */
package com.ralnofen.facezone.custom;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AgeCalculator {

    /** Whole years from a yyyy-MM-dd birthday to today; 0 when the text is not such a date. */
    public static int calculateAge(String dob) {
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dob));
        } catch (ParseException e) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Subtract one while this year's birthday is still ahead: with years 24 apart, a birthday
        // on the 15th and today the 14th of the same month gives 23. Months are zero-based on both
        // sides, so comparing them stays consistent.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
