/*
 * Builds a summary screen for a fitness assessment. Each exercise row shows the stored result read
 * through Valtozok, a checkbox to pick that exercise for its slot, and an image button that opens
 * a dialog to enter the result. The nine checkboxes form three groups of three that act like radio
 * groups, and a pick is written back as an order number 1 to 3 through setSorszam_1Feladat,
 * setSorszam_2Feladat or setSorszam_3Feladat. Category and the FUV flag decide which rows, texts,
 * boxes and dialog buttons are live or hidden. updateText redraws the results and re-syncs the
 * boxes from the stored order numbers, and relies on onCreateView having filled the view fields
 * first.
 */
package hu.qualetor.faf.multiplefragmentek;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import hu.qualetor.faf.R;
import hu.qualetor.faf.data.Szabalyok;
import hu.qualetor.faf.data.Valtozok;

public class FelmeresFragment extends Fragment {
    /**
     * View references are kept as fields rather than locals because updateText rewrites the result
     * texts after onCreateView returns. They are null until onCreateView has run.
     */
    TextView txt_futas3200HeadText;
    TextView txt_futas2000HeadText;
    TextView txt_menet1600HeadText;
    TextView txt_fuggesbenTerdemelesFUVHeadText;
    TextView txt_futas3200DB;
    TextView txt_futas2000DB;
    TextView txt_menet1600DB;
    TextView txt_hajlitottFuggesFUVDB;
    TextView txt_fekvoDB;
    TextView txt_felulesDB;
    TextView txt_hanyattLapockaEmelesFUVDB;
    TextView txt_fuggesbenTerdemelesFUVDB;
    TextView txt_huzodzkodasDB;
    TextView txt_fekvotamaszHeadText;

    /**
     * Three mutually exclusive groups. Fekvotamasz, Huzodzkodas and HajlitottkaruFUV fill slot 1,
     * Felules, HanyattlapockaFUV and FuggesbenterdemelesFUV fill slot 2, and 3200m, 2000m and
     * 1600m fill slot 3; the 3200m box stores 1 and the 1600m box stores 3, the reverse of the
     * declaration order here.
     */
    CheckBox chkFekvotamasz;
    CheckBox chkHuzodzkodas;
    CheckBox chkHajlitottkaruFUV;
    CheckBox chkFelules;
    CheckBox chkHanyattlapockaFUV;
    CheckBox chkFuggesbenterdemelesFUV;
    CheckBox chk1600mMenet;
    CheckBox chk2000mFutas;
    CheckBox chk3200mFutas;



