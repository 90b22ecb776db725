/*
 * Declares the data access type for articles; it has no methods.
 */
package in.dalvidex.articles.database;

public interface ArticleDao {
}
