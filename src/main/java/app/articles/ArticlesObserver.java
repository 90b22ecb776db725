/*
 * Routes an emitted article list. When the fragment's listArticles flag is set, the list is shown
 * with the no_articles text as its empty message; otherwise the list is ignored and the fragment
 * is swapped for a new TitlesFragment.
 */
package app.articles;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import in.dalvidex.articles.ui.articles.ArticlesFragment;
import in.dalvidex.chittikathalu.R;

import java.util.List;

import logging.Logger;

import titles.TitlesFragment;

public final class ArticlesObserver implements Observer {
    public final ArticlesFragment fragment;

    public ArticlesObserver(ArticlesFragment fragment, int NO_FLAGS) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        List list = (List) t;
        if (fragment.listArticles) {
            fragment.showArticles(list, fragment.requireActivity().getString(R.string.no_articles));
        } else {
            Logger.debug("bhakthi : ArticlesFragment : Titles found");
            TitlesFragment titlesFragment = new TitlesFragment();
            FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Replacing inside the activity's host container and adding the change to the back
            // stack lets Back return to the articles screen.
            transaction.replace(R.id.nav_host_fragment_activity_home, titlesFragment, "findThisFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
