/*
 * Gson TypeToken subclass that captures List<ArticleEntity> as a runtime Type for asset parsing.
 */
package app.articles;

import com.google.gson.reflect.TypeToken;

import in.dalvidex.articles.database.ArticleEntity;

import java.util.List;

public class ArticleListType extends TypeToken<List<ArticleEntity>> {
    public ArticleListType(PopulateFromAssetTask task) {
    }
}
