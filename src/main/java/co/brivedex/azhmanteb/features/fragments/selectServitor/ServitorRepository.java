package co.brivedex.azhmanteb.features.fragments.selectServitor;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ProjectSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.RequestService;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServiceSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServitorListRequest;

import io.reactivex.Observable;

/**
 * Data source for the servitor screen. Each method returns an Observable of the response model.
 */
public interface ServitorRepository {

    /**
     * The request carries the category id and the ids of the items in MainActivity's sequence
     * list.
     */
    Observable<ServiceSequenceModel> getServitors(
            ServitorListRequest servitorListRequest);

    Observable<RequestService> requestService(ProjectSequenceModel projectSequenceModel);

}
