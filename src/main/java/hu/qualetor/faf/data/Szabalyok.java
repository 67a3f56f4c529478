/*
 * Normalises the shared sorszam task numbers against fuv and kategoria. The Valtozok created here
 * works on the same static fields as every other Valtozok, so its writes are seen app-wide.
 */
package hu.qualetor.faf.data;

public class Szabalyok {

    public  void Ellenorzes()
    {
        Valtozok valt=new Valtozok();

        if (!valt.getFUV()) //Ha nem fiatalfelnőtt
        {
            valt.setSorszam_2Feladat(1);

            if(valt.getSorszam_1Feladat()==3)
            {
                valt.setSorszam_1Feladat(1);
            }

        }

        if (!valt.getFUV() && valt.getKategoria()<6)
        {
            valt.setSorszam_3Feladat(1);
        }
        // With fuv false, kategoria below 6 sets 1, exactly 6 sets 2, and above 6 turns only a 1
        // into 2. With fuv true nothing changes.
        if (!valt.getFUV() && valt.getKategoria()>6)
        {
            if(valt.getSorszam_3Feladat()==1)
            {
                valt.setSorszam_3Feladat(2);
            }

        }
        else if(!valt.getFUV() && valt.getKategoria()==6)
        {
            valt.setSorszam_3Feladat(2);
        }

    }

}
