/*
 * Declares the single call that fetches a service's detail by its numeric id, returned as an
 * Observable; DetailServiceRepository implements it by passing the id to ApiInterface.
 */
package co.brivedex.azhmanteb.features.fragments.detailServices;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailService;

import io.reactivex.Observable;

/**
 * Supplies one service's detail to DetailServicePresenterImpl.
 */
public interface DetailServiceApi {

    Observable<DetailService> getDetailService(int serviceId);
}
