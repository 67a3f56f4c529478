/*
 * Holds the app's shared input and result values as private static fields behind instance getters
 * and setters. Every new Valtozok() is therefore only a handle onto one process-wide set of
 * values, and a write through one instance is read back through any other. Szabalyok.Ellenorzes
 * rewrites the sorszam fields from fuv and kategoria, and the info screens read version for their
 * creator line. No setter checks its argument. Nothing here saves the values, so they return to
 * the initializers below whenever the process is recreated.
 */
package hu.qualetor.faf.data;

public class Valtozok {


    //region Global Values
    private static float version=1.0f;


    /**
     * Date parts are kept as separate ints with no combined date object. Nothing here checks that
     * month or day are in range, so month 2, day 31 is stored as given.
     */
    private static int szulYear=1985;
    private static int szulMonth=1;
    private static int szulDay=1;
    /**
     * ffi and gender are independent fields; setting one never updates the other.
     */
    private static boolean ffi = true;
    private static int gender =0;
    private static int ter=0;
    /**
     * Read by Szabalyok.Ellenorzes. While false (the default) that method rewrites the sorszam
     * fields; while true it leaves them alone.
     */
    private static boolean fuv=false; //Fiatal felnőtt vizsgázó
    private static boolean fiftyPercentBool=false;


    private static int felmeresYear=2015;
    private static int felmeresMonth=6;
    private static int felmeresDay=1;
    /**
     * This triple is stored separately from the felmeres triple and the birth date. It is not
     * derived from either here, so callers must set it themselves.
     */
    private static int eletkorYear=2015;
    private static int eletkorMonth=5;
    private static int eletkorDay=30;

    /**
     * Szabalyok.Ellenorzes compares this with 6, and below, equal and above each pick a different
     * sorszam_3Feladat outcome.
     */
    private static int kategoria=1;

    private static int kategoriaFUV=1;

    /**
     * All three start at 1. With the defaults (fuv false, kategoria 1), Ellenorzes leaves 1, 1 and
     * 1, since sorszam_1Feladat is only reset when it is 3.
     */
    private static int sorszam_1Feladat=1;
    private static int sorszam_2Feladat=1;
    private static int sorszam_3Feladat=1;

    private static int fekvotamasz=0;
    private static int huzodzkodas=0;
    /**
     * The two boolean flags in this block default to true, while every count and time defaults to
     * 0.
     */
    private static boolean boolHanyattLapockaEmeles=true;
    private static int hajlitottfuggesFUV=0;
    /**
     * This field and fuggesbenterdemeles are reached only through accessors whose names end in FUV
     * (getHanyattLapockaEmelesFUV, getFuggesbenTerdemelesFUV), so search by those names when
     * tracing uses.
     */
    private static int hanyattlapockaemeles=0;
    private static int fuggesbenterdemeles=0;
    private static int felules=0;
    /**
     * Time values are plain ints with no unit stated here; callers must agree on one.
     */
    private static int futas3200ido=0;
    private static int futas2000ido=0;
    private static int menet1600ido=0;
    private static boolean bool2000mFutas=true;
    //endregion


    //region getter/setter functions

    public float getVersion() {
        return version;
    }
    public void setVersion(float propValue) {
        version = propValue;
    }


    public int getSzulYear() {
        return szulYear;
    }
    public void setSzulYear(int propValue) {
        szulYear = propValue;
    }
    public int getSzulMonth() {
        return szulMonth;
    }
    public void setSzulMonth(int propValue) {
        szulMonth = propValue;
    }
    public int getSzulDay() {
        return szulDay;
    }
    public void setSzulDay(int propValue) {
        szulDay = propValue;
    }
    public boolean getFFI() {
        return ffi;
    }
    public void setFFI(boolean propValue) {
        ffi = propValue;
    }

    public int getGender() {
        return gender;
    }
    public void setGender(int propValue) {
        gender = propValue;
    }

    public int getTER() {
        return ter;
    }
    public void setTER(int propValue) {
        ter = propValue;
    }
    public boolean getFUV() {
        return fuv;
    }
    public void setFUV(boolean propValue) {
        fuv = propValue;
    }
    public boolean getFiftyPercentBool() {
        return fiftyPercentBool;
    }
    public void setFiftyPercentBool(boolean propValue) {
        fiftyPercentBool = propValue;
    }


