/*
 * Holds one access token's values in plain mutable fields, each also reachable through a getter
 * and setter that read or write the field directly with no checks. The String and Long fields
 * start null and stay nullable; the two int fields start at 0 until set.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class AccessTokenState {

   public String accessToken;
   public int expiresAt;
   public int expiresIn;
   public String graphDomain;
   /**
    * Boxed so it can stay null when no value was set, unlike the int fields.
    */
   public Long dataAccessExpirationTime;

   @Nullable
   public final String getAccessToken() {
      return this.accessToken;
   }

   public final void setAccessToken(@Nullable String accessToken) {
      this.accessToken = accessToken;
   }

   public final int getExpiresAt() {
      return this.expiresAt;
   }

   public final void setExpiresAt(int expiresAt) {
      this.expiresAt = expiresAt;
   }

   public final int getExpiresIn() {
      return this.expiresIn;
   }

   public final void setExpiresIn(int expiresIn) {
      this.expiresIn = expiresIn;
   }

   @Nullable
   public final String getGraphDomain() {
      return this.graphDomain;
   }

   public final void setGraphDomain(@Nullable String graphDomain) {
      this.graphDomain = graphDomain;
   }

   @Nullable
   public final Long getDataAccessExpirationTime() {
      return this.dataAccessExpirationTime;
   }

   public final void setDataAccessExpirationTime(@Nullable Long dataAccessExpirationTime) {
      this.dataAccessExpirationTime = dataAccessExpirationTime;
   }
}
