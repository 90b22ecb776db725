/*
 * Holds one article row, mapped field for field to the ArticleEntity table and readable by Gson
 * and Firebase. Gson uses the SerializedName names, and Firebase skips incoming properties that
 * have no matching field. equals and hashCode look only at the content fields, not at the local
 * id, the favorite flag or the read count.
 */
package in.dalvidex.articles.database;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@IgnoreExtraProperties
public class ArticleEntity {

  /**
   * Local row key. The value 0 means the row is not stored yet, since the insert statement turns 0
   * into an autoincrement id.
   */
  private int id;

  @SerializedName("atlId") private long atlId;
  @SerializedName("ttl") private String ttl;

  @SerializedName("ath") private String ath;
  @SerializedName("cnt") private String cnt;

  @SerializedName("img") private String img;
  @SerializedName("yt") private String yt;

  private boolean favorite;

  /**
   * Persisted in the read_count column.
   */
  private int readCount;

  /**
   * Two entities with the same atlId and the same text fields are equal even when their id,
   * favorite or readCount differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ArticleEntity that = (ArticleEntity) o;

    if (atlId != that.atlId) return false;
    if (!Objects.equals(ttl, that.ttl)) return false;
    if (!Objects.equals(ath, that.ath)) return false;
    if (!Objects.equals(cnt, that.cnt)) return false;
    if (!Objects.equals(img, that.img)) return false;
    return Objects.equals(yt, that.yt);
  }

  public String getAth() {
    return ath;
  }

  public long getAtlId() {
    return atlId;
  }

  public String getCnt() {
    return cnt;
  }

  public int getId() {
    return id;
  }

  public String getImg() {
    return img;
  }

  public int getReadCount() {
    return readCount;
  }

  public String getTtl() {
    return ttl;
  }

  public String getYt() {
    return yt;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal entities always get the same hash.
    return Objects.hash(atlId, ttl, ath, cnt, img, yt);
  }

  public boolean isFavorite() {
    return favorite;
  }

  public void setAth(String ath) {
    this.ath = ath;
  }

  public void setAtlId(long atlId) {
    this.atlId = atlId;
  }

  public void setCnt(String cnt) {
    this.cnt = cnt;
  }

  public void setFavorite(boolean favorite) {
    this.favorite = favorite;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public void setReadCount(int readCount) {
    this.readCount = readCount;
  }

  public void setTtl(String ttl) {
    this.ttl = ttl;
  }

  public void setYt(String yt) {
    this.yt = yt;
  }
}
