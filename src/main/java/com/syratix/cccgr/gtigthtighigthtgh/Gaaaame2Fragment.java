/*
 * Runs a game screen within a navigation graph. onCreateView inflates the layout, checks its views
 * one by one and keeps a binding to the start button, logo image and score text. onViewCreated
 * gives the start button a StartClickListener. As the GameListener, onGameOver removes the current
 * game view from the root, shows the score along with the button, logo and text, and then
 * navigates to the next destination. The binding exists from onCreateView until onDestroyView
 * clears it, and every access goes through getBinding, which throws outside that window.
 */
package com.syratix.cccgr.gtigthtighigthtgh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.syratix.cccgr.R;

import java.util.List;

import databinding.FragmentPlay2Binding;

import game.GameListener;
import game.GameView;

import listener.StartClickListener;

import util.Checks;
import util.Extensions;

public final class Gaaaame2Fragment extends Fragment implements GameListener {

    /**
     * Null before onCreateView and after onDestroyView; read it through getBinding rather than
     * directly.
     */
    public FragmentPlay2Binding binding;
    public final List<Integer> meteoriteIcons = Extensions.listOf(R.drawable.meteorite);
    /**
     * Removed from the root layout and reset to null in onGameOver.
     */
    public GameView meteoriteView;
    public static final int initialScore = 0;

    // Binds the layout's views; throws if any required view is missing
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter("inflater", inflater);
        // attachToRoot is false, so the fragment manager, not the inflater, adds the returned view
        // to the container.
        View inflate = inflater.inflate(R.layout.fragment_play2, container, false);
        // i is set to each id just before that view is looked up, so the exception after the
        // nested checks names the first missing view; e.g. a missing img_logo_game_1 leaves i at
        // R.id.img_logo_game_1.
        int i = R.id.bgbhnhhhhgg;
        Guideline guideline = (Guideline) Extensions.findChildViewById(inflate, R.id.bgbhnhhhhgg);
        if (guideline != null) {
            i = R.id.btn_start;
            MaterialButton materialButton = (MaterialButton) Extensions.findChildViewById(inflate, R.id.btn_start);
            if (materialButton != null) {
                i = R.id.gtgtgtgt;
                Guideline guideline2 = (Guideline) Extensions.findChildViewById(inflate, R.id.gtgtgtgt);
                if (guideline2 != null) {
                    i = R.id.gtgtgttggtgt;
            Guideline guideline3 = (Guideline) Extensions.findChildViewById(inflate, R.id.gtgtgttggtgt);
            if (guideline3 != null) {
                i = R.id.guideline_hor_30;
                Guideline guideline4 = (Guideline) Extensions.findChildViewById(inflate, R.id.guideline_hor_30);
                if (guideline4 != null) {
                    i = R.id.guideline_vert_80gttgtg;
                    Guideline guideline5 = (Guideline) Extensions.findChildViewById(inflate, R.id.guideline_vert_80gttgtg);
                    if (guideline5 != null) {
                        i = R.id.hyhyhyhy;
                        Guideline guideline6 = (Guideline) Extensions.findChildViewById(inflate, R.id.hyhyhyhy);
                        if (guideline6 != null) {
                            i = R.id.hyjuikik;
                            Guideline guideline7 = (Guideline) Extensions.findChildViewById(inflate, R.id.hyjuikik);
                            if (guideline7 != null) {
                                i = R.id.img_logo_game_1;
                                ImageView imageView = (ImageView) Extensions.findChildViewById(inflate, R.id.img_logo_game_1);
                                if (imageView != null) {
                                    i = R.id.jjuujujuj;
                                    Guideline guideline8 = (Guideline) Extensions.findChildViewById(inflate, R.id.jjuujujuj);
                                    if (guideline8 != null) {
                                        i = R.id.tv_score_game_1;
                                        TextView textView = (TextView) Extensions.findChildViewById(inflate, R.id.tv_score_game_1);
                                        if (textView != null) {
                                            // Only the button, image and score text are kept; the
                                            // guidelines must exist but are not stored. The cast
                                            // requires the inflated root to be a LinearLayout.
                                            this.binding = new FragmentPlay2Binding((LinearLayout) inflate, materialButton, imageView, textView);
                                            LinearLayout root = getBinding().root;
                                            Checks.checkExpression("startyBinding.root", root);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

                }

            }

        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        try {
            getBinding().btnStart.setOnClickListener(new StartClickListener(this));

        } catch (Exception e) {
            // Any exception while wiring the button shows a long toast and backs out of the screen
            // instead of crashing.
            Toast.makeText(requireContext(), "Oops error, please try again...", Toast.LENGTH_LONG).show();
            requireActivity().onBackPressed();
        }
    }

    // Game over: remove the game view, show the score and move to the next screen
    @Override
    public final void onGameOver(int score) {
        // Every access here goes through getBinding, so a game-over call after onDestroyView
        // throws.
        getBinding().root.removeView(meteoriteView);
        getBinding().tvScoreGame1.setText("Score : " + score);

        getBinding().btnStart.setVisibility(View.VISIBLE);
        getBinding().tvScoreGame1.setVisibility(View.VISIBLE);
        getBinding().imgLogoGame1.setVisibility(View.VISIBLE);
        // Dropped after removal so the fragment no longer references the detached view.
        this.meteoriteView = null;
        // Navigation comes last, after the views are restored; navigate throws if this action is
        // not reachable from the current destination.
        NavHostFragment.findNavController(this).navigate(R.id.action_gaaaame2Fragment_to_gaaaameee3Fragment);
    }


    /**
     * Throws instead of returning null, so any use before onCreateView or after onDestroyView() fails at once
     * with a clear message.
     */
    public final FragmentPlay2Binding getBinding() {
        if (binding != null) {
            return binding;
        } else {
            throw new RuntimeException("FragmentPlay2Binding = null");
        }
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView so the views are not held past the view's lifetime;
        // from here on getBinding throws.
        binding = null;
        super.onDestroyView();
    }

}
