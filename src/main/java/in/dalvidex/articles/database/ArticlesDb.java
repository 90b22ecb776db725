/*
 * Declares the Room database type for articles and its single DAO accessor.
 */
package in.dalvidex.articles.database;

import androidx.room.RoomDatabase;

abstract class ArticlesDb extends RoomDatabase {

  public static ArticlesDb instance;

  public ArticlesDb() {}

  public abstract ArticleDao articleDao();
}
