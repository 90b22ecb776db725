package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.dalvidex.chittikathalu.R;

/**
 * The view binding of layout fragment_articles.
 */
public final class k0_2 {
    public final ConstraintLayout q;

    public k0_2(ConstraintLayout root) {
        q = root;
    }

    public static k0_2 k(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_articles, parent, false);
        if (attachToParent) parent.addView(root);
        return new k0_2(root);
    }
}
