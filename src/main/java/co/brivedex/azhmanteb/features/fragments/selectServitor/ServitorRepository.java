package co.brivedex.azhmanteb.features.fragments.selectServitor;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ProjectSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.RequestService;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServiceSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServitorListRequest;

import i.b.l_2;

/**
 * Data source for the servitor screen. Each method returns an l_2 of the response model.
 */
public interface ServitorRepository {

    /**
     * The request carries the category id and the ids of the items in MainActivity's sequence
     * list.
     */
    l_2<ServiceSequenceModel> getServitors(
            ServitorListRequest servitorListRequest);

    l_2<RequestService> requestService(ProjectSequenceModel projectSequenceModel);

}
