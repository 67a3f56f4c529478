/*
 * Shows and edits the inputs for an age and category calculation: birth date, assessment date,
 * gender, two yes/no options and a TER category choice. It also shows the age and category derived
 * from them. All values are read and written through Valtozok objects, created anew in each method
 * and listener, and each step reads back there what earlier steps wrote. onCreateView fills the
 * views, wires the listeners, stores today as the assessment date on the first run, then computes
 * and prints the age. The two nested date dialogs store a new date, find this fragment in
 * R.id.container, and have it recompute and redisplay the age and category.
 */
package hu.qualetor.faf.multiplefragmentek;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import hu.qualetor.faf.R;
import hu.qualetor.faf.data.Valtozok;
import hu.qualetor.faf.szamolo.Kategoria;

import java.util.Calendar;

public class DateFragment extends Fragment {
    public static final String TAG = "DATETAB";
    /**
     * These view fields are set in onCreateView and set again by the populate and print methods,
     * which look the same views up through the activity.
     */
    TextView mEdit;
    TextView mTextViewDatum;
    TextView mTextViewEletkor;
    TextView mTextViewKategoria;
    Button terButton;
    CheckBox chkFFI, chkNO, chkFUVfalse, chkFUVtrue, chkFiftyfalse, chkFiftytrue;
    TextView mTextViewFelmeresDatum;
    /** Set once the date tab has put in today as the assessment date; MultipleActivity clears it. */
    static boolean felmeresDatumBeallitva = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.datefragment_multiple, container, false);

        // One Valtozok object is captured by every listener below, and each click writes its
        // choice there at once, so there is no separate save step.
        final Valtozok valt = new Valtozok();

        //Születési idő megjelenítése
        mEdit   = (TextView) rootView.findViewById(R.id.editTextSzulIdo);
        // The birth date text cannot be typed into; it changes only through the two calendar
        // buttons and their dialog.
        mEdit.setEnabled(false);
        // The month is shown as stored, one-based and without zero padding, so a birth on 20 July
        // 1990 reads 1990.7.20.
        mEdit.setText(valt.getSzulYear() + "." + valt.getSzulMonth() + "." + valt.getSzulDay() + ".");
        mTextViewDatum = (TextView) rootView.findViewById(R.id.txt_datumUserSzulido);
        mTextViewDatum.setText("Az ön születési ideje: " + valt.getSzulYear() + "." + valt.getSzulMonth() + "." + valt.getSzulDay() + ".");
        //Férfi vagy nő kiválasztása:
        //FFI = férfi / NO = nő
        chkFFI = (CheckBox) rootView.findViewById(R.id.checkbox_FFI);
        chkNO = (CheckBox)rootView.findViewById(R.id.checkbox_NO);
        chkFFI.setChecked(valt.getFFI());
        // NO always starts opposite to FFI, so exactly one box of the gender pair is checked.
        if (chkFFI.isChecked()) chkNO.setChecked(false);
        else chkNO.setChecked(true);
        //a NO kategóriát a FFI bekapcsolására kapcsoljuk
        chkFFI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boxes of each pair act like radio buttons: whichever box is clicked, its
                // partner is set to the opposite state, so unchecking a checked box checks the
                // other instead of leaving none. FFI stores gender 0, NO stores gender 1.
                if(chkFFI.isChecked() ){
                    chkNO.setChecked(false);
                    valt.setFFI(true);
                    valt.setGender(0);
                    Toast.makeText(getActivity(), "Férfi kategória kiválasztva", Toast.LENGTH_SHORT).show();
                }
                else {
                    chkNO.setChecked(true);
                    valt.setFFI(false);
                    valt.setGender(1);
                    Toast.makeText(getActivity(), "Női kategória kiválasztva", Toast.LENGTH_SHORT).show();
                }
            }
        });
        chkNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkNO.isChecked() ) {
                    chkFFI.setChecked(false);
                    valt.setFFI(false);
                    valt.setGender(1);
                    Toast.makeText(getActivity(), "Női kategória kiválasztva", Toast.LENGTH_SHORT).show();
                }
                else {
                    chkFFI.setChecked(true);
                    valt.setFFI(true);
                    valt.setGender(0);
                    Toast.makeText(getActivity(), "Férfi kategória kiválasztva", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // vége

        //FUV engedélyezése vagy kikapcsolása
        chkFUVfalse = (CheckBox) rootView.findViewById(R.id.checkbox_FUV_ALLOWfalse);
        chkFUVtrue = (CheckBox) rootView.findViewById(R.id.checkbox_FUV_ALLOWtrue);
        chkFUVtrue.setChecked(valt.getFUV());
        // Same pairing as for gender: the false box starts opposite to the stored FUV value.
        if (chkFUVtrue.isChecked()) chkFUVfalse.setChecked(false);
        else chkFUVfalse.setChecked(true);
        chkFUVfalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chkFUVfalse.isChecked() ){
                    chkFUVtrue.setChecked(false);
                    valt.setFUV(false);
                    Toast.makeText(getActivity(), "FÜV nem engedélyezve", Toast.LENGTH_SHORT).show();
                }
                else {
                    chkFUVtrue.setChecked(true);
                    valt.setFUV(true);
                    Toast.makeText(getActivity(), "FÜV Engedélyezve", Toast.LENGTH_SHORT).show();
                }
            }
        });
        chkFUVtrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkFUVtrue.isChecked() ) {
                    chkFUVfalse.setChecked(false);
                    valt.setFUV(true);
                    Toast.makeText(getActivity(), "FÜV Engedélyezve", Toast.LENGTH_SHORT).show();
                }
                else {
                    chkFUVfalse.setChecked(true);
                    valt.setFUV(false);
                    Toast.makeText(getActivity(), "FÜV nem engedélyezve", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // vége


        //50% engedélyezése vagy kikapcsolása (valtozokbol fiftypercentbool)
        chkFiftyfalse = (CheckBox) rootView.findViewById(R.id.checkbox_fiftyPercent_ALLOWfalse);
        chkFiftytrue = (CheckBox) rootView.findViewById(R.id.checkbox_fiftyPercent_ALLOWtrue);
        chkFiftytrue.setChecked(valt.getFiftyPercentBool());
        // Same pairing again, starting from the stored fifty percent flag.
        if (chkFiftytrue.isChecked()) chkFiftyfalse.setChecked(false);
        else chkFiftyfalse.setChecked(true);
        chkFiftyfalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chkFiftyfalse.isChecked() ){
                    chkFiftytrue.setChecked(false);
                    valt.setFiftyPercentBool(false);
                    Toast.makeText(getActivity(), "50% nem engedélyezve", Toast.LENGTH_SHORT).show();
                }
                else {
                    chkFiftytrue.setChecked(true);
                    valt.setFiftyPercentBool(true);
                    Toast.makeText(getActivity(), "50% Engedélyezve", Toast.LENGTH_SHORT).show();
                }
            }
        });
        chkFiftytrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkFiftytrue.isChecked() ) {
                    chkFiftyfalse.setChecked(false);
                    valt.setFiftyPercentBool(true);
                    Toast.makeText(getActivity(), "50% Engedélyezve", Toast.LENGTH_SHORT).show();
                }
                else {
                    chkFiftyfalse.setChecked(true);
                    valt.setFiftyPercentBool(false);
                    Toast.makeText(getActivity(), "50% nem engedélyezve", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // aktuális dátum felmérés idejének
        // The assessment date is set to today when the view is first created on this screen; a
        // date chosen later with the assessment date dialog stays when the tab is shown again.
        if (!felmeresDatumBeallitva) {
            Calendar felmCal = Calendar.getInstance();
            valt.setFelmeresYear(felmCal.get(Calendar.YEAR));
            // Calendar.MONTH counts from zero, so one is added and March is stored as 3, matching
            // the one-based months used elsewhere.
            valt.setFelmeresMonth(felmCal.get(Calendar.MONTH) + 1);
            valt.setFelmeresDay(felmCal.get(Calendar.DAY_OF_MONTH));
            felmeresDatumBeallitva = true;
        }
        // A dátum felmérésének megjelenítése
        mTextViewFelmeresDatum = (TextView) rootView.findViewById(R.id.txt_datumFelmeresido);
        mTextViewFelmeresDatum.setText("A felmérés dátuma: " + valt.getFelmeresYear() + "." + valt.getFelmeresMonth() + "." + valt.getFelmeresDay() + ".");

        //Születési idő bevitelének módosítása mindkét gombbal
        //egy a szimbólum más a txt
        Button btnCal = (Button) rootView.findViewById(R.id.buttonBirthSet);
        btnCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both birth date buttons open the same dialog, which starts at the stored birth
                // date.
                DialogFragment newFragment = new SelectDateFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                newFragment.show(fm,"DatePicker");
            }
        });
        ImageButton btnCal2 = (ImageButton) rootView.findViewById(R.id.buttonCal);
        btnCal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment newFragment = new SelectDateFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                newFragment.show(fm,"DatePicker");
            }
        });

        //gombnyomásra a kategóriå beállítása a ter kategóriák választásával
        terButton = (Button) rootView.findViewById(R.id.btn_TERKategoria);
        // This must come after terButton is looked up, because updateText writes that button's
        // label.
        updateText();
        terButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TERKivalasztoFragment dFragment = new TERKivalasztoFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                dFragment.show(fm, "Dialog Fragment");
            }
        });
        //Felmérés idejének módosítására szolgálé gomb
        Button btnFelmCal = (Button) rootView.findViewById(R.id.buttonFelmeresCal);
        btnFelmCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment newFelmFragment = new SelectFelmDateFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // It uses the same "DatePicker" tag as the birth date dialog.
                newFelmFragment.show(fm,"DatePicker");
            }
        });
        //Kezdeti korosztály megállapítás
        EletkorMeghatarozasa();
        // The views are found through rootView here, because the new layout is not yet attached to
        // the activity while onCreateView runs; after a dialog changes a date,
        // EletkorTextViewPrint is used instead.
        EletkorTextViewPrintFirst(rootView);
        return rootView;
    }

    //Felhasználói dátum megjelenítése
    public void populateSetDate(int year, int month, int day) {
        // The views are looked up through the activity, so this works only while the layout is
        // attached. Only the text changes here; the dialog stores the date itself.
        mEdit   = (TextView)getActivity().findViewById(R.id.editTextSzulIdo);
        mEdit.setText(year + "." + month + "." + day + ".");
        mTextViewDatum = (TextView)getActivity().findViewById(R.id.txt_datumUserSzulido);
        mTextViewDatum.setText("Az ön születési ideje: "+year + "." + month + "." + day + ".");
    }

    //Felmérési idő
    public void populateFelmSetDate(int year, int month, int day) {
        // Only the displayed assessment date changes here; SelectFelmDateFragment stores the
        // values.
        mTextViewFelmeresDatum = (TextView)getActivity().findViewById(R.id.txt_datumFelmeresido);
        mTextViewFelmeresDatum.setText("A felmérés dátuma: " + year + "." + month + "." + day + ".");
    }

    //Korosztály és kategória meghatározása
    public void EletkorMeghatarozasa(){
        Valtozok valt = new Valtozok();
        // Age is computed field by field as assessment date minus birth date, borrowing from
        // months and then years when a field goes negative. Example: assessed 2024.3.5, born
        // 1990.7.20 gives days -15, months -4, years 34; borrowing gives days 14 (February 2024
        // has 29 days), months 7, years 33.
        int noOfDays = valt.getFelmeresDay() - valt.getSzulDay();
        int noOfMonths = valt.getFelmeresMonth() - valt.getSzulMonth();
        int noOfYears = valt.getFelmeresYear() - valt.getSzulYear();

        if(noOfDays <0){
            // The days from the birth day in the month before the assessment month (or from its
            // last day, when that month is shorter) up to the assessment day.
            Calendar elozoHonap = Calendar.getInstance();
            // Day 1 keeps the date valid in any month. A January assessment gives month index -1,
            // which the default lenient Calendar rolls back to December of the year before.
            elozoHonap.set(valt.getFelmeresYear(), valt.getFelmeresMonth() - 2, 1);
            int monthMaxDays = elozoHonap.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Born on the 31st and assessed on 2024.3.5, February's 29 days cap the birth day,
            // giving 5 - 29 + 29 = 5 days.
            noOfDays = valt.getFelmeresDay() - Math.min(valt.getSzulDay(), monthMaxDays) + monthMaxDays;
            noOfMonths--;
        }
        // Borrowing a day can make the month count negative, so this check must come after the day
        // step. Assessed 2024.7.5 and born 1990.7.20 give days 15 (June has 30), months 0 then -1
        // then 11, and years 33.
        if(noOfMonths<0){
            noOfMonths = noOfMonths + 12;
            noOfYears--;
        }
        valt.setEletkorYear(noOfYears);
        valt.setEletkorMonth(noOfMonths);
        valt.setEletkorDay(noOfDays);
        Kategoria kategoria = new Kategoria();
        // Both categories are computed only after the new age has been stored.
        int kat = kategoria.KategoriaNormal();
        int katFUV = kategoria.KategoriaFuv();
        valt.setKategoria(kat);
        valt.setKategoriaFUV(katFUV);

    }

    public void EletkorTextViewPrintFirst(View rootview){
        Valtozok valt = new Valtozok();
        String txtEK;
        txtEK = "Az ön életkora:\n" + String.valueOf(valt.getEletkorYear()) + " év "
                + String.valueOf(valt.getEletkorMonth()) + " hónap "
                + String.valueOf(valt.getEletkorDay()) + " nap";
        // If a view is not found, setText throws, the exception is caught, and the age text is
        // shown as a long toast instead.
        try{
            mTextViewEletkor = (TextView) rootview.findViewById(R.id.txt_tv_EletKor);
            mTextViewEletkor.setText(txtEK);
            mTextViewKategoria = (TextView) rootview.findViewById(R.id.txt_tv_Kategoria);
            mTextViewKategoria.setText("Az ön kategóriája: " + valt.getKategoria());
        }
        catch(Exception e){
            Toast.makeText(getActivity(), txtEK, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Called from the date dialogs once the layout is attached, so the views are found through the
     * activity rather than a root view.
     */
    public void EletkorTextViewPrint(){
        Valtozok valt = new Valtozok();
        String txtEK;
        txtEK = "Az ön életkora:\n" + String.valueOf(valt.getEletkorYear()) + " év "
                + String.valueOf(valt.getEletkorMonth()) + " hónap "
                + String.valueOf(valt.getEletkorDay()) + " nap";
        try{
            mTextViewEletkor = (TextView) getActivity().findViewById(R.id.txt_tv_EletKor);
            mTextViewEletkor.setText(txtEK);
            mTextViewKategoria = (TextView)getActivity().findViewById(R.id.txt_tv_Kategoria);
            mTextViewKategoria.setText("Az ön kategóriája: " + valt.getKategoria());
        }
        catch(Exception e){
            Toast.makeText(getActivity(), txtEK, Toast.LENGTH_LONG).show();
        }

    }

    //A TER gomb feliratának frissítése
    public void updateText(){
        Valtozok valt = new Valtozok();
        // A TER value of zero or less means no category is chosen yet, and the button shows its
        // default prompt.
        if(valt.getTER()>0){
            terButton.setText(valt.getTER()+". kategória kiválasztva");
        }
        else {
            terButton.setText(R.string.txt_btnTERKategoriakivalasztasa);
        }


    }

    //A felmérési dátum meghatározására szolgáló fragment
    // Static, so that the framework can create it again when the activity is recreated; it finds
    // the date tab in R.id.container, as the other dialogs do.
    public static class SelectFelmDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener{
        @Nullable
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Valtozok valt = new Valtozok();
            int yy = valt.getFelmeresYear();
            // DatePickerDialog counts months from zero, so the stored one-based month is lowered
            // here and raised again in onDateSet.
            int mm = valt.getFelmeresMonth()-1;
            int dd = valt.getFelmeresDay();
            return new DatePickerDialog(getActivity(), this, yy, mm, dd);
        }

        @Override
        public void onDateSet(DatePicker view, int yy, int mm, int dd) {
            // The fragment in R.id.container must be this date tab, or the cast throws.
            DateFragment dateFragment = (DateFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.container);
            dateFragment.populateFelmSetDate(yy, mm+1, dd);

            Valtozok valt = new Valtozok();
            // The new date is stored before EletkorMeghatarozasa runs, because that method reads
            // the assessment date back from Valtozok.
            valt.setFelmeresYear(yy);
            valt.setFelmeresMonth(mm+1);
            valt.setFelmeresDay(dd);

            dateFragment.EletkorMeghatarozasa();
            dateFragment.EletkorTextViewPrint();
        }
    }

    //A szuldatum meghatározására szolgáló fragment
    public static class SelectDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener{
        @Nullable
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Valtozok valt = new Valtozok();
            int yy = valt.getSzulYear();
            // As in the assessment dialog, the one-based birth month becomes the picker's
            // zero-based month.
            int mm = valt.getSzulMonth()-1;
            int dd = valt.getSzulDay();
            return new DatePickerDialog(getActivity(), this, yy, mm, dd);
        }

        @Override
        public void onDateSet(DatePicker view, int yy, int mm, int dd) {
            // Same lookup as in the assessment dialog: the fragment in R.id.container must be a
            // DateFragment.
            DateFragment dateFragment = (DateFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.container);
            dateFragment.populateSetDate(yy, mm+1, dd);

            Valtozok valt = new Valtozok();
            // The birth date must be stored before the age is recomputed, which reads it from
            // Valtozok.
            valt.setSzulYear(yy);
            valt.setSzulMonth(mm+1);
            valt.setSzulDay(dd);

            dateFragment.EletkorMeghatarozasa();
            dateFragment.EletkorTextViewPrint();
        }
    }

}
