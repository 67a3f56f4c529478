/*
 * Builds the result screen of a fitness assessment from inputs read through a Valtozok instance.
 * It scores nine exercises, keeps the one chosen in each of three groups, adds them up, and shows
 * the total, a pass/fail image and an optional TÉR bonus. All the work happens in onCreateView.
 * Calculator objects produce every exercise's points first. The three selection numbers then zero
 * and hide the unchosen rows, and a fifty-percent mode may count one strength group at one and a
 * half times its points. The resulting total drives the colouring, the result image and the TÉR
 * line.
 */
package hu.qualetor.faf.multiplefragmentek;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hu.qualetor.faf.R;
import hu.qualetor.faf.data.Szabalyok;
import hu.qualetor.faf.data.Valtozok;
import hu.qualetor.faf.szamolo.Fekvotamasz;
import hu.qualetor.faf.szamolo.Felules;
import hu.qualetor.faf.szamolo.FuggesbenTerdemelesFUV;
import hu.qualetor.faf.szamolo.Futas2000m;
import hu.qualetor.faf.szamolo.Futas3200m;
import hu.qualetor.faf.szamolo.HajlitottFuggesFUV;
import hu.qualetor.faf.szamolo.HanyattLapockaEmelesFUV;
import hu.qualetor.faf.szamolo.Huzodzkodas;
import hu.qualetor.faf.szamolo.Menet1600m;
import hu.qualetor.faf.szamolo.TerSzamolo;

/**
 * Each exercise has a label view (Res) and a points view (ResPont), all looked up in onCreateView.
 * The ResPont views receive "N pont" text, while the exercise Res views are only hidden or left
 * visible.
 */
public class EredmenyFragment extends Fragment {
    TextView textFekvotamaszRes;
    TextView textFekvotamaszResPont;
    TextView textHuzodzkodasRes;
    TextView textHuzodzkodasResPont;
    TextView textHajlitotFuggesFUVRes;
    TextView textHajlitotFuggesFUVResPont;
    TextView textFelulesRes;
    TextView textFelulesResPont;
    TextView textHanyattLapockaEmelesFUVRes;
    TextView textHanyattLapockaEmelesFUVResPont;
    TextView textFuggesbenTerdemelesFUVRes;
    TextView textFuggesbenTerdemelesFUVResPont;
    TextView textfutas3200mRes;
    TextView textfutas3200mResPont;
    TextView textfutas2000mRes;
    TextView textfutas2000mResPont;
    TextView textmenet1600mRes;
    TextView textmenet1600mResPont;
    /**
     * The 50% pair shows the bonus added in fifty-percent mode and is hidden in normal mode; in
     * that mode its points view gets text, even "+0 pont" when no bonus applied.
     */
    TextView text50SzazalekRes;
    TextView text50SzazalekResPont;
    TextView textOsszesenRes;
    TextView textOsszesenResPont;
    TextView textGender;
    TextView textTask;
    TextView textFUV;

    TextView textTER_Res;
    /**
     * Holds the TÉR bonus returned by TerSzamolo as a double. It is printed through
     * String.valueOf, so a whole number appears with a trailing ".0".
     */
    double terPont = 0;
    /**
     * Raw points per exercise as returned by the calculators. onCreateView later sets unchosen
     * exercises, and in fifty-percent mode the other strength group, to 0, so both the sum and the
     * displayed rows ignore them.
     */
    int fekvotamaszPont;
    int huzodzkodasPont;
    int hajlitottfuggesFUVPont;
    int felulesPont;
    int hanyattlapockaemelesFUVPont;
    int fuggesbenterdemelesFUVPont;
    int futas3200mPont;
    int futas2000mPont;
    int menet1600mPont;