    /**
     * Inflates the layout, fills every result text, wires the group listeners and dialog buttons,
     * then hides rows that do not apply. Listener registration depends on category and FUV at
     * creation time, so a later change to those values adds or removes no listeners until the view
     * is built again.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.felmeresfragment_multiple, container, false);
        // Declared final because the anonymous listeners below capture it and call its setters on
        // each click.
        final Valtozok valt = new Valtozok();

        txt_futas3200HeadText = (TextView)rootView.findViewById(R.id.txt_futas3200Text);
        txt_futas2000HeadText = (TextView)rootView.findViewById(R.id.txt_futas2000Text);
        txt_menet1600HeadText = (TextView)rootView.findViewById(R.id.txt_menet1600Text);
        txt_fuggesbenTerdemelesFUVHeadText = (TextView)rootView.findViewById(R.id.txt_FuggesbenTerdemelesFUVText);
        txt_fekvotamaszHeadText = (TextView)rootView.findViewById(R.id.txt_FekvotamaszText);

        // Only gender 0 and 1 change the heading; any other value leaves the text set in the
        // layout.
        if(valt.getGender() == 0) {
            txt_fekvotamaszHeadText.setText("Fekvőtámaszok száma"); }
        if(valt.getGender() == 1) {
            txt_fekvotamaszHeadText.setText("Térdelő fekvőtámaszok száma"); }

        txt_fekvoDB = (TextView)rootView.findViewById(R.id.txt_FekvotamaszTextDB);
        // Count plus a " db." suffix. The same format is repeated in updateText, so both places
        // must change together.
        txt_fekvoDB.setText(valt.getFekvotamasz()+" db.");

        txt_huzodzkodasDB = (TextView)rootView.findViewById(R.id.txt_HuzodzkodasTextDB);
        txt_huzodzkodasDB.setText(valt.getHuzodzkodas()+" db.");

        txt_felulesDB = (TextView)rootView.findViewById(R.id.txt_FelulesTextDB);
        txt_felulesDB.setText(valt.getFelules()+" db.");

        txt_hajlitottFuggesFUVDB = (TextView)rootView.findViewById(R.id.txt_HajlitottFuggesFUVTextDB);
        // This result is shown with an "mp." (seconds) suffix, unlike the counts around it.
        txt_hajlitottFuggesFUVDB.setText(valt.getHajlitottfuggesFUV()+" mp.");

        txt_hanyattLapockaEmelesFUVDB = (TextView)rootView.findViewById(R.id.txt_HanyattLapockaEmelesFUVTextDB);
        txt_hanyattLapockaEmelesFUVDB.setText(valt.getHanyattLapockaEmelesFUV()+" db.");

        txt_fuggesbenTerdemelesFUVDB = (TextView)rootView.findViewById(R.id.txt_FuggesbenTerdemelesFUVTextDB);
        txt_fuggesbenTerdemelesFUVDB.setText(valt.getFuggesbenTerdemelesFUV()+" db.");

        // Stored times are whole seconds split into minutes and remainder. For example, 754 gives
        // 754/60 = 12 and 754%60 = 34, shown as "12 p." on one line and "34 mp." on the next; the
        // non-breaking space keeps the "p." with its number. A negative stored time would give
        // negative parts, since Java division truncates toward zero.
        final int futas3200mminutes = valt.getFutas3200Ido()/60;
        final int futas3200mseconds = valt.getFutas3200Ido()%60;

        final int futas2000mminutes = valt.getFutas2000Ido()/60;
        final int futas2000mseconds = valt.getFutas2000Ido()%60;

        final int menet1600mminutes = valt.getMenet1600Ido()/60;
        final int menet1600mseconds = valt.getMenet1600Ido()%60;

        txt_futas3200DB = (TextView)rootView.findViewById(R.id.txt_Futas3200TextDB);
        // Categories below 6 get a 3200 m time; from 6 up the cell reads "nincs kat." instead.
        if(valt.getKategoria() < 6) {
            txt_futas3200DB.setText(futas3200mminutes + " \u00A0p.\n" + futas3200mseconds + " mp.");
        }else{
            txt_futas3200DB.setText("nincs\nkat.");
        }

        txt_futas2000DB = (TextView)rootView.findViewById(R.id.txt_Futas2000TextDB);
        // Complement of the test above, so for any category exactly one of the 3200 m and 2000 m
        // texts shows a time.
        if(valt.getKategoria() > 5) {
            txt_futas2000DB.setText(futas2000mminutes + " \u00A0p.\n" + futas2000mseconds + " mp.");
        }else{
            txt_futas2000DB.setText("nincs\nkat.");
        }

        txt_menet1600DB = (TextView)rootView.findViewById(R.id.txt_Menet1600TextDB);
        // The 1600 m time shows for category 7 and up, or for any category when FUV is set.
        // Category 6 without FUV gets "nincs kat." here, and its row is removed later by the !FUV
        // && < 7 check.
        if(valt.getKategoria() > 6 || valt.getFUV()) {
            txt_menet1600DB.setText(menet1600mminutes + " \u00A0p.\n" + menet1600mseconds + " mp.");
        }else{
            txt_menet1600DB.setText("nincs\nkat.");
        }

        chkFekvotamasz = (CheckBox)rootView.findViewById(R.id.checkBoxFekvoTamasz);
        chkHuzodzkodas = (CheckBox)rootView.findViewById(R.id.checkBoxHuzodzkodas);
        chkHajlitottkaruFUV = (CheckBox)rootView.findViewById(R.id.checkBoxHajlitottFuggesFUV);
        // Each listener acts only when the click leaves its own box checked: it clears the other
        // two boxes of the group and stores this box's order number (1 for this one). A click that
        // unchecks the box does nothing, so the stored number keeps the last choice even while no
        // box in the group is ticked.
        chkFekvotamasz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true == chkFekvotamasz.isChecked()){
                    chkHuzodzkodas.setChecked(false);
                    chkHajlitottkaruFUV.setChecked(false);
                    // Order numbers follow the group's order 1, 2, 3, and CheckBoxInitialisation
                    // maps them back to the same boxes, so the two must change together.
                    valt.setSorszam_1Feladat(1);
                    Toast.makeText(getActivity(), "Fekvőtámasz kiválasztva", Toast.LENGTH_SHORT).show();
                }

            }
        });
        chkHuzodzkodas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true == chkHuzodzkodas.isChecked()){
                    chkFekvotamasz.setChecked(false);
                    chkHajlitottkaruFUV.setChecked(false);
                    valt.setSorszam_1Feladat(2);
                    Toast.makeText(getActivity(), "Húzódzkodás  kiválasztva", Toast.LENGTH_SHORT).show();

                }

            }
        });
        chkHajlitottkaruFUV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true == chkHajlitottkaruFUV.isChecked()){
                    chkFekvotamasz.setChecked(false);
                    chkHuzodzkodas.setChecked(false);
                    valt.setSorszam_1Feladat(3);
                    Toast.makeText(getActivity(), "Hajlitottkarú függés  kiválasztva", Toast.LENGTH_SHORT).show();
                }

            }
        });

        chkFelules = (CheckBox)rootView.findViewById(R.id.checkBoxFelules);
        chkHanyattlapockaFUV = (CheckBox)rootView.findViewById(R.id.checkBoxLapockaEmelesFUV);
        chkFuggesbenterdemelesFUV = (CheckBox)rootView.findViewById(R.id.checkBoxFuggesbenTerdemelesFUV);
        // The second group works the same way, storing 1 for Felules, 2 for the lapockaemelés box
        // and 3 for the térdemelés box through setSorszam_2Feladat.
        chkFelules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true == chkFelules.isChecked()){
                    chkHanyattlapockaFUV.setChecked(false);
                    chkFuggesbenterdemelesFUV.setChecked(false);
                    valt.setSorszam_2Feladat(1);
                    Toast.makeText(getActivity(), "Felülés kiválasztva", Toast.LENGTH_SHORT).show();

                }

            }
        });
        chkHanyattlapockaFUV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true == chkHanyattlapockaFUV.isChecked()){
                    chkFelules.setChecked(false);
                    chkFuggesbenterdemelesFUV.setChecked(false);
                    valt.setSorszam_2Feladat(2);
                    Toast.makeText(getActivity(), "Hanyattfekvésben lapockaemelés kiválasztva", Toast.LENGTH_SHORT).show();

                }

            }
        });
        chkFuggesbenterdemelesFUV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true == chkFuggesbenterdemelesFUV.isChecked()){
                    chkFelules.setChecked(false);
                    chkHanyattlapockaFUV.setChecked(false);
                    valt.setSorszam_2Feladat(3);
                    Toast.makeText(getActivity(), "Függésben térdemelés  kiválasztva", Toast.LENGTH_SHORT).show();

                }

            }
        });

        chk3200mFutas = (CheckBox)rootView.findViewById(R.id.checkBoxFutas3200);
        chk2000mFutas = (CheckBox)rootView.findViewById(R.id.checkBoxFutas2000);
        chk1600mMenet = (CheckBox)rootView.findViewById(R.id.checkBoxMenet1600);
        // This call must come after all nine checkbox fields are assigned, because it calls
        // setChecked on each of them. setChecked does not raise click events, so these restored
        // states store nothing and show no toast even though listeners are attached afterwards.
        CheckBoxInitialisation();
        // The third group maps the 3200 m run to 1, the 2000 m run to 2 and the 1600 m walk to 3.
        chk3200mFutas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true == chk3200mFutas.isChecked()){
                    chk2000mFutas.setChecked(false);
                    chk1600mMenet.setChecked(false);
                    valt.setSorszam_3Feladat(1);
                    Toast.makeText(getActivity(), "3200m futás kiválasztva", Toast.LENGTH_SHORT).show();
                }

            }
        });
        chk2000mFutas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true == chk2000mFutas.isChecked()){
                    chk3200mFutas.setChecked(false);
                    chk1600mMenet.setChecked(false);
                    valt.setSorszam_3Feladat(2);
                    Toast.makeText(getActivity(), "2000m futás kiválasztva", Toast.LENGTH_SHORT).show();

                }

            }
        });
        chk1600mMenet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true == chk1600mMenet.isChecked()){
                    chk3200mFutas.setChecked(false);
                    chk2000mFutas.setChecked(false);
                    valt.setSorszam_3Feladat(3);
                    Toast.makeText(getActivity(), "1600m menet kiválasztva", Toast.LENGTH_SHORT).show();

                }

            }
        });


        ImageButton btnFekvo = (ImageButton)rootView.findViewById(R.id.imgButton_Fekvotamasz);
        // Every dialog button creates a fresh dialog instance and shows it on the activity's
        // support fragment manager. All of them use the same tag "Dialog Fragment", so a lookup by
        // tag cannot tell the dialogs apart.
        btnFekvo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBFekvotamaszFragment dFragment = new DBFekvotamaszFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                dFragment.show(fm, "Dialog Fragment");
            }
        });

        ImageButton btnHuzod = (ImageButton)rootView.findViewById(R.id.imgButton_Huzodzkodas);
        btnHuzod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBHuzodzkodasFragment dFragment = new DBHuzodzkodasFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                dFragment.show(fm, "Dialog Fragment");
            }
        });

        final ImageButton btnHajlitottFUV = (ImageButton)rootView.findViewById(R.id.imgButton_HajlitottFuggesFUV);
        // Without FUV this button gets no listener, so a tap does nothing; the button is also
        // hidden further down.
        if(valt.getFUV()) {
            btnHajlitottFUV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DBHajlitottFuggesFUVFragment dFragment = new DBHajlitottFuggesFUVFragment();
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    dFragment.show(fm, "Dialog Fragment");
                }
            });
        }

        ImageButton btnFelules = (ImageButton)rootView.findViewById(R.id.imgButton_Felules);
        btnFelules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBFelulesFragment dFragment = new DBFelulesFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                dFragment.show(fm, "Dialog Fragment");
            }
        });

        final ImageButton btnHanyattLapockaEmelesFUV = (ImageButton)rootView.findViewById(R.id.imgButton_LapockaEmelesFUV);
        if(valt.getFUV()) {
            btnHanyattLapockaEmelesFUV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DBHanyattLapockaEmelesFUVFragment dFragment = new DBHanyattLapockaEmelesFUVFragment();
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    dFragment.show(fm, "Dialog Fragment");
                }
            });
        }
        final ImageButton btnFuggesbenTerdemelesFUV = (ImageButton)rootView.findViewById(R.id.imgButton_FuggesbenTerdemelesFUV);
        if(valt.getFUV()) {
            btnFuggesbenTerdemelesFUV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DBFuggesbenTerdemelesFUVFragment dFragment = new DBFuggesbenTerdemelesFUVFragment();
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    dFragment.show(fm, "Dialog Fragment");
                }
            });
        }

        final ImageButton btnFutas = (ImageButton)rootView.findViewById(R.id.imgButton_Futas);
        // Button listeners follow the same category split as the texts: 3200 m below 6, 2000 m
        // from 6 up.
        if(valt.getKategoria() < 6) {
            btnFutas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DBFutas3200mFragment dFragment = new DBFutas3200mFragment();
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    dFragment.show(fm, "Dialog Fragment");
                }
            });
        }
        final ImageButton btnFutas2000 = (ImageButton)rootView.findViewById(R.id.imgButton_Futas2000);
        if(valt.getKategoria() > 5) {
            btnFutas2000.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DBFutas2000mFragment dFragment = new DBFutas2000mFragment();
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    dFragment.show(fm, "Dialog Fragment");
                }
            });
        }
        final ImageButton btnMenet1600 = (ImageButton)rootView.findViewById(R.id.imgButton_Menet1600);
        // This test also admits category 6 without FUV, but that row is removed by the !FUV && < 7
        // check below.
        if(valt.getKategoria() > 5 || valt.getFUV()) {
            btnMenet1600.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DBMenet1600mFragment dFragment = new DBMenet1600mFragment();
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    dFragment.show(fm, "Dialog Fragment");
                }
            });
        }

        // Without FUV all three FUV rows are set to GONE, which frees their layout space, and each
        // row's heading, button and result text is hidden as well.
        if(!valt.getFUV()) {
            final TableRow hajlitottFUVTable = (TableRow)rootView.findViewById(R.id.tableRowHajlitottFuggesFUV);
            hajlitottFUVTable.setVisibility(View.GONE);
            final TextView hajlitottFUVHeadText = (TextView)rootView.findViewById(R.id.txt_HajlitottFuggesFUVText);
            hajlitottFUVHeadText.setVisibility(View.GONE);
            btnHajlitottFUV.setVisibility(View.GONE);
            txt_hajlitottFuggesFUVDB.setVisibility(View.GONE);

            final TableRow lapockaFUVTable = (TableRow)rootView.findViewById(R.id.tableRowLapockaEmelesFUV);
            lapockaFUVTable.setVisibility(View.GONE);
            final TextView lapockaFUVHeadText = (TextView)rootView.findViewById(R.id.txt_LapockaEmelesFUVText);
            lapockaFUVHeadText.setVisibility(View.GONE);
            final CheckBox lapockaCheckBox = (CheckBox) rootView.findViewById(R.id.checkBoxLapockaEmelesFUV);
            lapockaCheckBox.setVisibility(View.GONE);
            btnHanyattLapockaEmelesFUV.setVisibility(View.GONE);
            txt_hanyattLapockaEmelesFUVDB.setVisibility(View.GONE);

            final TableRow fuggesbenTerdemelesFUVTable = (TableRow)rootView.findViewById(R.id.tableRowFuggesbenTerdemelesFUV);
            fuggesbenTerdemelesFUVTable.setVisibility(View.GONE);
            final TextView fuggesbenTerdemelesFUVHeadText = (TextView)rootView.findViewById(R.id.txt_FuggesbenTerdemelesFUVText);
            fuggesbenTerdemelesFUVHeadText.setVisibility(View.GONE);
            final CheckBox fuggesbenTerdemelesFUVCheckBox = (CheckBox) rootView.findViewById(R.id.checkBoxFuggesbenTerdemelesFUV);
            fuggesbenTerdemelesFUVCheckBox.setVisibility(View.GONE);
            btnFuggesbenTerdemelesFUV.setVisibility(View.GONE);
            txt_fuggesbenTerdemelesFUVDB.setVisibility(View.GONE);

        }
        // Category 6 and up hides the 3200 m row, and below 6 the next block hides the 2000 m row,
        // so exactly one of the two stays.
        if(valt.getKategoria() > 5) {
            final TableRow futas3200mTable = (TableRow)rootView.findViewById(R.id.tableRowFutas);
            futas3200mTable.setVisibility(View.GONE);
            txt_futas3200HeadText.setVisibility(View.GONE);
            btnFutas.setVisibility(View.GONE);
            txt_futas3200DB.setVisibility(View.GONE);
        }

        if(valt.getKategoria() < 6) {
            final TableRow futas2000mTable = (TableRow)rootView.findViewById(R.id.tableRowFutas2000);
            futas2000mTable.setVisibility(View.GONE);
            txt_futas2000HeadText.setVisibility(View.GONE);
            btnFutas2000.setVisibility(View.GONE);
            txt_futas2000DB.setVisibility(View.GONE);
        }

        // Without FUV the 1600 m row survives only for category 7 and up; with FUV it always
        // stays.
        if(!valt.getFUV() && valt.getKategoria() < 7) {
            final TableRow menet1600mTable = (TableRow)rootView.findViewById(R.id.tableRowMenet1600);
            menet1600mTable.setVisibility(View.GONE);
            txt_menet1600HeadText.setVisibility(View.GONE);
            btnMenet1600.setVisibility(View.GONE);
            txt_menet1600DB.setVisibility(View.GONE);
        }

        // Once the FUV rows are gone, Felules is the only second-group exercise left. Its box is
        // therefore hidden with INVISIBLE, which keeps its space in the row, instead of offering a
        // choice of one.
        if(!valt.getFUV()) {
            chkFelules.setVisibility(View.INVISIBLE);
        }

        // Examples without FUV: category 7 keeps both the 2000 m and 1600 m rows, so both boxes
        // are shown for a choice. Category 6 keeps only the 2000 m row, so its box is made
        // INVISIBLE and the 1600 m box GONE. Category 3 keeps only the 3200 m row, and the next
        // check hides its box. With FUV none of these checks apply.
        if(!valt.getFUV() && valt.getKategoria() > 6) {
            chk2000mFutas.setVisibility(View.VISIBLE);
            chk1600mMenet.setVisibility(View.VISIBLE);
        }else if(!valt.getFUV() && valt.getKategoria() == 6) {
            chk2000mFutas.setVisibility(View.INVISIBLE);
            chk1600mMenet.setVisibility(View.GONE);
        }

        if(!valt.getFUV() && valt.getKategoria() < 6) {
            chk3200mFutas.setVisibility(View.INVISIBLE);
        }

        return rootView;
    }
    /**
     * Restores the ticked boxes from the three stored order numbers. In each group, the box whose
     * number matches is checked and the other two are cleared, so a value outside 1 to 3 clears
     * the whole group. Szabalyok.Ellenorzes runs before the numbers are read through a separately
     * created Valtozok. Needs every checkbox field set, so it can only run after onCreateView has
     * found them.
     */
    public void CheckBoxInitialisation() {
        Szabalyok szabalyok = new Szabalyok();
        szabalyok.Ellenorzes();
        Valtozok valt = new Valtozok();
        int feladat1INT = valt.getSorszam_1Feladat();
        int feladat2INT = valt.getSorszam_2Feladat();
        int feladat3INT = valt.getSorszam_3Feladat();
        if(feladat1INT == 1) {chkFekvotamasz.setChecked(true);} else{chkFekvotamasz.setChecked(false);}
        if(feladat1INT == 2) {chkHuzodzkodas.setChecked(true);} else{chkHuzodzkodas.setChecked(false);}
        if(feladat1INT == 3) {chkHajlitottkaruFUV.setChecked(true);} else{chkHajlitottkaruFUV.setChecked(false);}
        if(feladat2INT == 1) {chkFelules.setChecked(true);} else{chkFelules.setChecked(false);}
        if(feladat2INT == 2) {chkHanyattlapockaFUV.setChecked(true);} else{chkHanyattlapockaFUV.setChecked(false);}
        if(feladat2INT == 3) {chkFuggesbenterdemelesFUV.setChecked(true);} else{chkFuggesbenterdemelesFUV.setChecked(false);}
        if(feladat3INT == 1) {chk3200mFutas.setChecked(true);} else{chk3200mFutas.setChecked(false);}
        if(feladat3INT == 2) {chk2000mFutas.setChecked(true);} else{chk2000mFutas.setChecked(false);}
        if(feladat3INT == 3) {chk1600mMenet.setChecked(true);} else{chk1600mMenet.setChecked(false);}
    }

