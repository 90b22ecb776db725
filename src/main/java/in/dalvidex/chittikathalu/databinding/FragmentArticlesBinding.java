/*
 * Inflates fragment_articles and keeps its root ConstraintLayout.
 */
package in.dalvidex.chittikathalu.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.dalvidex.chittikathalu.R;

/**
 * The view binding of layout fragment_articles.
 */
public final class FragmentArticlesBinding {
    public final ConstraintLayout rootView;

    public FragmentArticlesBinding(ConstraintLayout root) {
        rootView = root;
    }

    public static FragmentArticlesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_articles, parent, false);
        // Inflation never attaches the view, so it is added here instead; parent must then be
        // non-null, while the layout params still come from parent in both cases.
        if (attachToParent) parent.addView(root);
        return new FragmentArticlesBinding(root);
    }
}
