/*
 * Process-wide singleton that forwards both repository calls unchanged to its ApiInterface. The
 * instance and the interface are static, so the api passed to the first getInstance call is kept,
 * and the argument of every later call is ignored.
 */
package co.brivedex.azhmanteb.features.fragments.selectServitor;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ProjectSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.RequestService;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServiceSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServitorListRequest;

import io.reactivex.Observable;

public class ServitorRepositoryImpl implements ServitorRepository {

    private static ServitorRepositoryImpl instance;

    private static ApiInterface apiInterface;

    private ServitorRepositoryImpl() {
    }

    public static ServitorRepositoryImpl getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new ServitorRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ServiceSequenceModel> getServitors(ServitorListRequest servitorListRequest) {
        // The Observable from ApiInterface is returned as is, with no scheduling or caching added
        // here.
        return apiInterface.getServitors(servitorListRequest);
    }


    @Override
    public Observable<RequestService> requestService(ProjectSequenceModel projectSequenceModel) {
        return apiInterface.requestService(projectSequenceModel);
    }



}