    /**
     * Redraws every result text with the same formats and the same category and FUV tests as
     * onCreateView, then re-syncs the boxes. Row visibility and listeners are left as they are. It
     * uses the view fields, so calling it before onCreateView has run throws a
     * NullPointerException on the first setText.
     */
    public void updateText() {
        final Valtozok valt = new Valtozok();

        txt_fekvoDB.setText(valt.getFekvotamasz()+" db.");

        txt_huzodzkodasDB.setText(valt.getHuzodzkodas()+" db.");

        txt_hajlitottFuggesFUVDB.setText(valt.getHajlitottfuggesFUV()+" mp.");

        txt_felulesDB.setText(valt.getFelules()+" db.");

        txt_hanyattLapockaEmelesFUVDB.setText(valt.getHanyattLapockaEmelesFUV()+" db.");

        txt_fuggesbenTerdemelesFUVDB.setText(valt.getFuggesbenTerdemelesFUV()+" db.");

        if(valt.getKategoria() < 6) {
            // The outer parentheses close after the seconds and build the same "minutes
            // p.\nseconds mp." text as onCreateView. For example, 605 seconds shows "10 p." and "5
            // mp.", with the seconds not zero-padded.
            txt_futas3200DB.setText(((valt.getFutas3200Ido()/60) + " \u00A0p.\n" + valt.getFutas3200Ido() % 60) + " mp.");
        }else{
            txt_futas3200DB.setText("nincs\nkat.");
        }

        if(valt.getKategoria() > 5){
            txt_futas2000DB.setText(((valt.getFutas2000Ido()/60) + " \u00A0p.\n" + valt.getFutas2000Ido() % 60) + " mp.");
        }else{
            txt_futas2000DB.setText("nincs\nkat.");
        }

        if(valt.getKategoria() > 6 || valt.getFUV()) {
            txt_menet1600DB.setText(((valt.getMenet1600Ido()/60) + " \u00A0p.\n" + valt.getMenet1600Ido() % 60) + " mp.");
        }else{
            txt_menet1600DB.setText("nincs\nkat.");
        }
        // Called last so the boxes reflect any order numbers changed since the view was built.
        CheckBoxInitialisation();
    }


}
