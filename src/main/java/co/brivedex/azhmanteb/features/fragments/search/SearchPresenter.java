/*
 * Adds to BasePresenter a single call that starts a service search for the given request.
 */
package co.brivedex.azhmanteb.features.fragments.search;

import co.brivedex.azhmanteb.Models.BaseModel.ServiceSearchRequest;
import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface SearchPresenter extends BasePresenter {
    void getService(ServiceSearchRequest request);
}
