/*
 * An ArticlesFragment that starts with listArticles set to true, so the list is shown here.
 */
package titles;

import in.dalvidex.articles.ui.articles.ArticlesFragment;

/**
 * Lists the titles of the articles.
 */
public class TitlesFragment extends ArticlesFragment {
    public TitlesFragment() {
        listArticles = true;
    }
}
