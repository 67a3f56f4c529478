/*
 * Turns a repetition count into a score by looking it up in a fixed table of rows {category,
 * unused column, count, score}, where each category lists consecutive counts scored from 30 to 80.
 * The public method builds the table in the instance, then passes the category and count to the
 * private lookup, stores the result and returns it. The lookup tries an exact row first, then the
 * nearest listed count below, and finally clamps counts outside the category's range to 0 or 80.
 * The table must be built before the lookup runs, since the lookup reads only the field.
 */
package hu.qualetor.faf.szamolo;

/**
 * No constructor is declared, so the default one leaves every field at zero or null until the
 * scoring method runs.
 */
public class HanyattLapockaEmelesFUV {
    /**
     * Copy of the last count passed in; it is only forwarded to the lookup.
     */
    int _db;
    /**
     * Score from the most recent call, the same value that call returned.
     */
    int pontszam;
    /**
     * Rows of four ints: category, a column that is always 0 and never read, count, score. Null
     * until the first scoring call.
     */
    int[][] tomb;

    /**
     * This has a return type, so it is an ordinary method named like the class and not a
     * constructor; call it on an instance. Example: category 1, count 45 matches the row {1, 0,
     * 45, 48} and returns 48.
     */
    public int HanyattLapockaEmelesFUV(int kategoria, int db) {
        _db = db;
        // The table is recreated on every call. Within each category the counts rise by one with
        // no gaps, starting at 30, 31, 28, 25, 23, 20, 18, 15 and 14 for categories 1 to 9, and
        // every category's last row scores 80, the same value the clamp gives above the range.
        tomb = new int[][]{
                /*
                0  kateg.
                1  ferfi (nem kell)
                2 db
                3 pontszam
                 */

                {1, 0, 30, 30},
                {1, 0, 31, 32},
                {1, 0, 32, 34},
                {1, 0, 33, 35},
                {1, 0, 34, 36},
                {1, 0, 35, 37},
                {1, 0, 36, 38},
                {1, 0, 37, 39},
                {1, 0, 38, 40},
                {1, 0, 39, 42},
                {1, 0, 40, 43},
                {1, 0, 41, 44},
                {1, 0, 42, 45},
                {1, 0, 43, 46},
                {1, 0, 44, 47},
                {1, 0, 45, 48},
                {1, 0, 46, 49},
                {1, 0, 47, 50},
                {1, 0, 48, 52},
                {1, 0, 49, 54},
                {1, 0, 50, 55},
                {1, 0, 51, 56},
                {1, 0, 52, 57},
                {1, 0, 53, 58},
                {1, 0, 54, 59},
                {1, 0, 55, 60},
                {1, 0, 56, 62},
                {1, 0, 57, 64},
                {1, 0, 58, 65},
                {1, 0, 59, 66},
                {1, 0, 60, 67},
                {1, 0, 61, 68},
                {1, 0, 62, 69},
                {1, 0, 63, 70},
                {1, 0, 64, 72},
                {1, 0, 65, 74},
                {1, 0, 66, 76},
                {1, 0, 67, 77},
                {1, 0, 68, 78},
                {1, 0, 69, 79},
                {1, 0, 70, 80},

                {2, 0, 31, 30},
                {2, 0, 32, 32},
                {2, 0, 33, 33},
                {2, 0, 34, 34},
                {2, 0, 35, 35},
                {2, 0, 36, 36},
                {2, 0, 37, 37},
                {2, 0, 38, 38},
                {2, 0, 39, 39},
                {2, 0, 40, 40},
                {2, 0, 41, 42},
                {2, 0, 42, 43},
                {2, 0, 43, 44},
                {2, 0, 44, 45},
                {2, 0, 45, 46},
                {2, 0, 46, 47},
                {2, 0, 47, 48},
                {2, 0, 48, 49},
                {2, 0, 49, 50},
                {2, 0, 50, 52},
                {2, 0, 51, 54},
                {2, 0, 52, 55},
                {2, 0, 53, 56},
                {2, 0, 54, 57},
                {2, 0, 55, 58},
                {2, 0, 56, 59},
                {2, 0, 57, 60},
                {2, 0, 58, 62},
                {2, 0, 59, 64},
                {2, 0, 60, 65},
                {2, 0, 61, 66},
                {2, 0, 62, 67},
                {2, 0, 63, 68},
                {2, 0, 64, 69},
                {2, 0, 65, 70},
                {2, 0, 66, 72},
                {2, 0, 67, 74},
                {2, 0, 68, 76},
                {2, 0, 69, 77},
                {2, 0, 70, 78},
                {2, 0, 71, 79},
                {2, 0, 72, 80},

                {3, 0, 28, 30},
                {3, 0, 29, 32},
                {3, 0, 30, 34},
                {3, 0, 31, 35},
                {3, 0, 32, 36},
                {3, 0, 33, 37},
                {3, 0, 34, 38},
                {3, 0, 35, 39},
                {3, 0, 36, 40},
                {3, 0, 37, 42},
                {3, 0, 38, 43},
                {3, 0, 39, 44},
                {3, 0, 40, 45},
                {3, 0, 41, 46},
                {3, 0, 42, 47},
                {3, 0, 43, 48},
                {3, 0, 44, 49},
                {3, 0, 45, 50},
                {3, 0, 46, 52},
                {3, 0, 47, 54},
                {3, 0, 48, 55},
                {3, 0, 49, 56},
                {3, 0, 50, 57},
                {3, 0, 51, 58},
                {3, 0, 52, 59},
                {3, 0, 53, 60},
                {3, 0, 54, 62},
                {3, 0, 55, 64},
                {3, 0, 56, 66},
                {3, 0, 57, 67},
                {3, 0, 58, 68},
                {3, 0, 59, 69},
                {3, 0, 60, 70},
                {3, 0, 61, 72},
                {3, 0, 62, 74},
                {3, 0, 63, 76},
                {3, 0, 64, 77},
                {3, 0, 65, 78},
                {3, 0, 66, 79},
                {3, 0, 67, 80},


                {4, 0, 25, 30},
                {4, 0, 26, 32},
                {4, 0, 27, 34},
                {4, 0, 28, 35},
                {4, 0, 29, 36},
                {4, 0, 30, 37},
                {4, 0, 31, 38},
                {4, 0, 32, 39},
                {4, 0, 33, 40},
                {4, 0, 34, 42},
                {4, 0, 35, 44},
                {4, 0, 36, 45},
                {4, 0, 37, 46},
                {4, 0, 38, 47},
                {4, 0, 39, 48},
                {4, 0, 40, 49},
                {4, 0, 41, 50},
                {4, 0, 42, 52},
                {4, 0, 43, 54},
                {4, 0, 44, 55},
                {4, 0, 45, 56},
                {4, 0, 46, 57},
                {4, 0, 47, 58},
                {4, 0, 48, 59},
                {4, 0, 49, 60},
                {4, 0, 50, 62},
                {4, 0, 51, 64},
                {4, 0, 52, 66},
                {4, 0, 53, 67},
                {4, 0, 54, 68},
                {4, 0, 55, 69},
                {4, 0, 56, 70},
                {4, 0, 57, 72},
                {4, 0, 58, 74},
                {4, 0, 59, 76},
                {4, 0, 60, 78},
                {4, 0, 61, 79},
                {4, 0, 62, 80},

                {5, 0, 23, 30},
                {5, 0, 24, 32},
                {5, 0, 25, 34},
                {5, 0, 26, 36},
                {5, 0, 27, 37},
                {5, 0, 28, 38},
                {5, 0, 29, 39},
                {5, 0, 30, 40},
                {5, 0, 31, 42},
                {5, 0, 32, 44},
                {5, 0, 33, 45},
                {5, 0, 34, 46},
                {5, 0, 35, 47},
                {5, 0, 36, 48},
                {5, 0, 37, 49},
                {5, 0, 38, 50},
                {5, 0, 39, 52},
                {5, 0, 40, 54},
                {5, 0, 41, 56},
                {5, 0, 42, 58},
                {5, 0, 43, 59},
                {5, 0, 44, 60},
                {5, 0, 45, 62},
                {5, 0, 46, 64},
                {5, 0, 47, 66},
                {5, 0, 48, 68},
                {5, 0, 49, 69},
                {5, 0, 50, 70},
                {5, 0, 51, 72},
                {5, 0, 52, 74},
                {5, 0, 53, 76},
                {5, 0, 54, 78},
                {5, 0, 55, 79},
                {5, 0, 56, 80},

                {6, 0, 20, 30},
                {6, 0, 21, 32},
                {6, 0, 22, 34},
                {6, 0, 23, 36},
                {6, 0, 24, 38},
                {6, 0, 25, 39},
                {6, 0, 26, 40},
                {6, 0, 27, 42},
                {6, 0, 28, 44},
                {6, 0, 29, 46},
                {6, 0, 30, 47},
                {6, 0, 31, 48},
                {6, 0, 32, 49},
                {6, 0, 33, 50},
                {6, 0, 34, 52},
                {6, 0, 35, 54},
                {6, 0, 36, 56},
                {6, 0, 37, 58},
                {6, 0, 38, 59},
                {6, 0, 39, 60},
                {6, 0, 40, 62},
                {6, 0, 41, 64},
                {6, 0, 42, 66},
                {6, 0, 43, 68},
                {6, 0, 44, 69},
                {6, 0, 45, 70},
                {6, 0, 46, 72},
                {6, 0, 47, 74},
                {6, 0, 48, 76},
                {6, 0, 49, 78},
                {6, 0, 50, 80},

                {7, 0, 18, 30},
                {7, 0, 19, 32},
                {7, 0, 20, 34},
                {7, 0, 21, 36},
                {7, 0, 22, 38},
                {7, 0, 23, 39},
                {7, 0, 24, 40},
                {7, 0, 25, 42},
                {7, 0, 26, 44},
                {7, 0, 27, 46},
                {7, 0, 28, 48},
                {7, 0, 29, 49},
                {7, 0, 30, 50},
                {7, 0, 31, 52},
                {7, 0, 32, 54},
                {7, 0, 33, 56},
                {7, 0, 34, 58},
                {7, 0, 35, 60},
                {7, 0, 36, 62},
                {7, 0, 37, 64},
                {7, 0, 38, 66},
                {7, 0, 39, 68},
                {7, 0, 40, 70},
                {7, 0, 41, 72},
                {7, 0, 42, 74},
                {7, 0, 43, 76},
                {7, 0, 44, 78},
                {7, 0, 45, 80},

                {8, 0, 15, 30},
                {8, 0, 16, 32},
                {8, 0, 17, 34},
                {8, 0, 18, 36},
                {8, 0, 19, 38},
                {8, 0, 20, 40},
                {8, 0, 21, 42},
                {8, 0, 22, 44},
                {8, 0, 23, 46},
                {8, 0, 24, 48},
                {8, 0, 25, 50},
                {8, 0, 26, 52},
                {8, 0, 27, 54},
                {8, 0, 28, 56},
                {8, 0, 29, 58},
                {8, 0, 30, 60},
                {8, 0, 31, 62},
                {8, 0, 32, 64},
                {8, 0, 33, 66},
                {8, 0, 34, 68},
                {8, 0, 35, 70},
                {8, 0, 36, 72},
                {8, 0, 37, 74},
                {8, 0, 38, 76},
                {8, 0, 39, 78},
                {8, 0, 40, 80},

                {9, 0, 14, 30},
                {9, 0, 15, 33},
                {9, 0, 16, 36},
                {9, 0, 17, 38},
                {9, 0, 18, 40},
                {9, 0, 19, 43},
                {9, 0, 20, 46},
                {9, 0, 21, 48},
                {9, 0, 22, 50},
                {9, 0, 23, 52},
                {9, 0, 24, 56},
                {9, 0, 25, 58},
                {9, 0, 26, 60},
                {9, 0, 27, 62},
                {9, 0, 28, 66},
                {9, 0, 29, 68},
                {9, 0, 30, 70},
                {9, 0, 31, 72},
                {9, 0, 32, 76},
                {9, 0, 33, 78},
                {9, 0, 34, 80},

        };


        // The lookup reads tomb, so this call has to stay after the table is assigned.
        pontszam = Kiertekeles(kategoria, _db);


        return pontszam;
    }

