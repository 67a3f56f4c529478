/*
 * Scores a repetition count against a fixed table built inside the public method, with rows
 * {category, nem, count, score}. The public method fills tomb, passes all three arguments to the
 * private lookup, then stores and returns its result. The lookup needs an exact row for the
 * category, nem and count; a miss falls back to 0 or 100 by comparing the count with the group's
 * smallest and largest count. No nearest-lower search is made, and none is needed for counts
 * inside a group's range, because each group lists consecutive counts.
 */
package hu.qualetor.faf.szamolo;

/**
 * Scores a repetition count from a table keyed by category and gender, with scores from 30 to 100.
 * Counts below the table score 0 and counts above it score 100.
 */
public class Huzodzkodas {
    /**
     * Result of the latest call, the same value that call returned.
     */
    int pontszam;
    /**
     * Null until the scoring method first runs; rebuilt on every call.
     */
    int[][] tomb;

    /**
     * This has a return type, so it is an ordinary method and not a constructor.
     */
    public int Huzodzkodas(int kategoria, int nem, int darabszam) {
        // Each category and nem group lists counts with no gaps, and its scores rise with the
        // count from 30 to 100. Every category has rows for nem 0 and nem 1. Example: group {4, 1}
        // covers counts 4 to 12.
        tomb = new int[][]{
                //1 kategória
                //2 férfi
                //3 ismétlésszám
                //4 pontszám
                {1, 0, 9, 30},
                {1, 0, 10, 40},
                {1, 0, 11, 50},
                {1, 0, 12, 60},
                {1, 0, 13, 65},
                {1, 0, 14, 70},
                {1, 0, 15, 75},
                {1, 0, 16, 80},
                {1, 0, 17, 85},
                {1, 0, 18, 90},
                {1, 0, 19, 95},
                {1, 0, 20, 100},


                {1, 1, 8, 30},
                {1, 1, 9, 40},
                {1, 1, 10, 50},
                {1, 1, 11, 60},
                {1, 1, 12, 70},
                {1, 1, 13, 80},
                {1, 1, 14, 90},
                {1, 1, 15, 95},
                {1, 1, 16, 100},


                {2, 0, 8, 30},
                {2, 0, 9, 40},
                {2, 0, 10, 50},
                {2, 0, 11, 55},
                {2, 0, 12, 60},
                {2, 0, 13, 65},
                {2, 0, 14, 70},
                {2, 0, 15, 75},
                {2, 0, 16, 80},
                {2, 0, 17, 85},
                {2, 0, 18, 90},
                {2, 0, 19, 95},
                {2, 0, 20, 100},

                {2, 1, 7, 30},
                {2, 1, 8, 40},
                {2, 1, 9, 50},
                {2, 1, 10, 60},
                {2, 1, 11, 70},
                {2, 1, 12, 80},
                {2, 1, 13, 85},
                {2, 1, 14, 90},
                {2, 1, 15, 95},
                {2, 1, 16, 100},


                {3, 0, 7, 30},
                {3, 0, 8, 40},
                {3, 0, 9, 50},
                {3, 0, 10, 60},
                {3, 0, 11, 65},
                {3, 0, 12, 70},
                {3, 0, 13, 75},
                {3, 0, 14, 80},
                {3, 0, 15, 85},
                {3, 0, 16, 90},
                {3, 0, 17, 95},
                {3, 0, 18, 100},


                {3, 1, 6, 30},
                {3, 1, 7, 40},
                {3, 1, 8, 50},
                {3, 1, 9, 60},
                {3, 1, 10, 70},
                {3, 1, 11, 80},
                {3, 1, 12, 90},
                {3, 1, 13, 95},
                {3, 1, 14, 100},


                {4, 0, 6, 30},
                {4, 0, 7, 40},
                {4, 0, 8, 50},
                {4, 0, 9, 60},
                {4, 0, 10, 70},
                {4, 0, 11, 75},
                {4, 0, 12, 80},
                {4, 0, 13, 85},
                {4, 0, 14, 90},
                {4, 0, 15, 95},
                {4, 0, 16, 100},

                {4, 1, 4, 30},
                {4, 1, 5, 40},
                {4, 1, 6, 50},
                {4, 1, 7, 60},
                {4, 1, 8, 70},
                {4, 1, 9, 80},
                {4, 1, 10, 90},
                {4, 1, 11, 95},
                {4, 1, 12, 100},


                {5, 0, 5, 30},
                {5, 0, 6, 40},
                {5, 0, 7, 50},
                {5, 0, 8, 60},
                {5, 0, 9, 70},
                {5, 0, 10, 80},
                {5, 0, 11, 85},
                {5, 0, 12, 90},
                {5, 0, 13, 95},
                {5, 0, 14, 100},

                {5, 1, 4, 30},
                {5, 1, 5, 50},
                {5, 1, 6, 60},
                {5, 1, 7, 70},
                {5, 1, 8, 80},
                {5, 1, 9, 90},
                {5, 1, 10, 100},

                {6, 0, 4, 30},
                {6, 0, 5, 40},
                {6, 0, 6, 50},
                {6, 0, 7, 60},
                {6, 0, 8, 70},
                {6, 0, 9, 80},
                {6, 0, 10, 90},
                {6, 0, 11, 95},
                {6, 0, 12, 100},

                {6, 1, 3, 30},
                {6, 1, 4, 50},
                {6, 1, 5, 60},
                {6, 1, 6, 80},
                {6, 1, 7, 90},
                {6, 1, 8, 100},

                {7, 0, 4, 30},
                {7, 0, 5, 50},
                {7, 0, 6, 60},
                {7, 0, 7, 70},
                {7, 0, 8, 80},
                {7, 0, 9, 90},
                {7, 0, 10, 100},

                {7, 1, 3, 30},
                {7, 1, 4, 60},
                {7, 1, 5, 80},
                {7, 1, 6, 90},
                {7, 1, 7, 100},

                {8, 0, 3, 30},
                {8, 0, 4, 50},
                {8, 0, 5, 60},
                {8, 0, 6, 80},
                {8, 0, 7, 90},
                {8, 0, 8, 100},

                {8, 1, 2, 30},
                {8, 1, 3, 60},
                {8, 1, 4, 80},
                {8, 1, 5, 100},

                {9, 0, 2, 30},
                {9, 0, 3, 60},
                {9, 0, 4, 80},
                {9, 0, 5, 90},
                {9, 0, 6, 100},

                {9, 1, 1, 30},
                {9, 1, 2, 60},
                {9, 1, 3, 90},
                {9, 1, 4, 100},
        };
        // Must come after tomb is assigned, because the lookup reads only that field.
        pontszam = Kiertekeles(kategoria, nem, darabszam);

        return pontszam;
    }

