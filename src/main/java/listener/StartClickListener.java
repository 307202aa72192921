/*
 * Click handler for the play screen's start button: it hides the controls, builds a GameView from
 * the fragment's meteorite icons with the fragment as its game-over listener, and adds that view
 * to the binding's root.
 */
package listener;

import android.view.View;

import com.syratix.cccgr.gtigthtighigthtgh.Gaaaame2Fragment;

import databinding.FragmentPlay2Binding;

import game.GameView;

/**
 * Starts a game: hides the play screen's controls and fills the screen with a new GameView.
 */
public final class StartClickListener implements View.OnClickListener {

    private final Gaaaame2Fragment fragment;

    public StartClickListener(Gaaaame2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentPlay2Binding binding = fragment.getBinding();
        binding.btnStart.setVisibility(View.GONE);
        binding.imgLogoGame1.setVisibility(View.GONE);
        binding.tvScoreGame1.setVisibility(View.GONE);
        // Storing the view on the fragment lets the fragment reach the running game later.
        fragment.meteoriteView = new GameView(fragment.requireContext(), fragment.meteoriteIcons, fragment);
        // With the other views gone, the game view takes the whole root
        binding.root.addView(fragment.meteoriteView);
    }
}
