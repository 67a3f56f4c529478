/*
 * Queries each score table directly with a category, usually a gender flag and a raw result,
 * covering exact rows, gaps between rows and both ends of each table. It also checks the age
 * categories and the TÉR bonus. Only the category test shares state: it sets years on a Valtozok
 * before each new Kategoria is asked.
 */
package hu.qualetor.faf.szamolo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import hu.qualetor.faf.data.Valtozok;

/** The lookups of the score tables, the age categories and the TÉR bonus. */
public class ScoreTablesTest {

    @Test
    public void countTablesScoreExactRowsAndZeroBelowAndTheTopAbove() {
        Felules felules = new Felules();
        // A count of 50 sits on a listed row worth 68. A count of 21 is below the lowest row and
        // gives 0, and 83 is above the top and gives 100.
        assertEquals(68, felules.Felules(3, 0, 50));
        assertEquals(0, felules.Felules(3, 0, 21));
        assertEquals(100, felules.Felules(3, 0, 83));

        Fekvotamasz fekvotamasz = new Fekvotamasz();
        assertEquals(77, fekvotamasz.Fekvotamasz(3, 0, 47));
        assertEquals(0, fekvotamasz.Fekvotamasz(3, 0, 13));
        assertEquals(100, fekvotamasz.Fekvotamasz(3, 0, 71));
    }

    @Test
    public void countTablesWithGapsTakeTheNextLowerRow() {
        // Category 4 lists no 29 knee raises: 28 gives 45.
        FuggesbenTerdemelesFUV terdemeles = new FuggesbenTerdemelesFUV();
        assertEquals(45, terdemeles.FuggesbenTerdemelesFUV(4, 29));
        // In category 9, 10 raises give 0 and 60 give 80.
        assertEquals(0, terdemeles.FuggesbenTerdemelesFUV(9, 10));
        assertEquals(80, terdemeles.FuggesbenTerdemelesFUV(9, 60));

        HanyattLapockaEmelesFUV lapocka = new HanyattLapockaEmelesFUV();
        assertEquals(80, lapocka.HanyattLapockaEmelesFUV(1, 75));
        assertEquals(0, lapocka.HanyattLapockaEmelesFUV(9, 13));

        HajlitottFuggesFUV fugges = new HajlitottFuggesFUV();
        // A count of 48 in category 1, gender 0 gives 65. In category 5, gender 1, 3 gives 0 and
        // 50 gives 100.
        assertEquals(65, fugges.HajlitottFuggesFUV(1, 0, 48));
        assertEquals(0, fugges.HajlitottFuggesFUV(5, 1, 3));
        assertEquals(100, fugges.HajlitottFuggesFUV(5, 1, 50));
    }

    @Test
    public void pullUpsAreScoredOnTheTableOfTheGivenGender() {
        Huzodzkodas huzodzkodas = new Huzodzkodas();
        // The same 12 pull-ups give 60 on gender 0 and 70 on gender 1.
        assertEquals(60, huzodzkodas.Huzodzkodas(1, 0, 12));
        assertEquals(70, huzodzkodas.Huzodzkodas(1, 1, 12));
        // In category 9 a single pull-up gives 0 for gender 0 but 30 for gender 1.
        assertEquals(0, huzodzkodas.Huzodzkodas(9, 0, 1));
        assertEquals(30, huzodzkodas.Huzodzkodas(9, 1, 1));
        assertEquals(100, huzodzkodas.Huzodzkodas(9, 1, 5));
    }