    /**
     * Returns a table score from 30 to 100, or 0 or 100 when the count falls outside its group.
     * Example: category 4, nem 1, count 7 finds {4, 1, 7, 60} and returns 60; count 3 gives 0 and
     * count 13 gives 100.
     */
    private int Kiertekeles(int kategoria, int nem, int darabszam) {
        int pontszamTemp = 0;
        boolean found = false;
        int i;

        // Matches on category, gender and count. The break leaves i on the matching row.
        for (i = 0; i < tomb.length; ++i) {
            // Category and nem must both match, so a count is compared only within one group, and
            // the same count can score differently for nem 0 and nem 1.
            if (tomb[i][0] == kategoria && tomb[i][1] == nem && tomb[i][2] == darabszam) {
                found = true;
                break;
            }
        }

        // There is no in-between step. Any miss is treated as falling outside the group's count
        // range. Example: category 9, men (counts 2 to 6) gives 0 for 1 and 100 for 7. 99 and 0
        // are start values that all listed counts lie between.
        if (!found) {
            int minSzam = 99;
            int maxSzam = 0;
            // Runs only on a miss, so reusing i here cannot disturb a matched row index.
            for (i = 0; i < tomb.length; ++i) {
                if (tomb[i][0] == kategoria && tomb[i][1] == nem) {
                    if (minSzam > tomb[i][2]) {
                        minSzam = tomb[i][2];
                    }
                    if (maxSzam < tomb[i][2]) {
                        maxSzam = tomb[i][2];
                    }
                }
            }
            // The score keeps its initial 0 here; this check spells out the low case.
            if (minSzam > darabszam) {
                pontszamTemp = 0;
            }
            if (maxSzam < darabszam) {
                pontszamTemp = 100;
            }
        }

        // Placed after the miss handling, which never runs when found is true, so i still points
        // at the match from the first loop.
        if (found) {
            pontszamTemp = tomb[i][3];
        }

        return pontszamTemp;
    }


}