    /**
     * Steps must run in this order: inflate, look up the exercise views, score all nine exercises,
     * apply the group selections, total the points, then render. The selection blocks call
     * setVisibility, so the row views have to be found before them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.eredmenyfragment_multiple, container, false);
        Valtozok valt = new Valtozok();
        Fekvotamasz fekvotamasz = new Fekvotamasz();
        Huzodzkodas huzodzkodas = new Huzodzkodas();
        HajlitottFuggesFUV hajlitottFuggesFUV = new HajlitottFuggesFUV();
        Felules felules = new Felules();
        HanyattLapockaEmelesFUV hanyattLapockaEmelesFUV = new HanyattLapockaEmelesFUV();
        FuggesbenTerdemelesFUV fuggesbenTerdemelesFUV = new FuggesbenTerdemelesFUV();
        Futas3200m futas3200m = new Futas3200m();
        Futas2000m futas2000m = new Futas2000m();
        Menet1600m menet1600m = new Menet1600m();
        TerSzamolo terszamolo = new TerSzamolo();
        Szabalyok szabalyok = new Szabalyok();
        // Ellenorzes is called before any value is read from valt, so whatever it does happens
        // ahead of scoring.
        szabalyok.Ellenorzes();

        //Karhajlítás Fekvőtámaszban
        textFekvotamaszRes = (TextView) rootView.findViewById(R.id.txt_FekvotamaszRes);
        textFekvotamaszResPont = (TextView) rootView.findViewById(R.id.txt_FekvotamaszResPont);
        //Húzódzkodás
        textHuzodzkodasRes = (TextView) rootView.findViewById(R.id.txt_HuzodzkodasRes);
        textHuzodzkodasResPont = (TextView) rootView.findViewById(R.id.txt_HuzodzkodasResPont);
        //Függőlegesen hajlított karokon függeszkedés , az állcsúcs emelkedjen a rúd fölé
        textHajlitotFuggesFUVRes = (TextView) rootView.findViewById(R.id.txt_HajlitottkarufuggesRes);
        textHajlitotFuggesFUVResPont = (TextView) rootView.findViewById(R.id.txt_HajlitottkarufuggesResPont);
        //Felülés
        textFelulesRes = (TextView) rootView.findViewById(R.id.txt_FelulesRes);
        textFelulesResPont = (TextView) rootView.findViewById(R.id.txt_FelulesResPont);
        //Fekvőhelyzetből hanyatt-lapockaemelés segítséggel FUV
        textHanyattLapockaEmelesFUVRes = (TextView) rootView.findViewById(R.id.txt_HanyattLapockaEmelesFUVRes);
        textHanyattLapockaEmelesFUVResPont = (TextView) rootView.findViewById(R.id.txt_HanyattLapockaEmelesFUVResPont);
        //Függőlegesen terdemelés függeszkedésből FUV
        textFuggesbenTerdemelesFUVRes = (TextView) rootView.findViewById(R.id.txt_FuggesbenTerdEmelesFUVRes);
        textFuggesbenTerdemelesFUVResPont = (TextView) rootView.findViewById(R.id.txt_FuggesbenTerdEmelesFUVResPont);
        //Gyalogfutás 3200m
        textfutas3200mRes = (TextView) rootView.findViewById(R.id.txt_Futas3200mRes);
        textfutas3200mResPont = (TextView) rootView.findViewById(R.id.txt_Futas3200mResPont);
        //Gyalogfutás 2000m
        textfutas2000mRes = (TextView) rootView.findViewById(R.id.txt_Futas2000mRes);
        textfutas2000mResPont = (TextView) rootView.findViewById(R.id.txt_Futas2000mResPont);
        //Mentetelfutás 1600 m
        textmenet1600mRes = (TextView) rootView.findViewById(R.id.txt_Menet1600mRes);
        textmenet1600mResPont = (TextView) rootView.findViewById(R.id.txt_Menet1600mResPont);

        text50SzazalekRes = (TextView) rootView.findViewById(R.id.txt_50SzazalekRes);
        text50SzazalekResPont = (TextView) rootView.findViewById(R.id.txt_50SzazalekResPont);

        // All nine scores are computed regardless of the selection. Most calculators take
        // category, gender and the raw result, but hajlított függés uses the FÜV category, and the
        // two FÜV core exercises take no gender.
        fekvotamaszPont = fekvotamasz.Fekvotamasz(valt.getKategoria(), valt.getGender(), valt.getFekvotamasz());
        huzodzkodasPont = huzodzkodas.Huzodzkodas(valt.getKategoria(), valt.getGender(), valt.getHuzodzkodas());
        hajlitottfuggesFUVPont = hajlitottFuggesFUV.HajlitottFuggesFUV(valt.getKategoriaFUV(), valt.getGender(), valt.getHajlitottfuggesFUV());
        felulesPont = felules.Felules(valt.getKategoria(), valt.getGender(), valt.getFelules());
        hanyattlapockaemelesFUVPont = hanyattLapockaEmelesFUV.HanyattLapockaEmelesFUV(valt.getKategoria(), valt.getHanyattLapockaEmelesFUV());
        fuggesbenterdemelesFUVPont = fuggesbenTerdemelesFUV.FuggesbenTerdemelesFUV(valt.getKategoria(), valt.getFuggesbenTerdemelesFUV());
        futas3200mPont = futas3200m.Futas3200m(valt.getKategoria(), valt.getGender(), valt.getFutas3200Ido());
        futas2000mPont = futas2000m.Futas2000m(valt.getKategoria(), valt.getGender(), valt.getFutas2000Ido());
        menet1600mPont = menet1600m.Menet1600m(valt.getKategoria(), valt.getGender(), valt.getMenet1600Ido());


        //Csak a kiválasztott feladatok pontjai számítanak, a többit elrejtjük;
        //0 pontos kiválasztott feladat esetén a felmérés sikertelen
        boolean failSuccesCheck = true;
        // failSuccesCheck starts true and is only ever cleared, so one chosen exercise scoring
        // zero marks the assessment failed whatever the total. Selection values 1, 2 and 3 each
        // keep one exercise. Any other value matches no branch, so nothing in this group is hidden
        // or zeroed and all three scores enter the normal total.
        if (valt.getSorszam_1Feladat() == 1) {
            huzodzkodasPont = 0;
            hajlitottfuggesFUVPont = 0;
            textHuzodzkodasRes.setVisibility(View.GONE);
            textHuzodzkodasResPont.setVisibility(View.GONE);
            textHajlitotFuggesFUVRes.setVisibility(View.GONE);
            textHajlitotFuggesFUVResPont.setVisibility(View.GONE);

            // In fifty-percent mode a zero here does not fail the assessment, because that mode
            // can take its points from the other strength group instead.
            if (fekvotamaszPont == 0 && !valt.getFiftyPercentBool()) {
                failSuccesCheck = false;
            }

        } else if (valt.getSorszam_1Feladat() == 2) {
            fekvotamaszPont = 0;
            hajlitottfuggesFUVPont = 0;
            textFekvotamaszRes.setVisibility(View.GONE);
            textFekvotamaszResPont.setVisibility(View.GONE);
            textHajlitotFuggesFUVRes.setVisibility(View.GONE);
            textHajlitotFuggesFUVResPont.setVisibility(View.GONE);

            if (huzodzkodasPont == 0 && !valt.getFiftyPercentBool()) {
                failSuccesCheck = false;
            }

        } else if (valt.getSorszam_1Feladat() == 3) {
            fekvotamaszPont = 0;
            huzodzkodasPont = 0;
            textFekvotamaszRes.setVisibility(View.GONE);
            textFekvotamaszResPont.setVisibility(View.GONE);
            textHuzodzkodasRes.setVisibility(View.GONE);
            textHuzodzkodasResPont.setVisibility(View.GONE);

            if (hajlitottfuggesFUVPont == 0 && !valt.getFiftyPercentBool()) {
                failSuccesCheck = false;
            }
        }

        // The second strength group follows the same pattern: keep the selected exercise, zero and
        // hide the other two, and fail on zero only outside fifty-percent mode.
        if (valt.getSorszam_2Feladat() == 1) {
            hanyattlapockaemelesFUVPont = 0;
            fuggesbenterdemelesFUVPont = 0;
            textHanyattLapockaEmelesFUVRes.setVisibility(View.GONE);
            textHanyattLapockaEmelesFUVResPont.setVisibility(View.GONE);
            textFuggesbenTerdemelesFUVRes.setVisibility(View.GONE);
            textFuggesbenTerdemelesFUVResPont.setVisibility(View.GONE);

            if (felulesPont == 0 && !valt.getFiftyPercentBool()) {
                failSuccesCheck = false;
            }

        } else if (valt.getSorszam_2Feladat() == 2) {
            felulesPont = 0;
            fuggesbenterdemelesFUVPont = 0;
            textFelulesRes.setVisibility(View.GONE);
            textFelulesResPont.setVisibility(View.GONE);
            textFuggesbenTerdemelesFUVRes.setVisibility(View.GONE);
            textFuggesbenTerdemelesFUVResPont.setVisibility(View.GONE);

            if (hanyattlapockaemelesFUVPont == 0 && !valt.getFiftyPercentBool()) {
                failSuccesCheck = false;
            }

        } else if (valt.getSorszam_2Feladat() == 3) {
            felulesPont = 0;
            hanyattlapockaemelesFUVPont = 0;
            textFelulesRes.setVisibility(View.GONE);
            textFelulesResPont.setVisibility(View.GONE);
            textHanyattLapockaEmelesFUVRes.setVisibility(View.GONE);
            textHanyattLapockaEmelesFUVResPont.setVisibility(View.GONE);

            if (fuggesbenterdemelesFUVPont == 0 && !valt.getFiftyPercentBool()) {
                failSuccesCheck = false;
            }

        }

        // Running group: unlike the strength groups, a zero-point run clears failSuccesCheck even
        // in fifty-percent mode.
        if (valt.getSorszam_3Feladat() == 1) {

            futas2000mPont = 0;
            menet1600mPont = 0;
            textfutas2000mRes.setVisibility(View.GONE);
            textfutas2000mResPont.setVisibility(View.GONE);
            textmenet1600mRes.setVisibility(View.GONE);
            textmenet1600mResPont.setVisibility(View.GONE);

            if (futas3200mPont == 0) {
                failSuccesCheck = false;
            }

        } else if (valt.getSorszam_3Feladat() == 2) {

            futas3200mPont = 0;
            menet1600mPont = 0;
            textfutas3200mRes.setVisibility(View.GONE);
            textfutas3200mResPont.setVisibility(View.GONE);
            textmenet1600mRes.setVisibility(View.GONE);
            textmenet1600mResPont.setVisibility(View.GONE);

            if (futas2000mPont == 0) {
                failSuccesCheck = false;
            }

        } else if (valt.getSorszam_3Feladat() == 3) {

            futas3200mPont = 0;
            futas2000mPont = 0;
            textfutas3200mRes.setVisibility(View.GONE);
            textfutas3200mResPont.setVisibility(View.GONE);
            textfutas2000mRes.setVisibility(View.GONE);
            textfutas2000mResPont.setVisibility(View.GONE);

            if (menet1600mPont == 0) {
                failSuccesCheck = false;
            }
        }


        // checkFiftyRes is set true here and never changed, so it has no effect on which
        // fifty-percent case is taken.
        int osszesenPont = 0;
        int fiftyPont = 0;
        boolean checkFiftyRes = true;
        //Összpont
        if (!valt.getFiftyPercentBool()) {
            // Normal mode sums all nine fields. Unchosen exercises are already 0, so only the
            // three selected ones count, and the 50% row is hidden.
            osszesenPont = fekvotamaszPont + huzodzkodasPont + hajlitottfuggesFUVPont;
            osszesenPont += felulesPont + hanyattlapockaemelesFUVPont + fuggesbenterdemelesFUVPont;
            osszesenPont += futas3200mPont + futas2000mPont + menet1600mPont;
            text50SzazalekRes.setVisibility(View.GONE);
            text50SzazalekResPont.setVisibility(View.GONE);


        } else if (valt.getFiftyPercentBool()) {
            //50%: csak az első nem nulla pontos erőnléti feladat számít, a pontja felével megnövelve
            if(valt.getSorszam_1Feladat() == 1 && fekvotamaszPont > 0 && checkFiftyRes){
                // The six cases are tried in order, group one before group two, so the first
                // selected strength exercise with positive points wins. Integer division halves it
                // downward: 45 points gives fiftyPont 22 and adds 67 to the total. The other
                // group's three fields are zeroed so its row shows 0 pont and adds nothing.
                fiftyPont = fekvotamaszPont / 2;
                osszesenPont += fekvotamaszPont + fiftyPont;
                felulesPont = 0;
                hanyattlapockaemelesFUVPont = 0;
                fuggesbenterdemelesFUVPont = 0;
            } else if(valt.getSorszam_1Feladat() == 2 && huzodzkodasPont > 0 && checkFiftyRes){
                fiftyPont = huzodzkodasPont / 2;
                osszesenPont += huzodzkodasPont + fiftyPont;
                felulesPont = 0;
                hanyattlapockaemelesFUVPont = 0;
                fuggesbenterdemelesFUVPont = 0;
            } else if(valt.getSorszam_1Feladat() == 3 && hajlitottfuggesFUVPont > 0 && checkFiftyRes){
                fiftyPont = hajlitottfuggesFUVPont / 2;
                osszesenPont += hajlitottfuggesFUVPont + fiftyPont;
                felulesPont = 0;
                hanyattlapockaemelesFUVPont = 0;
                fuggesbenterdemelesFUVPont = 0;
            } else if(valt.getSorszam_2Feladat() == 1 && felulesPont > 0 && checkFiftyRes){
                // Reached only when the selected first-group exercise scored 0 or no first-group
                // selection matched. The second group's chosen exercise then earns the bonus, and
                // the first group's fields are zeroed.
                fiftyPont = felulesPont/2;
                osszesenPont += felulesPont + fiftyPont;
                fekvotamaszPont = 0;
                huzodzkodasPont = 0;
                hajlitottfuggesFUVPont = 0;
            } else if(valt.getSorszam_2Feladat() == 2 && hanyattlapockaemelesFUVPont > 0 && checkFiftyRes){
                fiftyPont = hanyattlapockaemelesFUVPont/2;
                osszesenPont += hanyattlapockaemelesFUVPont + fiftyPont;
                fekvotamaszPont = 0;
                huzodzkodasPont = 0;
                hajlitottfuggesFUVPont = 0;
            } else if(valt.getSorszam_2Feladat() == 3 && fuggesbenterdemelesFUVPont > 0 && checkFiftyRes){
                fiftyPont = fuggesbenterdemelesFUVPont/2;
                osszesenPont += fuggesbenterdemelesFUVPont + fiftyPont;
                fekvotamaszPont = 0;
                huzodzkodasPont = 0;
                hajlitottfuggesFUVPont = 0;
            }
            // When none of the six cases matches, fiftyPont stays 0, the row reads "+0 pont" and
            // the total holds only the run.
            text50SzazalekResPont.setText("+"+fiftyPont+" pont");

            // The run is added in both modes; only the selected running exercise is non-zero at
            // this point.
            osszesenPont += futas3200mPont + futas2000mPont + menet1600mPont;
        }

        // Hidden rows still receive text. Since their fields were zeroed, they would read "0 pont"
        // if shown.
        textFekvotamaszResPont.setText(fekvotamaszPont + " pont");
        textHuzodzkodasResPont.setText(huzodzkodasPont + " pont");
        textHajlitotFuggesFUVResPont.setText(hajlitottfuggesFUVPont + " pont");
        textFelulesResPont.setText(felulesPont + " pont");
        textHanyattLapockaEmelesFUVResPont.setText(hanyattlapockaemelesFUVPont + " pont");
        textFuggesbenTerdemelesFUVResPont.setText(fuggesbenterdemelesFUVPont + " pont");
        textfutas3200mResPont.setText(futas3200mPont + " pont");
        textfutas2000mResPont.setText(futas2000mPont + " pont");
        textmenet1600mResPont.setText(menet1600mPont + " pont");

        //Összes pont
        textOsszesenRes = (TextView) rootView.findViewById(R.id.txt_OsszesenRes);
        textOsszesenResPont = (TextView) rootView.findViewById(R.id.txt_OsszesenResPont);
        // The total is printed before the pass check, which may recolour it.
        textOsszesenResPont.setText(osszesenPont + " pont");

        //Eldönto szöveg, alapfeltétel pontok kiíratása
        ImageView successImage = (ImageView) rootView.findViewById(R.id.imageViewSuccess);
        // A pass needs at least 220 points and no zero in a required exercise. For example, 220
        // with the flag true gives a green total and the ok image, while 219 gives the wrong
        // image. A total of exactly 0 shows the question mark even when failSuccesCheck was
        // cleared, because that branch is tested before the final else.
        if (osszesenPont > 219 && failSuccesCheck) {
            textOsszesenResPont.setTextColor(Color.rgb(0, 200, 0));
            successImage.setVisibility(View.VISIBLE);
            successImage.setImageResource(R.drawable.ok);
        } else if (osszesenPont == 0) {
            successImage.setVisibility(View.VISIBLE);
            successImage.setImageResource(R.drawable.questionmark);
        } else {
            successImage.setVisibility(View.VISIBLE);
            successImage.setImageResource(R.drawable.wrong);
        }


        textGender = (TextView) rootView.findViewById(R.id.txt_Gender);
        String gender = "";
        // Gender codes 0 and 1 map to labels. Any other value leaves the line as "Neme: " with an
        // empty label.
        if (valt.getGender() == 0) gender = "férfi";
        if (valt.getGender() == 1) gender = "nő";
        textGender.setText("Neme: " + gender);

        textFUV = (TextView) rootView.findViewById(R.id.txt_FUV);
        String fuv = "";
        if (valt.getFUV()) fuv = "Van";
        if (!valt.getFUV()) fuv = "Nincs";
        textFUV.setText("FÜV: " + fuv);

        textTask = (TextView) rootView.findViewById(R.id.txt_SelectedTask);
        // Shows the three selection numbers exactly as stored, including values outside 1 to 3
        // that matched no branch above.
        textTask.setText("Feladat: " + valt.getSorszam_1Feladat() + ", " + valt.getSorszam_2Feladat() + ", " + valt.getSorszam_3Feladat() + ";");

        //TÉR pontok, csak 219 pont fölötti összpontnál jelennek meg
        textTER_Res = (TextView) rootView.findViewById(R.id.txtView_TERResult);
        // terPont is computed for every total. The line is shown only when a TÉR category above 0
        // is set and the total clears the same 220-point threshold used for a pass.
        terPont = terszamolo.TerSzamolo(valt.getTER(), osszesenPont);
        if(valt.getTER() > 0 && osszesenPont > 219) {
            // The message combines the category number and the bonus; the bonus is printed as a
            // double, so a whole-number result carries ".0".
            textTER_Res.setText("Önnek a TÉR (" + valt.getTER() + ".kat.)\neredménye: +" + String.valueOf(terPont) + "pont");
            textTER_Res.setVisibility(View.VISIBLE);
        } else{
            textTER_Res.setVisibility(View.GONE);
        }

        return rootView;
    }


}
