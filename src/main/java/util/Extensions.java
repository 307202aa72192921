/*
 * Static helpers for building lists, searching views below a root and reaching a fragment's
 * lifecycle coroutine scope.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Arrays;
import java.util.List;

public final class Extensions {

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Arrays.asList is backed by the array, so set writes through to it and add or remove
        // throw.
        return Arrays.asList(elements);
    }

    // The view with this id among root's children and their descendants, or null
    public static View findChildViewById(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // findViewById also matches the child itself, so the root is never matched but
                // each child is, in child order.
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(Fragment fragment) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(fragment);
    }
}