    /**
     * Works in three stages: exact match, nearest lower listed count, then range clamp. The
     * category is compared with column 0 and the count with column 2; column 1 plays no part.
     */
    private int Kiertekeles(int kategoria, int db) {
        // Stays 0 when no stage sets it, which is the result for counts below the category's
        // smallest count.
        int pontszamTemp = 0;
        boolean found = false;

        // Declared outside the loop so that, after an exact match, the row index is still
        // available when the score is read at the end.
        int i;
        for (i = 0; i < tomb.length; ++i) {
            if (tomb[i][0] == kategoria && tomb[i][2] == db) {
                found = true;
                // Leaving the loop here keeps i on the match; the later loops run only when
                // nothing was found, so they never move i away from it.
                break;
            }
        }

        // no exact match: take the score of the largest listed count below db (within 30)
        boolean koztesFound = false;
        // The outer loop does not stop at a hit. It scans every row of the category, and each row
        // whose count lies between db - 29 and db overwrites the score, so the last such row in
        // table order wins; with counts listed in rising order that is the largest one. As counts
        // have no gaps, this stage only applies to counts above a category's last count. Example:
        // category 1, count 75 accepts rows 46 to 70, and row 70 gives 80.
        if (!found) {
            for (i = 0; i < tomb.length; ++i) {
                if (tomb[i][0] == kategoria) {
                    // s runs from 0 to 29, so counts down to db - 29 are tried; s = 0 cannot hit
                    // here, since an exact row would already have been found.
                    for (int s = 0; s < 30; s++) {
                        int alsoErtek = db - s;
                        if (tomb[i][0] == kategoria && tomb[i][2] == alsoErtek) {
                            pontszamTemp = tomb[i][3];
                            koztesFound = true;
                            // This break ends only the search for the current row; the outer loop
                            // goes on to the next one.
                            break;
                        }
                    }
                }
            }
        }

        // Reached only when no listed count lies between db - 29 and db, that is, below the
        // category's first count or more than 29 above its last. Example: category 9 (counts 14 to
        // 34) gives 0 for count 10 and 80 for count 70.
        if (!found && !koztesFound) {
            // 99 and 0 are start values that every listed count lies between, so the first row of
            // the category replaces both.
            int minSzam = 99;
            int maxSzam = 0;
            for (i = 0; i < tomb.length; ++i) {
                if (tomb[i][0] == kategoria) {
                    if (minSzam > tomb[i][2]) {
                        minSzam = tomb[i][2];
                    }
                    if (maxSzam < tomb[i][2]) {
                        maxSzam = tomb[i][2];
                    }
                }
            }
            // Below the smallest count the score keeps its initial 0; this assignment states that
            // case explicitly.
            if (minSzam > db) {
                pontszamTemp = 0;
            }
            // Above the largest count the result is the top score, 80, the same as the last row of
            // every category.
            if (maxSzam < db) {
                pontszamTemp = 80;
            }
        }

        // Checked last so the matched row's score is read through i as the first loop left it.
        if (found) {
            pontszamTemp = tomb[i][3];
        }

        // The result is 0, or a table score from 30 to 80.
        return pontszamTemp;
    }


}
