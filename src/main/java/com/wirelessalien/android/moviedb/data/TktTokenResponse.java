/*
 * Gson target for the token answer; only access_token is read.
 */
package com.wirelessalien.android.moviedb.data;

import com.google.gson.annotations.SerializedName;

public class TktTokenResponse {
    @SerializedName("access_token")
    public String accessToken;
}
