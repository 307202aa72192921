/*
 * Inflates a layout holding a Lottie animation view. In a fixed order it checks that eight
 * guidelines and that animation view exist, and returns the ConstraintLayout root, or throws
 * naming the first view that is missing. onViewCreated then schedules a ReloadTask on the
 * lifecycle coroutine scope, so the task runs once that lifecycle reaches STARTED. If scheduling
 * throws, a short toast is shown and the activity is sent back.
 */
package com.syratix.cccgr.gtjigtjigtjggt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.airbnb.lottie.LottieAnimationView;
import com.syratix.cccgr.R;

import task.ReloadTask;

import util.Checks;
import util.Extensions;

public final class Gaaaameee3Fragment extends Fragment {

    public static final int initialValue = 0;

    // Checks that the layout's views exist; throws if any required view is missing
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter("inflater", inflater);
        // attachToRoot is false, so the returned root is added to the container by the fragment
        // manager.
        View inflate = inflater.inflate(R.layout.fragment_play3, container, false);
        // i is updated before each lookup so the exception names the first missing view; e.g. if
        // only lottie_anim_reload is absent, the message carries that id's resource name.
        int i = R.id.bgbhnhhhhgg;
        Guideline guideline = (Guideline) Extensions.findChildViewById(inflate, R.id.bgbhnhhhhgg);
        if (guideline != null) {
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
                                    i = R.id.jjuujujuj;
                                    Guideline guideline8 = (Guideline) Extensions.findChildViewById(inflate, R.id.jjuujujuj);
                                    if (guideline8 != null) {
                                        i = R.id.lottie_anim_reload;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) Extensions.findChildViewById(inflate, R.id.lottie_anim_reload);
                                        if (lottieAnimationView != null) {
                                            // No binding is kept; the root is returned directly,
                                            // so onDestroyView() has no views to release.
                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                            Checks.checkExpression("binding.root", root);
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
        // Reached only on a failed lookup; any views found before it are discarded.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Launches the reload task on the fragment's lifecycle scope
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        try {
            LifecycleCoroutineScopeImpl scope = Extensions.lifecycleScope(this);
            // launchWhenStarted holds the task back until the lifecycle is at least STARTED and
            // suspends it while the lifecycle is below that state.
            scope.launchWhenStarted(new ReloadTask(this, null));

        } catch (Exception e) {
            // If setup throws, a short toast replaces the crash and the activity is asked to go
            // back.
            Toast.makeText(requireContext(), "Oops something bad, please try again...", Toast.LENGTH_SHORT).show();
            requireActivity().onBackPressed();

        }
    }

    @Override
    public final void onDestroyView() {
        // Only delegates to the superclass; with no binding field there is nothing to clear first.
        super.onDestroyView();
    }


}
