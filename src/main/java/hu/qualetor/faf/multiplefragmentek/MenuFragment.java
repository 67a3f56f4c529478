/*
 * Builds a three-button tab menu that swaps a DateFragment, a FelmeresFragment or an
 * EredmenyFragment into the shared container view, starting with the DateFragment. Each tap
 * creates a fresh fragment and commits a replace transaction. The new fragment and transaction are
 * kept in fields shared by all handlers. currentFragment records the last tab chosen, so the slide
 * animation is added only when the target tab differs from it.
 */
package hu.qualetor.faf.multiplefragmentek;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import hu.qualetor.faf.R;

public class MenuFragment extends Fragment {

    /**
     * Overwritten by each handler with the newly created fragment, so it only ever points at the
     * last one built.
     */
    Fragment frag;
    /**
     * A new transaction is started for every switch, because a committed transaction cannot be
     * committed again.
     */
    FragmentTransaction fragTransition;
    /**
     * Holds "SEMMI" until the view is built, then "MAIN", then the constant of the last tab
     * tapped.
     */
    String currentFragment = "SEMMI";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_multi_layout,container,false);

        frag = new DateFragment();

        fragTransition = getFragmentManager().beginTransaction();
        // On the first build the marker is "SEMMI", so the first fragment slides in. The animation
        // is skipped only when the view is rebuilt after the date tab was the last one tapped.
        if(currentFragment != "DATEFRAGMENT") {
            fragTransition.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        currentFragment = "MAIN";

        // add, not replace, for the first fragment; the tab handlers use replace to drop whatever
        // the container holds. After a recreation the fragment manager has restored the tab shown.
        if (getFragmentManager().findFragmentById(R.id.container) == null) {
            // When the container already holds a fragment, the transaction begun above is never
            // committed and is simply dropped.
            fragTransition.add(R.id.container,frag);
            fragTransition.commit();
        }

        Button btnDate = (Button) view.findViewById(R.id.buttonTabDate);
        Button btnTab2 = (Button) view.findViewById(R.id.buttonTabFelmeres);
        Button btnTab3 = (Button) view.findViewById(R.id.buttonTabEredmeny);

        btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frag = new DateFragment();

                fragTransition = getFragmentManager().beginTransaction();
                // Tapping the date tab again while it is current still swaps in a new instance,
                // but without the slide.
                if(currentFragment != "DATEFRAGMENT"){fragTransition.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);}
                currentFragment = "DATEFRAGMENT";


                // replace removes whatever fragment the container holds, so the tabs can be tapped
                // in any order.
                fragTransition.replace(R.id.container, frag);
                fragTransition.commit();
            }
        });

        btnTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frag = new FelmeresFragment();

                fragTransition = getFragmentManager().beginTransaction();
                // Same rule as the date tab: the animation is skipped only when this tab is tapped
                // twice in a row.
                if(currentFragment != "FELMERESFRAGMENT"){
                    fragTransition.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }

                currentFragment = "FELMERESFRAGMENT";


                fragTransition.replace(R.id.container, frag);
                fragTransition.commit();
            }
        });

        btnTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frag = new EredmenyFragment();

                fragTransition = getFragmentManager().beginTransaction();
                if(currentFragment != "EREDMENYFRAGMENT"){fragTransition.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);}
                currentFragment = "EREDMENYFRAGMENT";


                fragTransition.replace(R.id.container, frag);
                fragTransition.commit();
            }
        });

        return view;
    }
}
