/*
 * Declares one GET endpoint that takes no parameters and returns how many passlock order ratings
 * are still unrated.
 */
package com.dorsarel.wanhangtong.core.rxhttp.api.passlock;

import cn.com.belreto.wht.web.api.result.passlock.CountUnratedPasslockOrderRatingResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IPasslockRatingApi {

    @GET("passlock/rating/unrated/count/")
    Observable<CountUnratedPasslockOrderRatingResult> countUnratedPasslockOrderRating();

}
