/*
 * Maps an age, survey year minus birth year read from a new Valtozok, to a numbered band: nine
 * five-year bands for one scale and five wider bands for the other.
 */
package hu.qualetor.faf.szamolo;

import hu.qualetor.faf.data.Valtozok;

public class Kategoria {
    int kat;

    /**
     * Under 25 gives 1, each further five years adds one up to 55 to 59 as 8, and 60 or more gives
     * 9; every age falls into one branch.
     */
    public int KategoriaNormal() {
        Valtozok valt = new Valtozok();
        int kor = valt.getFelmeresYear() - valt.getSzulYear();

        if (kor < 25){
            kat = 1;
        } else if (kor >= 25 && kor <= 29){
            kat = 2;
        } else if (kor >= 30 && kor <= 34){
            kat = 3;
        }  else if (kor >= 35 && kor <= 39){
            kat = 4;
        }  else if (kor >= 40 && kor <= 44){
            kat = 5;
        }  else if (kor >= 45 && kor <= 49){
            kat = 6;
        }  else if (kor >= 50 && kor <= 54){
            kat = 7;
        }  else if (kor >= 55 && kor <= 59){
            kat = 8;
        }  else if (kor >= 60){
            kat = 9;
        }
        return kat;
    }

    /**
     * Bands: up to 30, 31 to 40, 41 to 50, 51 to 54, and 55 or more, numbered 1 to 5.
     */
    public int KategoriaFuv() {
        Valtozok valt = new Valtozok();
        int kor = valt.getFelmeresYear() - valt.getSzulYear();

        if (kor < 31){
            kat = 1;
        } else if (kor >= 31 && kor <= 40){
            kat = 2;
        } else if (kor >= 41 && kor <= 50){
            kat = 3;
        }  else if (kor >= 51 && kor <= 54){
            kat = 4;
        }  else if (kor >= 55){
            kat = 5;
        }
        return kat;
    }
}
