/*
 * Actions the servitor screen asks of its presenter: loadServitors fetches servitors for a
 * category and item ids, and requestService submits the project sequence. onStart and dispose come
 * from BasePresenter.
 */
package co.brivedex.azhmanteb.features.fragments.selectServitor;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ProjectSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServitorListRequest;
import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface ServitorPresenter extends BasePresenter {
    void loadServitors(ServitorListRequest servitorListRequest);

    void requestService(ProjectSequenceModel projectSequenceModel);
}