    @Test
    public void timeTablesTakeTheNextSlowerRowAndFallBackOutsideTheTable() {
        Futas2000m futas2000m = new Futas2000m();
        // A time of 760 is the 100 row, and the faster 755 still gets 100 because between rows the
        // slower row counts. 841 is slower than any row and gives 0. 590 and the faster 500 both
        // give the 160 top.
        assertEquals(100, futas2000m.Futas2000m(6, 0, 760));
        assertEquals(100, futas2000m.Futas2000m(6, 0, 755));
        assertEquals(60, futas2000m.Futas2000m(6, 1, 933));
        assertEquals(0, futas2000m.Futas2000m(6, 0, 841));
        assertEquals(160, futas2000m.Futas2000m(6, 0, 590));
        assertEquals(160, futas2000m.Futas2000m(6, 0, 500));

        Futas3200m futas3200m = new Futas3200m();
        // A time of 910 hits a row worth 152, and one unit more, 911, drops to the slower 150 row.
        assertEquals(152, futas3200m.Futas3200m(3, 0, 910));
        assertEquals(150, futas3200m.Futas3200m(3, 0, 911));
        assertEquals(60, futas3200m.Futas3200m(5, 1, 1448));
        assertEquals(0, futas3200m.Futas3200m(3, 0, 1224));
        assertEquals(160, futas3200m.Futas3200m(3, 0, 800));
        // Category 6 gives 0 even at 900, faster than category 3's 152-point time.
        assertEquals(0, futas3200m.Futas3200m(6, 0, 900));

        Menet1600m menet1600m = new Menet1600m();
        // A time of 904 is the 100 row, and 905 falls to the next slower row, worth 98.
        assertEquals(100, menet1600m.Menet1600m(1, 0, 904));
        assertEquals(98, menet1600m.Menet1600m(1, 0, 905));
        // For category 9, gender 1, 1424 is the slowest scoring time at 60, and 1425 gives 0.
        assertEquals(60, menet1600m.Menet1600m(9, 1, 1424));
        assertEquals(0, menet1600m.Menet1600m(9, 1, 1425));
        assertEquals(160, menet1600m.Menet1600m(1, 0, 650));
    }

    @Test
    public void categoriesFollowTheYearDifference() {
        Valtozok valt = new Valtozok();
        valt.setFelmeresYear(2024);
        // Each pair is an age and its expected category. Neighbouring ages such as 24 and 25 pin
        // each band edge from both sides.
        int[][] normal = {{24, 1}, {25, 2}, {29, 2}, {30, 3}, {34, 3}, {35, 4}, {39, 4}, {40, 5}, {44, 5},
                {45, 6}, {49, 6}, {50, 7}, {54, 7}, {55, 8}, {59, 8}, {60, 9}};
        for (int[] ageAndCategory : normal) {
            // The age is built as the assessment year minus the birth year.
            valt.setSzulYear(2024 - ageAndCategory[0]);
            assertEquals("age " + ageAndCategory[0], ageAndCategory[1], new Kategoria().KategoriaNormal());
        }
        // The FUV bands run 31 to 40 and 41 to 50, then category 4 ends at 54.
        int[][] fuv = {{30, 1}, {31, 2}, {40, 2}, {41, 3}, {50, 3}, {51, 4}, {54, 4}, {55, 5}};
        for (int[] ageAndCategory : fuv) {
            valt.setSzulYear(2024 - ageAndCategory[0]);
            assertEquals("age " + ageAndCategory[0], ageAndCategory[1], new Kategoria().KategoriaFuv());
        }
    }

    @Test
    public void terBonusNeedsACategoryAndATotalAbove219() {
        TerSzamolo ter = new TerSzamolo();
        // A total of 339 in category 1 gives 12.0, and 220 in category 7 gives the fraction 0.7,
        // checked with a tolerance.
        assertEquals(12.0, ter.TerSzamolo(1, 339), 0);
        assertEquals(0.7, ter.TerSzamolo(7, 220), 1e-9);
        // A total of 219 gives 0, as do categories 0 and 8 even at 339.
        assertEquals(0, ter.TerSzamolo(1, 219), 0);
        assertEquals(0, ter.TerSzamolo(0, 339), 0);
        assertEquals(0, ter.TerSzamolo(8, 339), 0);
    }
}
