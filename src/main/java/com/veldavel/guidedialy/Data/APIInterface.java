/*
 * Declares the one GET call to applist, sending the studio as a query and yielding an AppList.
 */
package com.veldavel.guidedialy.Data;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The maker's app-list service.
 */
public interface APIInterface {
    @GET("applist")
    Call<AppList> doGetAppList(@Query("studio") String studio);
}
