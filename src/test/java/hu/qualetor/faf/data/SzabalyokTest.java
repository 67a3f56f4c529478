/*
 * Writes the FÜV flag, category and three task numbers into Valtozok, runs Szabalyok.Ellenorzes on
 * a fresh instance, then reads back the task numbers it left. The test relies on those values
 * being shared between Valtozok instances, since Szabalyok never receives the test's own object.
 */
package hu.qualetor.faf.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How the rules rewrite the chosen tasks for the category and FÜV. */
public class SzabalyokTest {

    private final Valtozok valt = new Valtozok();

    @Test
    public void withoutFuvOnlyTheTasksOfTheCategoryStay() {
        assertRewritten(false, 3, new int[] {3, 3, 3}, 1, 1, 1);
        // In category 3 only the first slot keeps 2; the second and third fall back to 1.
        assertRewritten(false, 3, new int[] {2, 2, 2}, 2, 1, 1);
        assertRewritten(false, 6, new int[] {1, 1, 3}, 1, 1, 2);
        // Category 7 turns a third task of 1 into 2, and the next line shows it keeps a 3.
        assertRewritten(false, 7, new int[] {1, 1, 1}, 1, 1, 2);
        assertRewritten(false, 7, new int[] {1, 1, 3}, 1, 1, 3);
    }

    @Test
    public void withFuvEveryChoiceStays() {
        assertRewritten(true, 3, new int[] {3, 2, 3}, 3, 2, 3);
    }

    private void assertRewritten(boolean fuv, int kategoria, int[] chosen, int... expected) {
        valt.setFUV(fuv);
        valt.setKategoria(kategoria);
        valt.setSorszam_1Feladat(chosen[0]);
        valt.setSorszam_2Feladat(chosen[1]);
        valt.setSorszam_3Feladat(chosen[2]);
        new Szabalyok().Ellenorzes();
        String where = "FÜV " + fuv + ", category " + kategoria;
        assertEquals(where, expected[0], valt.getSorszam_1Feladat());
        assertEquals(where, expected[1], valt.getSorszam_2Feladat());
        assertEquals(where, expected[2], valt.getSorszam_3Feladat());
    }
}
