/*
 * Checks OrdinalUtil.getLast2letter, which gives the English ordinal suffix for a ranking
 * position.
 */
package com.sydero.goldteam.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class OrdinalUtilTest {

    /** The rank suffix the ranking rows show: st/nd/rd by the last digit, th for 4-20, only for 1..50. */
    @Test
    public void suffixes() {
        // Index i holds the expected suffix for rank i, from 0 to 13. Rank 0 gives "", and 11 to
        // 13 give "th" even though their last digits are 1 to 3.
        String[] expected = {"", "st", "nd", "rd", "th", "th", "th", "th", "th", "th", "th", "th", "th", "th"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("rank " + i, expected[i], OrdinalUtil.getLast2letter(i));
        }
        assertEquals("th", OrdinalUtil.getLast2letter(20));
        assertEquals("st", OrdinalUtil.getLast2letter(21));
        assertEquals("nd", OrdinalUtil.getLast2letter(32));
        assertEquals("rd", OrdinalUtil.getLast2letter(43));
        assertEquals("th", OrdinalUtil.getLast2letter(44));
        assertEquals("th", OrdinalUtil.getLast2letter(50));
        // Ranks outside 1..50, as 51 and -1 show, give an empty suffix.
        assertEquals("", OrdinalUtil.getLast2letter(51));
        assertEquals("", OrdinalUtil.getLast2letter(-1));
    }
}
