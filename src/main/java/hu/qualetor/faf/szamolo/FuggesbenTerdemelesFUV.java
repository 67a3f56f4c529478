/*
 * Turns a category and a count into a score from 0 to 80 by looking them up in a fixed table whose
 * rows hold a category, a 0, a count value and the score for that value. The public method builds
 * the table, stores the count and passes both to a private evaluator. The evaluator tries three
 * steps in order: an exact row for the category and count, then the nearest lower count up to 29
 * below, then 0 below the category's smallest count or 80 above its largest. The table and the
 * result live in fields that each call overwrites, so an instance holds only the latest call's
 * data.
 */
package hu.qualetor.faf.szamolo;

public class FuggesbenTerdemelesFUV {
    /**
     * Copy of the count from the latest call; the evaluator receives it as its db argument.
     */
    int _db;
    /**
     * Score from the latest call, also returned to the caller.
     */
    int pontszam;
    /**
     * Lookup table rows, indexed as [0] category, [2] count value, [3] score; rebuilt on every
     * call.
     */
    int[][] tomb;
    /**
     * Declares an int return type, so it is an ordinary method, not a constructor: callers create
     * an instance and call it to get the score for the given category and count.
     */
    public int FuggesbenTerdemelesFUV(int kategoria, int db)
    {
        _db = db;
 // Rows are grouped by category 1 to 9, and within a category the count values never decrease and
 // the scores rise with them, from 30 up to 80; the lower-value search relies on this order so
 // that the last match is the largest value.
 tomb = new int[][]
                {
                        {1, 0, 23, 30},
                        {1, 0, 24, 32},
                        {1, 0, 25, 34},
                        {1, 0, 26, 35},
                        {1, 0, 27, 37},
                        {1, 0, 28, 38},
                        {1, 0, 29, 40},
                        {1, 0, 30, 42},
                        {1, 0, 31, 43},
                        {1, 0, 32, 45},
                        {1, 0, 33, 46},
                        {1, 0, 34, 48},
                        {1, 0, 35, 50},
                        {1, 0, 36, 54},
                        {1, 0, 37, 55},
                        {1, 0, 38, 56},
                        {1, 0, 39, 58},
                        {1, 0, 40, 59},
                        {1, 0, 41, 62},
                        {1, 0, 42, 65},
                        {1, 0, 43, 67},
                        {1, 0, 44, 68},
                        {1, 0, 45, 70},
                        {1, 0, 46, 74},
                        {1, 0, 47, 76},
                        {1, 0, 48, 78},
                        {1, 0, 49, 80},
                        {2, 0, 24, 30},
                        {2, 0, 25, 32},
                        {2, 0, 26, 34},
                        {2, 0, 27, 35},
                        {2, 0, 28, 37},
                        {2, 0, 29, 38},
                        {2, 0, 30, 40},
                        {2, 0, 31, 42},
                        {2, 0, 32, 43},
                        {2, 0, 33, 45},
                        {2, 0, 34, 46},
                        {2, 0, 35, 48},
                        {2, 0, 36, 50},
                        {2, 0, 37, 54},
                        {2, 0, 38, 55},
                        {2, 0, 39, 56},
                        {2, 0, 40, 58},
                        {2, 0, 41, 59},
                        {2, 0, 42, 62},
                        {2, 0, 43, 65},
                        {2, 0, 44, 67},
                        {2, 0, 45, 68},
                        {2, 0, 46, 70},
                        {2, 0, 47, 74},
                        {2, 0, 48, 76},
                        {2, 0, 49, 78},
                        {2, 0, 50, 79},
                        {2, 0, 51, 80},
                        {3, 0, 21, 30},
                        {3, 0, 22, 32},
                        {3, 0, 23, 34},
                        {3, 0, 24, 35},
                        {3, 0, 25, 37},
                        {3, 0, 26, 38},
                        {3, 0, 27, 40},
                        {3, 0, 28, 42},
                        {3, 0, 29, 43},
                        {3, 0, 30, 45},
                        {3, 0, 31, 46},
                        {3, 0, 32, 48},
                        {3, 0, 33, 50},
                        {3, 0, 34, 54},
                        {3, 0, 35, 55},
                        {3, 0, 36, 56},
                        {3, 0, 37, 58},
                        {3, 0, 38, 59},
                        {3, 0, 39, 62},
                        {3, 0, 40, 65},
                        {3, 0, 41, 67},
                        {3, 0, 42, 68},
                        {3, 0, 43, 70},
                        {3, 0, 44, 74},
                        {3, 0, 45, 76},
                        {3, 0, 46, 78},
                        {3, 0, 47, 80},
                        {4, 0, 20, 32},
                        {4, 0, 21, 34},
                        {4, 0, 22, 35},
                        {4, 0, 23, 37},
                        {4, 0, 24, 38},
                        {4, 0, 25, 40},
                        {4, 0, 26, 42},
                        {4, 0, 27, 43},
                        {4, 0, 28, 45},
                        {4, 0, 30, 48},
                        {4, 0, 31, 50},
                        {4, 0, 32, 54},
                        {4, 0, 33, 56},
                        {4, 0, 34, 58},
                        {4, 0, 35, 59},
                        {4, 0, 36, 62},
                        {4, 0, 37, 65},
                        {4, 0, 38, 67},
                        {4, 0, 39, 68},
                        {4, 0, 40, 70},
                        {4, 0, 41, 74},
                        {4, 0, 42, 76},
                        {4, 0, 43, 79},
                        {4, 0, 44, 80},
                        {5, 0, 18, 30},
                        {5, 0, 19, 34},
                        {5, 0, 20, 35},
                        {5, 0, 21, 37},
                        {5, 0, 22, 38},
                        {5, 0, 23, 40},
                        {5, 0, 24, 42},
                        {5, 0, 25, 43},
                        {5, 0, 26, 45},
                        {5, 0, 27, 48},
                        {5, 0, 28, 50},
                        {5, 0, 29, 54},
                        {5, 0, 30, 56},
                        {5, 0, 31, 58},
                        {5, 0, 32, 59},
                        {5, 0, 33, 65},
                        {5, 0, 34, 67},
                        {5, 0, 35, 68},
                        {5, 0, 36, 70},
                        {5, 0, 37, 74},
                        {5, 0, 38, 76},
                        {5, 0, 39, 79},
                        {5, 0, 40, 80},
                        {6, 0, 16, 30},
                        {6, 0, 17, 35},
                        {6, 0, 18, 37},
                        {6, 0, 19, 38},
                        {6, 0, 20, 40},
                        {6, 0, 21, 43},
                        {6, 0, 22, 45},
                        {6, 0, 23, 46},
                        {6, 0, 24, 48},
                        {6, 0, 25, 50},
                        {6, 0, 26, 54},
                        {6, 0, 27, 56},
                        {6, 0, 28, 58},
                        {6, 0, 29, 62},
                        {6, 0, 30, 65},
                        {6, 0, 31, 67},
                        {6, 0, 32, 68},
                        {6, 0, 33, 70},
                        {6, 0, 34, 76},
                        {6, 0, 35, 80},
                        {7, 0, 14, 30},
                        {7, 0, 15, 32},
                        {7, 0, 16, 35},
                        {7, 0, 17, 37},
                        {7, 0, 18, 38},
                        {7, 0, 19, 40},
                        {7, 0, 19, 43},
                        {7, 0, 20, 45},
                        {7, 0, 21, 46},
                        {7, 0, 22, 48},
                        {7, 0, 23, 50},
                        {7, 0, 24, 56},
                        {7, 0, 25, 58},
                        {7, 0, 26, 62},
                        {7, 0, 27, 65},
                        {7, 0, 28, 67},
                        {7, 0, 29, 70},
                        {7, 0, 30, 74},
                        {7, 0, 31, 78},
                        {7, 0, 32, 80},
                        {8, 0, 12, 30},
                        {8, 0, 13, 34},
                        {8, 0, 14, 35},
                        {8, 0, 15, 38},
                        {8, 0, 16, 40},
                        {8, 0, 17, 43},
                        {8, 0, 18, 46},
                        {8, 0, 19, 48},
                        {8, 0, 20, 54},
                        {8, 0, 21, 56},
                        {8, 0, 22, 58},
                        {8, 0, 23, 62},
                        {8, 0, 24, 65},
                        {8, 0, 25, 68},
                        {8, 0, 26, 70},
                        {8, 0, 27, 76},
                        {8, 0, 28, 80},
                        {9, 0, 11, 30},
                        {9, 0, 12, 34},
                        {9, 0, 13, 37},
                        {9, 0, 14, 43},
                        {9, 0, 15, 45},
                        {9, 0, 16, 48},
                        {9, 0, 17, 54},
                        {9, 0, 18, 56},
                        {9, 0, 19, 58},
                        {9, 0, 20, 65},
                        {9, 0, 21, 67},
                        {9, 0, 22, 70},
                        {9, 0, 23, 76},
                        {9, 0, 24, 80},
                };

        // The evaluator reads the tomb field, so the table assignment above must run first.
        pontszam = Kiertekeles(kategoria, _db);

        return pontszam;
    }

