package co.brivedex.azhmanteb.features.fragments.search;

import co.brivedex.azhmanteb.Models.BaseModel.ServiceSearchRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;

import i.b.l_2;

/**
 * The only implementation shown, SearchSourceImpl, returns ApiInterface.getService unchanged.
 */
public interface SearchSource {
    l_2<ServicesModel> getService(ServiceSearchRequest request);
}
