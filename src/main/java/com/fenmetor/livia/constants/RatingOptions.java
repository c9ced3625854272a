/*
 * Static builders for fixed numeric pick lists of day numbers, quarters and star ratings, each
 * returned as a new modifiable list.
 */
package com.fenmetor.livia.constants;

import java.util.ArrayList;
import java.util.List;

public class RatingOptions {

    public static List<Integer> getMonthDayNumbers() {
        List<Integer> monthDayNumbers = new ArrayList<>();
        // Yields 1 through 30; there is no 31.
        for (int i = 0; i < 30; i++) {
            monthDayNumbers.add(i + 1);
        }
        return monthDayNumbers;
    }

    public static List<Integer> getQuarters() {
        List<Integer> quarters = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            quarters.add(i + 1);
        }
        return quarters;
    }

    public static List<Float> getHalfStarRatings() {
        List<Float> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add((float) (i + 1));
        }
        // Each insert shifts later items right, turning [1,2,3,4,5] into [0.5,1,1.5,2,2.5,3,4,5],
        // so half steps stop at 2.5.
        list.add(0, 0.5f);
        list.add(2, 1.5f);
        list.add(4, 2.5f);
        return list;
    }
}