    /**
     * Reads only the category, count and score columns of tomb and gives 0 when no step sets a
     * score.
     */
    private int Kiertekeles(int kategoria, int db)
    {
        int pontszamTemp = 0;
        boolean found = false;
        int i;
        // The loop variable i is declared outside the loop so that, after the break, it still
        // indexes the matching row read at the end of the method.
        for (i = 0; i < tomb.length; i++) {
            // Stops at the first matching row, so for a repeated value the earlier row wins:
            // category 7 with count 19 has rows scoring 40 and 43, and the result is 40.
            if (tomb[i][0] == kategoria && tomb[i][2] == db) {
                found = true;
                break;
            }

        }

        // no exact match: take the score of the highest table value below db
        boolean koztesFound = false;
        if (!found) {
            // Runs only when no exact row exists; i is reused here, which is harmless because the
            // exact-match index is then not needed.
            for (i = 0; i < tomb.length; i++) {

                if (tomb[i][0] == kategoria) {
                    // Tries db, db-1 down to db-29 against this row; s = 0 cannot match because
                    // the exact search already failed. Example: category 4 with db 29 has no row
                    // 29, and rows 20 through 28 all fall in range.
                    for (int s = 0; s < 30; s++) {
                            int alsoErtek = db - s;
                            if (tomb[i][0] == kategoria && tomb[i][2] == alsoErtek) {
                                pontszamTemp = tomb[i][3];
                                koztesFound = true;
                                // Leaves only the inner loop; the outer loop keeps scanning, so
                                // each later matching row overwrites the score. In the category 4
                                // example the last match is 28, giving 45.
                                break;
                            }
                        }


                }

            }
        }
        // Reached when the category has no value from db-29 to db, for example when db is below
        // every value of the category or at least 30 above all of them.
        if( !found && !koztesFound)
        {
            // Start values that the first row of the category replaces, since every table value
            // lies between them.
            int minSzam = 99;
            int maxSzam = 0;
            for( i = 0; i < tomb.length; i++)
            {
                if(tomb[i][0]==kategoria )
                {
                    if(minSzam>tomb[i][2])
                    {
                        minSzam = tomb[i][2];
                    }
                    if(maxSzam<tomb[i][2])
                    {
                        maxSzam = tomb[i][2];
                    }

                }

            }
            // Example: category 9 starts at 11, so db 5 finds nothing in either search and scores
            // 0.
            if(minSzam>db)
            {
                pontszamTemp = 0;
            }
            // Example: category 1 ends at 49, and db 79 only reaches down to 50 in the lower
            // search, so it gets the top score 80; a db within 29 above the maximum already got
            // the last row's score there.
            if(maxSzam<db)
            {
                pontszamTemp = 80;
            }
        }

        if(found) {
            // i still points at the exact match because the second loop, which reuses i, runs only
            // when nothing was found.
            pontszamTemp = tomb[i][3];
        }

        // Holds the exact score, the nearest lower score, or 0 or 80 from the range check.
        return pontszamTemp;
    }
}
