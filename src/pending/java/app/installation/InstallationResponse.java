/*
 * Immutable value holding one installation reply: a uri, an fid, a refresh token, an auth
 * TokenResult and an integer response code. equals and hashCode cover all five fields with
 * null-safe comparison, and toString prints the code by name.
 */
package app.installation;


public final class InstallationResponse {
    public final String fid;

    public final String refreshToken;

    public final TokenResult authToken;

    public final int responseCode;

    public final String uri;

    /**
     * Any of the four reference fields may be null; equals, hashCode and toString all accept null
     * there.
     */
    public InstallationResponse(String uri, String fid, String refreshToken, TokenResult authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallationResponse)) {
            return false;
        }
        InstallationResponse that = (InstallationResponse) obj;
        String str = this.uri;
        String str2 = that.uri;
        if (str == null) {
            if (str2 != null) return false;
        } else if (!str.equals(str2)) return false;
        String str3 = this.fid;
        String str4 = that.fid;
        if (str3 == null) {
            if (str4 != null) return false;
        } else if (!str3.equals(str4)) return false;
        String str5 = this.refreshToken;
        String str6 = that.refreshToken;
        if (str5 == null) {
            if (str6 != null) return false;
        } else if (!str5.equals(str6)) return false;
        TokenResult tokenResult = this.authToken;
        TokenResult tokenResult2 = that.authToken;
        if (tokenResult == null) {
            if (tokenResult2 != null) return false;
        } else if (!tokenResult.equals(tokenResult2)) return false;
        int code = this.responseCode;
        // A responseCode of 0 equals only 0; other codes are compared as ordinals.
        return code == 0 ? that.responseCode == 0 : code == that.responseCode;
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        // Uses a 1000003 multiply-and-xor chain over the same fields that equals compares, so
        // equal objects hash alike; a null field adds 0.
        int iHashCode = (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ (this.fid == null ? 0 : this.fid.hashCode());
        String str2 = this.refreshToken;
        int iHashCode2 = (iHashCode * 1000003) ^ (str2 == null ? 0 : str2.hashCode());
        TokenResult tokenResult = this.authToken;
        int iHashCode3 = (iHashCode2 * 1000003) ^ (tokenResult == null ? 0 : tokenResult.hashCode());
        int i = this.responseCode;
        // A code of 0 adds 0, and any other code adds its own value, since Integer.hashCode(i) is
        // i.
        return (iHashCode3 * 1000003) ^ (i != 0 ? Integer.hashCode(i) : 0);
    }

    @Override
    public final String toString() {
        // Codes map to names: 1 prints OK, 2 prints BAD_CONFIG, and anything else, such as 0 or 3,
        // prints null.
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + (this.responseCode != 1 ? this.responseCode != 2 ? "null" : "BAD_CONFIG" : "OK") + "}";
    }
}
