/*
 * Turns a ServiceSearchRequest into an Observable of the ServicesModel reply, which
 * SearchPresenterImpl subscribes to.
 */
package co.brivedex.azhmanteb.features.fragments.search;

import co.brivedex.azhmanteb.Models.BaseModel.ServiceSearchRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;

import io.reactivex.Observable;

public interface SearchSource {
    Observable<ServicesModel> getService(ServiceSearchRequest request);
}
