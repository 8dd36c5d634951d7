package co.brivedex.azhmanteb.features.fragments.service;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Services;

import io.reactivex.Observable;

/**
 * Supplies the services of one category to ServicePresenterImpl.
 */
public interface ServiceRepository {

    Observable<Services> getServices(int categoryId);
}