    public int getFelmeresYear() {
        return felmeresYear;
    }
    public void setFelmeresYear(int propValue) {
        felmeresYear = propValue;
    }
    public int getFelmeresMonth() {
        return felmeresMonth;
    }
    public void setFelmeresMonth(int propValue) {
        felmeresMonth = propValue;
    }
    public int getFelmeresDay() {
        return felmeresDay;
    }
    public void setFelmeresDay(int propValue) {
        felmeresDay = propValue;
    }
    public int getEletkorYear() {
        return eletkorYear;
    }
    public void setEletkorYear(int propValue) {
        eletkorYear = propValue;
    }
    public int getEletkorMonth() {
        return eletkorMonth;
    }
    public void setEletkorMonth(int propValue) {
        eletkorMonth = propValue;
    }
    public int getEletkorDay() {
        return eletkorDay;
    }
    public void setEletkorDay(int propValue) {
        eletkorDay = propValue;
    }
    public int getKategoria() {
        return kategoria;
    }
    public void setKategoria(int propValue) {
        kategoria = propValue;
    }
    public int getKategoriaFUV() {
        return kategoriaFUV;
    }
    public void setKategoriaFUV(int propValue) {
        kategoriaFUV = propValue;
    }

    public int getSorszam_1Feladat() {
        return sorszam_1Feladat;
    }
    /**
     * Ellenorzes resets this to 1 only when it holds 3 and fuv is false; any other value passes
     * through.
     */
    public void setSorszam_1Feladat(int propValue) {
        sorszam_1Feladat = propValue;
    }
    public int getSorszam_2Feladat() {
        return sorszam_2Feladat;
    }
    public void setSorszam_2Feladat(int propValue) {
        sorszam_2Feladat = propValue;
    }
    public int getSorszam_3Feladat() {
        return sorszam_3Feladat;
    }
    public void setSorszam_3Feladat(int propValue) {
        sorszam_3Feladat = propValue;
    }


    public int getFekvotamasz() {
        return fekvotamasz;
    }
    public void setFekvotamasz(int propValue) {
        fekvotamasz = propValue;
    }
    public int getHuzodzkodas() {
        return huzodzkodas;
    }
    public void setHuzodzkodas(int propValue) {
        huzodzkodas = propValue;
    }
    public boolean getBoolHanyattLapockaEmeles() {
        return boolHanyattLapockaEmeles;
    }
    public void setBoolHanyattLapockaEmeles(boolean propValue) {
        boolHanyattLapockaEmeles = propValue;
    }

    public int getHajlitottfuggesFUV() {
        return hajlitottfuggesFUV;
    }
    public void setHajlitottfuggesFUV(int propValue) {
        hajlitottfuggesFUV = propValue;
    }
    public int getHanyattLapockaEmelesFUV() {
        return hanyattlapockaemeles;
    }
    public void setHanyattLapockaEmelesFUV(int propValue) {
        hanyattlapockaemeles = propValue;
    }
    public int getFuggesbenTerdemelesFUV() {
        return fuggesbenterdemeles;
    }
    public void setFuggesbenTerdemelesFUV(int propValue) {
        fuggesbenterdemeles = propValue;
    }



    public int getFelules() {
        return felules;
    }
    public void setFelules(int propValue) {
        felules = propValue;
    }
    public int getFutas3200Ido() {
        return futas3200ido;
    }
    public void setFutas3200Ido(int propValue) {
        futas3200ido = propValue;
    }
    public int getFutas2000Ido() {
        return futas2000ido;
    }
    public void setFutas2000Ido(int propValue) {
        futas2000ido = propValue;
    }
    public int getMenet1600Ido() {
        return menet1600ido;
    }
    public void setMenet1600Ido(int propValue) {
        menet1600ido = propValue;
    }
    public boolean getBool2000mFutas() {
        return bool2000mFutas;
    }
    public void setBool2000mFutas(boolean propValue) {
        bool2000mFutas = propValue;
    }

    //endregion

}
