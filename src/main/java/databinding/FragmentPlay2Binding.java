/*
 * Holds the play screen's root layout, start button, logo image and score text as public final
 * fields, so StartClickListener can hide the controls and add the game view to the root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of fragment_play2 that the play screen uses.
 */
public final class FragmentPlay2Binding {

    public final LinearLayout root;
    public final MaterialButton btnStart;
    public final ImageView imgLogoGame1;
    public final TextView tvScoreGame1;

    public FragmentPlay2Binding(LinearLayout root, MaterialButton btnStart, ImageView imgLogoGame1, TextView tvScoreGame1) {
        this.root = root;
        this.btnStart = btnStart;
        this.imgLogoGame1 = imgLogoGame1;
        this.tvScoreGame1 = tvScoreGame1;
    }
}
