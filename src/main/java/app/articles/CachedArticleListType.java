/*
 * Gson TypeToken subclass capturing List<ArticleEntity> as a runtime Type, used to parse the
 * article cache file.
 */
package app.articles;

import com.google.gson.reflect.TypeToken;

import in.dalvidex.articles.database.ArticleEntity;
import in.dalvidex.articles.ui.articles.ArticlesFragment;

import java.util.List;

public class CachedArticleListType extends TypeToken<List<ArticleEntity>> {
    public CachedArticleListType(ArticlesFragment fragment) {
    }
}
