/*
 * Immutable value holding an auth token, its expiration timestamp and an integer response code,
 * created either directly or through the builder. Equality, hashing and toString cover all three
 * fields.
 */
package app.installation;


public final class TokenResult {
    public final String token;

    public final long tokenExpirationTimestamp;

    public final int responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public static TokenResultBuilder builder() {
        TokenResultBuilder tokenResultBuilder = new TokenResultBuilder();
        // Pre-setting the timestamp gives build() a Long to unbox even when no expiration was
        // supplied.
        tokenResultBuilder.secondary = 0L; // tokenExpirationTimestamp = 0
        return tokenResultBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenResult)) {
            return false;
        }
        TokenResult that = (TokenResult) obj;
        String str = this.token;
        String str2 = that.token;
        if (str == null) {
            if (str2 != null) return false;
        } else if (!str.equals(str2)) return false;
        // A code of 0 equals only 0; others are compared as ordinals.
        int code = this.responseCode;
        // Timestamps must match exactly, and the token comparison above is null-safe.
        return this.tokenExpirationTimestamp == that.tokenExpirationTimestamp
                && (code == 0 ? that.responseCode == 0 : code == that.responseCode);
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        int iHashCode = (str == null ? 0 : str.hashCode()) ^ 1000003;
        long j = this.tokenExpirationTimestamp;
        int i = this.responseCode;
        // The long timestamp is folded into an int by xoring its high and low halves, the same way
        // Long.hashCode does.
        return ((iHashCode * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003
                ^ (i != 0 ? Integer.hashCode(i) : 0);
    }

    @Override
    public final String toString() {
        // Code 1 prints OK, 2 prints BAD_CONFIG, 3 prints AUTH_ERROR, and anything else, including
        // 0, prints null.
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + (this.responseCode != 1 ? this.responseCode != 2 ? this.responseCode != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK") + "}";
    }
}
